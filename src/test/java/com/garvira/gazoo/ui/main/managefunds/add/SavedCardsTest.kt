/*
 * Tests card deposits for a user added with country MX, with the Conekta card deposit flag on. A
 * new card is entered on the card details screen; if Conekta approves it, the card is saved on the
 * backend and listed on the top-up source screen, from which the deposit is paid. Saved cards can
 * also be deleted there. Conekta.approvesCards decides whether cards are approved and is reset
 * after each test.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import android.widget.NumberPicker
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.backend.SavedCard
import io.conekta.conektasdk.Conekta
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SavedCardsTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111333", "1357", "eva@example.com", "Eva", "Garcia", country = "MX")

    @After
    fun tearDown() {
        // The flag is held on Conekta itself, not on this test instance, so it is cleared before
        // the next test runs.
        Conekta.approvesCards = false
        driver.shutdown()
    }

    private fun openAddFunds(amount: String) {
        // The flag is a string value in the remote config.
        state.remoteConfig["feature_flag_card_deposit_conekta_enabled"] = "true"
        driver.login(user)
        driver.click(R.id.vButtonAddFunds).waitForFragment<FAddFunds>()
        driver.type(R.id.vInputAmount, amount)
        driver.click("Card")
        driver.click("Continue")
    }

    @Test
    fun cardAddedThroughConektaPaysADeposit() {
        Conekta.approvesCards = true
        openAddFunds("500")
        driver.waitForFragment<FAddCardDetails>()
        driver.type(R.id.vAccountHolder, "Eva Garcia")
        driver.type(R.id.vCardNumber, "4242424242424242")
        driver.type(R.id.vCvv, "123")
        driver.click(R.id.vExpirationDate)
        // Next year keeps the expiry in the future, and the saved card's expiry year is checked
        // against it.
        val nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1
        // The year is set directly on the picker of the expiry dialog that the click above opened.
        ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.vYearPicker).value = nextYear
        driver.click("Confirm")
        driver.click(R.id.vAddCardDetails).waitForFragment<FTopUpSource>()
        driver.waitUntil("the saved card") { "Eva Garcia" in driver.plainTexts() }
        driver.click("Eva Garcia")
        driver.click(R.id.vConfirmDeposit)
        driver.click(R.id.vConfirmButton).waitForFragment<FTopUpOutcome>()
        assertTrue("Deposit done" in driver.plainTexts())

        val card = state.funds.of(user).cards.single()
        assertEquals(listOf("VISA", "4242", nextYear.toString()), listOf(card.provider, card.last4, card.expYear.toString()))
        val deposit = state.accounts(user).main.movements.single()
        // The deposit refers to the saved card by its id.
        assertEquals(listOf("COMPLETED", "CONEKTA_CARD_DEPOSIT", card.id), listOf(deposit.status, deposit.externalChannel, deposit.externalReference))
        assertEquals(0, state.accounts(user).main.balance.compareTo("500".toBigDecimal()))
    }

    @Test
    fun savedCardIsDeletedAfterConfirmation() {
        // A card saved beforehand makes the flow open on the card list instead of the details
        // form.
        state.funds.of(user).cards += SavedCard("card-1", "VISA", "4242", 12, 2099, "Eva Garcia")
        openAddFunds("300")
        driver.waitForFragment<FTopUpSource>()
        driver.waitUntil("the saved card") { "Eva Garcia" in driver.plainTexts() }
        driver.click(R.id.vEditAccounts)
        // Deleting asks for confirmation before the card is removed from the backend.
        driver.click(R.id.delete_button)
        driver.click("Confirm")
        driver.waitUntil("the card gone") { "Eva Garcia" !in driver.plainTexts() }
        assertTrue(state.funds.of(user).cards.isEmpty())
    }

    @Test
    fun cardOfAProviderNotTakenOrDeclinedByConektaIsNotSaved() {
        openAddFunds("500")
        driver.waitForFragment<FAddCardDetails>()
        driver.type(R.id.vAccountHolder, "Eva Garcia")
        driver.type(R.id.vCvv, "123")
        driver.type(R.id.vExpirationDate, "12/2099")
        // The first number is refused with the provider error.
        driver.type(R.id.vCardNumber, "378282246310005").click(R.id.vAddCardDetails)
        driver.waitUntil("the provider error") { "This card provider is not supported" in driver.plainTexts() }

        driver.type(R.id.vCardNumber, "4242424242424242").click(R.id.vAddCardDetails)
        // approvesCards is left unset in this test, and the test expects the valid number to be
        // declined with a toast and nothing saved.
        driver.waitUntil("the decline") { ShadowToast.getTextOfLatestToast()?.contains("id") == true }
        driver.waitForFragment<FAddCardDetails>()
        assertTrue(state.funds.of(user).cards.isEmpty())
    }
}
