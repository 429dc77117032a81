// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk.Freshchat): a chat service is not rebuilt; this
// keeps the configuration, user and properties the app hands over and opens no conversation screen.
package com.freshchat.consumer.sdk

import android.content.Context
import android.util.Log

class Freshchat private constructor() {
    var config: FreshchatConfig? = null
        private set
    var user: FreshchatUser = FreshchatUser()
    val userProperties = mutableMapOf<String, String>()

    fun init(config: FreshchatConfig) {
        this.config = config
    }

    fun setUserProperties(properties: Map<String, String>) {
        userProperties.putAll(properties)
    }

    companion object {
        private val instance = Freshchat()

        @JvmStatic
        fun getInstance(context: Context): Freshchat = instance

        @JvmStatic
        fun showConversations(context: Context) {
            // Only logs here; the Freshchat SDK opens its conversation screen instead.
            Log.i("Freshchat", "Conversations requested for ${instance.user.email}; no chat service here")
        }

        @JvmStatic
        fun resetUser(context: Context) {
            instance.user = FreshchatUser()
            instance.userProperties.clear()
        }
    }
}
