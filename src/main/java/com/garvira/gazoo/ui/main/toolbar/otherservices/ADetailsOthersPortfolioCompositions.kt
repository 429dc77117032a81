/*
 * Shows one portfolio's compositions as a list that grows one page at a time, with a header of
 * product name, account name and balance. onCreate finds the views first, then getExtras reads six
 * intent extras and, only when all are present, shows the progress frame and requests page 0. Each
 * non-empty response advances page, appends its values to portfolioCompositions and rebinds the
 * recycler with a new adapter over that list. The see-more button is disabled while a request runs
 * and is re-enabled only by a non-empty response. An empty page opens a dialog whose dismissal
 * leaves the button disabled.
 */
package com.garvira.gazoo.ui.main.toolbar.otherservices

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsetsController
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseWealthPortfolioCompositions
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.ADetailsOthersPortfolioCompositionsBinding
import com.garvira.gazoo.ui.adapters.AdapterProvidersPortfolioCompositions
import com.garvira.gazoo.ui.base.BaseActivity

class ADetailsOthersPortfolioCompositions : BaseActivity() {

    private lateinit var binding: ADetailsOthersPortfolioCompositionsBinding
    internal lateinit var tvTotal: TextView
    private lateinit var imgBack: ImageView
    private lateinit var tvTittleProduct: TextView
    private lateinit var tvNameAccount: TextView
    private lateinit var nameProduct: String
    private lateinit var nameAccount: String
    private lateinit var tvTotalBalance: TextView
    private lateinit var balanceTotal: String
    private lateinit var portfolioId: String

    private lateinit var codeIban: String
    private lateinit var currency: String
    private lateinit var rvPortfolioMovements: RecyclerView
    private lateinit var adapterProvidersPortfolioCompositions: AdapterProvidersPortfolioCompositions
    internal lateinit var btnSeeMoreMovements: Button
    /**
     * Zero-based page index sent to the API. It rises only after a non-empty response, so after
     * two successful loads it is 2 and the next tap asks for page 2.
     */
    internal var page = 0
    internal lateinit var frameProgress: FrameLayout
    internal lateinit var frameMovements: FrameLayout
    private lateinit var alertDialogNoMoreMovements: AlertDialog
    /**
     * Holds every value received so far across all pages, because initRecycler appends to it
     * rather than replacing it.
     */
    private val portfolioCompositions = ArrayList<ResponseWealthPortfolioCompositions.Value>()
    /**
     * Reads the lateinit binding, so it is only valid once onCreate has inflated it.
     */
    override fun internetLayoutToShow(): Int? = binding.frameMain.id


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ADetailsOthersPortfolioCompositionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        frameMovements = findViewById(R.id.frameMovements)
        frameProgress = findViewById(R.id.frameProgress)
        tvTittleProduct = findViewById(R.id.tvTittlePortfolio)
        tvNameAccount = findViewById(R.id.tvNameAccount)
        tvTotalBalance = findViewById(R.id.tvTotalBalance)
        tvTotal = findViewById(R.id.tvTotal)
        rvPortfolioMovements = findViewById(R.id.rvPortfolioMovements)
        imgBack = findViewById(R.id.imgBack)
        btnSeeMoreMovements = findViewById(R.id.buttonSeeMoreMovements)

