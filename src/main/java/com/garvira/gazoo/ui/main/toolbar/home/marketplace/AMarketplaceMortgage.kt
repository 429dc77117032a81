/*
 * Shows the marketplace sub-menus for one service in a grid or a list. onCreate reads the service
 * code and a serialized SubTypes from the intent extras, shows the loading frame and asks the
 * server for the sub-menus using the cached authentication header. On success it hides the loading
 * frame, shows the main frame and passes the list to createSubList, which stores it and builds a
 * new adapter through showRV only if some entry's code equals serviceCode. The toggle button flips
 * typeMenu and rebuilds the adapter from the stored list. Tapping an item opens
 * AMarketplaceSimulator with that item's SubTypes.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.colorStatusBar
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseMarketplaceSubMenus
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FMarketplaceMortgageBinding
import com.garvira.gazoo.ui.adapters.AdapterMarketplaceSubMenusMortgage
import com.garvira.gazoo.ui.base.BaseActivity

class AMarketplaceMortgage : BaseActivity(), AdapterMarketplaceSubMenusMortgage.CallBackMarketplaceMortgage {

    private lateinit var binding: FMarketplaceMortgageBinding
    private lateinit var rvMarketplaceMortgage: RecyclerView
    lateinit var frameLoading: FrameLayout
    lateinit var frameMain: FrameLayout
    private lateinit var imgBack: ImageView

    var serviceId: String? = ""
    var serviceCode: String? = ""
    private var subType: String = ""
    private var id: String? = ""
    private lateinit var codeResponseSubTypes: ResponseMarketplaceSubMenus.SubTypes

    private var dataMenuList = arrayListOf<ResponseMarketplaceSubMenus.Data>()

    /**
     * Starts in grid mode; the toggle and showRV only act on the two companion constants, so any
     * other value would leave the RecyclerView unchanged.
     */
    private var typeMenu = TYPE_VIEW_GRID

    private var adapterMarketplaceMenu: AdapterMarketplaceSubMenusMortgage? = null
    private var alertDialogSureCancel: AlertDialog? = null

    companion object {

        const val TYPE_VIEW_GRID = "GRID"
        const val TYPE_VIEW_LIST = "LIST"
    }

    override fun internetLayoutToShow(): Int? {

        return binding.frameMain.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = FMarketplaceMortgageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(this as AppCompatActivity, binding.root, R.color.colorPrimary)

        intent.hasExtra("serviceId")
        serviceId = intent.extras?.getString("serviceId", "")

        serviceCode = intent.extras?.getString("serviceCode", "")
        id = intent.extras?.getString("id", "")

        // The cast is to a non-null type, so the launching intent must carry a SubTypes under the
        // "respose" key, or onCreate fails here.
        codeResponseSubTypes = intent.extras?.getSerializable("respose") as ResponseMarketplaceSubMenus.SubTypes
        Log.e("Subtype","subtype"+ codeResponseSubTypes.code)

        rvMarketplaceMortgage = findViewById(R.id.rvMarketplaceMortgage)
        frameLoading = findViewById(R.id.frameLoading)
        frameMain = findViewById(R.id.frameMain)
        imgBack = findViewById(R.id.imgBack)

        // The loading frame stays visible until the request finishes; both the success and the
        // error callback hide it.
        frameLoading.visibility = View.VISIBLE
        getSubMenusMarketplace()
        listeners()
    }

    private fun listeners() {

        binding.imgBack.setOnClickListener {

            finish()
        }

        // The icon shows the mode the next tap switches to: after switching to list, the grid icon
        // is shown. Before the first successful response dataMenuList is empty, so createSubList
        // finds no match and only logs.
        binding.imgTypeMenu.setOnClickListener {

            if (typeMenu == TYPE_VIEW_GRID) {

                typeMenu = TYPE_VIEW_LIST
                binding.imgTypeMenu.setImageResource(R.drawable.ic_view_grid)
            } else if (typeMenu == TYPE_VIEW_LIST) {

                typeMenu = TYPE_VIEW_GRID
                binding.imgTypeMenu.setImageResource(R.drawable.ic_view_list)
            }
            createSubList(dataMenuList)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {

        finish()
    }

    private fun getSubMenusMarketplace() {


            // serviceCode is force-unwrapped, so the request needs it non-null; getString with a
            // default gives "" for a missing key but null when the intent has no extras at all.
            this.getCachedAuthenticationHeader { authenticationHeader ->


                callAPI(this,
                    NetworkManager.MARKETPLACE.getSubMenusMarketplace(
                        headers = authenticationHeader,code = serviceCode!!
                    ), onSuccess = { response ->


                        response?.let {

                            Log.e("Service id","service id: "+serviceId)
                            Log.e("Service code","service code: "+serviceCode)
                            Log.d("Response: ", "Response: $response")

                            // The views are changed inside runOnUiThread so that this work happens
                            // on the UI thread.
                            runOnUiThread {

                                frameLoading.visibility = View.GONE
                                frameMain.visibility = View.VISIBLE
                                createSubList(response.data)
                            }
                        }
                    }, onError = {

                        runOnUiThread {

                            // On error only the loading frame is hidden; frameMain is not made
                            // visible here.
                            frameLoading.visibility = View.GONE
                        }

                        Log.e("error", "error: $it")

                    })
            }

    }

    /**
     * A linear search keeps the first index whose code equals serviceCode. For example, codes [A,
     * B, B] with serviceCode B give globalPosition 1. If nothing matches, the list is not stored
     * and the RecyclerView keeps its previous adapter.
     */
    fun createSubList(data: ArrayList<ResponseMarketplaceSubMenus.Data>) {

        var globalPosition = -1

        var anyServices = false

        for (i in data.indices) {

            if (data[i].code == serviceCode) {

                globalPosition = i
                anyServices = true
                break
            }
        }

        if (anyServices) {

            val dataMenu = data[globalPosition]

            // The reference is stored, not copied, so a later toggle rebuilds from this same list.
            dataMenuList = data

            showRV(data, serviceCode, globalPosition)
        } else {

            Log.e("sin menus", "no hay menus disponibles")
        }
    }

    private fun showRV(
        list: ArrayList<ResponseMarketplaceSubMenus.Data>,
        serviceCode: String?,
        globalPosition: Int
    ) {

        // Each call builds a new adapter and passes typeMenu to it, together with the matched
        // position. Grid mode lays the items out in three columns.
        if (typeMenu == TYPE_VIEW_GRID) {

            adapterMarketplaceMenu = AdapterMarketplaceSubMenusMortgage(
                this, list, serviceCode, globalPosition, this, typeMenu
            )

            val linearLayoutManager: RecyclerView.LayoutManager =
                GridLayoutManager(this@AMarketplaceMortgage, 3)

            rvMarketplaceMortgage.layoutManager = linearLayoutManager
            rvMarketplaceMortgage.setHasFixedSize(true)
            rvMarketplaceMortgage.adapter = adapterMarketplaceMenu
        } else if (typeMenu == TYPE_VIEW_LIST) {

            adapterMarketplaceMenu = AdapterMarketplaceSubMenusMortgage(
                this, list, serviceCode, globalPosition, this, typeMenu
            )

            val linearLayoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            rvMarketplaceMortgage.setHasFixedSize(true)
            rvMarketplaceMortgage.layoutManager = linearLayoutManager
            rvMarketplaceMortgage.adapter = adapterMarketplaceMenu
        }
    }

    /**
     * data.code is sent under both "serviceId" and "code", and the same SubTypes object under both
     * "respose" and "data". serviceCode is the screen's own value, not the tapped item's.
     */
    override fun onClickListenerItemMortgage(itemName: String, data: ResponseMarketplaceSubMenus.SubTypes) {

            val intent = Intent(this@AMarketplaceMortgage, AMarketplaceSimulator::class.java)
            intent.putExtra("serviceCode",serviceCode)
            intent.putExtra("serviceId",data.code)
            intent.putExtra("code",data.code)
            intent.putExtra("respose",data)
            intent.putExtra("data",data)

            startActivity(intent)

    }

}
