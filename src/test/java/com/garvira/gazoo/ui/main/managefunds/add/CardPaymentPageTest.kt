/*
 * Tests card deposits made through a payment page loaded in a WebView. The shadowed WebView only
 * records the URL it is given, so payOnThePage does the page's part with OkHttp: it fetches the
 * last URL the WebView loaded, posts its form, and hands the redirect target back to the WebView
 * client as if the page had navigated there. The backend funds state sets which deposit methods
 * the user has and whether the page approves the payment.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import android.webkit.WebView
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.main.managefunds.FFundsWaiting
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CardPaymentPageTest {
    private val driver = AppDriver()
    private val state = driver.backend.state

    @After
    fun tearDown() = driver.shutdown()

    /** What the WebView does with the payment page: loads it, presses its button and offers the redirect to the app. */
    private fun payOnThePage(web: WebView): String {
        // Redirects are not followed, so the Location header of the form's answer can be read.
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val url = shadowOf(web).lastLoadedUrl.toHttpUrl()
        val page = client.newCall(Request.Builder().url(url).build()).execute().body!!.string()
        // The form's action may be relative, so it is resolved against the page URL; a page
        // without an action fails here.
        val action = url.resolve(Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1])!!
        val answer = client.newCall(Request.Builder().url(action).post(FormBody.Builder().build()).build()).execute()
        // The client must claim the redirect URL for the app by returning true for the flow to go
        // on.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, answer.header("Location")!!))
        return page
    }

    @Test
    fun cardPaidOnThePaymentPageIsDeposited() {
        val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
        state.funds.of(user).depositMethods = listOf("UNNAX_CARD", "MANUAL_TRANSFER")
        state.funds.unnaxApprovesPayments = true
        driver.login(user)
        driver.click(R.id.vButtonAddFunds).waitForFragment<FAddFunds>()
        driver.type(R.id.vInputAmount, "200")
        driver.click("Debit card")
        val page = driver.click("Continue").waitForFragment<FCardTransfer>()
        val web = page.requireView().findViewById<WebView>(R.id.unnaxWebView)
        driver.waitUntil("the payment page") { shadowOf(web).lastLoadedUrl != null }
        // The 200 typed earlier is shown on the page as 200.00 EUR.
        assertTrue(payOnThePage(web).contains("200.00 EUR"))
        driver.waitForFragment<FFundsWaiting>()
        assertTrue("Confirm deposit" in driver.plainTexts())

        val deposit = state.accounts(user).main.movements.single()
        assertEquals(listOf("COMPLETED", "UNNAX_CARD"), listOf(deposit.status, deposit.externalChannel))
        // compareTo is used because BigDecimal equals would also compare scale.
        assertEquals(0, state.accounts(user).main.balance.compareTo("200".toBigDecimal()))
    }

    @Test
    fun paymentOverTheMethodsLimitOrDeclinedOnThePageAddsNothing() {
        val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
        state.funds.of(user).depositMethods = listOf("UNNAX_CARD")
        driver.login(user)
        driver.click(R.id.vButtonAddFunds).waitForFragment<FAddFunds>()
        driver.type(R.id.vInputAmount, "6000")
        driver.click("Debit card")
        // 6000 is over the 5.000,00 € limit of the only method, so Continue is disabled.
        assertTrue("You can deposit up to 5.000,00 € with this method" in driver.plainTexts())
        assertFalse(driver.activity.findViewById<View>(R.id.vContinueButton).isEnabled)

        driver.type(R.id.vInputAmount, "200").click("Debit card")
        val page = driver.click("Continue").waitForFragment<FCardTransfer>()
        val web = page.requireView().findViewById<WebView>(R.id.unnaxWebView)
        driver.waitUntil("the payment page") { shadowOf(web).lastLoadedUrl != null }
        // unnaxApprovesPayments is not set in this test, and the test expects the page's answer to
        // be a decline.
        payOnThePage(web)
        driver.waitForFragment<FAddFunds>()
        assertEquals("An error occurred", ShadowToast.getTextOfLatestToast())
        assertTrue(state.accounts(user).main.movements.isEmpty())
    }
}
