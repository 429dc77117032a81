/*
 * Drives the consumer-credit simulator through the app's own screens under Robolectric, against
 * backend state that the test edits directly. Before each test, the setup accepts the mortgages
 * contract for the user in that state, logs in and taps Marketplace, Mortgages, Consumer credit
 * and Start. Each test then enters an amount and picks a term. One test checks the simulated fee
 * and rate, the PDF that is saved and shared, and the way on to the quiz. The other checks that an
 * amount under the minimum leaves Simulate disabled. The driver is shut down after every test.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import android.content.Intent
import android.widget.Spinner
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MortgageSimulatorTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own driver, backend state
     * and user.
     */
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = marketplaceUser(state)

    @After
    fun tearDown() = driver.shutdown()

    @Before
    fun toTheConsumerCreditSimulator() {
        // The contract is put into the backend state before the driver logs in.
        state.marketplace.accept(user, "MORTGAGES")
        driver.login(user)
        driver.click("Marketplace").click("Mortgages").waitFor(AMarketplaceMortgage::class.java)
        driver.click("Consumer credit").waitFor(AMarketplaceSimulator::class.java)
        driver.click("Start")
    }

    private fun chooseTerm(label: String) {
        val spinner = driver.activity.findViewById<Spinner>(R.id.spSimulator)
        // Looks for the first spinner position whose item text equals the label. If no item
        // matches, first() throws NoSuchElementException, so a renamed term fails here rather than
        // in a later assertion.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString() == label })
        driver.run(500)
    }

    @Test
    fun aCreditSimulatedWithItsAmortisationTableThenTheQuiz() {
        driver.type(R.id.edInputAmount, "12000")
        chooseTerm("24 months")
        driver.click("Simulate").waitUntil("the monthly fee") { driver.viewWithText("540,00\u00A0€") != null }
        assertNotNull(driver.viewWithText("0.63%"))

        val downloads = File("target/device-storage/Download")
        // Takes a snapshot of the files already in the folder. listFiles() returns null when the
        // folder is missing, and orEmpty() turns that into an empty set.
        val before = downloads.listFiles()?.toSet().orEmpty()
        driver.click("Download the amortisation table").waitUntil("the table shared") { driver.outsideIntents.isNotEmpty() }
        assertEquals(Intent.ACTION_CHOOSER, driver.outsideIntents.last().action)
        // single() requires exactly one new file: none, or two, makes the test fail.
        val table = downloads.listFiles()!!.single { it !in before }
        // A PDF file starts with the bytes "%PDF".
        assertTrue(table.readBytes().decodeToString().startsWith("%PDF"))

        driver.click("Continue to the request").waitFor(AMarketplaceQuizz::class.java)
        driver.waitUntil("the quiz instructions") { driver.viewWithText("Answer a few questions so that the partner can prepare your offer.") != null }
    }

    @Test
    fun anAmountUnderTheMinimumIsNotSimulated() {
        driver.type(R.id.edInputAmount, "500")
        chooseTerm("24 months")
        // An amount of 500 is under the minimum, so Simulate stays disabled and the monthly
        // payment keeps its "-" placeholder.
        assertFalse(driver.activity.findViewById<android.view.View>(R.id.btnSimulate).isEnabled)
        assertEquals("-", driver.activity.findViewById<android.widget.TextView>(R.id.tvMonthlyPayment).text.toString())
    }
}
