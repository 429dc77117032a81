/*
 * Shows the withdrawal confirmation screen. When the view is created it sets the status bar color
 * and hides the header and bottom navigation. If a non-empty tracking number was passed, it shows
 * the number section and swaps the description text. The copy button puts the shown number on the
 * clipboard with spaces removed and shows a toast. Continue asks the host to open the account
 * screen, and the host activity must implement OnMainInteractionListener.
 */
package com.garvira.gazoo.ui.main.managefunds.withdraw

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.garvira.core.copyToClipboard
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.databinding.FWithdrawSuccessBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.utils.getStringCustom

class FWithdrawSuccess : BaseMainFragment() {
    private lateinit var binding: FWithdrawSuccessBinding
    private lateinit var listener: OnMainInteractionListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FWithdrawSuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.changeStatusBarColor(R.color.colorWhiteTwo)
        listener.hideHeader()
        listener.showBottomNavigation(false)
        // With no argument or an empty string, the number section and description keep their
        // layout defaults.
        arguments?.getString(ARG_TRACKING_NUMBER)?.let { trackingNumber ->
            if (trackingNumber.isNotEmpty()) {
                binding.tvNumberValue.text = trackingNumber
                setVisibleOrGone(binding.vNumberSection, true)
                binding.tvDescription.text =
                    getStringCustom(R.string.withdrawal_success_screen_withdrawal_request_info)
            }

        }

        binding.tvCopy.setOnClickListener {
            context?.let {
                // Copies the text as displayed, minus spaces, e.g. "12 345" is copied as "12345".
                it.copyToClipboard(binding.tvNumberValue.text.toString().replace(" ", ""))
            }

            // The toast is shown after each tap, outside the context check.
            Toast.makeText(
                context,
                R.string.global_copied_toclipboard_message,
                Toast.LENGTH_SHORT
            ).show()
        }

        binding.btnContinue.setOnClickListener {
            // Navigation away from this screen is left to the host listener.
            listener.showMyAccount()
        }
    }

    //attach listener
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Same requirement as the other withdraw screens: the listener is assigned here before
        // onViewCreated calls it.
        if (context !is OnMainInteractionListener) throw NotImplementedError("$context must implement OnMainInteractionListener")
        listener = context
    }

    //instance
    companion object {
        val TAG: String = this::class.java.canonicalName!!

        private const val ARG_TRACKING_NUMBER = "ARG_TRACKING_NUMBER"
        fun newInstance(trackingNumber: String? = null): FWithdrawSuccess {
            return FWithdrawSuccess().apply {
                // The bundle is created only for a non-null number, so a null number leaves
                // arguments null and onViewCreated skips the number section.
                trackingNumber?.let {
                    arguments = Bundle().apply {
                        putString(ARG_TRACKING_NUMBER, trackingNumber)
                    }
                }
            }
        }
    }
}
