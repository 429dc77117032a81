/*
 * Implements UserRepository by calling REST endpoints through NetworkManager and performAPICall,
 * then copying the returned user details into the stored user preferences. Most methods create a
 * MutableLiveData, start a request and return the LiveData at once; the callbacks later set a
 * Result.success or Result.failure on it. saveStpData and registerUser both pass the server's user
 * details to saveUserLocalStorage, which rebuilds a UserSession and stores it with setUserPref,
 * and getStpData reads that stored session back. The companion shares one instance through
 * getInstance until clearCache drops it.
 */
package com.garvira.gazoo.data.daos

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.garvira.gazoo.data.enums.KYCStatus
import com.garvira.gazoo.data.enums.ProofOfAddressStatus
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.data.models.CountrySubdivision
import com.garvira.gazoo.data.models.Nationality
import com.garvira.gazoo.data.models.ProductionActivity
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.getAnalyticsHeader
import com.garvira.gazoo.data.net.managers.getAuthHeader
import com.garvira.gazoo.data.net.managers.performAPICall
import com.garvira.gazoo.data.net.responses.FieldValidationResponse
import com.garvira.gazoo.data.net.responses.UserDetailsResponse
import com.garvira.gazoo.data.net.responses.registation.CountryResponse
import com.garvira.gazoo.utils.LocaleHelper
import com.garvira.gazoo.utils.clearReferralInfo
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.setReferralCodePref
import com.garvira.gazoo.utils.setReferralInfoPref
import com.garvira.gazoo.utils.setUserPref
import com.garvira.gazoo.utils.updateAnalyticsId
import java.util.Locale

