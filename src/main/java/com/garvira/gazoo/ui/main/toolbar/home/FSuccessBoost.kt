/*
 * Shows a success screen for a boosted investment and, on a button tap, moves on to that
 * investment's detail view. The investment travels in the fragment arguments from newInstance and
 * is read back into mInvestment in onViewCreated. The tap asks the host to reload investments,
 * then opens either the refreshed entry that matches mInvestment or mInvestment itself. The host
 * must implement OnMainInteractionListener, which onAttach checks, and must also be an AMain,
 * since the click handler and showInvestment cast context to it.
 */
package com.garvira.gazoo.ui.main.toolbar.home

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.databinding.FSuccessBoostBinding
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.ui.main.base.BaseMainFragment

class FSuccessBoost : BaseMainFragment() {

    lateinit var binding: FSuccessBoostBinding
    /**
     * Set in onAttach, which runs before onViewCreated, so hideHeader can use it there.
     */
    private lateinit var listener: OnMainInteractionListener
    /**
     * Assigned only in onViewCreated, and only when the argument holds an Investment; the click
     * handler and both of its callbacks read it.
     */
    lateinit var mInvestment: Investment

    companion object {
        val TAG = this::class.java.canonicalName!!
        private const val ARG_INVESTMENT = "arg_mInvestment"

        fun newInstance(currentInvestment: Investment?) = FSuccessBoost().apply {
            myArguments {
                // A null value is stored as is, and onViewCreated then skips it.
                putSerializable(ARG_INVESTMENT, currentInvestment)

            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FSuccessBoostBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.hideHeader()
        this.arguments?.let {
            it.getSerializable(ARG_INVESTMENT)?.let { inversion ->
                mInvestment = (inversion as Investment)
                Log.e("inversion : ", "productId: " + mInvestment.productId)
                Log.e("inversion : ", "profileProductId: " + mInvestment.profileProductId)
                Log.e("inversion : ", "investmentId: " + mInvestment.investmentId)

            }
        }

        binding.vSuccessBtn.setOnClickListener {
            (context as AMain).updateInvestments(registerFirebaseToken = false, onSuccess = {
                var i = 0
                while (i < it.investments.size) {
                    Log.e(
                        "comparando..",
                        "inversion: " + it.investments[i].productId.toString() + " || " + mInvestment.productId
                    )
                    Log.e(
                        "comparando..",
                        "investmentId: " + it.investments[i].profileProductId.toString() + " || " + mInvestment.investmentId
                    )
                    // The entry's profileProductId is compared with mInvestment.investmentId. With
                    // three entries and a match at index 1, the loop stops with i = 1 and that
                    // entry is shown; with no match, i ends at 3 and mInvestment is shown.
                    if (it.investments[i].profileProductId == mInvestment.investmentId) {
                        Log.e("ENCONTRADO", "ENCONTRADO")
                        break
                    }
                    Log.e("no encontrado", "no encotnrao")
                    i++
                }
                // Fall back to the boosted investment when no match was found
                showInvestment(if (i < it.investments.size) it.investments[i] else mInvestment)
            }, onError = {
                Log.e(TAG, "Error getting investments overview.")
                showInvestment(mInvestment)
            })
        }
    }


    /**
     * Passes the chosen investment to AMain.showInvestment with fixed flags; the success and error
     * callbacks of the tap both end here.
     */
    private fun showInvestment(investment: Investment) {
        (context as AMain).showInvestment(
            showBackButton = false,
            isBackStacked = true,
            cleanBackStack = true,
            investment = investment,
            openSuccessModel = false
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }

}
