/*
 * Checks deposit receipts on a pending deposit: uploading, refusing a file over 1 MB, viewing a
 * stored PDF and deleting it. The pick helper writes a file into the app's files directory and
 * sets the driver's outsideResult so the document picker hands that file back. For that reason it
 * must run while the upload screen is open. Each step is checked both in the backend deposit's
 * receipts and in the rows the screen lists.
 */
package com.garvira.gazoo.ui.main.managefunds.depositpending

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.common.AActionsMenu
import com.garvira.gazoo.ui.main.toolbar.home.FAccount
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ADepositReceiptsTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
    private val accounts = state.accounts(user)

    @After
    fun tearDown() = driver.shutdown()

    /** The document picker hands back this file. */
    private fun pick(name: String, content: ByteArray) {
        // The file goes into the app's own files directory so the app can read it back through a
        // file URI.
        val file = File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes(content) }
        driver.outsideResult = { Activity.RESULT_OK to Intent().setData(Uri.fromFile(file)) }
        driver.click("Upload file").click("Document")
    }

    @Test
    fun aReceiptIsUploadedShownDownloadedAndDeleted() {
        // Both switches are set before login. A settled deposit sits next to the pending one that
        // receives the receipts.
        user.extra.addProperty("p2pClient", true)
        state.toggles["guardians_2728_sgm_add_option_deposits_receipts"] = true
        accounts.deposit(accounts.main, "1500.00".toBigDecimal())
        val deposit = accounts.deposit(accounts.main, "300.00".toBigDecimal(), pending = true)

        driver.login(user)
        driver.waitForFragment<FAccount>()
        driver.click("Options").waitFor(AActionsMenu::class.java)
        driver.click("Deposit receipts").waitFor(ADepositReceipts::class.java)
        driver.click("Upload receipt").waitFor(ADepositReceiptsListFiles::class.java)

        // 1024 * 1024 + 1 bytes is one byte over 1 MB, the smallest size the check must refuse.
        pick("big.pdf", ByteArray(1024 * 1024 + 1))
        assertEquals("The file is too big: choose one of 1 MB at most", ShadowToast.getTextOfLatestToast())
        assertTrue(deposit.receipts.isEmpty())

        val pdf = "%PDF-1.4 transfer receipt".toByteArray()
        pick("receipt.pdf", pdf)
        // Waits for both the stored receipt and its listed row, whose name starts with "upload_".
        driver.waitUntil("the uploaded receipt") { deposit.receipts.isNotEmpty() && driver.texts().any { it.startsWith("upload_") } }
        assertArrayEquals(pdf, deposit.receipts.single().content)

        driver.click(R.id.btnViewDocument)
        driver.waitUntil("the PDF viewer") { driver.outsideIntents.any { it.action == Intent.ACTION_CHOOSER } }
        // Viewing goes through a chooser, and the PDF view intent sits inside it as EXTRA_INTENT.
        val view = driver.outsideIntents.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", view.type)
        // The viewed file was also saved to the public Downloads directory under the last segment
        // of the view intent's URI, and its bytes must equal the upload.
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()!!
            .first { it.name == view.data!!.lastPathSegment }
        assertArrayEquals(pdf, saved.readBytes())

        // Goes back to the list before deleting, then waits until both the backend and the list
        // are empty.
        driver.click(R.id.imgBack).click(R.id.btnDelete)
        driver.waitUntil("the empty list") { deposit.receipts.isEmpty() && driver.texts().none { it.startsWith("upload_") } }
    }
}
