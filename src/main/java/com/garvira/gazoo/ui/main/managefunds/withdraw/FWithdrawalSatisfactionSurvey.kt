/*
 * A withdrawal satisfaction survey screen that walks the user through four question pages, one at
 * a time, and then hands the withdrawal plus the collected answers to the host's withdraw request.
 * The host activity is captured as the listener in onAttach, and newInstance packs the withdrawal
 * and product id into arguments that onCreateView reads back. A single page counter drives which
 * layout is visible, and every page starts with Continue disabled until a selection or comment on
 * that page enables it. The answer fields are filled by the click and text listeners wired in
 * listeners(), then packed into one ResponseQuestionSurvey on the final Continue press.
 */
package com.garvira.gazoo.ui.main.managefunds.withdraw

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseQuestionSurvey
import com.garvira.gazoo.data.models.Withdraw
import com.garvira.gazoo.databinding.FWithdrawSatisfactionSurveyBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.utils.getStringCustom
import java.io.Serializable
import kotlin.NotImplementedError

class FWithdrawalSatisfactionSurvey : BaseMainFragment() {

    private lateinit var binding: FWithdrawSatisfactionSurveyBinding
    /**
     * Assigned in onAttach, which runs before onCreateView, so the listener is ready when the view
     * code calls hideHeader and showBottomNavigation.
     */
    private lateinit var listener: OnMainInteractionListener

    /**
     * Index of the page the user has moved to: 0 is the first question, 1 to 3 the next pages, and
     * 4 means submit.
     */
    private var page: Int = 0
    private lateinit var profileProductIdLocal: String
    /**
     * Only assigned when a non-null withdrawal was passed to newInstance; a null withdrawal leaves
     * this unset.
     */
    private lateinit var withdrawLocal: Withdraw
    private var responseQuestionList: ArrayList<ResponseQuestionSurvey> = arrayListOf()

    /**
     * "YES" or "NO" once the user picks an answer on page one.
     */
    private var responseQuestionOne: String = String()
    /**
     * Holds the name of a ResponseQuestionTwoEnum constant, such as "NEED_LIQUIDITY", set from the
     * page-two radio rows.
     */
    private var responseQuestionTwo: String = String()
    /**
     * Rating from 1 to 5 picked on page three; 0 remains until a choice is made, but Continue
     * stays disabled until then.
     */
    private var responseQuestionThree: Int = 0
    /**
     * Trimmed free-text comment typed on page four.
     */
    private var responseQuestionFour: String = ""


    /**
     * The answers stored for question two come from toString on these constants, which yields the
     * constant name.
     */
    enum class ResponseQuestionTwoEnum : Serializable {
        NEED_LIQUIDITY, FULFILLED_OBJECTIVES, FOUND_BETTER_CONDITIONS
    }

