/*
 * Lets a user link outside financial providers through a hosted web widget and see the providers
 * already linked. The screen switches between three frames: a provider list, an add-provider
 * prompt and a WebView. On creation it shows a loading dialog and requests an operation id.
 * configureWebView loads the widget with a JavaScript bridge named Android. Through that bridge
 * the widget reads the operation id, a prefilled entity code and country, and the entity list, and
 * it reports results through sendResponse, which picks an error, warning or success dialog.
 * Adapter callbacks open detail screens, refresh the data, or prefill an entity before reopening
 * the widget to log in again or to unlink.
 */
package com.garvira.gazoo.ui.main.toolbar.otherservices

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.enums.KYCStatus
import com.garvira.gazoo.data.models.Data
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.ProvidersViewModel
import com.garvira.gazoo.data.models.ResponseWealthReaderError
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FAnotherServicesMainBinding
import com.garvira.gazoo.ui.adapters.AdapterProviders
import com.garvira.gazoo.ui.main.base.BaseMainFragment.OnMainInteractionListener
import com.garvira.gazoo.ui.main.toolbar.home.BaseBannerFragment
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.widgets.AlertView

/**
 * Serves as the adapter's callback target. defaultLogin and defaultLoginEntityCountry are written
 * on the main thread. The bridge thread reads them and, in sendResponse, clears them.
 */
class FAnotherServicesMain : BaseBannerFragment(), AdapterProviders.CallbackOtherProviders {

