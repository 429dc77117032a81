/*
 * Kotlin extension helpers that build auth headers, check connectivity and run Retrofit calls for
 * activities, fragments and plain contexts. Header building goes through AuthWrapper and can merge
 * analytics values into the same map before handing it to the caller. callAPI first records the
 * call in the owner's apiCalls list, then performAPICall passes it to the NetworkManager
 * singleton. On the UI thread, the error callback turns the JSON error body into an error code, a
 * user-data reset or an update prompt. The @JvmName wrappers expose the same functions to Java as
 * static methods that take the receiver as their first argument.
 */
package com.garvira.gazoo.data.net.managers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.utils.AuthWrapper
import com.garvira.gazoo.utils.getAnalyticsValues
import com.garvira.gazoo.utils.onAppUpdateNeeded
import com.garvira.gazoo.utils.onClearUserData
import okhttp3.ResponseBody
import org.jetbrains.anko.longToast
import org.jetbrains.anko.runOnUiThread
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call

fun BaseFragment.getAuthHeader(includeAnalytics: Boolean = false,
                  onSucceed: (HashMap<String, String>)-> Unit){
    // If the fragment's context is null, onSucceed is never called.
    context?.let { it.getAuthHeader(includeAnalytics) { header -> onSucceed(header) } }
}

fun Context.getAuthHeader(includeAnalytics: Boolean = false,
                  onSucceed: (HashMap<String, String>)-> Unit){
    // On auth failure, a long toast is shown only when an exception is present, and onSucceed is
    // not called.
    AuthWrapper(this).getAuthHeader({ authHeader ->

        val onComplete: ()-> Unit = { onSucceed(authHeader) }
        if(includeAnalytics){
            fun onGotAnalyticsValues(headers: HashMap<String, String>){
                // Analytics entries are merged into the auth map itself, so a key present in both
                // maps keeps the analytics value.
                authHeader.putAll(headers)
                onComplete()
            }
            getAnalyticsHeader { onGotAnalyticsValues(it) }
        }else onComplete()
    },{exception->
        exception?.let { longToast(it) }
    })
}

@JvmName("getAuthHeaderOf")
fun getAuthHeader(context: Context, includeAnalytics: Boolean = false, onSucceed: (HashMap<String, String>) -> Unit) =
    context.getAuthHeader(includeAnalytics, onSucceed)

fun Context.getAnalyticsHeader(onSucceed: (HashMap<String, String>)-> Unit) {
    // The result of getAnalyticsValues is turned into text and parsed by Gson as a string map, and
    // the callback runs synchronously on the calling thread.
    onSucceed(Gson().fromJson(getAnalyticsValues().toString(),
            object: TypeToken<HashMap<String, String>>() {}.type))
}

@JvmName("getAnalyticsHeaderOf")
fun getAnalyticsHeader(context: Context, onSucceed: (HashMap<String, String>) -> Unit) = context.getAnalyticsHeader(onSucceed)

fun Context.hasConnection(): Boolean {
    val cm=getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // On API 23 and later, the active network's transports are checked; older versions use the
    // NetworkInfo type instead.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
        val activeNetwork=cm.activeNetwork?: return false
        val networkCapabilities=cm.getNetworkCapabilities(activeNetwork)?: return false
        // Only Wi-Fi, cellular and Ethernet count as connected, so a network whose only transport
        // is Bluetooth returns false.
        return when{
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)-> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)-> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)-> true
            else-> false
        }
    }else{
        val activeNetwork=cm.activeNetworkInfo
        return activeNetwork!= null&&activeNetwork.type in listOf(ConnectivityManager.TYPE_WIFI,
                ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_ETHERNET)
    }
}

fun <T> BaseFragment.callAPI(call: Call<T>?, onSuccess: (T) -> Unit,
                onError: (String?)-> Unit) {

    // If the fragment is not added, the call is neither stacked nor run, and neither callback
    // fires.
    if(isAdded){
        stackCall(call)
        requireContext().apply {
            performAPICall(call, onSuccess, onError)
        }
    }
}

fun <T> BaseActivity.callAPI(call: Call<T>?, onSuccess: (T) -> Unit,
                onError: (String?)-> Unit) {
    stackCall(call)
    performAPICall(call, onSuccess, onError)
}

/**
 * Both wrappers share the JVM name callAPIOf and remain distinct overloads because their first
 * parameter types differ.
 */
@JvmName("callAPIOf")
fun <T> callAPI(context: BaseActivity, call: Call<T>?, onSuccess: (T) -> Unit, onError: (String?) -> Unit) =
    context.callAPI(call, onSuccess, onError)

@JvmName("callAPIOf")
fun <T> callAPI(fragment: BaseFragment, call: Call<T>?, onSuccess: (T) -> Unit, onFailed: (String?) -> Unit) =
    fragment.callAPI(call, onSuccess, onFailed)

/**
 * Null calls are skipped, and any other call is appended to the owner's apiCalls list.
 */
private fun <T> BaseFragment.stackCall(call: Call<T>?){
    call?.let { apiCalls.add(call) }
}

private fun <T> BaseActivity.stackCall(call: Call<T>?){
    call?.let { apiCalls.add(call) }
}
fun <T> Context.performAPICall(call: Call<T>?, onSucceed: (T) -> Unit,
                      onError: (String?)-> Unit){

    // onSuccess forwards the body without switching threads, while onError below posts its work to
    // the UI thread.
    NetworkManager.getInstance().performCall(call, object : NetworkManager.OnRequestCallback<T>() {
        override fun onSuccess(body: T) { onSucceed(body) }

        override fun onError(errorResponseBody: ResponseBody?) {
            this@performAPICall.runOnUiThread {
                if (errorResponseBody != null) {
                    try {
                        // string() consumes the response body, so it is read only this once.
                        val error = JSONObject(errorResponseBody.string())
                        if (error.has("meta")) {
                            // getString throws JSONException when errorCode is missing, and that
                            // case ends in the catch below.
                            val meta = error.getJSONObject("meta").getString("errorCode")

                            when (meta) {
                                "EMAIL_NOT_VERIFIED" -> {
                                    // The code is concatenated with the user id, so a userId of
                                    // "42" yields "EMAIL_NOT_VERIFIED42".
                                    val userId = error.getJSONObject("data").getString("userId")

                                    if (userId != null) {
                                        onError(meta + userId)
                                    }
                                }
                                "TWO_FACTOR_REQUIRED" -> {
                                    // The two-factor and deprecated-version codes trigger
                                    // app-level handling and do not call onError.
                                    onClearUserData()
                                }
                                "DEPRECATED_API_VERSION" -> {
                                    this@performAPICall.onAppUpdateNeeded()
                                }
                                else -> onError(meta)
                            }
                        } else {
                            // Without a meta object, onError receives the ResponseBody object's
                            // toString rather than the parsed JSON.
                            onError(errorResponseBody.toString())
                            Log.e("NetworkError", errorResponseBody.toString())
                        }
                    } catch (e: JSONException) {
                        Log.e("Network Error: ", e.message + "\n " + errorResponseBody)
                        onError(e.message.toString())
                    }
                }else if(hasConnection()){
                    onError("No error message available")
                    Log.e("NetworkError: ", "no error message available")
                }else onError("NO_NETWORK_CONNECTION")
            }
        }

    })

}

@JvmName("performAPICallOf")
fun <T> performAPICall(context: Context, call: Call<T>?, onSucceed: (T) -> Unit, onError: (String?) -> Unit) =
    context.performAPICall(call, onSucceed, onError)
