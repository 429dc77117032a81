/*
 * Shows a paged list of portfolio values for one linked account, whose id, name and balance arrive
 * as intent extras. onCreate binds the views and reads the extras; when all three are present it
 * shows the progress frame and requests page 0. A successful response with items shows the content
 * frame, fills the header, advances page, and appends the values to portfolios before rebuilding
 * the adapter. The "see more" button disables itself and requests the next page, and an empty page
 * opens a blocking dialog. The adapter's item callbacks open a movements or compositions screen
 * for the tapped value.
 */
package com.garvira.gazoo.ui.main.toolbar.otherservices

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseWealthPortfolio
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.ADetailsOthersPortfolioBinding
import com.garvira.gazoo.ui.adapters.AdapterProvidersPortfolio
import com.garvira.gazoo.ui.base.BaseActivity

import java.math.BigDecimal

class ADetailsOthersPortfolio : BaseActivity(), AdapterProvidersPortfolio.CallbackListener {
    private lateinit var binding: ADetailsOthersPortfolioBinding
    /**
     * Filled from the "userInformationId" extra and passed with every portfolio request.
     */
    private lateinit var operationId: String
    private lateinit var nameProduct: String
    private lateinit var balanceProduct: String
    private lateinit var rvProducts: RecyclerView
    private lateinit var tvTittlePortfolio: TextView
    private lateinit var tvBalanceProduct: TextView
    private lateinit var alertDialogNoMoreMovements: AlertDialog
    private lateinit var imgBack: ImageView
    internal lateinit var frameProducts: FrameLayout
    internal lateinit var frameProgress: FrameLayout
    internal lateinit var btnSeeMoreMovements: Button
    private lateinit var adapterOthersProvidersPortfolio: AdapterProvidersPortfolio
    /**
     * Holds the values of every page loaded so far; items are only ever appended, never cleared.
     */
    private val portfolios = ArrayList<ResponseWealthPortfolio.Value>()
    /**
     * The page sent with the next request. It starts at 0 and rises only after a response that has
     * items, so an error or empty response leaves the same page to be asked for again.
     */
    internal var page = 0

    /**
     * Gives BaseActivity the id of the main frame.
     */
    override fun internetLayoutToShow(): Int? {
        return binding.frameMain.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ADetailsOthersPortfolioBinding.inflate(layoutInflater)
        // The binding must be set as content before the findViewById lookups below can find their
        // views.
        setContentView(binding.root)
        frameProducts = findViewById(R.id.frameProducts)
        frameProgress = findViewById(R.id.frameProgress)
        tvTittlePortfolio = findViewById(R.id.tvTittlePortfolio)
        tvBalanceProduct = findViewById(R.id.tvTotalBalance)
        rvProducts = findViewById(R.id.rvProducts)
        imgBack = findViewById(R.id.imgBack)
        btnSeeMoreMovements = findViewById(R.id.buttonSeeMoreMovements)
        // Runs after the views are bound because it toggles frameProgress and frameProducts and
        // may start a request.
        getExtras()
        listeners()
    }

    private fun getExtras() {
        // All three extras are required; if any is missing, no request is made and the lateinit
        // fields stay unset.
        if (intent.hasExtra("userInformationId") && intent.hasExtra("nameProduct") && intent.hasExtra("totalBalance")) {
            // A missing value under a present key becomes the text "null" through toString().
            operationId = intent.extras?.getString("userInformationId").toString()
            nameProduct = intent.extras?.getString("nameProduct").toString()
            balanceProduct = intent.extras?.getString("totalBalance").toString()
            frameProgress.visibility = View.VISIBLE
            frameProducts.visibility = View.GONE
            getWealthReaderLinkedAccountsPortfolio()
        }
    }

