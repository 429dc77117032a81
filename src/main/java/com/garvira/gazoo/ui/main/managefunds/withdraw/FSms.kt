/*
 * Runs the SMS-code step of a withdrawal. It reads the withdraw, the product id and an optional
 * survey from its arguments, then starts the OTP input view with the user's phone. When the view
 * reports a full code, the code is sent with the amount and bank id to the verify endpoint. On
 * success it logs the analytics action, closes the keyboard and input, and shows FWithdrawSuccess
 * with the returned tracking number. An expired or mismatched code marks the input as wrong; any
 * other error shows a toast and navigates back.
 */
package com.garvira.gazoo.ui.main.managefunds.withdraw

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.JsonObject
import com.garvira.core.hideSoftInput
import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseQuestionSurvey
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.models.Withdraw
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.databinding.FOtpBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.widgets.OtpInputView

/**
 * Also acts as the OTP view's listener, which is handed over in onViewCreated.
 */
class FSms : BaseMainFragment(), OtpInputView.OnOtpInputInteractionListener {
    private lateinit var binding: FOtpBinding
    private lateinit var listener: OnMainInteractionListener
    private lateinit var mCurrentUser: UserSession
    var responseQuestionSurvey: ResponseQuestionSurvey? = null
    /**
     * Set only from ARG_WITHDRAW in onViewCreated, so it must be present before onOtpReady or
     * onResendCode read it.
     */
    private lateinit var withdraw: Withdraw
    /**
     * Empty until onViewCreated copies ARG_PROFILE_PRODUCT_ID; the same value goes to both the
     * verify call and the resend request.
     */
    private var profileProductId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FOtpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(
            showBackButton = true,
            title = "",
            rightButton = MainHeader.RightButton.NONE,
            headerColor = MainHeader.HeaderColor.WHITE
        )

        // Read once for the phone number shown to the OTP view; the verify call fetches the
        // current user again for its cvl.
        mCurrentUser = listener.getCurrentUser()

        arguments?.getString(ARG_PROFILE_PRODUCT_ID)?.let {
            profileProductId = it
        }

        // The argument is cast to Withdraw and copied into the lateinit field only when the bundle
        // holds one.
        arguments?.getSerializable(ARG_WITHDRAW)?.let {
            withdraw = (it as Withdraw)
        }

        arguments?.getSerializable(ARG_RESPONSE_QUESTION_SURVEY)?.let {
            responseQuestionSurvey = (it as ResponseQuestionSurvey)
        }

