package com.garvira.gazoo.ui.main.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvira.gazoo.databinding.DialogGenericBottomSheetBinding

/**
 * Bottom sheet that shows whatever view the caller built; the caller wires the view's buttons and
 * dismisses the sheet itself.
 */
class GenericBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        val TAG: String = javaClass.canonicalName as String

        /**
         * A view cannot travel in the arguments, so the content of the latest call is kept here.
         */
        private lateinit var mContent: View

        /**
         * A sheet reads mContent only when its view is created, so it shows the content of the
         * latest call, even if it was made by an earlier call.
         */
        fun newInstance(content: View): GenericBottomSheetDialog {
            mContent = content
            return GenericBottomSheetDialog()
        }
    }

    private lateinit var binding: DialogGenericBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGenericBottomSheetBinding.inflate(inflater, container, false)
        // A content view still attached to an earlier sheet is moved into this one.
        (mContent.parent as? ViewGroup)?.removeView(mContent)
        binding.vContainer.addView(mContent)
        return binding.root
    }
}
