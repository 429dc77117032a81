/*
 * Shows an investment's movements in a scrolling list that loads one page at a time from the
 * profile-products movements request. The investment comes from the fragment arguments.
 * onViewCreated builds the adapter and asks for the first page, and reaching the bottom of the
 * list asks for the next one. onPause empties the adapter and resets the paging counters, so each
 * resume starts again from the first page. callGetMovements uses isLoading to block overlapping
 * requests and keeps the page, size and hasNextPage of each response to choose the next page. The
 * user id comes from listener, which onAttach sets.
 */
package com.garvira.gazoo.ui.main.toolbar.home.investment.movements

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FInvestmentMovementsTabBinding
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.productstar.ProductFormViewModel

class FInvestmentMovementsTab : BaseFragment() {

    companion object {

        val TAG: String = javaClass.canonicalName as String

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @return A new instance of fragment FInvestmentMovementsTab.
         */
        fun newInstance(investment: Investment? = null) = FInvestmentMovementsTab().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_INVESTMENT, investment)
            }
        }

        private const val ARG_INVESTMENT = "arg_investment"
    }

    private var sharedViewModel: ProductFormViewModel? = null

    private lateinit var binding: FInvestmentMovementsTabBinding
    lateinit var listener: BaseMainFragment.OnMainInteractionListener
    private lateinit var mMovementsAdapter: MovementsTabAdapter
    lateinit var currentInvestment: Investment

    private var currencyCode: String = ""

    /**
     * The page number and size from the last response; size 0 means nothing has loaded since the
     * last reset.
     */
    private var page = 0
    private var size = 0
    /**
     * Starts at 10 but is replaced by the pageSize in each response.
     */
    private var pageSize: Int = 10
    private var hasNextPage = false

    /**
     * Set while a request is running, so scroll events and onResume cannot start a second,
     * overlapping request.
     */
    private var isLoading = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FInvestmentMovementsTabBinding.inflate(layoutInflater)

        sharedViewModel =
            ViewModelProvider(requireActivity()).get(ProductFormViewModel::class.java)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getSerializable(ARG_INVESTMENT)?.let {
            currentInvestment = it as Investment
        }

        mMovementsAdapter = MovementsTabAdapter(currentInvestment)
        currencyCode = currentInvestment.currencyAlpha3Code

        // Show the spinner and reset the counters before the first request, so page 0 is
        // requested.
        binding.progressBar.visibility = View.VISIBLE
        resetPageVariables()
        callGetMovements(true)

        binding.vMovementsRecyclerView.also {
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(1) is false only once the list cannot scroll further
                    // down, so the next page is requested only after scrolling stops at the
                    // bottom.
                    if (!binding.vMovementsRecyclerView.canScrollVertically(
                            1
                        ) && newState == RecyclerView.SCROLL_STATE_IDLE
                    ) {
                        callGetMovements()
                    }
                }
            })
            it.adapter = mMovementsAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        binding.progressBar.visibility = View.VISIBLE
        // If the request from onViewCreated is still running, isLoading makes this call return
        // without doing anything.
        callGetMovements(true)
    }

    override fun onPause() {
        super.onPause()
        // Clearing here and resetting the counters lets the next onResume reload the list from the
        // first page without repeating rows.
        clearAdapterData()
        resetPageVariables()
    }

    private fun clearAdapterData() {
        mMovementsAdapter.clearData()
    }

    private fun resetPageVariables() {
        page = 0
        // Set to true so the first call after a reset passes the check in callGetMovements.
        hasNextPage = true
        size = 0
    }

    private fun callGetMovements(isFirstPage: Boolean = false) {
        if (isLoading) return
        // Example: a response with page 0, size 10 and hasNextPage true makes the next request ask
        // for page 1. Once size is above 0 and hasNextPage is false, no further request is sent.
        if (size == 0 || hasNextPage) {
            isLoading = true
            getCachedAuthenticationHeader {
                // Once a page has been loaded, the next request asks for the following one
                val movementsCall = currentInvestment.profileProductId?.let { profileProductId ->
                    NetworkManager.PROFILE_PRODUCTS.getMovements(
                        it,
                        listener.getCurrentUser().cvl,
                        profileProductId, if (size == 0) page else page + 1, pageSize
                    )
                }
                callAPI(this, movementsCall, {
                    isLoading = false
                    it?.data?.let { response ->
                        hasNextPage = response.hasNextPage
                        page = response.page
                        pageSize = response.pageSize
                        size = response.size
                        // The value returned by addData is passed as the inserted range for later
                        // pages. The first page instead refreshes the whole list.
                        with(mMovementsAdapter.addData(response.values)) {
                            if (isFirstPage)
                                mMovementsAdapter.notifyDataSetChanged()
                            else
                                mMovementsAdapter.notifyItemRangeInserted(this)
                        }
                    }
                    // The spinner is hidden even when the response has no data.
                    binding.progressBar.visibility = View.GONE
                }, {
                    isLoading = false
                    binding.progressBar.visibility = View.GONE
                    // The logged page is computed the same way as the request, without changing
                    // page.
                    FirebaseCrashlytics.getInstance().log(
                        "@GET(profile/" + listener.getCurrentUser().cvl + "/product/" + currentInvestment.profileProductId + "/movements)"
                                + "page = " + (if (size == 0) page else page + 1) + ",\n" +
                                "limit = " + pageSize
                    )
                    // The log line is written first so that the recorded exception carries the
                    // failed request's details.
                    FirebaseCrashlytics.getInstance().recordException(Throwable(it))
                })
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that does not implement the listener throws at attach time, before any request
        // can read listener.
        if (context is BaseMainFragment.OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }

}
