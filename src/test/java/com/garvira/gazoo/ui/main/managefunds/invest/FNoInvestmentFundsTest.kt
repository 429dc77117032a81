/*
 * Checks a user with nothing invested. Opening the marketplace tab must give the no-investments
 * screen, which shows the account's yearly rate once loaded. Its add-funds button must then lead
 * to the add-funds screen.
 */
package com.garvira.gazoo.ui.main.managefunds.invest

import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.main.managefunds.add.FAddFunds
import com.garvira.gazoo.ui.main.toolbar.home.FAccount
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FNoInvestmentFundsTest {
    private val driver = AppDriver()
    private val state = driver.backend.state

    @After
    fun tearDown() = driver.shutdown()

    @Test
    fun withNothingInvestedTheInvestmentsTabLeadsToAddFunds() {
        val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
        driver.login(user)
        driver.waitForFragment<FAccount>()

        driver.click("Marketplace").waitForFragment<FNoInvestmentFunds>()
        driver.waitUntil("the account's terms") { driver.viewWithText("Your account earns 0,5% a year.") != null }
        driver.click(R.id.vButtonAddFunds).waitForFragment<FAddFunds>()
    }
}
