/*
 * Feeds a ViewPager2 hosted by the given fragment with one FCardWaitlistPage per entry in pages,
 * building each page from the Int at its position.
 */
package com.garvira.gazoo.ui.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garvira.gazoo.ui.main.toolbar.card.FCardWaitlistPage

class CardWaitListPagerAdapter(
    fa: Fragment,
    private val pages: ArrayList<Int>
) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): FCardWaitlistPage {
        return FCardWaitlistPage.newInstance(pages[position])
    }
}
