/*
 * Shows a bottom sheet that asks for confirmation, filling data-binding variables for the title,
 * subtitle, description and button texts from arguments written by newInstance. newInstance also
 * chooses a red positive button and an optional icon, and hands the confirm listener and dismiss
 * callback straight to the new instance's fields rather than the arguments. Pressing the positive
 * button notifies that listener, or the one from callerAs when the field is null, then dismisses.
 * The negative button dismisses and then runs the dismiss callback.
 */
package com.garvira.gazoo.ui.main.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garvira.core.callerAs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.databinding.DialogConfirmation2Binding

/**
 * This bottom sheet asks the user to confirm an action.
 */
class ConfirmationDialog2 : BottomSheetDialogFragment() {

    private lateinit var binding: DialogConfirmation2Binding
    /**
     * Invoked only by the negative button in this class; a positive confirmation does not call it.
     */
    private var mOnDismiss: (() -> Unit)? = null
    /**
     * Kept outside the arguments, so it is null in an instance not built by newInstance, where the
     * positive button falls back to callerAs.
     */
    private var mListener: OnConfirmationDialogListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogConfirmation2Binding.inflate(layoutInflater)
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Title
        arguments?.getString(ARG_TITLE)?.let {
            binding.title = it
        }

        // Subtitle
        arguments?.getString(ARG_SUBTITLE)?.let {
            binding.subtitle = it
        }

        // Description
        arguments?.getString(ARG_DESCRIPTION)?.let {
            binding.description = it

            // A blank description, such as an empty or spaces-only string, hides the view. A null
            // one, the newInstance default, skips this block and leaves the view as inflated.
            if (it.isBlank()) {
                binding.vDescription.setVisibleOrGone(false)
            }
        }

        // Positive action
        arguments?.getString(ARG_POSITIVE)?.let {
            binding.positiveText = it
        }

        // Negative action
        arguments?.getString(ARG_NEGATIVE)?.let {
            binding.negativeText = it
        }

        // Color button
        arguments?.getBoolean(ARG_BTN_RED)?.let {
            // getBoolean yields false for a missing key, so the default button background stays
            // unless true was stored. With no context the swap is skipped.
            if (it) {
                context?.let { context ->
                    binding.vPositiveButton.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.selector_button_colored_red
                    )
                }
            }
        }

        // Icon
        arguments?.getInt(ARG_ICON)?.let { iconID ->
            binding.ivIcon.setVisibleOrGone(true)
            binding.ivIcon.setImageResource(iconID)
        }

        binding.vPositiveButton.setOnClickListener {
            (mListener ?: callerAs<OnConfirmationDialogListener>())?.onConfirmed()
            // Dismisses after notifying, whether or not any listener was found.
            dialog?.dismiss()
        }

        binding.vNegativeButton.setOnClickListener {
            dialog?.dismiss()
            mOnDismiss?.invoke()
        }
    }

    interface OnConfirmationDialogListener {
        fun onConfirmed()
    }

    companion object {
        /**
         * Since this refers to the companion object, the name is that of the Companion class
         * nested in ConfirmationDialog2.
         */
        val TAG: String = this::class.java.canonicalName

        private const val ARG_TITLE = "arg_title"
        private const val ARG_SUBTITLE = "arg_subtitle"
        private const val ARG_DESCRIPTION = "arg_description"
        private const val ARG_POSITIVE = "arg_positive"
        private const val ARG_NEGATIVE = "arg_negative"
        private const val ARG_BTN_RED = "arg_btn_red"
        private const val ARG_ICON = "arg_icon"

        fun newInstance(
            title: String,
            description: String? = null,
            positiveText: String,
            negativeText: String,
            listener: OnConfirmationDialogListener,
            buttonRed: Boolean = false,
            iconID: Int? = null,
            subtitle: String? = null,
            onDismiss: (() -> Unit)? = null
        ): ConfirmationDialog2 {
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_DESCRIPTION, description)
            args.putString(ARG_POSITIVE, positiveText)
            args.putString(ARG_NEGATIVE, negativeText)
            args.putBoolean(ARG_BTN_RED, buttonRed)
            args.putString(ARG_SUBTITLE, subtitle)

            if (iconID != null) {
                args.putInt(ARG_ICON, iconID)
            }

            return ConfirmationDialog2().also {
                it.arguments = args
                it.mListener = listener
                it.mOnDismiss = onDismiss
            }
        }
    }
}
