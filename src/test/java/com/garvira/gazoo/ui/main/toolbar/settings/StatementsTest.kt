/*
 * Requests statements from My documents under Robolectric, with the monthly statement toggle on
 * and a user created 400 days ago. Dates are picked by calling the CalendarView's internal
 * date-change listener through reflection, as a tap would. The transaction list takes a start date
 * and then an end date. The tests check the statements and schedules recorded in the backend
 * state, and the errors for a reversed period and for a day before the account existed.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.graphics.PixelFormat
import android.widget.CalendarView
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
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class StatementsTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
    /**
     * Taken when the instance is built. Both the picked dates and the expected strings are derived
     * from it.
     */
    private val today = LocalDate.now()

    @After
    fun tearDown() = driver.shutdown()

    /** My documents, with the monthly statements on, for a user of more than a year. */
    @Before
    fun openMyDocuments() {
        state.toggles["guardians_2181_monthly_statement"] = true
        // 400 × 24 × 3600 × 1000 = 34,560,000,000 ms, which is more than Int can hold. The 400L
        // keeps the product a Long.
        user.createdAt = System.currentTimeMillis() - 400L * 24 * 3600 * 1000
        driver.login(user)
        driver.click("Profile").waitForFragment<FSettings>()
        driver.click("My documents").waitForFragment<FMyDocuments>()
    }

    private fun open(entry: String) = driver.click(entry).waitForFragment<FStatements>()

    /** Picks a day on the calendar as a tap on it would. */
    private fun pick(calendarId: Int, date: LocalDate) {
        val calendar = driver.activity.findViewById<CalendarView>(calendarId)
        // CalendarView forwards its work to a private delegate, read through the mDelegate field.
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(calendar)
        // The listener field may be declared on a superclass of the concrete delegate, so the
        // search walks up the class chain. firstNotNullOf throws if no class declares it.
        val listener = generateSequence<Class<*>>(delegate.javaClass) { it.superclass }
            .firstNotNullOf { cls -> cls.declaredFields.firstOrNull { it.name == "mOnDateChangeListener" } }
            .apply { isAccessible = true }.get(delegate) as CalendarView.OnDateChangeListener
        // The listener takes zero-based months, hence monthValue − 1.
        listener.onSelectedDayChange(calendar, date.year, date.monthValue - 1, date.dayOfMonth)
        driver.run()
    }

    /** The transaction calendar takes the start and the end in turns: the first tap is the start, the second the end. */
    private fun pickPeriod(start: LocalDate, end: LocalDate) {
        pick(R.id.datePickerTransactionList, start)
        pick(R.id.datePickerTransactionList, end)
    }

    @Test
    fun statementsAreAskedForADayAndForAPeriod() {
        open("Global position statement")
        driver.click("Download global position")
        // Yesterday, which is within the account's life.
        pick(R.id.datePickerPositionGlobal, today.minusDays(1))
        driver.click("Continue").waitForFragment<FStatementsWay>()
        assertNotNull(driver.viewWithText("Statement downloaded"))

        // The result page stays in the frame under My documents, which hides it and keeps the taps from its Finish.
        val documents = driver.click("Finish").waitForFragment<FMyDocuments>()
        // The opaque, clickable My documents view is what hides the result page beneath it and
        // takes its taps.
        assertEquals(PixelFormat.OPAQUE, documents.requireView().background?.opacity)
        assertTrue(documents.requireView().isClickable)
        open("Transaction list")
        driver.click("Download transaction list")
        pickPeriod(today.minusDays(60), today.minusDays(30))
        driver.click("Continue").waitForFragment<FStatementsWay>()

        // Statements are recorded in request order. A day statement has no end date, so its to
        // prints as null. LocalDate prints as yyyy-MM-dd.
        assertEquals(listOf("POSITION ${today.minusDays(1)} null", "TRANSACTIONS ${today.minusDays(60)} ${today.minusDays(30)}"),
            state.settings.of(user).statementsSent.map { "${it.kind} ${it.from} ${it.to}" })
        // Every statement goes to the user's email.
        assertTrue(state.settings.of(user).statementsSent.all { it.email == "ana@example.com" })
    }

    @Test
    fun theMonthlyStatementIsScheduledAndCancelled() {
        open("Global position statement")
        driver.click("Schedule global position statement").waitForFragment<FStatementsWaySchedule>()
        assertNotNull(driver.viewWithText("Report scheduled"))
        // Scheduling records POSITION as MONTHLY.
        assertEquals(mapOf("POSITION" to "MONTHLY"), state.settings.of(user).schedules)

        driver.click("Finish").waitForFragment<FMyDocuments>()
        open("Global position statement")
        driver.click("Report scheduled").waitForFragment<FStatementCancelBottomSheet>()
        // Cancelling goes from the scheduled entry, through the bottom sheet, to the confirmation,
        // and it empties the schedules.
        driver.click("Cancel schedule").waitForFragment<FStatementsDelete>()
        assertNotNull(driver.viewWithText("Schedule cancelled"))
        assertTrue(state.settings.of(user).schedules.isEmpty())
    }

    @Test
    fun aPeriodEndingBeforeItStartsOrADayBeforeTheAccountGetsNoStatement() {
        open("Transaction list")
        driver.click("Download transaction list")
        // The start and end are reversed, 10 days ago then 20 days ago. The error names the end
        // date, and Continue stays disabled.
        pickPeriod(today.minusDays(10), today.minusDays(20))
        assertNotNull(driver.viewWithText("The end date must be after the start date ${today.minusDays(20)}"))
        assertFalse(driver.activity.findViewById<android.view.View>(R.id.btnContinue).isEnabled)

        // Leaves the transaction list and goes back to My documents.
        driver.activity.onBackPressed()
        open("Global position statement")
        driver.click("Download global position")
        // 500 days ago is before the account was created 400 days ago, so no statement is
        // available. After Cancel, no statement has been sent.
        pick(R.id.datePickerPositionGlobal, today.minusDays(500))
        driver.click("Continue").waitUntil("the error") { driver.viewWithText("Statement not available") != null }
        driver.click("Cancel")
        assertTrue(state.settings.of(user).statementsSent.isEmpty())
    }
}
