/*
 * Opens Communications from the profile with the marketing-consent remote flag on. It waits for
 * the stored preferences to be shown, then toggles options and checks each change in the backend
 * state through the stored helper.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.widget.CompoundButton
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunicationsManagementTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")

    @After
    fun tearDown() = driver.shutdown()

    /**
     * Reads one boolean from the user's preferences JSON held in the backend state.
     */
    private fun stored(name: String) = state.settings.of(user).communicationPreferences.get(name).asBoolean

    @Test
    fun thePreferencesAreReadAndUpdated() {
        // The remote config value is the string "true", not a boolean.
        state.remoteConfig["feature_flag_marketing_consent_options"] = "true"
        driver.login(user)
        driver.click("Profile").waitForFragment<FSettings>()
        driver.click("Communications").waitForFragment<FCommunicationsManagement>()
        val emailSwitch = driver.activity.findViewById<CompoundButton>(R.id.vCommunicationsEmailSwitch)
        val profileBoth = driver.activity.findViewById<CompoundButton>(R.id.profile_both)
        // The "both" profile option being checked shows that the stored preferences have loaded.
        // Email marketing starts switched off.
        driver.waitUntil("the stored preferences") { profileBoth.isChecked }
        assertFalse(emailSwitch.isChecked)
        // Gives the screen time to finish loading before the taps.
        driver.run(200)

        // Switching email marketing on stores marketingEmail as true. Choosing the email-only
        // profile stores profilePush as false and profileEmail as true, while marketingSms stays
        // false.
        driver.click(R.id.vCommunicationsEmailSwitch).waitUntil("marketing by email stored") { stored("marketingEmail") }
        driver.click(R.id.profile_email).waitUntil("profile news by email only") { !stored("profilePush") }
        assertTrue(stored("profileEmail"))
        assertFalse(stored("marketingSms"))
    }
}
