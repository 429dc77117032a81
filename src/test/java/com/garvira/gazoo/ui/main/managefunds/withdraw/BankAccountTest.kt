/*
 * Checks adding bank accounts for withdrawals in three ways: through the withdrawal's required
 * documents when no account exists, through the banking details after deleting one, and by
 * refusing an IBAN that fails its check. Construction writes a statement PDF into the app's files
 * directory and gives the user a 1500.00 balance. It also sets the driver's outsideResult so every
 * document picker returns that statement. The helpers read a view's enabled state in the current
 * activity and open the required-documents screen from the options menu. Each test checks the
 * screens first, then the accounts stored in the backend.
 */
package com.garvira.gazoo.ui.main.managefunds.withdraw

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.common.AActionsMenu
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.ui.main.toolbar.settings.edit.ABankAccountAdd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BankAccountTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")

    /** The bank statement the user picks in the document picker. */
    private val statement = File(RuntimeEnvironment.getApplication().filesDir, "statement.pdf").apply { writeText("%PDF-1.4 statement") }

    init {
        state.accounts(user).let { it.deposit(it.main, "1500.00".toBigDecimal()) }
        // Set once for the whole class, so every upload in any test gets the same statement file.
        driver.outsideResult = { Activity.RESULT_OK to Intent().setData(Uri.fromFile(statement)) }
    }

    @After
    fun tearDown() = driver.shutdown()

    private fun enabled(id: Int) = driver.activity.findViewById<View>(id).isEnabled

    private fun openRequiredDocuments() {
        driver.login(user)
        driver.click("Options").waitFor(AActionsMenu::class.java)
        driver.click(R.id.actions_menu_withdrawl).waitForFragment<FRequiredDocuments>()
    }

    @Test
    fun withoutAnAccountTheWithdrawalAsksForOneWithItsStatementAndShowsItInReview() {
        openRequiredDocuments()
        driver.click("Add bank account").waitFor(ABankAccountAdd::class.java)
        // Typed with spaces; the stored IBAN has them removed.
        driver.type(R.id.bank_account_iban, "ES91 2100 0418 4502 0005 1332")
        driver.focus(R.id.bank_account_name).type(R.id.bank_account_name, "Ana Lopez")
        // The upload button turns on only after the IBAN check passes, so the test waits for it
        // instead of clicking at once.
        driver.waitUntil("the IBAN checked") { enabled(R.id.uploadBankBtn) }
        // Opening the upload choices and picking the document option returns the statement through
        // outsideResult.
        driver.click(R.id.uploadBankBtn).click(R.id.layoutButtonDocument)
        driver.waitUntil("the statement added") { "statement.pdf" in driver.texts() }
        assertTrue(enabled(R.id.add_bank_account))
        driver.click(R.id.add_bank_account)

        // Adding the account returns to the main activity, where the new account shows as under
        // review.
        driver.waitFor(AMain::class.java)
        driver.waitUntil("the account in review") { "This account is being checked" in driver.texts() }
        val account = state.payees.banks(user).single()
        // The stored IBAN has no spaces, and a new account starts PENDING.
        assertEquals(listOf("ES9121000418450200051332", "Ana Lopez", "PENDING"), listOf(account.iban, account.holder, account.status))
        // The stored document's text equals what the statement file holds.
        assertEquals("%PDF-1.4 statement", account.documents.single { it.name == "document" }.text)
    }

    @Test
    fun bankDetailsDeleteAnAccountAndAddAnotherForReview() {
        // An approved account exists before login, so the banking details list it.
        state.payees.addBank(user, "ES9121000418450200051332", "Ana Lopez", "APPROVED")
        val main = driver.login(user)
        // Nothing in the app's menus opens the banking details; AMain's own entry to them does.
        main.showBankAccounts(state.accounts(user).main.id)
        driver.waitUntil("the account") { "ES91 2100 0418 4502 0005 1332" in driver.texts() }
        // Deleting asks for confirmation, answered with "Yes".
        driver.click(R.id.deleteButton).click("Yes")
        driver.waitUntil("the account gone") { "ES91 2100 0418 4502 0005 1332" !in driver.texts() }
        assertTrue(state.payees.banks(user).isEmpty())

        driver.click("Add new account").waitForFragment<FBankAccountAdd>()
        // Typed without spaces this time, matching the stored form checked below.
        driver.type(R.id.bankAccountIban, "ES7921000813610123456789")
        driver.focus(R.id.bankAccountName).type(R.id.bankAccountName, "Ana Lopez")
        driver.waitUntil("the IBAN checked") { enabled(R.id.uploadBankBtn) }
        // Here the upload choice is picked by its "PDF" label rather than by a layout id as in the
        // first test.
        driver.click(R.id.uploadBankBtn).click("PDF")
        driver.waitUntil("the statement added") { "statement.pdf" in driver.texts() }
        driver.click(R.id.addBankAccountBtn)

        driver.waitForFragment<FPendingBank>()
        val account = state.payees.banks(user).single()
        assertEquals(listOf("ES7921000813610123456789", "PENDING"), listOf(account.iban, account.status))
        // The stored document carries the PDF content type of the picked statement.
        assertEquals("application/pdf", account.documents.single { it.name == "document" }.contentType)
    }

    @Test
    fun anIbanThatFailsItsCheckLeavesTheStatementAndTheAccountOff() {
        openRequiredDocuments()
        driver.click("Add bank account").waitFor(ABankAccountAdd::class.java)
        // Differs from the accepted IBAN only in its last digit, and the test expects the check to
        // refuse it.
        driver.type(R.id.bank_account_iban, "ES91 2100 0418 4502 0005 1333")
        driver.focus(R.id.bank_account_name).type(R.id.bank_account_name, "Ana Lopez")
        driver.waitUntil("the IBAN refused") { "Invalid IBAN" in driver.texts() }
        // With the IBAN refused, neither upload nor add is enabled, and nothing is stored.
        assertFalse(enabled(R.id.uploadBankBtn))
        assertFalse(enabled(R.id.add_bank_account))
        assertTrue(state.payees.banks(user).isEmpty())
    }
}