    companion object {
        val TAG: String = this::class.java.canonicalName as String
        private const val ARG_PROFILE_PRODUCT_ID = "arg_profile_product_id"
        private const val ARG_WITHDRAW = "arg_withdraw"

        /**
         * profileProductId is non-null, so its argument is always present, which onCreateView
         * relies on when it applies !! to it.
         */
        fun newInstance(
            withdraw: Withdraw?,
            profileProductId: String
        ): FWithdrawalSatisfactionSurvey {
            val fragment = FWithdrawalSatisfactionSurvey()

            val args = Bundle().apply {
                withdraw?.let { item ->
                    putString("arg_withdraw_amount", withdraw.withdrawValue.toString())
                    // The withdrawal and the product id are kept in the arguments, so a fragment
                    // recreated by the system reads them back in onCreateView.
                    putSerializable(ARG_WITHDRAW, item)
                }
                putString(ARG_PROFILE_PRODUCT_ID, profileProductId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is rebuilt on every view creation and the click listeners below are wired to
        // that new binding.
        binding = FWithdrawSatisfactionSurveyBinding.inflate(layoutInflater)
        requireArguments().let { args ->
            (args.getSerializable(ARG_WITHDRAW) as Withdraw?)?.let { withdrawLocal = it }
            profileProductIdLocal = args.getString(ARG_PROFILE_PRODUCT_ID)!!
        }

        listener.hideHeader()
        listener.showBottomNavigation(false)

        binding.tvTittleFragment.text =
            getStringCustom(R.string.top_bar_withdraw_funds)

        // Page one is shown first and Continue starts disabled so the user must answer before
        // advancing.
        binding.layoutPageOne.visibility = View.VISIBLE
        binding.btnContinue.isEnabled = false

        binding.btnContinue.setOnClickListener {

            // The counter is incremented before the checks, so the first press (0 becomes 1) shows
            // page two and the fourth press (page 4) submits; presses after that match no branch
            // and do nothing.
            page += 1

            if (page == 0) {
                binding.layoutPageOne.visibility = View.VISIBLE
                binding.layoutPageTwo.visibility = View.GONE
                binding.layoutPageThree.visibility = View.GONE
                binding.layoutPageFour.visibility = View.GONE

                binding.btnContinue.isEnabled = false
            } else if (page == 1) {
                binding.layoutPageOne.visibility = View.GONE
                binding.layoutPageTwo.visibility = View.VISIBLE
                binding.layoutPageThree.visibility = View.GONE
                binding.layoutPageFour.visibility = View.GONE

                // Disabling Continue on each new page forces a fresh answer there, since earlier
                // selections enabled it only for their own page.
                binding.btnContinue.isEnabled = false
            } else if (page == 2) {
                binding.layoutPageOne.visibility = View.GONE
                binding.layoutPageTwo.visibility = View.GONE
                binding.layoutPageThree.visibility = View.VISIBLE
                binding.layoutPageFour.visibility = View.GONE

                binding.btnContinue.isEnabled = false
            } else if (page == 3) {
                binding.layoutPageOne.visibility = View.GONE
                binding.layoutPageTwo.visibility = View.GONE
                binding.layoutPageThree.visibility = View.GONE
                binding.layoutPageFour.visibility = View.VISIBLE

                binding.btnContinue.isEnabled = false
            } else if (page == 4) {
                listener.getCurrentUser().cvl
                val amount = withdrawLocal.withdrawValue.toDouble().toString()
                // Arguments follow the constructor's order: question one, two, three, four.
                val refund = ResponseQuestionSurvey(responseQuestionOne, responseQuestionTwo, responseQuestionThree, responseQuestionFour)
                // The host performs the withdrawal request with the stored withdrawal, the product
                // id and the survey answers.
                listener.callWithdrawRequest(
                    withdrawLocal,
                    false,
                    profileProductIdLocal,
                    refund
                )
            }

        }

        // Wires the answer controls; must run after the binding is inflated above.
        listeners()

        return binding.root
    }

    /**
     * Every answer handler does two things: it updates the selection visuals and stores the
     * answer, and then enables Continue so the page can be left.
     */
    private fun listeners() {

        binding.imgBack.setOnClickListener {
            // Leaves the whole survey rather than stepping back one page, since the page counter
            // is not touched.
            parentFragmentManager.popBackStackImmediate()
        }

        // The selected button gets the "on" background and the other the "off" one, so exactly one
        // looks chosen; pressing again keeps the same state.
        binding.layoutPageOneInclude.btnQuestion1Yes.setOnClickListener {
            binding.layoutPageOneInclude.btnQuestion1Yes.setBackgroundResource(R.drawable.selector_button_colored_blue_grey_quizz_on)
            binding.layoutPageOneInclude.btnQuestion1No.setBackgroundResource(R.drawable.selector_button_colored_blue_grey_quizz_off)
            binding.btnContinue.isEnabled = true
            responseQuestionOne = "YES"
        }

        binding.layoutPageOneInclude.btnQuestion1No.setOnClickListener {
            binding.layoutPageOneInclude.btnQuestion1Yes.setBackgroundResource(R.drawable.selector_button_colored_blue_grey_quizz_off)
            binding.layoutPageOneInclude.btnQuestion1No.setBackgroundResource(R.drawable.selector_button_colored_blue_grey_quizz_on)
            binding.btnContinue.isEnabled = true
            responseQuestionOne = "NO"
        }

        // Each radio row shows only its own indicator view and hides the other two, acting as a
        // single-choice group.
        binding.layoutPageTwoInclude.tvResponseRadio1.setOnClickListener {
            binding.layoutPageTwoInclude.viewResponseRadio1.visibility = View.VISIBLE
            binding.layoutPageTwoInclude.viewResponseRadio2.visibility = View.GONE
            binding.layoutPageTwoInclude.viewResponseRadio3.visibility = View.GONE
            binding.btnContinue.isEnabled = true
            responseQuestionTwo = ResponseQuestionTwoEnum.NEED_LIQUIDITY.toString()
        }
        binding.layoutPageTwoInclude.tvResponseRadio2.setOnClickListener {
            binding.layoutPageTwoInclude.viewResponseRadio1.visibility = View.GONE
            binding.layoutPageTwoInclude.viewResponseRadio2.visibility = View.VISIBLE
            binding.layoutPageTwoInclude.viewResponseRadio3.visibility = View.GONE
            binding.btnContinue.isEnabled = true
            responseQuestionTwo = ResponseQuestionTwoEnum.FULFILLED_OBJECTIVES.toString()
        }
        binding.layoutPageTwoInclude.tvResponseRadio3.setOnClickListener {
            binding.layoutPageTwoInclude.viewResponseRadio1.visibility = View.GONE
            binding.layoutPageTwoInclude.viewResponseRadio2.visibility = View.GONE
            binding.layoutPageTwoInclude.viewResponseRadio3.visibility = View.VISIBLE
            binding.btnContinue.isEnabled = true
            responseQuestionTwo = ResponseQuestionTwoEnum.FOUND_BETTER_CONDITIONS.toString()
        }

        // Same single-choice pattern over five indicators; the option tapped sets the rating to
        // its position, for example the third option stores 3.
        binding.layoutPageThreeInclude.tvQuestions3ResponseRadio1.setOnClickListener {
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio1.visibility = View.VISIBLE
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio2.visibility = View.GONE
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio3.visibility = View.GONE
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio4.visibility = View.GONE
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio5.visibility = View.GONE
            binding.btnContinue.isEnabled = true
            responseQuestionThree = 1
        }
        binding.layoutPageThreeInclude.tvQuestions3ResponseRadio2.setOnClickListener {
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio1.visibility = View.GONE
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio2.visibility = View.VISIBLE
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio3.visibility = View.GONE
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio4.visibility = View.GONE
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio5.visibility = View.GONE
            binding.btnContinue.isEnabled = true
            responseQuestionThree = 2
        }
        binding.layoutPageThreeInclude.tvQuestions3ResponseRadio3.setOnClickListener {
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio1.visibility = View.GONE
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio2.visibility = View.GONE
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio3.visibility = View.VISIBLE
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio4.visibility = View.GONE
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio5.visibility = View.GONE
            binding.btnContinue.isEnabled = true
            responseQuestionThree = 3
        }
        binding.layoutPageThreeInclude.tvQuestions3ResponseRadio4.setOnClickListener {
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio1.visibility = View.GONE
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio2.visibility = View.GONE
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio3.visibility = View.GONE
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio4.visibility = View.VISIBLE
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio5.visibility = View.GONE
            binding.btnContinue.isEnabled = true
            responseQuestionThree = 4
        }
        binding.layoutPageThreeInclude.tvQuestions3ResponseRadio5.setOnClickListener {
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio1.visibility = View.GONE
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio2.visibility = View.GONE
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio3.visibility = View.GONE
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio4.visibility = View.GONE
            binding.layoutPageThreeInclude.viewQuestion3ResponseRadio5.visibility = View.VISIBLE
            binding.btnContinue.isEnabled = true
            responseQuestionThree = 5
        }

        binding.layoutPageFourInclude.edCommentsPage4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Shows the current length against 500, for example "42/500" after 42 characters.
                binding.layoutPageFourInclude.tvCountCharacters.text =
                    "${binding.layoutPageFourInclude.edCommentsPage4.text.length}/500"

                // Any non-empty text, even only spaces, enables Continue; the stored comment is
                // trimmed, so spaces alone store an empty string.
                if (binding.layoutPageFourInclude.edCommentsPage4.text.length >= 1) {
                    binding.btnContinue.isEnabled = true
                    responseQuestionFour =
                        binding.layoutPageFourInclude.edCommentsPage4.text.toString().trim()
                } else {
                    // Clearing the field disables Continue but leaves the last stored comment in
                    // responseQuestionFour.
                    binding.btnContinue.isEnabled = false
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The hosting context itself must implement OnMainInteractionListener; any other host
        // stops attachment with NotImplementedError.
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }
}
