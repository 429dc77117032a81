/*
 * Wraps a bound-devices reply: the current device, one page of devices, a flag for further pages,
 * and metadata.
 */
package com.garvira.gazoo.data.net.responses

import com.garvira.gazoo.data.models.DeviceDetails
import java.io.Serializable

data class BoundDevicesResponse(val data: BoundDevicesResponseData, val meta: MetaData) : Serializable {
    data class BoundDevicesResponseData(val currentDevice:DeviceDetails, val deviceList: ArrayList<DeviceDetails>, val hasNextPage:Boolean) : Serializable
}
