/*
 * Declares the Retrofit call that fetches one advisor's details, with the caller supplying every
 * header and the advisor id path segment.
 */
package com.garvira.gazoo.data.net.requests

import com.garvira.gazoo.data.net.responses.AdvisorInfoResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface Advisor {

    @GET("advisor/{advisorId}")
    fun getAdvisorById(@HeaderMap headers: Map<String, String>,
                       @Path("advisorId") advisorId: String): Call<AdvisorInfoResponse>
}
