/*
 * Seeds the fake backend's state with a marketplace user who accepted the insurance terms, then
 * logs in and checks two things. The partners list must show which terms are accepted. Opening the
 * accepted terms must fetch their document with an Authorization header. The driver, backend state
 * and user are built again for each test instance, and the driver is shut down after each test.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PartnersTermsTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = marketplaceUser(state)

    @After
    fun tearDown() = driver.shutdown()

    @Test
    fun anAcceptedPartnersTermsShownFromTheProfile() {
        state.marketplace.accept(user, "INSURANCE")
        driver.login(user)

        driver.click("Profile").click(R.id.layoutMarketplace).waitFor(AMarketplacePartnersTC::class.java)
        driver.waitUntil("the accepted terms") { driver.viewWithText("See the terms") != null }
        assertTrue(driver.texts().containsAll(listOf("Accepted", "Insurance", "Not accepted yet", "Mortgages")))

        driver.click("See the terms").waitFor(AMarketplaceTermAndConditionsSettings::class.java)
        val requests = mutableListOf<RecordedRequest>()
        driver.waitUntil("the document fetched") {
            // takeRequest with a zero timeout gives null once the queue is empty, so the sequence
            // drains only the requests recorded so far. Each request leaves the queue when taken,
            // so requests must keep what earlier polls drained.
            generateSequence { driver.backend.server.takeRequest(0, TimeUnit.SECONDS) }.forEach { requests += it }
            requests.any { it.path == "/api/v1/legal/marketplace/insurance.pdf" }
        }
        // The latest fetch of the document is the one whose header is checked.
        assertNotNull(requests.last { it.path == "/api/v1/legal/marketplace/insurance.pdf" }.getHeader("Authorization"))
    }
}
