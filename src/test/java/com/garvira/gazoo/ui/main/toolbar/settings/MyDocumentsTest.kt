/*
 * Tests the "My documents" screen against the fake backend. The user starts with a missing proof
 * of address and an identity document on file. Top-level helpers open the screen and read its
 * rows. PickerDocuments and pickable answer the system document picker's request, so the
 * proof-of-address form receives a content URI with a known type and known bytes. Each test walks
 * the screens through the driver. It then checks the list shown, the backend state and the user
 * preferences the app stored.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.content.ContentProvider
import android.content.ContentValues
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.backend.FormPart
import com.garvira.gazoo.backend.IdentityDocument
import com.garvira.gazoo.data.enums.ProofOfAddressStatus
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.ui.kyc.ANativeCamera
import com.garvira.gazoo.ui.kyc.FSelectDocument
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.ui.main.toolbar.home.FAccount
import com.garvira.gazoo.ui.main.toolbar.home.FAccountsOverview
import com.garvira.gazoo.ui.proofofaddress.AProofOfAddressForm
import com.garvira.gazoo.ui.proofofaddress.FDocumentUploadSuccess
import com.garvira.gazoo.utils.getUserPref
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * My documents is FSettings' "My documents" entry on the profile tab; AMain shows its tab bar only once the accounts
 * overview has loaded, so these tests wait for the accounts and open it as that entry does, with AMain.showMyDocuments.
 */
internal fun AppDriver.openMyDocuments(main: AMain): FMyDocuments {
    waitUntil("the accounts") { visibleFragments().any { it is FAccount || it is FAccountsOverview } }
    main.showMyDocuments()
    // The fragment type to wait for is inferred from the return type.
    return waitForFragment()
}

/** My documents' list as shown, in order: the section headers and the documents under them. */
internal fun AppDriver.documentsList(): List<String> {
    // Returns an empty list while the activity has no such view, so a waitUntil comparing lists
    // simply polls again.
    val list = activity.findViewById<RecyclerView>(R.id.vMyDocumentsRecyclerView) ?: return emptyList()
    // Only rows the RecyclerView has attached are read, so rows scrolled out of view are missing.
    // Each row yields its header text, or failing that its label; rows with neither are dropped.
    return (0 until list.childCount).map { list.getChildAt(it) }
        .mapNotNull { (it.findViewById<TextView>(R.id.header) ?: it.findViewById<TextView>(R.id.label))?.text?.toString() }
}

