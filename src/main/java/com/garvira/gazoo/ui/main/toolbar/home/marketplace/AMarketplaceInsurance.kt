/*
 * Shows the insurance part of the marketplace in one of two forms, chosen in onCreate. When the
 * remote flag is on and the stored user is not UAB and has country code "ES", an embedded web page
 * is loaded after a 2.5-second timer. Otherwise sub-menus are fetched and drawn as a grid or list:
 * getSubMenusMarketplace feeds createSubList, which calls showRV, and the toggle button reruns
 * createSubList on the cached dataMenuList. On the web path onResume also asks for camera and
 * microphone access, and banderaPermiso keeps the denial dialog from stacking. Tapping a sub-type
 * opens AMarketplaceQuizz.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garvira.core.colorStatusBar
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseMarketplaceSubMenus
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.databinding.FMarketplaceInsuranceBinding
import com.garvira.gazoo.ui.adapters.AdapterMarketplaceSubMenusInsurance
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.main.toolbar.otherservices.FAnotherServicesMain
import com.garvira.gazoo.utils.getUserPref

import java.io.Serializable

class AMarketplaceInsurance : BaseActivity(),
    AdapterMarketplaceSubMenusInsurance.CallBackMarketplaceInsurance {
    /**
     * Reads binding, so it only works once onCreate has inflated the layout; any earlier call
     * throws because binding is lateinit.
     */
    override fun internetLayoutToShow(): Int? {
        return binding.frameMain.id
    }

    lateinit var binding: FMarketplaceInsuranceBinding
    private lateinit var rvMarketplaceMortgage: RecyclerView
    lateinit var frameLoading: FrameLayout
    lateinit var frameMain: FrameLayout
    private lateinit var imgBack: ImageView
    private lateinit var adapterMarketplaceMenu: AdapterMarketplaceSubMenusInsurance
    private lateinit var codeResponseSubTypes: ResponseMarketplaceSubMenus.SubTypes
    var serviceId: String? = ""
    var serviceCode: String? = ""
    /**
     * Starts as grid; the imgTypeMenu listener flips it, and showRV reads it to pick the layout
     * manager.
     */
    private var typeMenu = TYPE_VIEW_GRID
    companion object {
        const val TYPE_VIEW_GRID = "GRID"
        const val TYPE_VIEW_LIST = "LIST"
        /** The insurance partner's page shown in the web view. */
        var insurancePageUrl = "https://www.helvetia.es/calcular/seguro-de-vida/asegurado?agente=AGENT_ID&idM=AGENT_ID"
    }
    /**
     * Keeps the last full response list so the grid/list toggle can rebuild without a new request.
     * It stays empty until a response contains serviceCode, so a toggle before then finds no match
     * and only logs.
     */
    private var dataMenuList: ArrayList<ResponseMarketplaceSubMenus.Data> = arrayListOf()
    /**
     * True while the denial dialog is showing; it stops checkAndRequestPermissions from launching
     * a new request and the result callback from opening a second dialog. It is cleared on grant
     * or when the user chooses to open settings.
     */
    var banderaPermiso = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FMarketplaceInsuranceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(this, binding.root, R.color.colorPrimary)
        intent.hasExtra("serviceId")
        serviceId = intent.extras?.getString("serviceId","")
        serviceCode = intent.extras?.getString("serviceCode","")
        // Expects the caller to put a ResponseMarketplaceSubMenus.SubTypes under the key
        // "respose"; onClickListenerItemInsurance uses the same key when it starts the next
        // screen.
        codeResponseSubTypes = intent.extras?.getSerializable("respose") as ResponseMarketplaceSubMenus.SubTypes
        Log.e("Subtype","subtype"+codeResponseSubTypes.code)
        rvMarketplaceMortgage = findViewById(R.id.rvMarketplaceMortgage)
        frameLoading = findViewById(R.id.frameLoading)
        frameMain = findViewById(R.id.frameMain)
        imgBack = findViewById(R.id.imgBack)
        frameLoading.visibility = View.GONE
        // If getUserPref returns null, the let block is skipped: frameLoading stays GONE, nothing
        // is fetched and no timer starts.
        if (RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_WEBVIEW_HELVETICA)) {
            val user = getUserPref(this)
            user?.let {
                val uab = it.isUAB
                val location = it.countryOfResidence.countryCode
                Log.e("location:", "location: $location")
                if (!uab && location == "ES") {
                    binding.frameLoadingWebview.visibility = View.VISIBLE
                    binding.imgTypeMenu.visibility = View.GONE
                    binding.tvTittle.text =
                        resources.getString(R.string.marketplace_seccion_description_family_protection)
                    // Web path: the grid/list toggle is hidden and configureWebView runs only when
                    // the timer ends, so frameLoadingWebview shows in the meantime.
                    initTimer()
                } else {
                    frameLoading.visibility = View.VISIBLE
                    binding.frameLoadingWebview.visibility = View.GONE
                    binding.imgTypeMenu.visibility = View.VISIBLE
                    getSubMenusMarketplace()
                    binding.tvTittle.text =
                        resources.getString(R.string.marketplace_seccion_categories_tittle_insurance)
                }
            }
        } else {
            frameLoading.visibility = View.VISIBLE
            binding.frameLoadingWebview.visibility = View.GONE
            binding.imgTypeMenu.visibility = View.VISIBLE
            getSubMenusMarketplace()
            binding.tvTittle.text =
                resources.getString(R.string.marketplace_seccion_categories_tittle_insurance)
        }
        listeners()
    }

    private fun listeners() {
        imgBack.setOnClickListener {
            finish()
        }
        // The icon shows the layout the next tap will switch to, e.g. while in list mode the grid
        // icon is shown. createSubList then builds a new adapter and layout manager from
        // dataMenuList.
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
    /**
     * Runs on every return to the screen, including from the app settings page that
     * dialogPermision opens, so changes made there are checked again. The flag and user tests
     * match the web branch in onCreate.
     */
    override fun onResume() {
        super.onResume()
        if (RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_WEBVIEW_HELVETICA)) {
            val user = getUserPref(this)
            user?.let {
                val uab = it.isUAB
                val location = it.countryOfResidence.countryCode
                if (!uab && location == "ES") checkAndRequestPermissions()
            }
        }
    }
    override fun onBackPressed() {
        finish()
    }
    private fun getSubMenusMarketplace() {
        // The request needs the cached auth header, so it runs inside that callback. UI changes
        // are wrapped in runOnUiThread so they reach the main thread whichever thread callAPI uses
        // for its callbacks.
        getCachedAuthenticationHeader { header: Map<String, String> ->
            callAPI(
                this,
                NetworkManager.MARKETPLACE.getSubMenusMarketplace(header, serviceCode!!),
                { response: ResponseMarketplaceSubMenus? ->
                    response?.let {
                        Log.e("Service id","service id$serviceId")
                        Log.e("Service code","service code$serviceCode")
                        Log.d("Response: ", "Response: $it")
                        runOnUiThread {
                            frameLoading.visibility = View.GONE
                            binding.frameLoadingWebview.visibility = View.GONE
                            frameMain.visibility = View.VISIBLE
                            createSubList(it.data)
                        }
                    }
                },
                { error: String? ->
                    run {
                        // On failure only the spinner is hidden; frameMain keeps whatever
                        // visibility the layout gave it and the list stays empty.
                        runOnUiThread {
                            frameLoading.visibility = View.GONE
                        }
                        Log.e("error", "error: $error")
                    }
                }
            )
        }
    }
    /**
     * Finds the first entry whose code equals serviceCode and passes the whole list plus that
     * index to showRV. Example: codes [A, B, C] with serviceCode "B" give globalIndex 1. With no
     * match, dataMenuList and the RecyclerView are left as they were.
     */
    internal fun createSubList(data: ArrayList<ResponseMarketplaceSubMenus.Data>) {
            //Buscamos el servicio correspondiente para cargar su sub menu
            var banderaPorMenu = false
            var globalIndex = -1
            for (i in 0 until data.size) {
                if (data[i].code == serviceCode) {
                    //Encontramos el servicio
                    banderaPorMenu = true
                    globalIndex = i
                    break
                }
            }
            if (banderaPorMenu) {
                val dataMenu = data[globalIndex]
                //Cargamos la lista del servicio correspondiente
                dataMenuList = data
                showRV(dataMenuList, serviceCode, globalIndex)
            } else {
                Log.e("sin menus", "no hay menus disponibles")
            }
    }
    /**
     * Both branches build the same adapter with typeMenu; only the layout manager differs, a
     * 3-column grid or a vertical list. The serviceId parameter receives serviceCode from
     * createSubList and is passed to the adapter as serviceCode.
     */
    private fun showRV(list: ArrayList<ResponseMarketplaceSubMenus.Data>, serviceId: String?, globalPosition: Int) {
        if (typeMenu == TYPE_VIEW_GRID) {
            adapterMarketplaceMenu = AdapterMarketplaceSubMenusInsurance(
                context = this,
                listMarketplaceItems = list,
                serviceCode = serviceId,
                globalPosition = globalPosition,
                callback = this,
                typeMenu
            )
            val gridLayoutManager = GridLayoutManager(this, 3)
            rvMarketplaceMortgage.apply {
                layoutManager = gridLayoutManager
                setHasFixedSize(true)
                adapter = adapterMarketplaceMenu
            }
        } else if (typeMenu == TYPE_VIEW_LIST){
            adapterMarketplaceMenu = AdapterMarketplaceSubMenusInsurance(
                context = this,
                listMarketplaceItems = list,
                serviceCode = serviceId,
                globalPosition = globalPosition,
                callback = this,
                typeMenu
            )
            val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            rvMarketplaceMortgage.apply {
                setHasFixedSize(true)
                layoutManager = linearLayoutManager
                adapter = adapterMarketplaceMenu
            }
        }
    }
    private var alertDialogSureCancel: AlertDialog? = null
    lateinit var alertDialogPermisos: AlertDialog
    /**
     * Forwards the parent serviceCode and the tapped sub-type: its code goes under both
     * "serviceId" and "code", and the object itself goes under both "respose" and "data".
     */
    override fun onClickListenerItemInsurance(itemName: String, data: ResponseMarketplaceSubMenus.SubTypes) {
        val intent = Intent(this,AMarketplaceQuizz::class.java)
        intent.apply {
            putExtra("serviceCode", serviceCode)
            putExtra("serviceId", data.code)
            putExtra("code", data.code)
            putExtra("respose", data as Serializable)
            putExtra("data", data as Serializable)
        }
        startActivity(intent)
     }
    /**
     * Turns on JavaScript, DOM storage and media autoplay without a user gesture. It exposes
     * JavaScriptInterface to page scripts under the name "Android" and loads insurancePageUrl. The
     * chrome client and the final web client are set afterwards and take effect for the loaded
     * page.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "ClickableViewAccessibility")
    private fun configureWebView() {
        FAnotherServicesMain.WebAppInterface(this).mContext = this
        val javaScriptInterface = JavaScriptInterface(this)
        val webSettings = binding.webViewHelvetia!!.getSettings()
        webSettings.builtInZoomControls = false // Deshabilita los controles de zoom
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        //Permite reproducir medios sin gesto del usuario
        webSettings.mediaPlaybackRequiresUserGesture = false
        //Interfase
        binding.webViewHelvetia!!.addJavascriptInterface(javaScriptInterface, "Android")
        binding.webViewHelvetia!!.webViewClient = WebViewClient()
        val webViewUrl = insurancePageUrl
        val webViewUri = Uri.parse(webViewUrl)
        binding.webViewHelvetia!!.loadUrl(webViewUrl)
        binding.webViewHelvetia.webChromeClient = object : WebChromeClient() {
            // A page's request for device resources such as camera or microphone is granted in
            // full only when its origin has the same scheme and host as insurancePageUrl. Example:
            // a request from another host, or from http when the page is https, is denied. A null
            // request is ignored.
            override fun onPermissionRequest(request: PermissionRequest?) {
                this@AMarketplaceInsurance.runOnUiThread {
                    request ?: return@runOnUiThread
                    val origin = request.getOrigin()
                    if (origin != null &&
                        origin.scheme == webViewUri.scheme &&
                        origin.host == webViewUri.host
                    ) {
                        request.grant(request.getResources())
                    } else {
                        request.deny()
                    }
                }
            }
        }
        binding.webViewHelvetia!!.webViewClient = object : WebViewClient() {
            // Both callbacks hide the native list and loader and reveal the web container. An
            // error still shows the web view with whatever it rendered. WebView also reports
            // errors for subresources here, so one failed asset can reveal the page early.
            override fun onPageFinished(view: WebView, url: String) {
                // Este evento se ejecuta cuando la página ha terminado de cargarse.
                binding.layoutMain.visibility = View.GONE
                binding.frameLoadingWebview.visibility = View.GONE
                binding.linearWebView.visibility = View.VISIBLE
                binding.frameMain.visibility = View.VISIBLE
            }
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Log.e("error webview", "request: $request")
                Log.e("error webview", "error: $error")
                binding.layoutMain.visibility = View.GONE
                binding.frameLoadingWebview.visibility = View.GONE
                binding.linearWebView.visibility = View.VISIBLE
                binding.frameMain.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Waits 2500 ms. The 1000 ms ticks do nothing, and onFinish calls configureWebView once.
     */
    private fun initTimer() {
        object : CountDownTimer(2500, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                configureWebView()
                this.cancel()
            }
        }.start()
    }
    inner class JavaScriptInterface(c: Context) {
        var context: Context = c
        @JavascriptInterface
        fun getFromAndroid(data: String): String {
            Log.e("data","data: $data")
            return ""
        }
    }


