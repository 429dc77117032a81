/*
 * Shows one account product's header details and a paged list of its movements loaded from a
 * network service. onCreate binds the views and reads the intent extras. Only when all six extras
 * are present does it show the progress frame and request page 0. Each successful non-empty
 * response advances page, appends the sorted page to allMovements and rebuilds the list. The "see
 * more" button disables itself and requests the next page, and an empty page opens a
 * non-cancelable dialog. page and allMovements persist across requests and nothing here resets
 * them.
 */
package com.garvira.gazoo.ui.main.toolbar.otherservices

import android.app.AlertDialog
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
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseWealthProductsMovements
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.ADetailsOthersProductsMovementsBinding
import com.garvira.gazoo.ui.adapters.AdapterProvidersProductsMovements
import com.garvira.gazoo.ui.base.BaseActivity

class ADetailsOthersProductsMovements: BaseActivity() {

    private lateinit var binding: ADetailsOthersProductsMovementsBinding
    private lateinit var imgBack: ImageView

    private lateinit var adapterProvidersProductsMovements: AdapterProvidersProductsMovements

    private lateinit var tvTittleProduct: TextView
    private lateinit var tvNameAccount: TextView
    private lateinit var tvTotalBalance: TextView
    private lateinit var tvCodeIban: TextView

    private lateinit var rvProducts: RecyclerView

    private lateinit var nameProduct: String
    private lateinit var nameAccount: String
    private lateinit var balanceTotal: String
    private lateinit var codeIban: String
    private lateinit var accountId: String
    private lateinit var currency: String

    private lateinit var btnSeeMoreMovements: Button
    private lateinit var alertDialogNoMoreMovements: AlertDialog

    /**
     * Index of the next page to request. It starts at 0 and advances only after a non-empty
     * response, so a failed or empty request leaves the same index for the next attempt.
     */
    private var page = 0

    /**
     * Holds every loaded page in load order; each new adapter is built over this whole list.
     */
    private val allMovements = mutableListOf<ResponseWealthProductsMovements.Value>()

    internal lateinit var frameMovements: FrameLayout
    internal lateinit var frameProgress: FrameLayout

    override fun internetLayoutToShow(): Int? {
        return R.id.frameMain
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_details_others_products_movements)

        frameMovements = findViewById(R.id.frameMovements)
        frameProgress = findViewById(R.id.frameProgress)

        tvTittleProduct = findViewById(R.id.tvTittleOtherProduct)
        tvNameAccount = findViewById(R.id.tvNameAccount)
        tvTotalBalance = findViewById(R.id.tvTotalBalance)
        tvCodeIban = findViewById(R.id.tvCodeIban)

        rvProducts = findViewById(R.id.rvProducts)
        imgBack = findViewById(R.id.imgBack)
        btnSeeMoreMovements = findViewById(R.id.buttonSeeMoreMovements)

