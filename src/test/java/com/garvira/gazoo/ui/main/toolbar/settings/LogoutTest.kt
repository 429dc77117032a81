/*
 * Covers logout and session expiry under Robolectric. One test logs out from settings and checks
 * that the push token, stored user and token are cleared while the analytics values are kept. The
 * other two move BaseActivity's private timeOfLeave back through reflection, to stand for time
 * away. This shows that a long absence in the background returns to the passcode login, while time
 * spent on another screen of the app does not.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.app.Activity
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.login.ALogin
import com.garvira.gazoo.ui.login.FPasscode
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.ui.main.changepasscode.AChangePasscode
import com.garvira.gazoo.ui.welcome.AHomepage
import com.garvira.gazoo.utils.getAnalyticsValues
import com.garvira.gazoo.utils.getToken
import com.garvira.gazoo.utils.getUserPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")

    @After
    fun tearDown() = driver.shutdown()

    @Test
    fun logoutFromSettingsUnregistersThePushTokenAndClearsTheSession() {
        // login returns the main activity. It is kept so its preferences can be read after it is
        // gone.
        val main = driver.login(user)
        // Logout is tested only after the push token has been registered to this user.
        driver.waitUntil("the push token") { state.pushTokens.containsValue(user.id) }
        // The analytics values are captured before logout and must be the same afterwards.
        val analytics = main.getAnalyticsValues()

        driver.click("Profile").waitForFragment<FSettings>()
        driver.click("Log out").waitFor(AHomepage::class.java)
        assertTrue(state.pushTokens.isEmpty())
        assertNull(main.getUserPref())
        assertNull(main.getToken())
        assertEquals(analytics, main.getAnalyticsValues())
    }

    @Test
    fun aSessionLeftInTheBackgroundOverFourMinutesReturnsToLogin() {
        driver.login(user)
        // Three minutes away keeps the session. A second absence of 4 minutes and 1 second, 241
        // seconds in all, returns to ALogin on the passcode, greeting the user by first name.
        away(3 * 60_000)
        assertTrue(driver.activity is AMain)

        away(4 * 60_000 + 1000)
        driver.waitFor(ALogin::class.java)
        driver.waitForFragment<FPasscode>()
        assertNotNull(driver.viewWithText("Hello Ana"))
    }

    @Test
    fun timeSpentOnAnotherScreenOfTheAppIsNotTimedAsLeaving() {
        val main = driver.login(user)
        driver.click("Profile").waitForFragment<FSettings>()
        driver.click("Change passcode").waitFor(AChangePasscode::class.java)
        // While AChangePasscode is in front, the main activity's time of leaving is moved five
        // minutes back. Going back to it must not log out, and after 1000 of run time the main
        // activity is still in front.
        dateBack(main, 5 * 60_000)

        driver.activity.finish()
        driver.waitFor(AMain::class.java)
        assertTrue(driver.run(1000).activity is AMain)
    }

    /**
     * Sends the app to the background for ms, dating the current activity's time of leaving back
     * by the same ms.
     */
    private fun away(ms: Long) = driver.background(ms) { dateBack(driver.activity, ms) }

    // BaseActivity times the absence on the wall clock (Calendar), which Robolectric's clock doesn't move: the time
    // the app was left is dated back instead.
    private fun dateBack(activity: Activity, ms: Long) {
        // The field is looked up on BaseActivity, where it is declared, because getDeclaredField
        // does not search superclasses.
        val timeOfLeave = BaseActivity::class.java.getDeclaredField("timeOfLeave").apply { isAccessible = true }
        timeOfLeave.setLong(activity, timeOfLeave.getLong(activity) - ms)
    }
}
