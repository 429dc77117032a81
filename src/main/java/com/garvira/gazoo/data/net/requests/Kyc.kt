/*
 * Declares the KYC Retrofit calls: reading nationality configuration for a locale, then posting
 * quiz, source-of-funds and final submission data, each with the caller's headers.
 */
package com.garvira.gazoo.data.net.requests

import com.google.gson.JsonObject
import com.garvira.gazoo.data.net.responses.KYCNationalitiesResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface Kyc {

    @GET("kyc/configuration")
    fun getKYCSupportedNationalities(
        @HeaderMap headers: Map<String, String>,
        @Query("locale") locale: String
    ): Call<KYCNationalitiesResponse>

    @POST("kyc/crowdfunding")
    fun submitCrowdfundingQuiz(
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject
    ): Call<JsonObject>

    @POST("kyc/source-of-funds")
    fun submitSourceOfFunds(
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject
    ): Call<JsonObject>

    /**
     * The query string is fixed in the route, so every submission sends
     * sendEmailVerificationEmail=false. The body is a raw RequestBody, so the caller sets its
     * media type.
     */
    @POST("kyc/submit?sendEmailVerificationEmail=false")
    fun submitUserKYCRequest(
        @HeaderMap headers: Map<String, String>,
        @Body dataBody: RequestBody
    ): Call<JsonObject>
}
