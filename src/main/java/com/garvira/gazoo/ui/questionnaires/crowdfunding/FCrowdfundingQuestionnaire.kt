/*
 * Shows a crowdfunding knowledge quiz as groups of radio buttons, records each choice's option
 * code and correctness in two parallel eight-slot arrays, and submits the answers to the KYC quiz
 * endpoint. setupQuestionnaire fills each group from its enum and wires every selection to
 * updateAnswer, which enables the confirm button once every slot holds a result. Tapping confirm
 * opens an InfoDialog whose message depends on whether any choice was wrong. The dialog's
 * confirmation comes back through onConfirmed, which builds the JSON body and calls the API with
 * the cached authentication header. The outcome goes to the host activity through
 * OnCrowdFundingFormListener, and a remote feature flag read before setup decides whether the
 * extra question in slot 3 is shown and sent.
 */
package com.garvira.gazoo.ui.questionnaires.crowdfunding

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.JsonObject
import com.garvira.core.showDialog
import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.databinding.FCrowdfundingQuestionnaireBinding
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.ui.main.components.InfoDialog
import com.garvira.gazoo.utils.getStringCustom

class FCrowdfundingQuestionnaire : BaseFragment(), InfoDialog.OnInfoDialogListener {

    companion object {
        val TAG = javaClass.canonicalName as String
        fun newInstance() = FCrowdfundingQuestionnaire()
    }

