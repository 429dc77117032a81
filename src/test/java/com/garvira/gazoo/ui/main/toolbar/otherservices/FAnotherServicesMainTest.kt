/*
 * Drives the other-providers tab against the fake backend. Robolectric's WebView runs no script,
 * so the test plays the part of the widget page the tab loads. Each test seeds the user's wealth
 * providers in the backend state and opens the tab through openProviders. It then acts through the
 * UI and asserts both the texts shown and the provider records in the state. logInThroughWidget
 * needs a widget page to have been loaded first, because it reads the bridge and the last loaded
 * URL from the WebView.
 */
package com.garvira.gazoo.ui.main.toolbar.otherservices

import android.webkit.WebView
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.google.gson.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class FAnotherServicesMainTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")

    init {
        // Set while the test instance is built, so the toggle is already on before any test logs
        // in.
        state.toggles["guardians_1737_wealth_reader"] = true
    }

    @After
    fun tearDown() = driver.shutdown()

    /**
     * A getter rather than a stored value, so each use looks the WebView up in the driver's
     * current activity.
     */
    private val webView get() = driver.activity.findViewById<WebView>(R.id.myWebView)

    /** Logs in and opens the other providers tab, whose widget pages load as a WebView's would. */
    private fun openProviders() {
        driver.login(user)
        driver.click("Providers").waitForFragment<FAnotherServicesMain>()
        // Robolectric's WebView finishes no load by itself. The client's page-started and
        // page-finished callbacks are fired by hand so the fragment reacts as it would to a
        // finished load.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
    }

    /**
     * What the widget page's script does once the user has chosen [entity] and logged in there. Robolectric's WebView
     * runs no JavaScript, so the test plays the script: it takes the operation id from the app's "Android" bridge,
     * posts the login to the aggregator beside the page and hands the answer back to the bridge.
     */
    private fun logInThroughWidget(entity: String, username: String, password: String) {
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as FAnotherServicesMain.JavaScriptInterface
        val page = shadowOf(webView).lastLoadedUrl.toHttpUrl()
        val http = OkHttpClient()
        // The page must answer with success first, so a wrong widget URL fails here rather than at
        // the login post.
        check(http.newCall(Request.Builder().url(page).build()).execute().use { it.isSuccessful })
        val login = JsonObject().apply {
            addProperty("operationId", bridge.getOperationId())
            addProperty("entity", entity)
            addProperty("username", username)
            addProperty("password", password)
        }
        // "link" resolves against the page URL, so a page at /widget/index posts the login to
        // /widget/link, beside the page.
        val answer = http.newCall(Request.Builder().url(page.resolve("link")!!)
            .post(login.toString().toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        // The WebView calls the bridge on a thread of its own.
        thread { bridge.sendResponse(answer) }.join()
        driver.run()
    }

    @Test
    fun aProviderAddedThroughTheWidgetIsListed() {
        openProviders()
        driver.click("Add new provider")
        // Adding a provider loads the widget URL the fragment exposes in its companion.
        assertEquals(FAnotherServicesMain.widgetUrl, shadowOf(webView).lastLoadedUrl)

        logInThroughWidget("bancoeste", "ana.lopez", "s3cret")
        assertTrue("Your provider has been linked." in driver.plainTexts())
        driver.click("Got it").waitUntil("the provider") { "Banco del Este" in driver.plainTexts() }
        assertTrue(driver.plainTexts().containsAll(listOf("Ana Lopez", "ana@example.com", "Update", "0,00 €", "Add another provider")))
        val provider = state.wealth.providers(user).single()
        // Exactly one provider must exist in the backend, with the entity code the widget posted
        // and already active.
        assertEquals("bancoeste" to "ACTIVE", provider.entityCode to provider.status)
    }

    @Test
    fun updatingAProviderSynchronisesIt() {
        // The seeded record is backdated, so the update has to move its date forward on the screen
        // and in the state.
        val provider = state.wealth.link(user, "bancoeste").apply { updatedAt = JANUARY_2024 }
        openProviders()
        // The date is matched inside the "Last update" line, not as the whole text of a view.
        driver.waitUntil("the provider") { driver.plainTexts().any { it.startsWith("Last update") && "enero 2024" in it } }

        driver.click("Update").waitUntil("the new date") { driver.plainTexts().none { "enero 2024" in it } }
        // The backend record itself must have been re-stamped, not just the screen.
        assertTrue(provider.updatedAt > JANUARY_2024)
        assertTrue("Banco del Este" in driver.plainTexts())
    }

    @Test
    fun aProviderWithAProblemIsUnlinkedAfterConfirming() {
        // An ERROR status is what makes the row offer "Connection problem" instead of the
        // provider's usual actions.
        state.wealth.link(user, "bancoeste").status = "ERROR"
        openProviders()
        driver.click("Connection problem")
        assertTrue(driver.plainTexts().containsAll(listOf("The connection with the provider has expired.", "Log in again", "Unlink")))

        // The first Unlink only opens a confirmation whose own button carries the same text; the
        // next click confirms it.
        driver.click("Unlink").waitUntil("the confirmation") { "Unlink this provider?" in driver.plainTexts() }
        driver.click("Unlink").waitUntil("the add-provider panel") { "Add new provider" in driver.plainTexts() }
        assertTrue(state.wealth.providers(user).isEmpty())
        assertTrue("Banco del Este" !in driver.plainTexts())
    }

    @Test
    fun aProviderWhoseLoginExpiredIsLoggedInAgainThroughTheWidgetWhichRefusesAnEmptyPassword() {
        // Only bankStatus is seeded; after Update the backend reports the provider's status as
        // NEED_LOGIN, as asserted below.
        val provider = state.wealth.link(user, "bancoeste").apply { bankStatus = "NEED_LOGIN" }
        openProviders()
        driver.click("Update").waitUntil("the re-login offer") { "The connection with the provider has expired." in driver.plainTexts() }
        assertEquals("NEED_LOGIN", provider.status)

        driver.click("Log in again")
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as FAnotherServicesMain.JavaScriptInterface
        // After "Log in again", the bridge gives the widget the existing provider's entity as the
        // default login, together with its country.
        assertEquals("bancoeste" to "ES", bridge.getDefaultLogin() to bridge.getEntityCountry())

        // An empty password is refused: the failure texts appear and the provider stays
        // NEED_LOGIN.
        logInThroughWidget("bancoeste", "ana.lopez", "")
        assertTrue(driver.plainTexts().containsAll(listOf("The provider could not be linked", "Enter the user and the password of your bank")))
        assertEquals("NEED_LOGIN", provider.status)

        driver.click("Got it")
        logInThroughWidget("bancoeste", "ana.lopez", "s3cret")
        driver.click("Got it").waitUntil("the provider") { "Banco del Este" in driver.plainTexts() }
        assertEquals("ACTIVE", provider.status)
        // The second login reactivates the existing record instead of adding another provider.
        assertEquals(1, state.wealth.providers(user).size)
    }

    companion object {
        /** 1 January 2024, 10:00 UTC. */
        private const val JANUARY_2024 = 1704103200000L
    }
}
