/*
 * Shared base for the two confirmation screens that put an investment on hold or resume it.
 * onAttach stores the host activity, then onCreateView inflates the layout, wires close and cancel
 * to leaving the screen, and lets the subclass fill in texts and the confirm button through
 * configureScreen. The investment travels in the fragment arguments. After a successful request,
 * showResultScreen leaves this screen and hands the returned investment to the main activity, and
 * onDestroyView restores the header and bottom navigation.
 */
package com.garvira.gazoo.ui.onhold

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.databinding.FOnHoldScreenBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.ui.common.ConfirmationType
import com.garvira.gazoo.ui.main.activities.AMain

abstract class BaseOnHoldInvestment : BaseFragment() {

    /**
     * Taken when the fragment is attached, so a fragment rebuilt by the system holds its new
     * activity.
     */
    private lateinit var activity: BaseActivity

    /**
     * Created on first use. A failed request pops this screen through onErrorAction.
     */
    val onHoldViewModel by lazy { OnHoldViewModel(activity) { popBack() } }

    /**
     * Kept in the arguments by the screens' newInstance, so a fragment rebuilt by the system reads
     * it back.
     */
    protected val mInvestment: Investment get() = requireArguments().getSerializable(ARG_INVESTMENT) as Investment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not a BaseActivity, and the later casts assume the host
        // is an AMain.
        activity = context as BaseActivity
    }

    lateinit var binding: FOnHoldScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be set before configureButtons and configureScreen run, because both
        // read its views.
        binding = FOnHoldScreenBinding.inflate(layoutInflater)

        configureButtons()
        configureScreen()

        return binding.root
    }

    private fun configureButtons() {
        binding.btnClose.setOnClickListener { popBack() }
        binding.btnCancel.setOnClickListener { popBack() }
    }

    abstract fun configureScreen()

    /**
     * Leaves this screen first, then stores the investment on the activity and opens the success
     * screen, whose callback goes back again and opens the investment page with the back stack
     * cleared.
     */
    fun showResultScreen(investment: Investment, confirmationType: ConfirmationType) {
        popBack()

        val aMain = activity as AMain
        aMain.setCurrentInvestment(investment)
        aMain.showSuccessScreen(confirmationType) {
            popBack()

            aMain.showInvestment(
                showBackButton = true,
                isBackStacked = false,
                cleanBackStack = true,
                investment,
                openSuccessModel = true
            )
        }
    }

    private fun showHeaderAndBottomBar() {
        (activity as AMain).hideShowMainHeader(true)
        (activity as AMain).showBottomNavigation(true)
    }

    /**
     * Acts as a back press on the activity, so any back handling registered there runs as well.
     */
    private fun popBack() {
        (activity as AMain).onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        private const val ARG_INVESTMENT = "arg_investment"

        fun investmentArguments(investment: Investment) = Bundle().apply { putSerializable(ARG_INVESTMENT, investment) }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Show back bottom and header
        showHeaderAndBottomBar()
    }
}
