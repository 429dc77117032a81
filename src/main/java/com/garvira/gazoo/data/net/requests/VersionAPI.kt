/*
 * Fetches raw JSON with the minimum supported version from host-root /api/version.
 */
package com.garvira.gazoo.data.net.requests

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.GET

interface VersionAPI {

    @GET("/api/version")
    fun getMinimumSupportedVersion(): Call<JsonObject>
}
