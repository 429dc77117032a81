/*
 * Splash screen that, on each resume, refreshes remote config, resends a stored push token and
 * records the device ANDROID_ID, then starts a 2.5 second timer. When the timer ends, a chain of
 * callbacks runs: the API version check, then the remote-config app version check, then push token
 * to analytics ID, then deep link and login routing. Each step calls the next only through its
 * onProceed or success callback, so an update prompt or a failed token fetch stops the chain.
 * Routing picks login, logout or homepage from the stored user preference and the IBAN_DOWN flag.
 */
package com.garvira.gazoo.ui.welcome

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.garvira.core.colorStatusBar
import com.garvira.gazoo.GazooApp
import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.requests.payload.NotificationTokenPayload
import com.garvira.gazoo.data.net.responses.AnalyticsResponse
import com.garvira.gazoo.data.providers.RemoteConfig
import com.garvira.gazoo.data.providers.RemoteConfig.Flag
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.databinding.ASplashBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.clearFirebaseToken
import com.garvira.gazoo.utils.getFirebaseToken
import com.garvira.gazoo.utils.getLastIgnoredVersion
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.intentHomepageActivity
import com.garvira.gazoo.utils.intentLoginActivity
import com.garvira.gazoo.utils.onAppUpdateNeeded
import com.garvira.gazoo.utils.onAppUpdateSuggested
import com.garvira.gazoo.utils.setAnalyticsValues
import com.garvira.gazoo.utils.setLastIgnoredVersion
import org.jetbrains.anko.longToast
import org.json.JSONException
import org.json.JSONObject

class ASplash : BaseActivity() {

    private lateinit var binding: ASplashBinding

    /**
     * Reads the lateinit binding, so calling this before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override fun internetLayoutToShow(): Int? =binding.vSplashActivity.id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ASplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(binding.root, R.color.colorDenimBlue)
        // The feature flags are read from the first screens on; signing in starts them again for
        // the user.
        RemoteConfigUnleash.start(this)

        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * Runs on every resume, so each return to this screen starts another timer and another pass
     * through the check chain.
     */
    override fun onResume() {
        super.onResume()

        RemoteConfig.updateConfigParams()
        retrySendingFirebaseTokenIfNeeded()
        getIdentificador()
        initTimer()
    }

    private fun initTimer() {

        // onFinish fires once after 2500 ms, and the 1000 ms ticks do nothing.
        object : CountDownTimer(2500, 1000) {
            override fun onFinish() {
                try {
                    checkApiVersion {
                        checkAppVersion {
                            /* navigate to next screen */
                            navigateToNextScreen()
                        }

                    }

                } catch (e: Exception) {

                    Log.e("error", "error")
                }
            }

            override fun onTick(p0: Long) {}
        }.start()
    }

    private fun checkApiVersion(onProceed: () -> Unit) {
        val api=NetworkManager.API_VERSION.getMinimumSupportedVersion()
        // A failed call still proceeds after a toast, so network errors on this check do not stop
        // startup.
        callAPI(
            context = this,
            call = api,
            onSuccess = {

                val shouldUpdate = try {
                    val latestVersion = JSONObject(it.toString()).getJSONObject("data").getInt("minimumVersion")
                    // The API version in use is the number after "api/v" in the base URL
                    val installedVersion="https://api.backend.example/api/v1/".dropLast(1).substringAfter("api/v").toInt()
                    // Trace: the base URL loses its trailing slash, and the text after "api/v" is
                    // "1". So installedVersion is 1, and an update is required only when the
                    // server's minimumVersion is 2 or more.
                    installedVersion < latestVersion
                } catch (e: JSONException) {
                    // Only JSONException is caught here. A malformed body is recorded and treated
                    // as no update needed, so the chain proceeds.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    longToast(R.string.global_generic_error_message)
                    false
                }
                if (shouldUpdate) {
                    onAppUpdateNeeded()
                } else {
                    onProceed()
                }
            },
            onError = {
                longToast(R.string.global_generic_error_message)
                onProceed()
            }
        )
    }

