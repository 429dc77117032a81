/*
 * Pages a tutorial with ViewPager2, creating one FTutorialPage per entry in pages. Each fragment
 * receives its page value and the whole products list, so the page count depends only on pages.
 */
package com.garvira.gazoo.ui.adapters

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garvira.gazoo.data.models.Product
import com.garvira.gazoo.ui.tutorial.FTutorialPage

class TutorialPagerAdapter(
    fa: FragmentActivity,
    private val products: ArrayList<Product>,
    private val pages: ArrayList<Int>
) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): FTutorialPage {
        return FTutorialPage.newInstance(pages[position], products)
    }
}
