/*
 * Runs the product cancellation flow inside a single frame. On a fresh start it reads the
 * signed-in user and an Investment from the intent extras, then shows a smart-product screen, a
 * star-product screen, or sends the termination request at once. Hosted fragments call back
 * through the listener methods to fetch cancellation figures, proceed, abort or report completion.
 * Abort returns RESULT_CANCELED and completion returns RESULT_OK, each with the launching intent.
 */
package com.garvira.gazoo.ui.cancellation

import android.app.Activity
import android.os.Bundle
import com.google.gson.JsonObject
import com.garvira.core.colorStatusBar
import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.profile.product.CancelInformationResponse
import com.garvira.gazoo.data.net.responses.profile.product.CancelSmartInformationResponse
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.databinding.ActivityWithStepsBarBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.common.ConfirmationType
import com.garvira.gazoo.ui.common.FConfirmationScreen
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.intentMainActivity
import com.garvira.gazoo.utils.shouldShowReLicencingCancellationScreen
import com.garvira.gazoo.widgets.StepBar

class ACancellation : BaseActivity(), StepBar.OnStepBarInteractionListener,
    BaseCancellationFragment.OnCancellationInteractionListener {

    /**
     * Assigned first thing in onCreate, before internetLayoutToShow or any fragment can read it.
     */
    lateinit var binding: ActivityWithStepsBarBinding
    private lateinit var mInvestment: Investment
    private lateinit var mUser: UserSession

    /**
     * Hands the base class the same frame that holds the cancellation screens.
     */
    override fun internetLayoutToShow() = binding.frame.id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithStepsBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(binding.root, R.color.colorPrimary)

        // finish returns Unit, so return finish() both closes the activity and leaves onCreate
        // when no user is stored.
        mUser = this.getUserPref() ?: return finish()

        // A missing extra gives null and finishes the activity, so mInvestment is set for every
        // later callback.
        mInvestment = (intent?.extras?.getSerializable(
            "key_investment"
        ) as Investment?) ?: return finish()
        // On recreation the fragment manager restores the shown screen, so no new screen or
        // request is started.
        if (savedInstanceState != null) return
        // The smart screen is shown for any product except a recurring installment, and only when
        // this check passes.
        if (shouldShowReLicencingCancellationScreen(this) &&
            mInvestment.productType != Investment.ProductType.RECURRING_INSTALLMENT
        ) {
            showFragment(
                FCancellationSmartProduct.newInstance(mInvestment),
                binding.frame.id,
                FCancellationSmartProduct.TAG,
                false
            )
        } else if (checkFlag(FeatureFlag.ENABLE_STAR_V7) && mInvestment.productType == Investment.ProductType.RECURRING_INSTALLMENT) {
            // Recurring installments get this screen only when ENABLE_STAR_V7 is on. For example,
            // a recurring installment with the flag off falls through to onProceed with no detail
            // screen.
            showFragment(
                FCancellationStarProduct.newInstance(mInvestment),
                binding.frame.id,
                FCancellationStarProduct.TAG,
                false
            )
        } else {
            onProceed()
        }
    }

    override fun onCancelProcess() {
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    override fun onCancelProgress() {
        super.onCancelProgress()
    }

    override fun onProceed() {
        // The header is obtained through a callback, so the request starts only after it is
        // available. The request sends the stored user's cvl and the product id.
        getCachedAuthenticationHeader { header ->
            callAPI(
                NetworkManager.PROFILE_PRODUCTS.terminationRequest(
                    header,
                    mUser.cvl,
                    mInvestment.profileProductId!!
                ),
                {
                    // The confirmation screen takes over the frame. Its callback opens the main
                    // activity and finishes this one, so the flow does not return here.
                    showFragment(
                        FConfirmationScreen.newInstance(ConfirmationType.ON_CANCEL) {
                            startActivity(this.intentMainActivity())
                            finish()
                        },
                        binding.frame.id,
                        FConfirmationScreen.TAG,
                        false
                    )
                },
                {}
            )
        }
    }

    override fun onStepBack() {
        super.onStepBack()
    }

    override fun callRecurrentCancelInformation(
        onSuccess: (CancelInformationResponse) -> Unit,
        onError: () -> Unit
    ) {
        // Sends an empty product id when the investment has none, instead of skipping the call.
        getCachedAuthenticationHeader {
            callAPI(
                NetworkManager.STAR.cancelRecurrentInformationRequest(
                    it,
                    mInvestment.profileProductId ?: ""
                ),
                { response ->
                    response?.let {
                        onSuccess(it)
                    }
                },
                {
                    onError()
                }
            )
        }
    }

    override fun callSmartCancelInformation(
        onSuccess: (CancelSmartInformationResponse) -> Unit,
        onError: () -> Unit
    ) {
        val body = JsonObject()
        // Asks the quote to include the penalty.
        body.addProperty("applyPenalty", true)
        getCachedAuthenticationHeader {
            val productId = mInvestment.profileProductId ?: ""
            // This call reads cvl from preferences again rather than using mUser, and sends an
            // empty string when none is stored.
            callAPI(
                NetworkManager.STAR.cancelSmartInformationRequest(
                    it,
                    this.getUserPref()?.cvl ?: "",
                    productId,
                    body
                ),
                { response ->
                    response?.let {
                        onSuccess(it)
                    }
                },
                {
                    onError()
                }
            )
        }
    }

    override fun onCancellationCompleted() {
        // Hands the launching intent back so the caller sees the finished cancellation.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
