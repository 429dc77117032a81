/*
 * Declares the Retrofit calls for a signed-in user: contact changes, profile edits, push-token
 * registration, communication preferences, KYC and proof-of-address documents, user details and
 * tax reports. Every method takes a header map that the caller supplies on each call. Per-user
 * endpoints also take the user id as a path segment, which Retrofit URL-encodes.
 */
package com.garvira.gazoo.data.net.requests.user

import com.google.gson.JsonObject
import com.garvira.gazoo.data.models.CommunicationPreferences
import com.garvira.gazoo.data.net.requests.payload.NotificationTokenPayload
import com.garvira.gazoo.data.net.responses.CommunicationPreferencesResponse
import com.garvira.gazoo.data.net.responses.IdentityDocumentInfoResponse
import com.garvira.gazoo.data.net.responses.ProofOfAddressInfoResponse
import com.garvira.gazoo.data.net.responses.UserDetailsResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Methods related to the user
 */
interface User {

    @POST("user/requestEmailChange")
    fun changeEmail(@HeaderMap headers: Map<String, String>, @Body request: JsonObject): Call<JsonObject>

    /**
     * changePhone and finishChangePhone both POST a JSON body and return no parsed body, so
     * success shows only in the HTTP status.
     */
    @POST("user/requestPhoneChange")
    fun changePhone(@HeaderMap headers: Map<String, String>, @Body request: JsonObject): Call<Void>

    @POST("user/verifyPhoneChange")
    fun finishChangePhone(@HeaderMap headers: Map<String, String>, @Body request: JsonObject): Call<Void>

    @PATCH("user")
    fun editUser(@HeaderMap headers: Map<String, String>, @Body request: JsonObject): Call<UserDetailsResponse>

    @POST("notification/push/token")
    fun registerToken(
            @HeaderMap headers: Map<String, String>,
            @Body notificationTokenPayload: NotificationTokenPayload): Call<Void>

    @HTTP(method = "DELETE", path = "notification/push/token", hasBody = true)
    fun unregisterToken(
            @HeaderMap headers: Map<String, String>,
            @Body notificationTokenPayload: NotificationTokenPayload): Call<Void>

    @GET("user/{userID}/communicationPreferences")
    fun getCommunicationPreferences(
            @HeaderMap headers: Map<String, String>,
            @Path("userID") userId: String): Call<CommunicationPreferencesResponse>

    @PUT("user/{userID}/communicationPreferences")
    fun updateCommunicationPreferences(
            @HeaderMap headers: Map<String, String>,
            @Path("userID") userId: String, @Body preferences: CommunicationPreferences): Call<CommunicationPreferencesResponse>

    @GET("users/{userID}/kyc")
    fun getCurrentKycInfo(
            @HeaderMap headers: Map<String, String>,
            @Path("userID") userId: String): Call<IdentityDocumentInfoResponse>

    /**
     * The reply must parse as a JSON object, and the caller extracts the document from it. The
     * same applies to the back file and the proof-of-address document.
     */
    @GET("users/{userID}/kyc/fileFront")
    fun getCurrentKycFrontFile(
            @HeaderMap headers: Map<String, String>,
            @Path("userID") userId: String): Call<JsonObject>

    @GET("users/{userID}/kyc/fileBack")
    fun getCurrentKycBackFile(
            @HeaderMap headers: Map<String, String>,
            @Path("userID") userId: String): Call<JsonObject>

    @GET("user/{userID}/proofOfAddress")
    fun getCurrentProofOfAddressInfo(
            @HeaderMap headers: Map<String, String>,
            @Path("userID") userId: String): Call<ProofOfAddressInfoResponse>

    @GET("user/{userID}/proofOfAddress/document")
    fun getCurrentProofOfAddressDocument(
            @HeaderMap headers: Map<String, String>,
            @Path("userID") userId: String): Call<JsonObject>

    @GET("user/details")
    fun userDetails(
            @HeaderMap headers: Map<String, String>): Call<UserDetailsResponse>

    /**
     * year is an Int and goes into the path as its decimal toString. The reply stays an unparsed
     * ResponseBody, which the caller must close after reading.
     */
    @GET("profile/{cvl}/taxInformation/{year}")
    fun taxReport(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String,
            @Path("year") year: Int
    ): Call<ResponseBody>

    /**
     * The body is a prebuilt OkHttp RequestBody sent without conversion, so the caller sets its
     * content type. The raw ResponseBody reply must be closed.
     */
    @POST("user/{userID}/proofOfAddress")
    fun proofOfAddressUpload(
            @HeaderMap headers: Map<String, String>,
            @Path("userID") userId: String,
            @Body request: RequestBody
            ): Call<ResponseBody>

    /**
     * Body and reply are handled as in proofOfAddressUpload, but the path has no user id.
     */
    @POST("proofOfAddress/validate")
    fun proofOfAddressValidate(
            @HeaderMap headers: Map<String, String>,
            @Body request: RequestBody
    ): Call<ResponseBody>
}
