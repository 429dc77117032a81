package com.garvira.gazoo.ui.cardblock

import androidx.fragment.app.FragmentActivity
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.backend.issueCard
import com.garvira.gazoo.backend.offerCard
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.ui.main.toolbar.card.FCard
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ACardBlockTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez").also { state.offerCard(it) }
    private val card = state.issueCard(user, "Ana Lopez").apply { status = "LOCKED" }

    @After
    fun tearDown() = driver.shutdown()

    /** Logs in and opens the block reasons of the locked card. */
    private fun openBlockReasons() {
        driver.login(user)
        driver.click("Card").waitForFragment<FCard>()
        driver.click("Block card").waitForFragment<FBlockReasons>()
        driver.waitUntil("the reasons") { "Stolen" in driver.texts() }
    }

    @Test
    fun blockALockedCardForAReasonWithTheCode() {
        openBlockReasons()
        // The bank's reasons the app knows; others are left out.
        assertTrue("Lost" in driver.texts())
        assertFalse("DAMAGED" in driver.texts())

        driver.click("Stolen").click("Continue").waitForFragment<FOtp>()
        assertEquals(1, (driver.activity as FragmentActivity).supportFragmentManager.backStackEntryCount)
        driver.type(R.id.vSMSCodeEditText, state.lastCode(user.username)!!).waitFor(AMain::class.java)
        driver.waitUntil("the blocked card") { "Your card is blocked" in driver.texts() }
        assertEquals("BLOCKED", card.status)
        assertEquals("STOLEN", card.blockReason)
    }

    @Test
    fun aReasonTheBankNoLongerTakesGetsTheErrorScreenWhichTurningTheDeviceDoesNotCrash() {
        openBlockReasons()
        driver.click("Stolen").click("Continue").waitForFragment<FOtp>()
        // The card itself stays blockable: ACardBlock asks for the reasons again as the error screen replaces the
        // code's, and would close when that failed.
        state.bank.list("cardBlockReasons").remove(JsonPrimitive("STOLEN"))
        driver.type(R.id.vSMSCodeEditText, state.lastCode(user.username)!!)
        driver.waitUntil("the error") { "The card could not be blocked" in driver.texts() }
        // Rebuilt, the screen loads the card again and goes back to its reasons.
        driver.rotate().waitForFragment<FBlockReasons>()
    }
}
