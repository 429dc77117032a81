/*
 * Checks that a field value is non-null and not blank.
 */
package com.garvira.gazoo.ui.registration.stp

object FieldValidation {
    fun nameIsValid(name: String?): Boolean {
        if (name == null) return false
        return name.isNotBlank()
    }
}
