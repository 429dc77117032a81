/*
 * Runs the app through AppDriver against a backend state seeded with one user and their accounts,
 * and openPlan reaches a plan's cancellation from its account screen. Each test turns on a feature
 * toggle by name, funds the main account with 1500.00 and invests part of it. It then follows the
 * cancellation screens and checks the plan's status and balances in the backend state. The
 * smart-plan test confirms the cancellation, while the star-plan test backs out and expects the
 * plan to stay ACTIVE.
 */
package com.garvira.gazoo.ui.cancellation

import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.ui.main.components.ConfirmationDialog2
import com.garvira.gazoo.ui.main.toolbar.home.FAccount
import com.garvira.gazoo.ui.main.toolbar.home.FAccountsOverview
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ACancellationTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
    private val accounts = state.accounts(user)

    @After
    fun tearDown() = driver.shutdown()

    private fun openPlan(name: String) {
        driver.login(user)
        driver.waitForFragment<FAccountsOverview>()
        driver.click(name).waitForFragment<FAccount>()
        driver.click("Options").click("Cancel investment")
    }

    @Test
    fun aSmartPlanIsCancelledAndItsBalanceReturnsToTheAccount() {
        state.toggles["inhumans_534_relicensing_investment_cancellation_screen"] = true
        accounts.deposit(accounts.main, "1500.00".toBigDecimal())
        val plan = accounts.invest(accounts.product("iban_one"), "1000.00".toBigDecimal())
        openPlan("One")

        // Only the smart plan passes through a "Continue" step before ACancellation opens; the
        // star test waits for its fragment directly.
        driver.click("Continue").waitFor(ACancellation::class.java)
        driver.waitForFragment<FCancellationSmartProduct>()
        driver.waitUntil("the cancellation terms") { "Total withdrawn" in driver.plainTexts() }
        // Amounts appear in the app's formatted form, with a dot for thousands, a comma for
        // decimals and the euro sign after: 1000.00 shows as "1.000,00 €".
        assertTrue(driver.plainTexts().containsAll(listOf("Balance", "1.000,00 €", "Initial investment")))

        driver.click(R.id.vButtonCancel).waitForFragment<ConfirmationDialog2>()
        driver.click("Continue").click(R.id.vOk).waitFor(AMain::class.java)
        assertEquals("CANCELLED", plan.status)
        // 1500.00 deposited minus the 1000.00 invested leaves 500.00, and the returned plan
        // balance brings it back to 1500.00.
        assertEquals("1500.00".toBigDecimal(), accounts.main.balance)
    }

    @Test
    fun aStarPlanShowsWhatItPaysBackAndGoingBackKeepsIt() {
        state.toggles["guardians_931_star_v7"] = true
        accounts.deposit(accounts.main, "1500.00".toBigDecimal())
        val plan = accounts.invest(accounts.product("star"), "100.00".toBigDecimal())
        openPlan("Star")

        driver.waitForFragment<FCancellationStarProduct>()
        driver.waitUntil("what the plan pays back") { "Total to receive" in driver.plainTexts() }
        assertTrue(driver.plainTexts().containsAll(listOf("Installments paid", "100,00 €")))

        driver.click(R.id.vButtonCancel).waitForFragment<ConfirmationDialog2>()
        driver.click("Go back").click(R.id.vButtonBack).waitFor(AMain::class.java)
        assertEquals("ACTIVE", plan.status)
    }
}
