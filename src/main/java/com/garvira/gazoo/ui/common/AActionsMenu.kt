/*
 * Shows a menu of actions for one investment passed in the launching intent, and reports the
 * chosen action to the caller as a result code with that investment attached before closing.
 * onCreate must read the investment first, because every later step reads mInvestment; it then
 * builds either the re-licensing layout or the standard layout, and afterwards wires the
 * automatic-payment toggles and the deposit receipts row. Which options appear depends on product
 * type, warning level, allowOnHold, canBeCancelled, the user's entity and several remote feature
 * flags. For STAR products with the relicensing flag, the investment is refreshed from the
 * products overview endpoint, which decides whether the enable or the disable automatic-payment
 * button is shown.
 */
package com.garvira.gazoo.ui.common

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.garvira.core.showDialog
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.binding.setVisibleOrInvisible
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.Investment.ProductType
import com.garvira.gazoo.data.models.Investment.WarningLevel
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.data.net.responses.profile.product.ProductsOverviewResponse
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.databinding.AActionsMenuBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.main.components.ConfirmationDialog2
import com.garvira.gazoo.ui.transfers.TransfersDAO
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.enums.Entity
import org.jetbrains.anko.longToast

/**
 * Most options end through finishWithData, so the caller gets one of the companion's result codes
 * and the investment under EXTRA_INVESTMENT. Dismissing the cancel dialog and the plain close
 * buttons finish without setting a result.
 */
class AActionsMenu : BaseActivity() {

    companion object {
        /**
         * The same key is used for the incoming intent extra and for the result intent built in
         * finishWithData.
         */
        const val EXTRA_INVESTMENT = "actions_menu.extra.investment"
        const val RESULT_GO_TO_TRANSFERS = 101
        const val RESULT_GO_TO_WITHDRAWALS = 102
        const val RESULT_GO_TO_CONDITIONS = 103
        const val RESULT_GO_TO_REQUEST_CANCELLATION = 104
        const val RESULT_GO_TO_INVESTMENT_ON_HOLD = 105
        const val RESULT_GO_TO_INVESTMENT_RESUME = 106
        const val RESULT_GO_TO_INVESTMENT_UPDATE = 107
        const val RESULT_GO_TO_INVESTMENT_SHOW_PENDING = 108
    }

    /**
     * Reads binding, which is lateinit, so calling this before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override fun internetLayoutToShow(): Int? {
        return binding.actionMenuContainer.id
    }

    /**
     * When true, the re-licensing close button reports RESULT_GO_TO_INVESTMENT_UPDATE instead of
     * closing silently.
     */
    private var isNecesaryUpdate = false

    private lateinit var binding: AActionsMenuBinding
    /**
     * Assigned in readExtras and replaced in updateInvestments with the server copy, so results
     * sent after a refresh carry the refreshed object. If the extra is absent, the first access
     * throws.
     */
    lateinit var mInvestment: Investment
    /**
     * Loaded once on first access and may be null, in which case transfers, deposit receipts and
     * the UAB-only cancel path are skipped.
     */
    private val mUser: UserSession? by lazy { getUserPref(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The portrait lock is applied on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = AActionsMenuBinding.inflate(layoutInflater)

        setContentView(binding.root)

        readExtras()

        // The re-licensing branch is always cancellable here; the standard branch derives
        // cancellability from the product type in setupUI.
        if (shouldShowReLicencingMenuOptions()) {
            setupUIForActiveInvestment(true)
        } else {
            setupUI()
        }
        configureAutoPaymentButtons()

        val isDepositReceiptsEnabled = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_SGM_DEPOSIT_RECEIPTS)

        // With no stored user neither branch runs, so the receipts row keeps whatever visibility
        // the layout gives it.
        mUser?.let {
            if (isDepositReceiptsEnabled && it.isUAB) {
                configureDepositReceipts()
            } else {
                binding.actionsMenuReceiptsDeposits.visibility = View.GONE
            }
        }
    }

