/*
 * Declares one Retrofit POST that sends a caller-built JSON object to the analytics route; unlike
 * most routes here, it takes no header map.
 */
package com.garvira.gazoo.data.net.requests

import com.google.gson.JsonObject
import com.garvira.gazoo.data.net.responses.AnalyticsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface Analytics {

    @POST("analytics")
    fun getAnalyticsID(@Body requestBody: JsonObject): Call<AnalyticsResponse>

}
