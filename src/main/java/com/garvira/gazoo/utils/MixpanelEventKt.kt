/*
 * Lets any Context log a Mixpanel event in one call, building and sending it at once.
 */
@file:JvmName("MixpanelEventKt")

package com.garvira.gazoo.utils

import android.content.Context

fun Context.logToMixpanel(action: String, context: MixpanelEvent.EventContext? = null) {
    MixpanelEvent.Builder(this).apply {
        setAction(action)
        setContext(context)
    }.build().logEvent()
}
