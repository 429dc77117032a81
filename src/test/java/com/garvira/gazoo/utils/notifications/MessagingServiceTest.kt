/*
 * Feeds push messages to the app's messaging service as the system would, then checks their
 * effects. The accounts or the stored user are refreshed from the backend, a notification that
 * opens AMain is posted, and a new token is registered for the signed-in user. Every message
 * reaches the service through deliver, which gives the app time to act after each one.
 */
package com.garvira.gazoo.utils.notifications

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Bundle
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.data.enums.KYCStatus
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.ui.main.toolbar.home.FAccount
import com.garvira.gazoo.utils.getUserPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
    private val accounts = state.accounts(user)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = driver.shutdown()

    /** Delivers an intent to the service the manifest registers for messaging events, as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun deliver(intent: Intent) {
        // Finds the service by its intent action within the app's package, so the test follows
        // whatever class the manifest names.
        val service = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)!!
        // Runs one full life cycle per message: create, a single start command, then destroy; the
        // 500 ms run that follows gives the app time to act on it.
        Robolectric.buildService(Class.forName(service.serviceInfo.name) as Class<Service>, intent).create().startCommand(0, 1).destroy()
        driver.run(500)
    }

    private fun push(type: String, title: String) = deliver(Intent("com.google.firebase.MESSAGING_EVENT").putExtras(Bundle().apply {
        putString("type", type)
        putString("navigation.path", "accounts")
        putString("gcm.notification.title", title)
        putString("gcm.notification.body", "$type arrived")
    }))

    @Test
    fun pushesRefreshTheAccountsOrTheUserAndPostANotificationThatOpensAMain() {
        user.kycStatus = "PENDING"
        accounts.deposit(accounts.main, "1500.00".toBigDecimal())
        val main = driver.login(user)
        driver.waitForFragment<FAccount>()

        // The backend balance changes first, so the 1.750,00 € on screen (1500.00 plus 250.00) can
        // only appear once the app fetches the accounts again after the push.
        accounts.deposit(accounts.main, "250.00".toBigDecimal())
        push("ACCOUNT_FUNDS_ADDED", "Money in")
        driver.waitUntil("the new balance") { driver.viewWithText("1.750,00\u00A0€") != null }

        user.kycStatus = "SUCCESS"
        push("KYC_PROCESS_SUCCEEDED", "Identity verified")
        driver.waitUntil("the verified user") { main.getUserPref()?.kycStatus == KYCStatus.SUCCESS }

        // Exactly one notification remains after both pushes, and it carries the second push's
        // title.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Identity verified", shadowOf(notification).contentTitle)
        assertEquals(AMain::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun aNewTokenIsRegisteredForTheSignedInUser() {
        driver.login(user)
        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2"))
        driver.waitUntil("the registration") { state.pushTokens["token-2"] == user.id }
    }
}
