/*
 * Checks a provider's account screen and its movement list under Robolectric. The toggle is turned
 * on and the provider is linked when the class is built. Each test adds its own account, then
 * calls openAccount to log in and reach the details. One test checks the balance and the
 * movements. The other adds twelve movements and loads them page by page until the app reports
 * that none are left, then checks that the button is disabled.
 */
package com.garvira.gazoo.ui.main.toolbar.otherservices

import androidx.recyclerview.widget.RecyclerView
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ADetailsOthersProductsTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
    /**
     * The provider is linked once per instance. Each test must create its account before
     * openAccount logs in.
     */
    private val provider = state.wealth.link(user, "bancoeste")

    /**
     * The init block runs after the property initialisers above and before each test method.
     */
    init {
        state.toggles["guardians_1737_wealth_reader"] = true
    }

    @After
    fun tearDown() = driver.shutdown()

    private fun waitShows(vararg wanted: String) = driver.waitUntil(wanted.joinToString()) { driver.plainTexts().containsAll(wanted.toList()) }

    /**
     * Requires the "Salary account" with this IBAN to exist already; the final wait checks that
     * its details are shown.
     */
    private fun openAccount() {
        driver.login(user)
        driver.click("Providers").waitUntil("the provider") { "Banco del Este" in driver.plainTexts() }
        driver.click("See account details").waitFor(ADetailsOthersProducts::class.java)
        waitShows("Salary account", "Banco del Este", "ES9121000418450200051332", "EUR")
    }

    @Test
    fun aProvidersAccountShowsItsMovements() {
        // The balance is 2000.00 − 45.20 = 1954.80, shown as "1.954,80 €" with a dot for thousands
        // and a comma for decimals.
        state.wealth.newAccount(provider, "Salary account", "ES9121000418450200051332").apply {
            move("2000.00".toBigDecimal(), "Salary", MARCH_2024)
            move("-45.20".toBigDecimal(), "Electricity bill", MARCH_2024 + DAY)
        }

        openAccount()
        waitShows("1.954,80 €")

        driver.click("See movements").waitFor(ADetailsOthersProductsMovements::class.java)
        // Newest first: the bill of 2 March comes before the salary, which is reached only after
        // scrolling.
        waitShows("Banco del Este", "Salary account", "1.954,80 €", "02 marzo 2024", "Electricity bill", "-45,20 €")
        driver.scrollToEnd(R.id.rvProducts)
        waitShows("Salary", "2.000,00 €")
    }

    @Test
    fun movementsComeTenAPageUntilNoneAreLeft() {
        state.wealth.newAccount(provider, "Salary account", "ES9121000418450200051332").apply {
            (1..12).forEach { move("10.00".toBigDecimal(), "Payment $it", MARCH_2024 + it * DAY) }
        }

        openAccount()
        driver.click("See movements").waitFor(ADetailsOthersProductsMovements::class.java)
        // At ten a page, the first page holds Payments 12 down to 3. Payments 2 and 1 arrive only
        // with the next page.
        driver.waitUntil("the newest movements") { "Payment 12" in driver.plainTexts() }

        // scrollToEnd returns the driver, so the texts are read after scrolling to the bottom of
        // the list.
        driver.click("See more movements").waitUntil("the oldest movements") { "Payment 1" in driver.scrollToEnd(R.id.rvProducts).plainTexts() }
        driver.activity.findViewById<RecyclerView>(R.id.rvProducts).scrollToPosition(0)
        // After scrolling back to the top, Payment 12 is still there. This shows the second page
        // is added below the first rather than replacing it.
        assertTrue("the first page stays above the second", "Payment 12" in driver.run().plainTexts())

        // The third request finds nothing more. The app shows "No more movements", the test
        // dismisses it with Got it, and the button is left disabled.
        driver.click("See more movements").waitUntil("the end of the list") { "No more movements" in driver.plainTexts() }
        driver.click("Got it")
        assertFalse(driver.activity.findViewById<android.view.View>(R.id.buttonSeeMoreMovements).isEnabled)
    }

    companion object {
        /** 1 March 2024, 10:00 UTC. */
        private const val MARCH_2024 = 1709287200000L
        private const val DAY = 86400000L
    }
}