    private fun readExtras() {
        intent?.extras?.let { extras ->
            extras.getSerializable(EXTRA_INVESTMENT)?.let {
                mInvestment = it as Investment
                binding.setWarningLabel(mInvestment.warningLevel)
            }
        }
    }

    //region onCreate
    private fun setupUIForActiveInvestment(isCancellable: Boolean) {
        // In the re-licensing layout, conditions is removed entirely, while the title only becomes
        // invisible and keeps its space.
        binding.actionsMenuConditions.visibility = View.GONE
        binding.actionsMenuTitle.visibility = View.INVISIBLE
        binding.actionsMenuClose.setOnClickListener {
            if (isNecesaryUpdate) {
                // for update
                setResult(RESULT_GO_TO_INVESTMENT_UPDATE)
                finish()
            } else {
                finish()
            }
        }
        if (isCancellable) {
            configureCancelButton()
        }

        // This path sets up on-hold and resume only for STAR products, and
        // configureReLicencingOnHoldOption attaches its own listeners because setupActions never
        // runs here.
        if (mInvestment.isStarProduct()) {
            configureReLicencingOnHoldOption()
        }
    }

    private fun setupUI() {
        // Only recurring installments relabel the conditions entry and evaluate the on-hold and
        // resume options.
        if (mInvestment.productType == ProductType.RECURRING_INSTALLMENT) {
            binding.actionsMenuConditions.text =
                getStringCustom(this, R.string.v3_actions_details)

            configureOnHoldOptions()
        }

        // ACCOUNT gets withdrawals and transfers but no cancellation; every other type gets
        // cancellation but no operations. For example, a RECURRING_INSTALLMENT calls
        // setupActions(false, true).
        if (mInvestment.productType == ProductType.ACCOUNT) {
            setupActions(true, false)
        } else {
            setupActions(false, true)
        }
    }

    /**
     * Deposit receipts VISIBILITY:
     * Showed if:
     *  - remote config enabled Flg
     *  - UAB
     *  - main account
     */
    private fun configureDepositReceipts() {
        // The caller has already checked the flag and UAB status. For a non-main account the row
        // keeps its layout visibility and no listener is attached.
        if (mInvestment.isMainAccount()) {
            binding.actionsMenuReceiptsDeposits.visibility = View.VISIBLE
            binding.actionsMenuReceiptsDeposits.setOnClickListener {
                Log.e("click", "click Deposit Receipts")
                finishWithData(RESULT_GO_TO_INVESTMENT_SHOW_PENDING)
            }
        }
    }

    private fun setupActions(operationsAllowed: Boolean, isCancellable: Boolean) {
        binding.actionsMenuConditions.setOnClickListener {
            finishWithData(RESULT_GO_TO_CONDITIONS)
        }
        // Transfers additionally need a stored user and the transfers feature enabled in
        // TransfersDAO.
        if (operationsAllowed) {
            binding.actionsMenuWithdrawl.setVisibleOrGone(true)
            binding.actionsMenuWithdrawl.setOnClickListener {
                finishWithData(RESULT_GO_TO_WITHDRAWALS)
            }
            if (mUser != null) {
                if (TransfersDAO.getInstance(this).isTransfersFeatureEnabled()) {
                    binding.actionsMenuTransfers.setVisibleOrGone(true)
                    binding.actionsMenuTransfers.setOnClickListener {
                        finishWithData(RESULT_GO_TO_TRANSFERS)
                    }
                }
            }
        }

        // The resume listener is attached regardless of state; the button is only shown when
        // configureOnHoldOptions finds the investment on hold.
        binding.actionsResume.setOnClickListener {
            finishWithData(RESULT_GO_TO_INVESTMENT_RESUME)
        }

        // Without allowOnHold the put-on-hold button gets no listener, so the greyed version from
        // showDisabledOnHold does nothing when tapped.
        if (mInvestment.allowOnHold) {
            binding.actionsPutOnHold.setOnClickListener {
                finishWithData(RESULT_GO_TO_INVESTMENT_ON_HOLD)
            }
        }

        if (isCancellable) {
            configureCancelButton()
        }
        binding.actionsMenuClose.setOnClickListener {
            finish()
        }
    }

