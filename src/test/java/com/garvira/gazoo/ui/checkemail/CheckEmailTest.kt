/*
 * Checks the email verification deep link for a user whose email is not verified yet. The setup
 * logs in through the phone and passcode screens and lands on the check-email screen, which sends
 * one code. Each test then opens the verify-email link as a VIEW intent built from a token and the
 * user's email and id, and checks whether the backend marks the email verified.
 */
package com.garvira.gazoo.ui.checkemail

import android.content.Intent
import android.net.Uri
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.backend.User
import com.garvira.gazoo.ui.login.FPasscode
import com.garvira.gazoo.ui.welcome.AHomepage
import com.garvira.gazoo.ui.welcome.AWelcome
import com.garvira.gazoo.utils.getUserPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckEmailTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")

    @After
    fun tearDown() = driver.shutdown()

    /** Logs in with an email not verified yet: the check-email screen, and a code sent. */
    @Before
    fun loginWithEmailNotVerified() {
        // Set before the login so that it ends on the check-email screen.
        user.emailVerified = false
        driver.launch().waitFor(AHomepage::class.java)
        driver.click("Login").type(R.id.vPhone, user.phoneNumber).click(R.id.vConfirmPhone)
        driver.waitForFragment<FPasscode>()
        // The passcode is typed by clicking each digit's key, one character at a time.
        user.passcode.forEach { driver.click(it.toString()) }
        driver.waitForFragment<FCheckEmail>()
    }

    private fun openLink(token: String, user: User) = driver.launch(Intent(Intent.ACTION_VIEW,
        Uri.parse("https://www.finapp.example/verify-email?token=$token&email=${user.email}&userId=${user.id}")))

    /**
     * Keeps only the codes sent to this user's email for email verification, so other codes the
     * backend records are not counted.
     */
    private fun emailCodes() = state.sentCodes.filter { it.to == user.email && it.purpose == "EMAIL_VERIFICATION" }

    @Test
    fun theLinkOfTheResentEmailVerifiesItAndWelcomes() {
        // The login itself sent one code, the resend brings the count to 2, and the link then uses
        // the newest.
        assertEquals(1, emailCodes().size)
        driver.click("Resend email")
        driver.waitUntil("a new email") { emailCodes().size == 2 }

        val welcome = openLink(emailCodes().last().code, user).waitFor(AWelcome::class.java)
        assertTrue(user.emailVerified)
        // The welcome screen has stored the logged-in user, and its cvl matches the backend's.
        assertEquals(user.cvl, welcome.getUserPref()!!.cvl)
    }

    @Test
    fun aLinkWithAWrongTokenShowsTheError() {
        openLink("000000", user).waitForFragment<FCheckEmailError>()
        assertTrue(driver.viewWithText("The link is not valid") != null)
        assertFalse(user.emailVerified)
    }
}
