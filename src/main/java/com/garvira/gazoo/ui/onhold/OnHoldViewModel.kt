/*
 * Runs the network calls behind the pause and resume screens. Each method first gets the cached
 * authentication header from the activity, then hands the call to callAPI and logs the outcome. On
 * success, any investment in the response goes to the caller's action. On error, the onErrorAction
 * given at construction runs, which these screens use to pop themselves.
 */
package com.garvira.gazoo.ui.onhold

import android.util.Log
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.ui.base.BaseActivity

class OnHoldViewModel(
    private var activity: BaseActivity,
    private val onErrorAction: () -> Unit
) {

    companion object { val TAG: String = javaClass.canonicalName as String }

    fun putInvestmentOnHold(investment: Investment, onHoldSuccessAction: (Investment) -> Unit) {
        activity.getCachedAuthenticationHeader { header ->
            callAPI(
                context = activity,
                call = investment.profileProductId?.let {
                    NetworkManager.STAR.requestOnHold(header, it)
                },
                onSuccess = { response ->
                    val offeredInvestment = response?.data
                    Log.d(TAG, "Investment ${offeredInvestment?.profileProductId} paused with success.")
                    offeredInvestment?.let(onHoldSuccessAction)
                },
                onError = {
                    Log.e(TAG, " Error while pausing investment. $it")
                    onErrorAction()
                }
            )
        }
    }

    /**
     * Follows the same flow as putInvestmentOnHold, with its own log messages and success action.
     */
    fun resumeInvestment(investment: Investment, onResumeSuccessAction: (Investment) -> Unit) {
        activity.getCachedAuthenticationHeader { header ->
            callAPI(
                context = activity,
                call = investment.profileProductId?.let {
                    NetworkManager.STAR.requestOnHold(header, it)
                },
                onSuccess = { response ->
                    val offeredInvestment = response?.data
                    Log.d(TAG, " Investment ${offeredInvestment?.profileProductId} resumed with success.")
                    offeredInvestment?.let(onResumeSuccessAction)
                },
                onError = {
                    Log.e(TAG, " Error while resuming investment. $it")
                    onErrorAction()
                }
            )
        }
    }
}
