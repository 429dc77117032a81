/*
 * Drives the life-insurance quiz through the UI under Robolectric. The setup accepts the insurance
 * contract in the backend state, logs in and taps Insurance, Life and Start. One test answers the
 * questions and sends them, then reads the application that the backend stored: its user, type,
 * subtype, answers and status. The other presses Next with the required answer left empty and
 * checks that the page stays put and nothing is sent.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import android.widget.EditText
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuizTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = marketplaceUser(state)

    @After
    fun tearDown() = driver.shutdown()

    @Before
    fun toTheLifeInsuranceQuiz() {
        state.marketplace.accept(user, "INSURANCE")
        driver.login(user)
        driver.click("Marketplace").click("Insurance").waitFor(AMarketplaceInsurance::class.java)
        driver.click("Life").waitFor(AMarketplaceQuizz::class.java)
        driver.click("Start")
    }

    @Test
    fun aQuizAnsweredIsSentAsARequest() {
        // The typed phone number and the Yes choice are stored under q-contact-phone and
        // q-contact-has. Each answer is a list of strings, so Yes is stored as "true".
        driver.type(R.id.edOpenQuestion, "600999888").click("Yes").click("Next")
        driver.click("Send").waitUntil("the request sent") { driver.viewWithText("Request sent") != null }

        // single() fails unless exactly one application was created.
        val request = state.marketplace.applications.single()
        assertEquals(user, request.user)
        assertEquals("INSURANCE" to "LIFE_CREDIT_HOUSING", request.typeCode to request.subtypeCode)
        assertEquals(listOf("600999888"), request.answers["q-contact-phone"])
        assertEquals(listOf("true"), request.answers["q-contact-has"])
        assertEquals("CREATED", request.statusCode)

        driver.click("Finish").waitFor(AMarketplaceInsurance::class.java)
    }

    @Test
    fun aRequiredAnswerLeftEmptyKeepsThePage() {
        driver.click("Next")
        // The empty required field shows its error in the field's hint. The send confirmation
        // never appears, and no application is stored.
        assertEquals("Pregunta requerida vacia", driver.activity.findViewById<EditText>(R.id.edOpenQuestion).hint.toString())
        assertNull(driver.viewWithText("Send your answers?"))
        assertTrue(state.marketplace.applications.isEmpty())
    }
}
