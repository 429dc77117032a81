/*
 * Tests the dialog that stops a user whose proof of address is not accepted. A rejected proof
 * shows the dialog right after login and leads to the documents screen. A pending proof lets the
 * user reach the account, where each action applies its own rule, checked against the same user
 * with a 1.500,00 € deposit.
 */
package com.garvira.gazoo.ui.main.components

import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.ui.main.managefunds.withdraw.FRequiredDocuments
import com.garvira.gazoo.ui.main.toolbar.home.FAccount
import com.garvira.gazoo.ui.main.toolbar.settings.FMyDocuments
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InformationNeededDialogTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
    private val accounts = state.accounts(user).also { it.deposit(it.main, "1500.00".toBigDecimal()) }

    @After
    fun tearDown() = driver.shutdown()

    @Test
    fun aUserWithoutProofOfAddressIsAskedForItAndSentToTheirDocuments() {
        user.proofOfAddressStatus = "REJECTED"
        driver.login(user)
        driver.waitForFragment<InformationNeededDialog>()
        assertTrue(driver.texts().containsAll(listOf("Information needed", "Ana, we need some more information to verify your identity.")))

        driver.click("Upload documents").waitForFragment<FMyDocuments>()
    }

    @Test
    fun withdrawalsAndTransfersFollowTheirOwnBlockingRules() {
        user.proofOfAddressStatus = "PENDING"
        driver.login(user)
        // With a pending proof, the login goes on to the account screen.
        driver.waitForFragment<FAccount>()

        // A proof of address under review blocks transfers and adding funds ...
        driver.click("Options").click("Transfer").waitForFragment<InformationNeededDialog>()
        assertTrue(driver.texts().contains("Documents sent"))
        driver.click("Continue").click("Add funds").waitForFragment<InformationNeededDialog>()
        driver.click("Continue")

        // ... but a withdrawal goes on to the documents it still needs.
        accounts.bankStatementStatus = "MISSING"
        // The bank statement is made missing only now, after login, and the withdrawal still
        // reflects it by listing it next to the proof under review.
        driver.click("Options").click("Withdraw").waitForFragment<FRequiredDocuments>()
        assertTrue(driver.texts().containsAll(listOf("Proof of address in review", "Add bank account")))
    }
}
