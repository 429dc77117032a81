/*
 * Sends caller-built JSON to the two-factor routes to request, verify or update it. No method
 * takes headers, and Void discards each response body.
 */
package com.garvira.gazoo.data.net.requests

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface Tfa {

    @POST("auth/twoFactor")
    fun verifyTfa(
        @Body body: JsonObject
    ): Call<Void>

    @PUT("auth/twoFactor")
    fun updateTfa(
        @Body body: JsonObject
    ): Call<Void>

    @POST("auth/twoFactor/request")
    fun requestTfa(
        @Body tfaEvent: JsonObject
    ): Call<Void>


}
