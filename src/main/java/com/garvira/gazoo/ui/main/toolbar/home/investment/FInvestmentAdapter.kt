/*
 * Serves ViewPager2 pages from a list filled by addFragment: the page count is the list size, and
 * createFragment returns the stored instance at that index.
 */
package com.garvira.gazoo.ui.main.toolbar.home.investment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FInvestmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val fragmentList = mutableListOf<Fragment>()

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }
}
