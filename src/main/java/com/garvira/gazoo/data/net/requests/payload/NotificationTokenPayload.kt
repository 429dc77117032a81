package com.garvira.gazoo.data.net.requests.payload

import java.io.Serializable

/**
 * The push notification token of this device.
 */
data class NotificationTokenPayload(val token: String) : Serializable
