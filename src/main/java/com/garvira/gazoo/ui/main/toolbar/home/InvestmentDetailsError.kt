/*
 * Error callback for loading investment details, which touches no UI.
 */
package com.garvira.gazoo.ui.main.toolbar.home

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvira.gazoo.data.models.Investment

internal class InvestmentDetailsError(private val account: FAccount, private val investment: Investment) : Function1<String, Unit> {

    override operator fun invoke(it: String) {
        // Logs the request path from the current user's cvl and the investment's profileProductId,
        // then records the error message as a Throwable.
        FirebaseCrashlytics.getInstance().log("@GET(profile/${account.listener.getCurrentUser().cvl}/product/${investment.profileProductId})")
        FirebaseCrashlytics.getInstance().recordException(Throwable(it))
    }
}
