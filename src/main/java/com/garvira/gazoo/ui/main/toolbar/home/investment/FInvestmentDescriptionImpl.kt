/*
 * Concrete investment screen that places two tabs, plan details and fund movements, in a
 * ViewPager2 linked to a TabLayout. Each tab fragment receives currentInvestment as it stands once
 * the base class has read the arguments.
 */
package com.garvira.gazoo.ui.main.toolbar.home.investment

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.ui.main.toolbar.home.investment.details.FInvestmentDetailsTab
import com.garvira.gazoo.ui.main.toolbar.home.investment.movements.FInvestmentMovementsTab
import com.garvira.gazoo.utils.getStringCustom

class FInvestmentDescriptionImpl : FInvestmentDescription() {

    companion object {
        val TAG = this::class.java.canonicalName!!

        fun newInstance(
            showBack: Boolean,
            investment: Investment? = null
        ) = FInvestmentDescriptionImpl().apply {
            myArguments {
                putSerializable(ARG_INVESTMENT, investment)
                putBoolean(ARG_SHOW_BACK, showBack)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after super so that currentInvestment has already been read from the arguments when
        // the tabs are built.
        super.onViewCreated(view, savedInstanceState)
        configureTabView()
    }

    private fun configureTabView() {
        val viewPager: ViewPager2 = binding.viewPager
        val tabView: TabLayout = binding.tabView
        // The adapter is tied to this fragment, so its pages go with this screen.
        val adapter = FInvestmentAdapter(this)
        // The order of addFragment sets the page positions, 0 for details and 1 for movements, and
        // the title mapping below relies on that order.
        adapter.addFragment(FInvestmentDetailsTab.newInstance(currentInvestment))
        adapter.addFragment(FInvestmentMovementsTab.newInstance(currentInvestment))
        viewPager.adapter = adapter
        // attach() links the tabs to the pager and runs this block for each page. A fragment with
        // no context yields a null title, and a position outside 0 and 1 gets an empty one.
        TabLayoutMediator(tabView, viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> context?.getStringCustom(R.string.investment_plan_details_title)
                1 -> context?.getStringCustom(R.string.Portfolio_Investment_plan_funds_movements_button)
                else -> ""
            }
        }.attach()
    }

}
