/*
 * Declares the Retrofit endpoints for funding a profile by card: card providers, saved external
 * cards, card number validation, deposits with a saved card, and scheduled deposits that can be
 * created, listed, edited and deleted. Every path here starts with profiles/{cvl}, so each call
 * needs both the header map and the cvl value. Most responses are raw JsonObject values read by
 * key. Typed responses come only from the provider list, the saved-card list, and
 * scheduled-deposit listing and creation.
 */
package com.garvira.gazoo.data.net.requests.profile

import com.google.gson.JsonObject
import com.garvira.gazoo.data.net.requests.payload.ExistingCardDepositPayload
import com.garvira.gazoo.data.net.requests.payload.NewScheduledDepositPayload
import com.garvira.gazoo.data.net.responses.CardProvidersResponse
import com.garvira.gazoo.data.net.responses.profile.product.ExternalCardsResponse
import com.garvira.gazoo.data.net.responses.profile.product.ScheduledDepositResponse
import com.garvira.gazoo.data.net.responses.profile.product.ScheduledDepositsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface CardDeposit {
    @GET("profiles/{cvl}/cardProviders")
    fun cardProviders(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String
    ): Call<CardProvidersResponse>


    /**
     * This shares its path with getCardsForUser. Only the HTTP method separates adding a card from
     * listing cards.
     */
    @POST("profiles/{cvl}/cardPayments/cards")
    fun addNewCard(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Body newCardPayload: JsonObject
    ): Call<JsonObject>

    /**
     * Unlike addNewCard, the body here is a typed payload, which Retrofit serializes with its
     * configured converter.
     */
    @POST("profiles/{cvl}/cardPayments/depositWithExistingCard")
    fun depositWithExistingCard(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Body depositPayload: ExistingCardDepositPayload
    ): Call<JsonObject>

    @POST("profiles/{cvl}/scheduledDeposits")
    fun addScheduledDeposit(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Body newScheduledDepositPayload: NewScheduledDepositPayload
    ): Call<ScheduledDepositResponse>


    @GET("profiles/{cvl}/scheduledDeposits")
    fun getScheduledDeposits(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String
    ): Call<ScheduledDepositsResponse>

    @GET("profiles/{cvl}/cardPayments/cards")
    fun getCardsForUser(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String
    ): Call<ExternalCardsResponse>


    /**
     * This is a plain DELETE with no body, unlike deleteScheduledDeposit below.
     */
    @DELETE("profiles/{cvl}/cardPayments/cards/{externalCardId}")
    fun deleteExternalCard(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Path("externalCardId") externalCardId: String
    ): Call<JsonObject>


    @HTTP(method = "DELETE", path = "profiles/{cvl}/scheduledDeposits/{scheduledId}", hasBody = true)
    fun deleteScheduledDeposit(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Path("scheduledId") scheduledId: String,
        @Body body: JsonObject
    ): Call<JsonObject>

    /**
     * Despite the card path, the number goes in the JSON body rather than the URL. The result is a
     * raw JsonObject.
     */
    @POST("profiles/{cvl}/validateCardNumber")
    fun validateCardNumber(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Body payload: JsonObject
    ) : Call<JsonObject>

    /**
     * PATCH takes a free-form JsonObject, whereas creation uses the typed
     * NewScheduledDepositPayload. The fields sent are entirely up to the caller.
     */
    @PATCH("profiles/{cvl}/scheduledDeposits/{scheduledId}")
    fun editScheduledDeposit(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Path("scheduledId") scheduledId: String,
        @Body newSchedulePayload: JsonObject
    ): Call<JsonObject>




}
