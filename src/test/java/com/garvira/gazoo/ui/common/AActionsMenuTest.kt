/*
 * Tests the actions menu of a star plan through AppDriver. Each test seeds a user and money in the
 * backend state, sets any feature toggle, logs in, opens the plan's page and its Options menu as
 * AActionsMenu, then taps through it. After each step the test reads the Holding that
 * openStarPlanMenu returned, because the backend changes that same object when the app's requests
 * reach it.
 */
package com.garvira.gazoo.ui.common

import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.backend.Holding
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.ui.main.toolbar.home.FAccount
import com.garvira.gazoo.ui.main.toolbar.home.FAccountsOverview
import com.garvira.gazoo.ui.onhold.FOnHoldInvestment
import com.garvira.gazoo.ui.onhold.FOnResumeInvestment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AActionsMenuTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own backend and the reset
     * caches of AppDriver's init.
     */
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
    private val accounts = state.accounts(user)

    @After
    fun tearDown() = driver.shutdown()

    /** Logs in with a star plan beside the main account and opens the plan's actions menu. */
    private fun openStarPlanMenu(): Holding {
        // All seeding happens before login, so the first screens the app loads already show the
        // plan.
        accounts.deposit(accounts.main, "1500.00".toBigDecimal())
        val star = accounts.invest(accounts.product("star"), "100.00".toBigDecimal())
        driver.login(user)
        driver.waitForFragment<FAccountsOverview>()
        driver.click("Star").waitForFragment<FAccount>()
        // Options opens a separate activity; waitFor passes only when it is the top of the
        // driver's stack.
        driver.click("Options").waitFor(AActionsMenu::class.java)
        return star
    }

    @Test
    fun aStarPlanIsPutOnHoldAndResumed() {
        // The toggle is set before openStarPlanMenu logs in, so the app reads it with its first
        // requests.
        state.toggles["guardians_931_star_v7"] = true
        val star = openStarPlanMenu()

        driver.click("Put on hold").waitForFragment<FOnHoldInvestment>()
        driver.click("On hold").click(R.id.vOk).waitForFragment<FAccount>()
        assertNotNull(star.onHoldUntil)
        // The notice shows only after the page reloads the holding, so the test waits for it
        // rather than checking once.
        driver.waitUntil("the on-hold notice") { driver.viewWithText("Your plan is on hold for 90 more days") != null }

        driver.click("Options").click("Resume").waitForFragment<FOnResumeInvestment>()
        driver.click("Confirm").click(R.id.vOk).waitForFragment<FAccount>()
        assertNull(star.onHoldUntil)
    }

    @Test
    fun turningTheDeviceOnTheOnHoldScreenKeepsTheAppRunning() {
        state.toggles["guardians_931_star_v7"] = true
        openStarPlanMenu()
        driver.click("Put on hold").waitForFragment<FOnHoldInvestment>()
        // Rotating rebuilds the activity that holds FOnHoldInvestment. The test passes only if
        // AMain ends up on top again within the timeout, with no exception on the way.
        driver.rotate().waitFor(AMain::class.java)
    }

    @Test
    fun automaticPaymentIsSwitchedOnAndOff() {
        state.toggles["guardians_1909_update_starv7_notifications"] = true
        val star = openStarPlanMenu()

        driver.click("Turn on automatic payment")
        driver.waitUntil("the switch-off option") { driver.viewWithText("Turn off automatic payment") != null }
        // The label flips only after the backend has stored the change, so by then
        // automaticCompletion has been updated.
        assertEquals(true, star.automaticCompletion)

        driver.click("Turn off automatic payment")
        driver.waitUntil("the switch-on option") { driver.viewWithText("Turn on automatic payment") != null }
        assertEquals(false, star.automaticCompletion)
        // The close button finishes the menu activity; AppDriver's pump removes it from the stack
        // and resumes AMain.
        driver.click(R.id.actions_menu_close).waitFor(AMain::class.java)
    }
}
