/*
 * Error callback that logs a fixed line and ignores the string it receives.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.util.Log

object NotificationsMarketplaceError : (String?) -> Unit {

    override fun invoke(it: String?) {
        Log.e("error", "error")
    }
}
