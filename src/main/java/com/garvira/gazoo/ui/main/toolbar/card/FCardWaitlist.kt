/*
 * Shows the card waitlist screen: a three-page pager with tab indicators, a button that adds the
 * current user to the waiting list, and a help link. The host is captured as the listener in
 * onAttach. It hides the header, shows bottom navigation, supplies the current user and opens the
 * link. The join request goes through CardDAO and reports its outcome with a long toast.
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
import com.garvira.gazoo.data.daos.CardDAO
import com.garvira.gazoo.databinding.FCardWaitlistBinding
import com.garvira.gazoo.ui.adapters.CardWaitListPagerAdapter
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.utils.getStringCustom

class FCardWaitlist : BaseMainFragment() {

    private lateinit var binding: FCardWaitlistBinding
    private var pagerAdapter: CardWaitListPagerAdapter? = null
    private lateinit var listener: OnMainInteractionListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FCardWaitlistBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.hideHeader()
        listener.showBottomNavigation(true)
        // Three page values, 1 to 3, are passed with this fragment to the adapter.
        val pages = arrayListOf(1, 2, 3)
        pagerAdapter = CardWaitListPagerAdapter(this, pages)
        binding.vCardTutorialViewPager.adapter = pagerAdapter

        TabLayoutMediator(binding.vCardTutorialTabsLayout, binding.vCardTutorialViewPager) { tab, position -> Log.d(tab.toString(), "Page ${position + 1} selected") }.attach()

        binding.vContinueTutorial.setOnClickListener {
            // Each tap sends a new request with the current user's cvl. The first callback shows a
            // fixed success message, and the second shows the text taken from the error it
            // receives.
            CardDAO.getInstance(requireContext()).joinWaitinglist(listener.getCurrentUser().cvl,
                    { longToast(R.string.country_youHaveBeenAddedWaitingList) },
                    { longToast(it.getTextForError()) })
        }

        binding.vInfoOrderCard.setOnClickListener {
            listener.showLinkInBrowser(getStringCustom(R.string.links_help))
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws NotImplementedError when the host lacks the listener, so the lateinit is always
        // set before onViewCreated uses it.
        if (context is OnMainInteractionListener) listener = context else throw NotImplementedError("$context must implement OnMainInteractionListener")
    }

    companion object {
        val TAG: String = javaClass.canonicalName as String
        fun newInstance(): FCardWaitlist = FCardWaitlist()
    }
}