    /**
     * Runs on each successful response, so the header is rewritten with the same extras every
     * time.
     */
    internal fun loadProduct() {
        tvTittlePortfolio.text = nameProduct
        tvBalanceProduct.text = balanceProduct
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun listeners() {
        imgBack.setOnClickListener { finish() }

        btnSeeMoreMovements.setOnClickListener {
            // Disabling the button stops a second tap from firing an overlapping request for the
            // same page; a successful page with items turns it back on.
            btnSeeMoreMovements.isEnabled = false
            getWealthReaderLinkedAccountsPortfolio()
        }
    }

    private fun getWealthReaderLinkedAccountsPortfolio() {
        getCachedAuthenticationHeader { header ->
            val otherServices = NetworkManager.OTHER_SERVICES

            // On success a page with items is shown and page advances, for example 3 values on
            // page 0 give a list of 3 and page 1; an empty page shows the end-of-list dialog
            // instead.
            callAPI(this, otherServices.getWealthLinkedAccountsPortfolios(header, operationId, page),
                onSuccess = {
                    val response = it!!
                    Log.d("response", "response ID: $response")
                    frameProgress.visibility = View.GONE
                    frameProducts.visibility = View.VISIBLE
                    loadProduct()
                    if (response.data.values.size >= 1) {
                        // Next request fetches the following page
                        page++
                        initRecycler(response.data.values)
                        btnSeeMoreMovements.isEnabled = true
                    } else {
                        // Reached when the requested page has no values, which also happens on the
                        // very first request if the account has none.
                        alertDialogNoMoreProducts()
                    }
                },
                onError = {
                    Log.e("error", "error: $it")
                    frameProgress.visibility = View.GONE
                    frameProducts.visibility = View.VISIBLE
                }
            )
        }
    }

    internal fun initRecycler(data: ArrayList<ResponseWealthPortfolio.Value>){
        // Each page is added after the ones already loaded and the adapter is rebuilt from all of
        // them, so each "see more" appends to the visible items.
        portfolios.addAll(data)
        // A new adapter is built over the whole accumulated list instead of notifying the old one
        // of inserted items.
        adapterOthersProvidersPortfolio = AdapterProvidersPortfolio(portfolios, this)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Fixed size lets the RecyclerView skip relayout of itself when its contents change.
        rvProducts.setHasFixedSize(true)
        rvProducts.layoutManager = layoutManager
        rvProducts.adapter = adapterOthersProvidersPortfolio
    }

    override fun onResume() {
        super.onResume()
        windows()
    }

    private fun windows() {
        // insetsController exists only from API 30; on older versions the status bar keeps its
        // default appearance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Passing the flag as both value and mask switches the status bar to dark icons for a
            // light background.
            window.insetsController?.setSystemBarsAppearance(
                APPEARANCE_LIGHT_STATUS_BARS,
                APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    }

    internal fun alertDialogNoMoreProducts(){
        val builder = AlertDialog.Builder(this)
        // Inflated with no parent because the dialog, not the activity, owns this view.
        val viewAlert: View = layoutInflater.inflate(R.layout.alertdialog_no_more_movements, null)
        builder.setView(viewAlert)

        val layoutButtonEntendido = viewAlert.findViewById<LinearLayout>(R.id.layoutButtonEntendido)

        val alertTitle = viewAlert.findViewById<TextView>(R.id.tvAlertTitle)
        val alertMessage = viewAlert.findViewById<TextView>(R.id.tvAlertMessage)

        alertTitle.text = resources.getString(R.string.form_other_services_product_tittle_dialog_error)
        alertMessage.text = resources.getString(R.string.form_other_services_product_message_dialog_error)

        alertDialogNoMoreMovements = builder.create()
        // The transparent window background lets the inflated layout's own shape and colour show.
        alertDialogNoMoreMovements.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog cannot be dismissed by back or an outside tap, so only the button below
        // closes it.
        alertDialogNoMoreMovements.setCancelable(false)
        alertDialogNoMoreMovements.show()

        layoutButtonEntendido.setOnClickListener {
            if (alertDialogNoMoreMovements.isShowing) {
                alertDialogNoMoreMovements.dismiss()
                // Keeps "see more" off once the end has been reached, since the empty page would
                // just be requested again.
                btnSeeMoreMovements.isEnabled = false
            }
        }
    }

    override fun onViewClickViewDetails(value: ResponseWealthPortfolio.Value) {
        val currency = value.currency
        val intent = Intent(this, ADetailsOthersPortfolioMovements::class.java)
        intent.putExtra("nameProduct",nameProduct)
        intent.putExtra("nameAccount",value.name)
        intent.putExtra("portfolioId",value.id)
        // The currency code in toMoney's text gets a trailing space, so a result such as USD10.00
        // would read USD 10.00.
        intent.putExtra("balanceTotal",value.totalValue.toBigDecimal().toMoney(currency).replace(currency, "$currency "))
        intent.putExtra("codeIban",value.code)
        intent.putExtra("currency",value.currency)
        startActivity(intent)
    }

    override fun onViewClickViewCompositions(value: ResponseWealthPortfolio.Value) {
        val currency = value.currency
        // Carries the same extras as the details screen but opens the compositions view instead.
        val intent = Intent(this, ADetailsOthersPortfolioCompositions::class.java)
        intent.putExtra("nameProduct",nameProduct)
        intent.putExtra("nameAccount",value.name)
        intent.putExtra("portfolioId",value.id)
        intent.putExtra("balanceTotal",value.totalValue.toBigDecimal().toMoney(currency).replace(currency, "$currency "))
        intent.putExtra("codeIban",value.code)
        intent.putExtra("currency",value.currency)
        startActivity(intent)
    }
}
