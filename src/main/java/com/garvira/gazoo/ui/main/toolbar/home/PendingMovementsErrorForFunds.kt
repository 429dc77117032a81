/*
 * Error callback for pending fund movements: logs the request to Crashlytics, then records the
 * message as a Throwable.
 */
package com.garvira.gazoo.ui.main.toolbar.home

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class PendingMovementsErrorForFunds(private val account: FAccount) : Function1<String, Unit> {

    override operator fun invoke(it: String) {
        // Same log as for movements; page is page + 1 once size is non-zero, and
        // currentInvestmentFunds must be non-null.
        FirebaseCrashlytics.getInstance().log("@GET(profile/${account.listener.getCurrentUser().cvl}/product/${account.currentInvestmentFunds!!.profileProductId}/movements)page = ${if (account.size != 0) account.page + 1 else account.page},\nlimit = ${account.pageSize}")
        FirebaseCrashlytics.getInstance().recordException(Throwable(it))
    }
}
