/*
 * Runs a card-blocking flow: after the stored user's card loads through CardDAO, it shows the
 * reason screen, and its fragments call back here to fetch block reasons, request a one-time code
 * and submit the block. mUser and mCard are set only once the card has loaded. reasonSelected is
 * set only in requestBlockCard, so blockCard must come after it. A successful block clears the
 * cached card, returns RESULT_OK and finishes. The step bar's back and cancel actions are routed
 * through onStepBack and onCancelProgress.
 */
package com.garvira.gazoo.ui.cardblock

import android.app.Activity
import android.os.Bundle
import androidx.core.content.ContextCompat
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
import com.garvira.gazoo.ui.common.FError
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.widgets.StepBar
import org.jetbrains.anko.longToast

class ACardBlock : BaseActivity(), BaseCardBlockFragment.OnCardBlockListener, StepBar.OnStepBarInteractionListener {
    lateinit var binding: ActivityWithStepsBarBinding
    var cardDAO: CardDAO? = null
    lateinit var mUser: UserSession
    private lateinit var mCard: Card
    override fun internetLayoutToShow(): Int? {
        return binding.frame.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithStepsBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(this, binding.root, R.color.colorPrimary)
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        // With no stored user nothing loads, no fragment is shown, and mUser and mCard stay
        // uninitialized, so every later callback that reads them would throw.
        val user = getUserPref(this)
        if (user != null) {
            mUser = user
            showLoading()
            cardDAO = CardDAO.getInstance(this)
            cardDAO?.let { cardDAO ->
                cardDAO.getCard(mUser.cvl, true,
                        { card ->
                            hideLoading()
                            // The success callback assumes a non-null card; a null here throws a
                            // NullPointerException before the reason screen appears.
                            mCard = card!!
                            val reasonFragment = FBlockReasons.newInstance()
                            showFragment(this, reasonFragment, binding.frame.id, FBlockReasons.TAG, false)
                        }, { errorMsg ->
                    hideLoading()
                    // Any failure to load the card closes the activity, since no step works
                    // without a card id.
                    finish()
                })
            }
        }
    }

    /**
     * Reasons reach the caller only when the response data is non-null; otherwise onSuccess is
     * never called and only the loading view is hidden. A failed request shows a toast and closes
     * the screen.
     */
    override fun requestBlockReasons(onSuccess: (reasons: List<String>) -> Unit, onError: () -> Unit) {
        showLoading()
        getCachedAuthenticationHeader { headers ->
            callAPI(this,
                    NetworkManager.CARD.getBlockReasons(headers, mUser.cvl, mCard.id),
                    onSuccess = { response ->
                        response?.data?.let {
                            onSuccess(it)
                        }
                        hideLoading()
                    },
                    onError = { errorMsg ->
                        hideLoading()
                        longToast(ErrorCode.findError(errorMsg.orEmpty()).getTextForError())
                        finish()
                    }
            )
        }
    }

    override fun configHeader(showBack: Boolean, showCancel: Boolean) {
        binding.stepsBar.configView(showBack, getStringCustom(R.string.card_actions_section_block), showCancel, this)
    }

    private lateinit var reasonSelected: String
    override fun requestBlockCard(blockReasonID: String) {
        // Kept here because blockCard sends it later with the code; calling blockCard first throws
        // UninitializedPropertyAccessException.
        reasonSelected = blockReasonID
        showLoading()
        // This request only makes the server issue a code; a success moves on to the code-entry
        // screen, and a failure shows a toast and stays on the reasons screen.
        getCachedAuthenticationHeader { headers ->
            callAPI(this,
                    NetworkManager.CARD.getBlockRequest(headers, mUser.cvl, mCard.id),
                    onSuccess = {
                        val otpFragment = FOtp.newInstance()
                        showFragment(this, otpFragment, binding.frame.id, FOtp.TAG, true)
                        hideLoading()
                    },
                    onError = { errorMsg ->
                        longToast(ErrorCode.findError(errorMsg.orEmpty()).getTextForError())
                        hideLoading()
                    }
            )
        }
    }

    /**
     * Sends the code as "token" and the stored reason in one JSON body.
     */
    override fun blockCard(mOTPCode: String, onError: (error: String) -> Unit) {
        showLoading()
        val params = JsonObject()
        params.addProperty("token", mOTPCode)
        params.addProperty("reason", reasonSelected)
        getCachedAuthenticationHeader { headers ->
            callAPI(this,
                    NetworkManager.CARD.blockCard(headers, mUser.cvl, mCard.id, params),
                    onSuccess = {
                        cardDAO?.clearCardFromMemory()
                        setResult(Activity.RESULT_OK)
                        finish()
                        hideLoading()
                    },
                    onError = { error ->
                        val e = ErrorCode.findError(error.orEmpty())
                        when (e) {
                            // Wrong or expired codes go back to the calling fragment through
                            // onError, so the user can retry in place.
                            ErrorCode.OTP_NOT_MATCHED, ErrorCode.EXPIRED_OTP -> {
                                onError(getStringCustom(e.getTextForError()))
                            }
                            else -> {
                                // Any other error replaces the content with an error screen
                                // instead of returning to the code screen.
                                showFragment(this, FError.newInstance(getStringCustom(R.string.card_block_error_title)) { }, binding.frame.id, FError.TAG, false, true)
                            }
                        }
                        hideLoading()
                    })
        }
    }

    override fun onStepBack() {
        // Pops one fragment when the back stack has entries; otherwise default back handling runs,
        // which closes the activity.
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack() else super.onBackPressed()
    }

    override fun onCancelProgress() {
        finish()
    }

    /**
     * Resending repeats the same block request that issued the first code; success needs no screen
     * change, and errors show a toast.
     */
    override fun onResendCode() {
        getCachedAuthenticationHeader { headers ->
            callAPI(this,
                    NetworkManager.CARD.getBlockRequest(headers, mUser.cvl, mCard.id),
                    onSuccess = {
                    },
                    onError = { errorMsg ->
                        longToast(ErrorCode.findError(errorMsg.orEmpty()).getTextForError())
                    })
        }
    }

    override fun onBackPressed() {
        // While the code screen is present, the system back button does nothing, so leaving that
        // screen is possible only through the step bar's back or cancel.
        if (supportFragmentManager.findFragmentByTag(FOtp.TAG) == null) {
            super.onBackPressed()
        }
    }
}
