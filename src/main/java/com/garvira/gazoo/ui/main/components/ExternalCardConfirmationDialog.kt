package com.garvira.gazoo.ui.main.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

        /**
         * Kept in the companion like the other confirmation dialogs, so the listener from the
         * latest call is the one notified.
         */
        private lateinit var mListener: OnConfirmationDialogListener

        fun newInstance(cardInfo: ExternalCardInfo, listener: OnConfirmationDialogListener): ExternalCardConfirmationDialog {
            mListener = listener
            return ExternalCardConfirmationDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_CARD_INFO, cardInfo)
                }
            }
        }
    }

    private lateinit var binding: DialogExternalCardConfirmationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogExternalCardConfirmationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cardInfo = arguments?.getSerializable(ARG_CARD_INFO) as ExternalCardInfo
        binding.vCardHolderName.text = cardInfo.cardHolderName
        binding.vCardLastFour.text = "**** ${cardInfo.last4Digits}"

        binding.vConfirmButton.setOnClickListener {
            mListener.onConfirmed(cardInfo)
            dismiss()
        }
        binding.vCancelButton.setOnClickListener { dismiss() }
    }
}
