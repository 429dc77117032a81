/*
 * Tracks one analytics event with Mixpanel, assembled by a builder from an action and an optional
 * context. The Mixpanel instance is fetched only on the first logEvent, with a token resolved
 * through getStringCustom.
 */
package com.garvira.gazoo.utils

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.garvira.gazoo.R

class MixpanelEvent private constructor(
    private val context: Context,
    private val eventAction: String,
    private val eventContext: EventContext?,
) {
    private val mMixPanelAPI by lazy {
        MixpanelAPI.getInstance(
            context,
            context.getStringCustom(R.string.mixpanel_token)
        )
    }

    fun logEvent() {
        // Context KYC with action "Submit" tracks "KYC - Submit"; without a context only the
        // action is tracked.
        mMixPanelAPI.track(eventContext?.let { "${it.text} - $eventAction" }
            ?: eventAction)
    }

    class Builder(val context: Context) {
        private lateinit var action: String
        private var eventContext: EventContext? = null

        fun setAction(action: String): Builder {
            this.action = action
            return this
        }
        fun setContext(eventContext: EventContext?): Builder {
            this.eventContext = eventContext
            return this
        }

        /**
         * setAction must be called first, because reading the unset lateinit action here throws.
         */
        fun build(): MixpanelEvent {
            return MixpanelEvent(
                context = context,
                eventAction = action,
                eventContext = eventContext
            )
        }
    }

    enum class EventContext(val text: String) {
        APP("App"),
        REGISTRATION("Registration"),
        KYC("KYC");
    }
}
