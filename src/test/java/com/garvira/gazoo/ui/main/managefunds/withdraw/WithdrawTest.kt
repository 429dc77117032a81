/*
 * Checks withdrawals from a funded main account to an approved bank account. One test goes through
 * a satisfaction survey and the SMS code; the other checks the amount field and a wrong code.
 * Field initialisers give the user 1500.00 and one approved bank before any test runs.
 * openWithdraw logs in and opens the amount screen, and withdraw goes from the amount through the
 * account choice to the confirmation dialog. The tests then type the code the backend last issued,
 * or a changed one, and compare the balance and the stored withdrawal.
 */
package com.garvira.gazoo.ui.main.managefunds.withdraw

import android.view.View
import android.widget.EditText
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.common.AActionsMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
    /**
     * Deposits 1500.00 and keeps the main account, whose balance the tests read after each step.
     */
    private val main = state.accounts(user).let { it.deposit(it.main, "1500.00".toBigDecimal()); it.main }
    private val bank = state.payees.addBank(user, "ES9121000418450200051332", "Ana Lopez", "APPROVED")

    @After
    fun tearDown() = driver.shutdown()

    private fun enabled(id: Int) = driver.activity.findViewById<View>(id).isEnabled

    private fun openWithdraw() {
        driver.login(user)
        driver.click("Options").waitFor(AActionsMenu::class.java)
        driver.click(R.id.actions_menu_withdrawl).waitForFragment<FWithdrawAmount>()
    }

    /** From the amount to the confirmation of [amount] to the approved account. */
    private fun withdraw(amount: String) {
        driver.type(R.id.vInputAmount, amount)
        driver.click(R.id.vConfirmAmount).waitForFragment<FWithdrawAccount>()
        driver.click("Ana Lopez")
        // The confirm button turns on only once an account is chosen.
        assertTrue(enabled(R.id.confirmWithdraw))
        driver.click(R.id.confirmWithdraw).click("Confirm")
    }

    @Test
    fun aWithdrawalAsksTheSurveyAndTheSmsCodeThenTakesTheMoneyToTheBank() {
        // The survey toggle is on before login, so the survey comes between the confirmation and
        // the SMS step.
        state.toggles["guardians_2053_withdrawal_satisfaction_survey"] = true

        openWithdraw()
        withdraw("1200")
        driver.waitForFragment<FWithdrawalSatisfactionSurvey>()
        driver.click("Yes").click(R.id.btnContinue)
        // The survey answers are stored in the withdrawal as codes: this choice becomes
        // FULFILLED_OBJECTIVES, and the "4" below becomes 4.
        driver.click("I reached my goals").click(R.id.btnContinue)
        driver.click("4").click(R.id.btnContinue)
        driver.type(R.id.edCommentsPage4, "More products").click(R.id.btnContinue)
        driver.waitForFragment<FSms>()
        // No money has moved before the SMS code is entered.
        assertEquals("1500.00", main.balance.toPlainString())
        // lastCode is the code the backend sent to this username, so typing it completes the
        // withdrawal.
        driver.type(R.id.vSMSCodeEditText, state.lastCode(user.username)!!)

        driver.waitForFragment<FWithdrawSuccess>()
        val withdrawal = state.payees.withdrawals.single()
        assertTrue(withdrawal.trackingNumber in driver.plainTexts())
        // 1500.00 - 1200 = 300.00, and the movement carries the amount negated.
        assertEquals("300.00", main.balance.toPlainString())
        assertEquals("-1200", withdrawal.movement!!.amount.toPlainString())
        assertEquals(bank, withdrawal.bank)
        assertEquals("FULFILLED_OBJECTIVES", withdrawal.survey!!.get("reasonForWithdrawal").asString)
        assertEquals(4, withdrawal.survey!!.get("degreeOfSatisfactionAdvisor").asInt)
    }

    @Test
    fun moreThanTheBalanceCannotBeAskedAndAWrongCodeMovesNoMoney() {
        openWithdraw()
        // A second separator typed at the end is dropped, and the amount stays 20,50.
        "20,50,".forEach { key -> driver.activity.findViewById<EditText>(R.id.vInputAmount).append(key.toString()) }
        driver.run()
        assertEquals("20,50", driver.activity.findViewById<EditText>(R.id.vInputAmount).text.toString())
        assertFalse("Not enough funds" in driver.plainTexts())
        assertTrue(enabled(R.id.vConfirmAmount))

        // 1500,01 is one cent above the 1500.00 balance.
        driver.type(R.id.vInputAmount, "1500,01")
        assertTrue("Not enough funds" in driver.plainTexts())
        assertFalse(enabled(R.id.vConfirmAmount))

        withdraw("100")
        driver.waitForFragment<FSms>()
        // Adds one to the real code modulo 1,000,000 and pads it to six digits, so it always
        // differs: 999999 becomes 000000, and 012345 becomes 012346.
        val wrong = "%06d".format((state.lastCode(user.username)!!.toInt() + 1) % 1_000_000)
        driver.type(R.id.vSMSCodeEditText, wrong)
        driver.waitUntil("the code refused") { "The verification code is not correct" in driver.plainTexts() }
        assertEquals("1500.00", main.balance.toPlainString())
        // The withdrawal is stored but has no movement, so nothing was taken.
        assertNull(state.payees.withdrawals.single().movement)
    }
}
