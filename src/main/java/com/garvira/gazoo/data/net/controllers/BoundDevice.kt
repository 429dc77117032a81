/*
 * Retrofit interface for listing, deleting and saving bound devices under the profile/bound-device
 * path. Each method takes headers from the caller and returns an unexecuted Call, which the caller
 * must enqueue or execute.
 */
package com.garvira.gazoo.data.net.controllers

import com.google.gson.JsonObject
import com.garvira.gazoo.data.net.responses.BoundDevicesResponse
import com.garvira.gazoo.data.net.responses.SaveBoundDeviceResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface BoundDevice{

    @GET("profile/bound-device")
    fun listBoundDevices(@HeaderMap options: Map<String, String>): Call<BoundDevicesResponse>

    /**
     * Declared as Call<Void>, so a successful delete carries no parsed body.
     */
    @DELETE("profile/bound-device/{deviceId}")
    fun deleteBoundDevice(@HeaderMap options: Map<String, String>,
                          @Path("deviceId") deviceId: String): Call<Void>

    /**
     * The JSON body is sent exactly as the caller built it, and no fields are defined here.
     */
    @POST("profile/bound-device")
    fun saveBoundDevice(@HeaderMap options: Map<String, String>,
                        @Body body: JsonObject): Call<SaveBoundDeviceResponse>

}
