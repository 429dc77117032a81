/*
 * Runs a card PIN reset as a step flow inside one activity: it loads the user session and card,
 * then swaps a new-PIN fragment, a one-time-code fragment and a success fragment into
 * binding.frame. The fragments report back through the OnCardResetPinListener callbacks. Each
 * network callback gets an auth header, shows the loader, calls the card API and hides the loader
 * on both success and error. The chosen PIN is kept in mNewPin between the PIN step and the code
 * step, so onOtpCodeReady depends on onPinCodeReady having succeeded first.
 */
package com.garvira.gazoo.ui.cardResetPin

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.gson.JsonObject
import com.garvira.core.colorStatusBar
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
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.widgets.StepBar

class ACardResetPin : BaseActivity(), StepBar.OnStepBarInteractionListener,
    BaseCardRestPinFragment.OnCardResetPinListener {

    //region Variables
    lateinit var binding: ActivityWithStepsBarBinding
    private lateinit var mUser: UserSession
    /**
     * Set only when the card lookup succeeds; its id goes into both the PIN request and the final
     * PIN call.
     */
    private lateinit var mCard: Card
    /**
     * Assigned only after setCardPinRequest succeeds and read when the OTP body is built; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mNewPin: String
    private var cardDAO: CardDAO? = null
    //endregion

    override fun internetLayoutToShow(): Int? {
        return binding.frame.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithStepsBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(
            this, binding.root, R.color.colorPrimary
        )
        window.decorView.setBackgroundColor(
            ContextCompat.getColor(
                this, R.color.colorPrimary
            )
        )

        //region Get user session
        getUserPref(this)?.let {
            // Reached only when getUserPref returns a session; otherwise no card is loaded and the
            // frame stays empty.
            mUser = it

            //region Get Card
            cardDAO = CardDAO.getInstance(this)
            // On success the first step is shown without a back-stack entry, so Back from it
            // leaves the activity; if the lookup fails the activity finishes.
            cardDAO?.getCard(mUser.cvl, true, { card ->
                mCard = card!!
                showFragment(
                    this, FNewPinCode.newInstance() as Fragment, binding.frame.id,
                    FNewPinCode.TAG, addToBackStack = false
                )
            }, {
                finish()
            })
            //endregion
        }
        //endregion
    }

    /**
     * Cancelling from the step bar ends the whole flow, whatever step is showing.
     */
    override fun onCancelProgress() {
        finish()
    }

    override fun configHeader(showBack: Boolean, showCancel: Boolean) {
        binding.stepsBar.configView(
            showBack, getStringCustom(R.string.card_actions_section_reset_pin), showCancel, this
        )
    }

    /**
     * Back events routed to the activity are ignored here.
     */
    override fun onStepBack() {
    }


    /**
     * This overload lets a fragment receive step-bar events itself instead of the activity.
     */
    override fun configHeader(showBack: Boolean, showCancel: Boolean, listener: StepBar.OnStepBarInteractionListener) {
        binding.stepsBar.configView(
            showBack, getStringCustom(R.string.card_actions_section_reset_pin), showCancel,
            listener)
    }

    //region Callbacks
    override fun onFirstPinCodeReady(
        pinCode: String, onSuccess: () -> Unit, onError: (ErrorCode) -> Unit
    ) {
        // Only validates the PIN and reports the result to the caller; it does not change screens.
        // A null error text becomes an empty string before ErrorCode.findError maps it.
        val json = JsonObject().apply {
            addProperty("pin", pinCode)
        }
        getCachedAuthenticationHeader { authHeader ->
            showLoading()
            callAPI(
                context = this,
                call = NetworkManager.CARD.validatePIN(authHeader, mUser.cvl, json),
                onSuccess = {
                    onSuccess.invoke()
                    hideLoading()
                },
                onError = {
                    onError.invoke(ErrorCode.findError(it.orEmpty()))
                    hideLoading()
                })
        }
    }

    override fun onPinCodeReady(pinCode: String, onError: (ErrorCode) -> Unit) {
       getCachedAuthenticationHeader { authHeader ->
            showLoading()
            // Starts the change without sending the PIN. On success the PIN is stored and FOtp is
            // pushed onto the back stack, so Back returns to PIN entry.
            callAPI(
                context = this,
                call = NetworkManager.CARD.setCardPinRequest(authHeader, mUser.cvl, mCard.id),
                onSuccess = {
                    hideLoading()
                    mNewPin = pinCode

                    // Show OTP Fragment
                    showFragment(
                        this, FOtp.newInstance() as Fragment, binding.frame.id, FOtp.TAG,
                        addToBackStack = true
                    )
                },
                onError = {
                    hideLoading()
                    onError.invoke(ErrorCode.findError(it.orEmpty()))
                })
        }
    }

    override fun onOtpCodeReady(otpCode: String, onError: (ErrorCode) -> Unit) {
        // The final request pairs the entered code, as "token", with the PIN stored in the earlier
        // step.
        val json = JsonObject().apply {
            addProperty("token", otpCode)
            addProperty("pin", mNewPin)
        }
        getCachedAuthenticationHeader { authHeader ->
            showLoading()
            // On success FSuccess replaces the stack, so Back cannot return to the code or PIN
            // screens.
            callAPI(
                context = this,
                call = NetworkManager.CARD.setCardPin(
                    authHeader, mUser.cvl, mCard.id, json
                ),
                onSuccess = {
                    hideLoading()
                    showFragment(
                        this, FSuccess.newInstance() as
                                Fragment, binding.frame.id,
                        FSuccess.TAG, addToBackStack = false, cleanPreviousStack = true
                    )
                },
                onError = {
                    hideLoading()
                    onError.invoke(ErrorCode.findError(it.orEmpty()))
                })
        }
    }

    override fun onResendCode() {
        getCachedAuthenticationHeader { authHeader ->
            showLoading()
            // Resending repeats the same request as onPinCodeReady. Its result is ignored apart
            // from hiding the loader, and mNewPin is left as it is.
            callAPI(
                context = this,
                call = NetworkManager.CARD.setCardPinRequest(authHeader, mUser.cvl, mCard.id),
                onSuccess = {
                    hideLoading()
                },
                onError = {
                    hideLoading()
                })
        }
    }

    /**
     * Called from the success step to close the flow.
     */
    override fun onChangePinCompleted() {
        finish()
    }
    //endregion

    override fun onDestroy() {
        // Drops the DAO reference before the base class tears down.
        cardDAO = null
        super.onDestroy()
    }
}
