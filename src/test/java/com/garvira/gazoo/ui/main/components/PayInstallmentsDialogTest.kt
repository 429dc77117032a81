/*
 * Tests paying a due star plan installment from the dialog on the accounts overview. The helper
 * funds the main account, invests 100,00 € in the star product, marks an installment due, logs in
 * and opens the dialog. Each test then checks the balances of both the plan and the main account
 * after paying.
 */
package com.garvira.gazoo.ui.main.components

import android.view.View
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.main.toolbar.home.FAccountsOverview
import com.garvira.gazoo.ui.productstar.AInstallmentPaidSuccess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PayInstallmentsDialogTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
    private val accounts = state.accounts(user)

    @After
    fun tearDown() = driver.shutdown()

    /** A star plan of 100,00 € with this month's installment of 50,00 € due, and its payment dialog open. */
    private fun openDueInstallment(deposit: String) = accounts.run {
        deposit(main, deposit.toBigDecimal())
        invest(product("star"), "100.00".toBigDecimal()).also { it.dueInstallment() }
    }.also {
        driver.login(user)
        driver.waitForFragment<FAccountsOverview>()
        driver.click("1 installments pending").waitForFragment<PayInstallmentsDialog>()
    }

    @Test
    fun aDueInstallmentIsPaidFromTheAccount() {
        val star = openDueInstallment("1100.00")
        assertTrue("You have 1 installment due: 50,00 €" in driver.plainTexts())

        driver.click("Pay from my account").click(R.id.vPayButton).waitFor(AInstallmentPaidSuccess::class.java)
        assertTrue("Your installment of 50,00 € has been paid." in driver.plainTexts())
        // 1100 deposited minus 100 invested leaves 1000 in the main account; paying 50 moves it to
        // the plan, giving 150 and 950.
        assertEquals("150.00".toBigDecimal(), star.balance)
        assertEquals("950.00".toBigDecimal(), accounts.main.balance)

        driver.click(R.id.vActivateAutoPaymentSwitch)
        driver.click("OK").waitForFragment<FAccountsOverview>()
        // Auto-payment was switched on from the success screen.
        assertTrue(star.automaticCompletion)
    }

    @Test
    fun payingNeedsAChoiceAndEnoughMoney() {
        val star = openDueInstallment("140.00")
        // Pay stays disabled until a payment source is chosen.
        assertFalse(ShadowDialog.getLatestDialog().findViewById<View>(R.id.vPayButton).isEnabled)

        driver.click("Pay from my account").click(R.id.vPayButton)
        driver.waitUntil("the error") { ShadowToast.getLatestToast() != null }
        // 140 minus 100 leaves 40, which is less than the 50 due. compareTo ignores scale, which
        // BigDecimal equals would not.
        assertEquals(0, star.currentDebt.compareTo("50".toBigDecimal()))
        assertEquals("40.00".toBigDecimal(), accounts.main.balance)
    }
}
