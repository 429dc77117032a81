/*
 * A bottom sheet that asks the user to confirm something. newInstance packs the texts, the
 * red-button flag and an optional icon into the arguments Bundle, and sets the listener and
 * dismiss callback directly on the instance. onViewCreated copies the arguments into the binding's
 * variables. The positive button notifies the listener and then dismisses. The negative button
 * dismisses and then runs the dismiss callback.
 */
package com.garvira.gazoo.ui.main.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.databinding.DialogConfirmation2Binding

class ConfirmationDialogWithdrawal : BottomSheetDialogFragment() {
    private lateinit var binding: DialogConfirmation2Binding
    /**
     * Listener and dismiss callback belong to this instance; they are not restored after the
     * fragment is recreated.
     */
    private lateinit var mListener: OnConfirmationDialogListener
    private var mOnDismiss: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's own layoutInflater with no parent. Setting
        // lifecycleOwner lets LiveData expressions in the layout update with this fragment's
        // lifecycle.
        binding = DialogConfirmation2Binding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each text is assigned only when its key holds a non-null value; otherwise the binding
        // keeps its default.
        arguments?.getString(ARG_TITLE)?.let { binding.title = it }
        arguments?.getString(ARG_SUBTITLE)?.let { binding.subtitle = it }
        // newInstance stores a null description as null, so this block is skipped and the view
        // stays as laid out. Only a non-null blank value, such as "", hides vDescription.
        arguments?.getString(ARG_DESCRIPTION)?.let {
            binding.description = it
            if (it.isBlank()) binding.vDescription.setVisibleOrGone(false)
        }
        arguments?.getString(ARG_POSITIVE)?.let { binding.positiveText = it }
        arguments?.getString(ARG_NEGATIVE)?.let { binding.negativeText = it }

        // getBoolean returns false for a missing key and is never null, so the safe call only
        // guards against missing arguments.
        arguments?.getBoolean(ARG_BTN_RED)?.let {
            if (it) {
                context?.let { c ->
                    binding.vPositiveButton.background =
                        ContextCompat.getDrawable(c, R.drawable.selector_button_colored_red)
                }
            }
        }

        // When newInstance got no iconID the key is absent and getInt yields 0, and that value is
        // passed on as the resource id.
        arguments?.let {
            val iconID = it.getInt(ARG_ICON)
            binding.ivIcon.setVisibleOrGone(true)
            binding.ivIcon.setImageResource(iconID)
        }

        // The isInitialized check covers an instance whose listener was never assigned.
        // onConfirmed runs before the dismiss, and mOnDismiss is not called on this path.
        binding.vPositiveButton.setOnClickListener {
            if (::mListener.isInitialized) mListener.onConfirmed()
            dialog?.dismiss()
        }
        // Only the negative button invokes mOnDismiss in this class, and it does so after the
        // dialog is dismissed.
        binding.vNegativeButton.setOnClickListener {
            dialog?.dismiss()
            mOnDismiss?.invoke()
        }
    }

    interface OnConfirmationDialogListener {
        fun onConfirmed()
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_SUBTITLE = "arg_subtitle"
        private const val ARG_DESCRIPTION = "arg_description"
        private const val ARG_POSITIVE = "arg_positive"
        private const val ARG_NEGATIVE = "arg_negative"
        private const val ARG_ICON = "arg_icon"
        private const val ARG_BTN_RED = "arg_btn_red"
        /**
         * Inside the companion, this is the companion object, so the tag is the companion class's
         * canonical name.
         */
        val TAG: String = this::class.java.canonicalName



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
        ): ConfirmationDialogWithdrawal {
            val fragment =
                ConfirmationDialogWithdrawal()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_DESCRIPTION, description)
            args.putString(ARG_POSITIVE, positiveText)
            args.putString(ARG_NEGATIVE, negativeText)
            args.putBoolean(ARG_BTN_RED, buttonRed)
            args.putString(ARG_SUBTITLE, subtitle)
            // The icon key is written only for a non-null iconID.
            if (iconID != null) args.putInt(ARG_ICON, iconID)
            fragment.mListener = listener
            fragment.mOnDismiss = onDismiss
            fragment.arguments = args
            return fragment
        }
    }
}