    private lateinit var binding: FCrowdfundingQuestionnaireBinding
    /**
     * Host callback, assigned in onAttach; onConfirmed's success and error paths both report
     * through it.
     */
    lateinit var listener: OnCrowdFundingFormListener
    /**
     * Read from the remote flag in onViewCreated before setupQuestionnaire runs, since both setup
     * and onConfirmed branch on it.
     */
    private var shouldShowRelicensingQuestions: Boolean = false
    /**
     * Index i holds the option code for the slot number i+1 passed to updateAnswer; indices follow
     * slot numbers, not enum names, so index 2 belongs to Question8 and index 7 to Question7.
     */
    private val questionnaireAnswers: Array<String?> = arrayOfNulls(8)
    /**
     * Parallel to questionnaireAnswers: null means unanswered and false means a wrong choice;
     * confirm stays disabled while any null remains.
     */
    private val questionnaireResults: Array<Boolean?> = arrayOfNulls(8)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FCrowdfundingQuestionnaireBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shouldShowRelicensingQuestions = RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENSING_CROWDFUNDING_SHOW_NEW_QUESTION)

        setupQuestionnaire()

        binding.confirm.setOnClickListener {
            // A single false among the eight slots selects the error message; the dialog opens
            // either way, and nothing is sent until it is confirmed.
            val answerMessage = if (questionnaireResults.contains(false))
                getStringCustom(R.string.kyc_8a_answers_with_errors_message)
            else
                getStringCustom(R.string.kyc_8a_answers_corrects)

            val dialog = InfoDialog.newInstance(
                title = getStringCustom(R.string.kyc_8a_result_modal_title),
                description = answerMessage
            )

            showDialog(dialog, InfoDialog.TAG)
        }

    }

    /**
     * Called back by InfoDialog and sends the answers whether or not they are correct; keys map to
     * indices 0 to 7, and index 2 is added only when the flag is on, so the empty placeholder
     * stored for the hidden question is never sent.
     */
    override fun onConfirmed() {

        val body = JsonObject().apply {
            addProperty("whatIsCrowdfunding", questionnaireAnswers[0])
            addProperty("returnsGuaranteed", questionnaireAnswers[1])
            if (shouldShowRelicensingQuestions) {
                addProperty("ableImmediatelyAccessFundsLent", questionnaireAnswers[2])
            }
            addProperty("fundsBackOnOwnerDefault", questionnaireAnswers[3])
            addProperty("crowdfundingPreviousExperience", questionnaireAnswers[4])
            addProperty("reduceInvestmentRisk", questionnaireAnswers[5])
            addProperty("userPlatformRelationship", questionnaireAnswers[6])
            addProperty("platformRole", questionnaireAnswers[7])
        }

        // The cached header arrives as it and is passed to the quiz call, so the request is built
        // only once a header is available.
        getCachedAuthenticationHeader {
            callAPI(
                call = NetworkManager.KYC.submitCrowdfundingQuiz(it, body),
                onSuccess = {
                    listener.onCrowdFundingSubmitted()
                },
                onError = { error ->
                    Log.e(TAG, "Error submitting crowdfunding: $error")
                    listener.onCrowdFundingError()
                }
            )
        }
    }

    private fun setupQuestionnaire() {
        Question1.entries.forEach { question ->
            binding.optionsQuestion1.addRadioButton(
                title = getStringCustom(question.textID),
                item = question
            )
        }
        // The callback casts the selected item back to Question1, so this group must hold only
        // that enum's entries; the same holds for each group below.
        binding.optionsQuestion1.setupCallback { item -> (item as Question1).let { updateAnswer(question = 1, answer = it.option, result = it.correct) } }

        Question2.entries.forEach { question ->
            binding.optionsQuestion2.addRadioButton(
                title = getStringCustom(question.textID),
                item = question
            )
        }
        binding.optionsQuestion2.setupCallback { item -> (item as Question2).let { updateAnswer(question = 2, answer = it.option, result = it.correct) } }

        if (shouldShowRelicensingQuestions) {
            Question8.entries.forEach { question ->
                binding.optionsQuestion8.addRadioButton(
                    title = getStringCustom(question.textID),
                    item = question
                )
            }
            // Question8 is stored in slot 3, between Question2 and Question3, which shifts
            // Question3 through Question7 into slots 4 through 8.
            binding.optionsQuestion8.setupCallback { item -> (item as Question8).let { updateAnswer(question = 3, answer = it.option, result = it.correct) } }
        } else {
            // Hidden question counts as answered so the confirm button can still be enabled
            binding.question8.visibility = View.GONE
            // Its result is stored as true, so the hidden slot never triggers the error message.
            updateAnswer(3, "", true)
        }

        Question3.entries.forEach { question ->
            binding.optionsQuestion3.addRadioButton(
                title = getStringCustom(question.textID),
                item = question
            )
        }
        binding.optionsQuestion3.setupCallback { item -> (item as Question3).let { updateAnswer(question = 4, answer = it.option, result = it.correct) } }

        Question4.entries.forEach { question ->
            binding.optionsQuestion4.addRadioButton(
                title = getStringCustom(question.textID),
                item = question
            )
        }
        binding.optionsQuestion4.setupCallback { item -> (item as Question4).let { updateAnswer(question = 5, answer = it.option, result = it.correct) } }

        Question5.entries.forEach { question ->
            binding.optionsQuestion5.addRadioButton(
                title = getStringCustom(question.textID),
                item = question
            )
        }
        binding.optionsQuestion5.setupCallback { item -> (item as Question5).let { updateAnswer(question = 6, answer = it.option, result = it.correct) } }

        Question6.entries.forEach { question ->
            binding.optionsQuestion6.addRadioButton(
                title = getStringCustom(question.textID),
                item = question
            )
        }
        binding.optionsQuestion6.setupCallback { item -> (item as Question6).let { updateAnswer(question = 7, answer = it.option, result = it.correct) } }

        Question7.entries.forEach { question ->
            binding.optionsQuestion7.addRadioButton(
                title = getStringCustom(question.textID),
                item = question
            )
        }
        binding.optionsQuestion7.setupCallback { item -> (item as Question7).let { updateAnswer(question = 8, answer = it.option, result = it.correct) } }
    }

    private fun updateAnswer(question: Int, answer: String, result: Boolean) {
        questionnaireAnswers[question-1] = answer
        questionnaireResults[question-1] = result
        // The button is only ever enabled here and never disabled again; for example, with slots 1
        // to 7 answered, index 7 is still null and it stays off.
        if(questionnaireResults.contains(null).not())
            binding.confirm.isEnabled = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context does not implement
        // OnCrowdFundingFormListener.
        listener = context as OnCrowdFundingFormListener
    }

    interface OnCrowdFundingFormListener {
        fun onCrowdFundingSubmitted()
        fun onCrowdFundingError()
    }

}
