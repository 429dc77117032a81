/*
 * Holds the date of birth, birth entity and nationality entered on a registration step, and
 * derives one validity flag from them. The screen writes the three LiveData fields, and
 * userBirthDetailsFormIsValid observes all three and recomputes through birthDetailsAreValid.
 */
package com.garvira.gazoo.ui.registration.stp

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvira.gazoo.data.models.Country

class STPBirthInfoViewModel : ViewModel() {

    val dateOfBirth = MutableLiveData<String>()
    val birthEntity = MutableLiveData<String>()
    val nationality = MutableLiveData<Country?>()

    /**
     * Created on first access; until one of the fields is given a value, the flag holds no value.
     */
    val userBirthDetailsFormIsValid by lazy {
        MediatorLiveData<Boolean>().apply {
            // Each source recomputes the value from all three fields, so the flag reflects
            // the whole form.
            addSource(dateOfBirth) {
                value = birthDetailsAreValid()
            }
            addSource(birthEntity) {
                value = birthDetailsAreValid()
            }
            addSource(nationality) {
                value = birthDetailsAreValid()
            }
        }
    }

    /**
     * A null text field becomes an empty string before the name check. Nationality passes only
     * when a country is set and its code is not blank, so a code of " " fails.
     */
    private fun birthDetailsAreValid(): Boolean =
        FieldValidation.nameIsValid(dateOfBirth.value.orEmpty()) &&
            FieldValidation.nameIsValid(birthEntity.value.orEmpty()) &&
            nationality.value.let { it != null && it.countryCode.isNotBlank() }
}
