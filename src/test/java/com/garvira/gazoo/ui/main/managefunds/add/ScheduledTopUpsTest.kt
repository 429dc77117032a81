/*
 * Drives the app end to end under Robolectric to check scheduled card deposits. One test creates a
 * monthly schedule through the add-funds flow, and the other edits and deletes schedules from the
 * settings list. Both share one AppDriver whose backend state is seeded by the field initialisers
 * and the init block before any test logs in. After the UI steps, each test reads that same state
 * back to see what the app recorded. The day helper builds expected start dates in the unpadded
 * year-month-day form the stored schedules hold.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import android.view.View
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.backend.CardSchedule
import com.garvira.gazoo.backend.SavedCard
import com.garvira.gazoo.ui.main.components.TopUpEditedDialog
import com.garvira.gazoo.ui.main.toolbar.settings.FScheduledTopups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ScheduledTopUpsTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    /**
     * The "MX" country is why amounts in the settings list carry "MXN".
     */
    private val user = state.addUser("+34", "600111333", "1357", "eva@example.com", "Eva", "Garcia", country = "MX")
    private val card = SavedCard("card-1", "VISA", "4242", 12, 2099, "Eva Garcia")

    /**
     * The remote-config flags and the saved card are in place before login, so the app sees them
     * when it loads the user's funds.
     */
    init {
        state.remoteConfig["feature_flag_card_deposit_conekta_enabled"] = "true"
        state.remoteConfig["feature_flag_conekta_scheduled_top_ups"] = "true"
        state.funds.of(user).cards += card
    }

    @After
    fun tearDown() = driver.shutdown()

    /**
     * Gives tomorrow plus monthsAhead months, with no zero padding. The day is added before the
     * month, so on a month's last day the date first rolls to the next month's first day and then
     * shifts. Calendar's month add clamps to the last day of shorter months.
     */
    private fun day(monthsAhead: Int) = SimpleDateFormat("yyyy-M-d", Locale.ROOT).format(Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, 1)
        add(Calendar.MONTH, monthsAhead)
    }.time)

    @Test
    fun monthlyCardDepositIsScheduledFromTheTopUpSource() {
        driver.login(user)
        driver.click(R.id.vButtonAddFunds).waitForFragment<FAddFunds>()
        driver.type(R.id.vInputAmount, "250")
        driver.click("Card")
        driver.click("Continue").waitForFragment<FTopUpSource>()
        driver.click("Schedule deposit").waitForFragment<FTopUpSchedule>()
        // The test expects the schedule screen to start from tomorrow, so one month-plus click
        // gives day(1) as the start date checked below.
        driver.click(R.id.vMonthPlus)
        driver.click(R.id.vMakeRecurrentSwitch)
        driver.click("Every month")
        driver.click(R.id.vConfirmSchedule).waitForFragment<FTopUpSource>()
        driver.waitUntil("the saved card") { "Eva Garcia" in driver.plainTexts() }
        assertTrue("Check the frequency Every month" in driver.plainTexts())
        driver.click("Eva Garcia")
        driver.click(R.id.vConfirmDeposit)
        driver.click(R.id.vConfirmButton).waitForFragment<FTopUpOutcome>()
        assertTrue("Deposit scheduled" in driver.plainTexts())

        // single() also fails the test if the flow stored more or fewer than one schedule.
        val scheduled = state.funds.of(user).scheduledDeposits.single()
        assertEquals(listOf("CONEKTA_CARD_DEPOSIT", "MONTHLY", day(1), "card-1"),
            listOf(scheduled.channel, scheduled.frequency, scheduled.startDate, scheduled.card.id))
        // compareTo ignores scale, so a stored 250.00 still matches 250, where equals would not.
        assertEquals(0, scheduled.amount.compareTo("250".toBigDecimal()))
        // Scheduling moves no money yet, so the main account has no movements.
        assertTrue(state.accounts(user).main.movements.isEmpty())
    }

    @Test
    fun settingsListTheScheduledDepositsToChangeOrDelete() {
        val monthly = CardSchedule("s-1", "CONEKTA_CARD_DEPOSIT", "250".toBigDecimal(), "MONTHLY", day(0), card)
        // A null frequency makes this a one-off deposit, listed with its amount only and without
        // the "/ Every month" suffix.
        val once = CardSchedule("s-2", "CONEKTA_CARD_DEPOSIT", "90".toBigDecimal(), null, day(0), card)
        state.funds.of(user).scheduledDeposits += listOf(monthly, once)
        driver.login(user)
        driver.click("Profile")
        driver.click("Scheduled deposit").waitForFragment<FScheduledTopups>()
        driver.waitUntil("the scheduled deposits") { "250,00 MXN / Every month" in driver.plainTexts() && "90,00 MXN" in driver.plainTexts() }

        driver.click(R.id.editButton).waitForFragment<FTopUpSchedule>()
        // Confirm starts disabled while the opened schedule is unchanged.
        assertFalse(driver.activity.findViewById<View>(R.id.vConfirmSchedule).isEnabled)
        driver.click(R.id.vMonthPlus)
        driver.click(R.id.vConfirmSchedule)
        driver.click(R.id.vConfirmButton).waitForFragment<TopUpEditedDialog>().dialog!!.onBackPressed()
        driver.waitForFragment<FScheduledTopups>()
        // The backend updates the same CardSchedule object the test holds, so its fields show the
        // edit directly.
        assertEquals(listOf(day(1), "MONTHLY"), listOf(monthly.startDate, monthly.frequency))

        driver.waitUntil("the list") { "250,00 MXN / Every month" in driver.plainTexts() }
        driver.click(R.id.deleteButton)
        driver.click(R.id.vDeleteButton)
        driver.waitUntil("the monthly deposit gone") { "250,00 MXN / Every month" !in driver.plainTexts() && "90,00 MXN" in driver.plainTexts() }
        // List equality checks both content and order, so only the one-off entry may remain.
        assertEquals(listOf(once), state.funds.of(user).scheduledDeposits)
    }
}
