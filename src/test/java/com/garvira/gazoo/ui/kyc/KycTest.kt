/*
 * Tests the identity check. The KYC intent is built from AMain after login and launched as a new
 * activity above it. The flow picks a nationality and a document type, takes each side's picture
 * in ANativeCamera, confirms it in FConfirmImage and submits. The tests then check the document
 * stored in the backend, the user's kyc status, and which screen follows: the email check, the
 * crowdfunding questionnaire or AWelcome.
 */
package com.garvira.gazoo.ui.kyc

import android.view.View
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.checkemail.ACheckEmail
import com.garvira.gazoo.ui.questionnaires.crowdfunding.FCrowdfundingQuestionnaire
import com.garvira.gazoo.ui.questionnaires.crowdfunding.answerCrowdfundingQuiz
import com.garvira.gazoo.ui.welcome.AWelcome
import com.garvira.gazoo.utils.intentKYCActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KycTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    /**
     * Every user starts as "CREATED"; the banner test changes this before it logs in.
     */
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez").apply { kycStatus = "CREATED" }

    @After
    fun tearDown() = driver.shutdown()

    /** Sign-up ends with a login and starts the identity check without a session, as ARegistration does. */
    private fun startAfterSignUp(nationality: String?, emailVerified: Boolean = true): AppDriver {
        val main = driver.login(user)
        // The flag is set after login but before the launch, so the identity flow sees it when it
        // ends. With false, ACheckEmail follows the submission.
        user.emailVerified = emailVerified
        // AppDriver resolves the intent to an activity of the app, pushes it onto its stack, and
        // pauses then stops AMain beneath it.
        return driver.launch(main.intentKYCActivity(nationality, user.email, false))
    }

    private fun takePicture(side: String) {
        driver.waitFor(ANativeCamera::class.java)
        // The camera shows which side it expects, so a missing label means the flow asked for the
        // wrong side.
        assertNotNull(driver.viewWithText(side))
        driver.click(R.id.vInstaCapture).waitForFragment<FConfirmImage>()
    }

    @Test
    fun anIdentityDocumentExpiringSoonIsAskedForOnTheHomeBanner() {
        user.kycStatus = "EXPIRING_SOON"
        driver.login(user)
        driver.waitUntil("the expiring document banner") { "Identity document expiring soon" in driver.plainTexts() }
    }

    @Test
    fun identityCardBothSidesAreSentThenTheEmailCheck() {
        startAfterSignUp(null, emailVerified = false).waitForFragment<FSelectNationality>()
        driver.click(R.id.vSelectorNationality).click("Española").click(R.id.vConfirmNationality)
        driver.waitForFragment<FSelectDocument>()
        driver.click("Identity card").click(R.id.vConfirmDocumentType)
        takePicture("Front of the document")
        // An identity card needs both sides, so accepting the front brings the camera back for the
        // back.
        driver.click(R.id.vUploadPhoto)
        takePicture("Back of the document")
        driver.click(R.id.vUploadPhoto).waitForFragment<FKYCSubmission>()
        driver.click(R.id.vKYCSubmit)

        val checkEmail = driver.waitFor(ACheckEmail::class.java)
        assertEquals(user.email, checkEmail.intent.getStringExtra("key_email"))
        assertEquals("PENDING", user.kycStatus)
        val document = state.kyc.identityDocuments.getValue(user.id)
        // The nationality picked as "Española" reaches the backend as "ES".
        assertEquals("ES" to "IDENTITY_CARD", document.nationality to document.documentType)
        assertEquals("image/jpeg" to "image/jpeg", document.front.contentType to document.back!!.contentType)
    }

    @Test
    fun aPendingQuestionnaireFollowsTheIdentityCheckThenWelcome() {
        // With these two properties on the user, the crowdfunding questionnaire comes after the
        // submission.
        user.extra.addProperty("userEntity", "IBAN_ONLINE_UAB")
        user.extra.addProperty("crowdfundingKnowledge", "UNKNOWN")
        // A nationality given in the intent skips FSelectNationality, so the flow opens on
        // FSelectDocument.
        startAfterSignUp("ES").waitForFragment<FSelectDocument>()
        driver.click("Passport").click(R.id.vConfirmDocumentType)
        takePicture("Front of the document")
        // A passport takes one picture, so accepting it leads straight to the submit button, and
        // the stored back stays null.
        driver.click(R.id.vUploadPhoto).click(R.id.vKYCSubmit)

        driver.waitForFragment<FCrowdfundingQuestionnaire>()
        assertEquals("PASSPORT", state.kyc.identityDocuments.getValue(user.id).documentType)
        assertEquals(null, state.kyc.identityDocuments.getValue(user.id).back)
        driver.answerCrowdfundingQuiz()
        driver.click("Confirm")

        driver.waitFor(AWelcome::class.java)
        assertNotNull(driver.viewWithText("Start now"))
        assertEquals("SOPHISTICATED", user.details().get("crowdfundingKnowledge").asString)
    }

    @Test
    fun nationalityIsNeededAndADiscardedPictureIsTakenAgain() {
        startAfterSignUp(null).waitForFragment<FSelectNationality>()
        // The view is kept so that its enabled state can be read both before and after the choice.
        val confirm = driver.activity.findViewById<View>(R.id.vConfirmNationality)
        assertFalse(confirm.isEnabled)
        driver.click(R.id.vSelectorNationality).click("Española")
        assertTrue(confirm.isEnabled)

        driver.click(R.id.vConfirmNationality).click("Passport").click(R.id.vConfirmDocumentType)
        takePicture("Front of the document")
        driver.click(R.id.vDiscardImage)
        takePicture("Front of the document")
        // Discarding only goes back to the camera. Nothing is sent until the submission, so the
        // backend holds no document yet.
        assertTrue(state.kyc.identityDocuments.isEmpty())
    }
}
