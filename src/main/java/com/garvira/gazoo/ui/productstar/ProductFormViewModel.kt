/*
 * A view model that runs a five-step product form. It keeps the current step index, a progress
 * percentage and the user's choices (term, inflation option, initial investment, monthly
 * installment, auto payment) in LiveData, and uses ProductFormDAO to fetch minimum monthly amounts
 * and forecasts and to create the investment. The expected order is init first, then getFirstStep,
 * then nextStep/previousStep paired with incrementProgress. The DAO callbacks post their results
 * to LiveData fields. Failures become error events on event.
 */
package com.garvira.gazoo.ui.productstar

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.garvira.core.isNotBlankOrNull
import com.garvira.gazoo.data.daos.ProductFormDAO
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.Product
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.ui.productstar.fragments.FChooseProductInflation
import com.garvira.gazoo.ui.productstar.fragments.FChooseProductInstallment
import com.garvira.gazoo.ui.productstar.fragments.FChooseProductInvestment
import com.garvira.gazoo.ui.productstar.fragments.FChooseProductTerm
import com.garvira.gazoo.ui.productstar.fragments.FProductFormConfirm
import com.garvira.gazoo.ui.productstar.fragments.InflationOption
import com.garvira.gazoo.ui.productstar.fragments.Terms
import com.garvira.gazoo.utils.ConsumableEvent
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProductFormViewModel(application: Application): AndroidViewModel(application) {
    /**
     * Shared by every network method except updateAutoPayment, which calls NetworkManager
     * directly.
     */
    private val productFromDAO = ProductFormDAO.getInstance(application)
    /**
     * Each job is kept so that relaunching the same kind of request first cancels the previous
     * coroutine.
     */
    private var getDetailsForecastJob: Job? = null
    private var searchQueryJob: Job? = null

    /**
     * Index into steps, from 0 to steps.size - 1. It starts at 0, and the methods read it with !!,
     * so it must never be set to null.
     */
    val currentStep = MutableLiveData(0)
    /**
     * Set by init. createInvestment, calculateMinimumMonthly, getCalculatedForecast and
     * getProductName read it, so calling any of them before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentProduct : Product
    /**
     * Set true by getFirstStep and false by resetProgress. Nothing else here changes it.
     */
    var formInitiated: Boolean = false

    var currency = "EUR"
    var balance = BigDecimal(0)

    var productDetailsList : List<ProductDetailsRow> = emptyList()
    var detailsGlossaryList: List<ProductGlossary> = emptyList()
    var confirmGlossaryList: List<ProductGlossary> = emptyList()

    var mInvestment = MutableLiveData<Investment?>(null)

    var progressPercentage = MutableLiveData(0)
    var selectedTerm = MutableLiveData<Terms?>(null)
    var selectedInflation = MutableLiveData<InflationOption?>(null)
    // monthly
    var monthlyInstallment = MutableLiveData<BigDecimal?>(null)
    // auto payment
    var autoPaymentOption = MutableLiveData(false)
    // debt tolerance
    var debtTolerance = MutableLiveData<BigDecimal?>(null)
    var debtToleranceInMonths = MutableLiveData<Int?>(null)
    var installmentDay = MutableLiveData<Int?>(null)
    // initial investment
    var initialInvestment = MutableLiveData<BigDecimal?>(null)
    // set up fee
    var setupFee = MutableLiveData<BigDecimal?>(null)
    // annual setup fee
    var annualSetupFee = MutableLiveData<Map<String, List<Map<String, BigDecimal>>>?>(null)
    // total boost
    var totalBoost = MutableLiveData<BigDecimal?>(null)
    // forecast
    var forecast = MutableLiveData<BigDecimal?>(null)

    var minimumMonthly = MutableLiveData<BigDecimal?>(null)

    var interestRate = MutableLiveData<BigDecimal?>(null)

    var netInterestRate = MutableLiveData<BigDecimal?>(null)

    var netVariableInterestRate = MutableLiveData<BigDecimal?>(null)

    var netBaseInterestRate = MutableLiveData<BigDecimal?>(null)

    val event: MutableLiveData<ConsumableEvent.Event> = MutableLiveData()

    /**
     * The list order fixes the indices that previousStep relies on: 1 is inflation, 2 is
     * investment and 3 is installment.
     */
    var steps : List<BaseFragment> = listOf(
            FChooseProductTerm.getInstance(),
            FChooseProductInflation.getInstance(),
            FChooseProductInvestment.getInstance(),
            FChooseProductInstallment.getInstance(),
            FProductFormConfirm.getInstance()
    )

    fun init(currency: String, balance: BigDecimal, product: Product) {
        this.currency = currency
        this.balance = balance
        this.currentProduct = product
    }

    /**
     * Advances the step and returns its fragment. The step only advances while it is below
     * the last index of steps.
     */
    fun nextStep() : BaseFragment {

        // At the last index (4) the step stays put, so calling this again returns the confirm
        // fragment again.
        if (currentStep.value!! < steps.size - 1) {
            currentStep.value = this.currentStep.value!!.plus(1)
        }

        return steps[currentStep.value!!]
    }

    /**
     * Clears the value entered on the step being left. Steps 0 and 4 clear nothing. It then moves
     * back one step, never below 0, and lowers progress without force.
     */
    fun previousStep() {
        when {
            currentStep.value == 1 -> selectedInflation.value = null
            currentStep.value == 2 -> initialInvestment.value = null
            currentStep.value == 3 -> monthlyInstallment.value = null
        }
        if (currentStep.value!! > 0) {
            currentStep.value = this.currentStep.value!!.minus(1)
            decrementProgress()
        }
    }

    fun getFirstStep() : BaseFragment {
        formInitiated = true
        currentStep.value = 0
        return steps[currentStep.value!!]
    }

    fun incrementProgress() {
        // 100 / steps.size is integer division, which gives 20 for five steps. The cap is 20 ×
        // (step + 1). Example: at step 2, progress 40 becomes 60, and a second call at 60 changes
        // nothing.
        if ((progressPercentage.value ?: 0) < (100 / steps.size) * ((currentStep.value!! + 1))) {
            progressPercentage.value = ((progressPercentage.value ?: 0) + ((100 / steps.size)))
        }
    }

    fun decrementProgress(force: Boolean = false) {
        // No progress value yet: nothing to decrement
        val progress = progressPercentage.value ?: return
        // This runs after the index has already moved back. Example: going from step 2 to step 1
        // with progress 60 gives a threshold of 40, so progress drops to 40. With force, 20 is
        // subtracted whatever the progress is.
        if (progress > ((100 / steps.size)) * ((currentStep.value!! + 1)) || force) {
            progressPercentage.value = (progress - ((100 / steps.size)))
        }
    }

    fun getCurrentStepValue() = currentStep.value!!

    /**
     * Only progress, term and minimum monthly are cleared. currentStep and the other choices keep
     * their values.
     */
    fun resetProgress() {
        formInitiated = false
        progressPercentage.value = 0
        selectedTerm.value = null
        minimumMonthly.value = null
    }

    fun createInvestment(dismissLoading: () -> Unit) {
        // Does nothing unless initial investment, monthly installment and term are all set. The
        // inflation flag passed on is true only when the selected inflationValue is 2.
        if (initialInvestment.value == null || monthlyInstallment.value == null || selectedTerm.value == null) return
        productFromDAO.createInvestment(
                currentProduct.id,
                initialInvestment.value!!,
                monthlyInstallment.value!!,
                selectedInflation.value!!.inflationValue == 2,
                selectedTerm.value!!.termYears,
                installmentDay.value,
                autoPaymentOption.value!!,
        {
            // postValue can be called from any thread, so these callbacks work whichever thread
            // the DAO uses.
            mInvestment.postValue(it)
            event.postValue(ConsumableEvent.getSuccessEvent())
            dismissLoading()
        },
        {
            event.postValue(ConsumableEvent.getErrorEvent(it))
            dismissLoading()
        })
    }


    fun calculateMinimumMonthly(dismissLoading: () -> Unit) {
        // Cleared first so observers see no minimum while the request is pending.
        minimumMonthly.value = null
        // Reads selectedTerm and initialInvestment with !!, so both must be set before this is
        // called. A null inflation choice just gives false.
        GlobalScope.launch(Dispatchers.Main) {
            productFromDAO.getMonthly(
                    selectedTerm.value!!.termYears,
                    initialInvestment.value!!,
                    currentProduct.id,
                    selectedInflation.value == InflationOption.INFLATION_2,
                    currency, {
                minimumMonthly.postValue(it.minimumMonthly)
                dismissLoading()
            }, {
                event.postValue(ConsumableEvent.getErrorEvent(it))
                dismissLoading()
            })
        }
    }

    /**
     * Takes its inputs as arguments rather than from the LiveData fields. Only annualSetupFee and
     * totalBoost are updated, and the previous job is cancelled first.
     */
    fun getDetailsForecast(productId: String, initialInvestment: BigDecimal, monthlyInstallment: BigDecimal, adjustInflation: Boolean, termPeriodInYears: Int, profileProductId: String? = null) {
        getDetailsForecastJob?.cancel()
        getDetailsForecastJob = GlobalScope.launch(Dispatchers.Main) {
            productFromDAO.getForecast(
                productId,
                initialInvestment,
                monthlyInstallment,
                adjustInflation,
                termPeriodInYears,
                profileProductId, {
                annualSetupFee.postValue(it.annualSetupFee)
                totalBoost.postValue(it.boost)
            }, {
                event.postValue(ConsumableEvent.getErrorEvent(it))
            })
        }
    }

    fun getCalculatedForecast() {
        searchQueryJob?.cancel()
        searchQueryJob = GlobalScope.launch(Dispatchers.Main)  {
            // Checked inside the coroutine. If any input is missing, no request is made and no
            // event is posted. A missing inflation choice falls back to FIXED's value.
            if (currentProduct.id.isNotBlankOrNull() && initialInvestment.value != null && monthlyInstallment.value != null && selectedTerm.value != null){
                productFromDAO.getForecast(
                        currentProduct.id,
                        initialInvestment.value!!,
                        monthlyInstallment.value!!,
                        (selectedInflation.value?.inflationValue ?: InflationOption.FIXED.inflationValue)  == 2,
                        selectedTerm.value!!.termYears, null, {
                    // Copies the response fields into LiveData. Unlike getDetailsForecast, this
                    // leaves totalBoost untouched.
                    forecast.postValue(it.balanceForecast)
                    debtToleranceInMonths.postValue(it.debtToleranceInMonths)
                    debtTolerance.postValue(it.debtTolerance)
                    interestRate.postValue(it.interestRate)
                    setupFee.postValue(it.setupFee)
                    annualSetupFee.postValue(it.annualSetupFee)
                    netInterestRate.postValue(it.netInterestRate)
                    netVariableInterestRate.postValue(it.netVariableInterestRate)
                    netBaseInterestRate.postValue(it.netBaseInterestRate)
                }, {
                    event.postValue(ConsumableEvent.getErrorEvent(it))
                })
            }
        }
    }

    fun getProductName(): String {
        // Requires init to have set currentProduct.
        return currentProduct.name.name
    }

    /**
     * Sends a JSON body holding only autoMonthlyInstallment = isChecked, using the fragment's
     * cached authentication header. autoPaymentOption is not changed here.
     */
    fun updateAutoPayment(productId: String, isChecked: Boolean, onSucceed: () -> Unit, onError: () -> Unit, fragment: BaseFragment) {
        val body = JsonObject()
        body.addProperty("autoMonthlyInstallment", isChecked)

        fragment.getCachedAuthenticationHeader {
            callAPI(fragment, NetworkManager.STAR.automateCompletion(it, productId, body), { onSucceed() }, { code ->
                onError()
                // onError runs before the toast. The toast text is looked up from the returned
                // error code.
                fragment.longToast(ErrorCode.findError(code).textForError)
            })
        }
    }
}
