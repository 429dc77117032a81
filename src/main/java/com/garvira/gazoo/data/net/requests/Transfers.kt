/*
 * Declares the Retrofit calls for linked beneficiary accounts and for transfers from a product:
 * paged search, create, edit, validate, bulk delete and transfer request. Each method takes the
 * caller's headers and returns an unexecuted Call. Calls typed Void keep only the response status.
 */
package com.garvira.gazoo.data.net.requests

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garvira.gazoo.data.net.responses.BeneficiaryAccountsResponse
import com.garvira.gazoo.data.net.responses.BeneficiaryNumberValidationResponse
import com.garvira.gazoo.data.net.responses.TrasnferResponse
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface Transfers {

    /**
     * The page and size values go straight into the query, so page 0 with limit 20 sends
     * page=0&size=20. An empty searchQuery is still sent as search= rather than omitted.
     */
    @GET("linkedAccounts")
    fun getLinkedAccounts(
        @HeaderMap headers: Map<String, String>,
        @Query("search") searchQuery: String,
        @Query("page") page: Int,
        @Query("size") limit: Int
    ): Call<BeneficiaryAccountsResponse>

    @PUT("linkedAccounts/{accountId}")
    fun editBeneficiary(
        @HeaderMap headers: Map<String, String>,
        @Path("accountId") accountNumber: String,
        @Body linkedAccountRequest: JsonObject
    ): Call<Void>

    @POST("linkedAccounts")
    fun createNewBeneficiary(
        @HeaderMap headers: Map<String, String>,
        @Body linkedAccountRequest: JsonObject
    ): Call<Void>

    @POST("linkedAccounts/validate")
    fun validateAccountNumber(
        @HeaderMap headers: Map<String, String>,
        @Body createTransferRequest: JsonObject
    ): Call<BeneficiaryNumberValidationResponse>

    @POST("profile/{cvl}/product/{productID}/transfers")
    fun requestTransfer(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvlAccount: String,
        @Path("productID") productID: String,
        @Body createTransferRequest: JsonObject
    ): Call<TrasnferResponse>

    @HTTP(method = "DELETE", path = "linkedAccounts", hasBody = true)
    fun deleteBeneficiaries(
        @HeaderMap headers: HashMap<String, String>,
        @Body deleteBeneficiaries: JsonArray
    ): Call<Void>
}
