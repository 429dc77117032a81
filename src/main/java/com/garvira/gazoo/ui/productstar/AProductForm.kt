/*
 * Runs a multi-step product sign-up flow inside one activity. It reads currency, balance and
 * product from the launching intent and passes them to ProductFormViewModel. It then builds the
 * step bar name, the details rows and the glossary entries that the fragments read back from that
 * view model. Fragments call back into the activity to start the form, advance a step or toggle
 * the ready styling, while the view model owns the step index and progress that the step bar and
 * progress bar observe. A success event launches a success screen; on an OK result the investment
 * is refetched by id and returned to this activity's caller.
 */
package com.garvira.gazoo.ui.productstar

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvira.core.colorStatusBar
import com.garvira.core.showDialog
import com.garvira.core.showFragment
import com.garvira.core.toPercent
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.binding.setVisibleOrInvisible
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.Investment.IbanProduct.antares
import com.garvira.gazoo.data.models.Investment.IbanProduct.aura
import com.garvira.gazoo.data.models.Investment.IbanProduct.star_green
import com.garvira.gazoo.data.models.Product
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.databinding.AProductFormBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.main.components.DirectDebitConfirmationDialog
import com.garvira.gazoo.ui.productstar.fragments.FChooseProductTerm
import com.garvira.gazoo.ui.productstar.fragments.FProductDetails
import com.garvira.gazoo.utils.ConsumableEvent
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.intentProductStarSuccessActivity
import com.garvira.gazoo.widgets.StepBar
import java.io.Serializable
import java.math.BigDecimal

/**
 * The class implements three listener interfaces so fragments, the step bar and the cancel dialog
 * can all call straight back into it. Callers must supply all three of EXTRA_CURRENCY,
 * EXTRA_BALANCE and EXTRA_PRODUCT. Without them the view model is never initialised and no detail
 * or glossary lists are built.
 */
class AProductForm : BaseActivity(), OnProductFormInteractionListener, StepBar.OnStepBarInteractionListener, CancelConfirmationDialog.OnConfirmationDialogListener {

    companion object {

        /**
         * Read with getSerializable and cast directly to BigDecimal. A missing value or a value of
         * another type makes the cast throw.
         */
        const val EXTRA_BALANCE = "BALANCE"

        /**
         * Read with getString. A null value reaches the view model as an empty currency string,
         * which is later used to format every money row.
         */
        const val EXTRA_CURRENCY = "CURRENCY"

        /**
         * Cast to Product with no null check, so the caller must put a Serializable Product under
         * this key.
         */
        const val EXTRA_PRODUCT = "EXTRA_PRODUCT"

        /**
         * The key is used in both directions. It is read from the success screen's result data to
         * get the investment id. It is also written into this activity's own result intent to
         * carry the refreshed investment back to the caller.
         */
        const val EXTRA_INVESTMENT = "EXTRA_INVESTMENT"
    }

