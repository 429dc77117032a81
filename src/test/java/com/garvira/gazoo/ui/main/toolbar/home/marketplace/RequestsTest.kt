/*
 * Seeds an application straight into the backend state and changes its status, which returns a
 * notification. It then logs in and checks three things: the profile shows pending notifications,
 * My requests lists the request, and opening the request marks the notification as read without
 * adding or removing applications.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.backend.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestsTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = marketplaceUser(state)

    @After
    fun tearDown() = driver.shutdown()

    @Test
    fun requestsListedAndAStatusChangeMarkedAsRead() {
        // Builds the application with the given ids and codes and no answers.
        val request = Application(state.newId(), user, "INSURANCE", "LIFE_CREDIT_HOUSING", "0", 0, emptyMap())
        state.marketplace.applications += request
        // The status change is made before login, so the notification already exists when the
        // profile loads. The returned JsonObject is the one whose isRead the test then watches.
        val notification = state.marketplace.changeStatus(request, "UNDER_REVIEW")
        driver.login(user)

        driver.click("Profile").waitUntil("the pending notifications") { driver.viewWithText("Pending notifications") != null }
        driver.click("My requests").waitFor(AMarketplaceRequests::class.java)
        // The UNDER_REVIEW status set above is shown as "In progress".
        driver.waitUntil("the request") { driver.viewWithText("In progress") != null }
        assertTrue(driver.texts().containsAll(listOf("Life", request.id)))
        assertFalse(notification.get("isRead").asBoolean)

        // Tapping the row marks the notification read in the backend. The list then shows again,
        // and the application count stays at 1.
        driver.click("Life").waitUntil("the notification read") { notification.get("isRead").asBoolean }
        driver.waitUntil("the list again") { driver.viewWithText("In progress") != null }
        assertEquals(1, state.marketplace.applications.size)
    }
}