        // Must run after the fields above are set, because callbacks from the view use them.
        binding.vOtpInputView.start(mCurrentUser.phone, this)

    }

    //Code ready
    override fun onOtpReady(otpCode: String) {
        // Uses the first six characters as two groups joined by a dash, e.g. "123456" becomes
        // "123-456"; fewer than six characters makes substring throw.
        val newCode = otpCode.substring(0..2) + "-" + otpCode.substring(3..5)
        verifyWithdrawTokenRequest(
            otpCode = newCode,
            withdraw = withdraw,
            responseQuestionSurvey = responseQuestionSurvey
        )
    }

    //Resend code
    override fun onResendCode() {
        // Delegates resending to the host, passing the same withdraw, product id and survey; the
        // true flag is passed as given.
        listener.callWithdrawRequest(withdraw, true, profileProductId, responseQuestionSurvey)
    }

    /**
     * The verify callbacks call this with true on success, or with false for a rejected code,
     * which keeps the input open and shows its error.
     */
    private fun onSetViewReady(isReady: Boolean, trackingNumber: String?) {
        if (isReady) {
            listener.logActionSuccess(
                AnalyticsEvent.ActionName.COMPLETE_WITHDRAW,
                AnalyticsEvent.EventContext.WITHDRAW_FUNDS
            )
            activity?.let {
                it.hideSoftInput(binding.root)
            }
            binding.vOtpInputView.finish()
            openWithdrawSuccessFragment(trackingNumber)
        } else {
            binding.vOtpInputView.showError()
        }
    }

    private fun openWithdrawSuccessFragment(trackingNumber: String?) {
        showFragment(
            FWithdrawSuccess.newInstance(trackingNumber),
            R.id.frame,
            FWithdrawSuccess.TAG
        )
    }

    private fun verifyWithdrawTokenRequest(
        otpCode: String,
        withdraw: Withdraw,
        responseQuestionSurvey: ResponseQuestionSurvey?
    ) {
        // The body and request are built only once the cached auth header is delivered to this
        // callback.
        getCachedAuthenticationHeader { authHeader ->
            val bodyRequest = JsonObject()
            bodyRequest.addProperty("token", otpCode)
            bodyRequest.addProperty("amount", withdraw.withdrawValue)
            bodyRequest.addProperty("profileBeneficiaryBankId", withdraw.bankId)
            // The satisfactionSurvey object is added only when a survey was passed; each of its
            // four answers maps to one key.
            responseQuestionSurvey?.let {
                val satisfactionSurveyObject = JsonObject()
                satisfactionSurveyObject.addProperty("recommendToFriend", it.responseQuestionOne)
                satisfactionSurveyObject.addProperty("reasonForWithdrawal", it.responseQuestionTwo)
                satisfactionSurveyObject.addProperty(
                    "degreeOfSatisfactionAdvisor",
                    it.responseQuestionThree
                )
                satisfactionSurveyObject.addProperty(
                    "proposalForImprovement",
                    it.responseQuestionFour
                )
                bodyRequest.add("satisfactionSurvey", satisfactionSurveyObject)
            }
            val request = NetworkManager.PROFILE_PRODUCTS.verifyWithdrawTokenRequest(
                headers = authHeader,
                cvl = listener.getCurrentUser().cvl,
                profileProductId = profileProductId,
                body = bodyRequest
            )
            callAPI(this, request, { result ->
                val trackingNumber = result?.data?.trackingNumber
                onSetViewReady(true, trackingNumber)
            }, { errorCode ->
                when (errorCode) {
                    "EXPIRED_OTP" -> {
                        onSetViewReady(false, null)
                    }
                    "OTP_NOT_MATCHED" -> {
                        onSetViewReady(false, null)
                    }
                    else -> {
                        // Covers every other code, including a null one, which becomes an empty
                        // string. The input is finished and the screen is popped, so the user goes
                        // back to the previous step.
                        longToast(ErrorCode.findError(errorCode.orEmpty()).getTextForError())
                        binding.vOtpInputView.finish()
                        requireActivity().onBackPressed()
                    }
                }
            })

        }
    }

    //attach listener
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener; it is stored here before onViewCreated
        // uses it.
        if (context !is OnMainInteractionListener) throw NotImplementedError("$context must implement OnMainInteractionListener")
        listener = context
    }

    //instance
    companion object {
        /**
         * Inside the companion, this refers to the companion object, so the tag is the companion
         * class's canonical name.
         */
        val TAG: String = this::class.java.canonicalName!!

        private const val ARG_WITHDRAW = "arg_withdraw"
        private const val ARG_PROFILE_PRODUCT_ID = "arg_profile_product_id"
        private const val ARG_RESPONSE_QUESTION_SURVEY = "arg_responseQuestionSurvey"

        fun newInstance(
            withdraw: Withdraw?,
            profileProductId: String,
            responseQuestionSurvey: ResponseQuestionSurvey?
        ): FSms {
            // The withdraw and survey are stored as Serializable, and a null value is stored as
            // null, which onViewCreated then skips.
            return FSms().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_WITHDRAW, withdraw)
                    putString(ARG_PROFILE_PRODUCT_ID, profileProductId)
                    putSerializable(ARG_RESPONSE_QUESTION_SURVEY, responseQuestionSurvey)
                }
            }
        }
    }
}
