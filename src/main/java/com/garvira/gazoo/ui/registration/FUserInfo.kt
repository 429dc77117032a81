/*
 * Collects a registrant's first name, last name, birth date and nationality on one screen, and
 * enables the confirm button only when all four fields hold text. Text listeners, the date picker
 * callback and nationality selection each run field validation and then isFormReady, which reads
 * the views directly. The birth date and nationality go into mRegistrationForm as soon as they are
 * picked. The names are copied only when confirm is tapped, and then the listener moves to the
 * next registration step. onResume logs the visit and revalidates the fields, and onPause logs the
 * exit.
 */
package com.garvira.gazoo.ui.registration

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.afterTextChanged
import com.garvira.core.hideSoftInput
import com.garvira.core.toFlagEmoji
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.databinding.FUserInfoBinding
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.MixpanelEvent
import com.garvira.gazoo.utils.getStringCustom
import java.util.Calendar

class FUserInfo : BaseRegistrationFragment() {

    /**
     * Assigned in onCreateView. Reading it before then throws, because it is lateinit.
     */
    private lateinit var binding: FUserInfoBinding

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the inflater parameter, and does not
        // attach to container.
        binding = FUserInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.configHeader(true, true)

        // Fills the selector with the nationality already in the form and updates the button state
        // before any listeners are set.
        onNationalitySelected(mRegistrationForm.nationality)

        binding.vFirstName.afterTextChanged {
            // An emptied field gets its error label hidden and its drawables removed, so it looks
            // neutral rather than in error. The button is still disabled by isFormReady below.
            if (it.isEmpty()) {
                binding.vErrorFirstName.setVisibleOrGone(false)
                binding.vFirstName.setCompoundDrawables(null, null, null, null)
            } else {
                // The validator treats null as empty, so any non-empty text passes.
                binding.vFirstName.isFieldsReady(
                    validator = { val value = it ?: ""
                        value.isNotEmpty()
                        },
                    getStringCustom(R.string.error_text_lenght),
                    binding.vErrorFirstName,
                    true
                )
            }
            isFormReady()
        }

        binding.vLastName.afterTextChanged {
            if (it.isEmpty()) {
                binding.vErrorLastName.setVisibleOrGone(false)
                binding.vLastName.setCompoundDrawables(null, null, null, null)
            } else {
                binding.vLastName.isFieldsReady(
                    validator = { val value = it ?: ""
                        value.isNotEmpty()
                    },
                    getStringCustom(R.string.error_text_lenght),
                    binding.vErrorLastName,
                    true
                )
            }
            isFormReady()
        }

