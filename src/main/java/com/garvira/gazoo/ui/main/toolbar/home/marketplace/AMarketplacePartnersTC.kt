/*
 * Loads the user's marketplace legal contracts, splits them by their accepted flag and shows each
 * group in its own vertical RecyclerView. onCreate shows the loading frame and hides the main
 * frame, then requests the contracts with a cached authentication header. A successful, non-null
 * response passes through createSubList into initRecyclesViews, which builds both adapters and
 * shows the main frame. Tapping an accepted item calls back into showDetails, which opens the
 * settings screen for that service.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garvira.core.colorStatusBar
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseMarketplaceLegalContracts
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FMarketplaceParnersTcBinding
import com.garvira.gazoo.ui.adapters.AdapterMarketplacePartnersAccepted
import com.garvira.gazoo.ui.adapters.AdapterMarketplacePartnersNotAccepted
import com.garvira.gazoo.ui.base.BaseActivity

class AMarketplacePartnersTC : BaseActivity(), AdapterMarketplacePartnersAccepted.CallBackPartnersAccepted {

    lateinit var binding: FMarketplaceParnersTcBinding

    /**
     * These lists are only appended to by createSubList and are not cleared there, so entries from
     * earlier calls stay.
     */
    private val listAccepted: ArrayList<ResponseMarketplaceLegalContracts.Data> = arrayListOf()
    private val listNotAccepted: ArrayList<ResponseMarketplaceLegalContracts.Data> = arrayListOf()
    private lateinit var adapterAccepted: AdapterMarketplacePartnersAccepted
    private lateinit var adapterNotAccepted: AdapterMarketplacePartnersNotAccepted

    /**
     * binding is lateinit, so calling this before onCreate inflates it throws
     * UninitializedPropertyAccessException.
     */
    override fun internetLayoutToShow(): Int? {
        return binding.frameMain.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FMarketplaceParnersTcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(this, binding.root, R.color.colorPrimary)
        // The loading frame stays visible and the main frame hidden until the request ends with a
        // non-null response or an error.
        binding.frameLoading.visibility = View.VISIBLE
        binding.frameMain.visibility = View.GONE
        getContrctTermAndConditions()
        listeners()
    }

    private fun listeners() {
        binding.imgBack.setOnClickListener { finish() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }

    private fun getContrctTermAndConditions() {
        // The API call is made only inside this callback, once the header is available.
        getCachedAuthenticationHeader { header ->
            callAPI(
                context = this,
                call = NetworkManager.MARKETPLACE.getContractTermAndConditions(header),
                onSuccess = { response ->
                    if (response != null) {
                        binding.frameLoading.visibility = View.GONE
                        binding.frameMain.visibility = View.VISIBLE
                        // A null response leaves the loading frame visible and the main frame
                        // hidden, with no retry. Errors are logged and the loading frame gives
                        // way to the main frame.
                        createSubList(response.data)
                    }
                },
                onError = { error ->
                    Log.e("error", "error: $error")
                    binding.frameLoading.visibility = View.GONE
                    binding.frameMain.visibility = View.VISIBLE
                }
            )
        }
    }

    /**
     * Keeps the server order within each group. For example, flags [true, false, true] put items 0
     * and 2 in listAccepted and item 1 in listNotAccepted. An empty list gives two empty adapters.
     */
    fun createSubList(data: ArrayList<ResponseMarketplaceLegalContracts.Data>) {
        //Divide list in two sublists
        for (i in 0 until data.size) {
            if (data[i].accepted) {
                listAccepted.add(data[i])
            } else if (!data[i].accepted) {
                listNotAccepted.add(data[i])
            }
        }
        initRecyclesViews()
    }

    private fun initRecyclesViews() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        layoutManager.isSmoothScrollbarEnabled = false
        // Passing this as the last argument lets the accepted adapter send item taps to
        // showDetails. The not-accepted adapter gets no such callback.
        adapterAccepted = AdapterMarketplacePartnersAccepted(this, listAccepted, this)
        binding.rvTCAccepted.setHasFixedSize(true)
        binding.rvTCAccepted.layoutManager = layoutManager
        binding.rvTCAccepted.adapter = adapterAccepted
        binding.rvTCAccepted.isNestedScrollingEnabled = false

        // A LayoutManager can be attached to only one RecyclerView, so the second list needs its
        // own instance.
        val layoutManager2 = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapterNotAccepted = AdapterMarketplacePartnersNotAccepted(this, listNotAccepted)
        binding.rvTCNoAccepted.setHasFixedSize(true)
        binding.rvTCNoAccepted.layoutManager = layoutManager2
        binding.rvTCNoAccepted.adapter = adapterNotAccepted
        binding.rvTCNoAccepted.isNestedScrollingEnabled = false
        // If this already runs on the UI thread, runOnUiThread executes the block at once.
        runOnUiThread {
            binding.frameMain.visibility = View.VISIBLE
            binding.frameLoading.visibility = View.GONE
        }
    }
    override fun showDetails(item: ResponseMarketplaceLegalContracts.Data) {
        val intent = Intent(this, AMarketplaceTermAndConditionsSettings::class.java)
        // The target screen must read these same extra keys to identify the service.
        intent.putExtra("serviceCode", item.serviceCode)
        intent.putExtra("serviceId", item.serviceId)
        startActivity(intent)
    }
}