class RestUserRepository(
    private val context: Context
) : UserRepository {

    /**
     * Gets auth headers first, then sends the form to editUser; the Result is set only inside the
     * network callbacks, so the returned LiveData stays empty until the call completes.
     */
    override fun saveStpData(form: StpFormModel): LiveData<Result<Unit>> {
        val result = MutableLiveData<Result<Unit>>()

        context.getAuthHeader { headers: HashMap<String, String> ->
            val payload = JsonObject().apply {

                // fullLegalName is sent only when both penultimateName and lastName are non-null;
                // otherwise the key is left out of the payload.
                if (form.penultimateName != null && form.lastName != null) {
                    addProperty("fullLegalName", form.fullName)
                }

                // Gson's addProperty stores a null value as JSON null, so empty form fields are
                // sent as explicit nulls.
                addProperty("firstName", form.firstName)
                addProperty("lastName", form.lastName)
                addProperty("taxNumber", form.taxNumber)
                addProperty("penultimateName", form.penultimateName)
                addProperty("birthEntity", form.birthEntity)
                addProperty(
                    "nationalIdentificationNumber",
                    form.nationalIdentificationNumber
                )

                addProperty("occupation", form.occupation)
                addProperty("businessIndustry", form.businessIndustry)
                addProperty("stateOfResidence", form.stateOfResidence)
                addProperty("addressLine2", form.addressLine2)
                addProperty("addressLine1", form.addressLine1)
                addProperty("city", form.city)
                addProperty("postalCode", form.postcode)
            }

            performAPICall(
                context,
                NetworkManager.USER.editUser(headers, payload),
                onSucceed = { response ->

                    response?.data?.let {

                        // The session is saved before success is posted, so an observer that reads
                        // the preferences on success sees the new values.
                        saveUserLocalStorage(it)
                        result.value = Result.success(Unit)
                    } ?: run {

                        // Covers both a null response and a response without data; the message
                        // holds the response's string form.
                        result.value =
                            Result.failure(Throwable("Response error: $response"))
                    }
                },
                onError = { error ->
                    result.value = Result.failure(Throwable(error))
                }
            )
        }


        return result
    }

    /**
     * Builds a Country from the two-letter addressCountry alone: for example "FR" gets its display
     * name from Locale("", "FR").displayCountry in the device's default locale. The list arguments
     * are always empty.
     */
    private fun saveUserLocalStorage(user: UserDetailsResponse.UserDetails) {
        val country = Country(
            Locale("", user.addressCountry).displayCountry,
            user.addressCountry,
            user.phone.callingCode,
            true,
            ArrayList<Nationality.Document>(),
            ArrayList<String>(),
            ArrayList<CountrySubdivision>(),
            ArrayList<ProductionActivity>()
        )

        // Arguments are positional, so their order must match the UserSession constructor. The
        // language comes from LocaleHelper.defaultLanguage, not from the server.
        this.context.setUserPref(UserSession(
            user.flags.test,
            user.id,
            user.cvl,
            user.phone,
            user.email,
            LocaleHelper.defaultLanguage,
            country,
            user.firstName,
            user.nationality,
            user.flags.activated,
            KYCStatus.fromString(user.kycStatus),
            ProofOfAddressStatus.fromString(user.proofOfAddressStatus),
            user.flags.cardEligible,
            user.flags.hasCard,
            user.fullLegalName,
            user.taxNumber,
            user.isUAB,
            user.hasSourceOfFunds,
            user.hasCrowdfunding,
            user.addressLine1,
            user.city,
            user.paymentAccountNumber,
            user.birthDate,
            user.useExternalKYC,
            user.userEntity,
            user.crowdfundingKnowledge,
            user.createdAt,
            user.featureTag,
            user.flags.isProofOfIdExpiringSoon
        ))
    }

    /**
     * Uses the analytics header plus the caller's token rather than the auth header.
     */
    override fun registerUser(
        token: String,
        form: JsonObject
    ): LiveData<Result<UserDetailsResponse.UserDetails>> {
        val result = MutableLiveData<Result<UserDetailsResponse.UserDetails>>()

        getAnalyticsHeader(context) { headers: HashMap<String, String> ->
            performAPICall(context,
                NetworkManager.REGISTRATION.registerUserDetails(headers, token, form),
                onSucceed = { response: UserDetailsResponse? ->
                    response?.let {
                        // With data present, the steps run in order: update the analytics id, save
                        // the session, update the referral preferences, then post success.
                        it.data?.let { data ->

                            context.updateAnalyticsId(data.analyticsId)

                            saveUserLocalStorage(data)

                            val referralCode = data.referralCode
                            val referralInfo = data.referralInfo
                            // A non-null referral code stores both the code and the info; a null
                            // code clears all stored referral info.
                            if (referralCode != null) {
                                context.setReferralCodePref(referralCode)
                                context.setReferralInfoPref(referralInfo)
                            } else {
                                context.clearReferralInfo()
                            }
                            result.value = Result.success(data)
                        } ?: run {
                            // A response without data fails with the response's string form.
                            result.value = Result.failure(Throwable(response.toString()))
                        }
                    } ?: run {
                        // Here response is null, so the message is the text "null".
                        result.value = Result.failure(Throwable(response.toString()))
                    }
                },
                onError = { error ->
                    result.value = Result.failure(Throwable(error.toString()))
                })
        }

        return result
    }

    /**
     * Validates the national identification number without an auth header.
     */
    override fun validateIdentificationNumber(
        request: ValidateIdentificationNumberModel
    ): LiveData<Result<FieldValidationResponse>> {
        val result = MutableLiveData<Result<FieldValidationResponse>>()

        if (request.birthDate == null) {
            // Mutates the caller's request object: a missing birthDate is filled from the stored
            // session, if one exists.
            context.getUserPref()?.apply { request.birthDate = birthDate }
        }

        // Gson leaves out null fields by default, so birthDate is absent from the payload when
        // neither the request nor the stored session supplied it.
        val payload = JsonParser.parseString(Gson().toJson(request)).asJsonObject

        performAPICall(
            context,
            NetworkManager.REGISTRATION.validateNationalIdentificationNumber(payload),
            onSucceed = { response: FieldValidationResponse? ->
                response?.let {
                    result.value = Result.success(it)
                } ?: run {
                    // A null response becomes a failure.
                    result.value = Result.failure(Throwable("Invalid response:$response"))
                }
            },
            onError = { error ->
                result.value = Result.failure(Throwable(error))
            })

        return result
    }

    /**
     * Reads the stored session synchronously, so the value is already set when the LiveData is
     * returned.
     */
    override fun getStpData(): LiveData<Result<UserSession>> {
        val result = MutableLiveData<Result<UserSession>>()

        // With no stored session no value is ever posted, and observers receive nothing.
        context.getUserPref()?.apply {
            result.value = Result.success(this)
        }

        return result
    }

    override fun getCountry(countryCode: String): LiveData<Result<Country>> {
        val result = MutableLiveData<Result<Country>>()

        // Requests the country in LocaleHelper.defaultLanguage.
        performAPICall(context,
            NetworkManager.REGISTRATION.getCountry(countryCode, LocaleHelper.defaultLanguage),
            onSucceed = { response: CountryResponse? ->
                response?.let {
                    // Success is posted only when both the response and its data are non-null;
                    // otherwise this callback posts no value.
                    it.data?.let { data ->
                        result.value = Result.success(data)
                    }
                }
            },
            onError = { error ->
                result.value = Result.failure(Throwable(error))
            })

        return result
    }

    companion object {
        /**
         * javaClass here refers to the companion object, so the name ends in ".Companion".
         */
        val TAG = javaClass.canonicalName as String
        /**
         * Keeps the context from the first getInstance call; the context passed to later calls is
         * ignored while this is set.
         */
        private var singleton: RestUserRepository? = null

        fun getInstance(context: Context) =
            singleton ?: RestUserRepository(context).also { singleton = it }

        /**
         * Drops the cached instance.
         * */
        fun clearCache() {
            // The next getInstance call builds a new instance with that call's context.
            singleton = null
        }
    }
}
