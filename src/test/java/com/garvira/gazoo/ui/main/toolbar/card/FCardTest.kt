/*
 * Checks the card tab for a user who is offered a card at construction. With an issued, active
 * card, the tab shows the card, locks and unlocks it, and opens a learn-more page. With the
 * waiting list forced, the tab offers joining it instead. Each step's result is read both in the
 * screen texts and in the card or user objects the backend state holds.
 */
package com.garvira.gazoo.ui.main.toolbar.card

import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.backend.issueCard
import com.garvira.gazoo.backend.offerCard
import com.garvira.gazoo.ui.learnmore.ALearnMore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FCardTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez").also { state.offerCard(it) }

    @After
    fun tearDown() = driver.shutdown()

    @Test
    fun cardTabShowsTheCardLocksUnlocksAndLearnMore() {
        // The issued card is made active before login, so the tab shows it and offers "Lock card".
        val card = state.issueCard(user, "Ana Lopez").apply { status = "ACTIVE" }
        driver.login(user)
        driver.click("Card").waitForFragment<FCard>()
        driver.waitUntil("the card") { card.last4Digits in driver.plainTexts() }
        assertTrue(driver.plainTexts().containsAll(listOf("Ana Lopez", card.expirationDate, "0,00 €", "1.000,00 €", "Lock card")))

        // The button's label swaps between "Lock card" and "Unlock card" as the backend status
        // changes.
        driver.click("Lock card").waitUntil("the locked card") { "Unlock card" in driver.plainTexts() }
        assertEquals("LOCKED", card.status)
        assertTrue("Locked (€)" in driver.plainTexts())

        driver.click("Unlock card").waitUntil("the unlocked card") { "Lock card" in driver.plainTexts() }
        assertEquals("ACTIVE", card.status)

        driver.click("Learn more").waitFor(ALearnMore::class.java)
        driver.waitUntil("the pages") { "Linked to your account" in driver.plainTexts() }
        assertTrue(driver.plainTexts().containsAll(listOf("Learn more about the card", "No fees", "Read the card FAQ")))
    }

    @Test
    fun waitlistJoinsTheWaitingList() {
        // Forcing the waiting list makes the card tab open the waitlist screen rather than the
        // card.
        state.remoteConfig["force_waiting_list"] = "true"
        driver.login(user)
        driver.click("Card").waitForFragment<FCardWaitlist>()
        assertTrue("Your card" in driver.plainTexts())

        // The confirmation arrives as a toast, so the test waits until one has been shown.
        driver.click(R.id.vContinueTutorial).waitUntil("the confirmation") { ShadowToast.getLatestToast() != null }
        assertEquals("You have been added to the waiting list", ShadowToast.getTextOfLatestToast())
        // Joining sets the user's waiting-list flag.
        assertTrue(user.inCardWaitingList)
    }
}
