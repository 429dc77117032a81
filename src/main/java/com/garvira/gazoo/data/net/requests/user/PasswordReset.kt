/*
 * Starts and completes a phone password reset through Retrofit using caller-supplied headers.
 * Retrofit rejects a null header value when it builds the request, so every nullable map value
 * must be set.
 */
package com.garvira.gazoo.data.net.requests.user

import com.google.gson.JsonObject
import com.garvira.gazoo.data.net.responses.MetaData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 *  Methods related to password reset
 */
interface PasswordReset {

    @POST("user/passwordReset/phone")
    fun initiateByPhone(@HeaderMap headers: Map<String, String?>): Call<MetaData>

    @PUT("user/passwordReset/phone")
    fun completeByPhone(@HeaderMap headers: Map<String, String?>, @Body request: JsonObject): Call<JsonObject>
}
