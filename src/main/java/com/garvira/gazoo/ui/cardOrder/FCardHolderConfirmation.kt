/*
 * Shows a read-only summary of a card order, taken from a serialized payload in the fragment
 * arguments, and routes every edit or confirm tap back to the host listener. The confirm tap
 * submits through onInformationConfirmed and shows any returned error code as a long toast. A
 * terms-and-conditions line is built in which only the trailing link text is clickable, opening a
 * terms URL chosen by language and by whether the shipping country is Mexico.
 */
package com.garvira.gazoo.ui.cardOrder

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.requests.payload.CardOrderPayload
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.databinding.FCardHolderConfirmationBinding
import com.garvira.gazoo.utils.GazooUrlUtils
import com.garvira.gazoo.utils.LocaleHelper
import com.garvira.gazoo.utils.getStringCustom

class FCardHolderConfirmation : BaseCardOrderFragment() {

    private lateinit var binding: FCardHolderConfirmationBinding

    companion object {
        private const val CARD_ORDER_PAYLOAD = "arg_card_order_payload"
        val TAG = javaClass.canonicalName!!

        fun newInstance(orderPayload: CardOrderPayload): FCardHolderConfirmation {
            return FCardHolderConfirmation().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        CARD_ORDER_PAYLOAD, orderPayload
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated from the fragment's own layoutInflater, not the inflater
        // parameter. Setting lifecycleOwner lets data-binding expressions that observe
        // lifecycle-aware data refresh while the fragment is active.
        binding = FCardHolderConfirmationBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@FCardHolderConfirmation
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows both the back and cancel controls for this step.
        listener.configHeader(true, true)

        // If the arguments or this key are missing, orderPayload stays unset and the terms text is
        // never built. A value of another type makes the cast throw.
        arguments?.getSerializable(CARD_ORDER_PAYLOAD)?.let { payload ->
            (payload as CardOrderPayload).let {
                binding.orderPayload = it
                // A null shipping country becomes "", which later makes isMx false.
                setTermsConditionsTextViewSpan(it.data.shippingCountry ?: "")
            }
        }

        // Editing the full name and editing the address both open the shipping-info step, since
        // both come from that step.
        binding.vEditFullName.setOnClickListener {
            listener.editShippingInfo()
        }

        binding.vEditAddress.setOnClickListener {
            listener.editShippingInfo()
        }

        binding.vEditCardHolderName.setOnClickListener {
            listener.editCardHolderName()
        }

        binding.vConfirmCardOrderRequest.setOnClickListener {
            // Errors arrive through the callback; both branches show the error's text in the same
            // way.
            listener.onInformationConfirmed { errorCode ->
                when (errorCode) {
                    ErrorCode.INVALID_CARD_USER_FULL_NAME -> longToast(errorCode.textForError)
                    else -> longToast(errorCode.textForError)
                }
            }
        }
    }

    private fun setTermsConditionsTextViewSpan(country: String) {
        val fragment = this@FCardHolderConfirmation
        // The trailing newline puts the link text on its own line.
        val spannableString = SpannableStringBuilder(
            fragment.getStringCustom(
                R.string.card_terms_and_condition_acceptance_message
            ) + "\n"
        )

        spannableString.append(fragment.getStringCustom(R.string.global_terms_and_conditions))


        // Only the trailing terms-and-conditions text is clickable
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.showLinkInBrowser(
                    url = GazooUrlUtils.getTermsLinkForCard(
                        userLanguage = LocaleHelper.getDefaultLanguage(),
                        isMx = country.lowercase() == "mx"
                    )
                )
            }

        }, spannableString.length -
                this@FCardHolderConfirmation.getStringCustom(
                    R.string.global_terms_and_conditions
                ).length, spannableString.length, 0)

        // Without LinkMovementMethod the TextView wouldn't send taps to the ClickableSpan.
        binding.vTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
        binding.vTermsAndConditions.setText(spannableString, TextView.BufferType.SPANNABLE)
    }
}
