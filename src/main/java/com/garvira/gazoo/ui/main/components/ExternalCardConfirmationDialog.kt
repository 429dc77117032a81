/*
 * Shows the card holder and masked number of one external card and hands the whole
 * ExternalCardInfo back when the user confirms. The card travels in the arguments bundle. The
 * listener from newInstance is kept only in a field and is gone after recreation, when callerAs is
 * used instead.
 */
package com.garvira.gazoo.ui.main.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.callerAs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvira.gazoo.data.models.ExternalCardInfo
import com.garvira.gazoo.databinding.DialogExternalCardConfirmationBinding

/**
 * Bottom sheet that asks to confirm deleting a saved external card.
 */
class ExternalCardConfirmationDialog : BottomSheetDialogFragment() {

    interface OnConfirmationDialogListener {
        fun onConfirmed(cardInfo: ExternalCardInfo)
    }

    companion object {
        val TAG: String = javaClass.canonicalName as String
        private const val ARG_CARD_INFO = "arg_card_info"

        fun newInstance(cardInfo: ExternalCardInfo, listener: OnConfirmationDialogListener): ExternalCardConfirmationDialog {
            return ExternalCardConfirmationDialog().apply {
                mListener = listener
                arguments = Bundle().apply {
                    putSerializable(ARG_CARD_INFO, cardInfo)
                }
            }
        }
    }

    private lateinit var binding: DialogExternalCardConfirmationBinding
    /**
     * Null unless set by newInstance.
     */
    private var mListener: OnConfirmationDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogExternalCardConfirmationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the dialog was created without the card argument.
        val cardInfo = arguments?.getSerializable(ARG_CARD_INFO) as ExternalCardInfo
        binding.vCardHolderName.text = cardInfo.cardHolderName
        // Only the last four digits are shown, so "1234" becomes "**** 1234".
        binding.vCardLastFour.text = "**** ${cardInfo.last4Digits}"

        binding.vConfirmButton.setOnClickListener {
            (mListener ?: callerAs<OnConfirmationDialogListener>())?.onConfirmed(cardInfo)
            // Dismissed after the callback; cancel dismisses without calling back.
            dismiss()
        }
        binding.vCancelButton.setOnClickListener { dismiss() }
    }
}
