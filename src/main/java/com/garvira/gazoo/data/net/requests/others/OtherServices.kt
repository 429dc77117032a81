/*
 * Declares a Retrofit interface for linked-account endpoints under wealthreader/. Its methods
 * unlink or synchronize a provider by userInformationId, list linked accounts, page through their
 * portfolios and account products, page through the transactions and compositions of a portfolio
 * or product, and generate an operation id. Every method takes a header map, which Retrofit adds
 * to that request, and each returns an unexecuted Call typed to its response model. Methods that
 * take a page send it as the page query parameter.
 */
package com.garvira.gazoo.data.net.requests.others

import com.google.gson.JsonObject
import com.garvira.gazoo.data.models.ResponseOperationId
import com.garvira.gazoo.data.models.ResponseSynchronizedProvider
import com.garvira.gazoo.data.models.ResponseWealReaderLinkedAccount
import com.garvira.gazoo.data.models.ResponseWealthPortfolio
import com.garvira.gazoo.data.models.ResponseWealthPortfolioCompositions
import com.garvira.gazoo.data.models.ResponseWealthPortfolioMovements
import com.garvira.gazoo.data.models.ResponseWealthProductsMovements
import com.garvira.gazoo.data.models.ResponseWealthUserInformation
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OtherServices {

    /**
     * Sends no body, and the reply is kept as raw JsonObject instead of a model.
     */
    @DELETE("wealthreader/{userInformationId}/unlink")
    fun getWealthUnlinkProviderr(
        @HeaderMap headers: Map<String, String>,
        @Path("userInformationId") userInformationId: String
    ): Call<JsonObject>


    /**
     * This POST has no body argument, and the reply is parsed into ResponseSynchronizedProvider.
     */
    @POST("wealthreader/{userInformationId}/synchronize")
    fun getWealthSynchronizedProvider(
        @HeaderMap headers: Map<String, String>,
        @Path("userInformationId") userInformationId: String
    ): Call<ResponseSynchronizedProvider>


    @GET("wealthreader/linkedAccounts")
    fun getWealthLinkedAccounts(
        @HeaderMap headers: Map<String, String>
    ): Call<ResponseWealReaderLinkedAccount>

    /**
     * For example, page 2 requests
     * wealthreader/linkedAccounts/{userInformationId}/portfolios?page=2.
     */
    @GET("wealthreader/linkedAccounts/{userInformationId}/portfolios")
    fun getWealthLinkedAccountsPortfolios(
        @HeaderMap headers: Map<String, String>,
        @Path("userInformationId") userInformationId: String,
        @Query("page") page: Int
    ): Call<ResponseWealthPortfolio>

    @GET("wealthreader/linkedAccounts/{userInformationId}/accountProducts")
    fun getWealthLinkedAccountsProducts(
        @HeaderMap headers: Map<String, String>,
        @Path("userInformationId") userInformationId: String,
        @Query("page") page: Int
    ): Call<ResponseWealthUserInformation>

    @GET("wealthreader/linkedAccounts/portfolios/{portfolioId}/transactions")
    fun getWealthLinkedAccountsPortfoliosTransactions(
        @HeaderMap headers: Map<String, String>,
        @Path("portfolioId") portfolioId: String,
        @Query("page") page: Int
    ): Call<ResponseWealthPortfolioMovements>

    /**
     * The accountId argument fills the portfolioId path segment, so it must hold a portfolio id.
     */
    @GET("wealthreader/linkedAccounts/portfolios/{portfolioId}/composition")
    fun getWealthLinkedAccountsProductsCompositions(
        @HeaderMap headers: Map<String, String>,
        @Path("portfolioId") accountId: String,
        @Query("page") page: Int
    ): Call<ResponseWealthPortfolioCompositions>

    @GET("wealthreader/linkedAccounts/accountProducts/{accountId}/transactions")
    fun getWealthLinkedAccountsProductsMovements(
        @HeaderMap headers: Map<String, String>,
        @Path("accountId") accountId: String,
        @Query("page") page: Int
    ): Call<ResponseWealthProductsMovements>

    /**
     * Takes only headers and sends no body.
     */
    @POST("wealthreader/generateOperationId")
    fun getWealthGenerateOperationId(
        @HeaderMap headers: Map<String, String>
    ): Call<ResponseOperationId>

}
