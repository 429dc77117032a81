/*
 * Drives the transfer flow end to end against the in-memory backend, with Ana signed in holding
 * 1500.00 and Luis as the customer she pays. One test adds Luis as a first beneficiary and sends
 * him 250, then checks both balances and the stored transfer. The other test is refused a bad
 * account number, a short tax number and an amount above the balance. Each test reads the screens
 * through the driver and checks the backend state directly.
 */
package com.garvira.gazoo.ui.transfers

import android.view.View
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.backend.Beneficiary
import com.garvira.gazoo.ui.common.AActionsMenu
import com.garvira.gazoo.ui.main.toolbar.settings.edit.AEditAddBeneficiary
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransferTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
    private val luis = state.addUser("+34", "600333444", "2468", "luis@example.com", "Luis", "Gil")
    /**
     * Opens Ana's accounts and deposits a completed 1500.00, so the main account holds 1500.00
     * before any test starts.
     */
    private val main = state.accounts(user).let { it.deposit(it.main, "1500.00".toBigDecimal()); it.main }

    @After
    fun tearDown() = driver.shutdown()

    private fun enabled(id: Int) = driver.activity.findViewById<View>(id).isEnabled

    /**
     * Signs in, then waits for the actions menu, since its transfers entry can only be clicked
     * once the menu is shown.
     */
    private fun openTransfers() {
        driver.login(user)
        driver.click("Options").waitFor(AActionsMenu::class.java)
        driver.click(R.id.actions_menu_transfers)
    }

    @Test
    fun aFirstBeneficiaryIsAddedThenSentATransfer() {
        openTransfers()
        driver.waitForFragment<FWelcomeFeature>()
        driver.click("Start").waitFor(AEditAddBeneficiary::class.java)
        driver.type(R.id.etNumber, luis.cvl)
        driver.focus(R.id.etName).type(R.id.etName, "Luis")
        // The lookup has succeeded once the owner's initials LG, for Luis Gil, appear; only then
        // is Continue expected to be enabled.
        driver.waitUntil("the number found") { "Account number found LG" in driver.texts() }
        assertTrue(enabled(R.id.btnContinue))
        driver.click(R.id.btnContinue)

        driver.waitFor(ATransferOperation::class.java)
        driver.waitForFragment<FSelectBeneficiary>()
        assertEquals(listOf("Luis"), state.payees.beneficiaries(user).map { it.alias })
        driver.click("Luis").waitForFragment<FAmountTransfer>()
        driver.type(R.id.etAmountInput, "250")
        driver.type(R.id.etDescriptionIntut, "Dinner")
        assertTrue(enabled(R.id.btnContinue))
        driver.click(R.id.btnContinue)
        driver.waitUntil("the confirmation") { "\"Dinner\"" in driver.texts() }
        driver.click("Continue")

        driver.waitForFragment<FGenericSuccess>()
        val transfer = state.payees.transfers.single()
        assertTrue(driver.texts().containsAll(listOf("Transfer sent Luis", transfer.trackingNumber)))
        // 1500.00 less the 250 sent leaves 1250.00.
        assertEquals("1250.00", main.balance.toPlainString())
        // Luis's balance starts from a zero with no decimals, so it is scaled to two places before
        // it is compared with 250.00.
        assertEquals("250.00", state.accounts(luis).main.balance.setScale(2).toPlainString())
        assertEquals("Dinner", transfer.description)
    }

    @Test
    fun aWrongAccountNumberOrTaxNumberIsRefusedAndMoreThanTheBalanceCannotBeSent() {
        // The beneficiary is stored directly, so the transfers screen opens on the beneficiary
        // list instead of the welcome screen the first test passes through.
        state.payees.beneficiaries += Beneficiary(state.newId(), user, luis.cvl, "Luis", state.payees.validate(user, luis.cvl))
        openTransfers()
        driver.waitForFragment<FSelectBeneficiary>()

        driver.click(R.id.btnAdd).waitFor(AEditAddBeneficiary::class.java)
        driver.type(R.id.etNumber, "ES00 1234 5678")
        driver.focus(R.id.etName).type(R.id.etName, "Someone")
        driver.waitUntil("the number refused") { "This account number does not exist" in driver.texts() }
        assertFalse(enabled(R.id.btnContinue))
        // An account outside the bank also needs its owner's name and tax number, 13 or 18 letters and digits.
        driver.focus(R.id.etNumber).type(R.id.etNumber, "ES79 2100 0813 6101 2345 6789").focus(R.id.etName)
        // MARR800101AB has 12 characters, fewer than the 13 the comment above requires, so the tax
        // number is refused.
        driver.type(R.id.etFullname, "Marta Ruiz").type(R.id.etCurp, "MARR800101AB")
        driver.click(R.id.btnContinue)
        assertTrue("Enter a valid tax number" in driver.texts())
        assertFalse(enabled(R.id.btnContinue))
        (driver.activity as AEditAddBeneficiary).onBackPressedDispatcher.onBackPressed()

        driver.waitFor(ATransferOperation::class.java)
        driver.click("Luis").waitForFragment<FAmountTransfer>()
        // One cent above the 1500.00 balance, typed with a comma as the decimal separator.
        driver.type(R.id.etAmountInput, "1500,01")
        assertTrue("Not enough funds" in driver.texts())
        assertFalse(enabled(R.id.btnContinue))
        // Nothing from the refused attempts was stored: there is still one beneficiary and no
        // transfer.
        assertEquals(1, state.payees.beneficiaries(user).size)
        assertTrue(state.payees.transfers.isEmpty())
    }
}