    /**
     * Tapping cancellation runs these checks in order. With STAR v7 on, a recurring installment
     * goes straight to the request. Otherwise the confirmation dialog is shown, unless the
     * cancellation-screen flag is on, the user is IBAN_ONLINE_UAB and the product is not a
     * recurring installment; in that case it goes straight to the request.
     */
    private fun configureCancelButton() {
        binding.actionsMenuCancellation.setVisibleOrGone(true)
        binding.actionsMenuCancellation.setOnClickListener {
            // Recurring installments go straight to the cancellation request when STAR v7 is enabled.
            if (checkFlag(FeatureFlag.ENABLE_STAR_V7)) {
                if (mInvestment.productType == ProductType.RECURRING_INSTALLMENT) {
                    finishWithData(RESULT_GO_TO_REQUEST_CANCELLATION)
                    return@setOnClickListener
                }
            }

            if (!checkFlag(FeatureFlag.RELICENCING_CANCELLATION_SCREEN)) {
                showCancelDialog()
            } else {
                // A null user compares unequal to the entity name, so it falls through to the
                // dialog.
                if (mUser?.userEntity != Entity.IBAN_ONLINE_UAB.entityName) {
                    showCancelDialog()
                } else {
                    if (mInvestment.productType == ProductType.RECURRING_INSTALLMENT) {
                        showCancelDialog()
                    } else {
                        finishWithData(RESULT_GO_TO_REQUEST_CANCELLATION)
                    }
                }
            }
        }

        // Applied after the listener is attached; isEnabled = false stops clicks from reaching it.
        if (!mInvestment.canBeCancelled) {
            showDisabledCancellation()
        }
    }
    //endregion

    //region enableAutomaticPayment
    private fun configureAutoPaymentButtons() {
        // STAR
        if (checkFlag(FeatureFlag.ENABLE_RELICENSING_STAR_INVESTMENT)) {
            // The loading overlay is hidden once the refresh returns, whatever its content, or
            // when it fails.
            if (mInvestment.isStarProduct()) {
                // The overlay covers the menu until updateInvestments hides it, either on any
                // successful response or on failure.
                binding.frameLoading.visibility = View.VISIBLE
                updateInvestments({
                    Log.e("success", "Success")
                }, {
                    Log.e("error", "error")
                })

                // profileProductId is force-unwrapped when the button is clicked, so a null id
                // throws there.
                binding.actionsDisablePaymentAutomatic.setOnClickListener {
                    updateAutoPayment(
                        mInvestment.profileProductId!!,
                        false,
                        {
                            // Success after disabling offers enable; the error callback restores
                            // the disable button so the UI matches the unchanged server state.
                            binding.actionsEnablePaymentAutomatic.visibility = View.VISIBLE
                            binding.actionsDisablePaymentAutomatic.visibility = View.GONE
                        },
                        {
                            binding.actionsEnablePaymentAutomatic.visibility = View.GONE
                            binding.actionsDisablePaymentAutomatic.visibility = View.VISIBLE
                        })
                }
                binding.actionsEnablePaymentAutomatic.setOnClickListener {
                    updateAutoPayment(
                        mInvestment.profileProductId!!,
                        true,
                        {
                            // Success after enabling offers disable; on error the enable button is
                            // shown again.
                            binding.actionsEnablePaymentAutomatic.visibility = View.GONE
                            binding.actionsDisablePaymentAutomatic.visibility = View.VISIBLE
                        },
                        {
                            binding.actionsEnablePaymentAutomatic.visibility = View.VISIBLE
                            binding.actionsDisablePaymentAutomatic.visibility = View.GONE
                        })
                }
            }
        }
    }
    //endregion

