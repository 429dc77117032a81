/*
 * Shows a paged tutorial whose pages are built from the products available in the user's country,
 * sorted by ascending interest rate. Only a successful product request creates the adapter,
 * attaches it to the pager and links the tab indicators. Until then pagerAdapter stays null, so
 * the page callback and the Continue button do nothing. On the last page the skip button's
 * visibility and the Continue label change, and Continue or skip opens the main activity and
 * closes this screen.
 */
package com.garvira.gazoo.ui.tutorial

import android.os.Bundle
import android.util.Log

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.garvira.core.colorStatusBar
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrInvisible
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.ATutorialBinding
import com.garvira.gazoo.ui.adapters.TutorialPagerAdapter
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.intentMainActivity
import com.garvira.gazoo.utils.getStringCustom

class ATutorial : BaseActivity() {

    /**
     * Gives BaseActivity the id of the root tutorial layout.
     */
    override fun internetLayoutToShow(): Int? = binding.TutorialLayout.id

    private lateinit var binding: ATutorialBinding

    /**
     * Stays null until the product request succeeds, and both listeners below check it first.
     */
    private var pagerAdapter: TutorialPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ATutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(binding.root, R.color.colorWhiteTwo)

        // Passed to the adapter unchanged, together with the fetched products.
        val amounts = arrayListOf(1, 2, 5, 3, 4)
        val queryParams = hashMapOf<String, String>()
        queryParams["sortBy"] = "interestRate"
        queryParams["sortDir"] = "asc"

        // Uses the saved country of residence, or "IE" when there is no user preference or
        // country. On error the callback does nothing, so the pager never gets an adapter.
        callAPI(
            call = NetworkManager.PROFILE_PRODUCTS.enabledProductsByCountry(
                getUserPref()?.countryOfResidence?.countryCode ?: "IE", queryParams
            ),
            onSuccess = {
                it?.data?.values?.let { products ->
                    pagerAdapter = TutorialPagerAdapter(this, products, amounts)
                    binding.tutorialViewPager.adapter = pagerAdapter
                    // Must run after the adapter is set, because TabLayoutMediator.attach throws
                    // if the ViewPager2 has no adapter. The tab configuration here only logs and
                    // does not set any tab text.
                    TabLayoutMediator(binding.tutorialTabsLayout, binding.tutorialViewPager) { tab, position ->
                        Log.d(tab.toString(), "Page ${position + 1} selected")
                    }.attach()
                }
            }, onError = {}
        )

        binding.tutorialViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // With five pages, position 4 is the last one: skip changes to hidden and Continue
            // reads "start now". Any other position restores both.
            override fun onPageSelected(position: Int) {
                pagerAdapter?.let { pager ->
                    if (position == pager.itemCount - 1) {
                        binding.skipTutorial.setVisibleOrInvisible(false)
                        binding.continueTutorial.text = getStringCustom(R.string.global_buttons_start_now)
                    } else {
                        binding.skipTutorial.setVisibleOrInvisible(true)
                        binding.continueTutorial.text = getStringCustom(R.string.global_continue)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Finds the selected tab and selects the next one, which the mediator turns into a page
        // change. If no next tab exists, it opens the main activity instead. The return is needed:
        // if tab 1 is selected and tab 2 then gets selected, the loop would reach tab 2, find it
        // selected and advance a second time.
        binding.continueTutorial.setOnClickListener {
            pagerAdapter?.let { pager ->
                (0..pager.itemCount).forEach { position ->
                    binding.tutorialTabsLayout.getTabAt(position)?.let { selectedTab ->
                        if (selectedTab.isSelected) {
                            if (binding.tutorialTabsLayout.getTabAt(position + 1) != null) {
                                binding.tutorialTabsLayout.getTabAt(position + 1)?.select()
                            } else {
                                startActivity(intentMainActivity())
                                finish()
                            }
                            return@setOnClickListener
                        }
                    }
                }
            }
        }

        // Ends the tutorial the same way Continue does on the last page.
        binding.skipTutorial.setOnClickListener {
            startActivity(intentMainActivity())
            finish()
        }
    }
}
