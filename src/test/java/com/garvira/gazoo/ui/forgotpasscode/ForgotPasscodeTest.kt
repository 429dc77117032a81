/*
 * Covers resetting a forgotten passcode. The setup goes from the homepage's login to the passcode
 * screen and taps Forgot?, and each test then enters a phone number and a new passcode before the
 * SMS code step. A correct code changes the backend user's passcode and returns to the login
 * passcode screen, where only the new passcode logs in. A wrong code or an unknown phone leaves
 * everything as it was.
 */
package com.garvira.gazoo.ui.forgotpasscode

import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.login.FPasscode
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.ui.welcome.AHomepage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ForgotPasscodeTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")

    @After
    fun tearDown() = driver.shutdown()

    /** From the login's passcode screen to the forgot-passcode phone screen. */
    @Before
    fun forgot() {
        driver.launch().waitFor(AHomepage::class.java)
        driver.click("Login").type(R.id.vPhone, user.phoneNumber).click(R.id.vConfirmPhone)
        driver.waitForFragment<FPasscode>()
        driver.click("Forgot?").waitFor(AForgotPasscode::class.java)
    }

    /**
     * Ends once the new passcode is confirmed; the caller waits for whichever screen follows.
     */
    private fun choosePasscode(phoneNumber: String, passcode: String) {
        driver.type(R.id.vPhone, phoneNumber).click(R.id.vContinue).waitForFragment<FNewPasscode>()
        driver.type(R.id.vPasscodeEditText, passcode).click(R.id.vConfirmPasscode)
    }

    private fun typePasscode(passcode: String) = passcode.forEach { driver.click(it.toString()) }

    @Test
    fun theNewPasscodeLogsInAndTheOldOneNoLonger() {
        choosePasscode(user.phoneNumber, "2468")
        driver.waitForFragment<Fsms>()
        driver.waitUntil("the SMS code") { state.lastCode(user.username) != null }
        driver.type(R.id.vSMSCodeEditText, state.lastCode(user.username)!!)
        driver.waitForFragment<FPasscodeChanged>()
        assertEquals("2468", user.passcode)

        driver.click(R.id.vFinishButton).waitForFragment<FPasscode>()
        // 1357 is the passcode the user was added with, which is now refused.
        typePasscode("1357")
        driver.waitUntil("the login error") { driver.viewWithText("We could not log you in") != null }
        typePasscode("2468")
        driver.click("Do not allow").waitFor(AMain::class.java)
    }

    @Test
    fun aWrongCodeOrAnUnknownPhoneChangesNothing() {
        choosePasscode(user.phoneNumber, "2468")
        driver.waitForFragment<Fsms>()
        driver.type(R.id.vSMSCodeEditText, "000000")
        driver.waitUntil("the code error") { driver.viewWithText("The verification code is not correct") != null }
        assertEquals("1357", user.passcode)

        // Two steps back go from the SMS screen, past the new passcode screen, to the phone entry.
        driver.click(R.id.vStepBack).click(R.id.vStepBack).waitForFragment<FPhone>()
        choosePasscode("699999999", "2468")
        driver.waitUntil("the error") { ShadowToast.getTextOfLatestToast() == "Something went wrong. Please try again." }
        driver.waitForFragment<FPhone>()
        // No code was sent for the unknown number, which is looked up under its +34-prefixed form.
        assertNull(state.lastCode("+34699999999"))
    }
}
