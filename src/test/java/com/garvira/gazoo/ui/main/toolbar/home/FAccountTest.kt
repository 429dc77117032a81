/*
 * Tests the account and plan pages. One test covers the main account's movements, period bar and
 * conditions. Others cover a plan's description with its details and movements tabs, a star plan's
 * rates and payback labels, and its forecast chart with an installment payment. Each test seeds
 * the backend's accounts and sets userEntity or toggles before logging in, then opens a page by
 * the label on the overview. It waits for the Spanish-formatted amounts through plainTexts, where
 * no-break spaces are plain.
 */
package com.garvira.gazoo.ui.main.toolbar.home

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.backend.Movement
import com.garvira.gazoo.ui.main.components.ConditionsDialog
import com.garvira.gazoo.ui.main.components.PayInstallmentsDialog
import com.garvira.gazoo.ui.main.toolbar.home.investment.FInvestmentDescriptionImpl
import com.garvira.gazoo.ui.main.toolbar.home.investment.details.FInvestmentDetailsTab
import com.garvira.gazoo.ui.main.toolbar.home.investment.movements.FInvestmentMovementsTab
import com.github.mikephil.charting.charts.LineChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FAccountTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
    private val accounts = state.accounts(user)

    @After
    fun tearDown() = driver.shutdown()

    @Test
    fun theMainAccountsPageListsItsMovementsAndItsConditions() {
        // The main account's balance is 1500 completed minus 1000 invested, 500,00 €. The 300
        // pending shows as a movement but not in that figure.
        accounts.deposit(accounts.main, "1500.00".toBigDecimal())
        accounts.deposit(accounts.main, "300.00".toBigDecimal(), pending = true)
        accounts.invest(accounts.product("iban_one"), "1000.00".toBigDecimal())

        driver.login(user)
        driver.waitForFragment<FAccountsOverview>()
        val account = driver.click("Account").waitForFragment<FAccount>()
        // The investment shows as money leaving the main account, so the movements have loaded
        // once it appears.
        driver.waitUntil("the movements") { "- 1.000,00 €" in driver.plainTexts() }
        val shown = driver.plainTexts()
        assertTrue(shown.containsAll(listOf("500,00 €", "+ 300,00 €", "Pending", "+ 1.500,00 €", "Completed", accounts.main.id)))
        // The interest periods sit in one row, in the period bar.
        val periods = account.requireView().findViewById<ViewGroup>(R.id.vTimeNavigation).children.toList()
        assertEquals(listOf("Day", "Week", "Month", "Year", "All"), periods.map { (it as TextView).text.toString() })
        // All five periods share one top position, so they were laid out in a single row.
        assertEquals(1, periods.map { it.top }.distinct().size)

        driver.click("Options").click("Conditions").waitForFragment<ConditionsDialog>()
        assertTrue(driver.plainTexts().containsAll(listOf("Account reference", accounts.main.id, "Full conditions of the account")))
    }

    @Test
    fun aPlansDescriptionShowsItsDetailsAndMovementsTabs() {
        // userEntity and the toggle must be in place before login for the plan to open its
        // description page instead of FAccount.
        user.extra.addProperty("userEntity", "IBAN_ONLINE_UAB")
        state.toggles["inhumans_572_relicensing_investment_plan_description"] = true
        accounts.deposit(accounts.main, "1500.00".toBigDecimal())
        accounts.invest(accounts.product("iban_one"), "1000.00".toBigDecimal())

        val main = driver.login(user)
        driver.waitForFragment<FAccountsOverview>()
        driver.click("One").waitForFragment<FInvestmentDescriptionImpl>()
        driver.waitUntil("the plan's details") { "Initial amount" in driver.plainTexts() }
        // The plan's current value equals the 1000 invested, as no interest was added.
        assertTrue(driver.plainTexts().containsAll(listOf("Current value", "1.000,00 €", "Maturity date", "Full conditions of Smart One")))

        driver.click("See movements").waitForFragment<FInvestmentMovementsTab>()
        driver.waitUntil("the plan's movements") { "+ 1.000,00 €" in driver.plainTexts() }
        // Leaving the plan takes its tabs with it.
        main.onBackPressedDispatcher.onBackPressed()
        driver.waitForFragment<FAccountsOverview>()
        // The tab must be gone from the fragment manager, not just hidden, so that the next
        // opening builds fresh tabs.
        assertTrue(main.supportFragmentManager.fragments.none { it is FInvestmentDetailsTab })
        driver.click("One").waitForFragment<FInvestmentDescriptionImpl>()
        // The button at the top right opens the plan's options.
        driver.click(R.id.vRightButtonImage)
        driver.waitUntil("the plan's options") { driver.viewWithText("Cancel investment") != null }
    }

    @Test
    fun aStarPlansDescriptionShowsItsRatesAndLabelledPayback() {
        user.extra.addProperty("userEntity", "IBAN_ONLINE_UAB")
        state.toggles["inhumans_585_relicensing_star_investment_plan_description"] = true
        accounts.deposit(accounts.main, "100.00".toBigDecimal())
        // An interest movement of 3.20 is added to the star plan; this becomes the "Total payback"
        // below.
        accounts.invest(accounts.product("star"), "80.00".toBigDecimal()).add(Movement(state.newId(), "INTEREST", "COMPLETED", "3.20".toBigDecimal()))

        driver.login(user)
        driver.waitForFragment<FAccountsOverview>()
        driver.click("Star").waitForFragment<FInvestmentDescriptionImpl>()
        driver.waitUntil("the plan's details") { "Net interest rate with bonus" in driver.plainTexts() }
        val shown = driver.plainTexts()
        assertTrue("2,5% AER + 0%" in shown)
        // Each amount stands right under its label.
        val payback = shown.subList(shown.indexOf("Total payback"), shown.size).take(5)
        assertEquals(listOf("Total payback", "3,20 €", "The setup fee is paid back over the term.", "Setup fee", "0,00 €"), payback)

        driver.click("See movements").waitForFragment<FInvestmentMovementsTab>()
        driver.waitUntil("the plan's movements") { "+ 3,20 €" in driver.plainTexts() }
        // The 80,00 € investment is the last row. RecyclerView binds only the rows on screen, and
        // texts() skips views not shown, so the row appears only after scrolling.
        driver.scrollToEnd(R.id.vMovementsRecyclerView).waitUntil("the plan's investment") { "+ 80,00 €" in driver.plainTexts() }
    }

    @Test
    fun aStarPlansPageMarksAForecastPointAndListsAnInstallmentPaidThere() {
        accounts.deposit(accounts.main, "1100.00".toBigDecimal())
        // dueInstallment leaves the star plan with an installment to pay, which shows the alert
        // used below.
        accounts.invest(accounts.product("star"), "100.00".toBigDecimal()).dueInstallment()

        driver.login(user)
        driver.waitForFragment<FAccountsOverview>()
        val account = driver.click("Star").waitForFragment<FAccount>()
        driver.waitUntil("the plan's movements") { "+ 100,00 €" in driver.plainTexts() }
        val chart = account.requireView().findViewById<LineChart>(R.id.vForecastChart)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down and an up at the chart's centre make a tap, which selects the forecast point
            // under it.
            chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, chart.width / 2f, chart.height / 2f, 0))
        }
        // The marker gets one child only when a point is selected.
        assertEquals(1, chart.marker.childCount)

        account.requireView().findViewById<View>(R.id.investmentAlert).findViewById<View>(R.id.button).performClick()
        driver.waitForFragment<PayInstallmentsDialog>()
        driver.click("Pay from my account").click(R.id.vPayButton)
        // Paying the installment adds a 50,00 € movement to the plan's list.
        driver.waitUntil("the installment among the movements") { "+ 50,00 €" in driver.plainTexts() }
        // The 100,00 € investment still appears once, so the new payment did not repeat it.
        assertEquals(1, driver.plainTexts().count { it == "+ 100,00 €" })
    }
}
