/*
 * Drives an investment in a fund picked from the marketplace. It covers the amount field's checks
 * against the product minimum and the main balance, promo codes, and the balances after investing.
 * startEnabled reads the start button of the current activity, so it only means something while
 * the fund screen is shown. After investing, the test checks the backend holdings and promotions,
 * then the accounts overview.
 */
package com.garvira.gazoo.ui.main.managefunds.invest

import android.view.View
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.main.toolbar.home.FAccount
import com.garvira.gazoo.ui.main.toolbar.home.FAccountsOverview
import com.garvira.gazoo.ui.main.toolbar.investIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FInvestmentFundsTest {
    private val driver = AppDriver()
    private val state = driver.backend.state

    @After
    fun tearDown() = driver.shutdown()

    private fun startEnabled() = driver.activity.findViewById<View>(R.id.vStartInvestment).isEnabled

    @Test
    fun investingInAFundWithAPromoCodeMovesTheBalances() {
        val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
        val accounts = state.accounts(user)
        accounts.deposit(accounts.main, "2500.00".toBigDecimal())
        // The promotion flag is on before login so the promo-code entry is offered.
        state.remoteConfig["investment_promotion_enabled"] = "true"
        driver.login(user)
        driver.investIn("One")
        driver.waitForFragment<FInvestmentFunds>()

        // Below the product's minimum, then above the balance: the start button stays off.
        driver.type(R.id.vInputAmount, "500")
        assertTrue("The minimum amount is 1.000,00\u00A0€" in driver.texts())
        assertFalse(startEnabled())
        driver.type(R.id.vInputAmount, "3000")
        assertTrue("Not enough funds" in driver.texts())
        assertFalse(startEnabled())

        // 1500 lies between the 1.000,00 minimum and the 2500 balance, so start turns on.
        driver.type(R.id.vInputAmount, "1500")
        assertTrue(startEnabled())
        // SUMMER19 is expected to be refused as expired, and WELCOME to be accepted.
        driver.click("Promo code").type(R.id.vCode, "SUMMER19").click("Apply")
        driver.waitUntil("the expired code") { driver.viewWithText("The promo code has expired") != null }
        driver.type(R.id.vCode, "WELCOME").click("Apply")
        driver.waitUntil("the code applied") { driver.viewWithText("Promo code applied") != null }
        assertTrue(driver.texts().containsAll(listOf("Bonus 3,70\u00A0€", "1.533,70\u00A0€", "2% + 1% AER", "1.000,00\u00A0€")))

        driver.click(R.id.vStartInvestment).click("OK")
        driver.waitForFragment<FAccount>(5000)
        // The holding is named "iban_one" in the backend, while the screens show "One".
        val one = accounts.holdings.single { it.name == "iban_one" }
        // stripTrailingZeros makes 1500.00 print as "1500", so scale does not matter. The main
        // balance is 2500 - 1500 = 1000.
        assertEquals("1500", one.balance.stripTrailingZeros().toPlainString())
        assertEquals("1000", accounts.main.balance.stripTrailingZeros().toPlainString())
        // The applied code is stored under the new holding's id.
        assertEquals("WELCOME", state.plans.promotions[one.id]!!.get("code").asString)

        driver.click("Accounts").waitForFragment<FAccountsOverview>()
        driver.waitUntil("the new balances") { "1.500,00\u00A0€" in driver.texts() }
        assertTrue(driver.texts().containsAll(listOf("1.000,00\u00A0€", "One")))
    }
}
