/*
 * Holds the five address fields as LiveData and derives one form-validity flag that is recomputed
 * whenever any field changes.
 */
package com.garvira.gazoo.ui.registration.stp

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

class STPAddressViewModel : ViewModel() {
    val state = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val street = MutableLiveData<String>()
    val doorNumber = MutableLiveData<String>()
    val postcode = MutableLiveData<String>()

    /**
     * Created on first access; as a MediatorLiveData it only forwards source changes while it has
     * an active observer.
     */
    val addressFormIsValid: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            val onChangeObserver = Observer<String> {
                value = validateFields()
            }
            addSource(state, onChangeObserver)
            addSource(city, onChangeObserver)
            addSource(street, onChangeObserver)
            addSource(doorNumber, onChangeObserver)
            addSource(postcode, onChangeObserver)
        }
    }

    /**
     * True only if every field is non-blank; for example, a postcode of "  " or one never set
     * makes the whole result false.
     */
    fun validateFields(): Boolean =
        FieldValidation.nameIsValid(state.value) && FieldValidation.nameIsValid(city.value)
                && FieldValidation.nameIsValid(street.value) && FieldValidation.nameIsValid(doorNumber.value)
                && FieldValidation.nameIsValid(postcode.value)
}
