/*
 * Success callback for the portfolio statement request: it hides the loading indicator, then
 * either opens the returned URL in a browser through the fragment's listener or shows a general
 * error toast when no usable URL came back.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.util.Log
import android.widget.Toast
import com.garvira.core.isNotBlankOrNull
import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.responses.profile.product.PortfolioStatementResponse
import com.garvira.gazoo.utils.getStringCustom

class PortfolioUrlLoaded(
    private val settings: FSettings
) : (PortfolioStatementResponse?) -> Unit {

    override fun invoke(result: PortfolioStatementResponse?) {
        // Hidden before branching so the indicator is cleared on both outcomes.
        settings.listener.hideLoading()
        // A missing URL becomes an empty string, so it fails the check below
        // and the error toast is shown.
        val portfolioStatementUrl = result?.data?.portfolioStatementUrl.orEmpty()
        if (portfolioStatementUrl.isNotBlankOrNull()) {
            settings.listener.showLinkInBrowser(portfolioStatementUrl)
        } else {
            Toast.makeText(settings.requireContext(), settings.getStringCustom(R.string.generalError), 1).show()
            Log.e(FSettings.TAG, "Portfolio statement url is null or empty.")
        }
    }
}
