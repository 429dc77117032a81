/*
 * Contract for a flag provider: start it, refresh its user context, then read FeatureFlag booleans
 * or strings.
 */
package com.garvira.gazoo.data.providers

import android.content.Context

interface RemoteConfigInterface {
    fun start(context: Context)
    fun updateUnleashContext(context: Context)
    fun getBoolean(flag: FeatureFlag): Boolean
    fun getString(flag: FeatureFlag): String?
}
