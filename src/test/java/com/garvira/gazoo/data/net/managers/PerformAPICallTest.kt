/*
 * Drives performAPICall from a bare Robolectric activity against a MockWebServer that
 * NetworkManager.baseUrl points to, and checks where each kind of failure ends up. The call helper
 * queues one answer and fires the call at the minimum supported API version. It then pumps the
 * main looper in 10 ms steps until the error list grows or a caller-given condition holds. Errors
 * reach the list through the call's error callback. Outcomes that report no error, such as a
 * started activity or a shown dialog, are detected through that condition instead.
 */
package com.garvira.gazoo.data.net.managers

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import com.garvira.gazoo.backend.error
import com.garvira.gazoo.ui.welcome.AHomepage
import com.garvira.gazoo.utils.getAnalyticsValues
import com.garvira.gazoo.utils.getFirebaseToken
import com.garvira.gazoo.utils.setFirebaseToken
import com.garvira.gazoo.utils.updateAnalyticsId
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(org.robolectric.RobolectricTestRunner::class)
class PerformAPICallTest {
    private val server = MockWebServer()
    private lateinit var activity: Activity
    private val errors = mutableListOf<String?>()

    @Before
    fun setUp() {
        server.start()
        // Set before each call because every test's server starts on its own port.
        NetworkManager.baseUrl = server.url("/api/v1/").toString()
        activity = Robolectric.setupActivity(Activity::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    /** Runs one call against the server's next answer, until what it leads to has happened. */
    private fun call(answer: MockResponse?, until: () -> Boolean = { false }) {
        answer?.let { server.enqueue(it) }
        val before = errors.size
        activity.performAPICall(NetworkManager.API_VERSION.getMinimumSupportedVersion(), {}, { errors += it })
        // 500 rounds of a 10 ms real sleep plus 10 ms of looper time give the call about five
        // seconds of real time before the helper fails with "no outcome".
        repeat(500) {
            if (errors.size > before || until()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        throw AssertionError("no outcome")
    }

    @Test
    fun errorCodesReachTheCallerAndAnUnverifiedEmailCarriesTheUserId() {
        call(error(400, "INVALID_FIELDS"))
        // The expected second entry is the code with the userId appended: "EMAIL_NOT_VERIFIED"
        // followed by "42".
        call(error(403, "EMAIL_NOT_VERIFIED", data = mapOf("userId" to "42")))
        assertEquals(listOf("INVALID_FIELDS", "EMAIL_NOT_VERIFIED42"), errors)
    }

    @Test
    fun twoFactorRequiredClearsTheUserDataButAnalyticsAndOpensTheHomepage() {
        activity.setFirebaseToken("token")
        activity.updateAnalyticsId("a1")
        // No error is expected here, so the helper waits for an activity launch instead of a
        // growing error list.
        call(error(403, "TWO_FACTOR_REQUIRED")) { shadowOf(activity).peekNextStartedActivity() != null }

        assertNull(activity.getFirebaseToken())
        assertEquals("a1", activity.getAnalyticsValues().get("analytics-id").asString)
        assertEquals(AHomepage::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(emptyList<String?>(), errors)
    }

    @Test
    fun deprecatedApiVersionBlocksTheAppWithTheUpdateDialog() {
        call(error(400, "DEPRECATED_API_VERSION")) { ShadowAlertDialog.getLatestAlertDialog() != null }

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Update required", shadowOf(dialog).title)
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(emptyList<String?>(), errors)
    }

    @Test
    fun withoutNetworkTheCallerHearsNoNetworkConnection() {
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // With no active network and the server already down, nothing is queued, hence call(null);
        // only "NO_NETWORK_CONNECTION" is expected back.
        server.shutdown()
        call(null)
        assertEquals(listOf<String?>("NO_NETWORK_CONNECTION"), errors)
    }
}
