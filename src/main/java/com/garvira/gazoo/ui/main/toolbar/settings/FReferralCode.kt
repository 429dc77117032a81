/*
 * Shows the user's referral code screen and lets them share or copy it. The host activity is
 * captured as the listener in onAttach. onViewCreated then reads the referral code, the referral
 * info and the user's first name from it. It fills the code, a share message and a bonus section,
 * with every money amount shown in the user's currency. The share and copy buttons reuse the code
 * and message built there.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.garvira.core.copyToClipboard
import com.garvira.core.toMoneyDecimalPartOptional
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.FSettingsReferralCodeBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.base.referralCode
import com.garvira.gazoo.ui.main.base.referralInfo
import com.garvira.gazoo.ui.main.base.userCurrency
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getStringCustom
import java.math.BigDecimal
import org.jetbrains.anko.share
import org.jetbrains.anko.toast

class FReferralCode : BaseMainFragment() {
    /**
     * Assigned in onAttach, which runs before onViewCreated; being lateinit, any access before
     * attach throws.
     */
    private lateinit var listener: OnMainInteractionListener
    private lateinit var binding : FSettingsReferralCodeBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no container, and keeps the binding
        // for onViewCreated to fill.
        binding = FSettingsReferralCodeBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows a back button, the referral title, no right button and a blue header on this
        // screen.
        listener.configHeader(
            showBackButton = true,
            title = getStringCustom(R.string.referral_title),
            rightButton = MainHeader.RightButton.NONE,
            headerColor = MainHeader.HeaderColor.BLUE
        )

        listener.showBottomNavigation(false)
        // referralInfo may be null; each amount below is only converted and formatted through let
        // when its field is present.
        val referralInfo = listener.referralInfo
        val referralCode = listener.referralCode
        val userFirstName = listener.getCurrentUser().firstName
        binding.vShareCodeTextCardBody.text = referralCode

        // Arguments are passed by position: first name, deposit threshold, referred bonus, then
        // the code twice, so their order must match the string resource placeholders.
        val stringToShare =  getStringCustom(
            R.string.referral_share_content_dynamic,
            userFirstName,
            referralInfo?.depositThreshold?.let {
                // Each raw amount becomes a BigDecimal before toMoneyDecimalPartOptional formats
                // it for the user's currency.
                BigDecimal(
                    it
                ).toMoneyDecimalPartOptional(listener.userCurrency)
            }.toString(),
            referralInfo?.referredBonusAmount?.let {
                BigDecimal(
                    it
                ).toMoneyDecimalPartOptional(listener.userCurrency)
            }.toString(),
            referralCode,
            referralCode
        )
        // The message is built once when the view is created, so every tap shares the same text.
        binding.vShareCodeButton.setOnClickListener {
            requireContext().share(stringToShare)
        }

        // The private copyToClipboard puts the code on the clipboard, then a toast confirms the
        // copy.
        binding.vCopyShareCodeButton.setOnClickListener {
            copyToClipboard(referralCode)
            requireContext().toast(R.string.global_copied_toclipboard_message)
        }

        // The section title shows only the referrer's total possible bonus.
        binding.vShareBonusTextTitle.text =
            getStringCustom(
                R.string.referral_share_section_title,
                referralInfo?.referrerTotalPossibleBonusAmount?.let {
                    BigDecimal(
                        it
                    ).toMoneyDecimalPartOptional(listener.userCurrency)
                }.toString()
            )

        // The description takes the deposit threshold, the referrer bonus and the referred bonus,
        // in that order.
        binding.vShareBonudTextBody.text =
            getStringCustom(
                R.string.referral_share_section_description_static_tsc,
                referralInfo?.depositThreshold?.let {
                    BigDecimal(
                        it
                    ).toMoneyDecimalPartOptional(listener.userCurrency)
                }.toString(),
                referralInfo?.referrerBonusAmount?.let {
                    BigDecimal(
                        it
                    ).toMoneyDecimalPartOptional(listener.userCurrency)
                }.toString(),
                referralInfo?.referredBonusAmount?.let {
                    BigDecimal(
                        it
                    ).toMoneyDecimalPartOptional(listener.userCurrency) }.toString()
            )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast when the host activity does not implement OnMainInteractionListener, because
        // every screen step depends on it.
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }

    /**
     * Copies through the Context extension, then shows a short confirmation toast.
     */
    private fun copyToClipboard(textToCopy: String){
        requireContext().copyToClipboard(textToCopy)
        Toast.makeText(context, getStringCustom(R.string.global_copied_toclipboard_message), Toast.LENGTH_SHORT).show()
    }

    companion object {
        val TAG = this.javaClass.canonicalName
        /**
         * Takes no arguments, because all data comes from the listener.
         */
        fun newInstance() = FReferralCode()
    }
}
