// Stand-in for Firebase Cloud Messaging's message (com.google.firebase.messaging.RemoteMessage): the data and the
// notification carried by the intent that delivered it (see FirebaseMessagingService).
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val extras: Bundle?) {

    val data: Map<String, String>
        get() = extras?.keySet().orEmpty().filterNot { it.startsWith("gcm.") }
            .mapNotNull { key -> extras?.getString(key)?.let { key to it } }.toMap()

    val notification: Notification?
        get() = extras?.takeIf { it.containsKey("gcm.notification.title") || it.containsKey("gcm.notification.body") }
            ?.let { Notification(it.getString("gcm.notification.title"), it.getString("gcm.notification.body")) }

    class Notification(val title: String?, val body: String?)
}
