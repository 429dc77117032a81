/*
 * Error callback for the portfolio statement request: it hides the loading indicator, shows a
 * general error toast and logs the received message.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.util.Log
import android.widget.Toast
import com.garvira.gazoo.R
import com.garvira.gazoo.utils.getStringCustom

class PortfolioUrlError(
    private val settings: FSettings
) : (String?) -> Unit {

    override fun invoke(error: String?) {
        settings.listener.hideLoading()
        // The duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(settings.requireContext(), settings.getStringCustom(R.string.generalError), 1).show()
        Log.e(FSettings.TAG, "Error getting the portfolio statement: $error")
    }
}
