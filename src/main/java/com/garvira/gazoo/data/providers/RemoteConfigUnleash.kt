/*
 * Serves FeatureFlag values from an Unleash proxy, with a context built from the user's stored
 * preferences. start must run first, because client is lateinit, and updateUnleashContext and both
 * getters read it; calling them earlier throws UninitializedPropertyAccessException. start builds
 * an auto-polling client whose initial context comes from unleashContext. updateUnleashContext
 * rebuilds that context from the current preferences, and the getters query the client by flag
 * key.
 */
package com.garvira.gazoo.data.providers

import android.content.Context
import android.util.Log

import com.garvira.gazoo.utils.getUserPref

import io.getunleash.UnleashClient
import io.getunleash.UnleashConfig
import io.getunleash.UnleashContext
import io.getunleash.polling.PollingModes

object RemoteConfigUnleash: RemoteConfigInterface {

    lateinit var client: UnleashClient

    /**
     * The feature-flag proxy's address: a setting, so that a run or a test may point it elsewhere.
     */
    var proxyUrl = "https://flags.example/proxy"

    override fun start(context: Context) {
        Log.e("start", "start configuration")

        val config = UnleashConfig.newBuilder()
            .appName("gazoo")
            .clientKey("UNLEASH_CLIENT_KEY")
            .proxyUrl(proxyUrl)
            .pollingMode(PollingModes.autoPoll(15L))
            .build()

        // Reassigns client, so calling start again replaces the earlier client object.
        client = UnleashClient(config, unleashContext(context))
    }

    override fun updateUnleashContext(context: Context) {
        client.unleashContext = unleashContext(context)
    }

    override fun getBoolean(flag: FeatureFlag): Boolean {
       return client.isEnabled(flag.key)
    }

    override fun getString(flag: FeatureFlag): String? {
        // Returns the name of the variant the client resolves, not its payload.
        return client.getVariant(flag.key).name
    }

    fun unleashContext(context: Context): UnleashContext {

        val userPref = context.getUserPref()

        var properties: kotlin.collections.Map<String, String> = mutableMapOf()

        val cvl = userPref?.cvl
        // Missing createdAt and featureTag become empty strings, so the map never holds nulls once
        // it is built.
        val createdAt = userPref?.createdAt ?: ""
        val featureTag = userPref?.featureTag ?: ""
        val userEntity = userPref?.userEntity

        // Properties are only sent when the user entity is known
        if (userEntity != null) {
           properties = mutableMapOf(
               "entity" to userEntity,
               "registrationAt" to createdAt.toString(),
               "featureTag" to featureTag)
        }

        Log.e("valores enviados:" , "valores enviados : $cvl")
        Log.e("valores enviados:" , "valores enviados : ${getEnvironment()}")
        Log.e("valores enviados:" , "valores enviados : $properties")

        return UnleashContext.newBuilder()
            .appName("gazoo")
            .environment(getEnvironment())
            .userId(cvl?: "")
            .properties(properties)
            .build()
    }

    private fun getEnvironment(): String {
        return "prod"
    }
}