    companion object {
        val TAG: String = javaClass.canonicalName

        private const val ARG_INVESTMENTS = "arg_investments"
        private const val ARG_OPEN_AUTOMATIC = "arg_open_automatic"
        private const val ARG_TYPE_ENTITY = "arg_type_entity"

        /**
         * The aggregation widget's page: a setting, so that a run or a test may point it elsewhere.
         */
        var widgetUrl = "https://static-widgets.example/wealthreader-widget/wealthReaderAndroidvTwo.html"

        /**
         * typeEntity defaults to an empty string, which leaves defaultLogin empty in onCreate.
         * investments is stored as Serializable, so a null list is stored as null.
         */
        fun newInstance(
            investments: ArrayList<Investment>? = null,
            openAutomatic: Boolean = false,
            typeEntity: String = "",
        ): FAnotherServicesMain =
            FAnotherServicesMain().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_INVESTMENTS, investments)
                    // Kept in the arguments, so a fragment rebuilt by the system reads them back in
                    // onCreate.
                    putBoolean(ARG_OPEN_AUTOMATIC, openAutomatic)
                    putString(ARG_TYPE_ENTITY, typeEntity)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their initial values. Example:
        // newInstance(openAutomatic = true, typeEntity = "caser") sets openAutomaticWR to true,
        // defaultLogin to "caser" and the country to "ES", which the widget later reads through
        // getDefaultLogin and getEntityCountry. With openAutomatic false the country stays empty.
        arguments?.let { args ->
            openAutomaticWR = args.getBoolean(ARG_OPEN_AUTOMATIC)
            this.typeEntityLocal = args.getString(ARG_TYPE_ENTITY, "")
            if (openAutomaticWR){
                this.defaultLoginEntityCountry = "ES"
            }else{
                this.defaultLoginEntityCountry = ""
            }
            this.defaultLogin = typeEntityLocal
        }
    }
    var status = "vacio"
    lateinit var alertDialogLoadingInit: AlertDialog
    private lateinit var alertDialogError: AlertDialog
    private lateinit var alertDialogSuccess: AlertDialog
    private lateinit var alertDialogLoadingService: AlertDialog
    private lateinit var alertDialogUnlinkConfirm: AlertDialog

    private var webView: WebView? = null
    var listProviders = ArrayList<Data>()
    private lateinit var rvProviders: RecyclerView
    private lateinit var adaptperOthersProviders: AdapterProviders
    private var listAccoutsUser =  ArrayList<ProvidersViewModel>()
    var openAutomaticWR: Boolean = false
    private var typeEntityLocal: String = ""
    /**
     * The widget receives this through getOperationId; it holds the text "vacio" until it is
     * reassigned.
     */
    var operationId = "vacio"
    /**
     * The entity code handed to the widget. It is set from the arguments or from a re-login
     * choice, and cleared after each sendResponse or when a dialog is cancelled.
     */
    var defaultLogin = ""
    var defaultLoginEntityCountry = ""
    /**
     * Set only by openWRAutomatic for the "caser" and "caseraf" entities; the back arrow reads it
     * in automatic mode.
     */
    var isFoundProviderFromMarketplace:Boolean = false
    /**
     * Decides whether the back arrow and the success dialog return to the list frame or to the
     * add-provider frame.
     */
    var isUserHaveLinkedProvider:Boolean = false;


    /**
     * Filled only by updateUI; getInvestment throws until that has run.
     */
    private lateinit var mainAccount: Investment
    /**
     * Must be assigned before the widget calls getEntities, or that bridge call throws.
     */
    lateinit var entities: Array<String>

    lateinit var binding: FAnotherServicesMainBinding

    override fun getAlertView(): AlertView =
        binding.alertView
    override fun getKYCStatus(): KYCStatus? =
        mUser?.kycStatus

    override fun getInvestment(): Investment =
        mainAccount

    override fun hideBanner() {
        setVisibleOrGone(getAlertView(), false)
    }

    /**
     * Throws at attach time when the host activity lacks the interface, so later calls on listener
     * can rely on it being set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }

    /**
     * Logged on every resume, including returns from the detail screens.
     */
    override fun onResume() {
        super.onResume()
        listener.logViewEnter(AnalyticsEvent.ViewName.ACCOUNT_OVERVIEW, AnalyticsEvent.EventContext.APP)
    }

    /**
     * Picks the first ACCOUNT product; first throws NoSuchElementException when the list has none.
     */
    private fun updateUI(investments: ArrayList<Investment>) {
        mainAccount = investments.first({ it.productType == Investment.ProductType.ACCOUNT })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.hideHeader()
    }

    /**
     * Order matters here. binding must exist before listeners() and before anything touches views.
     * The loading dialog is shown before the operation-id request so that it covers the wait.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FAnotherServicesMainBinding.inflate(layoutInflater)
        // findViewById on a view also checks the view itself, so this returns binding.rvProviders
        // when that view's id is rvProviders.
        rvProviders = binding.rvProviders.findViewById<View>(R.id.rvProviders) as RecyclerView
        val frameListRecycler= binding.frameListRecycler
        alertDialogLoading()

        getWealtReaderGenerateOperationId()
        listeners()

        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initRecycler(data: ArrayList<Data>) {
        adaptperOthersProviders = AdapterProviders(this,data,this)
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rvProviders.setHasFixedSize(true)
        rvProviders.layoutManager = layoutManager
        rvProviders.adapter = adaptperOthersProviders
        binding.frameLoading.visibility = View.GONE
    }
    private fun listeners(){
        // This button sits in the add-provider frame and the one below sits in the list frame;
        // both hide their own frame and open the widget.
        binding.btnAddNewProvider.setOnClickListener{
            binding.frameAddNewProvider.visibility = View.GONE
            binding.frameWebview.visibility = View.VISIBLE
            configureWebView()
        }

        binding.btnAddNewProvider2.setOnClickListener {
            binding.frameListRecycler.visibility = View.GONE
            binding.frameWebview.visibility = View.VISIBLE
            configureWebView()
        }

        // In automatic mode every branch hands the press to the activity and they differ only in
        // what they log. Otherwise the arrow hides itself and the widget frame gives way to the
        // list when a provider is linked, or to the add-provider prompt when none is.
        binding.anotherServicesImgBack.setOnClickListener{
            if(openAutomaticWR){
                if (isFoundProviderFromMarketplace){
                    requireActivity().onBackPressed()
                }else{
                    if (isUserHaveLinkedProvider){
                        Log.e("entro aqui","isUserHaveLinkedProvider")
                        requireActivity().onBackPressed()
                    }else if (!isUserHaveLinkedProvider){
                        requireActivity().onBackPressed()
                        Log.e("entro aqui","isUserHaveLinkedProvider falso")
                    }
                }
            }else{
                if (isUserHaveLinkedProvider){
                    binding.anotherServicesImgBack.visibility = View.GONE
                    binding.frameListRecycler.visibility = View.VISIBLE
                    binding.frameWebview.visibility = View.GONE
                }else if (!isUserHaveLinkedProvider) {
                    binding.anotherServicesImgBack.visibility = View.GONE
                    binding.frameAddNewProvider.visibility = View.VISIBLE
                    binding.frameWebview.visibility = View.GONE
                }
            }
        }
    }
    /*
   * WEBIEW METHODS
   *
   * */

    @SuppressLint("JavascriptInterface")
    private fun configureWebView() {
        alertDialogLoading()
        val mInterface = WebAppInterface(requireContext())
        mInterface.mContext = requireActivity()

        val requireActivity = requireActivity()
        // Being an inner class, the bridge reads the fragment's fields, so the widget sees their
        // current values at each call.
        val jsInterface = JavaScriptInterface(requireActivity)


        webView = binding.root.findViewById(R.id.myWebView)

        val webSettings: WebSettings = webView!!.settings
        webSettings.builtInZoomControls = false
        // The widget and the bridge both need JavaScript; DOM storage lets the page use local
        // storage.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = false
        webSettings.allowContentAccess = false


        // Under this mode an https page can't load http subresources.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // Added before loadUrl because an injected object only appears in pages loaded after it is
        // added; the page reaches it as window.Android.
        webView!!.addJavascriptInterface(jsInterface, "Android")
        webView!!.webViewClient = WebViewClient();

        // load document
        webView!!.loadUrl(widgetUrl)
         // Replaces the plain client set above. It is assigned in the same main-thread run as
         // loadUrl, before the load can report back, so this client is the one that receives the
         // page's callbacks.
         webView!!.webViewClient = object: WebViewClient() {
            // The loading dialog closes and the back arrow appears once the page finishes. In
            // automatic mode the arrow is shown even when the dialog was already gone.
            override fun onPageFinished(view: WebView, url: String) {
                // hide reloading indicator
                if (alertDialogLoadingInit.isShowing) {
                    alertDialogLoadingInit.dismiss()
                    binding.anotherServicesImgBack.visibility = View.VISIBLE
                }
                if(openAutomaticWR){
                    binding.anotherServicesImgBack.visibility = View.VISIBLE
                    if (alertDialogLoadingInit.isShowing) {
                        alertDialogLoadingInit.dismiss()
                    }
                }
            }

            // Errors are only logged; the frames and the loading dialog are left as they are.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                Log.e("error webview","request: $request")
                Log.e("error webview","error: $error")
            }
        }
    }
    /**
     * Keeps the last string passed to sendData in data.
     */
    class WebAppInterface(var mContext: Context) {
        var data: String? = null

        @JavascriptInterface
        fun sendData(data: String?) {
            this.data = data
        }
    }

    /**
     * Returns from the widget to the add-provider prompt.
     */
    fun updateView(){
        binding.frameAddNewProvider.visibility = View.VISIBLE
        binding.frameWebview.visibility = View.GONE
    }

    @JavascriptInterface
    fun sendData(formData: String) {
        Log.e("dATOS ENVIADOS", "DAtos enviados: $formData")
    }


    /**
     * The page reaches each method under window.Android, and each runs on the WebView's bridge
     * thread rather than the main thread. The getters return whatever the fragment fields hold at
     * the moment of the call.
     */
    inner class JavaScriptInterface(c: Context) {
        var context: Context

        @JavascriptInterface
        fun getFromAndroid(data: String): String? {
            Log.e("data","data: $data")
            if (data != "undefined"){
                if (data.contains("500")){
                    // The bridge runs on its own thread; views and dialogs are changed on the main one.
                    activity?.runOnUiThread {
                        updateView()
                        alertDialogSuccessAddProvider()
                    }
              }
            }
            return "https://www.youtube.com.mx"
        }
        @JavascriptInterface
        fun getOperationId(): String {
            return operationId
        }
        @JavascriptInterface
        fun getDefaultLogin(): String {
            return  defaultLogin
        }
        @JavascriptInterface
        fun getEntityCountry(): String {
            return  defaultLoginEntityCountry
        }

        @JavascriptInterface
        fun PrintValue(value: String) {
            Log.e("valor","valor: $value")
        }
        @JavascriptInterface
        fun PrintValueEntities(value: String) {
            Log.e("valor","valor: $value")
        }
        @JavascriptInterface
        fun getEntities(): Array<String> {
            return entities
        }
        @JavascriptInterface
        fun sendResponse(code: String) {
            Log.e("code response","code response: $code")
            // The bridge runs on its own thread; the dialogs are built on the main one.
            activity?.runOnUiThread {
                if (code.contains("code")){
                    // Text that has "code" but no "error" counts as success.
                    if (code.contains("error")){
                        // A JSON parse failure, a missing error object or a non-numeric code
                        // throws here. It is only logged, so no dialog appears.
                        try {
                            val gsonResponseError = Gson().fromJson(code, ResponseWealthReaderError::class.java)
                            // Example: code 2012 falls outside 1000..2004 and reaches the warning
                            // branch. 403 shows the error dialog with its layout's own text. 2005
                            // or 4000 fall through to else and show success.
                            when (gsonResponseError.error.code.toInt()) {
                                0 -> {
                                    // no ocurre nada
                                }
                                1, 2, 3 -> {
                                    alertDialogErrorAddProvider(gsonResponseError.error.message)
                                }
                                400, 403, 404, 500 -> {
                                    alertDialogErrorAddProvider("")
                                }
                                in 1000..2004 -> {
                                    alertDialogErrorAddProvider(gsonResponseError.error.message)
                                }

                                3000, 3001 -> {
                                    alertDialogErrorAddProvider(gsonResponseError.error.message)
                                }
                                2010, 2011, 2012, 2013, 2014, 2015, 2016, 2017, 2018, 2019, 2020 -> {
                                    alertDialogWarningAddProvider(gsonResponseError.error.message)
                                }
                                else -> {
                                    alertDialogSuccessAddProvider()
                                }
                            }
                        }catch (error: Exception){
                            Log.e("error","error: $error")
                        }

                    }else{
                        alertDialogSuccessAddProvider()
                    }
                }else if (code.contains("flow completed")){
                    alertDialogSuccessAddProvider()
                }
            }
            // Cleared so that the next widget load starts without the entity prefilled for this
            // attempt.
            defaultLogin = ""
            defaultLoginEntityCountry = ""
        }


        init {
            context = c
        }
    }

    /**
     * Shares the alertDialogError field with the error dialog, so the button dismisses whichever
     * of the two the field holds when it is tapped. An empty code keeps the message text from the
     * layout.
     */
    private fun alertDialogWarningAddProvider(code: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.alertdialog_warning_add_other_provider, null)

        builder.setView(dialogLayout)
        val layoutButtonEntendido = dialogLayout.findViewById<LinearLayout>(R.id.layoutButtonEntendido)
        val tvTittleDialogError = dialogLayout.findViewById<TextView>(R.id.tvTittleDialogError)
        val tvMessageDialogError = dialogLayout.findViewById<TextView>(R.id.tvMessageDialogError)
        val tvMessageTwoDialogError = dialogLayout.findViewById<TextView>(R.id.tvMessageTwoDialogError)

        if(code != ""){
            tvMessageDialogError.text = code
        }
        alertDialogError = builder.create()
        // The transparent window background lets the layout's own shape show. Because the dialog
        // isn't cancelable, only its button closes it.
        alertDialogError.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogError.setCancelable(false)
        layoutButtonEntendido.setOnClickListener {
            alertDialogError.dismiss()
        }
        if (!alertDialogError.isShowing){
            alertDialogError.show()
        }
    }


    /**
     * Uses the same layout slots as the warning dialog. The 400/403/404/500 responses pass an
     * empty code and so keep the layout's default message.
     */
    private fun alertDialogErrorAddProvider(code: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.alertdialog_error_add_other_provider, null)

        builder.setView(dialogLayout)
        val layoutButtonEntendido = dialogLayout.findViewById<LinearLayout>(R.id.layoutButtonEntendido)
        val tvTittleDialogError = dialogLayout.findViewById<TextView>(R.id.tvTittleDialogError)
        val tvMessageDialogError = dialogLayout.findViewById<TextView>(R.id.tvMessageDialogError)
        val tvMessageTwoDialogError = dialogLayout.findViewById<TextView>(R.id.tvMessageTwoDialogError)

        if(code != ""){
            tvMessageDialogError.text = code
        }
        alertDialogError = builder.create()
        alertDialogError.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogError.setCancelable(false)
        layoutButtonEntendido.setOnClickListener {
            alertDialogError.dismiss()
        }
        if (!alertDialogError.isShowing){
            alertDialogError.show()
        }
    }

    @JavascriptInterface
    private fun alertDialogSuccessAddProvider() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.alertdialog_success_add_other_provider, null)

        builder.setView(dialogLayout)
        val layoutButtonEntendido = dialogLayout.findViewById<LinearLayout>(R.id.layoutButtonEntendido)

        alertDialogSuccess = builder.create()
        alertDialogSuccess.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogSuccess.setCancelable(false)
        layoutButtonEntendido.setOnClickListener {

            alertDialogSuccess.dismiss()
            if (isUserHaveLinkedProvider){
                // Click listeners already run on the main thread, so runOnUiThread runs this block
                // at once.
                requireActivity().runOnUiThread(java.lang.Runnable {
                    binding.anotherServicesImgBack.visibility = View.GONE
                    binding.frameListRecycler.visibility = View.VISIBLE
                    binding.frameWebview.visibility = View.GONE
                    alertDialogLoading()
                    getWealtReaderGenerateOperationId()
                })
            }else if (!isUserHaveLinkedProvider) {
                requireActivity().runOnUiThread(java.lang.Runnable {
                    binding.anotherServicesImgBack.visibility = View.GONE
                    binding.frameAddNewProvider.visibility = View.VISIBLE
                    binding.frameWebview.visibility = View.GONE
                    alertDialogLoading()
                    getWealtReaderGenerateOperationId()
                })

            }
        }
        if (!alertDialogSuccess.isShowing){
            alertDialogSuccess.show()
        }else{
            if (alertDialogSuccess.isShowing){
                alertDialogSuccess.dismiss()
            }
        }
    }


    /**
     * Each call builds and shows a new non-cancelable dialog and stores it in
     * alertDialogLoadingInit. onPageFinished and openWRAutomatic close the dialog stored there
     * last.
     */
    private fun alertDialogLoading() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.alertdialog_loading_providers, null)
        builder.setView(dialogLayout)
        alertDialogLoadingInit = builder.create()
        alertDialogLoadingInit.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogLoadingInit.setCancelable(false)
        if (!alertDialogLoadingInit.isShowing){
            alertDialogLoadingInit.show()
        }else{
            if (alertDialogLoadingInit.isShowing){
                alertDialogLoadingInit.hide()
            }
        }
    }
    /**
     * Re-login reopens the widget with the defaultLogin and country that showAlertReLogin set.
     * Cancel clears both so that the next add-provider flow opens without a prefill.
     */
    private fun alertDialogReLogin(id:String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.alertdialog_error_re_login, null)
        builder.setView(dialogLayout)

        val layoutButtonRelogin = dialogLayout.findViewById<LinearLayout>(R.id.layoutButtonRelogin)
        val tvCancel = dialogLayout.findViewById<TextView>(R.id.tvCancel)


        // This dialog and the two unlink dialogs share alertDialogUnlinkConfirm. Each listener
        // reads the field when tapped, and each flow dismisses the current dialog before building
        // the next.
        alertDialogUnlinkConfirm= builder.create()
        alertDialogUnlinkConfirm.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogUnlinkConfirm.setCancelable(false)
        layoutButtonRelogin.setOnClickListener {
            alertDialogUnlinkConfirm.dismiss()
            binding.frameListRecycler.visibility = View.GONE
            binding.frameWebview.visibility = View.VISIBLE
            configureWebView()
        }
        tvCancel.setOnClickListener {
            defaultLogin = ""
            defaultLoginEntityCountry = ""
            alertDialogUnlinkConfirm.dismiss()
        }
        if (!alertDialogUnlinkConfirm.isShowing){
            alertDialogUnlinkConfirm.show()
        }
    }

    /**
     * Offers re-login, unlink or cancel. Unlinking passes through a second confirmation before any
     * request is sent.
     */
    private fun alertDialogReLoginUnlink(id:String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.alertdialog_error_re_login_unlink, null)
        builder.setView(dialogLayout)

        val layoutButtonRelogin = dialogLayout.findViewById<LinearLayout>(R.id.layoutButtonRelogin)
        val layoutButtonDesvincular = dialogLayout.findViewById<LinearLayout>(R.id.layoutButtonDesvincular)
        val tvCancel = dialogLayout.findViewById<TextView>(R.id.tvCancel)


        alertDialogUnlinkConfirm= builder.create()
        alertDialogUnlinkConfirm.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogUnlinkConfirm.setCancelable(false)
        layoutButtonRelogin.setOnClickListener {
            alertDialogUnlinkConfirm.dismiss()
            binding.frameListRecycler.visibility = View.GONE
            binding.frameWebview.visibility = View.VISIBLE
            configureWebView()
        }
        layoutButtonDesvincular.setOnClickListener {
            alertDialogUnlinkConfirm.dismiss()
            alertDialogDoConfirmationUnlink(id)
        }
        tvCancel.setOnClickListener {
            defaultLogin = ""
            defaultLoginEntityCountry = ""
            alertDialogUnlinkConfirm.dismiss()
        }
        if (!alertDialogUnlinkConfirm.isShowing){
            alertDialogUnlinkConfirm.show()
        }
    }
    private fun alertDialogDoConfirmationUnlink(id:String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.alertdialog_confirm_unlink, null)
        builder.setView(dialogLayout)

        val layoutButtonDesvincular = dialogLayout.findViewById<LinearLayout>(R.id.layoutButtonDesvincular)
        val tvCancel = dialogLayout.findViewById<TextView>(R.id.tvCancel)


        alertDialogUnlinkConfirm= builder.create()
        alertDialogUnlinkConfirm.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogUnlinkConfirm.setCancelable(false)

        // Confirming shows the loading frame and sends the unlink request for id. The handler
        // objects passed to callAPI receive the result.
        layoutButtonDesvincular.setOnClickListener {
            alertDialogUnlinkConfirm.dismiss()
            binding.frameLoading.visibility = View.VISIBLE
            getWealtReaderUnlinkProvider(id)
        }
        tvCancel.setOnClickListener {
            defaultLogin = ""
            defaultLoginEntityCountry = ""
            alertDialogUnlinkConfirm.dismiss()
        }
        if (!alertDialogUnlinkConfirm.isShowing){
            alertDialogUnlinkConfirm.show()
        }
    }

    /*
    * API METHODS
    *
    * */

    fun getWealtReaderGenerateOperationId() {
        // Waits for the cached auth header, then sends the request. Success and failure go to
        // handler objects that are given this fragment.
        getCachedAuthenticationHeader() { header ->
            callAPI(
                NetworkManager.OTHER_SERVICES.getWealthGenerateOperationId(header),
                WealtReaderGenerateOperationIdSuccess(this),
                WealtReaderGenerateOperationIdFailure(this))
        }
    }
    private fun getWealtReaderUnlinkProvider(id:String) {
        getCachedAuthenticationHeader() { header ->
            callAPI(
                NetworkManager.OTHER_SERVICES.getWealthUnlinkProviderr(header,id),
                WealtReaderUnlinkProviderSuccess(this),
                WealtReaderUnlinkProviderFailure(this))
        }
    }
    /**
     * toTypedArray copies the items into a new array in the same order; an empty list gives an
     * empty array.
     */
    fun convertArrayListToArray(arrayList: ArrayList<String>): Array<String> {
        return arrayList.toTypedArray()
    }
    fun getWealtReaderLinkedAccounts() {
        // Same header-then-request pattern; the failure handler here is an object that takes no
        // fragment.
        getCachedAuthenticationHeader() { header ->
            callAPI(
                NetworkManager.OTHER_SERVICES.getWealthLinkedAccounts(header),
                WealtReaderLinkedAccountsSuccess(this),
                WealtReaderLinkedAccountsFailure)
        }
    }

    /*
    * ADD PRODUCTS
    *
    * */


    fun openWRAutomatic(data: ArrayList<Data>){
        // First hides the loading dialog and shows the widget frame with the add buttons hidden.
        // For "caser" or "caseraf", the first provider with that entity code is shown alone in the
        // list. If none matches, including an empty list where the loop runs zero times, the
        // disclaimer appears and the widget opens prefilled with the defaultLogin set in onCreate.
        // Other typeEntityLocal values stop after the frame change.
        alertDialogLoadingInit.hide()
        binding.frameLoading.visibility = View.GONE
        binding.frameListRecycler.visibility = View.GONE
        binding.frameWebview.visibility = View.VISIBLE
        binding.btnAddNewProvider.visibility = View.GONE
        binding.btnAddNewProvider2.visibility = View.GONE
        binding.tvTittleProviders.text = resources.getString(R.string.form_other_services_connect_caser)

        if(typeEntityLocal == "caser"){
            isFoundProviderFromMarketplace = false
            val newData = ArrayList<Data>()
            for (i in 0 .. data.size - 1){
                if (data[i].userInformation.entity.code == "caser"){
                    newData.add(data[i])
                    isFoundProviderFromMarketplace = true
                    // Only the first match is kept.
                    break
                }
            }
            if(isFoundProviderFromMarketplace){
                binding.anotherServicesImgBack.visibility = View.VISIBLE
                binding.frameListRecycler.visibility = View.VISIBLE
                binding.frameWebview.visibility = View.GONE
                binding.tvTittleProviders.text = resources.getString(R.string.form_other_services_caser_tittle)
                initRecycler(newData)
            }else if(!isFoundProviderFromMarketplace){
                binding.tvDisclaimerCaser.visibility = View.VISIBLE
                configureWebView()
            }
        }else if(typeEntityLocal == "caseraf"){
            isFoundProviderFromMarketplace = false
            val newData = ArrayList<Data>()
            for (i in 0 .. data.size - 1){
                if (data[i].userInformation.entity.code == "caseraf"){
                    newData.add(data[i])
                    isFoundProviderFromMarketplace = true
                    break
                }
            }
            if(isFoundProviderFromMarketplace){
                binding.anotherServicesImgBack.visibility = View.VISIBLE
                binding.frameListRecycler.visibility = View.VISIBLE
                binding.frameWebview.visibility = View.GONE
                binding.tvTittleProviders.text = resources.getString(R.string.form_other_services_caser_tittle)
                initRecycler(newData)
            }else if(!isFoundProviderFromMarketplace){
                binding.tvDisclaimerCaser.visibility = View.VISIBLE
                configureWebView()
            }
        }
    }

    override fun onViewDetailsProduct(userInformationId: String, nameProduct: String, totalBalance: String) {
        // The detail screen receives the three values under these exact keys; the portfolio
        // variant below uses the same keys.
        val intent = Intent(requireActivity(), ADetailsOthersProducts::class.java)
        intent.putExtra("userInformationId", userInformationId)
        intent.putExtra("nameProduct", nameProduct)
        intent.putExtra("totalBalance", totalBalance)
        startActivity(intent)
    }
    override fun onViewDetailsPortFolio(userInformationId: String, nameProduct: String, totalBalance: String) {
        val intent = Intent(requireActivity(), ADetailsOthersPortfolio::class.java)
        intent.putExtra("userInformationId", userInformationId)
        intent.putExtra("nameProduct", nameProduct)
        intent.putExtra("totalBalance", totalBalance)
        startActivity(intent)
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun onClickListenerButtonUpdateStatus(index: Int, mList: ArrayList<Data>) {
        Log.e("actualizando","actualizadno$index")
        // The second argument of notifyItemChanged is a payload, so the list size goes in as a
        // payload and not as a count. A new operation-id request follows.
        adaptperOthersProviders.notifyItemChanged(index,mList.size)
        getWealtReaderGenerateOperationId()
    }

    override fun showLoader() {
        binding.frameLoading.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.frameLoading.visibility = View.GONE
    }

    /**
     * Prefills the widget: the entity code becomes defaultLogin and countryCode becomes the
     * country, except "**", which becomes empty. Example: code "caser" with countryCode "ES" gives
     * "caser"/"ES", while countryCode "**" gives "caser"/"". The values stay until a dialog cancel
     * or the next sendResponse clears them.
     */
    override fun showAlertReLogin(userInformationId:String,dataUserInformation: Data) {

        if (dataUserInformation.userInformation.entity.countryCode == "**"){
            defaultLoginEntityCountry = ""
        }else{
            defaultLoginEntityCountry = dataUserInformation.userInformation.entity.countryCode
        }
        defaultLogin = dataUserInformation.userInformation.entity.code
        alertDialogReLogin(userInformationId)
    }

    /**
     * Applies the same prefill as showAlertReLogin, then opens the dialog that also offers
     * unlinking.
     */
    override fun showAlertReLoginUnlink(userInformationId: String,dataUserInformation: Data) {
        if (dataUserInformation.userInformation.entity.countryCode == "**"){
            defaultLoginEntityCountry = ""
        }else{
            defaultLoginEntityCountry = dataUserInformation.userInformation.entity.countryCode
        }
        defaultLogin = dataUserInformation.userInformation.entity.code
        alertDialogReLoginUnlink(userInformationId)
    }

}
