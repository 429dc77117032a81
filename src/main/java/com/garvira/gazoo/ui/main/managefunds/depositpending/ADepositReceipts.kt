/*
 * Lists the pending deposit movements of one investment, loaded page by page from the server.
 * onCreate shows the loading frame and reads the user session and the investment extra.
 * initAdapter then builds the adapter, requests the first page and attaches the scroll listener.
 * Each response copies the server's paging fields into this activity and appends its values to the
 * adapter, and reaching the list bottom asks for the next page. Tapping an item's upload action
 * opens ADepositReceiptsListFiles for that movement.
 */
package com.garvira.gazoo.ui.main.managefunds.depositpending

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.Movement
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.ADepositReceiptsBinding
import com.garvira.gazoo.ui.adapters.MovementsAdapterPending
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.getUserPref
import java.io.Serializable

class ADepositReceipts : BaseActivity(), MovementsAdapterPending.CallbackItemMovement {

    lateinit var binding: ADepositReceiptsBinding
    private var currentInvestment: Investment? = null
    /**
     * hasNextPage, page, size and pageSize mirror the last response's paging data; size staying 0
     * marks that no page has arrived yet.
     */
    var hasNextPage = false
    lateinit var mMovementsAdapter: MovementsAdapterPending
    var page = 0
    var size = 0
    private lateinit var user: UserSession
    var pageSize = 10
    private var typeInvest = ""
    private val REQUEST_CODE_OPENLIST = 100001
    private var idMovement = ""
    /**
     * Set while a request is in flight and cleared on both success and error, so scroll events
     * during a request start no second one.
     */
    private var isFetchingPage = false

    override fun internetLayoutToShow(): Int? {
        return binding.frameMain.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ADepositReceiptsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.frameLoading.visibility = View.VISIBLE

        getUserPref(this)?.let {
            user = it
        }
        // Everything after the session lookup, including the first request, runs only when the
        // intent carries extras.
        this.intent.extras?.let { bundle ->
            currentInvestment = bundle.getSerializable("investment") as Investment?

            Log.e("current", "current id" + currentInvestment!!.investmentId)

            initAdapter()
        }
    }

    private fun initAdapter() {

        mMovementsAdapter = MovementsAdapterPending(
            investment = currentInvestment,
            funds = null,
            callback = this
        )

        // isFirstPage true makes this result refresh the whole list instead of notifying a range
        // insert.
        callGetMovementsPending(true)

        listenerScrollRV()

        listeners()
    }

    private fun listeners() {
        binding.imgBack.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        finish()
    }
    
    private fun callGetMovementsPending(isFirstPage: Boolean = false) {
        // Fetches only for the first load (size still 0) or while the server reports another page,
        // and only when no request is already running, so reaching the list bottom on the last
        // page makes no request.
        if (!isFetchingPage && (size == 0 || hasNextPage)) {
            isFetchingPage = true

            // The request runs inside the callback that supplies the cached authentication header.
            // It asks for the stored page while size is 0 and for page + 1 afterwards; e.g. a
            // first response with page 0 and size 10 makes the next call ask for page 1.
            getCachedAuthenticationHeader { userKey ->
                callAPI(
                    this, NetworkManager.PROFILE_PRODUCTS.getMovementsPending(
                        userKey,
                        user.cvl,
                        currentInvestment!!.profileProductId!!,
                        if (size != 0) page + 1 else page,
                        pageSize
                    ), { response ->
                        isFetchingPage = false
                        // The loading overlay is switched off on the UI thread, whatever the
                        // response holds; the adapter updates that follow are not wrapped the same
                        // way.
                        runOnUiThread {
                            binding.frameLoading.visibility = View.GONE
                            binding.frameMain.visibility = View.VISIBLE
                        }

                        response?.data?.let {
                            // The server's values replace the local ones, pageSize included, so
                            // later requests use the size the server reported.
                            hasNextPage = it.hasNextPage
                            page = it.page
                            pageSize = it.pageSize
                            size = it.size

                            // addData's result is handed to notifyItemRangeInserted on later
                            // pages, while the first page refreshes the whole list.
                            val previousSize = mMovementsAdapter.addData(it.values)
                            if (isFirstPage) {
                                mMovementsAdapter.notifyDataSetChanged()
                            } else {
                                mMovementsAdapter.notifyItemRangeInserted(previousSize)
                            }
                        }
                    },
                    onError = {
                        Log.e("error", "error  callGetMovementsPending")
                        FirebaseCrashlytics.getInstance().recordException(Throwable(it))
                        runOnUiThread {
                            // Paging fields are untouched on error, so clearing the flag lets the
                            // next scroll to the bottom request the same page again.
                            isFetchingPage = false
                            binding.frameLoading.visibility = View.GONE
                            binding.frameMain.visibility = View.VISIBLE
                        }
                    }
                )
            }
        }
    }

    private fun listenerScrollRV() {
        binding.vMovementsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down; each
                // scroll state change there attempts a fetch, and callGetMovementsPending's guard
                // drops the extra calls.
                if (!binding.vMovementsRecyclerView.canScrollVertically(1)) {
                    callGetMovementsPending()
                }
            }
        })

        // Any exception while attaching the adapter is only logged.
        try {
            binding.vMovementsRecyclerView.adapter = mMovementsAdapter
        } catch (e: Exception) {
            Log.e("error", "error $e")
        }
    }

    override fun onclickUplodadDocument(movement: Movement) {
        Log.e("click", "click en item")
        idMovement = movement.id
        openList(movement)
    }

    private fun openList(movement: Movement) {
        val intent = Intent(
            this,
            ADepositReceiptsListFiles::class.java
        )
        // The movement goes as a Serializable extra under "movement", and the list activity starts
        // for a result with REQUEST_CODE_OPENLIST.
        intent.putExtra("movement", movement as Serializable)
        startActivityForResult(intent, REQUEST_CODE_OPENLIST)
    }

}
