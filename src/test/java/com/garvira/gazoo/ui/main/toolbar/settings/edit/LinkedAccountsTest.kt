/*
 * Walks one user through the linked accounts screen. A seeded withdrawal bank account is removed,
 * then a transfer beneficiary is added, renamed and deleted. Each step is checked on screen and in
 * the payee lists of the backend state. The steps run in order in a single test, since each one
 * relies on the lists the step before left.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.main.components.LinkedAccountsInfoBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkedAccountsTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")

    @After
    fun tearDown() = driver.shutdown()

    @Test
    fun aBankAccountIsRemovedAndABeneficiaryAddedEditedAndDeleted() {
        // The account is seeded before login so the list already holds it, and its holder name is
        // the label the test clicks.
        state.payees.addBank(user, "ES9121000418450200051332", "Ana Lopez", "APPROVED")
        driver.login(user)
        driver.click("Profile").click("Linked accounts").waitFor(ALinkedAccounts::class.java)

        // Withdrawals: the bank account opens in its own screen, whose bin removes it.
        driver.click("Ana Lopez").waitFor(ABankAccountEdit::class.java)
        driver.click(R.id.cancel).click("Remove").waitFor(ALinkedAccounts::class.java)
        driver.waitUntil("no accounts") { "Add a bank account to withdraw your money." in driver.texts() }
        assertTrue(state.payees.banks(user).isEmpty())

        // Transfers: an account outside the bank, with its owner's name and tax number.
        driver.click("Transfers").click("Add new beneficiary").waitFor(AEditAddBeneficiary::class.java)
        // The number is typed with spaces, and the stored account number below has them removed:
        // ES79 2100 … becomes ES7921000813610123456789.
        driver.type(R.id.etNumber, "ES79 2100 0813 6101 2345 6789")
        driver.focus(R.id.etName).type(R.id.etName, "Marta")
        driver.type(R.id.etFullname, "Marta Ruiz").type(R.id.etCurp, "MARR800101ABC")
        driver.click(R.id.btnContinue).waitFor(ALinkedAccounts::class.java)
        driver.waitUntil("the beneficiary") { "Marta" in driver.texts() }
        // single() also fails the test if more than one beneficiary was saved.
        val added = state.payees.beneficiaries(user).single()
        assertEquals(listOf("ES7921000813610123456789", "Marta Ruiz", "MARR800101ABC"), listOf(added.accountNumber, added.fullName, added.documentId))

        driver.click("Marta").waitFor(AEditAddBeneficiary::class.java)
        driver.type(R.id.etName, "Marta R").click(R.id.btnContinue).waitFor(ALinkedAccounts::class.java)
        driver.waitUntil("the new alias") { "Marta R" in driver.texts() }
        // added is the object read before the edit, so this checks that the edit changed the
        // stored entry itself rather than adding another.
        assertEquals("Marta R", added.alias)

        // A long press selects the row, and the delete label counts the selected rows.
        driver.longClick("Marta R").click("Delete 1 beneficiary").click("Remove")
        driver.waitUntil("no beneficiaries") { "Add a beneficiary to send transfers." in driver.texts() }
        assertTrue(state.payees.beneficiaries(user).isEmpty())

        // With both lists empty, cancel opens the bottom sheet that explains the two kinds of
        // account.
        driver.click(R.id.cancel).waitForFragment<LinkedAccountsInfoBottomSheet>()
        assertTrue(driver.texts().any { it.startsWith("Your withdrawal accounts are your own bank accounts") })
    }
}
