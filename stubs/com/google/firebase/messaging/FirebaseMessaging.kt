// Stand-in for Firebase Cloud Messaging's client (com.google.firebase.messaging.FirebaseMessaging): the push
// service's servers can't be reached here, so the registration token is made on this device, once, and kept in
// private preferences; messages reach the app's FirebaseMessagingService as intents (see there).
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseMessaging private constructor(private val context: Context) {

    /** This installation's registration token. */
    val token: Task<String>
        get() {
            val prefs = context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE)
            val token = prefs.getString("token", null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString("token", it).apply() }
            return Tasks.forResult(token)
        }

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseMessaging(FirebaseApp.getInstance().applicationContext)
    }
}
