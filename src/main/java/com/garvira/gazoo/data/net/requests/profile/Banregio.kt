/*
 * Declares the Retrofit endpoints for direct-debit accounts under a profile: listing active ones,
 * validating fields before onboarding or editing, onboarding, editing, hiding, and confirming a
 * deposit. Validation and the action it precedes are separate requests to different paths. Nothing
 * here chains them, so the caller decides the order. Each method returns a Call that sends nothing
 * until it is executed or enqueued.
 */
package com.garvira.gazoo.data.net.requests.profile

import com.google.gson.JsonObject
import com.garvira.gazoo.data.net.requests.payload.BanregioDepositPayload
import com.garvira.gazoo.data.net.requests.payload.BanregioOnboardPayload
import com.garvira.gazoo.data.net.requests.payload.BanregioValidationPayload
import com.garvira.gazoo.data.net.responses.profile.product.DirectDebitAccountsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface Banregio {

    @GET("profiles/{cvl}/activeDirectDebitAccounts")
    fun getDirectDebitAccounts(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String
    ): Call<DirectDebitAccountsResponse>


    /**
     * The result is a raw JsonObject, so callers read the validation outcome by key rather than
     * through a typed response.
     */
    @POST("profiles/{cvl}/directDebitAccounts/validateFields")
    fun validateOnBoardingAccount(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Body onboardPayload: BanregioValidationPayload
    ): Call<JsonObject>

    @POST("profiles/{cvl}/banregioAccount")
    fun onBoardAccount(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Body onboardPayload: BanregioOnboardPayload
    ): Call<JsonObject>

    /**
     * Validating an edit targets one accountId, unlike onboarding validation, and it takes a
     * free-form JsonObject rather than a typed payload.
     */
    @POST("profiles/{cvl}/directDebitAccounts/{accountId}/validateFields")
    fun validateEditingAccount(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Path("accountId") accountId: String,
        @Body payload: JsonObject
    ): Call<JsonObject >

    /**
     * PATCH sends the JsonObject exactly as the caller built it. Call<Void> leaves only the status
     * and headers to inspect.
     */
    @PATCH("profiles/{cvl}/directDebitAccounts/{accountId}")
    fun editAccount(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Path("accountId") accountId: String,
        @Body body: JsonObject
    ): Call<Void >

    /**
     * This is a POST to a hide path, not an HTTP DELETE.
     */
    @POST("profiles/{cvl}/directDebitAccounts/{accountId}/hide")
    fun deleteAccount(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Path("accountId") accountId: String
    ): Call<JsonObject>

    @POST("profiles/{cvl}/directDebitAccounts/{accountId}/deposit")
    fun confirmDeposit(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Path("accountId") accountId: String,
        @Body payload: BanregioDepositPayload
    ): Call<JsonObject>

}
