/*
 * Tests the login paths through the UI: phone, then passcode, then, when the user has two-factor
 * on, an SMS code that marks the session verified. When the shadowed BiometricManager reports a
 * sensor, accepting the offer stores the passcode encrypted under PREF_PASSWORD, and a later
 * launch opens the fingerprint screen instead of the passcode one. A successful biometric prompt
 * logs in only while the stored passcode still matches the backend's; otherwise the stored entry
 * is cleared and the passcode has to be typed. Refused inputs and a blocked user are checked
 * against the sessions the backend holds.
 */
package com.garvira.gazoo.ui.login

import android.hardware.biometrics.BiometricManager
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.backend.User
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.ui.welcome.AHomepage
import com.garvira.gazoo.utils.getToken
import com.garvira.gazoo.utils.getUserPref
import com.github.leonardoxh.keystore.CipherStorageFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = driver.shutdown()

    private fun toPasscode(user: User) {
        driver.launch().waitFor(AHomepage::class.java)
        driver.click("Login").type(R.id.vPhone, user.phoneNumber).click(R.id.vConfirmPhone)
        driver.waitForFragment<FPasscode>()
    }

    private fun typePasscode(passcode: String) = passcode.forEach { driver.click(it.toString()) }

    /**
     * Makes the shadowed BiometricManager report whether authentication is possible; the tests
     * change it between launches, and each launch follows the current value.
     */
    private fun fingerprintSensor(present: Boolean) =
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(present)

    @Test
    fun logInWithPhonePasscodeAndTheSmsCode() {
        user.twoFactor = true
        toPasscode(user)
        typePasscode(user.passcode)

        driver.waitForFragment<Fsms>()
        driver.type(R.id.vSMSCodeEditText, state.lastCode(user.username)!!)
        val main = driver.click("Do not allow").waitFor(AMain::class.java)

        assertEquals(user.cvl, main.getUserPref()!!.cvl)
        // The token the device stored keys the backend session, which the SMS code has marked
        // verified.
        assertTrue(state.sessions.getValue(main.getToken()!!).verified)
    }

    @Test
    fun returningUserLogsInWithTheFingerprint() {
        fingerprintSensor(true)
        toPasscode(user)
        typePasscode(user.passcode)
        driver.click("OK").waitFor(AMain::class.java)
        // Clicking OK stored the passcode in the keystore-backed storage, so the fingerprint can
        // replace typing it.
        assertEquals(user.passcode, CipherStorageFactory.newInstance(app).decrypt("PREF_PASSWORD"))

        driver.launch().waitForFragment<FFingerprint>()
        assertNotNull(driver.viewWithText("Hello Ana"))
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        driver.waitFor(AMain::class.java)
    }

    @Test
    fun withoutTheSensorOrWithAStalePasscodeTheReturningUserTypesThePasscode() {
        fingerprintSensor(true)
        toPasscode(user)
        typePasscode(user.passcode)
        driver.click("OK").waitFor(AMain::class.java)

        fingerprintSensor(false)
        driver.launch().waitForFragment<FPasscode>()
        assertNotNull(driver.viewWithText("Hello Ana"))

        fingerprintSensor(true)
        // Changing the backend passcode makes the one stored on the device stale.
        user.passcode = "2468"
        driver.launch().waitForFragment<FFingerprint>()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        driver.waitForFragment<FPasscode>()
        // The stale passcode failed after the fingerprint, and the stored entry was removed.
        assertNull(CipherStorageFactory.newInstance(app).decrypt("PREF_PASSWORD"))
        typePasscode("2468")
        driver.waitFor(AMain::class.java)
    }

    @Test
    fun invalidPhoneWrongPasscodeAndWrongCodeAreRefused() {
        user.twoFactor = true
        driver.launch().waitFor(AHomepage::class.java)
        // Typing and then clearing the field checks that an edited but empty number keeps Confirm
        // disabled.
        driver.click("Login").type(R.id.vPhone, "6").type(R.id.vPhone, "")
        assertFalse(driver.activity.findViewById<android.view.View>(R.id.vConfirmPhone).isEnabled)

        driver.type(R.id.vPhone, user.phoneNumber).click(R.id.vConfirmPhone).waitForFragment<FPasscode>()
        typePasscode("1111")
        driver.waitUntil("the login error") { driver.viewWithText("We could not log you in") != null }

        typePasscode(user.passcode)
        driver.waitForFragment<Fsms>()
        driver.type(R.id.vSMSCodeEditText, "000000")
        driver.waitUntil("the code error") { driver.viewWithText("The verification code is not correct") != null }
        // The wrong 1111 created no session and the right passcode created exactly one, which the
        // wrong code left unverified.
        assertFalse(state.sessions.values.single().verified)
    }

    @Test
    fun blockedUserReachesTheBlockedScreen() {
        user.blocked = true
        toPasscode(user)
        typePasscode(user.passcode)
        driver.waitForFragment<FBlockedUser>()
        // A blocked user gets no session at all.
        assertTrue(state.sessions.isEmpty())
    }
}