        // Focus and click both open the picker, so a tap that only moves focus still shows the
        // dialog.
        binding.vCalendar.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                openCalendar()
            }
        }

        binding.vCalendar.setOnClickListener {
            openCalendar()
        }

        binding.vSelectorNationality.setOnClickListener {
            // Passes the currently selected country code to the listener.
            listener.getNationalities(mRegistrationForm.nationality.countryCode)
        }

        binding.vConfirmUserInfo.setOnClickListener {
            // Typed names reach the form only here, so text entered but never confirmed is not
            // stored.
            mRegistrationForm.firstName = binding.vFirstName.text.toString()
            mRegistrationForm.lastName = binding.vLastName.text.toString()
            listener.nextUserDetailsRegistrationScreen()
        }
    }

    override fun onResume() {
        super.onResume()

        listener.logMixpanelEvent("Visit personal details page", MixpanelEvent.EventContext.REGISTRATION)
        listener.logViewEnter(
            AnalyticsEvent.ViewName.PERSONAL_DETAILS,
            AnalyticsEvent.EventContext.REGISTRATION
        )

        // Runs the non-empty check on resume even for empty fields, unlike the text listeners,
        // which skip validation when a field is cleared.
        binding.vFirstName.isFieldsReady(
            validator = { val value = it ?: ""
                value.isNotEmpty()
            },
            getStringCustom(R.string.error_text_lenght),
            binding.vErrorFirstName,
            true
        )

        binding.vLastName.isFieldsReady(
            validator = { val value = it ?: ""
                value.isNotEmpty()
                        },
            getStringCustom(R.string.error_text_lenght),
            binding.vErrorLastName,
            true
        )

        binding.vCalendar.isFieldsReady(
            validator = { val value = it ?: ""
                value.isNotEmpty()
                        },
            getStringCustom(R.string.error_text_lenght),
            binding.vErrorBirthDate,
            true
        )

        isFormReady()
    }

    override fun onPause() {
        listener.logViewExit(
            AnalyticsEvent.ViewName.PERSONAL_DETAILS,
            AnalyticsEvent.EventContext.REGISTRATION
        )
        // The exit is logged before super.onPause runs.
        super.onPause()
    }

    private fun openCalendar() {
        // Get Current Date
        val c: Calendar = Calendar.getInstance()
        // Calendar months are zero-based, so the dialog opens on today's date.
        val mYear = c[Calendar.YEAR]
        val mMonth = c[Calendar.MONTH]
        val mDay = c[Calendar.DAY_OF_MONTH]
        val dialog = DatePickerDialog(
            requireActivity(), R.style.DialogTheme,
            { _, year, monthOfYear, dayOfMonth ->
                val m = monthOfYear + 1
                // Zero-pads a day or month below 10 so the text is always yyyy-MM-dd. For example,
                // 5 March 1990 arrives as monthOfYear 2, giving m 3 and "1990-03-05".
                if (dayOfMonth < 10 && m < 10) {
                    val date = "$year-0$m-0$dayOfMonth"
                    // The birth date is stored in the form as soon as it is picked, unlike the
                    // names.
                    mRegistrationForm.birthDate = date

                    binding.vCalendar.setText(date)
                } else if (dayOfMonth < 10) {
                    val date = (year.toString() + "-" + m + "-0" + dayOfMonth)
                    mRegistrationForm.birthDate = date
                    binding.vCalendar.setText(date)
                } else if (m < 10) {
                    val date = (year.toString() + "-0" + m + "-" + dayOfMonth)
                    mRegistrationForm.birthDate = date
                    binding.vCalendar.setText(date)
                } else {
                    val date = (year.toString() + "-" + m + "-" + dayOfMonth)
                    mRegistrationForm.birthDate = date
                    binding.vCalendar.setText(date)
                }
                // Runs after setText so the button check sees the new date.
                isFormReady()
                binding.vCalendar.isFieldsReady(
                    validator = { val value = it ?: ""
                        value.isNotEmpty()
                        },
                    getStringCustom(R.string.error_text_lenght),
                    binding.vErrorBirthDate,
                    true
                )
            }, mYear, mMonth, mDay
        )
        // The latest selectable date is now minus a fixed millisecond offset, so more recent dates
        // cannot be picked.
        dialog.datePicker.maxDate = System.currentTimeMillis() - 568024668000
        // Hides any keyboard that focusing the field may have raised before the dialog appears.
        requireActivity().hideSoftInput(binding.root)
        dialog.show()
    }

    /**
     * Stores the country in the form and shows its flag emoji followed by its name.
     */
    fun onNationalitySelected(country: Country) {
        mRegistrationForm.nationality = country
        val countryString = toFlagEmoji(country.countryCode) + " " + country.name
        binding.vSelectorNationality.setText(countryString)

        // The validator always returns true and has no message or error view, so nationality is
        // never flagged.
        binding.vSelectorNationality.isFieldsReady(
            { true },
            null,
            null,
            true
        )

        isFormReady()
    }

    private fun isFormReady() {
        // Checks only that each field is non-empty, not the validator results. A field with text
        // but a failing check would still enable the button.
        binding.vConfirmUserInfo.isEnabled =
            binding.vFirstName.text.toString().isNotEmpty() &&
                    binding.vLastName.text.toString().isNotEmpty() &&
                    binding.vCalendar.text.toString().isNotEmpty() &&
                    binding.vSelectorNationality.text.toString().isNotEmpty()
    }

    companion object {
        /**
         * Inside the companion, this is the companion object, so the tag is the companion class's
         * canonical name.
         */
        val TAG: String = this::class.java.canonicalName!!

        fun newInstance(): FUserInfo =
            FUserInfo()
    }
}
