package com.garvira.gazoo.ui.cardOrder

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.provider.Settings
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.backend.offerCard
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.ui.main.components.LocationDialog
import com.garvira.gazoo.ui.main.toolbar.card.FCard
import com.garvira.gazoo.ui.main.toolbar.card.FCardTutorial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The order asks the fused location client for the last location. That client needs Google Play services, which
 * Robolectric's device lacks (its task fails with API_UNAVAILABLE), so the order goes the way it goes with no location:
 * with GPS on it opens without one, with GPS off the location dialog asks to turn it on.
 */
@RunWith(RobolectricTestRunner::class)
class ACardOrderTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez").also { state.offerCard(it) }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = driver.shutdown()

    /** Logs in, opens the card tab's tutorial with the location permission granted, GPS on or off. */
    private fun openTutorial(gps: Boolean) {
        // Both location permissions are granted in every test, so only the GPS switch varies
        // between them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The GPS provider decides the path: on, the order opens without a location; off, the
        // location dialog asks for it.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
        driver.login(user)
        driver.click("Card").waitForFragment<FCardTutorial>()
    }

    private fun fillShippingInfo() {
        driver.type(R.id.vFullName, "Ana Lopez Garcia")
        driver.type(R.id.vAddressLine1, "Calle Mayor 1")
        driver.type(R.id.vPostalCode, "28013")
        driver.type(R.id.vCity, "Madrid")
        driver.click("Continue").waitForFragment<FCardHolderName>()
    }

    @Test
    fun orderFromTheTutorial() {
        openTutorial(gps = true)
        assertTrue("Order your card" in driver.texts())

        driver.click("Continue").waitForFragment<FCardHolderInfo>()
        fillShippingInfo()
        driver.click("Continue").waitForFragment<FCardHolderConfirmation>()
        // The address is shown as line one and a space, then postal code, city and country on
        // separate lines.
        assertTrue(driver.texts().containsAll(listOf("Ana Lopez Garcia", "Calle Mayor 1 \n28013\nMadrid\nES")))

        driver.click("Confirm").waitForFragment<FCardOrderSuccess>()
        val card = user.card!!
        assertEquals("ORDERED", card.status)
        assertEquals("Ana Lopez Garcia", card.cardHolderName)
        assertEquals("DEBIT", card.cardType)
        // Latitude and longitude are 0.0 because no location can be had under Robolectric.
        assertEquals(listOf("Calle Mayor 1", "28013", "Madrid", "ES", "0.0", "0.0"),
            listOf("shippingAddressLine1", "shippingPostalCode", "shippingCity", "shippingCountry", "latitude", "longitude")
                .map { card.order.get(it).asString })

        driver.click("Continue").waitFor(AMain::class.java)
        driver.waitForFragment<FCard>()
        driver.waitUntil("the ordered card") { "Your card is on its way" in driver.texts() }
        assertTrue(driver.texts().containsAll(listOf("Ana Lopez Garcia", "Activate card")))
    }

    @Test
    fun locationOffAsksForItAndTheHolderNameIsChecked() {
        openTutorial(gps = false)
        driver.click("Continue").waitForFragment<LocationDialog>()
        driver.click("Open settings")
        // Opening settings leaves the app, so the driver records the intent instead of following
        // it.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, driver.outsideIntents.last().action)

        // With GPS now on, pressing Continue again goes past the dialog to the holder form.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        driver.click("Continue").waitForFragment<FCardHolderInfo>()
        fillShippingInfo()
        // Too short for a card: the field says so and confirming stays off.
        driver.type(R.id.vCardHolderName, "Ana L")
        // Ana L has 5 characters, below the minimum of 8.
        assertTrue("The name must have 8 to 20 characters" in driver.texts())
        assertFalse(driver.activity.findViewById<android.view.View>(R.id.vConfirmCardHolderName).isEnabled)
        // Long enough, but the bank prints letters only.
        driver.type(R.id.vCardHolderName, "Ana Lopez 2")
        // Ana Lopez 2 has 11 characters and passes the length check, so the refusal comes from the
        // backend's answer.
        driver.click("Continue").waitUntil("the bank's answer") { "Invalid card holder name" in driver.texts() }
        assertTrue(driver.visibleFragments().any { it is FCardHolderName })
        // The refused name leaves the screen on the holder name and orders no card.
        assertNull(user.card)
    }
}
