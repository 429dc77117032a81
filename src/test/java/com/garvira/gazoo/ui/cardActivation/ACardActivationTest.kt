/*
 * Checks card activation against a backend state whose user has been offered a card.
 * openActivation issues an ordered card, logs in and reaches the last-four-digits step from the
 * card tab. The flow asks for the digits, then the PIN twice, then an SMS code read from the
 * backend's sent codes. The backend card's status and pin show whether activation took effect. The
 * first test ends with an active card and its masked number on screen, and the second tries a
 * wrong value at each step and leaves the card ORDERED with no pin.
 */
package com.garvira.gazoo.ui.cardActivation

import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.backend.BankCard
import com.garvira.gazoo.backend.issueCard
import com.garvira.gazoo.backend.offerCard
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.ui.main.toolbar.card.FCard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ACardActivationTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez").also { state.offerCard(it) }

    @After
    fun tearDown() = driver.shutdown()

    /** Logs in with an ordered card and opens its activation from the card tab. */
    private fun openActivation(): BankCard {
        val card = state.issueCard(user, "Ana Lopez")
        driver.login(user)
        driver.click("Card").waitForFragment<FCard>()
        driver.click("Activate card").waitForFragment<FLastFourDigits>()
        return card
    }

    private fun enterPin(pin: String) {
        driver.type(R.id.vPasscodeEditText, pin)
        driver.click(R.id.vConfirmPasscode)
    }

    @Test
    fun activateWithTheDigitsOnTheCardAPinAndTheCode() {
        val card = openActivation()
        // The masked number is checked absent first, so seeing it later proves the activated
        // screen brought it up.
        assertTrue("**** **** **** ${card.last4Digits}" !in driver.texts())

        driver.type(R.id.vLastFourDigits, card.last4Digits)
        driver.click(R.id.vContinueButton).waitForFragment<FPinCode>()
        enterPin("2580")
        driver.waitUntil("the PIN's confirmation") { "Enter the PIN again" in driver.texts() }
        enterPin("2580")
        driver.waitForFragment<FOtp>()
        // Exactly one SMS code has been sent by the time the second matching PIN is entered.
        assertEquals(1, state.sentCodes.size)

        driver.type(R.id.vSMSCodeEditText, state.lastCode(user.username)!!).waitForFragment<FActivated>()
        assertTrue("**** **** **** ${card.last4Digits}" in driver.texts())
        assertEquals("ACTIVE", card.status)
        assertEquals("2580", card.pin)

        driver.click(R.id.vCardActivatedStartNow).waitFor(AMain::class.java)
        driver.waitUntil("the active card") { card.last4Digits in driver.texts() }
        assertTrue("Lock card" in driver.texts())
    }

    @Test
    fun wrongDigitsPinsAndCodeAreTurnedDown() {
        val card = openActivation()
        // Adds one to the card's last digits and wraps to four places, so "1234" becomes "1235"
        // and "9999" becomes "0000". The typed value therefore always differs from the real
        // digits.
        driver.type(R.id.vLastFourDigits, "%04d".format((card.last4Digits.toInt() + 1) % 10000))
        driver.click(R.id.vContinueButton).waitUntil("the mismatch") { "The last four digits do not match" in driver.texts() }

        driver.click(R.id.vLastFourDigits)
        driver.type(R.id.vLastFourDigits, card.last4Digits)
        driver.click(R.id.vContinueButton).waitForFragment<FPinCode>()
        enterPin("1234")
        driver.waitUntil("the sequence error") { "The PIN cannot be a sequence" in driver.texts() }
        enterPin("2580")
        driver.waitUntil("the PIN's confirmation") { "Enter the PIN again" in driver.texts() }
        enterPin("2581")
        assertTrue("The PINs do not match" in driver.texts())
        enterPin("2580")
        driver.waitForFragment<FOtp>()

        val code = state.lastCode(user.username)!!
        // The reversed code is wrong unless the code reads the same both ways, such as "123321",
        // in which case "000000" is typed instead.
        driver.type(R.id.vSMSCodeEditText, code.reversed().takeIf { it != code } ?: "000000")
        driver.waitUntil("the code error") { "The code is not correct" in driver.texts() }
        assertEquals("ORDERED", card.status)
        assertNull(card.pin)
    }
}
