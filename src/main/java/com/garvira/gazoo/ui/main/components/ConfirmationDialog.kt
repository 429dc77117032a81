/*
 * Shows a centered dialog with a question, a positive button and an optional negative button, all
 * texts taken from arguments that newInstance stores. newInstance also saves the listener in a
 * companion field shared by every instance, and the positive button sends the stored profile
 * product ID to it, or to the callerAs result if that field was never set. onStart sizes the
 * window to a fixed share of the screen width, and both buttons dismiss the dialog.
 */
package com.garvira.gazoo.ui.main.components

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.garvira.core.callerAs
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.databinding.DialogConfirmationBinding

/**
 * This dialog asks the user to confirm an action on a profile product.
 */
class ConfirmationDialog : DialogFragment() {

    private lateinit var binding: DialogConfirmationBinding

    override fun onStart() {
        super.onStart()

        // This runs in onStart because the dialog window exists by then. The width uses integer
        // division, so a 1085-pixel-wide screen gives 1085 / 10 * 8 = 864 pixels rather than 868.
        dialog?.window?.let { window ->
            val displaymetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)

            window.attributes = window.attributes.also {
                it.width = displaymetrics.widthPixels / 10 * 8    // 80% of the screen width
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogConfirmationBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setDimAmount(0.8f)

        // get question
        arguments?.getString(ARG_QUESTION)?.let {
            binding.vQuestion.text = it
        }

        // Positive action
        arguments?.getString(ARG_POSITIVE)?.let {
            binding.vPositiveButton.text = it
        }

        // Negative action
        arguments?.getString(ARG_NEGATIVE)?.let {
            binding.vNegativeButton.text = it
        } ?: run { // If there is no negative action, do not show the negative action button
            // This is reached when no negative text was stored (newInstance puts null) or the
            // arguments are absent. The let block above yields Unit, so a present string never
            // lands here.
            binding.vNegativeButton.setVisibleOrGone(false)
        }

        binding.vPositiveButton.setOnClickListener {
            // Without a stored ID no listener is notified, but the dialog still closes below.
            arguments?.getString(ARG_PROFILE_PRODUCT_ID)?.let {
                notifyConfirmed(it, callerAs())
            }

            dialog?.dismiss()
        }

        binding.vNegativeButton.setOnClickListener {
            dialog?.dismiss()
        }
    }

    interface OnConfirmationDialogListener {
        fun onConfirmed(profileProductId: String)
    }

    companion object {
        val TAG: String = this::class.java.canonicalName

        private const val ARG_POSITIVE = "arg_positive"
        private const val ARG_NEGATIVE = "arg_negative"
        private const val ARG_QUESTION = "arg_question"
        private const val ARG_PROFILE_PRODUCT_ID = "arg_profile_product_id"

        /**
         * Shared across all ConfirmationDialog instances. Each newInstance call overwrites it, and
         * once set it stays set, so the callerAs fallback only applies if newInstance has not run
         * in this process.
         */
        private lateinit var mListener: OnConfirmationDialogListener

        private fun notifyConfirmed(profileProductId: String, fallback: OnConfirmationDialogListener?) {
            (if (::mListener.isInitialized) mListener else fallback)?.onConfirmed(profileProductId)
        }

        fun newInstance(
            question: String,
            positiveAction: String,
            negativeAction: String?,
            listener: OnConfirmationDialogListener,
            profileProductId: String
        ): ConfirmationDialog {
            val args = Bundle()
            args.putString(ARG_QUESTION, question)
            args.putString(ARG_POSITIVE, positiveAction)
            args.putString(ARG_NEGATIVE, negativeAction)
            args.putString(ARG_PROFILE_PRODUCT_ID, profileProductId)

            mListener = listener

            return ConfirmationDialog().also {
                it.arguments = args
            }
        }
    }
}
