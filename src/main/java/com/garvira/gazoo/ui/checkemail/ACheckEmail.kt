/*
 * Runs the email-check step of registration and picks one of two routes at start: verify a token
 * from a deep link, or resend the verification email for the ids passed in the intent. Both routes
 * show FCheckEmail in the same frame. Fragments in that frame reach this activity's network calls
 * through the OnCheckEmailInteractionListener methods it implements. After a successful
 * verification it fetches an auth header and the user's details, saves them as the session and
 * opens the welcome screen. A failed verification shows FCheckEmailError instead.
 */
package com.garvira.gazoo.ui.checkemail

import android.os.Bundle
import com.google.gson.JsonObject
import com.garvira.core.colorStatusBar
import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.data.enums.KYCStatus
import com.garvira.gazoo.data.enums.ProofOfAddressStatus
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.data.models.CountrySubdivision
import com.garvira.gazoo.data.models.Nationality
import com.garvira.gazoo.data.models.ProductionActivity
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.UserDetailsResponse
import com.garvira.gazoo.databinding.ActivityWithStepsBarBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.welcome.AWelcome
import com.garvira.gazoo.utils.LocaleHelper
import com.garvira.gazoo.utils.MixpanelEvent
import com.garvira.gazoo.utils.clearReferralInfo
import com.garvira.gazoo.utils.intentWelcomeActivity
import com.garvira.gazoo.utils.setReferralCodePref
import com.garvira.gazoo.utils.setReferralInfoPref
import com.garvira.gazoo.utils.setUserPref
import java.util.ArrayList
import java.util.Locale
import org.jetbrains.anko.longToast

/**
 * @desc CheckEmailActivity
 */

class ACheckEmail : BaseActivity(), BaseCheckEmailFragment.OnCheckEmailInteractionListener {
    private lateinit var binding: ActivityWithStepsBarBinding

    /**
     * Returns the id of the frame that hosts every fragment in this flow.
     */
    override fun internetLayoutToShow(): Int? {
        return binding.frame.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so internetLayoutToShow can only be used once this line has run.
        binding = ActivityWithStepsBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(this, binding.root, R.color.colorPrimary)

        // A deep link carrying a token verifies the email directly; otherwise the email is resent
        val data = intent?.data
        val token = data?.getQueryParameter("token")
        if (data != null && token != null) {
            // When a token is present, the email and userId query parameters must also be present,
            // because the String casts throw if either is missing.
            val email = data.getQueryParameter("email") as String
            val userId = data.getQueryParameter("userId") as String
            // Shows the fragment without adding it to the back stack and clears any earlier stack,
            // the same as the named arguments in the resend branch.
            showFragment(this, FCheckEmail.newInstance(token, userId, email), binding.frame.id, FCheckEmail.TAG, false, true)
        } else {
            logMixpanelEvent("Visit check your email page",MixpanelEvent.EventContext.REGISTRATION)
            // Both the key_email and key_user_id extras are required here, because a null fails
            // the cast.
            val email = intent?.getStringExtra("key_email") as String
            val userId = intent?.getStringExtra("key_user_id") as String
            // The fragment appears only after the resend succeeds. If the resend fails, only a
            // toast appears and no fragment is shown.
            resendEmail(userId, {
                showFragment(
                    this, FCheckEmail.newInstance(null, userId, email), binding.frame.id, FCheckEmail.TAG,
                    addToBackStack = false,
                    cleanPreviousStack = true
                )
            }, {
                longToast("An error has occurred, please try again!")
            })
        }
    }

    fun onLoadUserInfo(userData: UserDetailsResponse?) {
        // A null response or null data does nothing, so the user stays on this screen.
        if (userData != null) {
            userData.data?.run {
                // A null referral code clears any stored referral info instead of keeping the old
                // values.
                if (referralCode != null) {
                    this@ACheckEmail.setReferralCodePref(referralCode)
                    this@ACheckEmail.setReferralInfoPref(referralInfo)
                } else {
                    this@ACheckEmail.clearReferralInfo()
                }

                // The session's Country is built from addressCountry alone. For example, "FR" gets
                // its display name from a Locale with an empty language, in the device's default
                // locale, and its lists start empty. The address joins both lines with a space, so
                // a null addressLine2 leaves a trailing space.
                this@ACheckEmail.setUserPref(
                    UserSession(
                        flags.test,
                        id,
                        cvl,
                        phone,
                        email,
                        LocaleHelper.getDefaultLanguage(),
                        Country(
                            Locale("", addressCountry).displayCountry,
                            addressCountry,
                            phone.callingCode,
                            true,
                            ArrayList<Nationality.Document>(),
                            ArrayList<String>(),
                            ArrayList<CountrySubdivision>(),
                            ArrayList<ProductionActivity>()
                        ),
                        firstName,
                        nationality,
                        flags.activated,
                        KYCStatus.fromString(kycStatus),
                        ProofOfAddressStatus.fromString(proofOfAddressStatus),
                        flags.cardEligible,
                        flags.hasCard,
                        fullLegalName,
                        taxNumber,
                        isUAB,
                        hasSourceOfFunds,
                        hasCrowdfunding,
                        "$addressLine1 ${addressLine2 ?: ""}",
                        city,
                        paymentAccountNumber,
                        birthDate,
                        useExternalKYC,
                        userEntity,
                        crowdfundingKnowledge,
                        createdAt,
                        featureTag,
                        flags.isProofOfIdExpiringSoon
                    )
                )

                // finish removes this activity, so going back from the welcome screen does not
                // return to it.
                startActivity(this@ACheckEmail.intentWelcomeActivity(AWelcome.SuccessFlow.START))
                finish()
            }
        }
    }

    override fun callVerifyEmail(
        userId: String,
        token: String,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {

        // Sends the token as the JSON body {"token": token}, with userId passed as a separate
        // argument.
        val jsonObject = JsonObject()
        jsonObject.addProperty("token", token)
        callAPI(
            this@ACheckEmail,
            NetworkManager.REGISTRATION.verifyEmailFromDeepLinking(userId, jsonObject), {

                // The details request needs an auth header, which is fetched only after the
                // verification succeeds.
                getCachedAuthenticationHeader(true) { authHeader ->
                    callAPI(this@ACheckEmail,
                        NetworkManager.USER.userDetails(authHeader),
                        { userData ->
                            onLoadUserInfo(userData)
                        },
                        {
                        // If the details request fails, the welcome screen opens in the LOGIN flow
                        // and this activity is not finished.
                        startActivity(this@ACheckEmail.intentWelcomeActivity(AWelcome.SuccessFlow.LOGIN))})
                }

            },
            {
                // The error value goes to FCheckEmailError, and the current stack is kept.
                showFragment(
                    this@ACheckEmail, FCheckEmailError.newInstance(it), binding.frame.id, FCheckEmailError.TAG, false, false
                )
            })
    }

    override fun resendEmail(userId: String, onSuccess: () -> Unit, onError: () -> Unit) {
        // Passes only success or failure on to the caller and drops any value callAPI gives its
        // callbacks.
        callAPI(this, NetworkManager.REGISTRATION.resendEmail(userId), {
            onSuccess()
        }, {
            onError()
        })
    }
}
