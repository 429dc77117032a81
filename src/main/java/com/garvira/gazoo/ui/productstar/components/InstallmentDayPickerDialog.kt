/*
 * Shows a bottom sheet with a disclaimer note and a number picker of days 1 to 31. Confirming
 * sends the chosen day to a listener and closes the sheet. The listener set by newInstance is used
 * first; when it is null, the confirm handler falls back to callerAs. If neither exists, the day
 * is dropped, but the sheet still closes.
 */
package com.garvira.gazoo.ui.productstar.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.callerAs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.DialogInstallmentDayPickerBinding
import com.garvira.gazoo.utils.getStringCustom

class InstallmentDayPickerDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogInstallmentDayPickerBinding
    private var mListener: OnConfirmationDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogInstallmentDayPickerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vDisclaimer.setDisclaimerText(getStringCustom(R.string.v3_installment_screen_modal_calendar_note))

        val days = (1..31).toList()
        // Picker values are indexes 0 to 30 into days, and the formatter shows days[it], so index
        // 0 displays 1 and index 30 displays 31.
        binding.vNumberPicker.apply {
            minValue = 0
            maxValue = days.size - 1
            setFormatter { days[it].toString() }
        }

        // Adding 1 turns the picker index back into the day of month; for example, index 14 gives
        // day 15.
        binding.vConfirmButton.setOnClickListener {
            (mListener ?: callerAs<OnConfirmationDialogListener>())?.onConfirmDay(binding.vNumberPicker.value + 1)
            dialog?.dismiss()
        }
        binding.vCancelButton.setOnClickListener {
            dialog?.dismiss()
        }
    }

    companion object {
        const val TAG = "PROMOCODE_WARNING_DIALOG"

        fun newInstance(listener: OnConfirmationDialogListener): InstallmentDayPickerDialog {
            val fragment = InstallmentDayPickerDialog()
            // Set on this fragment instance only.
            fragment.mListener = listener
            return fragment
        }
    }

    interface OnConfirmationDialogListener {
        fun onConfirmDay(dayOfMonth: Int)
    }
}
