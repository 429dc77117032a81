/*
 * Drives registration from the homepage through email, phone and SMS code to the country screen,
 * then down one of two detail paths. The regular path ends by binding this device. The STP path,
 * taken for Mexico, has a referral code and name, birth, occupation and address screens.
 * throughPhone and the two pickers share the common steps, and pickDate sets the latest date
 * dialog and confirms it. Each test then checks the created user, the registration records or the
 * waiting list in the backend state.
 */
package com.garvira.gazoo.ui.registration

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import com.garvira.core.toFlagEmoji
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.RegistrationForm
import com.garvira.gazoo.ui.kyc.Akyc
import com.garvira.gazoo.ui.registration.stp.FSTPAddress
import com.garvira.gazoo.ui.registration.stp.FSTPBirthInfo
import com.garvira.gazoo.ui.registration.stp.FSTPName
import com.garvira.gazoo.ui.registration.stp.FSTPOccupationBank
import com.garvira.gazoo.ui.welcome.AHomepage
import com.garvira.gazoo.utils.getToken
import com.garvira.gazoo.utils.getUserPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    private val driver = AppDriver()
    private val state = driver.backend.state

    @Before
    fun freshForm() {
        // The form lives as long as the process; each test is a new one.
        BaseRegistrationFragment.mRegistrationForm = RegistrationForm()
    }

    @After
    fun tearDown() = driver.shutdown()

    /** Homepage -> Register -> email -> phone -> the SMS code the stand-in sent -> the country screen. */
    private fun throughPhone(email: String, phone: String = "612345678"): AppDriver {
        driver.launch().waitFor(AHomepage::class.java)
        driver.click("Register").waitForFragment<FEmail>()
        driver.type(R.id.vEmail, email)
        driver.click(R.id.vTermsAndConditionsCheckBox)
        driver.click(R.id.vContinue).waitForFragment<FPhone>()
        driver.type(R.id.vPhone, phone)
        driver.click(R.id.vContinue).waitForFragment<FOtp>()
        // The code is read under +34 plus the number, so this helper suits only the default
        // Spanish prefix, and the Portuguese test goes through these steps itself.
        driver.type(R.id.vSMSCodeEditText, state.lastCode("+34$phone")!!)
        driver.waitForFragment<FCountry>()
        return driver
    }

    private fun pickCountry(name: String, code: String) {
        driver.click(R.id.vSelectorCountry)
        driver.type(R.id.search_bar, name)
        // Rows of the country list read as the flag emoji, four spaces and the name, for example
        // the Andorran flag followed by Andorra.
        driver.click(code.toFlagEmoji() + "    " + name)
    }

    private fun pickDate(year: Int, month: Int, day: Int) {
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // updateDate takes a zero-based month, so (1990, 4, 12) is 12 May 1990 and is stored
            // as 1990-05-12.
            updateDate(year, month, day)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The click goes to the dialog itself rather than through the driver, so the driver's run
        // follows it.
        driver.run()
    }

    @Test
    fun registersThroughTheRegularDetailsAndSavesThisDevice() {
        driver.launch().waitFor(AHomepage::class.java)
        driver.click("Register").waitForFragment<FEmail>()
        driver.type(R.id.vEmail, "eva@example.com")
        driver.click(R.id.vTermsAndConditionsCheckBox)
        driver.click(R.id.vContinue).waitForFragment<FPhone>()
        // Picking Portugal changes the prefix, which is why this test does not use throughPhone.
        driver.click(R.id.vCountryCode)
        driver.click("PT".toFlagEmoji() + " +351 Portugal")
        driver.waitForFragment<FPhone>()
        driver.type(R.id.vPhone, "912345678")
        driver.click(R.id.vContinue).waitForFragment<FOtp>()
        // The OTP screen shows the full number with the chosen prefix, +351 912345678.
        assertTrue(driver.texts().contains("We sent a code to +351 912345678"))
        driver.type(R.id.vSMSCodeEditText, state.lastCode("+351912345678")!!)
        driver.waitForFragment<FCountry>()

        // Andorra becomes both the address country and the nationality in the saved details below.
        pickCountry("Andorra", "AD")
        driver.click(R.id.vContinue).waitForFragment<FCurrency>()
        driver.click("US dollar (USD)")
        driver.click(R.id.vContinue).waitForFragment<FUserInfo>()
        driver.type(R.id.vFirstName, "Eva")
        driver.type(R.id.vLastName, "Ruiz")
        driver.click(R.id.vCalendar)
        pickDate(1990, 4, 12)
        driver.click(R.id.vConfirmUserInfo).waitForFragment<FUserAddress>()
        driver.type(R.id.vAddress, "Calle Mayor 1")
        driver.type(R.id.vPostalCode, "AD500")
        driver.type(R.id.vCity, "Andorra la Vella")
        driver.click(R.id.vConfirmAddress).waitForFragment<FPasscode>()
        driver.type(R.id.vPasscodeEditText, "2468")
        driver.click(R.id.vConfirmPasscode).waitForFragment<FBindDevice>()
        // The kyc activity is kept so the session it was signed in with can be read.
        val kyc = driver.click(R.id.vAddDevice).waitFor(Akyc::class.java)

        // The username is the prefix and number joined: +351912345678.
        val user = state.userByUsername("+351912345678")!!
        assertEquals("2468", user.passcode)
        val details = user.details()
        assertEquals(listOf("eva@example.com", "Eva", "Ruiz", "1990-05-12", "Calle Mayor 1", "AD500", "Andorra la Vella", "AD", "AD", "USD"),
            listOf("email", "firstName", "lastName", "birthDate", "addressLine1", "postalCode", "city", "addressCountry", "nationality",
                "currencyAlpha3Code").map { details.get(it).asString })
        assertEquals("CREATED", user.kycStatus)
        assertEquals("USD", state.accounts(user).main.currency)
        // Binding saves the running device's model as the device name.
        assertEquals(android.os.Build.MODEL, user.boundDevices.single().get("deviceName").asString)
        // Signed in as the new user.
        assertEquals(user.cvl, kyc.getUserPref()!!.cvl)
        // The token the activity holds must name a live session in the backend state.
        assertNotNull(state.sessions[kyc.getToken()])
    }

    @Test
    fun registersAMexicanResidentThroughTheStpDetailsWithAReferralCode() {
        // This existing user makes ANA1234 a valid code, and the code is stored as referredBy on
        // the new user.
        state.addUser("+34", "600111222", "1357", "ana@example.com").extra.addProperty("referralCode", "ANA1234")
        throughPhone("luz@example.com")
        pickCountry("Mexico", "MX")
        // Mexico leads to the referral code screen and then to the STP screens, where Andorra led
        // to the currency screen.
        driver.click(R.id.vContinue).waitForFragment<FReferralCode>()
        driver.type(R.id.vReferralCode, "ANA1234")
        driver.click(R.id.vButtonAdd)
        driver.waitUntil("the code accepted") { driver.viewWithText("Referral code applied") != null }
        driver.click(R.id.vContinueWithReferral).waitForFragment<FSTPName>()

        driver.type(R.id.vFirstName, "Luz")
        driver.type(R.id.vFathersLastName, "Garcia")
        driver.type(R.id.vMothersLastName, "Lopez")
        driver.click(R.id.vConfirmUserInfo).waitForFragment<FSTPBirthInfo>()
        driver.click(R.id.vBirthDate)
        pickDate(1990, 4, 12)
        driver.click(R.id.vBirthEntity)
        driver.click("Jalisco")
        driver.click(R.id.vNationality)
        driver.type(R.id.search_bar, "Mexico")
        driver.click("MX".toFlagEmoji() + "    Mexico")
        driver.click(R.id.vConfirmBirthInfo).waitForFragment<FSTPOccupationBank>()
        driver.type(R.id.vOccupation, "Engineer")
        driver.click(R.id.vOccupationalArea)
        driver.click("Services")
        // A CURP that is not this person's (another birth date) is turned down by the check.
        driver.type(R.id.vRfc, "GALL900512AB1")
        driver.type(R.id.vCurp, "GALL910512MJCRPZ09")
        driver.click(R.id.vConfirmUserInfo)
        driver.waitUntil("the CURP error") { driver.activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.vCurpLayout).error == "Invalid social security number" }
        // The accepted CURP differs from the refused one only in 90 against 91, and 1990 is the
        // year picked.
        driver.type(R.id.vCurp, "GALL900512MJCRPZ09")
        driver.click(R.id.vConfirmUserInfo).waitForFragment<FSTPAddress>()
        driver.click(R.id.vState)
        driver.click("Jalisco")
        driver.type(R.id.vCity, "Guadalajara")
        driver.type(R.id.vStreet, "Av. Juarez 10")
        // The door number field takes Centro, which is saved as addressLine2.
        driver.type(R.id.vDoorNumber, "Centro")
        driver.type(R.id.vPostcode, "44100")
        driver.click(R.id.vConfirmUserInfo).waitForFragment<FPasscode>()
        driver.type(R.id.vPasscodeEditText, "2468")
        driver.click(R.id.vConfirmPasscode).waitForFragment<FBindDevice>()
        driver.click(R.id.vSkipBinding).waitFor(Akyc::class.java)

        val user = state.userByUsername("+34612345678")!!
        val details = user.details()
        // fullLegalName joins the three names with spaces. Jalisco is saved as MX-JAL for both
        // birth entity and state. This path shows no currency screen, yet the currency is MXN.
        assertEquals(listOf("Luz", "Garcia", "Lopez", "Luz Garcia Lopez", "MX-JAL", "MX", "01", "GALL900512MJCRPZ09", "MX-JAL",
            "Av. Juarez 10", "Centro", "44100", "MXN", "ANA1234"),
            listOf("firstName", "penultimateName", "lastName", "fullLegalName", "birthEntity", "nationality", "businessIndustry",
                "nationalIdentificationNumber", "stateOfResidence", "addressLine1", "addressLine2", "postalCode",
                "currencyAlpha3Code", "referredBy").map { details.get(it).asString })
        // Skipping the binding leaves no bound device.
        assertTrue(user.boundDevices.isEmpty())
    }

    @Test
    fun aCountryNotServedJoinsTheWaitingList() {
        throughPhone("tom@example.com")
        pickCountry("United Kingdom", "GB")
        driver.click(R.id.vContinue).waitForFragment<FCountryUnavailable>()
        // The country's name is appended to the unavailable message.
        assertTrue(driver.texts().contains("Not available in your country yet United Kingdom"))
        driver.click(R.id.vConfirmAddToList).waitForFragment<FWaitingList>()

        assertTrue(driver.texts().contains("You have been added to the waiting list"))
        val entry = state.registration.waitingList.single()
        assertEquals("tom@example.com" to "GB", entry.email to entry.waitingListCountry)
        // Joining the waiting list creates no user.
        assertTrue(state.users.isEmpty())
    }

    @Test
    fun aDeviceInACountryNotListedStartsThePhoneWithItsOwnCallingCode() {
        val device = Locale.getDefault()
        // The default locale is set to US, a country the test name calls not listed. finally
        // restores it so later tests in the process see the device's own locale.
        Locale.setDefault(Locale.US)
        try {
            driver.launch().waitFor(AHomepage::class.java)
            driver.click("Register").waitForFragment<FEmail>()
            driver.type(R.id.vEmail, "joe@example.com")
            driver.click(R.id.vTermsAndConditionsCheckBox)
            driver.click(R.id.vContinue).waitForFragment<FPhone>()
            // +1 comes from the locale's country rather than from a list entry.
            assertEquals("+1", driver.activity.findViewById<EditText>(R.id.vCountryCode).text.toString())
        } finally {
            Locale.setDefault(device)
        }
    }

    @Test
    fun anInvalidOrRegisteredEmailAndAWrongCodeStopTheSignUp() {
        state.addUser("+34", "600111222", "1357", "ana@example.com")
        driver.launch().waitFor(AHomepage::class.java)
        driver.click("Register").waitForFragment<FEmail>()
        // The terms box is ticked first, so the disabled Continue below is due only to the
        // malformed address.
        driver.click(R.id.vTermsAndConditionsCheckBox)
        driver.type(R.id.vEmail, "ana@example")
        assertFalse(driver.activity.findViewById<android.view.View>(R.id.vContinue).isEnabled)

        driver.type(R.id.vEmail, "ana@example.com")
        driver.click(R.id.vContinue)
        driver.waitUntil("the email error") { driver.viewWithText("This email is already registered") != null }
        // A refused email opens no registration.
        assertTrue(state.registration.registrations.isEmpty())

        driver.type(R.id.vEmail, "eva@example.com")
        driver.click(R.id.vContinue).waitForFragment<FPhone>()
        driver.type(R.id.vPhone, "612345678")
        driver.click(R.id.vContinue).waitForFragment<FOtp>()
        // Adding one to the real code and wrapping at six digits always gives a different code;
        // for example, 999999 becomes 000000.
        val wrong = ((state.lastCode("+34612345678")!!.toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        driver.type(R.id.vSMSCodeEditText, wrong)
        driver.waitUntil("the code error") { driver.viewWithText("The verification code is not correct") != null }
        // run(500) lets time pass before the check that the OTP screen is still shown.
        driver.run(500)
        assertTrue(driver.visibleFragments().any { it is FOtp })
        // The registration exists from the email step, but its phone is not verified.
        assertFalse(state.registration.registrations.values.single().phoneVerified)
    }
}
