/*
 * Checks the main screen after login. The accounts overview shows balances taken from the backend
 * accounts, and the bottom navigation shows only the tabs the user qualifies for.
 */
package com.garvira.gazoo.ui.main.activities

import android.view.View
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.backend.offerCard
import com.garvira.gazoo.ui.main.toolbar.home.FAccountsOverview
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AMainTest {
    private val driver = AppDriver()
    private val state = driver.backend.state

    @After
    fun tearDown() = driver.shutdown()

    /**
     * Returns the text of each tab whose view is visible, in tab order; hidden tabs remain in the
     * menu, so counting the tabs alone would include them.
     */
    private fun visibleTabs(main: AMain) = with(main.binding.navigationMenu) {
        (0 until tabCount).map { getTabAt(it)!! }.filter { it.view.visibility == View.VISIBLE }.map { it.text.toString() }
    }

    @Test
    fun afterLoginTheOverviewShowsTheBalancesTheBankHolds() {
        val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
        val accounts = state.accounts(user)
        accounts.deposit(accounts.main, "1500.00".toBigDecimal())
        accounts.invest(accounts.product("iban_one"), "1000.00".toBigDecimal())

        val main = driver.login(user)
        driver.waitForFragment<FAccountsOverview>()
        // A deposit of 1.500,00 € with 1.000,00 € invested leaves 500,00 € in the main account,
        // and amounts show with dot thousands and comma decimals. Waiting on one amount first lets
        // the balances load before the list is checked.
        driver.waitUntil("the balances") { "1.000,00 €" in driver.plainTexts() }
        assertTrue(driver.plainTexts().containsAll(listOf("1.500,00 €", "Account", "500,00 €", "One")))
        assertEquals(listOf("Accounts", "Marketplace", "Profile"), visibleTabs(main))
    }

    @Test
    fun cardAndOtherProvidersTabsFollowEligibilityAndTheFlag() {
        val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
        state.offerCard(user)
        state.toggles["guardians_1737_wealth_reader"] = true

        val main = driver.login(user)
        driver.waitUntil("the tabs") { main.binding.navigationMenu.visibility == View.VISIBLE }
        // Offering a card adds Card, and the toggle adds Providers, to the three default tabs.
        assertEquals(listOf("Accounts", "Card", "Marketplace", "Providers", "Profile"), visibleTabs(main))
    }
}
