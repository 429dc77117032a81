/*
 * Declares a Retrofit interface for statement endpoints under profile/{cvl}. POST methods send a
 * JSON body, GET methods read existing schedules, and DELETE methods remove a schedule. Every
 * method takes a header map, which Retrofit adds to that request, and the cvl value, which fills
 * the path segment. Each returns an unexecuted Call, so nothing goes over the network until the
 * caller runs execute or enqueue on it.
 */
package com.garvira.gazoo.data.net.requests.montly

import com.google.gson.JsonObject
import com.garvira.gazoo.data.models.ResponsePositionStatement
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface MontlyStatements {

    /**
     * The payload JsonObject becomes the request body through the configured converter, and the
     * reply is parsed into ResponsePositionStatement.
     */
    @POST("profile/{cvl}/positionStatement")
    fun getPositionStatementPost(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Body payload: JsonObject
    ):Call<ResponsePositionStatement>

    /**
     * Shares its path with getPositionStatementShedule, but this method sends a payload and leaves
     * the reply as raw JsonObject.
     */
    @POST("profile/{cvl}/positionStatement/schedule")
    fun getPositionStatement(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Body payload: JsonObject
    ): Call<JsonObject>

    @POST("profile/{cvl}/transactionStatement")
    fun getTransactionsStatementList(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Body payload: JsonObject
    ):Call<JsonObject>

    @POST("profile/{cvl}/transactionStatement/schedule")
    fun getTransactionsStatementShedule(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String,
        @Body payload: JsonObject
    ): Call<JsonObject>

    /**
     * Has no body argument, so this POST carries no payload.
     */
    @POST("profile/{cvl}/positionStatement/schedule")
    fun getPositionStatementShedule(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String
    ): Call<JsonObject>

    /**
     * Both GET methods parse their reply into ResponsePositionStatement, whether it holds position
     * or transaction schedules.
     */
    @GET("profile/{cvl}/positionStatement")
    fun getPositionExistingShedules(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String
    ):Call<ResponsePositionStatement>

    @GET("profile/{cvl}/transactionStatement")
    fun getExistingShedulesTransactions(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String
    ):Call<ResponsePositionStatement>

    /**
     * Takes no body, and the reply is kept as raw JsonObject.
     */
    @DELETE("profile/{cvl}/positionStatement/schedule")
    fun getDeletePositionStatement(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String
    ):Call<JsonObject>


    @DELETE("profile/{cvl}/transactionStatement/schedule")
    fun getDeleteTransactionsStatement(
        @HeaderMap headers: Map<String, String>,
        @Path("cvl") cvl: String
    ):Call<JsonObject>




}
