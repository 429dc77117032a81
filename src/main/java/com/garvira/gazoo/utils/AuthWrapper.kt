package com.garvira.gazoo.utils

import android.content.Context
import com.google.gson.JsonObject
import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.hasConnection
import com.garvira.gazoo.data.net.responses.UserDetailsResponse
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Signs the user in against the backend and keeps the access token (PREF_TOKEN) that every
 * authenticated call sends as "Authorization: Bearer <token>".
 *
 * A token may still need a second factor: until an SMS code is verified for it, the backend
 * answers user calls with the error code TWO_FACTOR_REQUIRED.
 */
class AuthWrapper(private val context: Context) {

    interface Auth {
        /**
         * Answers {"data": {"accessToken": "..."}} for a right phone and passcode.
         */
        @POST("auth/login")
        fun login(@Body credentials: JsonObject): Call<JsonObject>
    }

    /**
     * Signs in and fetches the user, or asks for the SMS code when the backend wants a second
     * factor (onOtpRequired gets the token to verify).
     */
    fun login(username: String, passcode: String,
              onSuccess: (UserDetailsResponse?) -> Unit,
              onError: (String?) -> Unit,
              onOtpRequired: (accessToken: String) -> Unit) {
        // The token is stored before the user is fetched with it.
        requestAccessToken(username, passcode, { accessToken ->
            getUserDetails(accessToken, onSuccess, onError, onOtpRequired)
        }, onError)
    }

    /**
     * Signs in right after sign-up, keeping the token for the calls that follow.
     */
    fun loginOnAuthO(username: String, passcode: String,
                     onSuccess: () -> Unit,
                     onError: (String?) -> Unit) {
        // Neither fetches the user nor checks for a second factor. The token is already stored
        // when onSuccess runs.
        requestAccessToken(username, passcode, { onSuccess() }, onError)
    }

    fun getUserDetails(accessToken: String,
                       onSuccess: (UserDetailsResponse?) -> Unit,
                       onError: (String?) -> Unit,
                       onOtpRequired: (accessToken: String) -> Unit) {
        perform(NetworkManager.USER.userDetails(bearer(accessToken)), onSuccess) { error ->
            if (error.code == "TWO_FACTOR_REQUIRED") {
                // onOtpRequired runs only once the SMS was sent. A failed send goes to onError
                // instead.
                requestTwoFactorAuth(accessToken, { onOtpRequired(accessToken) }, onError)
            } else {
                onError(error.message)
            }
        }
    }

    /**
     * Has the backend send a new SMS code for signing in with this token.
     */
    fun requestTwoFactorAuth(accessToken: String, onSuccess: () -> Unit, onError: (String?) -> Unit) {
        val body = JsonObject().apply {
            addProperty("accessToken", accessToken)
            // The code is asked for as a sign-in.
            addProperty("event", "LOGIN")
        }
        perform(NetworkManager.TFA.requestTfa(body), { onSuccess() }) { onError(it.message) }
    }

    /**
     * Verifies the SMS code (as typed, e.g. "123-456") for this token.
     */
    fun verifySMSCode(code: String, accessToken: String, onSuccess: () -> Unit, onError: (String?) -> Unit) {
        val body = JsonObject().apply {
            addProperty("accessToken", accessToken)
            addProperty("code", code)
        }
        perform(NetworkManager.TFA.verifyTfa(body), { onSuccess() }) { onError(it.message) }
    }

    /**
     * The header of the signed-in user, or onError when nobody has signed in on this device.
     */
    fun getAuthHeader(onSuccess: (HashMap<String, String>) -> Unit, onError: (String?) -> Unit) {
        val token = context.getToken()
        // A null or empty token counts as nobody signed in.
        if (token.isNullOrEmpty()) onError(context.getStringCustom(R.string.global_generic_error_message))
        else onSuccess(bearer(token))
    }

    private fun requestAccessToken(username: String, passcode: String,
                                   onSuccess: (String) -> Unit,
                                   onError: (String?) -> Unit) {
        val credentials = JsonObject().apply {
            addProperty("username", username)
            addProperty("password", passcode)
        }
        perform(NetworkManager.create(Auth::class.java).login(credentials), { response: JsonObject? ->
            val accessToken = response?.getAsJsonObject("data")?.get("accessToken")?.asString
            // A reply without data or accessToken is treated as a failed sign-in.
            if (accessToken == null) {
                onError(context.getStringCustom(R.string.global_generic_error_message))
            } else {
                // Stored before onSuccess, so code run from onSuccess finds the token through
                // getToken.
                context.setToken(accessToken)
                onSuccess(accessToken)
            }
        }) { onError(it.message) }
    }

    /**
     * For "abc" this gives {"Authorization": "Bearer abc"}.
     */
    private fun bearer(accessToken: String) = hashMapOf("Authorization" to "Bearer $accessToken")

    /**
     * code is the backend's errorCode; message what the screens are told: the backend's message
     * when it sends one ("user is blocked", "Wrong phone or passcode"), else the code, with the
     * user id after EMAIL_NOT_VERIFIED as performAPICall gives it.
     */
    private class AuthError(val code: String?, val message: String)

    private fun <T> perform(call: Call<T>, onSucceed: (T) -> Unit, onFailed: (AuthError) -> Unit) {
        NetworkManager.getInstance().performCall(call, object : NetworkManager.OnRequestCallback<T>() {
            override fun onSuccess(body: T) = onSucceed(body)

            override fun onError(errorResponseBody: ResponseBody?) = onFailed(toAuthError(errorResponseBody))
        })
    }

    private fun toAuthError(errorResponseBody: ResponseBody?): AuthError {
        if (errorResponseBody == null) {
            // With no body there is no code. The message tells a lost connection apart from a
            // silent failure.
            return AuthError(null, if (context.hasConnection()) "No error message available" else "NO_NETWORK_CONNECTION")
        }
        // An OkHttp ResponseBody can be read only once, so the text is kept here.
        val text = errorResponseBody.string()
        return try {
            val error = JSONObject(text)
            // JSON without meta is passed on as the raw text.
            val meta = error.optJSONObject("meta") ?: return AuthError(null, text)
            val code = meta.optString("errorCode")
            val message = meta.optString("message")
            when {
                // A userId of "42" gives "EMAIL_NOT_VERIFIED42". A missing data or userId throws a
                // JSONException, which ends in the catch below.
                code == "EMAIL_NOT_VERIFIED" -> AuthError(code, code + error.getJSONObject("data").getString("userId"))
                // optString gives "" for a missing message, so the code is used instead.
                message.isNotEmpty() -> AuthError(code, message)
                else -> AuthError(code, code)
            }
        } catch (e: JSONException) {
            // A body that is not JSON gives the parser's message.
            AuthError(null, e.message.toString())
        }
    }
}
