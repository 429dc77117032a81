/*
 * Takes a notifications response, copies its values into the shared list on AMain, and shows the
 * settings screen's pending-notifications layout only while at least one value is unread.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.util.Log
import android.view.View
import com.garvira.gazoo.data.models.ResponseNotificationsMarketplace
import com.garvira.gazoo.ui.main.activities.AMain

class NotificationsMarketplaceLoaded(
    private val settings: FSettings
) : (ResponseNotificationsMarketplace) -> Unit {

    override fun invoke(it: ResponseNotificationsMarketplace) {
        val values = it.data.values
        if (values != null) {
            // Cleared first so that repeated loads replace the list rather than appending
            // duplicates.
            AMain.notificationsListMarketplace.clear()
            for (i in values.indices) {
                AMain.notificationsListMarketplace.add(values[i])
            }
            // Stops at the first unread value, so [read, unread, read] ends VISIBLE; an empty list
            // runs no iteration and leaves the visibility unchanged.
            for (i in values.indices) {
                if (values[i].isRead) {
                    settings.binding.layoutPedingNotifications.visibility = View.GONE
                } else {
                    settings.binding.layoutPedingNotifications.visibility = View.VISIBLE
                    break
                }
            }
        } else {
            settings.binding.layoutPedingNotifications.visibility = View.GONE
        }
        Log.e("response, ", "respomse notifications: $it")
    }
}