    /**
     * Receives the success screen's result. On RESULT_OK the returned investment's id is used to
     * fetch the latest investment from the server, and that object is passed back to this
     * activity's caller. Any other result code just finishes. Registration happens at construction
     * time because the Activity Result API requires registering before the activity is started.
     */
    private val starSuccessResult =  registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Loading is shown before the request. Both the success callback and the failure
            // callback hide it again.
            showLoading()
            it.data?.apply {
                (getSerializableExtra(EXTRA_INVESTMENT) as Investment?)?.apply {
                    // The auth header arrives as the lambda parameter it. It becomes the first
                    // argument of getProductById, so the request is only built once a header is
                    // available.
                    getCachedAuthenticationHeader {
                        // The user's cvl and the investmentId are both force-unwrapped. A missing
                        // user preference or a missing id throws here instead of reaching the
                        // error callback below.
                        callAPI(this@AProductForm, NetworkManager.PROFILE_PRODUCTS.getProductById(it, getUserPref()?.cvl!!, investmentId!!), { response ->
                            val investment = response?.data
                            hideLoading()
                            // Inside this apply, intent is the activity's own launching intent,
                            // reused as the result. The caller therefore gets back its original
                            // extras plus the refreshed investment under EXTRA_INVESTMENT.
                            intent.apply {
                                // A response with no data stores a null extra, and the result is
                                // still sent as RESULT_OK.
                                putExtra(EXTRA_INVESTMENT, investment as Serializable?)
                                setResult(Activity.RESULT_OK, this)
                                finish()
                            }
                        }, {
                            // On failure the request path is logged alongside the recorded
                            // exception. The activity then finishes without calling setResult, so
                            // the caller sees RESULT_CANCELED.
                            FirebaseCrashlytics.getInstance().log("@GET(profile/${getUserPref()?.cvl!!}/product/${investmentId})")
                            FirebaseCrashlytics.getInstance().recordException(Throwable(it))
                            hideLoading()
                            finish()
                        })
                    }
                }
            }
        } else {
            // Cancelling or backing out of the success screen closes this form as well, again
            // without setting a result.
            finish()
        }
    }

    /**
     * Created lazily on first access, after the activity exists. ViewModelProvider scopes it to
     * this activity, so the same instance, with its step index and lists, survives configuration
     * changes.
     */
    private val viewModel: ProductFormViewModel by lazy {
        ViewModelProvider(this).get(ProductFormViewModel::class.java)
    }

    /**
     * Assigned at the start of onCreate. internetLayoutToShow reads it, so calling that method
     * before onCreate throws.
     */
    lateinit var binding: AProductFormBinding
    /**
     * Read once in onCreate from the remote flag. Together with isUab it decides whether the rate
     * label is built and which details list setupDetails assigns.
     */
    var isFeatureUABTax: Boolean = false
    var isUab: Boolean = false
    /**
     * Stays empty unless the flag and isUab are both true and the product has both rates. Both
     * isUab details lists use it as the value of the net interest rate row. When the flag is off,
     * that row therefore holds an empty string.
     */
    var productInterestRate: String = ""

    /**
     * Overrides the base class hook with the fragment container id. onStartProductForm and
     * nextStep also pass it to showFragment as their container.
     */
    override fun internetLayoutToShow() = binding.frame.id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AProductFormBinding.inflate(layoutInflater)
        // The flag must be read before setupDetails runs further down, because the list choice
        // there depends on it.
        isFeatureUABTax = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_UAB_TAX_PAYMENT)
        setContentView(binding.root)
        // Needed so LiveData bound in the layout through productFormViewModel updates along with
        // this activity's lifecycle.
        binding.lifecycleOwner = this
        colorStatusBar(this, binding.root, R.color.colorWhiteTwo)
        binding.productFormViewModel = viewModel
        // getUserPref is force-unwrapped, so this activity cannot start without stored user
        // preferences.
        isUab = getUserPref()!!.isUAB
        intent?.extras?.apply {
            // All three extras must be present. Otherwise init, the rate label and setupDetails
            // are all skipped, and the step bar is never configured.
            if (containsKey(EXTRA_CURRENCY) && containsKey(EXTRA_BALANCE) && containsKey(EXTRA_PRODUCT)) {
                // init must run before the rate block and setupDetails, because both read
                // viewModel.currentProduct.
                viewModel.init(
                    getString(EXTRA_CURRENCY) ?: "",
                    getSerializable(EXTRA_BALANCE) as BigDecimal,
                    getSerializable(EXTRA_PRODUCT) as Product
                )

                // The label is built only when the tax flag and isUab are both true and both rates
                // are non-null. For a net rate r, the label is r.toPercent(), then a space, the
                // annual equivalent rate string, a space, and the star tag string.
                if (isFeatureUABTax && isUab)  viewModel.currentProduct.netInterestRate?.let { netRate ->
                        viewModel.currentProduct.interestRate?.let { grossRate ->
                            val netInterestRateLabel = netRate.toPercent()
                            val grossInterestRateLabel = grossRate.toPercent()
                            productInterestRate = netInterestRateLabel + " " + getStringCustom(R.string.global_annual_equivalent_rate) +
                                    " " + getStringCustom(R.string.invest_tag_star)
                        }
                    }

                // This runs after productInterestRate is assigned, so the net interest rate row in
                // the isUab list picks up the finished label.
                setupDetails()
            }
        }
        // The starting tint is black. The progress observer at 100 and setAsReady(true) later
        // switch it to green, and setAsReady(false) switches it back.
        binding.vProgressBar.progressTintList = ColorStateList.valueOf(Color.BLACK)
        // Step indices start at zero, so step 0 appears as 1 in the header string. The
        // formInitiated check leaves the product name title in place until the form has actually
        // started.
        viewModel.currentStep.observe(this) {
            if (viewModel.formInitiated) binding.vStepBar.setTitle(getStringCustom(
                R.string.header_dynamic_step_tracker,
                it + 1
            ))
        }
        // Only a value of exactly 100 changes anything here. Lower values do not restore the black
        // title or tint, so that reset is left to setAsReady(false).
        viewModel.progressPercentage.observe(this) {
            if (it == 100) {
                binding.vStepBar.setTitle(getStringCustom(
                    R.string.confirm_details_screen_header_ready
                ))
                binding.vStepBar.setTitleColor(R.color.colorCoolGreen)
                binding.vProgressBar.progressTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(
                        this,
                        R.color.colorCoolGreen
                    ))
            }
        }
        // After recreation the fragment manager restores its own fragments and back stack. Adding
        // the details fragment again would stack a duplicate.
        if (savedInstanceState == null) showFragment(FProductDetails.getInstance(), binding.frame.id, FProductDetails.TAG)
        // Registered after the first fragment is shown. LiveData replays the latest event to a new
        // observer, which is why the event is wrapped in a consumable holder.
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.event.observe(this) {
            // peek checks the type without consuming, so events of other types are left untouched.
            // A success event is consumed before navigating, so a replay after rotation does not
            // launch the success screen a second time.
            if (it.peek() is ConsumableEvent.SuccessEvent) {
                it.consume()
                // mInvestment must already hold a value when the success event is emitted; the !!
                // throws otherwise.
                showSuccessScreen(viewModel.mInvestment.value!!)
            }
        }
    }

    /**
     * Builds every product-dependent string and stores the results on the view model, so it must
     * run after viewModel.init. The product name picks one of four text sets for the name,
     * descriptions and commission. The two flags then pick which details list is stored. Finally
     * the glossary is built and shared with the confirm step.
     */
    private fun setupDetails() {
        val ibanStar: String
        val initialInvestmentDescription: String
        val monthlyInstallmentDescription: String
        val commissionDescription: String
        val commissionValue: String

        // antares, star_green and aura show a commission range built from the minimum and maximum
        // setup fee percentages, and both must be non-null. Any other name gets fixed commission
        // texts, plus a monthly installment description formatted with the product's minimum
        // installment in the view model currency.
        when (viewModel.currentProduct.name) {
            antares -> {
                ibanStar = getStringCustom(
                    R.string.global_product_complete_name_star_pt_it
                )
                initialInvestmentDescription = getStringCustom(
                    R.string.detail_page_glossary_intial_investment_description_pt_it
                )
                monthlyInstallmentDescription = getStringCustom(
                    R.string.detail_page_glossary_monthly_installment_description_pt_it
                )
                commissionDescription = getStringCustom(
                    R.string.detail_page_glossary_commission_description_pt_it
                )
                commissionValue = getStringCustom(
                    R.string.detail_page_details_commission_value_interval_android,
                    viewModel.currentProduct.minimumSetupFeePercentage!!.toPercent(),
                    viewModel.currentProduct.maximumSetupFeePercentage!!.toPercent()
                )
            }
            // star_green reuses the aura glossary descriptions and differs from aura only in its
            // product name string.
            star_green -> {
                ibanStar = getStringCustom(
                    R.string.global_product_name_star_green
                )
                initialInvestmentDescription = getStringCustom(
                    R.string.detail_page_glossary_intial_investment_description_aura
                )
                monthlyInstallmentDescription = getStringCustom(
                    R.string.detail_page_glossary_monthly_installment_description_aura
                )
                commissionDescription = getStringCustom(
                    R.string.detail_page_glossary_commission_description_aura
                )
                commissionValue = getStringCustom(
                    R.string.detail_page_details_commission_value_interval_android,
                    viewModel.currentProduct.minimumSetupFeePercentage!!.toPercent(),
                    viewModel.currentProduct.maximumSetupFeePercentage!!.toPercent()
                )
            }
            aura -> {
                ibanStar = getStringCustom(
                    R.string.global_product_complete_name_aura
                )
                initialInvestmentDescription = getStringCustom(
                    R.string.detail_page_glossary_intial_investment_description_aura
                )
                monthlyInstallmentDescription = getStringCustom(
                    R.string.detail_page_glossary_monthly_installment_description_aura
                )
                commissionDescription = getStringCustom(
                    R.string.detail_page_glossary_commission_description_aura
                )
                commissionValue = getStringCustom(
                    R.string.detail_page_details_commission_value_interval_android,
                    viewModel.currentProduct.minimumSetupFeePercentage!!.toPercent(),
                    viewModel.currentProduct.maximumSetupFeePercentage!!.toPercent()
                )
            }
            else -> {
                ibanStar = getStringCustom(
                    R.string.global_product_complete_name_star
                )
                initialInvestmentDescription = getStringCustom(
                    R.string.detail_page_glossary_intial_investment_description
                )
                monthlyInstallmentDescription = getStringCustom(
                    R.string.detail_page_glossary_monthly_installment_description,
                    viewModel.currentProduct.minimumMonthlyInstallment.toMoney(viewModel.currency)
                )
                commissionDescription = getStringCustom(
                    R.string.detail_page_glossary_commission_description
                )
                commissionValue =
                    getStringCustom(R.string.detail_page_details_commission_value)
            }
        }
        binding.apply {
            // The product name string is passed to the step bar, and this activity is registered
            // as the step bar's listener for its back and cancel callbacks.
            vStepBar.configView(true, ibanStar, true, this@AProductForm)
        }
        // The four branches cover every combination of the two flags, so exactly one list is
        // assigned on each call. Both isUab lists have twelve rows, including the net interest
        // rate row that shows productInterestRate. Both non-isUab lists have eleven rows and leave
        // that row out. Money rows use the product's minimum deposit and minimum installment
        // formatted in the view model currency, and the commission row takes the value chosen per
        // product above.
        if (isFeatureUABTax && isUab) viewModel.productDetailsList = listOf(
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_minimum_initial_investment_label
                ),
                viewModel.currentProduct.minimumDepositAmount.toMoney(viewModel.currency)
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_minimum_monthly_installment_label
                ),
                viewModel.currentProduct.minimumMonthlyInstallment.toMoney(viewModel.currency)
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_forecast_label
                ),
                getStringCustom(
                    R.string.detail_page_details_service_retainer_payback_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_term_label
                ),
                getStringCustom(
                    R.string.detail_page_details_term_value_new
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_interest_rate_label
                ),
                getStringCustom(
                    R.string.detail_page_details_interest_rate_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.conditions_applied_net_interest_rate_and_bonus
                ),
                productInterestRate
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_installment_inflation_label
                ),
                getStringCustom(
                    R.string.detail_page_details_service_retainer_payback_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_commission_label
                ),
                commissionValue
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_cancelation_fee_label
                ),
                getStringCustom(
                    R.string.detail_page_details_cancelation_fee_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.v3_detail_page_details_installment_date_label
                ),
                getStringCustom(
                    R.string.v3_detail_page_details_installment_date_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.v3_detail_page_details_debt_tolerance_label
                ),
                getStringCustom(
                    R.string.detail_page_details_service_retainer_payback_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_service_retainer_payback_label
                ),
                getStringCustom(
                    R.string.detail_page_details_service_retainer_payback_value
                )
            )
        ) else if(!isFeatureUABTax && isUab)  viewModel.productDetailsList = listOf(
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_minimum_initial_investment_label
                ),
                viewModel.currentProduct.minimumDepositAmount.toMoney(viewModel.currency)
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_minimum_monthly_installment_label
                ),
                viewModel.currentProduct.minimumMonthlyInstallment.toMoney(viewModel.currency)
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_forecast_label
                ),
                getStringCustom(
                    R.string.detail_page_details_service_retainer_payback_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_term_label
                ),
                getStringCustom(
                    R.string.detail_page_details_term_value_new
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_interest_rate_label
                ),
                getStringCustom(
                    R.string.detail_page_details_interest_rate_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.conditions_applied_net_interest_rate_and_bonus
                ),
                productInterestRate
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_installment_inflation_label
                ),
                getStringCustom(
                    R.string.detail_page_details_service_retainer_payback_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_commission_label
                ),
                commissionValue
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_cancelation_fee_label
                ),
                getStringCustom(
                    R.string.detail_page_details_cancelation_fee_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.v3_detail_page_details_installment_date_label
                ),
                getStringCustom(
                    R.string.v3_detail_page_details_installment_date_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.v3_detail_page_details_debt_tolerance_label
                ),
                getStringCustom(
                    R.string.detail_page_details_service_retainer_payback_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_service_retainer_payback_label
                ),
                getStringCustom(
                    R.string.detail_page_details_service_retainer_payback_value
                )
            )
        ) else if (isFeatureUABTax && !isUab) viewModel.productDetailsList = listOf(
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_minimum_initial_investment_label
                ),
                viewModel.currentProduct.minimumDepositAmount.toMoney(viewModel.currency)
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_minimum_monthly_installment_label
                ),
                viewModel.currentProduct.minimumMonthlyInstallment.toMoney(viewModel.currency)
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_forecast_label
                ),
                getStringCustom(
                    R.string.detail_page_details_service_retainer_payback_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_term_label
                ),
                getStringCustom(
                    R.string.detail_page_details_term_value_new
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_interest_rate_label
                ),
                getStringCustom(
                    R.string.detail_page_details_interest_rate_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_installment_inflation_label
                ),
                getStringCustom(
                    R.string.detail_page_details_service_retainer_payback_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_commission_label
                ),
                commissionValue
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_cancelation_fee_label
                ),
                getStringCustom(
                    R.string.detail_page_details_cancelation_fee_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.v3_detail_page_details_installment_date_label
                ),
                getStringCustom(
                    R.string.v3_detail_page_details_installment_date_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.v3_detail_page_details_debt_tolerance_label
                ),
                getStringCustom(
                    R.string.detail_page_details_service_retainer_payback_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_service_retainer_payback_label
                ),
                getStringCustom(
                    R.string.detail_page_details_service_retainer_payback_value
                )
            )
        ) else if (!isFeatureUABTax && !isUab)  viewModel.productDetailsList = listOf(
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_minimum_initial_investment_label
                ),
                viewModel.currentProduct.minimumDepositAmount.toMoney(viewModel.currency)
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_minimum_monthly_installment_label
                ),
                viewModel.currentProduct.minimumMonthlyInstallment.toMoney(viewModel.currency)
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_forecast_label
                ),
                getStringCustom(
                    R.string.detail_page_details_service_retainer_payback_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_term_label
                ),
                getStringCustom(
                    R.string.detail_page_details_term_value_new
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_interest_rate_label
                ),
                getStringCustom(
                    R.string.detail_page_details_interest_rate_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_installment_inflation_label
                ),
                getStringCustom(
                    R.string.detail_page_details_service_retainer_payback_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_commission_label
                ),
                commissionValue
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_cancelation_fee_label
                ),
                getStringCustom(
                    R.string.detail_page_details_cancelation_fee_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.v3_detail_page_details_installment_date_label
                ),
                getStringCustom(
                    R.string.v3_detail_page_details_installment_date_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.v3_detail_page_details_debt_tolerance_label
                ),
                getStringCustom(
                    R.string.detail_page_details_service_retainer_payback_value
                )
            ),
            ProductDetailsRow(
                getStringCustom(
                    R.string.detail_page_details_service_retainer_payback_label
                ),
                getStringCustom(
                    R.string.detail_page_details_service_retainer_payback_value
                )
            )
          )

        // The glossary always has eleven entries in a fixed order, whatever the flags are. Only
        // the initial investment, monthly installment and commission descriptions come from the
        // per-product choice above.
        viewModel.apply {
            detailsGlossaryList = listOf(
                ProductGlossary(
                    getStringCustom(
                        R.string.detail_page_glossary_intial_investment_title
                    ),
                    initialInvestmentDescription
                ),
                ProductGlossary(
                    getStringCustom(
                        R.string.detail_page_glossary_monthly_installment_title
                    ),
                    monthlyInstallmentDescription
                ),
                ProductGlossary(
                    getStringCustom(
                        R.string.detail_page_glossary_forecast_title
                    ),
                    getStringCustom(
                        R.string.detail_page_glossary_forecast_description
                    )
                ),
                ProductGlossary(
                    getStringCustom(
                        R.string.detail_page_glossary_term_title
                    ),
                    getStringCustom(
                        R.string.detail_page_glossary_term_description_new
                    )
                ),
                ProductGlossary(
                    getStringCustom(
                        R.string.detail_page_glossary_interest_rate_title
                    ),
                    getStringCustom(
                        R.string.detail_page_glossary_interest_rate_description
                    )
                ),
                ProductGlossary(
                    getStringCustom(
                        R.string.detail_page_glossary_installment_inflation_title
                    ),
                    getStringCustom(
                        R.string.detail_page_glossary_installment_inflation_description
                    )
                ),
                ProductGlossary(
                    getStringCustom(
                        R.string.detail_page_glossary_commission_title
                    ),
                    commissionDescription
                ),
                ProductGlossary(
                    getStringCustom(
                        R.string.detail_page_glossary_cancelation_fee_title
                    ),
                    getStringCustom(
                        R.string.detail_page_glossary_cancelation_fee_description
                    )
                ),
                ProductGlossary(
                    getStringCustom(
                        R.string.v3_detail_page_glossary_installment_date_title
                    ),
                    getStringCustom(
                        R.string.v3_detail_page_glossary_installment_date_description
                    )
                ),
                ProductGlossary(
                    getStringCustom(
                        R.string.v3_detail_page_glossary_debt_tolerance_title
                    ),
                    getStringCustom(
                        R.string.v3_detail_page_glossary_debt_tolerance_description
                    )
                ),
                ProductGlossary(
                    getStringCustom(
                        R.string.detail_page_glossary_service_retainer_payback_title
                    ),
                    getStringCustom(
                        R.string.detail_page_glossary_service_retainer_payback_description
                    )
                )
            )
            // The confirm step receives the same list reference, not a copy, so both screens show
            // identical glossary entries.
            confirmGlossaryList = detailsGlossaryList
        }
    }

    /**
     * Listener callback that starts the form. It reveals the progress bar and shows the fragment
     * returned by the view model's getFirstStep, added under FChooseProductTerm.TAG.
     */
    override fun onStartProductForm() {
        setVisibleOrGone(binding.vProgressBar, true)
        showFragment(
            viewModel.getFirstStep(),
            internetLayoutToShow(), FChooseProductTerm.TAG
        )
    }

    /**
     * The view model's nextStep supplies the fragment to show, and it is added under its own tag.
     * Back navigation later pops these fragments one at a time.
     */
    override fun nextStep() {
        viewModel.nextStep().apply {
            this@AProductForm.showFragment(this, internetLayoutToShow(), this.tag)
        }
    }

    /**
     * true applies the same green title and tint that the progress observer uses at 100. false
     * restores black with the step 5 header string, so a fragment can undo the ready state.
     */
    override fun setAsReady(ready: Boolean) {
        if (ready) {
            binding.vStepBar.setTitle(getStringCustom(
                R.string.confirm_details_screen_header_ready
            ))
            binding.vStepBar.setTitleColor(R.color.colorCoolGreen)
            binding.vProgressBar.progressTintList =
                ColorStateList.valueOf(ContextCompat.getColor(
                    this,
                    R.color.colorCoolGreen
                ))
        } else {
            binding.vStepBar.setTitle(getStringCustom(
                R.string.confirm_details_screen_header_step_5
            ))
            binding.vStepBar.setTitleColor(R.color.colorBlack)
            binding.vProgressBar.progressTintList =
                ColorStateList.valueOf(ContextCompat.getColor(
                    this,
                    R.color.colorBlack
                ))
        }
    }

    /**
     * The step bar's back action and the system back button both go through processBackPressed, so
     * the view model's step index and the fragment back stack move together.
     */
    override fun onStepBack() {
        processBackPressed()
    }

    override fun onBackPressed() {
        processBackPressed()
    }

    /**
     * Shows the cancel confirmation dialog with this activity as its listener. Confirming there
     * reaches onCancelConfirmed, which closes the form.
     */
    override fun onCancelProgress() {
        showDialog(
            this, CancelConfirmationDialog.newInstance(this),
            DirectDebitConfirmationDialog.TAG
        )
    }

    /**
     * With more than one back stack entry, one fragment is popped. Before the pop, a step index
     * above 0 is decremented; at step 0 the progress is reset, the progress bar hidden and the
     * title set to the generic product name. With one entry or none, the activity finishes.
     * Example: two entries at step 0 takes the reset branch, then pops back one fragment.
     */
    private fun processBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            if (viewModel.getCurrentStepValue() > 0) {
                viewModel.previousStep()
            } else {
                binding.vStepBar.setTitle(getStringCustom(
                    R.string.global_product_complete_name_star
                ))
                viewModel.resetProgress()
                setVisibleOrInvisible(binding.vProgressBar, false)
            }
            // The pop happens after the view model update in both branches, so the step index
            // already matches the fragment being returned to when its observers fire.
            supportFragmentManager.popBackStack()
        } else finish()
    }

    /**
     * Finishes without calling setResult, so the caller sees RESULT_CANCELED.
     */
    override fun onCancelConfirmed() {
        finish()
    }

    private fun showSuccessScreen(investment: Investment) {
        // Launched through starSuccessResult, so the success screen's result comes back to the
        // callback at the top of the class, which refetches the investment and returns it.
        starSuccessResult.launch(intentProductStarSuccessActivity(investment))
    }
}