    /**
     * A locally stored push token is sent with the cached auth header. Success clears it, while
     * failure leaves it, so the next onResume tries again. With no stored token, nothing is sent.
     */
    private fun retrySendingFirebaseTokenIfNeeded() {
        getFirebaseToken()?.let { token ->
            val notificationTokenPayload = NotificationTokenPayload(token)
            getCachedAuthenticationHeader { headers ->
                callAPI(
                    this,
                    NetworkManager.USER.registerToken(headers, notificationTokenPayload),
                    { clearFirebaseToken() },
                    {}
                )
            }
        }
    }

    internal fun checkAppVersion(onProceed: () -> Unit) {
        // Both flags are parsed with toInt, so a non-numeric value throws NumberFormatException
        // here.
        val minRequiredVersion =
            RemoteConfig.getString(Flag.MIN_REQUIRED).toInt()
        val minRecommendedVersion =
            RemoteConfig.getString(Flag.MIN_RECOMMENDED).toInt()
        val shouldUpdate = 37 < minRequiredVersion
        checkoutAllRemoteConfigDev()
        // Example: MIN_REQUIRED 40 forces the update screen. With MIN_REQUIRED at most 37,
        // MIN_RECOMMENDED 38 and a last ignored version of 0, the suggestion shows and 38 is
        // saved. On the next launch 38 < 38 fails, so it proceeds directly.
        when {
            shouldUpdate -> {
                onAppUpdateNeeded()
            }
            (37 < minRecommendedVersion) && (getLastIgnoredVersion() < minRecommendedVersion) -> {
                // Saved before the prompt, so the same recommended value is not suggested again
                // whatever the user picks there.
                setLastIgnoredVersion(minRecommendedVersion)
                onAppUpdateSuggested {
                    onProceed()
                }
            }
            else -> {
                onProceed()
            }
        }
    }

