/*
 * Forwards three product-form requests from callers to a repository and hands results back through
 * callbacks rather than return values: an investment forecast, a minimum monthly installment and
 * the creation of an investment. ProductFormDAO passes every argument unchanged to its
 * ProductFormRepo. RestProductFormRepo builds each request, waits for an auth header from
 * getAuthHeader, then runs the call through performAPICall. A missing response body becomes
 * INVALID_PARAMETER, and a failed call is mapped through ErrorCode.findError. Forecast calls are
 * recorded so that a later forecast can cancel them.
 */
package com.garvira.gazoo.data.daos

import android.app.Application
import android.content.Context

import com.google.gson.JsonObject
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.InvestmentForecast
import com.garvira.gazoo.data.models.RecurringInstallmentForecastResponse
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.getAuthHeader
import com.garvira.gazoo.data.net.managers.performAPICall
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.data.net.responses.profile.product.MinimumMonthly

import java.math.BigDecimal

import retrofit2.Call

/**
 * Holds no state of its own. Any ProductFormRepo can be passed to the constructor, so callers can
 * swap in another data source without changing this class.
 */
class ProductFormDAO(private val repo: ProductFormRepo) {

    companion object {
        /**
         * Builds a new DAO and a new RestProductFormRepo on every call, so the list of forecast
         * calls to cancel belongs to that one instance. Forecasts started through another instance
         * are not cancelled.
         */
        fun getInstance(application: Application): ProductFormDAO {
            val repo: ProductFormRepo = RestProductFormRepo(application.applicationContext)
            return ProductFormDAO(repo)
        }
    }

    /**
     * profileProductId defaults to null and is passed on as is. In the REST implementation,
     * investmentId goes in the request path while profileProductId is sent in the body under the
     * key "investmentId".
     */
    fun getForecast(
        investmentId:String,
        initialInvestment: BigDecimal,
        monthlyInstallment: BigDecimal,
        adjustInflation: Boolean,
        termPeriodInYears: Int,
        profileProductId:String? = null,
        onSuccess: (InvestmentForecast) -> Unit,
        onError: (error: ErrorCode) -> Unit
    ) {
        repo.getForecast(
            investmentId,
            initialInvestment,
            monthlyInstallment,
            adjustInflation,
            termPeriodInYears,
            profileProductId,
            onSuccess,
            onError
        )
    }

    fun getMonthly(
        termPeriodInYears: Int,
        initialInvestment: BigDecimal,
        productId: String,
        adjustInflation: Boolean,
        currencyCode: String,
        onSuccess: (MinimumMonthly) -> Unit,
        onError: (error: ErrorCode) -> Unit
    ) {
        repo.getMonthly(
            termPeriodInYears,
            initialInvestment,
            productId,
            adjustInflation,
            currencyCode,
            onSuccess,
            onError
        )
    }

    fun createInvestment(
        investmentId:String,
        initialInvestment: BigDecimal,
        monthlyInstallment: BigDecimal,
        adjustInflation: Boolean,
        termPeriodInYears: Int,
        installmentDay: Int?,
        autoPayment: Boolean,
        onSuccess: (Investment) -> Unit,
        onError: (error: ErrorCode) -> Unit
    ) {
        repo.createInvestment(
            investmentId,
            initialInvestment,
            monthlyInstallment,
            adjustInflation,
            termPeriodInYears,
            installmentDay,
            autoPayment,
            onSuccess,
            onError
        )
    }


    /**
     * Implementations report their outcome through the onSuccess and onError callbacks instead of
     * returning a value.
     */
    interface ProductFormRepo {
        fun getForecast(
            investmentId: String,
            initialInvestment: BigDecimal,
            monthlyInstallment: BigDecimal,
            adjustInflation: Boolean,
            termPeriodInYears: Int,
            profileProductId: String? = null,
            onSuccess: (InvestmentForecast) -> Unit,
            onError: (error: ErrorCode) -> Unit
        )

        fun getMonthly(
            termPeriodInYears: Int,
            initialInvestment: BigDecimal,
            productId: String,
            adjustInflation: Boolean,
            currencyCode: String,
            onSuccess: (MinimumMonthly) -> Unit,
            onError: (error: ErrorCode) -> Unit
        )

        fun createInvestment(
            investmentId: String,
            initialInvestment: BigDecimal,
            monthlyInstallment: BigDecimal,
            adjustInflation: Boolean,
            termPeriodInYears: Int,
            installmentDay: Int?,
            autoPayment: Boolean,
            onSuccess: (Investment) -> Unit,
            onError: (error: ErrorCode) -> Unit
        )
    }

