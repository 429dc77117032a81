/*
 * Services come from the companion's create, which builds one Retrofit for the current baseUrl and
 * caches one service object per interface class, so every property getter below hands back the
 * same cached instance until baseUrl changes. A caller takes a Call from one of those services and
 * passes it to performCall, which enqueues it and routes the answer to an OnRequestCallback.
 * Because Retrofit is built with a callback executor that posts to the main looper, both onSuccess
 * and onError run on the main thread. The Retrofit instance, its address and the service cache are
 * shared companion state, guarded by the synchronized create.
 */
package com.garvira.gazoo.data.net.managers

import android.os.Handler
import android.os.Looper
import com.garvira.gazoo.data.net.controllers.BoundDevice
import com.garvira.gazoo.data.net.requests.Advisor
import com.garvira.gazoo.data.net.requests.Analytics
import com.garvira.gazoo.data.net.requests.Kyc
import com.garvira.gazoo.data.net.requests.StarInvestment
import com.garvira.gazoo.data.net.requests.Tfa
import com.garvira.gazoo.data.net.requests.Transfers
import com.garvira.gazoo.data.net.requests.VersionAPI
import com.garvira.gazoo.data.net.requests.marketplace.Marketplace
import com.garvira.gazoo.data.net.requests.montly.MontlyStatements
import com.garvira.gazoo.data.net.requests.others.OtherServices
import com.garvira.gazoo.data.net.requests.profile.Bank
import com.garvira.gazoo.data.net.requests.profile.Banregio
import com.garvira.gazoo.data.net.requests.profile.Card
import com.garvira.gazoo.data.net.requests.profile.CardDeposit
import com.garvira.gazoo.data.net.requests.profile.Products
import com.garvira.gazoo.data.net.requests.user.PasswordRecovery
import com.garvira.gazoo.data.net.requests.user.PasswordReset
import com.garvira.gazoo.data.net.requests.user.Registration
import com.garvira.gazoo.data.net.requests.user.User
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one way to the backend: its services below, and performCall to run a call and hear back on
 * the main thread.
 */
class NetworkManager private constructor() {

    /**
     * An abstract class rather than an interface, so Java and Kotlin callers alike subclass it
     * with an anonymous object; performCall calls exactly one of its two methods per finished
     * call.
     */
    abstract class OnRequestCallback<T> {
        /**
         * Any 2xx answer; the body is null when the answer has none (a Call<Void>).
         */
        abstract fun onSuccess(body: T)

        /**
         * The error body of any other answer, or null when no answer came.
         */
        abstract fun onError(errorResponseBody: ResponseBody?)
    }

    /**
     * A cancelled call reports nothing: its screen is gone.
     */
    fun <T> performCall(call: Call<T>?, callback: OnRequestCallback<T>) {
        // A null call is ignored: nothing is enqueued and the callback is never run.
        call?.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // The unchecked cast lets a null body pass as T, which is how a Call<Void> reaches
                // onSuccess.
                @Suppress("UNCHECKED_CAST")
                if (response.isSuccessful) callback.onSuccess(response.body() as T)
                else callback.onError(response.errorBody())
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Network failures, timeouts and body conversion errors all end here, so
                // onError(null) covers every case where no usable answer arrived.
                if (!call.isCanceled) callback.onError(null)
            }
        })
    }

    companion object {
        /**
         * The API's address. A run or a test may point it at another server; services already
         * handed out keep the address they were made with.
         */
        @JvmStatic
        var baseUrl = "https://api.backend.example/api/v1/"

        /**
         * Created eagerly with the companion; the private constructor leaves getInstance as the
         * only way to reach it.
         */
        private val instance = NetworkManager()

        @JvmStatic
        fun getInstance() = instance

        /**
         * One OkHttpClient, built on first use, is shared by every Retrofit built afterwards, so
         * the header interceptor applies to all services whatever the address.
         */
        private val client by lazy { OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build() }
        private var retrofit: Retrofit? = null
        private var retrofitUrl: String? = null
        private val services = HashMap<Class<*>, Any>()

        /**
         * A service of the API at [baseUrl], with Gson bodies and callbacks on the main thread.
         */
        @Synchronized
        fun <T : Any> create(service: Class<T>): T {
            // The address the cached Retrofit was built with is compared to the current baseUrl;
            // e.g. after a test sets baseUrl to a local server, the next create builds a new
            // Retrofit for that server.
            if (retrofit == null || retrofitUrl != baseUrl) {
                val mainThread = Handler(Looper.getMainLooper())
                retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor { mainThread.post(it) }
                    .build()
                retrofitUrl = baseUrl
                // Clearing the cache keeps later lookups from returning a service bound to the
                // previous address.
                services.clear()
            }
            // getOrPut builds a service only the first time its interface is asked for; Class.cast
            // checks the cached object against the requested type.
            return service.cast(services.getOrPut(service) { retrofit!!.create(service) })!!
        }

        val API_VERSION: VersionAPI get() = create(VersionAPI::class.java)
        val ANALYTICS: Analytics get() = create(Analytics::class.java)
        val REGISTRATION: Registration get() = create(Registration::class.java)
        val PASSWORD_RESET: PasswordReset get() = create(PasswordReset::class.java)
        val PASSWORD_RECOVERY: PasswordRecovery get() = create(PasswordRecovery::class.java)
        val TFA: Tfa get() = create(Tfa::class.java)
        /**
         * The getter is renamed to user() so that the function below can take the Java name
         * getUSER; STAR does the same with getSTAR.
         */
        val USER: User @JvmName("user") get() = create(User::class.java)
        fun getUSER() = USER
        /**
         * Same interface as USER, so both names return one cached object; CARD and APP_CARD
         * likewise share one.
         */
        val USER_DOCUMENTS: User get() = create(User::class.java)
        val KYC: Kyc get() = create(Kyc::class.java)
        val BOUND_DEVICE: BoundDevice get() = create(BoundDevice::class.java)
        val ADVISOR: Advisor get() = create(Advisor::class.java)
        val PROFILE_PRODUCTS: Products get() = create(Products::class.java)
        val STAR: StarInvestment @JvmName("star") get() = create(StarInvestment::class.java)
        fun getSTAR() = STAR
        val CARD: Card get() = create(Card::class.java)
        val APP_CARD: Card get() = create(Card::class.java)
        val CARD_DEPOSIT: CardDeposit get() = create(CardDeposit::class.java)
        val BANREGIO: Banregio get() = create(Banregio::class.java)
        val PROFILE_BANKS: Bank get() = create(Bank::class.java)
        val TRANSFERS: Transfers get() = create(Transfers::class.java)
        val MONTHLY_STATEMENT: MontlyStatements get() = create(MontlyStatements::class.java)
        val MARKETPLACE: Marketplace get() = create(Marketplace::class.java)
        val OTHER_SERVICES: OtherServices get() = create(OtherServices::class.java)
    }
}
