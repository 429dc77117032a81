/*
 * Shows the user's marketplace requests as a paged list and marks an item when it is tapped.
 * onCreate shows the loading frame and requests page 0. Each press of the see-more button raises
 * page and requests the next page. getNotificationsforList merges each result into the values
 * list, and showRV then rebuilds the adapter over that list. A tap on an item goes through
 * onClickNotification to the mark request. When that succeeds, the shared
 * AMain.notificationsListMarketplace is refreshed and the current page is reloaded.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.freshchat.consumer.sdk.beans.Article
import com.google.gson.JsonObject
import com.garvira.core.colorStatusBar
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseMarketplaceRequests
import com.garvira.gazoo.data.models.ResponseNotificationsMarketplace
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FMarketplaceRequestsBinding
import com.garvira.gazoo.ui.adapters.AdapterMarketplaceRequests
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.main.activities.AMain

/**
 * Acts as the adapter's Callbacks, so item taps come back to onClickNotification.
 */
class AMarketplaceRequests : BaseActivity(), AdapterMarketplaceRequests.Callbacks {
    private lateinit var binding: FMarketplaceRequestsBinding

    private lateinit var imgBack: ImageView

    private lateinit var frameLoading: FrameLayout
    private lateinit var frameMain: FrameLayout
    private lateinit var alertDialogNoMoreMovements: AlertDialog
    /**
     * Holds every loaded row in page order and is passed to each new adapter that showRV builds.
     */
    private var values: ArrayList<ResponseMarketplaceRequests.Value> = arrayListOf()
    private var adapterMarketplaceRequests: AdapterMarketplaceRequests? = null
    private var lastScrollPosition: Int = 0
    /**
     * Zero-based page index. Only the see-more button raises it, and getUpdateNotifications reuses
     * it when it reloads.
     */
    private var page: Int = 0


    /**
     * Reads binding, so it only works after onCreate has assigned binding. It gives the base
     * activity the id of the main frame.
     */
    override fun internetLayoutToShow(): Int? {
        return binding.frameMain.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = FMarketplaceRequestsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(this, binding.root, R.color.colorPrimary)

        frameLoading = findViewById(R.id.frameLoading)
        frameMain = findViewById(R.id.frameMain)
        imgBack = findViewById(R.id.imgBack)

        // The main content stays hidden until the first page arrives. If that page fails or has
        // null values, the loading frame is hidden and the main content is shown.
        frameLoading.visibility = View.VISIBLE
        frameMain.visibility = View.GONE

        getNotificationsforList(page)

        listeners()

    }

    private fun listeners() {
        imgBack.setOnClickListener {

            // The back icon reports RESULT_OK, while the system back press in onBackPressed
            // reports RESULT_CANCELED, so the caller can tell the two exits apart.
            this.setResult(Activity.RESULT_OK)
            this.finish()
        }
        binding.buttonSeeMoreMovements.setOnClickListener {
            // The page is raised before the request and is not lowered if that page comes back
            // empty or fails.
            page += 1
            getNotificationsforList(page)
        }
    }

    override fun onBackPressed() {
        this.setResult(Activity.RESULT_CANCELED)
        this.finish()
    }


    fun setItems(newArticles: ArrayList<Article>) {

    }


    internal fun getNotificationsforList(page: Int) {
        // Fetches one page using the cached authentication header; success and failure arrive as
        // the two lambdas given to callAPI.
        getCachedAuthenticationHeader { header ->
            this.callAPI(
                    NetworkManager.MARKETPLACE.getRequestsOfUsers(header, page = page),
                    { result: ResponseMarketplaceRequests? ->
                        result?.let {
                            Log.d("Response: ", "Response: " + result)


                            // If result is null, nothing in this block runs and both frames stay
                            // as they were. If values is null, the code only swaps the frames and
                            // leaves the list untouched.
                            if (result.data.values != null) {
                                // This is the item count before the new page is appended. It
                                // goes to showRV, which does not read it.
                                val tamanio = values.size
                                // Rows from this page on are dropped first, so a reloaded page
                                // replaces its rows and a new page is appended after the others.
                                val firstOfPage = page * result.data.pageSize.toInt()
                                // Example: with pageSize 10 and page 2, firstOfPage is 20. If 25
                                // rows are held, rows 20 to 24 are cleared and the new page starts
                                // at index 20. If 20 rows are held, nothing is cleared and the
                                // page is simply appended.
                                if (firstOfPage < values.size) this.values.subList(firstOfPage, values.size).clear()
                                this.values.addAll(result.data.values)
                                frameLoading.visibility = View.GONE
                                frameMain.visibility = View.VISIBLE

                                // An empty page means there is nothing more to load. The button is
                                // disabled, the list is still redrawn with the rows already held,
                                // and the no-more-requests dialog opens.
                                if (result.data.values.size == 0) {
                                    binding.buttonSeeMoreMovements.isEnabled = false
                                    showRV(values, tamanio)

                                    this.alertDialogNoMoreRequests()

                                } else if (values.size >= 1) {
                                    // After a non-empty page is appended, values has at least one
                                    // row, so this call runs for every non-empty page.
                                    showRV(values, tamanio)
                                }

                            } else {
                                frameLoading.visibility = View.GONE
                                frameMain.visibility = View.VISIBLE
                            }


                        }
                    },
                    { error ->
                        runOnUiThread {
                            // On failure the rows already loaded stay on screen and the list is
                            // not redrawn.
                            frameLoading.visibility = View.GONE
                            frameMain.visibility = View.VISIBLE
                            hideLoading()
                        }
                        Log.e("error", "error: $error")
                    }
            )
        }
    }

