/*
 * Checks the marketplace services. Accepting one partner's terms opens that service's menu, and
 * with a further toggle the insurance service loads a page from the test backend in a WebView.
 * marketplaceUser gives a user a balance and an investment and turns on the marketplace toggle;
 * the class builds its user with it. The tests then read the per-service contracts in the backend
 * and the URL the WebView last loaded.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import android.Manifest
import android.webkit.WebView
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.backend.BackendState
import com.garvira.gazoo.backend.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A user with an investment, for whom the marketplace tab is on (its flag). */
internal fun marketplaceUser(state: BackendState): User {
    val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
    // Deposits 1500.00 and invests 1000.00 of it, so the user holds an investment.
    state.accounts(user).apply {
        deposit(main, "1500.00".toBigDecimal())
        invest(product("iban_one"), "1000.00".toBigDecimal())
    }
    state.toggles["guardians_2268_new_mobile_application_services"] = true
    return user
}

@RunWith(RobolectricTestRunner::class)
class MarketplaceTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = marketplaceUser(state)

    @After
    fun tearDown() = driver.shutdown()

    @Test
    fun aPartnersTermsAcceptedOpenItsServiceMenu() {
        driver.login(user)
        // Waits for one of the service entries to show before reading the others.
        driver.click("Marketplace").waitUntil("the services") { driver.viewWithText("Financial planning") != null }
        assertTrue(driver.texts().containsAll(listOf("Insurance", "Mortgages", "Smart investments")))

        driver.click("Insurance").waitFor(AMarketplaceTermAndConditions::class.java)
        driver.click("I have read and accept the terms and conditions").click("Accept")
        driver.waitUntil("the terms accepted") { driver.viewWithText("Terms accepted. Continue to send your request.") != null }
        // Accepting covers only the chosen service; the other contracts stay unaccepted.
        assertTrue(state.marketplace.contracts(user).single { it.serviceCode == "INSURANCE" }.accepted)
        assertFalse(state.marketplace.contracts(user).single { it.serviceCode == "MORTGAGES" }.accepted)

        driver.click("Continue").waitFor(AMarketplaceInsurance::class.java)
        driver.waitUntil("the insurance menu") { driver.viewWithText("Life") != null }
        assertTrue(driver.texts().containsAll(listOf("Home", "Car", "Health")))
    }

    @Test
    fun insuranceShowsThePartnersPageInAWebView() {
        // The partner's calculator is for Spanish residents who are not the partner bank's clients.
        state.toggles["guardians_2758_tsc_redirect_insurance_to_helvetica"] = true
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // The insurance terms are accepted beforehand, and the test expects the service to open
        // its activity directly.
        state.marketplace.accept(user, "INSURANCE")
        driver.login(user)

        // With the partner's page on, the insurance service is offered as family protection.
        driver.click("Marketplace").click("Protect your family.")
        val insurance = driver.waitFor(AMarketplaceInsurance::class.java)
        val web = insurance.findViewById<WebView>(R.id.webViewHelvetia)
        // Robolectric's shadow WebView records the last URL passed to it; the value stays null
        // until a load is requested.
        driver.waitUntil("the page loaded") { shadowOf(web).lastLoadedUrl != null }
        // The expected URL is the test backend server's /insurance/life path.
        assertEquals(driver.backend.server.url("/insurance/life").toString(), shadowOf(web).lastLoadedUrl)
    }
}