        // Must run after the findViewById calls, because getExtras changes frameProgress and
        // frameMovements.
        getExtras()
        listeners()


    }

    private fun getExtras() {
        // If any of the six keys is missing, no request is made and the progress and movements
        // frames keep their layout visibility.
        if (intent.hasExtra("nameProduct") && intent.hasExtra("nameAccount") && intent.hasExtra(
                "portfolioId"
            ) && intent.hasExtra("balanceTotal") && intent.hasExtra(
                "codeIban"
            ) && intent.hasExtra("currency")
        ) {
            // Calling toString on the nullable result turns a key stored with a null value into
            // the text "null" instead of failing.
            nameProduct = intent.extras?.getString("nameProduct").toString()
            // The account label is the resource prefix, a space and the raw account name.
            nameAccount = getString(R.string.form_other_services_portfolio_compositions_of) +" " + intent.extras?.getString(
                "nameAccount"
            )
            portfolioId = intent.extras?.getString("portfolioId").toString()
            balanceTotal =
                intent.extras?.getString("balanceTotal").toString()
            codeIban =
                intent.extras?.getString("codeIban")
                    .toString()
            currency =
                intent.extras?.getString("currency")
                    .toString()

            // Progress stays visible until the first response, whether success or error, swaps the
            // two frames.
            frameProgress.visibility = View.VISIBLE
            frameMovements.visibility = View.GONE

            getWealthReaderLinkedAccountsPortfolioMovements()
        }
    }

    internal fun loadInformation() {
        tvTittleProduct.text = nameProduct
        tvNameAccount.text = nameAccount
        tvTotalBalance.text = balanceTotal
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun listeners() {
        imgBack.setOnClickListener {
            finish()
        }
        btnSeeMoreMovements.setOnClickListener {
            // Disabling first prevents a second tap from sending another request for the same page
            // while this one is pending.
            btnSeeMoreMovements.isEnabled = false
            getWealthReaderLinkedAccountsPortfolioMovements()
        }
    }


    /**
     * Loads the current page of portfolio compositions and advances the page on success.
     */
    private fun getWealthReaderLinkedAccountsPortfolioMovements() {
        // The request is built inside the header callback, so it goes out only once a header is
        // supplied and carries it.
        getCachedAuthenticationHeader { header ->
            callAPI(
                context = this,
                call = NetworkManager.OTHER_SERVICES.getWealthLinkedAccountsProductsCompositions(
                    headers = header,
                    accountId = portfolioId,
                    page = page
                ),
                onSuccess = { response: ResponseWealthPortfolioCompositions? ->
                    Log.d("response", "response ID: ${response!!}")
                    frameProgress.visibility = View.GONE
                    frameMovements.visibility = View.VISIBLE
                    loadInformation()

                    if (response.data.values.size >= 1) {
                        // Incremented before the list is rebuilt, so the next request targets the
                        // page after the one just shown.
                        page++

                        initRecycler(response.data.values)
                        runOnUiThread {
                            btnSeeMoreMovements.isEnabled = true
                        }
                        // The total label is chosen from the first value only. A non-null
                        // isinDescription selects the invested label.
                        if (response.data.values[0].isinDescription != null) {

                            tvTotal.text = resources.getString(R.string.form_other_services_portfolio_total_invested)

                        }
                        // Checked second, so when both descriptions are non-null the plain total
                        // label wins. When neither is set, the layout's text remains.
                        if (response.data.values[0].dgsDescription != null) {
                            tvTotal.text = resources.getString(R.string.form_other_services_portfolio_total)
                        }

                    }else {
                        // An empty page does not advance page, so the count of loaded pages is
                        // unchanged.
                        alertDialogNoMoreMovements()
                    }

                },
                onError = { errorInfo ->
                    Log.e("error", "error: $errorInfo")
                    frameProgress.visibility = View.GONE
                    frameMovements.visibility = View.VISIBLE
                }
            )
        }
    }

    /**
     * Function to init recycler view, list products Portfolio Compositions.
     */
    internal fun initRecycler(data: ArrayList<ResponseWealthPortfolioCompositions.Value>) {
        // The adapter below receives this same accumulated list, so it shows earlier pages plus
        // the new one. For example, 10 then 5 values give 15 rows.
        portfolioCompositions.addAll(data)
        adapterProvidersPortfolioCompositions =
            AdapterProvidersPortfolioCompositions(
                portfolioCompositions
            )
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL, false
        )
        // Tells the RecyclerView that adapter content changes will not change its own size.
        rvPortfolioMovements.setHasFixedSize(true)
        rvPortfolioMovements.layoutManager = layoutManager
        rvPortfolioMovements.adapter = adapterProvidersPortfolioCompositions
    }


    /**
     * Dialog shown when there are no more movements to load.
     */
    internal fun alertDialogNoMoreMovements() {
        val builder = AlertDialog.Builder(this)
        val view: View =
            layoutInflater.inflate(R.layout.alertdialog_no_more_movements, null)
        builder.setView(view)

        val layoutButtonOK: LinearLayout = view.findViewById(R.id.layoutButtonEntendido)
        val tvTittle: TextView = view.findViewById(R.id.tvAlertTitle)
        val tvMessage: TextView = view.findViewById(R.id.tvAlertMessage)

        //region DEFINE STRING TEXTS.
        tvTittle.text = resources.getString(R.string.form_other_services_compositions_tittle_dialog_error)
        tvMessage.text =
            resources.getString(R.string.form_other_services_compositions_message_dialog_error)
        //endregion

        alertDialogNoMoreMovements = builder.create()

        // The transparent window background lets the inflated layout's own background show. window
        // is non-null here because create() has already run.
        alertDialogNoMoreMovements.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Back and outside taps cannot close the dialog, so the OK layout is its only way out.
        alertDialogNoMoreMovements.setCancelable(false)
        alertDialogNoMoreMovements.show()
        layoutButtonOK.setOnClickListener {
            if (alertDialogNoMoreMovements.isShowing) {
                alertDialogNoMoreMovements.dismiss()
                // Keeps see-more disabled after the last page, so this screen requests no further
                // pages.
                btnSeeMoreMovements.isEnabled = false
            }
        }
    }

    /**
     * Reapplied on every resume, so the status bar appearance is set again each time the screen
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        windows()
    }
    private fun windows() {
        // On API 30 and above, setting the light-status-bar flag in both the value and the mask
        // gives dark status bar icons. Older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= 30) {
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    }

}
