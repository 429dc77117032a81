/*
 * Drives the card PIN reset through the UI against the backend state the driver holds. The user is
 * offered a card and issued one that is ACTIVE with PIN 2580, logs in, and opens Reset PIN from
 * the card tab. The new PIN is typed twice and takes effect only once the SMS code is entered, so
 * the card's PIN is checked both before and after that step.
 */
package com.garvira.gazoo.ui.cardResetPin

import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.backend.issueCard
import com.garvira.gazoo.backend.offerCard
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.ui.main.toolbar.card.FCard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ACardResetPinTest {
    private val driver = AppDriver()
    private val state = driver.backend.state

    @After
    fun tearDown() = driver.shutdown()

    private fun enterPin(pin: String) {
        driver.type(R.id.vPasscodeEditText, pin)
        driver.click(R.id.vConfirmPasscode)
    }

    @Test
    fun newPinWithTheCode() {
        val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez").also { state.offerCard(it) }
        val card = state.issueCard(user, "Ana Lopez").apply { status = "ACTIVE"; pin = "2580" }
        driver.login(user)
        driver.click("Card").waitForFragment<FCard>()
        driver.click("Reset PIN").waitForFragment<FNewPinCode>()

        // 1111 repeats one digit and is refused, so the screen stays on the first entry and 1470
        // is then taken as the new PIN.
        enterPin("1111")
        driver.waitUntil("the same-digit error") { "The PIN cannot repeat the same digit" in driver.texts() }
        enterPin("1470")
        driver.waitUntil("the PIN's confirmation") { "Enter your new PIN again" in driver.texts() }
        enterPin("1470")
        driver.waitForFragment<FOtp>()
        // The new PIN has been confirmed twice but not yet by code, so the card still holds 2580.
        assertEquals("2580", card.pin)

        driver.type(R.id.vSMSCodeEditText, state.lastCode(user.username)!!).waitForFragment<FSuccess>()
        assertEquals("1470", card.pin)
        assertTrue("PIN changed" in driver.texts())
        driver.click("Continue").waitFor(AMain::class.java)
    }
}