    class RestProductFormRepo(val context: Context) : ProductFormRepo {
        /**
         * Forecast calls started by this instance. Only getForecast adds to this list, and it
         * cancels every recorded call before it starts a new one.
         */
        private val apiCalls = mutableListOf<Call<*>>()
        /**
         * The forecast call created most recently, set inside the header callback.
         */
        private var call: Call<RecurringInstallmentForecastResponse>? = null

        override fun getForecast(
            investmentId: String,
            initialInvestment: BigDecimal,
            monthlyInstallment: BigDecimal,
            adjustInflation: Boolean,
            termPeriodInYears: Int,
            profileProductId: String?,
            onSuccess: (InvestmentForecast) -> Unit,
            onError: (error: ErrorCode) -> Unit
        ) {
            // The body keys are specific to this endpoint: the term is sent as "termPeriodYears"
            // here but as "termPeriod" in createInvestment.
            val param = JsonObject()
            param.addProperty("initialInvestment", initialInvestment)
            param.addProperty("monthlyInstallment", monthlyInstallment)
            param.addProperty("adjustInflation", adjustInflation)
            param.addProperty("termPeriodYears", termPeriodInYears)
            // The key "investmentId" carries profileProductId, not the investmentId parameter,
            // which is used in the request path.
            param.addProperty("investmentId", profileProductId)

            // The request is built only once the auth header is available, so cancelling and
            // creating the call both happen in that callback, not when getForecast returns.
            context.getAuthHeader { header ->
                // cancel any forecast requests still in flight
                apiCalls.forEach { it.cancel() }
                call = NetworkManager.getSTAR().getForecast(
                    header, investmentId, param
                )
                // The call is recorded before it runs so that the next getForecast can cancel it
                // even if it is still pending.
                call?.let { apiCalls.add(it) }
                // A successful response whose data is null is reported as
                // ErrorCode.INVALID_PARAMETER. A failure is turned into an ErrorCode by
                // ErrorCode.findError.
                performAPICall(context, call,
                    { response ->
                        response?.data?.let { onSuccess.invoke(it) }
                            ?: onError.invoke(ErrorCode.INVALID_PARAMETER)
                    },
                    onError = {
                        onError.invoke(ErrorCode.findError(it))
                    }
                )
            }
        }

        override fun createInvestment(
            investmentId: String,
            initialInvestment: BigDecimal,
            monthlyInstallment: BigDecimal, adjustInflation: Boolean,
            termPeriodInYears: Int,
            installmentDay: Int?,
            autoPayment: Boolean,
            onSuccess: (Investment) -> Unit,
            onError: (error: ErrorCode) -> Unit
        ) {
            val param = JsonObject()
            param.addProperty("amount", initialInvestment)
            param.addProperty("monthlyInstallment", monthlyInstallment)
            param.addProperty("adjustInflation", adjustInflation)
            param.addProperty("termPeriod", termPeriodInYears)
            param.addProperty("autoPayment", autoPayment)
            // When installmentDay is null, the key is left out of the body entirely rather than
            // sent as a null value.
            if (installmentDay != null)
                param.addProperty("installmentDay", installmentDay)

            // Unlike getForecast, nothing here is recorded or cancelled, so repeated calls each
            // send their own request.
            context.getAuthHeader { header ->
                performAPICall(context,
                    NetworkManager.getSTAR()
                        .startInvestment(header, investmentId , param),
                    { response ->
                        response?.data?.let { onSuccess.invoke(it) }
                            ?: onError.invoke(ErrorCode.INVALID_PARAMETER)
                    },
                    onError = {
                        onError.invoke(ErrorCode.findError(it))
                    }
                )
            }
        }

        override fun getMonthly(termPeriodInYears: Int, initialInvestment: BigDecimal,
                                productId: String, adjustInflation: Boolean, currencyCode: String,
                                onSuccess: (MinimumMonthly) -> Unit, onError: (error: ErrorCode) -> Unit) {
            // No JSON body is sent; the values go straight to getMonthlyInstallment in a different
            // order. For example, getMonthly(10, 500, "p1", true, "EUR") sends header, "p1", 10,
            // 500, true, "EUR".
            context.getAuthHeader { header ->
                performAPICall(context,
                    NetworkManager.getSTAR()
                        .getMonthlyInstallment(
                            header, productId, termPeriodInYears, initialInvestment, adjustInflation, currencyCode
                        ),
                    { response->
                        response?.data?.let { onSuccess.invoke(it) }
                            ?: onError.invoke(ErrorCode.INVALID_PARAMETER)
                    },
                    onError = {
                        onError.invoke(ErrorCode.findError(it))
                    }
                )
            }
        }
    }

}
