/*
 * Checks boosting a star plan from its account screen: the amount's checks, the confirmation and
 * the balances afterwards. The user gets 3000.00 and puts 1000.00 into the star product, leaving
 * 2000.00 in main before login. confirmEnabled reads the confirm button of the current activity.
 */
package com.garvira.gazoo.ui.main.toolbar.home

import android.view.View
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FStarBoostTest {
    private val driver = AppDriver()
    private val state = driver.backend.state

    @After
    fun tearDown() = driver.shutdown()

    private fun confirmEnabled() = driver.activity.findViewById<View>(R.id.vConfirmAmount).isEnabled

    @Test
    fun boostingAStarPlanMovesMoneyIntoIt() {
        val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
        val accounts = state.accounts(user)
        accounts.deposit(accounts.main, "3000.00".toBigDecimal())
        val star = accounts.invest(accounts.product("star"), "1000.00".toBigDecimal())
        // The star toggle is on before login so the plan screen offers the boost button.
        state.toggles["guardians_931_star_v7"] = true
        driver.login(user)
        driver.waitForFragment<FAccountsOverview>()
        driver.click("Star").waitForFragment<FAccount>()
        driver.click(R.id.vButtonBoost).waitForFragment<FStarBoost>()

        // Less than one installment, then more than the account holds.
        driver.type(R.id.vInputAmount, "20")
        assertTrue("The minimum amount is 50,00\u00A0€" in driver.texts())
        assertFalse(confirmEnabled())
        // 2500 is above the 2000.00 left in the main account after the 1000.00 investment.
        driver.type(R.id.vInputAmount, "2500")
        assertTrue("You do not have enough funds" in driver.texts())
        assertFalse(confirmEnabled())

        driver.type(R.id.vInputAmount, "200")
        // Before confirming, the screen shows both results of a 200 boost: main 2000 - 200 = 1800
        // and star 1000 + 200 = 1200.
        assertTrue(driver.texts().containsAll(listOf("1.800,00\u00A0€", "1.200,00\u00A0€")))
        driver.click(R.id.vConfirmAmount)
        // The confirmation dialog repeats the amount.
        assertTrue("200,00\u00A0€" in driver.texts())
        driver.click(R.id.vPositiveButton).waitForFragment<FSuccessBoost>()
        assertEquals("1200", star.balance.stripTrailingZeros().toPlainString())
        assertEquals("1800", accounts.main.balance.stripTrailingZeros().toPlainString())
        // The newest star movement is tagged BOOST.
        assertEquals("BOOST", star.movements.last().context)

        driver.click(R.id.vSuccessBtn).waitForFragment<FAccount>()
        driver.waitUntil("the boosted plan") { "Boost to Star" in driver.texts() }
        assertTrue("1.200,00\u00A0€" in driver.texts())
    }
}
