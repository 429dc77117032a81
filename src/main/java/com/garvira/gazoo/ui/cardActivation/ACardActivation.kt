/*
 * Runs a card activation wizard inside one activity. It loads the user's card, then moves through
 * fragments for the last four digits, the PIN, the one-time code and a result screen. Each
 * fragment calls back into this activity, which makes the network request and shows the next step
 * when it succeeds. The digits and the PIN are saved in fields only after their requests succeed,
 * then sent together with the code in the final request, so the callbacks must come in that order.
 * Cancelling, going back or finishing closes the activity with a result code.
 */
package com.garvira.gazoo.ui.cardActivation

import android.app.Activity
import android.os.Bundle
import com.google.gson.JsonObject
import com.garvira.core.colorStatusBar
import com.garvira.core.hideSoftInput
import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.data.daos.CardDAO
import com.garvira.gazoo.data.models.Card
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.databinding.ActivityWithStepsBarBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.common.FError
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.widgets.StepBar
import org.jetbrains.anko.longToast

class ACardActivation : BaseActivity(), StepBar.OnStepBarInteractionListener, BaseCardActivationFragment.OnCardActivationListener {

    internal lateinit var binding: ActivityWithStepsBarBinding
    lateinit var mUser: UserSession
    lateinit var mCard: Card
    lateinit var mLast4Digits: String
    lateinit var mPinCode: String

    /**
     * It is set to null in onDestroy, so later calls through ?. do nothing.
     */
    private var cardDAO: CardDAO? = null//we can cancel it to not receive callbacks

    override fun internetLayoutToShow(): Int {
        return binding.frame.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithStepsBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(binding.root, R.color.colorPrimary)

        // If there is no stored user, nothing is loaded: the frame stays empty and mUser and mCard
        // stay uninitialized.
        getUserPref()?.let { user ->
            mUser = user
            cardDAO = CardDAO.getInstance(this)
            cardDAO?.getCard(mUser.cvl, true, { card ->
                showFragment(FLastFourDigits.newInstance(), binding.frame.id, FLastFourDigits.TAG, false)
                // The !! throws if the DAO reports success with a null card.
                mCard = card!!
            }, {error ->
                longToast(ErrorCode.findError(error.orEmpty()).textForError)
                finish()
            })
        }

    }

    override fun configHeader(showBack: Boolean, showCancel: Boolean) {
        configHeader(showBack, showCancel, this)
    }

    override fun configHeader(showBack: Boolean, showCancel: Boolean, listener: StepBar.OnStepBarInteractionListener) {
        binding.stepsBar.configView(showBack, getStringCustom(R.string.card_activation_title), showCancel, listener)
    }

    override fun onStepBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            // When no step is left on the back stack, the activity handles back as usual, which
            // can reach the onBackPressed override below.
            super.onBackPressed()
        }
    }

    override fun onCancelProgress() {
        hideSoftInput(binding.root)
        // Returns the launching intent together with the cancelled result.
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    override fun onLastDigitsReady(lastFourDigits: String, onError: (ErrorCode) -> Unit) {
        val jsonBody = JsonObject()
        jsonBody.addProperty("last4Digits", lastFourDigits)
        getCachedAuthenticationHeader { authenticationHeader ->
            callAPI(NetworkManager.CARD.validateLastFour(authenticationHeader, mUser.cvl, mCard.id, jsonBody), { _ ->
                mLast4Digits = lastFourDigits
                showFragment(FPinCode.newInstance(), binding.frame.id, FPinCode.TAG, true)
            }, { error ->
                onError(ErrorCode.findError(error.orEmpty()))
            })
        }
    }

    override fun onFirstPinCodeReady(pinCode: String, onSuccess: () -> Boolean, onError: (ErrorCode) -> Unit) {
        val jsonBody = JsonObject()
        jsonBody.addProperty("pin", pinCode)

        showLoading()
        getCachedAuthenticationHeader { authenticationHeader ->
            callAPI(NetworkManager.CARD.validatePIN(authenticationHeader, mUser.cvl, jsonBody), { _ ->
                onSuccess()
                hideLoading()
            }, { error ->
                hideLoading()
                onError(ErrorCode.findError(error.orEmpty()))
            })
        }
    }

    override fun onPinCodeReady(pinCode: String, onError: (ErrorCode) -> Unit) {
        showLoading()
        getCachedAuthenticationHeader { authenticationHeader ->
            callAPI(NetworkManager.CARD.requestActivation(authenticationHeader, mUser.cvl, mCard.id), { _ ->
                hideLoading()
                // The PIN is saved only after the activation request succeeds, for use in
                // onOtpCodeReady.
                mPinCode = pinCode
                showFragment(FOtp.newInstance(), binding.frame.id, FOtp.TAG, true)
            }, { error ->
                hideLoading()
                onError(ErrorCode.findError(error.orEmpty()))
            })
        }
    }

    override fun onResendCode() {
        getCachedAuthenticationHeader { authenticationHeader ->
            callAPI(NetworkManager.CARD.requestActivation(authenticationHeader, mUser.cvl, mCard.id), {}, {})
        }
    }

    override fun onOtpCodeReady(otpCode: String, onError: (ErrorCode) -> Unit) {
        val jsonBody = JsonObject()
        jsonBody.addProperty("token", otpCode)
        // These lateinit fields throw if the earlier steps did not set them.
        jsonBody.addProperty("last4Digits", mLast4Digits)
        jsonBody.addProperty("pin", mPinCode)

        getCachedAuthenticationHeader { authenticationHeader ->
            callAPI(NetworkManager.CARD.activateCard(authenticationHeader, mUser.cvl, mCard.id, jsonBody), { response ->
                colorStatusBar(binding.root, R.color.colorVeryLightGrey)
                // If the response has no data, the cached card is shown instead. apply changes
                // mCard itself, setting its last4Digits to the digits the user entered.
                showFragment(FActivated.newInstance(response?.data ?: mCard.apply { last4Digits = mLast4Digits }), binding.frame.id, FActivated.TAG, false, true)
            }, { error ->
                val code = ErrorCode.findError(error.orEmpty())
                // Only an expired or mismatched code goes back to the fragment for a retry. Any
                // other error is logged and replaces the step with an error screen.
                when (code) {
                    ErrorCode.EXPIRED_OTP, ErrorCode.OTP_NOT_MATCHED -> onError(code)
                    else -> {
                        logError(AnalyticsEvent.ActionName.ACTIVATE_CARD, AnalyticsEvent.EventContext.CARD, error.orEmpty())
                        showFragment(FError.newInstance(getStringCustom(R.string.card_block_error_title)) {}, binding.frame.id, FError.TAG, true, true)
                    }
                }
            })
        }
    }

    override fun onActivationCompleted() {
        // Drops the card held in the DAO's memory before returning RESULT_OK with the launching
        // intent.
        cardDAO?.clearCardFromMemory()
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels DAO work that is still pending so its callbacks no longer reach this activity.
        cardDAO?.cancel()
        cardDAO = null
    }

    override fun onBackPressed() {
        // On the result screen, back counts as finishing activation instead of popping that
        // screen.
        if (supportFragmentManager.findFragmentByTag(FActivated.TAG)?.isAdded == true) {
            onActivationCompleted()
        } else {
            super.onBackPressed()
        }
    }
}
