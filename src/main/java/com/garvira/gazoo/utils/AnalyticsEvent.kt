package com.garvira.gazoo.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * To construct an Event object for the sake of logging to Firebase we need:
 * - 1 Event (VIEW or ACTION)
 * - Multiple params, e.g. type, name, context, outcome
 *
 * @property context Android context
 * @property event ViewEvent or ActionEvent
 * @property params Properties for the event
 */
class AnalyticsEvent private constructor(
        private val context: Context,
        private val event: Event,
        private val params: HashMap<Param, String>
) {
    /**
     * The Firebase instance is fetched on the first logEvent, not at construction.
     */
    private val mFirebaseService by lazy {
        FirebaseAnalytics.getInstance(context)
    }


    /**
     * Log this event to Firebase
     */
    fun logEvent() {
        // The enum name becomes the Firebase event name, e.g. VIEW -> "view". Renaming a constant
        // changes what gets reported.
        val eventName = event.name.lowercase()
        mFirebaseService.logEvent(eventName, getBundle())
    }

    /**
     * Insert all params inside Bundle
     */
    private fun getBundle(): Bundle {
        val bundle = Bundle()

        for ((key, value) in params) {
            // Keys are lowercased enum names, e.g. USER_ID -> "user_id".
            val mKey = key.name.lowercase()
            bundle.putString(mKey, value)
        }

        return bundle
    }

    /**
     * Builder to define necessary fields
     */
    class Builder(val context: Context) {
        /**
         * Calling build before setEvent throws UninitializedPropertyAccessException.
         */
        private lateinit var event: Event
        private val params = HashMap<Param, String>()

        fun setEvent(event: Event) = this.apply {
            this.event = event
        }

        fun addParameter(param: Param, value: String) = this.apply {
            // Adding the same param again replaces its earlier value.
            params[param] = value
        }

        fun build(): AnalyticsEvent {
            // The builder's own map is handed over as is, so later addParameter calls on this
            // builder also change the built event.
            return AnalyticsEvent(
                    context = context,
                    event = event,
                    params = params
            )
        }
    }

    /**
     * View          -> Event when user land new screen or page
     * Action        -> Event when an action happened within the flow of the app
     */
    enum class Event {
        VIEW,
        ACTION
    }

    enum class ViewName {
        WELCOME,
        LANGUAGE_SELECTION,
        EMAIL_INPUT,
        PHONE_INPUT,
        OTP,
        COUNTRY_SELECTION,
        PERSONAL_DETAILS,
        ADDRESS,
        PASSCODE,
        CHECK_EMAIL,
        CHECK_EMAIL_OUTCOME,
        COUNTRY_NOT_AVAILABLE,
        COUNTRY_AVAILABLE,
        COMPLETION,
        DOCUMENT_SELECTION,
        OPEN_CAMERA,
        CAMERA,
        PHOTO_QUALITY_CHECK,
        PHOTO_SUBMISSION,
        ACCOUNT_OVERVIEW,
        ACCOUNT,
        ACCOUNT_TERMINATED,
        ACCOUNT_CANCELLATION,
        PRODUCTS,
        SETTINGS,
        HELP,
        INPUT_AMOUNT,
        WIRE_INSTRUCTION,
        UNNAX_WIDGET,
        UNNAX_COMPLETION,
        BANK_DETAILS,
        ADD_BANK_DETAILS,
        BANK_DETAILS_COMPLETION,
        TERMS_AND_CONDITIONS,
        PRIVACY_POLICY,
        FINANCIAL_ADVISOR,
        FAQ
    }

    enum class ActionName {
        LOGIN,
        COMPLETE_REGISTRATION,
        COMPLETE_KYC,
        WIRE_TRANSFER_CONCLUDE_SELECTOR,
        COMPLETE_ADD_FUNDS,
        COMPLETE_INVESTMENT,
        COMPLETE_WITHDRAW,
        START_CANCELLATION,
        END_CANCELLATION,
        ADD_BANK_ACCOUNT,
        LOGOUT,
        ACTIVATE_CARD
    }

    /**
     * logFirebaseEvent sends these as lowercased names, e.g. KYC -> "kyc".
     */
    enum class EventContext {
        APP,
        LOGIN,
        FORGOT_PASSCODE,
        CHANGE_PASSCODE,
        REGISTRATION,
        KYC,
        ADD_FUNDS,
        INVEST_FUNDS,
        WITHDRAW_FUNDS,
        CANCELLATIONS,
        BANK_ACCOUNT,
        CONDITIONS,
        LOGOUT,
        CARD
    }

    enum class Param {
        TYPE,
        NAME,
        CONTEXT,
        OUTCOME,
        USER_ID,
        CVL
    }
}
