/*
 * Declares the Retrofit endpoints for a profile's investment products: profile and overview reads,
 * catalogue queries, investing, deposits and their previews, wire details, movements, deposit
 * receipts, withdrawals, termination and surveys. Most paths are relative and resolve under the
 * Retrofit base URL. Paths that begin with a slash replace the base URL's path and start at the
 * host root. getDownloadPdfDepositReceiptsDocument takes a whole URL from the caller. Most methods
 * take a header map on each call, while enabledProductsByCountry and the PDF download take none.
 * Some paths embed fixed query strings, which go out on every call next to any @Query parameters.
 */
package com.garvira.gazoo.data.net.requests.profile

import com.google.gson.JsonObject
import com.garvira.gazoo.data.net.responses.DepositUnnaxResponse
import com.garvira.gazoo.data.net.responses.WireDetailsResponse
import com.garvira.gazoo.data.net.responses.profile.WithdrawCompletedResponse
import com.garvira.gazoo.data.net.responses.profile.product.DepositMethodsResponse
import com.garvira.gazoo.data.net.responses.profile.product.DepositResponse
import com.garvira.gazoo.data.net.responses.profile.product.GenericWireDetailsResponse
import com.garvira.gazoo.data.net.responses.profile.product.MovementsResponse
import com.garvira.gazoo.data.net.responses.profile.product.PortfolioStatementResponse
import com.garvira.gazoo.data.net.responses.profile.product.ProductDetailsResponse
import com.garvira.gazoo.data.net.responses.profile.product.ProductInvestResponse
import com.garvira.gazoo.data.net.responses.profile.product.ProductResponse
import com.garvira.gazoo.data.net.responses.profile.product.ProductsOverviewResponse
import com.garvira.gazoo.data.net.responses.profile.product.ProfileResponse
import com.garvira.gazoo.data.net.responses.profile.product.PromoCodeBonusResponse
import com.garvira.gazoo.data.net.responses.profile.product.PromoCodeResponse
import com.garvira.gazoo.data.net.responses.profile.product.ReferralBonusResponse
import com.garvira.gazoo.data.net.responses.profile.product.ResponseListPendingDeposit
import com.garvira.gazoo.data.net.responses.profile.product.ResponseSurveyAmount
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface Products {
    @GET("profile/{cvl}")
    fun getProfile(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String
    ): Call<ProfileResponse>

    @GET("profile/{cvl}/overview")
    fun overview(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String
    ): Call<ProductsOverviewResponse>

    /**
     * Each entry of types becomes its own productType~in parameter, so listOf("A", "B") gives
     * productType~in=A&productType~in=B. With encoded = true Retrofit does not percent-encode
     * these values or the options map, so callers must pass them already encoded.
     */
    @GET("product")
    fun listProductsByType(
            @HeaderMap headers: Map<String, String>,
            @Query("productType~in", encoded = true) types: List<String>,
            @QueryMap(encoded = true) options: Map<String, String>
    ): Call<ProductResponse>

    /**
     * This is the only write here without a profileProductId. The product to invest in is named
     * inside the JSON body.
     */
    @POST("profile/{cvl}/product")
    fun investInProduct(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String,
            @Body body: JsonObject
    ): Call<ProductInvestResponse>

    @GET("profile/{cvl}/product/{productId}")
    fun getProductById(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String,
            @Path("productId") productId: String
    ): Call<ProductDetailsResponse>

    @GET("profile/{cvl}/product/{profileProductId}/wireDetails")
    fun getWireDetails(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String,
            @Path("profileProductId") profileProductId: String
    ): Call<WireDetailsResponse>

    /**
     * This is the IBAN deposit. addDepositUnnax takes the same body type but posts to a different
     * path and returns its own response type.
     */
    @POST("profile/{cvl}/product/{profileProductId}/deposit")
    fun addDepositToIbanAccount(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String,
            @Path("profileProductId") profileProductId: String,
            @Body body: JsonObject
    ): Call<DepositResponse>


    @POST("profile/{cvl}/product/{profileProductId}/unnaxDeposit")
    fun addDepositUnnax(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String,
            @Path("profileProductId") profileProductId: String,
            @Body body: JsonObject
    ): Call<DepositUnnaxResponse>

    /**
     * This shares PromoCodeResponse with checkPromoCodeStatus. This variant is tied to an existing
     * profileProductId, while checkPromoCodeStatus posts to product/preview without one.
     */
    @POST("profile/{cvl}/product/{profileProductId}/depositPreview")
    fun depositPreview(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String,
            @Path("profileProductId") profileProductId: String,
            @Body body: JsonObject
    ): Call<PromoCodeResponse>

    @POST("profile/{cvl}/product/preview")
    fun checkPromoCodeStatus(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String,
            @Body body: JsonObject
    ): Call<PromoCodeResponse>

    @GET("profile/{cvl}/product/{profileProductId}/promotionBonusAmount")
    fun checkPromoCodeBonus(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String,
            @Path("profileProductId") profileProductId: String
    ): Call<PromoCodeBonusResponse>

    @GET("profile/{cvl}/product/{profileProductId}/depositMethods")
    fun checkDepositMethods(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String,
            @Path("profileProductId") profileProductId: String
    ): Call<DepositMethodsResponse>

    /**
     * The fixed referralBonus=true query is part of the relative URL, so Retrofit sends it on
     * every call and no argument can change it.
     */
    @GET("profile/{cvl}/product/{profileProductId}/depositConditions?referralBonus=true")
    fun checkReferralBonus(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String,
            @Path("profileProductId") profileProductId: String
    ): Call<ReferralBonusResponse>

    /**
     * Page and limit are always appended. getMovementsPending uses the same path with fixed
     * filters added.
     */
    @GET("profile/{cvl}/product/{productId}/movements")
    fun getMovements(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String,
            @Path("productId") productId: String,
            @Query("page") page: Int,
            @Query("limit") limit: Int
    ): Call<MovementsResponse>

    /**
     * The status and type filters are hard-coded and the paging parameters follow them. For
     * example, page=1 and limit=20 give
     * movements?status~eq=PENDING&type~eq=DEPOSIT&page=1&limit=20.
     */
    @GET("profile/{cvl}/product/{productId}/movements?status~eq=PENDING&type~eq=DEPOSIT")
    fun getMovementsPending(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String,
            @Path("productId") productId: String,
            @Query("page") page: Int,
            @Query("limit") limit: Int
    ): Call<MovementsResponse>


    /***Deposit receipts**/
    @GET("/api/v1/movement/{idMovement}/receipts-data")
    fun getListDepositReceipts(
            @HeaderMap headers: Map<String, String>,
            @Path("idMovement") idMovement: String

    ): Call<ResponseListPendingDeposit>

    /**
     * The leading slash makes the path absolute on the base URL's host, dropping any path segments
     * the base URL carries. The result is a raw ResponseBody that the caller must close.
     */
    @DELETE("/api/v1/movement/{idMovement}/receipts-data/{receiptDataId}")
    fun getDeleteDepositReceiptsDocument(
            @HeaderMap headers: Map<String, String>,
            @Path("idMovement") idMovement: String,
            @Path("receiptDataId") receiptDataId: String
    ): Call<ResponseBody>

    /**
     * The response is returned raw and unparsed, so the caller reads and closes the ResponseBody
     * itself.
     */
    @GET("/api/v1/movement/{idMovement}/receipts-data/{receiptDataId}/viewFileUrl")
    fun getSelectDepositReceiptsDocument(
            @HeaderMap headers: Map<String, String>,
            @Path("idMovement") idMovement: String,
            @Path("receiptDataId") receiptDataId: String
    ): Call<ResponseBody>


    /**
     * The RequestBody goes out exactly as the caller built it, including its content type. Without
     * a multipart annotation, Retrofit does not split it into parts.
     */
    @POST("/api/v1/movement/{idMovement}/receipts-data")
    fun getUploadfileReceiptsData(
            @HeaderMap headers: Map<String, String>,
            @Path("idMovement") idMovement: String,
            @Body body: RequestBody
    ): Call<ResponseBody>

    @GET
    fun getDownloadPdfDepositReceiptsDocument(
            @Url fileUrl: String
    ): Call<ResponseBody>


    /**
     * The leading slash resolves from the host root, like the receipt endpoints, not under the
     * base path.
     */
    @GET("/api/v1/profile/{cvl}/portfolio")
    fun getProductsPortfolioUrl(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String
    ): Call<PortfolioStatementResponse>

    @POST("profile/{cvl}/acceptInvestmentTermsAndConditions")
    fun acceptInvestmentTermsAndConditions(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String
    ): Call<JsonObject>

    /**
     * This returns no body. verifyWithdrawTokenRequest posts to the withdraw path of the same
     * product, and nothing here enforces their order.
     */
    @POST("profile/{cvl}/product/{profileProductId}/withdrawRequest")
    fun withdrawRequest(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String,
            @Path("profileProductId") profileProductId: String,
            @Body body: JsonObject
    ): Call<Void>

    @POST("profile/{cvl}/product/{profileProductId}/withdraw")
    fun verifyWithdrawTokenRequest(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String,
            @Path("profileProductId") profileProductId: String,
            @Body body: JsonObject
    ): Call<WithdrawCompletedResponse>

    /**
     * This is a bodyless POST keyed by productId. Only the status code reports the outcome.
     */
    @POST("profile/{cvl}/product/{productId}/terminationRequest")
    fun terminationRequest(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String,
            @Path("productId") productId: String
    ): Call<Void>

    /**
     * Amount is a String path segment, so the caller formats the number. Retrofit percent-encodes
     * it, so "100.50" goes into the path unchanged.
     */
    @GET("/api/v1/profile/{cvl}/product/{profileProductId}/survey/{amount}")
    fun getSurveyAmount(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String,
            @Path("profileProductId") profileProductId: String,
            @Path("amount") amount: String
    ): Call<ResponseSurveyAmount>

    /**
     * This takes no header map, and the params values are sent without percent-encoding.
     */
    @GET("product/country/{country}")
    fun enabledProductsByCountry(
            @Path("country") country: String,
            @QueryMap(encoded = true) params: Map<String, String>
    ): Call<ProductResponse>

    /**
     * This call carries no cvl or product id. It returns the same type as getGenericWireDetails,
     * which is scoped to one profile product.
     */
    @GET("applications/genericWireDetails")
    fun getGenericWireDetailsSmartGreen(
            @HeaderMap headers: Map<String, String>
    ): Call<GenericWireDetailsResponse>

    @GET("profile/{cvl}/product/{profileProductId}/genericWireDetails")
    fun getGenericWireDetails(
            @HeaderMap headers: Map<String, String>,
            @Path("cvl") cvl: String,
            @Path("profileProductId") productId: String
    ): Call<GenericWireDetailsResponse>

}
