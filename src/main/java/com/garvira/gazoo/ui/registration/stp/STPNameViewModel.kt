/*
 * Holds four name fields from a registration step and combines them into one validity flag. The
 * flag is recomputed whenever any field changes.
 */
package com.garvira.gazoo.ui.registration.stp

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class STPNameViewModel : ViewModel() {

    val firstName = MutableLiveData<String>()
    val penultimateName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val fullName = MutableLiveData<String>()

    val nameFormIsValid by lazy {
        MediatorLiveData<Boolean>().apply {
            // Any change re-validates the whole form
            val formValidation: (String) -> Unit = {
                value = validateFields()
            }
            addSource(firstName, formValidation)
            addSource(penultimateName, formValidation)
            addSource(lastName, formValidation)
            addSource(fullName, formValidation)
        }
    }

    /**
     * All four fields must pass, and the && chain stops at the first field that fails. Null values
     * go to nameIsValid unchanged, unlike the birth-info form, which turns them into empty
     * strings.
     */
    private fun validateFields(): Boolean {
        return FieldValidation.nameIsValid(firstName.value)
                && FieldValidation.nameIsValid(penultimateName.value)
                && FieldValidation.nameIsValid(lastName.value)
                && FieldValidation.nameIsValid(fullName.value)
    }
}
