/*
 * Shows a bottom sheet built from the dialog_top_up_edited layout and tells a listener when it
 * closes. newInstance stores the listener directly on the fragment. When the sheet is dismissed,
 * onDismiss calls onDismissed on that listener, or, if the field is null, on whatever callerAs
 * returns for the listener interface.
 */
package com.garvira.gazoo.ui.main.components

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garvira.core.callerAs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.DialogTopUpEditedBinding

class TopUpEditedDialog : BottomSheetDialogFragment() {
    interface OnTopUpEditedDialogListener {
        fun onDismissed()
    }

    private lateinit var binding: DialogTopUpEditedBinding
    /**
     * This is set only by newInstance and is not stored in the arguments bundle, so it is null on
     * any instance the framework creates by itself.
     */
    private var mListener: OnTopUpEditedDialogListener? = null

    companion object {
        val TAG: String = this::class.java.canonicalName

        fun newInstance(listener: OnTopUpEditedDialogListener): TopUpEditedDialog {
            val fragment = TopUpEditedDialog()
            val args = Bundle()
            fragment.mListener = listener
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_top_up_edited, container, false)
        // This lets expressions in the layout observe LiveData against this fragment's lifecycle.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (mListener ?: callerAs<OnTopUpEditedDialogListener>())?.onDismissed()
    }
}
