/*
 * Identifies a device by id and name, with its last login held as a String.
 */
package com.garvira.gazoo.data.models

import java.io.Serializable

data class DeviceDetails(
    val deviceId: String,
    val deviceName: String,
    val lastLogin: String
) : Serializable
