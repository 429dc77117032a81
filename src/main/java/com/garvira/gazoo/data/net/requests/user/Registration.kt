/*
 * Declares the Retrofit calls for signing up: country lookups, an email registration, and steps
 * keyed by a registration token path segment (details, waiting list, phone entry and verification,
 * referral code). It also covers email verification and identity-number checks. Each method only
 * builds a Call, and nothing is sent until the caller executes or enqueues it. Calls typed
 * Call<Void> are judged by HTTP status alone.
 */
package com.garvira.gazoo.data.net.requests.user

import com.google.gson.JsonObject
import com.garvira.gazoo.data.models.ReferalCodeUAB
import com.garvira.gazoo.data.net.responses.FieldValidationResponse
import com.garvira.gazoo.data.net.responses.UserDetailsResponse
import com.garvira.gazoo.data.net.responses.registation.CountriesResponse
import com.garvira.gazoo.data.net.responses.registation.CountryResponse
import com.garvira.gazoo.data.net.responses.registation.InitiateRegistrationResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 *  Methods related to user registration and its validation
 *  including aux methods like referral code and so on
 */
interface Registration {

    @GET("countries/all")
    fun getAllCountries(@Query("locale") locale: String): Call<CountriesResponse>

    /**
     * Retrofit URL-encodes countryId and locale, so a value containing a slash stays one path
     * segment.
     */
    @GET("countries/{countryId}")
    fun getCountry(@Path("countryId") countryId: String, @Query("locale") locale: String): Call<CountryResponse>

    @POST("registration/email/analytics")
    fun addEmailRegistration(
            @HeaderMap headers: Map<String, String>,
            @Query("locale") locale: String,
            @Query("profileType") profileType: String,
            @Body request: JsonObject): Call<InitiateRegistrationResponse>

    /**
     * The fixed query sendEmailVerificationEmail=false is appended to every completion request.
     * This is the only token-keyed call here that also takes headers.
     */
    @POST("registration/{registration_token}/complete?sendEmailVerificationEmail=false")
    fun registerUserDetails(
            @HeaderMap headers: Map<String, String>,
            @Path("registration_token") registrationToken: String,
            @Body request: JsonObject): Call<UserDetailsResponse>

    @POST("registration/{registration_token}/waiting-list")
    fun registerUserWaitingList(
            @Path("registration_token") registrationToken: String,
            @Body request: JsonObject): Call<UserDetailsResponse>

    /**
     * This has the same URL as resendEmail below. Only the HTTP verb selects the action: PUT with
     * a body here, POST with no body there.
     */
    @PUT("user/{userid}/verifyEmail")
    fun verifyEmailFromDeepLinking(
            @Path("userid") userId: String,
            @Body request: JsonObject): Call<Void>

    @PUT("registration/{registration_token}/phone")
    fun addPhoneNumber(
            @Path("registration_token") registrationToken: String,
            @Body request: JsonObject): Call<Void>

    @PUT("registration/{registration_token}/phone/verify")
    fun verifyPhoneNumber(
            @Path("registration_token") registrationToken: String,
            @Body request: JsonObject): Call<Void>

    @POST("user/{userId}/verifyEmail")
    fun resendEmail(
            @Path("userId") userId: String): Call<Void>

    @POST("validations/nationalIdentityDocument")
    fun validateNationalIdentificationNumber(@Body request: JsonObject): Call<FieldValidationResponse>

    /**
     * Unlike validateReferralCode, this check needs no registration token. The code itself is the
     * path segment, and the reply is parsed into ReferalCodeUAB.
     */
    @GET("registration/referral/{code}")
    fun getReferalCodeValidationUAB(@Path("code") code : String) : Call<ReferalCodeUAB>

    @POST("registration/{registration_token}/validateCode")
    fun validateReferralCode(
            @Path("registration_token") registrationToken: String,
            @Body request: JsonObject): Call<Void>

}
