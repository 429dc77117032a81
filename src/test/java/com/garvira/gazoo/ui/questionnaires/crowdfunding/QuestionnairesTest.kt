/*
 * Fills in the source of funds and crowdfunding questionnaires from My documents. It then checks
 * the answers the backend state stores and the flags on the user's details. choose finds an option
 * by its exact text and clicks its nearest clickable ancestor. answerCrowdfundingQuiz uses choose
 * for each question in turn and can pick a wrong second answer.
 */
package com.garvira.gazoo.ui.questionnaires.crowdfunding

import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.main.toolbar.settings.documentsList
import com.garvira.gazoo.ui.main.toolbar.settings.openMyDocuments
import com.garvira.gazoo.ui.questionnaires.sourceoffunds.ASourceOfFundsQuestionnaire
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Picks the option showing [text] among the options of [group]. */
internal fun AppDriver.choose(group: Int, text: String): AppDriver {
    // findViewsWithText matches any view whose text contains the given one, ignoring case, so the
    // exact comparison below keeps only the option with exactly this text.
    val found = ArrayList<View>()
    activity.findViewById<ViewGroup>(group).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    var option: View? = found.first { (it as android.widget.TextView).text.toString() == text }
    // A text view inside an option may not be clickable itself, so the walk climbs parents until
    // it meets a clickable one. If it runs out of parents, option is null and the !! below fails.
    while (option != null && !option.isClickable) option = option.parent as? View
    option!!.performClick()
    return run()
}

/** Answers the crowdfunding questions shown (the relicensing one is hidden) with the right answers, and confirms. */
internal fun AppDriver.answerCrowdfundingQuiz(wrongSecond: Boolean = false) {
    choose(R.id.options_question_1, activity.getString(R.string.kyc_8a_question_1_answer_1))
    // wrongSecond swaps answer 1 of question 2 for answer 2. Question 4 is the only one whose
    // correct option is answer 2.
    choose(R.id.options_question_2, activity.getString(if (wrongSecond) R.string.kyc_8a_question_2_answer_2 else R.string.kyc_8a_question_2_answer_1))
    choose(R.id.options_question_3, activity.getString(R.string.kyc_8a_question_3_answer_1))
    choose(R.id.options_question_4, activity.getString(R.string.kyc_8a_question_4_answer_2))
    choose(R.id.options_question_5, activity.getString(R.string.kyc_8a_question_5_answer_1))
    choose(R.id.options_question_6, activity.getString(R.string.kyc_8a_question_6_answer_1))
    choose(R.id.options_question_7, activity.getString(R.string.kyc_8a_question_7_answer_1))
    click(R.id.confirm)
}

// A phone's height, so My documents shows the questionnaires and the documents together.
@Config(qualifiers = "+h640dp")
@RunWith(RobolectricTestRunner::class)
class QuestionnairesTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    /**
     * The extra properties describe a user with neither questionnaire done.
     */
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez").apply {
        extra.addProperty("userEntity", "IBAN_ONLINE_UAB")
        extra.addProperty("isUAB", true)
        extra.addProperty("hasSourceOfFunds", false)
        extra.addProperty("hasCrowdfunding", false)
        extra.addProperty("crowdfundingKnowledge", "UNKNOWN")
    }

    @After
    fun tearDown() = driver.shutdown()

    @Test
    fun sourceOfFundsIsAnsweredOnceEveryQuestionIs() {
        val main = driver.login(user)
        driver.openMyDocuments(main)
        val sourceOfFunds = main.getString(R.string.kyc_7a_title)
        val crowdfunding = main.getString(R.string.kyc_8a_title)
        // The first three list entries must be the Missing heading and the two questionnaire
        // titles, in that order.
        driver.waitUntil("the questionnaires") { driver.documentsList().take(3) == listOf("Missing", sourceOfFunds, crowdfunding) }

        driver.click(sourceOfFunds).waitFor(ASourceOfFundsQuestionnaire::class.java)
        driver.click(R.id.vFieldOfWork).click("Agriculture")
        // Only SAVINGS is stored as the source of wealth below, so the two clicks on Other leave
        // no Other in the answer.
        driver.click("Savings").click("Other").click("Other")
        driver.click("Less than 10,000").click("Less than 15,000")
        val confirm = driver.activity.findViewById<View>(R.id.confirm)
        // Confirm stays disabled until the job function is filled in as well.
        assertFalse(confirm.isEnabled)
        driver.type(R.id.vJobFunction, "Farmer")
        assertTrue(confirm.isEnabled)
        driver.click(R.id.confirm)

        // Once the questionnaire is received, its title is the last entry of the documents list.
        driver.waitUntil("the questionnaire received") { driver.documentsList().takeLast(1) == listOf(sourceOfFunds) }
        val answers = state.kyc.sourceOfFunds.getValue(user.id)
        // Each picked option is stored as a code, for example Agriculture as AGRICULTURE and Less
        // than 10,000 as AGI_LESS_THAN_10K.
        assertEquals("""{"workField":"AGRICULTURE","jobFunction":"Farmer","sourceOfWealth":["SAVINGS"],""" +
            """"annualGrossIncome":"AGI_LESS_THAN_10K","monthlyExpectedInvestment":"MEI_LESS_THAN_14999"}""", answers.toString())
        assertTrue(user.details().get("hasSourceOfFunds").asBoolean)
    }

    @Test
    fun crowdfundingQuizTellsOfWrongAnswersAndStoresTheKnowledge() {
        val main = driver.login(user)
        driver.openMyDocuments(main)
        val crowdfunding = main.getString(R.string.kyc_8a_title)
        driver.click(crowdfunding).waitFor(ACrowdfundingQuestionnaire::class.java)

        driver.answerCrowdfundingQuiz(wrongSecond = true)
        assertNotNull(driver.viewWithText(main.getString(R.string.kyc_8a_answers_with_errors_message)))
        // Cancelling the error dialog returns to the form with the other answers kept, so only
        // question 2 is chosen again.
        ShadowDialog.getLatestDialog().cancel()
        driver.run()
        driver.choose(R.id.options_question_2, main.getString(R.string.kyc_8a_question_2_answer_1)).click(R.id.confirm)
        // Right answers alone store nothing. The quiz is sent only when Confirm is pressed on the
        // dialog that follows.
        assertTrue(state.kyc.crowdfundingQuizzes.isEmpty())
        assertNotNull(driver.viewWithText(main.getString(R.string.kyc_8a_answers_corrects)))
        driver.click("Confirm")

        driver.waitUntil("the questionnaire received") { driver.documentsList().takeLast(1) == listOf(crowdfunding) }
        assertEquals("b", state.kyc.crowdfundingQuizzes.getValue(user.id).get("crowdfundingPreviousExperience").asString)
        // Besides the stored quiz, the user's knowledge changes from UNKNOWN to SOPHISTICATED.
        assertEquals("SOPHISTICATED", user.details().get("crowdfundingKnowledge").asString)
        assertTrue(user.details().get("hasCrowdfunding").asBoolean)
    }
}