    //region onCreate
    private fun finishWithData(resultCode: Int) {
        // Carries the current mInvestment, which is the refreshed copy if updateInvestments has
        // already matched it.
        val data = Intent().apply {
            putExtra(EXTRA_INVESTMENT, mInvestment)
        }
        setResult(resultCode, data)
        finish()
    }

    override fun finish() {
        super.finish()
        // Runs on every exit, including finishWithData, so all closes use the fade animation.
        overridePendingTransition(R.anim.com_mixpanel_android_fade_in, R.anim.com_mixpanel_android_fade_out)
    }

    private fun configureOnHoldOptions() {
        // An investment on hold only gets resume; put-on-hold is shown only when STAR v7 is
        // enabled.
        if (mInvestment.warningLevel == WarningLevel.ON_HOLD) {
            binding.actionsResume.setVisibleOrInvisible(true)
        } else {
            if (checkFlag(FeatureFlag.ENABLE_STAR_V7)) {
                // Reached only when the investment is not on hold, so allowOnHold alone decides
                // between the greyed and the normal look.
                if (!mInvestment.allowOnHold || mInvestment.warningLevel == WarningLevel.ON_HOLD) {
                    showDisabledOnHold()
                } else {
                    showEnabledOnHold()
                }
            }
        }
    }

