/*
 * Tests changing the passcode from the settings in the Profile tab. The setup types the new
 * passcode 2468 and waits until the backend has sent an SMS code. The passcode is checked in two
 * places, on the backend user and in the device's encrypted storage, and both change only when the
 * right code is typed.
 */
package com.garvira.gazoo.ui.main.changepasscode

import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.main.toolbar.settings.FSettings
import com.github.leonardoxh.keystore.CipherStorageFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChangePasscodeTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")

    @After
    fun tearDown() = driver.shutdown()

    /** From the profile tab's settings to the new passcode, then the SMS code screen. */
    @Before
    fun changePasscode() {
        driver.login(user)
        driver.click("Profile").waitForFragment<FSettings>()
        driver.click("Change passcode").waitForFragment<FNewPasscode>()
        driver.type(R.id.vPasscodeEditText, "2468").click(R.id.vConfirmPasscode).waitForFragment<FSms>()
        driver.waitUntil("the SMS code") { state.lastCode(user.username) != null }
    }

    /**
     * Reads the passcode the app keeps encrypted under PREF_PASSWORD.
     */
    private fun storedPasscode() = CipherStorageFactory.newInstance(RuntimeEnvironment.getApplication()).decrypt("PREF_PASSWORD")

    @Test
    fun theCodeConfirmsTheNewPasscode() {
        driver.type(R.id.vSMSCodeEditText, state.lastCode(user.username)!!).waitForFragment<FPasscodeChanged>()
        assertEquals("2468", user.passcode)
        assertEquals("2468", storedPasscode())

        // Finishing returns to the settings rather than to the login.
        driver.click(R.id.vFinishButton).waitForFragment<FSettings>()
    }

    @Test
    fun aWrongCodeKeepsTheOldPasscode() {
        driver.type(R.id.vSMSCodeEditText, "000000")
        driver.waitUntil("the code error") { driver.viewWithText("The verification code is not correct") != null }
        assertEquals("1357", user.passcode)
        // 1357 is what the login left stored, so a wrong code must not touch it.
        assertEquals("1357", storedPasscode())
    }
}
