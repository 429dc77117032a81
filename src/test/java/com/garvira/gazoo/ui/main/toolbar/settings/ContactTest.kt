/*
 * Covers the contact entries of the profile under Robolectric: sharing the referral code,
 * contacting the financial adviser, the chat, and the help and legal links. Each tap that leaves
 * the app is checked through the last intent the driver recorded going outside. Tests that start a
 * phone call first grant CALL_PHONE to the Robolectric application.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.Manifest
import android.content.Intent
import com.freshchat.consumer.sdk.Freshchat
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")

    @After
    fun tearDown() = driver.shutdown()

    private fun openProfile() {
        driver.login(user)
        driver.click("Profile").waitForFragment<FSettings>()
    }

    /**
     * Returns the most recent intent sent outside the app. last() throws if no intent was sent.
     */
    private fun lastOutside(): Intent = driver.outsideIntents.last()

    @Test
    fun theReferralCodeIsShared() {
        // A referralCode in the user's extra data makes the "Invite friends" row appear.
        user.extra.addProperty("referralCode", "ANA2025")
        openProfile()

        driver.click("Invite friends").waitForFragment<FReferralCode>()
        assertNotNull(driver.viewWithText("ANA2025"))
        // The bank's referral terms for Spain.
        assertTrue(driver.plainTexts().containsAll(listOf("Earn up to 200 €", "When your friend deposits 100 €, you get 20 € and your friend gets 20 €.")))
        driver.click(R.id.vShareCodeButton)
        // The share goes out wrapped in a chooser. The ACTION_SEND intent itself is carried in its
        // EXTRA_INTENT.
        val shared = lastOutside().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        val text = shared.getStringExtra(Intent.EXTRA_TEXT)!!
        // The amounts use a no-break space before €. The full text is passed as the failure
        // message, so a mismatch shows what was sent.
        assertTrue(text, text.startsWith("Ana invites you to Gazoo. Deposit 100\u00A0€ and get 20\u00A0€ with the code ANA2025"))
    }

    @Test
    fun theFinancialAdviserIsCalledWrittenAndMessaged() {
        // Without this permission, the ACTION_CALL intent checked below could not be started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        // The adviser id links the user to an adviser whose name, email and phone come from the
        // backend.
        state.settings.of(user).advisorId = "adv-1"
        openProfile()

        driver.click("Financial adviser").waitForFragment<FFinancialAdviser>()
        driver.waitUntil("the adviser") { driver.viewWithText("Lucia Martin") != null }
        assertNotNull(driver.viewWithText("lucia.martin@bank.example"))

        driver.click(R.id.vContactPhoneLayout)
        assertEquals(Intent.ACTION_CALL, lastOutside().action)
        assertEquals("tel:+34910000111", lastOutside().dataString)
        driver.click(R.id.vContactEmailLayout)
        assertEquals(Intent.ACTION_SENDTO, lastOutside().action)
        // ACTION_SENDTO carries the adviser's address as the only entry of EXTRA_EMAIL.
        assertEquals("lucia.martin@bank.example", lastOutside().getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        driver.click(R.id.vContactWhatsappLayout)
        // The WhatsApp link is built from the same phone number as the call, with the text "Hi".
        assertEquals("https://wa.me/+34910000111?text=Hi", lastOutside().dataString)
    }

    @Test
    fun theChatKnowsTheUserAndTheContactAndLegalLinksOpen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        openProfile()

        driver.click("Chat with us")
        // Freshchat is a singleton. The test waits until the app has set the chat user's email.
        val chat = Freshchat.getInstance(driver.activity)
        driver.waitUntil("the chat user") { chat.user.email == "ana@example.com" }
        // The chat gets the CVL "100000" as a user property. The phone number is stored without
        // the +34 prefix.
        assertEquals("100000", chat.userProperties["CVL"])
        assertEquals("600111222", chat.user.phoneNumber)

        val opened = mutableListOf<String?>()
        // Taps each entry in order and records the data URI of the last outside intent after each
        // tap. The expected list follows the same order.
        listOf("Help", "WhatsApp", "Call us", "Terms and conditions", "Privacy policy").forEach {
            driver.click(it)
            opened += lastOutside().dataString
        }
        assertEquals(listOf("https://www.finapp.example/help", "https://www.finapp.example/contact/whatsapp",
            "tel:+34 000 000 001", "https://www.finapp.example/terms", "https://www.finapp.example/privacy"), opened)
    }
}
