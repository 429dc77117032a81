/*
 * Loads a service's marketplace sub-menus over the network, shows them in a three-column grid or a
 * vertical list, and opens AMarketplaceQuizz when an item is tapped. onCreate reads the "respose"
 * sub-type and the service code from the intent extras, binds the views, shows the loading frame
 * and starts the request. On success, loading is hidden, the main frame is shown and createSubList
 * runs. createSubList stores and shows the list only when one entry's code equals serviceCode. The
 * toggle button flips typeMenu and rebuilds from the stored list.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garvira.core.colorStatusBar
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseMarketplaceSubMenus
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FMarketplaceInsuranceBinding
import com.garvira.gazoo.ui.adapters.AdapterMarketplaceSubMenusInsurance
import com.garvira.gazoo.ui.base.BaseActivity

class AMarketplaceInvestments : BaseActivity(),
    AdapterMarketplaceSubMenusInsurance.CallBackMarketplaceInsurance {

    companion object {
        const val TYPE_VIEW_GRID = "GRID"
        const val TYPE_VIEW_LIST = "LIST"
    }
    private lateinit var rvMarketplaceMortgage: RecyclerView
    private var serviceId: String = ""
    private var serviceCode: String = ""
    /**
     * Starts in grid mode. The value also goes to the adapter, together with the list.
     */
    private var typeMenu = TYPE_VIEW_GRID
    /**
     * Holds the last list accepted by createSubList. Before the first successful response it is
     * empty, so a toggle tap finds no matching code and only logs.
     */
    private var dataMenuList: ArrayList<ResponseMarketplaceSubMenus.Data> = arrayListOf()
    private lateinit var imgBack: ImageView
    private var adapterMarketplaceMenu: AdapterMarketplaceSubMenusInsurance? = null
    private var alertDialogSureCancel: AlertDialog? = null

    private lateinit var codeResponseSubTypes:ResponseMarketplaceSubMenus.SubTypes


    private lateinit var binding: FMarketplaceInsuranceBinding
    lateinit var frameLoading: FrameLayout
    lateinit var frameMain: FrameLayout
    override fun internetLayoutToShow() = binding.frameMain.id
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FMarketplaceInsuranceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(binding.root, R.color.colorPrimary)

        // The extra must be present under this exact key and be a SubTypes instance. The same key
        // is reused when forwarding to the quiz screen.
        codeResponseSubTypes  = intent.extras?.getSerializable("respose") as ResponseMarketplaceSubMenus.SubTypes
        Log.e("Subtype", "subtype" + codeResponseSubTypes.code)
        // Falls back to an empty string when the extra or the extras are missing, so only entries
        // whose code is empty would then match.
        serviceCode = intent.extras?.getString("serviceCode", "") ?: ""

        rvMarketplaceMortgage = findViewById(R.id.rvMarketplaceMortgage)
        frameLoading = findViewById(R.id.frameLoading)
        frameMain = findViewById(R.id.frameMain)
        imgBack = findViewById(R.id.imgBack)
        // The loading frame stays up until one of the request callbacks hides it.
        frameLoading.visibility = View.VISIBLE
        getSubMenusMarketplace()
        listeners()
    }


    private fun listeners() {
        imgBack.setOnClickListener {
            finish()

        }
        binding.imgTypeMenu.setOnClickListener {
            // Each tap swaps between the two modes. The icon shows the mode that the next tap
            // switches to, so the grid icon appears while in list mode.
            if (typeMenu == TYPE_VIEW_GRID) {
                typeMenu = TYPE_VIEW_LIST
                binding.imgTypeMenu.setImageResource(R.drawable.ic_view_grid)
            } else if (typeMenu == TYPE_VIEW_LIST) {
                typeMenu = TYPE_VIEW_GRID
                binding.imgTypeMenu.setImageResource(R.drawable.ic_view_list)
            }
            // Rebuilds the adapter and layout manager in the new mode from the stored list.
            createSubList(dataMenuList)
        }
    }

    override fun onResume() {
        super.onResume()

    }


    override fun onBackPressed() {
        finish()
    }


//region marketplace-----------------------------------------------------------------
    private fun getSubMenusMarketplace() {
        // The request starts only once the header is available. UI changes in the callbacks go
        // through runOnUiThread.
        getCachedAuthenticationHeader { header ->
            callAPI(this,
                NetworkManager.MARKETPLACE.getSubMenusMarketplace(
                    header,
                    serviceCode
                ),
                onSuccess = { response: ResponseMarketplaceSubMenus? ->
                    response?.let {
                        Log.d("Response: ", "Response: $it")
                        runOnUiThread {
                            frameLoading.visibility = View.GONE
                            frameMain.visibility = View.VISIBLE
                            createSubList(it.data)
                        }
                    }

                },
                onError = { error: String? ->
                    runOnUiThread {
                        // On error only the loading frame is hidden; the main frame is not made
                        // visible here.
                        frameLoading.visibility = View.GONE
                    }
                    Log.e("error", "error: $error")
                }
            )
        }
    }

    fun createSubList(data: ArrayList<ResponseMarketplaceSubMenus.Data>) {
        // Position of the menu matching the current service code, or -1 if none
        val globalPosition = data.indexOfFirst {
            it.code == serviceCode
        }
        // Example: with codes [A, B, C] and serviceCode B, globalPosition is 1 and the adapter
        // receives 1. With no match, the list is neither stored nor shown.
        if (globalPosition != -1) {
            data[globalPosition]
            dataMenuList = data
            showRV(data, serviceCode, globalPosition)
        } else {
            Log.e("sin menus", "no hay menus disponibles")
        }
    }





    private fun showRV(
        list: ArrayList<ResponseMarketplaceSubMenus.Data>,
        serviceCode: String,
        globalPosition: Int
    ) {
        // Both branches build a new adapter with the same arguments. They differ only in the
        // layout manager: a three-span grid or a vertical linear list.
        when (typeMenu) {
            TYPE_VIEW_GRID -> {
                adapterMarketplaceMenu = AdapterMarketplaceSubMenusInsurance(
                    this,
                    list,
                    serviceCode,
                    globalPosition,
                    this,
                    typeMenu

                )
                val spanCount = 3
                val layoutManager: RecyclerView.LayoutManager =
                    GridLayoutManager(this, spanCount)
                rvMarketplaceMortgage.layoutManager = layoutManager
                rvMarketplaceMortgage.setHasFixedSize(true)
                rvMarketplaceMortgage.adapter = adapterMarketplaceMenu
            }
            TYPE_VIEW_LIST -> {
                adapterMarketplaceMenu = AdapterMarketplaceSubMenusInsurance(
                    this,
                    list,
                    serviceCode,
                    globalPosition,
                    this,
                    typeMenu

                )
                val layoutManager: RecyclerView.LayoutManager =
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                rvMarketplaceMortgage.setHasFixedSize(true)
                rvMarketplaceMortgage.layoutManager = layoutManager
                rvMarketplaceMortgage.adapter = adapterMarketplaceMenu
            }
        }

    }

    //endregion
    override fun onClickListenerItemInsurance(
        itemName: String,
        data: ResponseMarketplaceSubMenus.SubTypes
    ) {
        // Forwards the service code, the tapped sub-type's code under both "serviceId" and "code",
        // and the sub-type itself under both "respose" and "data".
        val intent = Intent(this, AMarketplaceQuizz::class.java)
        intent.putExtra("serviceCode", serviceCode)
        intent.putExtra("serviceId", data.code)
        intent.putExtra("code", data.code)
        intent.putExtra("respose", data)
        intent.putExtra("data", data)

        startActivity(intent)
    }



	   }
