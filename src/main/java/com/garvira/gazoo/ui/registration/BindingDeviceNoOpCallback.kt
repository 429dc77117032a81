/*
 * Ignores the string result of a device-binding call entirely.
 */
package com.garvira.gazoo.ui.registration

internal object BindingDeviceNoOpCallback : (String) -> Unit {
    override fun invoke(result: String) {}
}
