/*
 * A registration step screen that collects the user's birth details: the date, a birth entity and
 * a nationality. The layout is bound to sharedViewModel. Taps on the entity and nationality fields
 * pass the current value to the listener's pickers. The date comes from a dialog that writes a
 * zero-padded year-month-day string to both mRegistrationForm and the view model. The confirm
 * button moves on only when isBirthDetailsFormValid is true.
 */
package com.garvira.gazoo.ui.registration.stp

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.hideSoftInput
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.FStpRegistrationBirthInfoBinding
import com.garvira.gazoo.ui.registration.BaseRegistrationFragment
import java.util.Calendar

class FSTPBirthInfo : BaseRegistrationFragment() {
    private lateinit var binding: FStpRegistrationBirthInfoBinding

    companion object {
        val TAG: String = javaClass.canonicalName!!

        fun newInstance(): FSTPBirthInfo =
            FSTPBirthInfo()
    }

    override fun getFragmentTag(): String = FSTPBirthInfo.TAG

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so it must be set here before onViewCreated installs the click
        // listeners.
        binding = FStpRegistrationBirthInfoBinding.inflate(layoutInflater)

        binding.viewModel = sharedViewModel
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vConfirmBirthInfo.setOnClickListener {
            // Comparing with true treats a null validity value the same as an invalid form, so
            // nothing happens.
            if (sharedViewModel.isBirthDetailsFormValid.value == true) {
                listener.nextUserDetailsRegistrationScreen()
            }
        }
        binding.vBirthEntity.setOnClickListener {
            listener.showBirthEntityPicker(sharedViewModel.birthEntity.value)
        }
        binding.vNationality.setOnClickListener {
            listener.showNationalityPicker(sharedViewModel.nationality.value)
        }
        binding.vBirthDate.setOnClickListener {
            openCalendar()
        }
        context?.let { it.hideSoftInput(binding.vBirthDate) }
        context?.let { it.hideSoftInput(binding.vBirthEntity) }
        context?.let { it.hideSoftInput(binding.vNationality) }
    }

    private fun openCalendar() {
        // The dialog opens on today's date, read from the default Calendar.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            R.style.DialogTheme,
            android.app.DatePickerDialog.OnDateSetListener { view, year, month, day ->
                val currentMonth = month + 1
                val finalResult: String
                // The four branches pad month and day to two digits; for example, year 1990, month
                // 0 and day 7 take this branch and give "1990-01-07", while month 10 and day 25
                // take the last branch and give "1990-11-25".
                if (day < 10 && currentMonth < 10) {
                    finalResult = year.toString() + "-0" + currentMonth + "-0" + day
                    mRegistrationForm.birthDate = finalResult
                    binding.vBirthDate.setText(finalResult)
                } else if (day < 10) {
                    finalResult = year.toString() + "-" + currentMonth + "-0" + day
                    mRegistrationForm.birthDate = finalResult
                    binding.vBirthDate.setText(finalResult)
                } else if (currentMonth < 10) {
                    finalResult = year.toString() + "-0" + currentMonth + "-" + day
                    mRegistrationForm.birthDate = finalResult
                    binding.vBirthDate.setText(finalResult)
                } else {
                    finalResult = year.toString() + "-" + currentMonth + "-" + day
                    mRegistrationForm.birthDate = finalResult
                    binding.vBirthDate.setText(finalResult)
                }

                // postValue hands the value to the main thread asynchronously, so observers of
                // birthDate see it after this callback returns.
                sharedViewModel.birthDate.postValue(finalResult)
            }, year, month, day
        )

        // The latest selectable date is this many milliseconds before the current time.
        val maxDate =
            System.currentTimeMillis() - 568024668000L // eighteen years

        datePickerDialog.datePicker.maxDate = maxDate
        requireActivity().apply {
            this.hideSoftInput(binding.vBirthDate)
        }
        datePickerDialog.show()
    }
}
