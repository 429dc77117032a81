/*
 * Runs a transfer flow inside one activity. Every step is a fragment shown in the same frame,
 * under a step bar. onCreate reads the currency, the balance, the beneficiary list and the
 * selected investment from the intent. It then opens either a welcome screen, when the list is
 * empty, or the beneficiary picker. Step fragments call back through
 * OnTransfersInteractionListener: goToAmountScreen, then requestTransfer. That goes through the
 * shared view model and, on success, swaps in a success screen and stops back presses.
 */
package com.garvira.gazoo.ui.transfers

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.garvira.core.colorStatusBar
import com.garvira.core.copyToClipboard
import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.databinding.ActivityWithStepsBarBinding
import com.garvira.gazoo.databinding.VTransferSuccessBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.main.toolbar.settings.edit.BeneficiariesListResponseModel
import com.garvira.gazoo.ui.main.toolbar.settings.edit.BeneficiaryViewModel
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.intentAddBeneficiaryActivity
import com.garvira.gazoo.widgets.StepBar
import java.math.BigDecimal
import org.jetbrains.anko.longToast

class ATransferOperation : BaseActivity(), OnTransfersInteractionListener, StepBar.OnStepBarInteractionListener {

    companion object {
        const val EXTRA_CURRENCY = "CURRENCY"
        const val EXTRA_BALANCE = "BALANCE"
        const val EXTRA_LIST_RESPONSE = "LIST_RESPONSE"
        const val EXTRA_SELECTED_INVESTMENT = "INVESTMENT"
    }

    private lateinit var mUserCurrency: String
    private var listResponseFirstTime: BeneficiariesListResponseModel? = null
    private lateinit var balance: BigDecimal
    /**
     * Scoped to this activity, so the investment stored in onCreate is still held when
     * requestTransfer reads it later.
     */
    private val sharedViewModel: TransfersViewModel by lazy {
        ViewModelProvider(this).get(TransfersViewModel::class.java)
    }

    internal lateinit var binding: ActivityWithStepsBarBinding

    /**
     * Returns the id of the frame that hosts every step fragment.
     */
    override fun internetLayoutToShow(): Int {
        return binding.frame.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithStepsBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(binding.root, R.color.colorWhiteTwo)
        binding.stepsBar.configView(
            false,
            getStringCustom(R.string.transfer_welcome_screen_progress_bar),
            true,
            this
        )

        // mUserCurrency and balance are lateinit, so the launching intent must supply both before
        // getUserCurrency or goToAmountScreen runs.
        intent?.extras?.getString(EXTRA_CURRENCY)?.let { mUserCurrency = it }
        // The balance arrives as a decimal string, e.g. "150.25". BigDecimal throws
        // NumberFormatException if the string is not numeric.
        intent?.extras?.getString(EXTRA_BALANCE)?.let { balance = BigDecimal(it) }
        intent?.extras?.getSerializable(EXTRA_LIST_RESPONSE)?.let {
            listResponseFirstTime = it as BeneficiariesListResponseModel
        }
        intent?.extras?.getSerializable(EXTRA_SELECTED_INVESTMENT)?.let {
            sharedViewModel.selectedInvestment = it as Investment
        }

        // If the list extra is absent, no fragment is shown here at all.
        listResponseFirstTime?.let {
            if (it.list.isEmpty()) {
                val description = SpannableString.valueOf(
                    getStringCustom(R.string.transfer_welcome_screen_description)
                )
                showFragment(
                    FWelcomeFeature.newInstance(
                        getStringCustom(R.string.transfer_welcome_screen_title),
                        "",
                        getStringCustom(R.string.transfer_welcome_screen_cta_button),
                        R.drawable.ic_transfers,
                        description
                    ) {
                        // The welcome button starts the add-beneficiary screen, and its result
                        // comes back through addBeneficiaryResults.
                        addBeneficiaryResults.launch(intentAddBeneficiaryActivity())
                    },
                    binding.frame.id,
                    FWelcomeFeature.getTAG()
                )
            } else {
                showFragment(
                    FSelectBeneficiary.newInstance(listResponseFirstTime),
                    binding.frame.id,
                    FSelectBeneficiary.TAG,
                    false,
                    true
                )
            }
        }
    }

