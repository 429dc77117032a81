/*
 * Shows one product's name and balance above a paged list of linked-account entries fetched from
 * the OTHER_SERVICES network manager. onCreate binds the views, then getExtras reads three intent
 * extras and, only when all three are present, shows the progress frame and requests the first
 * page. The see-more button requests later pages with the same operationId and the current page.
 * Each non-empty reply advances page and appends to the shared products list, while an empty reply
 * opens a dialog that cannot be cancelled. Tapping a list entry opens the movements screen with
 * that entry's data and a formatted balance.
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
import android.view.WindowInsetsController
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseWealthUserInformation
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.ADetailsOthersProductsBinding
import com.garvira.gazoo.ui.adapters.AdapterProvidersProducts
import com.garvira.gazoo.ui.base.BaseActivity

class ADetailsOthersProducts : BaseActivity(), AdapterProvidersProducts.CallbackListener {

    /**
     * Assigned only in getExtras, and only when all three extras exist; every page request sends
     * it as the product id.
     */
    private lateinit var operationId: String
    private lateinit var nameProduct: String
    private lateinit var balanceProduct: String
    lateinit var frameProducts: FrameLayout
    lateinit var frameProgress: FrameLayout
    private lateinit var binding: ADetailsOthersProductsBinding
    private lateinit var imgBack: ImageView
    /**
     * Zero-based page index sent with each request, raised only after a non-empty reply. For
     * example, after pages 0 and 1 have loaded it holds 2, and an empty reply leaves it unchanged.
     */
    internal var page = 0
    internal lateinit var btnSeeMoreMovements: Button
    private lateinit var tvTittleProduct: TextView
    private lateinit var tvBalanceProduct: TextView
    private lateinit var alertDialogNoMoreMovements: AlertDialog
    private lateinit var adapterProvidersProducts: AdapterProvidersProducts
    /**
     * Holds every entry loaded so far across pages; each adapter built by initRecycler reads this
     * list.
     */
    private val products = ArrayList<ResponseWealthUserInformation.Value>()
    private lateinit var rvProducts: RecyclerView

    override fun internetLayoutToShow(): Int? {
        return R.id.frameMain
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_details_others_products)
        frameProducts = findViewById(R.id.frameProducts)
        frameProgress = findViewById(R.id.frameProgress)
        tvTittleProduct = findViewById(R.id.tvTittleProduct)
        tvBalanceProduct = findViewById(R.id.tvTotalBalance)
        rvProducts = findViewById(R.id.rvProducts)
        imgBack = findViewById(R.id.imgBack)
        btnSeeMoreMovements = findViewById(R.id.buttonSeeMoreMovements)
        // getExtras must run after the findViewById calls above, because it toggles frameProgress
        // and frameProducts and may start a request that touches other views.
        getExtras()
        listeners()
    }
    private fun getExtras() {
        // If any key is missing, no request is made and both frames keep their layout defaults. A
        // key whose value is not a String makes getString return null, which toString turns into
        // the text "null".
        if (intent.hasExtra("userInformationId") &&
            intent.hasExtra("nameProduct") &&
            intent.hasExtra("totalBalance")) {
            operationId = intent.extras?.getString("userInformationId").toString()
            nameProduct = intent.extras?.getString("nameProduct").toString()
            balanceProduct = intent.extras?.getString("totalBalance").toString()
            frameProgress.visibility = View.VISIBLE
            frameProducts.visibility = View.GONE
            getWealthReaderLinkedAccountsProducts()
        }
    }
    internal fun loadProduct() {
        tvTittleProduct.text = nameProduct
        tvBalanceProduct.text = balanceProduct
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
        btnSeeMoreMovements.setOnClickListener{
            // Disabled while a request is in flight so repeated taps cannot ask for the same page
            // twice; only a non-empty success turns it back on.
            btnSeeMoreMovements.isEnabled = false
            getWealthReaderLinkedAccountsProducts()
        }
    }
    private fun getWealthReaderLinkedAccountsProducts() {
        getCachedAuthenticationHeader {
            authenticationHeader ->
            val service = NetworkManager.OTHER_SERVICES
            callAPI(
                call = service.getWealthLinkedAccountsProducts(authenticationHeader, operationId, page),
                onSuccess = { response ->
                    Log.d("response", "response ID: ${response!!}")
                    frameProgress.visibility = View.GONE
                    frameProducts.visibility = View.VISIBLE
                    loadProduct()
                    if (response.data.values.size >= 1){
                        // Raised before the list is rebuilt, so the next press asks for the
                        // following page.
                        this.page++
                        initRecycler(response.data.values)
                        btnSeeMoreMovements.isEnabled = true
                    }else{
                        // An empty page means nothing more to load; the button is not re-enabled
                        // on this path.
                        alertDialogNoMoreProducts()
                    }
                },
                onError = { message ->
                    Log.e("error", "error: $message")
                    this.frameProgress.visibility = View.GONE
                    this.frameProducts.visibility = View.VISIBLE
                }
            )
        }
    }
    internal fun initRecycler(data: ArrayList<ResponseWealthUserInformation.Value>){
        // New items are appended, then a fresh adapter is built over the whole list. For example,
        // 10 items followed by 10 more gives an adapter over 20 items.
        products.addAll(data)
        adapterProvidersProducts = AdapterProvidersProducts(products, this)
        val mlayout = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvProducts.setHasFixedSize(true)
        rvProducts.layoutManager = mlayout
        rvProducts.adapter = adapterProvidersProducts
    }
    override fun onViewClickViewMovements(value: ResponseWealthUserInformation.Value) {
        val currency = value.currency
        val intent = Intent(this, ADetailsOthersProductsMovements::class.java)
        intent.putExtra("nameProduct", this.nameProduct)
        intent.putExtra("nameAccount", value.name)
        intent.putExtra("accountId", value.id)
        // The balance goes through its string form to BigDecimal and is formatted with
        // toMoney(currency). A space is then inserted after every occurrence of the currency code,
        // so an output of "EUR1.00" would become "EUR 1.00".
        intent.putExtra("balanceTotal",value.currentBalance.toString().toBigDecimal().toMoney(currency).replace(currency, "$currency "))
        intent.putExtra("codeIban", value.code)
        intent.putExtra("currency", value.currency)
        startActivity(intent)
    }
    override fun onResume() {
        super.onResume()
        // Applied on each resume, so the light status-bar look is set again whenever the screen
        // returns to the foreground.
        windows()
    }
    private fun windows() {
        // insetsController exists only from Android R onward; older versions keep their default
        // status bar appearance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    }
    internal fun alertDialogNoMoreProducts() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.alertdialog_no_more_movements, null)
        builder.setView(dialogLayout)
        val layoutButtonEntendido: LinearLayout = dialogLayout.findViewById(R.id.layoutButtonEntendido)
        val tvAlertTitle: TextView = dialogLayout.findViewById(R.id.tvAlertTitle)
        val tvAlertMessage: TextView = dialogLayout.findViewById(R.id.tvAlertMessage)
        tvAlertTitle.text = this.resources.getString(R.string.form_other_services_product_tittle_dialog_error)
        tvAlertMessage.text = this.resources.getString(R.string.form_other_services_product_message_dialog_error)
        alertDialogNoMoreMovements = builder.create()
        // A transparent window background lets the inflated layout's own shape show, and !! throws
        // if the dialog has no window.
        alertDialogNoMoreMovements.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back and outside taps are ignored, so only layoutButtonEntendido closes the dialog.
        alertDialogNoMoreMovements.setCancelable(false)
        alertDialogNoMoreMovements.show()
        layoutButtonEntendido.setOnClickListener{
            if (alertDialogNoMoreMovements.isShowing) {
                alertDialogNoMoreMovements.dismiss()
                // Keeps see-more disabled after the dialog closes, so no further page requests are
                // made.
                btnSeeMoreMovements.isEnabled = false
            }
        }
    }
}