    /**
     * There are three outcomes: on hold shows resume; allowOnHold shows put-on-hold; otherwise
     * both are removed.
     */
    private fun configureReLicencingOnHoldOption() {
        if (mInvestment.warningLevel == WarningLevel.ON_HOLD) {
            binding.actionsResume.setVisibleOrInvisible(true)
            binding.actionsResume.setOnClickListener {
                finishWithData(RESULT_GO_TO_INVESTMENT_RESUME)
            }
        } else if (mInvestment.allowOnHold) {
            showEnabledOnHold()
            binding.actionsPutOnHold.setOnClickListener {
                finishWithData(RESULT_GO_TO_INVESTMENT_ON_HOLD)
            }
        } else if (!mInvestment.allowOnHold) {
            binding.actionsResume.visibility = View.GONE
            binding.actionsPutOnHold.visibility = View.GONE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK for request code 5001 closes this menu as well.
        if (resultCode == RESULT_OK && requestCode == 5001) {
            finish()
        }
    }

    /**
     * True only for an IBAN_ONLINE_UAB user whose product's details-screen flag is on (the SMART
     * flag for non-STAR, the STAR flag for STAR) and whose product is not ACCOUNT. For example, a
     * UAB user with a STAR deposit and the STAR flag on gets true. It reads the preference again
     * rather than using mUser.
     */
    private fun shouldShowReLicencingMenuOptions(): Boolean {
        getUserPref(this)?.let {
            if (it.userEntity == Entity.IBAN_ONLINE_UAB.entityName) {
                if (!((checkFlag(FeatureFlag.RELICENCING_SMART_INVESTMENT_DETAILS_SCREEN) && !mInvestment.isStarProduct()) ||
                        (checkFlag(FeatureFlag.RELICENCING_STAR_INVESTMENT_DETAILS_SCREEN) && mInvestment.isStarProduct())
                    )
                ) {
                    return false
                } else if (mInvestment.productType == ProductType.ACCOUNT) {
                    return false
                } else {
                    return true
                }
            } else {
                return false
            }
        }

        return false
    }

    private fun showCancelDialog() {
        // Confirming sends the cancellation request result with the investment. Dismissing closes
        // the menu without setting a result, so the caller sees the default cancelled code.
        showDialog(
            ConfirmationDialog2.newInstance(
                getStringCustom(this, R.string.cancel_modal_title),
                null,
                getStringCustom(this, R.string.cancel_modal_continue),
                getStringCustom(this, R.string.cancel_modal_go_back),
                object : ConfirmationDialog2.OnConfirmationDialogListener {
                    override fun onConfirmed() {
                        finishWithData(RESULT_GO_TO_REQUEST_CANCELLATION)
                    }
                }, true, null, null,
                onDismiss = {
                    finish()
                }),
            ConfirmationDialog2.TAG
        )
    }

    private fun showDisabledOnHold() {
        binding.actionsPutOnHold.apply {
            setVisibleOrInvisible(true)
            // Greyed icon and text; no click listener is attached in this state.
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_put_onhold_disabled),
                null,
                null,
                null
            )
            setTextColor(ContextCompat.getColor(baseContext, R.color.colorBlueyGrey))
        }
    }

    private fun showEnabledOnHold() {
        binding.actionsPutOnHold.apply {
            setVisibleOrInvisible(true)
            // Only the icon is set, so the text keeps the colour from the layout.
            setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_put_onhold), null, null, null)
        }
    }

    private fun showDisabledCancellation() {
        binding.actionsMenuCancellation.apply {
            isEnabled = false
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_trashbin_gray),
                null,
                null,
                null
            )
            setTextColor(ContextCompat.getColor(baseContext, R.color.colorBlueyGrey))
        }
    }

    private fun updateAutoPayment(productId: String, isChecked: Boolean, onSucceed: () -> Unit, onError: () -> Unit) {
        // The request body is {"autoMonthlyInstallment": isChecked}.
        val params = JsonObject().apply {
            addProperty("autoMonthlyInstallment", isChecked)
        }
        // The header arrives asynchronously. On failure, onError runs before a toast shows the
        // message that ErrorCode maps from the error code.
        getCachedAuthenticationHeader { auth ->
            callAPI(this, NetworkManager.STAR.automateCompletion(auth, productId, params), {
                onSucceed()
            }, { errorCode ->
                onError()

                longToast(ErrorCode.findError(errorCode).textForError)
            })
        }
    }

    /**
     * Fetches the profile overview and looks for the investment with the same profileProductId.
     * When it finds one, it swaps in the server copy and shows the toggle that matches
     * automaticCompletion. onSuccess is accepted but not called here.
     */
    fun updateInvestments(onSuccess: () -> Unit, onError: (() -> Unit)?) {

        // mUser is force-unwrapped when the header is ready, so a missing stored user throws at
        // this point.
        getCachedAuthenticationHeader { authHeader ->
            callAPI(this, NetworkManager.PROFILE_PRODUCTS.overview(authHeader, mUser!!.cvl),
                { response: ProductsOverviewResponse? ->
                    binding.frameLoading.visibility = View.GONE
                    // The overlay is already hidden for any successful response; a null body or no
                    // matching id leaves the toggles at their layout visibility.
                    if (response != null) {
                        val overview = response.data

                        if (overview != null) {
                            for (i in 0 until overview.investments.size) {
                                // break stops at the first matching id, so duplicate ids in the
                                // response use the earliest one.
                                if (mInvestment.profileProductId == overview.investments[i].profileProductId) {
                                    mInvestment = overview.investments[i]

                                    if (mInvestment != null) {
                                        // automaticCompletion true means payments are automated,
                                        // so only the disable button is offered; false offers only
                                        // enable.
                                        if (mInvestment.automaticCompletion) {
                                            binding.actionsEnablePaymentAutomatic.visibility = View.GONE
                                            binding.actionsDisablePaymentAutomatic.visibility = View.VISIBLE
                                            binding.frameLoading.visibility = View.GONE
                                        } else if (!mInvestment.automaticCompletion) {
                                            binding.actionsEnablePaymentAutomatic.visibility = View.VISIBLE
                                            binding.actionsDisablePaymentAutomatic.visibility = View.GONE
                                            binding.frameLoading.visibility = View.GONE
                                        }
                                        break
                                    }
                                }
                            }
                        }
                    }
                }, {
                    // On failure the overlay is hidden only when a callback is supplied;
                    // configureAutoPaymentButtons always passes one.
                    if (onError != null) {
                        binding.frameLoading.visibility = View.GONE
                        onError()
                    }
                })
        }
    }

    //endregion

}
