/*
 * Tests the tax-details form and the tax report download from the profile tab against the fake
 * backend. openProfile makes the user older than a year and registers an output stream behind the
 * document URI. It also makes the driver answer outside activities with that URI, so the app's
 * "create document" request writes the PDF into saved. savedReport then waits for the chooser the
 * app sends afterwards and returns the written bytes as text for the tests to search.
 */
package com.garvira.gazoo.ui.taxreport

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Spinner
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.main.toolbar.settings.FSettings
import com.garvira.gazoo.ui.main.toolbar.settings.FTaxReporter
import com.garvira.gazoo.utils.getUserPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TaxReportTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
    /**
     * A run during year Y expects a report headed "Tax information Y-1" by default.
     */
    private val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1

    /** Where the user saves the report: the document the system's "create document" screen hands back. */
    private val document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2Ftax_statement.pdf")
    /**
     * Receives everything the app writes to the document URI; savedReport reads it back.
     */
    private val saved = ByteArrayOutputStream()

    @After
    fun tearDown() = driver.shutdown()

    /** A user of more than a year, on the profile tab, and a place to save the report. */
    private fun openProfile() {
        // The product is 400 × 24 × 3600 × 1000 = 34,560,000,000 ms. The Long first factor keeps
        // the product from overflowing Int.
        user.createdAt = System.currentTimeMillis() - 400L * 24 * 3600 * 1000
        // Makes every write the app opens on the document URI land in saved.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(document, saved)
        driver.outsideResult = { Activity.RESULT_OK to Intent().setData(document) }
        driver.login(user)
        driver.click("Profile").waitForFragment<FSettings>()
    }

    private fun savedReport(): String {
        driver.waitUntil("the report saved and offered to a PDF viewer") { driver.outsideIntents.lastOrNull()?.action == Intent.ACTION_CHOOSER }
        // The chooser wraps an intent whose data must be the very URI the report was written to.
        assertEquals(document, driver.outsideIntents.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data)
        // ISO-8859-1 maps each byte to one char, so the binary PDF survives intact and its text
        // can be searched as substrings.
        return saved.toString(Charsets.ISO_8859_1.name())
    }

    @Test
    fun theTaxDetailsAreGivenAndTheReportSaved() {
        openProfile()
        driver.click("Get tax statement").waitFor(ATaxReport::class.java)
        driver.type(R.id.vFullName, "Ana Lopez Garcia").type(R.id.vTaxNumber, "12345678Z").click(R.id.btnContinue)
        driver.waitForFragment<FConfirmTaxDetails>()
        assertNotNull(driver.viewWithText("Ana Lopez Garcia"))
        driver.click(R.id.btnContinue).waitForFragment<FTaxEditSuccess>()
        // The backend user details and the app's stored preferences both receive the new name and
        // tax number.
        assertEquals("Ana Lopez Garcia", user.details().get("fullLegalName").asString)
        assertEquals("12345678Z", user.details().get("taxNumber").asString)
        assertEquals("12345678Z", driver.activity.getUserPref()!!.taxNumber)

        driver.click(R.id.btnContinue)
        val report = savedReport()
        // PDF text is stored as parenthesised string literals, hence the parentheses around each
        // searched text.
        assertTrue(report.startsWith("%PDF-"))
        assertTrue(report, report.contains("(Tax information $lastYear)") && report.contains("(Ana Lopez Garcia)") &&
            report.contains("(Tax number 12345678Z)"))

        driver.click("See later").waitForFragment<FSettings>()
        driver.waitUntil("the tax statement row") { driver.viewWithText("Tax statement") != null }
    }

    @Test
    fun aTaxNumberTheBankHoldsIsKeptWhenOnlyTheNameIsGiven() {
        // The backend already holds a tax number. The different number typed below is dropped:
        // only the name is updated and the held number stays.
        user.extra.addProperty("taxNumber", "12345678Z")
        openProfile()
        driver.click("Get tax statement").waitFor(ATaxReport::class.java)
        driver.type(R.id.vFullName, "Ana Lopez Garcia").type(R.id.vTaxNumber, "87654321X").click(R.id.btnContinue)
        driver.waitForFragment<FConfirmTaxDetails>()
        driver.click(R.id.btnContinue).waitForFragment<FTaxEditSuccess>()
        assertEquals("Ana Lopez Garcia", user.details().get("fullLegalName").asString)
        assertEquals("12345678Z", user.details().get("taxNumber").asString)
        assertEquals("12345678Z", driver.activity.getUserPref()!!.taxNumber)
    }

    @Test
    fun withTaxDetailsTheProfileTabSavesLastYearsReport() {
        // With name and tax number already held, "Tax statement" skips the form and saves last
        // year's report at once.
        user.extra.addProperty("fullLegalName", "Ana Lopez Garcia")
        user.extra.addProperty("taxNumber", "12345678Z")
        openProfile()

        driver.click("Tax statement")
        assertTrue(savedReport().contains("(Tax information $lastYear)"))
        // The create-document request proposes tax_statement.pdf as the file name.
        assertEquals("tax_statement.pdf", driver.outsideIntents.first { it.action == Intent.ACTION_CREATE_DOCUMENT }.getStringExtra(Intent.EXTRA_TITLE))
    }

    @Test
    fun theTaxReporterSavesTheChosenYear() {
        user.extra.addProperty("fullLegalName", "Ana Lopez Garcia")
        user.extra.addProperty("taxNumber", "12345678Z")
        // With this toggle on, "Tax statement" opens the year picker instead of saving at once.
        state.toggles["guardians_2578_enable_tax_report_for_the_current_year"] = true
        openProfile()

        driver.click("Tax statement").waitForFragment<FTaxReporter>()
        // The fourth entry of the year spinner is chosen. The assertions below name the year it
        // holds, in the report text and in the suggested file name.
        driver.activity.findViewById<Spinner>(R.id.spTaxReport).setSelection(3)
        driver.click(R.id.btnContinueTaxReport)
        assertTrue(savedReport().contains("(Tax information 2025)"))
        assertEquals("tax_statement_2025.pdf", driver.outsideIntents.first { it.action == Intent.ACTION_CREATE_DOCUMENT }.getStringExtra(Intent.EXTRA_TITLE))
    }

    @Test
    fun aNameWithDigitsIsRefused() {
        openProfile()
        driver.click("Get tax statement").waitFor(ATaxReport::class.java)
        // A digit in the name brings up the error and keeps Continue disabled. Nothing is saved in
        // the backend.
        driver.type(R.id.vFullName, "Ana 2").type(R.id.vTaxNumber, "12345678Z").click(R.id.btnContinue)
        assertNotNull(driver.viewWithText("Write your full legal name in letters only"))
        assertFalse(driver.activity.findViewById<android.view.View>(R.id.btnContinue).isEnabled)
        assertFalse(user.details().has("fullLegalName"))
    }
}
