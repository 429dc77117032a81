/*
 * Checks where the splash leads at launch, depending on the stored session and on what the backend
 * asks for. The outcomes are the homepage with its carousel, the login of the stored user, and a
 * sign-out under the decommission flag. A too-high API or app version gives a blocking update
 * screen, and a recommended version gives an update suggestion that shows only once.
 */
package com.garvira.gazoo.ui.welcome

import androidx.viewpager2.widget.ViewPager2
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.login.ALogin
import com.garvira.gazoo.ui.registration.ARegistration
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
class StartTest {
    private val driver = AppDriver()
    private val state = driver.backend.state

    @After
    fun tearDown() = driver.shutdown()

    @Test
    fun withoutSessionTheSplashOpensTheHomepageWithItsCarousel() {
        val home = driver.launch().waitFor(AHomepage::class.java)
        // Polls until the pager has an adapter, then counts its four pages.
        driver.waitUntil("the carousel") { home.findViewById<ViewPager2>(R.id.vHomepageViewPager).adapter != null }
        assertEquals(4, home.findViewById<ViewPager2>(R.id.vHomepageViewPager).adapter!!.itemCount)
        assertTrue(state.analyticsIds.isNotEmpty())

        driver.click("Register").waitFor(ARegistration::class.java)
    }

    @Test
    fun withStoredSessionTheSplashOpensLoginForThatUser() {
        val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
        driver.login(user)

        val login = driver.launch().waitFor(ALogin::class.java)
        assertEquals(user.cvl, login.getUserPref()!!.cvl)
    }

    @Test
    fun decommissionFlagLogsTheStoredUserOut() {
        val user = state.addUser("+34", "600111222", "1357", "ana@example.com")
        val main = driver.login(user)
        // Set after signing in and before the launch, so the splash meets the flag with a session
        // already stored.
        state.remoteConfig["feature_flag_iban_deactivate"] = "true"

        driver.launch().waitFor(AHomepage::class.java)
        // With no stored user left, the flag has signed Ana out.
        assertNull(main.getUserPref())
    }

    @Test
    fun apiVersionAboveTheAppsBlocksIt() {
        state.minimumApiVersion = 2
        driver.launch().waitUntil("the blocking update") { driver.viewWithText("Update required") != null }
    }

    @Test
    fun requiredAppVersionAboveThisOneBlocksIt() {
        state.remoteConfig["minimum_required_version"] = "38"
        driver.launch().waitUntil("the blocking update") { driver.viewWithText("Update required") != null }
        // Three more seconds on the clock must not move the app past the splash while the update
        // is required.
        driver.run(3000)
        assertEquals(ASplash::class.java, driver.activity.javaClass)
    }

    @Test
    fun recommendedAppVersionIsSuggestedOnce() {
        driver.login(state.addUser("+34", "600111222", "1357", "ana@example.com"))
        state.remoteConfig["minimum_recommended_version"] = "38"
        driver.launch()
        // Dismissing the suggestion leads on to the login, and the next launch must go straight
        // there with no Update available prompt.
        driver.click("Not now").waitFor(ALogin::class.java)
        driver.launch().waitFor(ALogin::class.java)
        assertNull(driver.viewWithText("Update available"))
    }
}
