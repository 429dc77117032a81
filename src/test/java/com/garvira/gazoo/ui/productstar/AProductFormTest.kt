/*
 * Runs the Star plan wizard from the investments tab through term, installment kind, initial
 * amount and monthly installment to the confirm and success screens. Afterwards it checks what the
 * backend state holds. investor seeds one user with a main-account balance, and startStarForm logs
 * in and stops at the investment amount, so each test types its amounts from there. Amounts on
 * screen use comma decimals, dot thousands and a no-break space before the euro sign.
 */
package com.garvira.gazoo.ui.productstar

import android.view.View
import android.widget.NumberPicker
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.backend.Movement
import com.garvira.gazoo.backend.User
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.ui.main.toolbar.home.FAccount
import com.garvira.gazoo.ui.main.toolbar.investIn
import com.garvira.gazoo.ui.productstar.fragments.FChooseProductInflation
import com.garvira.gazoo.ui.productstar.fragments.FChooseProductInstallment
import com.garvira.gazoo.ui.productstar.fragments.FChooseProductInvestment
import com.garvira.gazoo.ui.productstar.fragments.FChooseProductTerm
import com.garvira.gazoo.ui.productstar.fragments.FProductDetails
import com.garvira.gazoo.ui.productstar.fragments.FProductFormConfirm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AProductFormTest {
    private val driver = AppDriver()
    private val state = driver.backend.state

    @After
    fun tearDown() = driver.shutdown()

    /** A user with [balance] in the account. */
    private fun investor(balance: String): User {
        val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
        val accounts = state.accounts(user)
        // The balance string becomes a BigDecimal, so "2500.00" keeps two decimals, and the checks
        // strip trailing zeros before comparing.
        accounts.deposit(accounts.main, balance.toBigDecimal())
        return user
    }

    /** Opens the form of [product] (a Star plan) from the investments tab and picks the term and the installment kind. */
    private fun startStarForm(user: User, term: String, inflation: String, product: String = "Star") {
        driver.login(user)
        // product defaults to Star, and the Aura test passes its own title to reach a different
        // plan through the same steps.
        driver.investIn(product)
        driver.waitFor(AProductForm::class.java)
        driver.waitForFragment<FProductDetails>()
        driver.click(R.id.btnStart).waitForFragment<FChooseProductTerm>()
        driver.click(term).click("Continue").waitForFragment<FChooseProductInflation>()
        driver.click(inflation).click("Continue").waitForFragment<FChooseProductInvestment>()
    }

    private fun continueEnabled() = driver.activity.findViewById<View>(R.id.btnContinue).isEnabled

    @Test
    fun theStarWizardOpensAPlanWithTheChosenInstallment() {
        val user = investor("2500.00")
        startStarForm(user, "10 years", "Installment with inflation")
        driver.type(R.id.etAmountInput, "1000").click("Continue").waitForFragment<FChooseProductInstallment>()
        driver.type(R.id.etAmountInput, "100")
        // For 1000 now and 100 a month over 10 years with inflation, the screen shows About
        // 16.133,46 €. Waiting for that text confirms the installment was read.
        driver.waitUntil("the forecast") { "About 16.133,46\u00A0€" in driver.texts() }
        driver.click(R.id.vScheduleDeposit)
        // The picker value 14 comes out as day 15 in the text below, so the picker is offset by
        // one from the day of the month.
        ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.vNumberPicker).value = 14
        driver.click(R.id.vConfirmButton)
        assertTrue("Every month on day 15" in driver.texts())

        driver.click("Continue").waitForFragment<FProductFormConfirm>()
        assertTrue(driver.texts().containsAll(listOf("1.000,00\u00A0€", "100,00\u00A0€", "10 years", "2%",
            "Day 15 of each month", "About 16.133,46\u00A0€")))
        driver.click(R.id.vConfirm).click("Request")
        driver.waitFor(ASuccess::class.java)
        assertTrue("Congratulations! Ana" in driver.texts())

        val accounts = state.accounts(user)
        val star = accounts.holdings.single { it.name == "star" }
        assertEquals("1000", star.balance.stripTrailingZeros().toPlainString())
        // The initial 1000 leaves the main account: 2500 − 1000 = 1500.
        assertEquals("1500", accounts.main.balance.stripTrailingZeros().toPlainString())
        assertEquals("100", star.monthlyInstallment!!.toPlainString())
        // nextInstallmentDate is in epoch milliseconds. Only its day of the month is checked, and
        // it must be 15, the picked day.
        assertEquals(15, Calendar.getInstance().apply { timeInMillis = star.nextInstallmentDate }.get(Calendar.DAY_OF_MONTH))
        // getValue fails the test when no Star plan record exists under the holding's id.
        with(state.plans.starPlans.getValue(star.id)) {
            assertEquals(10, termYears)
            assertTrue(adjustInflation)
        }
        driver.click("OK").waitFor(AMain::class.java)
    }

    @Test
    fun anAuraPlanOpensFromItsSuccessWithItsPaybackProgress() {
        val user = investor("2500.00")
        startStarForm(user, "5 years", "Fixed installment", "Aura savings plan")
        driver.type(R.id.etAmountInput, "700").click("Continue").waitForFragment<FChooseProductInstallment>()
        driver.type(R.id.etAmountInput, "60")
        driver.click("Continue").waitForFragment<FProductFormConfirm>()
        assertTrue("How much you can leave unpaid before the bonus is lost." in driver.texts())
        driver.click(R.id.vConfirm).click("Request")
        driver.waitFor(ASuccess::class.java)
        assertTrue("Your savings plan is ready. Keep adding to it every month." in driver.texts())
        // Interest of 12.50 is added to the holding directly in the state after the plan opens, so
        // the account screen must show 700 + 12.50 = 712,50 €.
        state.accounts(user).holdings.single { it.name == "aura" }.add(Movement(state.newId(), "INTEREST", "COMPLETED", "12.50".toBigDecimal()))

        driver.click("See my investments").waitFor(AMain::class.java)
        driver.waitForFragment<FAccount>()
        driver.waitUntil("the payback progress") { driver.activity.findViewById<View>(R.id.vPaybackProgress).isShown }
        assertTrue("712,50\u00A0€" in driver.texts())
        // Texts after the payback heading are read in order. Index 0 is the heading, followed by
        // label and amount pairs, so subList(1, 5) is Interest, its amount, Setup fee, its amount.
        val payback = driver.texts().dropWhile { it != "The setup fee is paid back over the term." }
        assertEquals(listOf("Interest", "12,50\u00A0€", "Setup fee", "0,00\u00A0€"), payback.subList(1, 5))
    }

    @Test
    fun amountsOutsideTheLimitsHoldTheFormAndLeavingOpensNothing() {
        val user = investor("700.00")
        startStarForm(user, "5 years", "Fixed installment")
        driver.type(R.id.etAmountInput, "800")
        // 800 is more than the 700 balance, so the amount is refused on the spot and Continue
        // stays disabled.
        assertTrue("Not enough funds" in driver.texts())
        assertFalse(continueEnabled())
        driver.type(R.id.etAmountInput, "600").click("Continue").waitForFragment<FChooseProductInstallment>()
        // 20 is below the 50,00 € installment minimum shown.
        driver.type(R.id.etAmountInput, "20")
        assertTrue("The minimum amount is 50,00\u00A0€" in driver.texts())
        assertFalse(continueEnabled())

        // Cancel asks before leaving. Leaving drops the form, so no Star holding exists and the
        // balance stays at 700.
        driver.click(R.id.cancel).click(R.id.vLeaveButton).waitFor(AMain::class.java)
        val accounts = state.accounts(user)
        assertTrue(accounts.holdings.none { it.name == "star" })
        assertEquals("700", accounts.main.balance.stripTrailingZeros().toPlainString())
    }
}
