package com.garvira.gazoo.ui.registration

import androidx.lifecycle.Observer

internal class RegistrationObserver(private val function: (s: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean = other is RegistrationObserver && function == other.function

    /**
     * Matches equals, so two observers wrapping the same function have the same hash.
     */
    override fun hashCode(): Int = function.hashCode()
}
