/*
 * Checks which rows the profile tab shows under Robolectric. In the first test, an adviser, an
 * unread notification, a client entity, a toggle and an active investment are all seeded, so the
 * adviser, notification and portfolio rows show. The portfolio link is then opened, and the token
 * it carries must map to the user in the backend. In the second test none of these are seeded, and
 * the test checks that those rows stay hidden and that no portfolio link is created.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.content.Intent
import com.garvira.gazoo.AppDriver
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")

    @After
    fun tearDown() = driver.shutdown()

    /**
     * Builds an application-status notification JSON. Only the id and the read flag vary, and the
     * id also gives the application id "app-<id>".
     */
    private fun notification(id: String, read: Boolean) = JsonObject().apply {
        addProperty("id", id)
        addProperty("isRead", read)
        addProperty("type", "APPLICATION_STATUS")
        add("details", JsonObject().apply {
            addProperty("newStatusCode", "APPROVED")
            addProperty("applicationId", "app-$id")
            addProperty("previousStatus", "PENDING")
            addProperty("updatedAt", "2025-03-01")
        })
    }

    @Test
    fun theProfileTabShowsTheUserTheAdviserThePortfolioAndPendingNotifications() {
        state.settings.of(user).advisorId = "adv-1"
        // One notification is read and one is not. The unread one is what brings up "Pending
        // notifications".
        state.settings.of(user).notifications += listOf(notification("n1", read = true), notification("n2", read = false))
        // The portfolio statement is offered to the partner bank's clients with an active investment.
        user.extra.addProperty("userEntity", "IBAN_ONLINE_UAB")
        state.toggles["inhumans_583_relicensing_settings_portfolio_button"] = true
        state.accounts(user).apply {
            // A deposit of 1000 into the main account, then 500 invested in iban_one, gives the
            // user an active investment.
            deposit(main, BigDecimal(1000))
            invest(product("iban_one"), BigDecimal(500))
        }
        driver.login(user)

        driver.click("Profile").waitForFragment<FSettings>()
        driver.waitUntil("the adviser") { driver.viewWithText("Financial adviser") != null }
        driver.waitUntil("the pending notifications") { driver.viewWithText("Pending notifications") != null }
        // The user's CVL is shown with the "CVL" prefix and no space.
        assertNotNull(driver.viewWithText("CVL100000"))

        driver.click("Portfolio statement").waitUntil("the statement in the browser") { driver.outsideIntents.isNotEmpty() }
        val link = driver.outsideIntents.last()
        assertEquals(Intent.ACTION_VIEW, link.action)
        // The token is the last path segment of the opened link. The full link must be the mock
        // server's portfolio URL for profile 100000 with that token.
        val token = link.data!!.lastPathSegment
        assertEquals(driver.backend.server.url("/api/v1/profile/100000/portfolio/$token").toString(), link.dataString)
        assertEquals(user, state.settings.portfolioLinks[token])
    }

    @Test
    fun withoutAdviserUnreadNotificationsOrInvestmentsTheirRowsStayHidden() {
        // The only notification is already read, so no pending row is expected.
        state.settings.of(user).notifications += notification("n1", read = true)
        driver.login(user)

        driver.click("Profile").waitForFragment<FSettings>()
        driver.waitUntil("the legal links the user details bring") { driver.viewWithText("Terms and conditions") != null }
        // Waits a little longer, so any row that loads late would have appeared before its absence
        // is asserted.
        driver.run(500)
        assertNull(driver.viewWithText("Financial adviser"))
        assertNull(driver.viewWithText("Pending notifications"))
        assertNull(driver.viewWithText("Portfolio statement"))
        // Without a referralCode in the user's extra data, the invite row is hidden too.
        assertNull(driver.viewWithText("Invite friends"))
        assertTrue(state.settings.portfolioLinks.isEmpty())
    }
}
