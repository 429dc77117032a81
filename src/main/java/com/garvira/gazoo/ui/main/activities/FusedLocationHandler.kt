/*
 * Location callback that sends a non-null Location to onSuccess and calls onError when the
 * location is null.
 */
package com.garvira.gazoo.ui.main.activities

import android.location.Location

internal class FusedLocationHandler(
    private val main: AMain,
    private val onSuccess: (Location) -> Unit,
    private val onError: () -> Unit
) : (Location?) -> Unit {

    override fun invoke(location: Location?) {
        if (location != null) {
            onSuccess(location)
        } else {
            onError()
        }
    }
}
