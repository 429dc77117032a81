/*
 * Receives Firebase push messages and turns each one into a system notification. It also registers
 * the device token with the backend whenever Firebase issues a new one. onMessageReceived hands
 * each message to buildNotification. That method first runs side effects chosen by the message
 * type, such as setting the rating-dialog flag or sending local broadcasts. When a navigation path
 * is present, redirectToFlow then stores a PendingIntent in notifyPendingIntent for the
 * notification to open on tap. Every notification is posted under the same fixed id, so a new
 * message replaces the one shown before it.
 */
package com.garvira.gazoo.utils.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.garvira.gazoo.R
import com.garvira.gazoo.data.enums.PushType
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.getAuthHeader
import com.garvira.gazoo.data.net.managers.performAPICall
import com.garvira.gazoo.data.net.requests.payload.NotificationTokenPayload
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.utils.setShouldShowAppRatingDialog

/**
 *
 * This Class extends FirebaseMessagingService to allow the app to receive notifications from backend services
 * If the notification comes with an extra 'navigation.path' then tapping the notification opens the app with that path
 *
 *
 */

class MessagingService : FirebaseMessagingService() {

    /**
     * Written by redirectToFlow just before it is read and never cleared afterwards. It is only
     * attached inside the path check, so a message without a path gets no tap action.
     */
    private var notifyPendingIntent: PendingIntent? = null

    companion object {

        val TAG = javaClass.canonicalName!!
        private const val CHANNEL_ID = "IBAN_ID"
        const val NOTIFICATION_BUNDLE_ID = "NOTIFICATION_BUNDLE_ID"

        fun newInstance(): MessagingService {
            return MessagingService()
        }

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        buildNotification(remoteMessage)
    }

    private fun buildNotification(remoteMessage: RemoteMessage) {
        val path = remoteMessage.data["navigation.path"]

        val pushType: PushType = PushType.fromString(remoteMessage.data["type"] ?: "")

        val builder = NotificationCompat.Builder(this, CHANNEL_ID)

        //SPECIAL BEHAVIOUR BY TYPE
        when (pushType) {
            // These three types only set the app-rating flag. The KYC and funds types notify other
            // screens through LocalBroadcastManager, and any other type has no side effect.
            PushType.FIRST_INTEREST_EARNED, PushType.INTEREST_EARNED_LAST_WEEK, PushType.REFERRAL_BONUS_AWARDED ->
                setShouldShowAppRatingDialog(true)
            PushType.KYC_PROCESS_SUCCEEDED -> {
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                    Intent("UPDATE_USER_DETAILS")
                )
            }
            PushType.ACCOUNT_FUNDS_ADDED -> {
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                    Intent("UPDATE_ACCOUNTS")
                )
            }
            else -> {}
        }

        // A null, empty or whitespace-only path leaves the notification without a content intent.
        if (!path.isNullOrEmpty() && !path.isNullOrBlank()) {
            redirectToFlow(path)
            if (notifyPendingIntent != null) {
                builder.setContentIntent(notifyPendingIntent)
            }
        }

        builder.setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setSmallIcon(R.drawable.ic_notifications_2)
            .setContentTitle(remoteMessage.notification?.title)
            .setContentText(remoteMessage.notification?.body)

        val notificationManager: NotificationManager

        // From Android O a channel is required. Creating it on every message does not add a second
        // channel, because re-creating an existing channel id does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                CHANNEL_ID,
                "iban",
                NotificationManager.IMPORTANCE_HIGH
            )

            notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            builder.setChannelId(CHANNEL_ID)
            notificationManager.createNotificationChannel(notificationChannel)
        } else {
            notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        val notification = builder.build()

        notificationManager.notify(1, notification)
    }

    private fun redirectToFlow(path: String) {
        val intent = Intent(this, AMain::class.java)
        intent.putExtra(NOTIFICATION_BUNDLE_ID, path)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Request code 0 with FLAG_UPDATE_CURRENT means every path reuses one PendingIntent slot,
        // whose extra is replaced by the latest path. FLAG_IMMUTABLE is added on API 23 and later.
        // NEW_TASK with CLEAR_TASK starts AMain as a fresh task.
        notifyPendingIntent = PendingIntent.getActivity(
            this, 0,
            intent,
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )

    }

    /**
     *
     * This function registers the new Firebase token with the backend for notifications
     *
     */

    override fun onNewToken(token: String) {
        Log.e("TOKEN FIREBASE", "TOKEN FIREBASE")

        // The token is sent only when a non-empty auth header comes back. Both result callbacks
        // ignore the outcome, so a failed registration is not retried here.
        getAuthHeader(context = this) {
            if (it.isNotEmpty()) {
                val payload = NotificationTokenPayload(token)

                performAPICall(
                    this,
                    NetworkManager.USER.registerToken(it, payload),
                    {},
                    {}
                )

            }
        }
    }
}
