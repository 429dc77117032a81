/*
 * Declares the Retrofit calls for recurring installment products: previewing a forecast, starting,
 * boosting, putting on hold and cancelling an investment, computing a monthly installment and
 * paying pending installments. Each method takes the caller's header map and returns a Call that
 * sends nothing until it is executed or enqueued. Most routes are relative to the client's base
 * URL. One starts with a slash and so replaces the base path.
 */
package com.garvira.gazoo.data.net.requests

import com.google.gson.JsonObject
import com.garvira.gazoo.data.models.RecurringInstallmentForecastResponse
import com.garvira.gazoo.data.models.RecurringInstallmentInvestmentResponse
import com.garvira.gazoo.data.net.responses.PendingInstallmentResponse
import com.garvira.gazoo.data.net.responses.profile.product.CancelInformationResponse
import com.garvira.gazoo.data.net.responses.profile.product.CancelSmartInformationResponse
import com.garvira.gazoo.data.net.responses.profile.product.MonthlyResponse
import com.garvira.gazoo.data.net.responses.profile.product.ProductDetailsResponse
import java.math.BigDecimal
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StarInvestment {

    /**
     * The value passed as investmentId fills the productId placeholder, because Retrofit matches
     * by the annotation and not by the parameter name. Retrofit also URL-encodes it, so an id
     * containing a slash is sent as %2F.
     */
    @POST("recurringInstallmentProduct/{productId}/preview")
    fun getForecast(
        @HeaderMap headers: Map<String, String>,
        @Path("productId") investmentId: String,
        @Body requestBody: JsonObject
    ): Call<RecurringInstallmentForecastResponse>

    @POST("recurringInstallmentProduct/{productId}")
    fun startInvestment(
        @HeaderMap headers: Map<String, String>,
        @Path("productId") installmentId: String,
        @Body requestBody: JsonObject
    ): Call<RecurringInstallmentInvestmentResponse>

    @GET("recurringInstallmentProduct/{investmentId}/cancellation")
    fun cancelRecurrentInformationRequest(
        @HeaderMap headers: Map<String, String>,
        @Path("investmentId") investmentId: String
    ): Call<CancelInformationResponse>

    /**
     * The leading slash makes Retrofit resolve this route from the host root and drop any path in
     * the base URL. With a base URL whose path is /api/v2/, the request still goes to
     * /api/v1/profile/{cvl}/product/{investmentId}/terminationTerms.
     */
    @POST("/api/v1/profile/{cvl}/product/{investmentId}/terminationTerms")
    fun cancelSmartInformationRequest(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvlAccount: String,
        @Path("investmentId") investmentId: String,
        @Body createTransferRequest: JsonObject
    ): Call<CancelSmartInformationResponse>

    /**
     * Query values are written with toString by default and in parameter order. For example,
     * duration 12, amount 1500.50 and adjustInflation true give
     * investmentDuration=12&investmentAmount=1500.50&adjustForInflation=true, followed by
     * currencyCode.
     */
    @GET("recurringInstallmentProduct/{productId}/monthly-installment-inflation")
    fun getMonthlyInstallment(
        @HeaderMap headers: Map<String, String>,
        @Path("productId") productId: String,
        @Query("investmentDuration") investmentDuration: Int,
        @Query("investmentAmount") investmentAmount: BigDecimal,
        @Query("adjustForInflation") adjustInflation: Boolean,
        @Query("currencyCode") currencyCode: String
    ): Call<MonthlyResponse>

    @PATCH("recurringInstallmentProduct/{investmentId}/on-hold")
    fun requestOnHold(
        @HeaderMap headers: Map<String, String>,
        @Path("investmentId") investmentId: String
    ): Call<ProductDetailsResponse>

    @GET("recurringInstallmentProduct/pendingInstallments")
    fun getPendingInstallments(
        @HeaderMap headers: Map<String, String>
    ): Call<PendingInstallmentResponse>

    @POST("recurringInstallmentProduct/{investmentId}/payInstallment")
    fun payInstallment(
        @HeaderMap headers: Map<String, String>,
        @Path("investmentId") investmentId: String
    ): Call<JsonObject>

    @POST("recurringInstallmentProduct/{productId}/boost")
    fun boostInvestment(
        @HeaderMap headers: Map<String, String>,
        @Path("productId") investmentId: String,
        @Body investmentData: JsonObject
    ): Call<ProductDetailsResponse>

    @POST("recurringInstallmentProduct/{productId}/automateCompletion")
    fun automateCompletion(
        @HeaderMap headers: Map<String, String>,
        @Path("productId") investmentId: String,
        @Body investmentData: JsonObject
    ): Call<JsonObject>
}