    /**
     * Switches the step bar to the amount-selection title, with the first flag set to true, unlike
     * the call in onCreate.
     */
    override fun configHeader(showCancel: Boolean, showBack: Boolean) {
        binding.stepsBar.configView(
            true,
            getStringCustom(R.string.transfer_choose_amount_send_to_title),
            true,
            this
        )
    }

    /**
     * Read once, on the first transfer request, and then kept for the life of the activity.
     */
    private val mUser: UserSession? by lazy { getUserPref() }
    override fun requestTransfer(
        beneficiary: BeneficiaryViewModel,
        amountToTransfer: BigDecimal,
        description: String,
        callback: (code: ErrorCode) -> Unit
    ) {
        // Without a user session or a selected investment, nothing runs and the callback is never
        // invoked. A null profileProductId throws at the !! before any request is made.
        mUser?.let {
            sharedViewModel.let { viewModel ->
                viewModel.selectedInvestment?.let { investment ->
                    viewModel.requestTransfer(
                        amountToTransfer = amountToTransfer,
                        description = description,
                        cvl = it.cvl,
                        accountNumber = beneficiary.number,
                        investmentID = investment.profileProductId!!
                    ) { trackingNumber, code ->
                        code?.let { errorCode ->
                            callback(errorCode)
                        } ?: run {
                            // Reached only when the view model reports a null error code. A
                            // non-null code goes back to the caller and nothing else changes.
                            val vTransferSuccessBinding = VTransferSuccessBinding.inflate(layoutInflater)
                            binding.stepsBar.setVisibleOrGone(false)
                            // Appends the beneficiary's name after the localized title, separated
                            // by a space.
                            vTransferSuccessBinding.tvTitle.text =
                                getStringCustom(R.string.transfer_success_title) + " ${beneficiary.name}"
                            // IBAN users get the standard description, and all other beneficiaries
                            // get the external one.
                            vTransferSuccessBinding.tvDescription.text = if (beneficiary.isIbanUser)
                                getStringCustom(R.string.transfer_success_description)
                            else
                                getStringCustom(R.string.transfer_success_external_description)
                            // The tracking row is made visible and given a copy action only when
                            // the view model returns a non-empty number.
                            if (trackingNumber.isNotEmpty()) {
                                vTransferSuccessBinding.tvTrackingNumberValue.text = trackingNumber
                                vTransferSuccessBinding.vTrackingNumber.setVisibleOrGone(true)
                                vTransferSuccessBinding.tvCopy.setOnClickListener {
                                    copyToClipboard(trackingNumber)
                                    longToast(R.string.global_copied_toclipboard_message)
                                }
                            }
                            // Once the transfer is done, back navigation is blocked
                            isBackPressAllowed = false
                            // The inflated success view is handed to the fragment, which attaches
                            // it to its own layout.
                            showFragment(
                                FGenericSuccess(
                                    vTransferSuccessBinding,
                                    getStringCustom(R.string.global_buttons_got_it)
                                ),
                                binding.frame.id,
                                FGenericSuccess.TAG
                            )
                        }
                    }
                }
            }
        }
    }

    override fun goToAmountScreen(beneficiary: BeneficiaryViewModel) {
        // The balance from the intent goes to the amount screen together with the chosen
        // beneficiary.
        showFragment(FAmountTransfer.newInstance(beneficiary, balance), binding.frame.id, FAmountTransfer.TAG)
    }

    override fun getUserCurrency(): String {
        return mUserCurrency
    }

    /**
     * Pops one fragment when the back stack has entries. Otherwise it falls back to the default
     * back handling, which leaves the activity.
     */
    override fun onStepBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else super.onBackPressed()
    }

    /**
     * Set to false once a transfer succeeds, so the system back button then does nothing.
     */
    internal var isBackPressAllowed = true
    override fun onBackPressed() {
        if (isBackPressAllowed) {
            super.onBackPressed()
        }
    }

    override fun onCancelProgress() {
        // Cancelling from the step bar ends the whole flow.
        finish()
    }

    /**
     * Registered as a property initializer, because the result API requires registration before
     * the activity reaches STARTED.
     */
    private val addBeneficiaryResults =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled result leaves the current screen unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                val alias = it.data?.extras?.getString("alias")
                // Opens the picker with no preloaded list and with the alias returned by the add
                // screen, which may be null.
                showFragment(
                    FSelectBeneficiary.newInstance(null, alias),
                    binding.frame.id,
                    FSelectBeneficiary.TAG,
                    false,
                    true
                )
            }
        }
}
