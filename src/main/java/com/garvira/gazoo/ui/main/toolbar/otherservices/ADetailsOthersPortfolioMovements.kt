/*
 * Shows one portfolio's movements, loaded one page at a time from the network. onCreate binds the
 * views, then getExtras reads six intent extras and starts the first request, showing the progress
 * frame meanwhile. Each successful, non-empty response moves page forward, sorts that page, adds
 * it to allMovements and rebinds the list. The see-more button asks for the next page and is
 * turned off until a non-empty page re-enables it. An empty page opens a dialog that cannot be
 * cancelled and leaves the button off.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseWealthPortfolioMovements
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.ADetailsOthersPortfolioMovementsBinding
import com.garvira.gazoo.ui.adapters.AdapterProvidersPortfolioMovements
import com.garvira.gazoo.ui.base.BaseActivity

class ADetailsOthersPortfolioMovements : BaseActivity() {

    private lateinit var binding: ADetailsOthersPortfolioMovementsBinding

    /**
     * Zero-based index of the next page to request; it goes up only after a non-empty page
     * arrives, so an empty or failed call asks for the same page again.
     */
    private var page: Int = 0

    //View
    lateinit var frameMovements: FrameLayout
    lateinit var frameProgress: FrameLayout

    lateinit var btnSeeMoreMovements: Button

    private lateinit var tvTittleProduct: TextView
    private lateinit var tvNameAccount: TextView
    private lateinit var tvTotalBalance: TextView
    private lateinit var tvCodeIban: TextView
    private lateinit var rvPortfolioMovements: RecyclerView

    private lateinit var imgBack: ImageView

    private lateinit var alertDialogNoMoreMovements: AlertDialog

    //Values
    private lateinit var nameProduct: String
    private lateinit var nameAccount: String
    private lateinit var balanceTotal: String
    private lateinit var codeIban: String
    private lateinit var portfolioId: String
    private lateinit var currency: String

    private lateinit var adapterProvidersPortfolioMovements: AdapterProvidersPortfolioMovements

    /**
     * Holds every movement loaded so far, in arrival order; nothing in this class ever clears it.
     */
    private val allMovements = mutableListOf<ResponseWealthPortfolioMovements.Value>()

    override fun internetLayoutToShow(): Int {
        // Reads binding, so this only works after onCreate has inflated it.
        return binding.frameMain.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ADetailsOthersPortfolioMovementsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        frameMovements = findViewById(R.id.frameMovements)
        frameProgress = findViewById(R.id.frameProgress)

        tvTittleProduct = findViewById(R.id.tvTittlePortfolio)
        tvNameAccount = findViewById(R.id.tvNameAccount)
        tvTotalBalance = findViewById(R.id.tvTotalBalance)
        tvCodeIban = findViewById(R.id.tvCodeIban)
        rvPortfolioMovements = findViewById(R.id.rvPortfolioMovements)
        imgBack = findViewById(R.id.imgBack)

        btnSeeMoreMovements = findViewById(R.id.buttonSeeMoreMovements)

        getExtras()
        listeners()
    }

    private fun getExtras() {
        // All six extras must be present; if any is missing, no fields are set and no request is
        // made.
        if (intent.hasExtra("nameProduct") && intent.hasExtra("nameAccount") && intent.hasExtra("portfolioId") && intent.hasExtra("balanceTotal")
            && intent.hasExtra("codeIban") && intent.hasExtra("currency")) {
            nameProduct = intent.extras?.getString("nameProduct").toString()
            // The account line is the localized prefix, a space, then the account name.
            nameAccount = resources.getString(R.string.form_other_services_portfolio_movements_of) + " " + intent.extras?.getString("nameAccount")
            portfolioId = intent.extras?.getString("portfolioId").toString()
            balanceTotal = intent.extras?.getString("balanceTotal").toString()
            codeIban = intent.extras?.getString("codeIban").toString()
            currency = intent.extras?.getString("currency").toString()

            // The movements frame stays hidden behind the progress frame until the first response
            // comes back.
            frameProgress.visibility = View.VISIBLE
            frameMovements.visibility = View.GONE

            getWealthReaderLinkedAccountsPortfolioMovements()
        }
    }

    fun loadInformation() {
        tvTittleProduct.text = nameProduct
        tvNameAccount.text = nameAccount
        tvTotalBalance.text = balanceTotal
        tvCodeIban.text = codeIban
    }

    //Back button
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // finish() also runs after the default back handling.
        super.onBackPressed()
        finish()
    }

    private fun listeners() {
        imgBack.setOnClickListener {
            finish()
        }

        btnSeeMoreMovements.setOnClickListener {
            // Turning the button off before the request stops a second tap from fetching the same
            // page twice.
            btnSeeMoreMovements.isEnabled = false
            getWealthReaderLinkedAccountsPortfolioMovements()
        }
    }

    //API
    //Query the current page of movements of the portfolio
    private fun getWealthReaderLinkedAccountsPortfolioMovements() {
        getCachedAuthenticationHeader { header ->
            callAPI(
                context = this,
                call = NetworkManager.OTHER_SERVICES.getWealthLinkedAccountsPortfoliosTransactions(header, portfolioId, page),
                onSuccess = { response ->
                    Log.d("response", "response ID: " + response!!)

                    frameProgress.visibility = View.GONE
                    frameMovements.visibility = View.VISIBLE

                    loadInformation()

                    if (response.data.values.size >= 1) {
                        // Example: after pages 0 and 1 have both returned movements, page is 2,
                        // and the next tap requests page 2.
                        page += 1
                        // Sorting is newest-first within this page only; movements from later
                        // pages are still added after earlier pages, whatever their dates.
                        val values = response.data.values.sortedByDescending { it.operationDate }
                        initRecycler(values)
                        btnSeeMoreMovements.isEnabled = true
                    } else {
                        // Because the button is not re-enabled here, an empty page ends loading
                        // for the rest of the session.
                        alertDialogNoMoreMovements()
                    }
                },
                onError = { error ->
                    Log.e("error", "error: " + error)

                    frameProgress.visibility = View.GONE
                    frameMovements.visibility = View.VISIBLE
                }
            )
        }
    }

    fun initRecycler(datalist: List<ResponseWealthPortfolioMovements.Value>) {
        // A new adapter is built for every page from all the pages loaded so far, so each page is
        // appended after the earlier ones.
        allMovements.addAll(datalist)
        // allMovements is passed to the constructor and also to addData, each time a page is
        // added.
        adapterProvidersPortfolioMovements = AdapterProvidersPortfolioMovements(allMovements, this@ADetailsOthersPortfolioMovements, currency)
        adapterProvidersPortfolioMovements.addData(allMovements)
        adapterProvidersPortfolioMovements.notifyDataSetChanged()
        // StaggeredGridLayoutManager.VERTICAL is used here only as the orientation value for the
        // linear layout manager.
        val layoutManager = LinearLayoutManager(this@ADetailsOthersPortfolioMovements, StaggeredGridLayoutManager.VERTICAL, false)
        rvPortfolioMovements.setHasFixedSize(true)
        rvPortfolioMovements.layoutManager = layoutManager
        rvPortfolioMovements.adapter = adapterProvidersPortfolioMovements
    }

    fun alertDialogNoMoreMovements() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        // Inflated with no parent because the builder hosts the view itself.
        val dialogView: View = inflater.inflate(R.layout.alertdialog_no_more_movements, null)
        builder.setView(dialogView)

        // This layout, not a standard dialog button, is the only way to close the dialog.
        val buttonAccept: LinearLayout = dialogView.findViewById(R.id.layoutButtonEntendido)

        alertDialogNoMoreMovements = builder.create()

        // window is only available after create(), so this step must follow the builder call; the
        // transparent background lets the custom layout's own shape show.
        alertDialogNoMoreMovements.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touching outside the dialog or pressing back does not close it.
        alertDialogNoMoreMovements.setCancelable(false)
        alertDialogNoMoreMovements.show()

        buttonAccept.setOnClickListener{
            if (alertDialogNoMoreMovements.isShowing) {
                alertDialogNoMoreMovements.dismiss()
                // Keeps see-more disabled after the notice, since there are no more pages to
                // fetch.
                btnSeeMoreMovements.isEnabled = false
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Run on every resume so the status bar look is set again each time the screen comes back.
        windows()
    }

    //Use dark status bar icons on Android 11 and above
    private fun windows() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            val window = this.window
            // The flag is passed as both value and mask, so only the light-status-bar bit changes
            // and other appearance bits stay as they are.
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    }
}
