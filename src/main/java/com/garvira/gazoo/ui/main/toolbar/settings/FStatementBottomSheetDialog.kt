/*
 * A bottom sheet with a number picker of twelve interval labels and a Cancel button that only
 * dismisses it. onCreateView inflates the binding, fills the picker, then wires the button. The
 * labels are kept in a companion-object list, so every instance shares one list and refills it
 * each time a view is created.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.DialogStatementBottomSheetBinding

class FStatementBottomSheetDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogStatementBottomSheetBinding
    companion object {
        val TAG: String = javaClass.canonicalName
        /**
         * Lives in the companion, so it outlives any single dialog and is shared by all of them.
         */
        private var mountsArrayList = ArrayList<String>()

        fun newInstance(): FStatementBottomSheetDialog = FStatementBottomSheetDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_statement_bottom_sheet, container, false)
        binding.lifecycleOwner = this
        // Must follow the inflate, since filling the picker reads binding.numberPickerMounth.
        createListDinamicMonth()
        listeners()
        return binding.root
    }

    private fun createListDinamicMonth() {
        // The list is shared across instances, so rebuild it from scratch each time
        mountsArrayList.clear()
        for (month in 1..12) {
            // Each label is the "every" string, the number, then the "months" string, so month 3
            // gives "<every> 3 <months>".
            mountsArrayList.add("${this.requireActivity().resources.getString(R.string.profile_menu_entry_my_documents_choose_report_every)} $month ${this.requireActivity().resources.getString(R.string.profile_menu_entry_my_documents_choose_report_months)}")
        }
        setNubmerPicker(binding.numberPickerMounth, mountsArrayList.toTypedArray())
    }

    private fun listeners() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun setNubmerPicker(nubmerPicker: NumberPicker, displayedValues: Array<String>) {
        // The range is set to match the label count before the labels are assigned: 12 labels give
        // indexes 0 to 11.
        nubmerPicker.maxValue = displayedValues.size - 1
        nubmerPicker.minValue = 0
        nubmerPicker.wrapSelectorWheel = true
        nubmerPicker.displayedValues = displayedValues
        nubmerPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            Log.e("picker", "picker value ${picker.value}")
        }
    }
}
