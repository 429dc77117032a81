/*
 * Declares the Retrofit endpoints for a profile's withdrawal bank accounts: listing them, checking
 * an IBAN, adding one, and deleting one or several. Each method only describes a request. Retrofit
 * builds the implementation, and nothing goes over the network until the returned Call is executed
 * or enqueued. Headers are passed on each call as a map, and most paths put the cvl value into the
 * URL.
 */
package com.garvira.gazoo.data.net.requests.profile

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garvira.gazoo.data.net.responses.profile.bank.BankStatusResponse
import com.garvira.gazoo.data.net.responses.profile.bank.BanksListResponse
import com.garvira.gazoo.data.net.responses.profile.bank.BeneficiaryBankResponse
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface Bank {

    /**
     * A null searchQuery leaves the holder~like parameter out of the URL, so the list is
     * unfiltered. Page and limit are always sent.
     */
    @GET("profile/{cvl}/bank")
    fun getWithdrawalAccounts(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Query("holder~like") searchQuery: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<BanksListResponse>

    /**
     * This overload has no cvl path segment, and Kotlin picks it by argument types. It sends the
     * page size as size rather than limit.
     */
    @GET("profile/beneficiaries/bank")
    fun getWithdrawalAccounts(
        @HeaderMap headers: Map<String, String>,
        @Query("search") searchQuery: String?,
        @Query("page") page: Int,
        @Query("size") limit: Int
    ): Call<BanksListResponse>

    @GET("profile/{cvl}/bank/details/status")
    fun getBankStatementStatus(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String
    ): Call<BankStatusResponse>

    @POST("profile/{cvl}/bank")
    fun addBeneficiaryBank(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Body body: RequestBody
    ): Call<BeneficiaryBankResponse>

    /**
     * With Call<Void> Retrofit discards any response body, so the status code alone carries the
     * result of the check.
     */
    @POST("profile/{cvl}/bank/iban")
    fun checkIban(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Body body: JsonObject
    ): Call<Void>

    @DELETE("profile/{cvl}/bank/{accountId}")
    fun deleteBeneficiaryBank(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Path("accountId") accountId: String
    ): Call<Void>

    @HTTP(method = "DELETE", path = "profile/bulk", hasBody = true)
    fun deleteAccounts(
        @HeaderMap headers: HashMap<String, String>,
        @Body body: JsonArray
    ): Call<Void>

}
