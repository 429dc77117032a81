/*
 * A bottom sheet that confirms cancelling a scheduled statement. newInstance keeps the statement
 * type both in a field and in the arguments. onCreateView reads it back from the arguments before
 * wiring the buttons. Cancel-schedule maps the two monthly types to their delete variants, shows
 * FStatements in R.id.frame, then dismisses; the other button only dismisses.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.DialogStatementCancelBottomBinding

class FStatementCancelBottomSheet : BottomSheetDialogFragment() {
    companion object {
        val TAG: String = javaClass.canonicalName
        private const val ARG_TYPE_STATEMENT = "arg_type_statement"
        /**
         * The type is also kept in the arguments, so a fragment rebuilt by the system reads it back.
         */
        fun newInstance(type: String): FStatementCancelBottomSheet = FStatementCancelBottomSheet().apply {
            typeStatement = type
            arguments = Bundle().apply { putString(ARG_TYPE_STATEMENT, type) }
        }
    }

    private lateinit var binding: DialogStatementCancelBottomBinding
    /**
     * Set by newInstance or from the arguments; if neither sets it, reading it on click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var typeStatement: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_statement_cancel_bottom, container, false)
        binding.lifecycleOwner = this
        // When the arguments hold a type, it replaces whatever the field already held.
        arguments?.getString(ARG_TYPE_STATEMENT)?.let { typeStatement = it }
        listeners()
        return binding.root
    }

    private fun listeners() {
        binding.btnCancelSchedule.setOnClickListener {
            // Any type other than the two listed shows nothing, and the sheet just dismisses.
            when (typeStatement) {
                FStatements.TYPE_MONTLY_GLOBAL -> {
                    showFragment(this, FStatements.newInstance(FStatements.TYPE_MONTLY_GLOBAL_DELETE), R.id.frame, FMyDocumentView.TAG, false)
                }
                FStatements.TYPE_MONTLY_GLOBAL_TRANSACTION -> {
                    showFragment(this, FStatements.newInstance(FStatements.TYPE_MONTLY_GLOBAL_TRANSACTION_DELETE), R.id.frame, FMyDocumentView.TAG, false)
                }
            }
            // Runs after showFragment for matched types, and on its own for any other type.
            dismiss()
        }

        binding.btnDismissl.setOnClickListener {
            dismiss()
        }
    }
}
