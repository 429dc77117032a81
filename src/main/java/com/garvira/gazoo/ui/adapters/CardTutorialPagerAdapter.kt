/*
 * Feeds a ViewPager2 hosted by the given fragment with one FCardTutorialPage per entry in pages,
 * building each page from the Int at its position.
 */
package com.garvira.gazoo.ui.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garvira.gazoo.ui.main.toolbar.card.FCardTutorialPage

class CardTutorialPagerAdapter(
    fa: Fragment,
    private val pages: ArrayList<Int>
) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): FCardTutorialPage {
        return FCardTutorialPage.newInstance(pages[position])
    }
}
