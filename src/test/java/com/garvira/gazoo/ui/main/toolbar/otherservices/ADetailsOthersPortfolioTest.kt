/*
 * Seeds a linked provider with a stock portfolio and opens its details, composition and movements
 * screens under Robolectric. Each screen is checked for the texts it shows. The waitShows helper
 * waits until all of the expected strings are on screen at once. Rows lower in the lists are
 * reached by scrolling to the end of the list.
 */
package com.garvira.gazoo.ui.main.toolbar.otherservices

import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ADetailsOthersPortfolioTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")

    @After
    fun tearDown() = driver.shutdown()

    /**
     * The wanted strings joined together serve as the description of the wait. The wait passes
     * only when every string is present as a whole text.
     */
    private fun waitShows(vararg wanted: String) = driver.waitUntil(wanted.joinToString()) { driver.plainTexts().containsAll(wanted.toList()) }

    @Test
    fun aProvidersPortfolioShowsItsCompositionAndItsMovements() {
        state.toggles["guardians_1737_wealth_reader"] = true
        val provider = state.wealth.link(user, "bancoeste")
        // The portfolio holds two buys: 100 × 3.50 = 350 and 10 × 40.00 = 400, for 750,00 € in
        // total. The pending sale of 20 × 4.00 = 80 is not taken off the 750 shown.
        state.wealth.newPortfolio(provider, "Spanish shares", "ES7620770024003102575766", "STOCKS", MARCH_2024).apply {
            buy("ES0000000001", "Acme Energy", "100".toBigDecimal(), "3.50".toBigDecimal(), MARCH_2024)
            buy("ES0000000002", "Iberian Textiles", "10".toBigDecimal(), "40.00".toBigDecimal(), MARCH_2024 + DAY)
            sell("ES0000000001", "Acme Energy", "20".toBigDecimal(), "4.00".toBigDecimal(), MARCH_2024 + 2 * DAY, pending = true)
        }

        driver.login(user)
        driver.click("Providers").waitUntil("the provider") { "Banco del Este" in driver.plainTexts() }
        driver.click("See portfolio details").waitFor(ADetailsOthersPortfolio::class.java)
        // "01 marzo 2024" is MARCH_2024 formatted with Spanish month names.
        waitShows("Spanish shares", "Banco del Este", "750,00 €", "ES7620770024003102575766", "EUR", "01 marzo 2024")

        driver.click("See composition").waitFor(ADetailsOthersPortfolioCompositions::class.java)
        // The composition opens on Acme Energy (100.0 at 3,50 €, worth 350,00 €). Iberian Textiles
        // appears only after scrolling.
        waitShows("Composition of Spanish shares", "750,00 €", "Total invested", "Acme Energy", "100.0", "3,50 €", "350,00 €")
        driver.scrollToEnd(R.id.rvPortfolioMovements)
        waitShows("Iberian Textiles", "10.0", "40,00 €", "400,00 €")

        driver.click(R.id.imgBack).waitFor(ADetailsOthersPortfolio::class.java)
        driver.click("See details").waitFor(ADetailsOthersPortfolioMovements::class.java)
        // Movements come newest first. The pending sale, two days later on "03 marzo 2024", is at
        // the top, and the executed buy of 350,00 € is at the end.
        waitShows("Movements of Spanish shares", "03 marzo 2024", "Acme Energy", "Sale", "Pending", "20.0", "4,00 €", "80,00 €")
        driver.scrollToEnd(R.id.rvPortfolioMovements)
        waitShows("Acme Energy", "Buy", "Executed", "100.0", "350,00 €")
    }

    companion object {
        /** 1 March 2024, 10:00 UTC. */
        private const val MARCH_2024 = 1709287200000L
        /**
         * 24 × 3600 × 1000 = 86,400,000 milliseconds in one day.
         */
        private const val DAY = 86400000L
    }
}
