/*
 * Walks the Smart Green flow under Robolectric: accept the terms, answer the quiz, confirm the
 * transfer details and send. Before login, the user is marked as a client and the section's toggle
 * is turned on in the backend state. After the terms are accepted, the test checks the stored
 * contract. After the request is sent, it checks the application's codes and the amount answer.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmartGreenTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = marketplaceUser(state)

    @After
    fun tearDown() = driver.shutdown()

    @Test
    fun smartGreenTermsAcceptedThenItsQuizSentWithTheTransferDetails() {
        // Smart Green is offered to the partner bank's clients, behind its flag.
        user.extra.addProperty("p2pClient", true)
        // The toggle key is used exactly as written.
        state.toggles["guardians_2719_Smart_Green_section_TSC"] = true
        driver.login(user)

        driver.click("Marketplace").click("Smart investments").click("Smart Green").waitFor(AMarketplaceSmartGreen::class.java)
        // Ticking the check and pressing Next accepts the terms. single() then requires exactly
        // one SMART_GREEN contract for the user, and that contract must be accepted.
        driver.click(R.id.btnCheck).click("Next")
        driver.waitFor(AMarketplaceQuizz::class.java)
        assertTrue(state.marketplace.contracts(user).single { it.subtypeCode == "SMART_GREEN" }.accepted)

        driver.click("Start")
        // The amount 2000 is stored as the answer q-green-amount with the value ["2000"].
        driver.type(R.id.edOpenNumericAmount, "2000").click("Yes").click("Next")
        driver.waitUntil("the transfer details") { driver.viewWithText("ES91 2100 0418 4502 0005 1332") != null }
        // The user's cvl must appear inside one of the screen's texts, not necessarily as a whole
        // text.
        assertTrue(driver.texts().any { user.cvl in it })
        // The reference checkbox is ticked before Send is pressed.
        driver.click(R.id.checkboxReferenceNumberConfirmed).click("Send")
        driver.waitUntil("the request sent") { driver.viewWithText("Request sent") != null }

        val request = state.marketplace.applications.single()
        assertEquals("SMART_APPLICATIONS" to "SMART_GREEN", request.typeCode to request.subtypeCode)
        assertEquals(listOf("2000"), request.answers["q-green-amount"])
    }
}