/** The document picker's provider, as far as the app asks it: each document's type, from its name. */
class PickerDocuments : ContentProvider() {
    override fun onCreate() = true
    /**
     * The type is looked up from the text after the last dot, so "bill.pdf" is looked up as "pdf".
     * A URI with no path segment throws on !!.
     */
    override fun getType(uri: Uri) = MimeTypeMap.getSingleton().getMimeTypeFromExtension(uri.lastPathSegment!!.substringAfterLast('.'))
    /**
     * The query gives no cursor and the write methods change nothing. Only getType here, and the
     * stream registered in pickable, carry data.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class MyDocumentsTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    /**
     * The user starts with proof of address MISSING. An identity card is stored under the user's
     * id, with a front and a back image of 100 bytes each.
     */
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez").apply {
        proofOfAddressStatus = "MISSING"
        state.kyc.identityDocuments[id] = IdentityDocument("id-1", "ES", "IDENTITY_CARD",
            FormPart("front.jpg", "image/jpeg", ByteArray(100)), FormPart("back.jpg", "image/jpeg", ByteArray(100)))
    }

    @After
    fun tearDown() = driver.shutdown()

    /** The document picker's answer: [name] with [bytes], a document of the picker's provider. */
    private fun pickable(main: AMain, name: String, bytes: ByteArray) {
        // The authority is the one in the URI built below, so the content resolver routes getType
        // for that URI to PickerDocuments.
        Robolectric.setupContentProvider(PickerDocuments::class.java, "com.android.providers.downloads.documents")
        val uri = Uri.parse("content://com.android.providers.downloads.documents/document/$name")
        // The supplier makes a new stream from the same bytes each time the app opens the URI.
        shadowOf(main.contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
        // The next activity launched outside the app is answered with RESULT_OK and the document's
        // URI as data, as a picker returns it.
        driver.outsideResult = { Activity.RESULT_OK to Intent().setData(uri) }
    }

    @Test
    fun identityDocumentIsShownAndRenewed() {
        val main = driver.login(user)
        driver.openMyDocuments(main)
        // Headers precede the rows under them: the proof of address under Missing, and the
        // identity document under Approved.
        driver.waitUntil("the documents") { driver.documentsList() == listOf("Missing", "Proof of address", "Approved", "Identity document") }

        driver.click("Identity document").waitForFragment<FMyDocumentView>()
        assertNotNull(driver.viewWithText("Identity document verified"))
        // Replace opens a choice whose button is found by the app's replace-document string.
        driver.click(R.id.vReplace).click(main.getString(R.string.global_buttons_replace_document))

        driver.waitForFragment<FSelectDocument>()
        driver.click("Passport").click(R.id.vConfirmDocumentType)
        driver.waitFor(ANativeCamera::class.java)
        driver.click(R.id.vInstaCapture).click(R.id.vUploadPhoto).click(R.id.vKYCSubmit)
        driver.waitForFragment<FMyDocumentView>()
        driver.waitUntil("the document in review") { driver.viewWithText("Identity document in review") != null }
        // Going back leaves the document view for My documents, where the identity document must
        // end up under Pending.
        main.onBackPressedDispatcher.onBackPressed()

        driver.waitUntil("the identity document pending") {
            driver.documentsList() == listOf("Missing", "Proof of address", "Pending", "Identity document")
        }
        // The backend recorded the passport as the new document type and set the user's KYC status
        // to PENDING.
        assertEquals("PASSPORT", state.kyc.identityDocuments.getValue(user.id).documentType)
        assertEquals("PENDING", user.kycStatus)
    }

    @Test
    fun proofOfAddressIsCheckedUploadedAndPending() {
        val main = driver.login(user)
        driver.openMyDocuments(main)
        // Registered before the form opens, so the picker's answer is ready when vSelectFiles
        // launches it.
        pickable(main, "bill.pdf", "%PDF-1.4 bill".toByteArray())
        driver.click("Proof of address").waitFor(AProofOfAddressForm::class.java)
        driver.click(R.id.vSelectFiles)
        driver.waitUntil("the chosen file") { driver.texts().any { it.endsWith(".pdf") } }
        driver.click(R.id.btnContinue).waitForFragment<FDocumentUploadSuccess>()
        driver.click(R.id.btnOK).waitForFragment<FMyDocuments>()

        // take(2) checks only the proof-of-address section at the top; the identity section below
        // it is not compared.
        driver.waitUntil("the proof pending") { driver.documentsList().take(2) == listOf("Pending", "Proof of address") }
        val proof = state.kyc.proofsOfAddress.getValue(user.id)
        // The content type comes from PickerDocuments.getType, and the bytes must match the
        // registered stream byte for byte.
        assertEquals("application/pdf", proof.file.contentType)
        assertArrayEquals("%PDF-1.4 bill".toByteArray(), proof.file.bytes)
        assertEquals("PENDING", user.proofOfAddressStatus)
        // Besides the backend, the user preferences stored in the app carry the new status.
        assertEquals(ProofOfAddressStatus.PENDING, main.getUserPref()!!.proofOfAddressStatus)

        driver.click("Proof of address").waitForFragment<FMyDocumentView>()
        driver.waitUntil("the file") { driver.viewWithText(proof.file.fileName!!) != null }
        assertNotNull(driver.viewWithText("Proof of address in review"))
        // Rotation recreates the activity; the test only requires an AMain to be shown again
        // afterwards.
        driver.rotate().waitFor(AMain::class.java)
    }

    @Test
    fun aFileOfAnotherTypeIsRefusedAsProofOfAddress() {
        val main = driver.login(user)
        driver.openMyDocuments(main)
        pickable(main, "bill.txt", "a bill".toByteArray())
        driver.click("Proof of address").waitFor(AProofOfAddressForm::class.java)
        driver.click(R.id.vSelectFiles)

        // The expected message is whatever app string UNSUPPORTED_MEDIA_TYPE maps to, so the test
        // follows that mapping instead of fixed text.
        val error = main.getString(ErrorCode.UNSUPPORTED_MEDIA_TYPE.getTextForError())
        driver.waitUntil("the error") { driver.viewWithText(error) != null }
        // After the refusal, Continue stays disabled and the file selector stays visible, so the
        // user can pick again. Nothing reaches the backend.
        assertFalse(driver.activity.findViewById<android.view.View>(R.id.btnContinue).isEnabled)
        assertTrue(driver.activity.findViewById<android.view.View>(R.id.vSelectFiles).isShown)
        assertNull(state.kyc.proofsOfAddress[user.id])
    }
}
