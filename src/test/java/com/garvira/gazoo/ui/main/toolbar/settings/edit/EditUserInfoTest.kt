/*
 * Drives the personal details screen through its email and phone edits, then checks both the
 * backend state the test seeds and the screen. Every test starts on the details screen that the
 * @Before step opens, logged in as the one user made with the test instance. askForPhone stops
 * once an SMS code exists for the new number, so callers can read that code from the state.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.main.toolbar.settings.FSettings
import com.garvira.gazoo.ui.main.toolbar.settings.FUserInfo
import com.garvira.gazoo.utils.getUserPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditUserInfoTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own driver, backend state
     * and user.
     */
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")

    @After
    fun tearDown() = driver.shutdown()

    /** From the profile tab to the personal details, which show the email and phone the backend holds. */
    @Before
    fun openPersonalDetails() {
        driver.login(user)
        driver.click("Profile").waitForFragment<FSettings>()
        driver.click("Personal details").waitForFragment<FUserInfo>()
        // The tests click the email and phone values themselves, so those values must be on screen
        // before any test runs.
        driver.waitUntil("the user's details") { driver.viewWithText("ana@example.com") != null }
    }

    private fun askForPhone(number: String) {
        driver.click("600111222").waitForFragment<FEditPhone>()
        driver.type(R.id.vPhone, number).click(R.id.vContinue).waitForFragment<FSmsEdit>()
        // The code is keyed by the prefix and the number joined together, so 600999888 is looked
        // up as +34600999888.
        driver.waitUntil("the SMS code") { state.lastCode("+34$number") != null }
    }

    @Test
    fun theNewEmailWaitsForTheLinkSentToIt() {
        driver.click("ana@example.com").waitForFragment<FEditEmail>()
        driver.type(R.id.vEmail, "ana.lopez@example.com").click(R.id.vContinue).waitForFragment<FEditVerified>()
        assertNotNull(driver.viewWithText("Check your email"))
        assertNotNull(driver.viewWithText("ana.lopez@example.com"))
        // The new address is only pending and waits for the code sent to it, while user.email
        // keeps the old one.
        assertEquals("ana.lopez@example.com", state.settings.of(user).pendingEmail)
        assertNotNull(state.lastCode("ana.lopez@example.com"))
        assertEquals("ana@example.com", user.email)
    }

    @Test
    fun theNewPhoneIsConfirmedWithTheSmsCode() {
        askForPhone("600999888")
        driver.type(R.id.vSMSCodeEditText, state.lastCode("+34600999888")!!).waitForFragment<FEditVerified>()
        assertNotNull(driver.viewWithText("Phone number changed"))
        assertEquals("600999888", user.phoneNumber)
        // Both the backend user and the phone kept in the activity's stored user preferences must
        // change.
        assertEquals("600999888", driver.activity.getUserPref()!!.phone.phoneNumber)

        driver.click("Continue").waitForFragment<FUserInfo>()
        driver.waitUntil("the new phone") { driver.viewWithText("600999888") != null }
    }

    @Test
    fun anEmailInUseOrAWrongCodeChangesNothing() {
        state.addUser("+34", "600333444", "2468", "luis@example.com", "Luis", "Perez")
        driver.click("ana@example.com").waitForFragment<FEditEmail>()
        driver.type(R.id.vEmail, "luis@example.com").click(R.id.vContinue)
        driver.waitUntil("the email error") { driver.viewWithText("This email is already registered") != null }
        assertNull(state.settings.of(user).pendingEmail)

        // Finishing the edit activity goes back to the details screen, so the second half starts
        // where askForPhone expects.
        driver.activity.finish()
        driver.waitForFragment<FUserInfo>()
        askForPhone("600999888")
        driver.type(R.id.vSMSCodeEditText, "000000")
        driver.waitUntil("the code error") { driver.viewWithText("The verification code is not correct") != null }
        // After the wrong code the backend still holds the original number.
        assertEquals("600111222", user.phoneNumber)
    }
}
