// Stand-in for Firebase Cloud Messaging's service (com.google.firebase.messaging.FirebaseMessagingService): the
// push service delivers a message as an intent with the action com.google.firebase.MESSAGING_EVENT, its data as
// extras and the notification's title and body under gcm.notification.title / .body; a new token comes with the
// action com.google.firebase.messaging.NEW_TOKEN and the extra "token".
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "com.google.firebase.MESSAGING_EVENT" -> onMessageReceived(RemoteMessage(intent.extras))
            "com.google.firebase.messaging.NEW_TOKEN" -> intent.getStringExtra("token")?.let { onNewToken(it) }
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
