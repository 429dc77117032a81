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
     * Sources attach on first access, so edits made before then are picked up only when the
     * mediator is observed.
     */
    val userBirthDetailsFormIsValid by lazy {
        MediatorLiveData<Boolean>().apply {
            // Each source overwrites the value with its own field's result alone, so the flag
            // reflects whichever field changed last.
            addSource(dateOfBirth) {
                value = FieldValidation.nameIsValid(it)
            }
            addSource(birthEntity) {
                value = FieldValidation.nameIsValid(it)
            }
            addSource(nationality) {
                // A country with a blank code counts as no selection.
                value = it != null && it.countryCode.isNotBlank()
            }
        }
    }
}
