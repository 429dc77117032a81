/*
 * Checks the two ways a referral code reaches the new sign-up flow: inside a link, and typed on
 * the referral screen before the email step. Both tests switch the new sign-up toggle on and reset
 * the shared registration form first. Both end once the email is accepted and the phone screen
 * shows.
 */
package com.garvira.gazoo.ui.registration

import android.content.Intent
import android.net.Uri
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.RegistrationForm
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.ui.welcome.AHomepage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReferralCodeTest {
    private val driver = AppDriver()
    private val state = driver.backend.state

    @Before
    fun newSignUpFlow() {
        // mRegistrationForm is static, so a form left by an earlier test in the same process would
        // carry its code over.
        BaseRegistrationFragment.mRegistrationForm = RegistrationForm()
        state.toggles[FeatureFlag.NEWSIGNUPFLOW_FEATURE_FLAG.key] = true
    }

    @After
    fun tearDown() = driver.shutdown()

    @Test
    fun aReferralLinkCarriesItsPartnerCodeIntoTheSignUp() {
        // Only codes in this list count as UAB codes, and the link's path is this code after an r.
        state.registration.uabReferralCodes += "UAB777"
        driver.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.finapp.example/rUAB777")))
        // This wait passes a limit of 30000, where the other waits pass none.
        driver.waitForFragment<FEmail>(30000)
        driver.type(R.id.vEmail, "eva@example.com")
        driver.click(R.id.vTermsAndConditionsCheckBox)
        driver.click(R.id.vContinue).waitForFragment<FPhone>()

        // A code from the UAB list marks the registration as a UAB user and stays on the shared
        // form.
        assertEquals(true, state.registration.registrations.values.single().uabUser)
        assertEquals("UAB777", BaseRegistrationFragment.mRegistrationForm.referralCode)
    }

    @Test
    fun aTypedCodeIsCheckedBeforeTheEmail() {
        // ANA1234 is valid because an existing user carries it as referralCode. NOPE99 matches no
        // user.
        state.addUser("+34", "600111222", "1357", "ana@example.com").extra.addProperty("referralCode", "ANA1234")
        driver.launch().waitFor(AHomepage::class.java)
        driver.click("Register").waitForFragment<FReferralCode>()
        driver.type(R.id.vReferralCode, "NOPE99")
        driver.click(R.id.vButtonAdd)
        driver.waitUntil("the code refused") { driver.viewWithText("The referral code is not valid") != null }
        assertTrue(driver.viewWithText("Skip step") != null)

        driver.type(R.id.vReferralCode, "ANA1234")
        driver.click(R.id.vButtonAdd)
        driver.click(R.id.vContinueWithReferral).waitForFragment<FEmail>()
        driver.type(R.id.vEmail, "eva@example.com")
        driver.click(R.id.vTermsAndConditionsCheckBox)
        driver.click(R.id.vContinue).waitForFragment<FPhone>()
        // A code that belongs to a user rather than to the UAB list leaves uabUser false.
        assertEquals(false, state.registration.registrations.values.single().uabUser)
    }
}
