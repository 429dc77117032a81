/*
 * Shows the card-order tutorial: a swipeable pager of tutorial pages with tab indicators, a
 * continue button and a help link. The host activity is captured as the interaction listener in
 * onAttach. onViewCreated then uses it to set up the header and bottom navigation, and the buttons
 * call it to start the card order or open the help link. Because listener is lateinit, onAttach
 * must run before onViewCreated, which the fragment lifecycle ensures.
 */
package com.garvira.gazoo.ui.main.toolbar.card

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayoutMediator
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.FCardTutorialBinding
import com.garvira.gazoo.ui.adapters.CardTutorialPagerAdapter
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getStringCustom

class FCardTutorial : BaseMainFragment() {

    private lateinit var binding: FCardTutorialBinding
    /**
     * Stays null until onViewCreated builds it from this fragment and the page list.
     */
    private var pagerAdapter: CardTutorialPagerAdapter? = null
    private lateinit var listener: OnMainInteractionListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FCardTutorialBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(false,
                getStringCustom(R.string.order_card_title),
                MainHeader.RightButton.NONE,
                MainHeader.HeaderColor.LIGHT_GREY
        )
        listener.showBottomNavigation(true)
        // Four page values, 1 to 4, are handed to the adapter.
        val pages = arrayListOf(1, 2, 3, 4)
        pagerAdapter = CardTutorialPagerAdapter(this, pages)

        binding.vCardTutorialViewPager.adapter = pagerAdapter
        // The mediator creates one tab per adapter item and keeps tab selection and pager position
        // in step. Its callback runs as each tab is configured and only writes a log line, so
        // position 0 logs "Page 1 selected".
        TabLayoutMediator(binding.vCardTutorialTabsLayout, binding.vCardTutorialViewPager) { tab, position -> Log.d(tab.toString(), "Page ${position + 1} selected") }.attach()

        binding.vContinueTutorial.setOnClickListener {
            listener.startCardOrder()
        }

        binding.vInfoOrderCard.setOnClickListener {
            listener.showLinkInBrowser(getStringCustom(R.string.links_help))
        }

        binding.vContinueTutorial.setOnClickListener {
            listener.startCardOrder()
        }

        binding.vInfoOrderCard.setOnClickListener {
            listener.showLinkInBrowser(getStringCustom(R.string.links_help))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at once with NotImplementedError when the host lacks the listener, so no later
        // call reaches an uninitialized lateinit.
        if (context is OnMainInteractionListener) listener = context else throw NotImplementedError("$context must implement OnMainInteractionListener")
    }

    companion object {
        val TAG: String = javaClass.canonicalName as String
        fun newInstance(): FCardTutorial = FCardTutorial()
    }
}
