/*
 * Declares the Retrofit calls behind the marketplace section: service menus and sub-menus, legal
 * contracts, unread notifications, quizzes, submitted applications, the amortization simulator and
 * document downloads. Each method takes the caller's header map and returns a Call that runs only
 * when it is executed or enqueued. Document fetching comes in two forms that address the server
 * differently: one takes a full URL, the other a pre-encoded path.
 */
package com.garvira.gazoo.data.net.requests.marketplace

import com.google.gson.JsonObject
import com.garvira.gazoo.data.models.ResponseMarketplaceLegalContracts
import com.garvira.gazoo.data.models.ResponseMarketplaceMenu
import com.garvira.gazoo.data.models.ResponseMarketplaceRequests
import com.garvira.gazoo.data.models.ResponseMarketplaceSubMenus
import com.garvira.gazoo.data.models.ResponseNotificationsMarketplace
import com.garvira.gazoo.data.models.ResponseQuestionsForQuiz
import com.garvira.gazoo.data.models.ResponseSimulator
import com.garvira.gazoo.data.models.ResponseSimulatorPdf
import com.garvira.gazoo.data.models.ResponseSubTypeQuizz
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Marketplace {

    @GET("appServices/configList")
    fun getServicesToMarketplaceSeccion(
        @HeaderMap headers: Map<String, String>,
    ): Call<ResponseMarketplaceMenu>

    @POST("legalContracts/listByUser")
    fun getContractTermAndConditions(
        @HeaderMap headers: Map<String, String>,
    ): Call<ResponseMarketplaceLegalContracts>

    @PUT("legalContracts/markAsAccepted")
    fun getContractTermAndConditionsAccept(
        @HeaderMap headers: Map<String, String>,
        @Body body : JsonObject
    ): Call<JsonObject>

    /**
     * The filter isRead~eq=false is fixed in the route, so only unread notifications are requested
     * and callers cannot ask for read ones.
     */
    @GET("notification/app/list?isRead~eq=false")
    fun getNotificationsOfUser(
        @HeaderMap headers: Map<String, String>
    ): Call<ResponseNotificationsMarketplace>

    @PUT("notification/app/markAsRead/{notificationId}")
    fun getMarkNotificationList(
        @HeaderMap headers: Map<String, String>,
        @Path("notificationId") code: String
    ): Call<JsonObject>

    @GET
    fun getPdf(
        @HeaderMap headers: Map<String, String>,
        @Url url: String
    ): Call<ResponseBody>

    @GET("applicationTypes/{serviceCode}/list")
    fun getSubMenusMarketplace(
        @HeaderMap headers: Map<String, String>,
        @Path("serviceCode") code: String
    ): Call<ResponseMarketplaceSubMenus>

    @GET("quiz/byApplicationSubtype/{subtypeCode}")
    fun getQuestionnaireMarketplace(
        @HeaderMap headers: Map<String, String>,
        @Path("subtypeCode") code: String
    ): Call<ResponseSubTypeQuizz>

    /**
     * Sends the quiz id in the path and limit as a query value. For example, quizId 7 with limit
     * 10 gives quiz/questionsByQuizId/7?limit=10.
     */
    @GET("quiz/questionsByQuizId/{quizId}")
    fun getQuestionnaireMarketplaceQuizId(
        @HeaderMap headers: Map<String, String>,
        @Path("quizId") code: String,
        @Query("limit")  limit: Int,
    ): Call<ResponseQuestionsForQuiz>
    @POST("applications")
    fun sendQuiz(
        @HeaderMap headers: Map<String, String>,
        @Body dataBody: JsonObject
    ): Call<JSONObject>
    @GET("applications/list")
    fun getRequestsOfUsers(
        @HeaderMap headers: Map<String, String>,
        @Query("page") page: Int
    ): Call<ResponseMarketplaceRequests>

    @POST("applications/simulator/generateAmortizationTableValues")
    fun getValuesSimulator(
        @HeaderMap headers: Map<String, String>,
        @Body dataBody: JsonObject
    ): Call<ResponseSimulator>

    @Streaming
    @POST("applications/simulator/generateAmortizationTablePdf")
    fun getValuesSimulatorTablePdf(
        @HeaderMap headers: Map<String, String>,
        @Body dataBody: JsonObject
    ): Call<ResponseSimulatorPdf>

    /**
     * encoded = true stops Retrofit from escaping the value, so a path like docs/a.pdf keeps its
     * slash instead of becoming docs%2Fa.pdf. The caller must escape any other characters itself.
     */
    @GET("{url}")
    fun getPdf2(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "url", encoded = true) urlDocument: String
    ): Call<String>

}
