package com.garvira.gazoo

import android.app.Application
import com.google.firebase.FirebaseApp
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.garvira.gazoo.data.models.Product
import com.garvira.gazoo.utils.getStringCustom

class GazooApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // This is set before anything else, so any code that runs from here on can read instance.
        instance = this
        // Firebase (messaging, crash reports, analytics, remote config) reads its settings from
        // the google_app_id and sibling string resources.
        FirebaseApp.initializeApp(this)
    }

    /**
     * Sends the Mixpanel events still queued.
     */
    fun mixPanelFlush() {
        // This uses the same token as tracking, so it reaches that queue.
        MixpanelAPI.getInstance(this, getStringCustom(R.string.mixpanel_token)).flush()
    }

    companion object {
        /**
         * This is set in onCreate. Reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: GazooApp
            private set

        /**
         * The referral code of the link that opened the app, if any, and whether it is a UAB one.
         */
        var KEY_REFERALCODE: String? = null
        var KEY_REFERALCODE_UAB: Boolean? = null

        /**
         * The products on offer, as last listed.
         */
        var productsSingleton: List<Product> = emptyList()

        fun setProductsSingleton(products: Collection<Product>) {
            // The products are copied into a new list, so later changes to the caller's collection
            // do not show here.
            productsSingleton = products.toList()
        }
    }
}