    internal fun navigateToNextScreen() {
        // Sets the same fixed Crashlytics user id on every run.
        FirebaseCrashlytics.getInstance().setUserId("testLocalTSC")

        // Only a success listener is attached, so if the token fetch fails, routing does not run
        // from this pass and the splash stays shown.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            Log.e("token:", "token received")
            val jsonObject = JsonObject()
            jsonObject.addProperty("externalId", token)

            // Analytics values are stored only when both the response and its data are present,
            // but checkDeepLinkRegister runs either way. On error the activity finishes and
            // restarts itself with the same intent, which repeats the whole startup sequence.
            callAPI(
                context = this,
                call = NetworkManager.ANALYTICS.getAnalyticsID(requestBody = jsonObject),
                onSuccess = { response: AnalyticsResponse? ->
                    response?.let {
                        val data = response.data
                        data?.let {
                            val jsonAnalytics = JsonObject()
                            jsonAnalytics.addProperty("external-id", token)
                            jsonAnalytics.addProperty("analytics-id", it.analyticsId)
                            setAnalyticsValues(jsonAnalytics)
                        }
                    }
                    checkDeepLinkRegister()

                },
                onError = {
                    finish()
                    startActivity(intent)
                })
        }

    }

    // Reads every remote config flag; the values are not used
    fun checkoutAllRemoteConfigDev() {
        RemoteConfig.getBoolean(Flag.ADD_FUNDS_PROMO)
        RemoteConfig.getBoolean(Flag.INVESTMENT_PROMO)
        // toInt on the two version flags throws on non-numeric values. checkAppVersion calls this
        // before choosing its branch, so that happens before any routing.
        val minRequired = RemoteConfig.getString(Flag.MIN_REQUIRED).toInt()
        val recommeRequired = RemoteConfig.getString(Flag.MIN_RECOMMENDED).toInt()
        RemoteConfig.getBoolean(Flag.FORCE_WAITING_LIST)
        RemoteConfig.getBoolean(Flag.STP_ENABLED)
        RemoteConfig.getBoolean(Flag.STP_ROLLOUT)
        RemoteConfig.getBoolean(Flag.BANREGIO)
        RemoteConfig.getBoolean(Flag.TRANSFERS)
        RemoteConfig.getBoolean(Flag.EXTERNAL_TRANSFERS)
        RemoteConfig.getBoolean(Flag.MX_TRANSFERS)
        RemoteConfig.getBoolean(Flag.PECUNPAY)
        RemoteConfig.getBoolean(Flag.CONEKTA)
        RemoteConfig.getBoolean(Flag.SCHEDULED_DEPOSITS)
        RemoteConfig.getBoolean(Flag.MARKETING_CONSENT)
        RemoteConfig.getBoolean(Flag.PHONE_BLACKLIST_ACTIVE)
        RemoteConfig.getBoolean(Flag.INDUSTRY_QUIZZ)
        RemoteConfig.getBoolean(Flag.SOURCE_INCOME_QUIZZ)
        RemoteConfig.getBoolean(Flag.STAR_V4)
        RemoteConfig.getBoolean(Flag.STAR_V5)
        RemoteConfig.getBoolean(Flag.TAX_REPORT_ENABLED)
        RemoteConfig.getBoolean(Flag.IBAN_DOWN)
        RemoteConfig.getBoolean(Flag.HIDE_MONTHLY_ANTARES)
        RemoteConfig.getBoolean(Flag.HIDE_MONTHLY_AURA)
        RemoteConfig.getBoolean(Flag.HIDE_MONTHLY_STAR)
        RemoteConfig.getBoolean(Flag.SETUP_FREE_BONUS)
        RemoteConfig.getBoolean(Flag.GRAPH_ANTARES)
        RemoteConfig.getBoolean(Flag.GRAPH_AURA)
        RemoteConfig.getBoolean(Flag.GRAPH_STAR)
        RemoteConfig.getBoolean(Flag.REMOVE_KYC_SIGNUP)
    }

    private fun checkDeepLinkRegister() {

        // Both referral codes are cleared on every pass, so a code from an earlier link does not
        // survive. Only KEY_REFERALCODE is set again below.
        GazooApp.KEY_REFERALCODE = null
        GazooApp.KEY_REFERALCODE_UAB = null
        val data = intent

        val action = data.action
        val uri = intent.data

        if (Intent.ACTION_VIEW == action && uri != null) {
            // Example: path "/r" splits into two empty strings and sets no code. "/r/ABC" splits
            // into "" and "/ABC", so "/ABC" is stored. A path without "/r" stays whole as the
            // single element.
            val referalcodeParam = uri.path?.split("/r")

            referalcodeParam?.let {
                for (i in it.indices) {
                    Log.e("position $i", "value: " + referalcodeParam[i].toString())
                }

                // The last piece after splitting is taken as the referral code when it is not
                // empty; the routing below happens either way.
                if (referalcodeParam[it.size - 1].toString().isNotEmpty()) {
                    GazooApp.KEY_REFERALCODE = referalcodeParam[it.size - 1]
                }

                val userPref = getUserPref(this)
                when {
                    userPref != null -> {
                        // Returning with triggerLogOut skips the finish() below.
                        if (checkFlag(Flag.IBAN_DOWN)) return triggerLogOut()
                        else startActivity(intentLoginActivity(userPref))
                    }
                    else -> startActivity(intentHomepageActivity())
                }
                finish()
            }

        } else {

            // Without a view deep link, the routing is the same as after a referral code:
            // logged-in users go to login, or are logged out when IBAN_DOWN is on, and everyone
            // else goes to the homepage. The logout closes this screen once done.
            val userPref = getUserPref(this)
            when {
                userPref != null -> {
                    if (checkFlag(Flag.IBAN_DOWN)) return triggerLogOut()
                    else startActivity(intentLoginActivity(userPref))
                }
                else -> startActivity(intentHomepageActivity())
            }
            finish()
        }

    }

    private fun getIdentificador() {
        // Kept in the public companion so other code can read it without this activity. It stays
        // empty until the first onResume.
        myIdentifierDevice = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    companion object {
        var myIdentifierDevice: String = ""
    }
}
