/*
 * Checks the add-funds flow by bank transfer in three cases: a plain transfer that leaves a
 * pending deposit, a referred user who sees the referral message instead of the promo-code entry,
 * and promo codes checked against the typed amount. Each test creates its own user in the backend
 * state shared through the AppDriver. It then steps through the screens by clicking and typing and
 * waits for texts to appear. Finally it reads the backend state to see what the app recorded.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.main.managefunds.FFundsWaiting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WireTransferTest {
    private val driver = AppDriver()
    private val state = driver.backend.state

    @After
    fun tearDown() = driver.shutdown()

    @Test
    fun wireTransferLeavesAPendingDepositAtTheBank() {
        val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez", "AD")
        driver.login(user)
        driver.click(R.id.vButtonAddFunds).waitForFragment<FAddFunds>()
        // Waits for the account details to load before choosing the method, so the clicks below
        // act on a filled screen.
        driver.waitUntil("the account's name") { "Account" in driver.plainTexts() }
        driver.click("Bank transfer")
        driver.type(R.id.vInputAmount, "250")
        driver.click("Continue").waitForFragment<FManualTransferDetails>()
        // The bank details come from the backend, so the test waits for them before reading the
        // other texts.
        driver.waitUntil("the bank's details") { "ES91 2100 0418 4502 0005 1332" in driver.plainTexts() }
        // The amount is shown in euros with a comma decimal, next to the user's cvl, which serves
        // as the transfer reference.
        assertTrue(driver.plainTexts().containsAll(listOf("250,00 €", user.cvl)))
        // The confirmation checkbox quotes the same reference, so its label is built from
        // user.cvl.
        driver.click("I have added the reference ${user.cvl} to my transfer")
        driver.click("Confirm").waitForFragment<FFundsWaiting>()
        assertTrue("Funds on their way" in driver.plainTexts())

        // Only a pending movement exists, since the money is expected from the bank and not yet
        // credited.
        val deposit = state.accounts(user).main.movements.single()
        assertEquals(listOf("PENDING", "MANUAL_TRANSFER"), listOf(deposit.status, deposit.externalChannel))
        assertEquals(0, deposit.amount.compareTo("250".toBigDecimal()))
        // Confirming the transfer also records acceptance of the terms and conditions.
        assertTrue(state.settings.of(user).termsAndConditionsAccepted)
    }

    @Test
    fun referredUserIsToldTheReferralBonusInsteadOfPromotions() {
        val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
        // The referredBy property in the user's extra data is what marks the user as referred
        // here.
        user.extra.addProperty("referredBy", "REF100009")
        state.remoteConfig["addfunds_promotion_enabled"] = "true"
        driver.login(user)
        driver.click(R.id.vButtonAddFunds).waitForFragment<FAddFunds>()
        driver.waitUntil("the referral bonus") { "Deposit 100 € and you both get 20 €" in driver.plainTexts() }
        // viewWithText gives null when no view shows the text, so the promo entry must be absent
        // even with the promotion flag on.
        assertTrue(driver.viewWithText("Promo code") == null)
    }

    @Test
    fun promotionCodeIsCheckedAgainstTheAmountAndGoesWithTheDeposit() {
        val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
        state.remoteConfig["addfunds_promotion_enabled"] = "true"
        driver.login(user)
        driver.click(R.id.vButtonAddFunds).waitForFragment<FAddFunds>()
        driver.click("Bank transfer")
        driver.type(R.id.vInputAmount, "50")
        driver.click("Promo code")
        // An unknown code fails first. At an amount of 50, WELCOME10 then fails on its minimum,
        // and it applies only after the amount is raised to 150.
        driver.type(R.id.vCode, "NOPE").click("Apply")
        driver.waitUntil("the unknown code") { "The promo code does not exist" in driver.plainTexts() }
        driver.type(R.id.vCode, "WELCOME10").click("Apply")
        driver.waitUntil("the minimum") { "The amount is below the promotion minimum" in driver.plainTexts() }
        driver.type(R.id.vInputAmount, "150")
        driver.type(R.id.vCode, "WELCOME10").click("Apply")
        driver.waitUntil("the bonus") { "Promo code applied" in driver.plainTexts() }
        assertTrue("Bonus 10,00 €" in driver.plainTexts())

        driver.click("Continue").waitForFragment<FManualTransferDetails>()
        driver.click("I have added the reference ${user.cvl} to my transfer")
        driver.click("Confirm").waitForFragment<FFundsWaiting>()
        // Only the finally applied code is counted, once, in promotionsUsed; the refused attempts
        // leave no entry.
        assertEquals(mapOf("WELCOME10" to 1), state.funds.of(user).promotionsUsed)
    }
}
