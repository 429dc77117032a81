/*
 * Feeds a ViewPager2 with one FHomepageSlide per entry in pages, passing that entry's integer to
 * the slide factory, so the page count equals the list size.
 */
package com.garvira.gazoo.ui.adapters

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garvira.gazoo.ui.welcome.FHomepageSlide

class HomepagePagerAdapter(fa: FragmentActivity, private val pages: ArrayList<Int>): FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): FHomepageSlide = FHomepageSlide.newInstance(pages[position])
}
