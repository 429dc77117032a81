/*
 * Decides where to go after fetching an investment's pending movements. If there is at least one
 * movement, it opens the deposit receipts activity with the investment as an extra. If the list is
 * empty, it shows the account fragment in pending mode, but only when the investment is the main
 * account.
 */
package com.garvira.gazoo.ui.main.activities

import android.content.Intent

import com.garvira.core.showFragment
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.net.responses.profile.product.MovementsResponse
import com.garvira.gazoo.ui.main.managefunds.depositpending.ADepositReceipts
import com.garvira.gazoo.ui.main.toolbar.home.FAccount

import java.io.Serializable

class AMainVerifyPendingDepositSuccessHandler(
    private val main: AMain,
    private val investment: Investment
): (MovementsResponse?) -> Unit {

    override fun invoke(response: MovementsResponse?) {
        response?.data?.let { movements ->
            val size = movements.size
            if (size >= 1) {
                val intent = Intent(main, ADepositReceipts::class.java).apply {
                    // The explicit cast selects the Serializable overload of putExtra under the
                    // "investment" key.
                    putExtra("investment", investment as Serializable)
                }
                main.startActivity(intent)
            } else {
                // An empty list for an investment that is not the main account does nothing, the
                // same as a null response or null data.
                if (investment.isMainAccount()) {
                    showFragment(
                        main,
                        FAccount.newInstance(
                            showBack = true,
                            type = "investment",
                            investment = investment,
                            isPending = true
                        ),
                        main.binding.frame.id,
                        FAccount.TAG,
                        true,
                        true
                    )
                }
            }
        }
    }
}
