/*
 * Tests direct debit top-ups for a user whose country is MX. openTopUpSource switches on two
 * remote-config flags, logs in, types an amount, picks "Direct debit" and reaches FTopUpSource,
 * the list of debit accounts. From there the tests add, rename, delete or pick accounts. They
 * check both the texts on screen and the user's directDebitAccounts and movements in the backend
 * state.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import android.view.View
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.backend.DebitAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DirectDebitTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111333", "1357", "eva@example.com", "Eva", "Garcia", country = "MX")

    @After
    fun tearDown() = driver.shutdown()

    private fun openTopUpSource(amount: String) {
        // Remote config is written before login so the app reads these values when it starts.
        state.remoteConfig["feature_flag_banregio_enabled"] = "true"
        // Offered the card and the direct debit, as the bank offers them in Mexico.
        state.remoteConfig["feature_flag_card_deposit_conekta_enabled"] = "true"
        driver.login(user)
        driver.click(R.id.vButtonAddFunds).waitForFragment<FAddFunds>()
        driver.type(R.id.vInputAmount, amount)
        driver.click("Direct debit")
        driver.click("Continue").waitForFragment<FTopUpSource>()
    }

    @Test
    fun accountAddedForDirectDebitPaysAPendingDeposit() {
        openTopUpSource("800")
        driver.click("Add a new account").waitForFragment<FEditBankingDetails>()
        // The number typed here is what the backend stores as the account's clabe.
        driver.type(R.id.vCableNumber, "058320000000000017")
        driver.type(R.id.vAccountAlias, "Nomina")
        driver.click(R.id.vAddBankingDetails).waitForFragment<FTopUpSource>()
        // The list shows the new account only after it reloads, so the test waits for the alias.
        driver.waitUntil("the new account") { "Nomina" in driver.plainTexts() }
        driver.click("Nomina")
        driver.click(R.id.vConfirmDeposit).waitForFragment<FTopUpOutcome>()
        assertTrue("Direct debit requested" in driver.plainTexts())

        val account = state.funds.of(user).directDebitAccounts.single()
        assertEquals(listOf("058320000000000017", "Nomina"), listOf(account.clabe, account.alias))
        // single() fails unless the confirmation created exactly one movement. Its
        // externalReference is the id of the new debit account.
        val deposit = state.accounts(user).main.movements.single()
        assertEquals(listOf("PENDING", "BANREGIO_DIRECT_DEPOSIT", account.id), listOf(deposit.status, deposit.externalChannel, deposit.externalReference))
        // compareTo ignores scale, where BigDecimal equals would not: an amount stored as 800.00
        // does not equal 800, but compares as 0.
        assertEquals(0, deposit.amount.compareTo("800".toBigDecimal()))
    }

    @Test
    fun savedAccountIsRenamedAndDeletedAfterConfirmation() {
        val account = DebitAccount("acc-1", "058320000000000017", "Nomina", favourite = true)
        state.funds.of(user).directDebitAccounts += account
        openTopUpSource("800")
        driver.waitUntil("the account") { "Nomina" in driver.plainTexts() }
        // Edit mode puts an edit button and a delete button on each row.
        driver.click(R.id.vEditAccounts)
        driver.click(R.id.editButton).waitForFragment<FEditBankingDetails>()
        driver.type(R.id.vAccountAlias, "Ahorro")
        driver.click(R.id.vAddBankingDetails)
        // The rename is asked to be confirmed; only after vEditButton does FTopUpSource show
        // again.
        driver.click(R.id.vEditButton).waitForFragment<FTopUpSource>()
        driver.waitUntil("the new alias") { "Ahorro" in driver.plainTexts() }
        assertEquals("Ahorro", account.alias)

        driver.click(R.id.vEditAccounts)
        driver.click(R.id.deleteButton)
        // vDeleteButton confirms the deletion. The backend then marks the account hidden, which is
        // what the test checks, not the list size.
        driver.click(R.id.vDeleteButton)
        driver.waitUntil("the account gone") { "Ahorro" !in driver.plainTexts() }
        assertTrue(account.hidden)
    }

    @Test
    fun aRejectedAccountAtTheEndOfTheListCannotBeChosen() {
        state.funds.of(user).directDebitAccounts += DebitAccount("acc-1", "058320000000000017", "Nomina", favourite = true)
        // The rejected account is added last, so it sits at the end of the list.
        state.funds.of(user).directDebitAccounts += DebitAccount("acc-2", "058320000000000025", "Vieja", favourite = false).apply { status = "REJECTED" }
        openTopUpSource("800")
        driver.waitUntil("the accounts") { "Vieja" in driver.plainTexts() }
        // run() lets the tap on the rejected row take effect before the confirm button is read.
        driver.click("Vieja").run()
        assertFalse(driver.activity.findViewById<View>(R.id.vConfirmDeposit).isEnabled)
    }

    @Test
    fun accountAlreadyAddedIsRefused() {
        state.funds.of(user).directDebitAccounts += DebitAccount("acc-1", "058320000000000017", "Nomina", favourite = true)
        openTopUpSource("800")
        driver.click("Add a new account").waitForFragment<FEditBankingDetails>()
        driver.type(R.id.vCableNumber, "058320000000000017")
        driver.type(R.id.vAccountAlias, "Otra")
        driver.click(R.id.vAddBankingDetails)
        driver.waitUntil("the refusal") { "This account number is already added" in driver.plainTexts() }
        // The list still holds one account, so the refused number was not stored twice.
        assertEquals(1, state.funds.of(user).directDebitAccounts.size)
    }
}
