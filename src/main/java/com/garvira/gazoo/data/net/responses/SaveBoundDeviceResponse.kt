/*
 * Response wrapper that pairs metadata with the DeviceDetails of a saved bound device.
 */
package com.garvira.gazoo.data.net.responses

import com.garvira.gazoo.data.models.DeviceDetails
import java.io.Serializable

data class SaveBoundDeviceResponse(
    val data: DeviceDetails,
    val meta: MetaData
) : Serializable
