package com.garvira.gazoo.utils

import android.content.Context
import com.garvira.gazoo.data.models.UserSession

//region Firebase analytics
/**
 * Helper for Firebase Events - If we don't have a view that allows us to consult the screen view
 *
 * @param event ActionEvent or ViewEvent
 * @param type Enums from View and Action
 * @param name Event name
 * @param context Event context
 * @param outcome Screen outcome if available
 */
fun Context.logFirebaseEvent(event: AnalyticsEvent.Event, type: String, name: String, context: AnalyticsEvent.EventContext, outcome: String?) {
    AnalyticsEvent
            .Builder(this)
            .setEvent(event)
            .addParameter(AnalyticsEvent.Param.TYPE, type)
            .addParameter(AnalyticsEvent.Param.NAME, name)
            .addParameter(AnalyticsEvent.Param.CONTEXT, context.name.lowercase())
            .apply {
                // A null outcome leaves the param out entirely rather than sending an empty value.
                if (outcome != null) {
                    addParameter(AnalyticsEvent.Param.OUTCOME, outcome)
                }
            }
            .apply {
                // CVL is attached only when a stored user session exists.
                val userSession: UserSession? = getUserPref(this@logFirebaseEvent)
                userSession?.let {
                    addParameter(AnalyticsEvent.Param.CVL, it.cvl)
                }
            }
            .build()
            .logEvent()
}
//endregion
