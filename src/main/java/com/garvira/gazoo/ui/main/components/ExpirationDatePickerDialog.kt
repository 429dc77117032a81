package com.garvira.gazoo.ui.main.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvira.gazoo.databinding.DialogExpirationDatePickerBinding
import java.util.Calendar

/**
 * Bottom sheet to pick a card expiration month and year. The date goes to the fragment that showed
 * the dialog, which is its target fragment, as "MM/YYYY".
 */
class ExpirationDatePickerDialog : BottomSheetDialogFragment() {

    interface OnExpirationDatePickerDialogListener {
        fun onConfirmed(date: String)
    }

    companion object {
        val TAG: String = javaClass.canonicalName as String
        // Cards are issued for a few years at most, so the years offered stop here.
        private const val YEARS_AHEAD = 15

        fun newInstance() = ExpirationDatePickerDialog()
    }

    private lateinit var binding: DialogExpirationDatePickerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogExpirationDatePickerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val today = Calendar.getInstance()
        val currentYear = today.get(Calendar.YEAR)
        binding.vMonthPicker.apply {
            minValue = 1
            maxValue = 12
            // Calendar.MONTH counts from 0, so March is 2 and the picker shows 3.
            value = today.get(Calendar.MONTH) + 1
            // Only the display changes, so 3 shows as "03" while value stays 3.
            setFormatter { "%02d".format(it) }
        }
        binding.vYearPicker.apply {
            minValue = currentYear
            // A current year Y offers Y to Y + 15, which is 16 years.
            maxValue = currentYear + YEARS_AHEAD
            value = currentYear
        }

        binding.vConfirmButton.setOnClickListener {
            // A month already past in the current year is passed on as picked; the card field's
            // own check rejects it.
            (targetFragment as? OnExpirationDatePickerDialogListener)?.onConfirmed(
                "%02d/%d".format(binding.vMonthPicker.value, binding.vYearPicker.value)
            )
            dismiss()
        }
        binding.vCancelButton.setOnClickListener { dismiss() }
    }
}