//****************************************************************************************************//
//                                              PERMISOS                                              //
//****************************************************************************************************//
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
                val cameraPermission = permissions[Manifest.permission.CAMERA]
                    ?: (ContextCompat.checkSelfPermission(this@AMarketplaceInsurance, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                // The result map only has entries for permissions that were asked for, and
                // checkAndRequestPermissions asks only for missing ones. For any other permission
                // the current grant state is read instead. Example: camera already granted and
                // only RECORD_AUDIO asked, so camera falls back to checkSelfPermission.
                val audioPermission = permissions[Manifest.permission.RECORD_AUDIO]
                    ?: (ContextCompat.checkSelfPermission(this@AMarketplaceInsurance, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
                // Both must be granted to clear the flag. Any denial shows the dialog once, and
                // the flag then blocks repeats until it is cleared.
                if (cameraPermission && audioPermission) { // Permissions granted
                    banderaPermiso = false
                } else {
                    // Handle no permissions granted case
                    if (!banderaPermiso) {
                        banderaPermiso = true
                        dialogPermision()
                    }
                }
        }

    /**
     * Collects only the permissions not yet granted and launches the system request when at least
     * one is missing and no denial dialog is pending.
     */
    private fun checkAndRequestPermissions() {
        val permissionsNeeded = mutableListOf<String>()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.CAMERA)
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.RECORD_AUDIO)
        }
        if (permissionsNeeded.isNotEmpty() && !banderaPermiso) requestPermissionLauncher.launch(permissionsNeeded.toTypedArray())
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, so the user must either leave the
     * screen or go to settings. The transparent window background lets the custom layout's own
     * shape show.
     */
    private fun dialogPermision() {
        val builder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.alertdialog_permision, null)
        builder.setView(dialogView)
        val aceptarButton =
            dialogView.findViewById<Button>(R.id.alertdialog_permission_aceptar)
        val salir =
            dialogView.findViewById<Button>(R.id.alertdialog_permission_salir)
        alertDialogPermisos = builder.create()
        alertDialogPermisos.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        alertDialogPermisos.setCancelable(false) //Not closed until option is selected
        salir.setOnClickListener {
            alertDialogPermisos.dismiss()
            finish()
        }
        // Opens this app's details page in system settings and clears the flag, so the onResume
        // after returning can check and request again.
        aceptarButton.setOnClickListener {
            alertDialogPermisos.dismiss()
            // Open app settings
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + this.packageName)
            )
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.startActivity(intent)
            banderaPermiso = false
        }
        alertDialogPermisos.show()
    }

}
