/*
 * Declares the Retrofit endpoints for a profile's cards: listing, ordering, activation, PIN setup,
 * blocking, locking and unlocking, plus a card waiting list and user feedback. Card-specific
 * operations put both cvl and card_id into the path. Several operations come as a bodyless
 * ...Request call and a separate call with a JSON body: setPinRequest with setPin,
 * activationRequest with activation, and blockCardRequest with blockCard. The interface does not
 * enforce any order between them. Most of these methods return Call<Void>, so success is read from
 * the status code alone.
 */
package com.garvira.gazoo.data.net.requests.profile

import com.google.gson.JsonObject
import com.garvira.gazoo.data.net.requests.payload.CardOrderPayload
import com.garvira.gazoo.data.net.responses.profile.card.CardActivationResponse
import com.garvira.gazoo.data.net.responses.profile.card.CardBlockReasonsResponse
import com.garvira.gazoo.data.net.responses.profile.card.CardsListResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface Card {

    @GET("profile/{cvl}/card")
    fun listCards(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String
    ): Call<CardsListResponse>

    @GET("profile/{cvl}/card/{card_id}/blockCardReasons")
    fun getBlockReasons(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String,
            @Path("card_id") cardId: String
    ): Call<CardBlockReasonsResponse>

    @POST("profile/{cvl}/card/{card_id}/activation")
    fun activateCard(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String,
            @Path("card_id") cardId: String,
            @Body body: JsonObject
    ): Call<CardActivationResponse>

    /**
     * This is sent as a GET, so it carries no body. The Void result leaves only the status code to
     * check.
     */
    @GET("cardwaitinglist/{cvl}")
    fun addToWaitingList(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String
    ) : Call<Void>

    /**
     * The PIN travels in the JSON body, not the URL, and no card_id is given, so this is scoped to
     * the profile only.
     */
    @POST("profile/{cvl}/card/validatePIN")
    fun validatePIN(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Body body: JsonObject
    ): Call<Void>

    @POST("profile/{cvl}/card/{card_id}/setPinRequest")
    fun setCardPinRequest(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Path("card_id") cardId: String
    ): Call<Void>

    @POST("profile/{cvl}/card/{card_id}/setPin")
    fun setCardPin(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Path("card_id") cardId: String,
        @Body body: JsonObject
    ): Call<Void>

    @POST("profile/{cvl}/card/{card_id}/blockCard")
    fun blockCard(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Path("card_id") cardId: String,
        @Body body: JsonObject
    ): Call<Void>

    @POST("profile/{cvl}/card/{card_id}/lockCard")
    fun lockCard(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Path("card_id") cardId: String
    ): Call<Void>

    @POST("profile/{cvl}/card/{card_id}/unlockCard")
    fun unlockCard(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Path("card_id") cardId: String
    ): Call<Void>

    /**
     * This takes the same CardOrderPayload type as orderCard, so one object can be sent here and
     * then to the order endpoint. The JsonObject result is read by key.
     */
    @POST("profile/{cvl}/card/fieldFormatValidation")
    fun validateFields(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Body body: CardOrderPayload
    ) : Call<JsonObject>

    @POST("profile/{cvl}/card/order")
    fun orderCard(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Body body: CardOrderPayload
    ): Call<JsonObject>

    @POST("profile/{cvl}/card/{card_id}/validateLast4Digits")
    fun validateLastFour(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Path("card_id") cardId: String,
        @Body body: JsonObject
    ): Call<Void>

    /**
     * The path starts outside the profile tree but still needs cvl in the URL.
     */
    @POST("userFeedback/{cvl}")
    fun sendUserFeedback(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Body body: JsonObject
    ): Call<Void>

    /**
     * This is a POST with no body. blockCard sends its JSON body to a different path under the
     * same card.
     */
    @POST("profile/{cvl}/card/{card_id}/blockCardRequest")
    fun getBlockRequest(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Path("card_id") cardId: String
    ): Call<Void>

    @POST("profile/{cvl}/card/{card_id}/activationRequest")
    fun requestActivation(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Path("card_id") cardId: String
    ): Call<Void>


}