    private fun getServicesMarkNotification(id: String) {
        // Shows the loading frame while the mark request runs. On success the frames swap back and
        // the notifications refresh. On failure only the loading frame is hidden.
        frameLoading.visibility = View.VISIBLE
        getCachedAuthenticationHeader { header ->
            this.callAPI(
                    NetworkManager.MARKETPLACE.getMarkNotificationList(header, id),
                    { result: JsonObject? ->
                        result?.let {
                            Log.d("Response: ", "Response: " + result)
                            runOnUiThread {
                                frameLoading.visibility = View.GONE
                                frameMain.visibility = View.VISIBLE
                                getUpdateNotifications()
                            }

                        }
                    },
                    { error ->
                        runOnUiThread {
                            frameLoading.visibility = View.GONE
                            hideLoading()
                        }
                        Log.e("error", "error: $error")
                    }
            )
        }
    }


    internal fun getUpdateNotifications() {
        getCachedAuthenticationHeader { authHeader ->
            this.callAPI(
                    NetworkManager.MARKETPLACE.getNotificationsOfUser(authHeader),
                    { result: ResponseNotificationsMarketplace? ->

                        val notificationsList = result!!.data.values


                        if (notificationsList != null) {
                            // The shared list is cleared and then refilled in response order, so
                            // it ends up holding exactly the values from this response.
                            AMain.notificationsListMarketplace.clear()

                            for (i in 0 until notificationsList.size) {
                                AMain.notificationsListMarketplace.add(
                                        notificationsList.get(i)
                                )
                            }

                            // Reloads the current page so the marked item's new state appears. The
                            // truncation in getNotificationsforList replaces that page's rows
                            // instead of appending them a second time.
                            getNotificationsforList(page)

                        }
                        Log.e("response, ", "respomse notifications actualizado " + result)
                    },
                    { error ->

                        Log.e("error", "error")
                    }
            )
        }
    }

    internal fun showRV(array: ArrayList<ResponseMarketplaceRequests.Value>, tamanio: Int) {
        adapterMarketplaceRequests = null
        frameMain.visibility = View.VISIBLE
        // A new adapter is built on every call over the full values list, instead of the old
        // adapter being updated.
        adapterMarketplaceRequests = AdapterMarketplaceRequests(this, array, this)
        val layoutManager = LinearLayoutManagerWrapper(this, RecyclerView.VERTICAL, false)
        binding.rvRequests.layoutManager = layoutManager
        // Tells RecyclerView that changes to the items do not change the size of the view itself.
        binding.rvRequests.setHasFixedSize(true)


        binding.rvRequests.adapter = adapterMarketplaceRequests
        adapterMarketplaceRequests!!.notifyDataSetChanged()

        // With no item animator and predictive animations turned off in the wrapper, each rebuild
        // of the list appears without animation.
        binding.rvRequests.itemAnimator = null

        hideLoading()
    }


    override fun onClickNotification(id: String) {
        this.getServicesMarkNotification(id)

    }

    /**
     * Differs from LinearLayoutManager only by reporting that it does not support predictive item
     * animations; showRV uses it for the requests list.
     */
    class LinearLayoutManagerWrapper : LinearLayoutManager {

        constructor(context: Context?) : super(context) {}
        constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout) {}
        constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {}

        override fun supportsPredictiveItemAnimations(): Boolean {
            return false
        }
    }

    /**
     * Builds and shows a dialog from the alertdialog_no_more_request layout, using fixed title and
     * message strings.
     */
    internal fun alertDialogNoMoreRequests() {

        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val dialogLayout = layoutInflater.inflate(R.layout.alertdialog_no_more_request, null)
        builder.setView(dialogLayout)

        val linearLayoutButtonEntendido = dialogLayout.findViewById<LinearLayout>(R.id.layoutButtonEntendido)

        val tvTittle = dialogLayout.findViewById<TextView>(R.id.tvAlertTitle)
        val tvBody = dialogLayout.findViewById<TextView>(R.id.tvAlertMessage)

        tvTittle.text = resources.getString(R.string.form_other_services_product_tittle_dialog_error)

        tvBody.text = resources.getString(R.string.form_other_services_product_message_dialog_error)

        alertDialogNoMoreMovements = builder.create()
        alertDialogNoMoreMovements.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Because the dialog is not cancelable, the back press and taps outside it leave it open,
        // so the layout's button is the only way to close it.
        alertDialogNoMoreMovements.setCancelable(false)

        alertDialogNoMoreMovements.show()

        linearLayoutButtonEntendido.setOnClickListener {
            if (alertDialogNoMoreMovements.isShowing) {
                alertDialogNoMoreMovements.dismiss()
                // The see-more button stays disabled after the dialog is dismissed, so no further
                // pages can be requested.
                binding.buttonSeeMoreMovements.isEnabled = false
            }
        }
    }

}
