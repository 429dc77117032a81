/*
 * Follows the screens that come after an identity check: the welcome screen in its START flow, the
 * tutorial of the user's products, and then the main screen.
 */
package com.garvira.gazoo.ui.welcome

import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.ui.tutorial.ATutorial
import com.garvira.gazoo.utils.intentWelcomeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    private val driver = AppDriver()
    private val state = driver.backend.state

    @After
    fun tearDown() = driver.shutdown()

    @Test
    fun afterTheIdentityCheckTheTutorialLeadsToTheMainScreen() {
        val main = driver.login(state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez"))
        // As the identity check ends a sign-up.
        driver.launch(main.intentWelcomeActivity(AWelcome.SuccessFlow.START)).waitFor(AWelcome::class.java)
        driver.click("Start now").waitFor(ATutorial::class.java)
        // The products of the user's country, lowest rate first: the first page shows the lowest, the last the highest.
        driver.waitUntil("the first page") { driver.texts().any { it.startsWith("Your account earns 0,5% a year.") } }
        // Four continue clicks lead from the 0,5% page to the last page, which offers up to 3%.
        repeat(4) { driver.click(R.id.continue_tutorial) }
        assertTrue(driver.texts().contains("Get up to 3% a year with our products."))
        // Start now on the last page leaves the tutorial for the main screen.
        driver.click("Start now").waitFor(AMain::class.java)
    }
}