        getExtras()
        listeners()
    }

    private fun getExtras()
    {
        // If any extra is missing, no request is made and the lateinit strings stay unset, so
        // loadInformation and the request must not run.
        if (intent.hasExtra("nameProduct") && intent.hasExtra("nameAccount") && intent.hasExtra("accountId") && intent.hasExtra("balanceTotal") && intent.hasExtra("codeIban") && intent.hasExtra("currency"))
        {
            // A present key holding null becomes the text "null", because toString on a null
            // String? returns "null".
            nameProduct = intent.extras?.getString("nameProduct").toString()
            nameAccount = intent.extras?.getString("nameAccount").toString()
            accountId = intent.extras?.getString("accountId").toString()
            balanceTotal = intent.extras?.getString("balanceTotal").toString()
            codeIban = intent.extras?.getString("codeIban").toString()
            currency = intent.extras?.getString("currency").toString()

            // Hides the list area until the first response or error swaps the two frames back.
            frameProgress.visibility = View.VISIBLE
            frameMovements.visibility = View.GONE

            getWealtReaderLinkedAccountsProductsMovements()
        }
    }

    internal fun loadInformation()
    {
        tvTittleProduct.text = nameProduct
        tvNameAccount.text = nameAccount
        tvTotalBalance.text = balanceTotal
        tvCodeIban.text = codeIban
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

            // Disabling the button stops duplicate requests for the same page. It is re-enabled
            // only by a non-empty page, so after a network error it stays disabled.
            btnSeeMoreMovements.isEnabled = false
            getWealtReaderLinkedAccountsProductsMovements()
        }
    }

    private fun getWealtReaderLinkedAccountsProductsMovements()
    {
        this.getCachedAuthenticationHeader { header ->
            callAPI(this, NetworkManager.OTHER_SERVICES.getWealthLinkedAccountsProductsMovements(header, accountId, page), {
                listGetWealthProductsMovements ->
                Log.d("response", "response ID: $listGetWealthProductsMovements")

                frameProgress.visibility = View.GONE
                frameMovements.visibility = View.VISIBLE

                // The header texts are rewritten on every successful response, including empty
                // pages, but not on errors.
                loadInformation()

                // For example, if page 0 returns 5 values, page becomes 1, the list shows those 5,
                // and the next click requests page 1.
                if (listGetWealthProductsMovements.data.values.size >= 1)
                {
                    page += 1
                    // Only the newest page is sorted, newest operation first; it is appended
                    // after the earlier pages when the adapter is rebuilt.
                    initRecycler(listGetWealthProductsMovements.data.values.sortedByDescending { it.operationDate })
                    btnSeeMoreMovements.isEnabled = true
                }else
                {
                    // An empty page leaves page unchanged. On the first load the button was never
                    // disabled, so the dialog's OK button is what disables it.
                    alertDialogNoMoreMovements()
                }

            }, { errorNetwork ->
                Log.e("error", "error: ${errorNetwork}")
                // On error only the frames are swapped. The header stays empty on a first-load
                // failure, and the button is left as it was.
                frameProgress.visibility = View.GONE
                frameMovements.visibility = View.VISIBLE
            })
        }
    }

    internal fun initRecycler(list: List<ResponseWealthProductsMovements.Value>)
    {
        allMovements.addAll(list)
        // A fresh adapter is created for each page over the full accumulated list and attached
        // below, rather than notifying an existing adapter of inserted items.
        adapterProvidersProductsMovements = AdapterProvidersProductsMovements(allMovements ,this, currency)
        adapterProvidersProductsMovements.addData(allMovements)
        adapterProvidersProductsMovements.notifyDataSetChanged()
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        rvProducts.setHasFixedSize(true)
        rvProducts.layoutManager = layoutManager
        rvProducts.adapter = adapterProvidersProductsMovements
    }

    internal fun alertDialogNoMoreMovements()
    {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.alertdialog_no_more_movements, null)
        builder.setView(view)

        val layoutButtonOk = view.findViewById<View>(R.id.layoutButtonEntendido) as LinearLayout

        alertDialogNoMoreMovements = builder.create()
        // The transparent window background lets the inflated layout supply the dialog's visible
        // shape. The !! throws if the dialog has no window.
        alertDialogNoMoreMovements.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogNoMoreMovements.setCancelable(false)
        alertDialogNoMoreMovements.show()

        layoutButtonOk.setOnClickListener {

            // Guards against acting on a dialog that has already been dismissed. Dismissing also
            // keeps "see more" disabled, so no further pages can be requested.
            if (alertDialogNoMoreMovements.isShowing) {

                alertDialogNoMoreMovements.dismiss()
                btnSeeMoreMovements.isEnabled = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar appearance is reapplied after returning to this
        // screen.
        windows()
    }

    // Dark status bar icons for the light background
    private fun windows() {
        // insetsController is only available from API 30 (R), so older versions keep their default
        // status bar appearance.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)) {
            window.insetsController
                ?.setSystemBarsAppearance(APPEARANCE_LIGHT_STATUS_BARS, APPEARANCE_LIGHT_STATUS_BARS)
        }
    }
}
