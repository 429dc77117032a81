/*
 * Retrofit calls that start (POST) and complete (PUT) phone password recovery for a personal
 * profile; the query parameters in each path are sent on every request.
 */
package com.garvira.gazoo.data.net.requests.user

import com.google.gson.JsonObject
import com.garvira.gazoo.data.net.responses.MetaData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface PasswordRecovery {

    @POST("user/passwordRecovery/phone?profileType=PERSONAL")
    fun initiateByPhone(@Body request: JsonObject): Call<MetaData>

    @PUT("user/passwordRecovery/phone?lang=en&profileType=PERSONAL")
    fun completeByPhone(@Body request: JsonObject): Call<JsonObject>
}
