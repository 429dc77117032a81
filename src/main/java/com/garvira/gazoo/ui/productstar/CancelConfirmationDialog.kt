/*
 * Shows a bottom sheet asking the user to confirm leaving. The leave button reports the
 * confirmation to a listener, and both buttons close the sheet. newInstance hands the listener in
 * directly. If the field is still unset when leave is tapped, the handler tries callerAs before
 * calling onCancelConfirmed.
 */
package com.garvira.gazoo.ui.productstar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.callerAs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvira.gazoo.databinding.DialogProductStarConfirmationBinding

class CancelConfirmationDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogProductStarConfirmationBinding
    /**
     * Set by newInstance; after recreation it is taken from the caller (callerAs) when that
     * implements the listener.
     */
    private lateinit var mListener: OnConfirmationDialogListener


    companion object {
        // Canonical name of the companion object itself
        val TAG: String = javaClass.canonicalName!!
        fun newInstance(listener: OnConfirmationDialogListener): CancelConfirmationDialog {
            val fragment = CancelConfirmationDialog()
            val args = Bundle()
            fragment.mListener = listener
            // The bundle stays empty, so the listener lives only in the field and is not part of
            // the arguments.
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogProductStarConfirmationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vLeaveButton.setOnClickListener {
            if (!::mListener.isInitialized) {
                callerAs<OnConfirmationDialogListener>()?.let { mListener = it }
            }
            // If callerAs also yields nothing, this check skips the callback, but the sheet still
            // dismisses.
            if (::mListener.isInitialized) mListener.onCancelConfirmed()
            dialog?.dismiss()
        }

        binding.vContinueButton.setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * Implemented by whoever should react when the user chooses to leave.
     */
    interface OnConfirmationDialogListener {
        fun onCancelConfirmed()
    }
}
