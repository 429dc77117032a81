/*
 * Shows the marketplace home: at view creation it builds a fixed two-entry product submenu grid
 * and requests the marketplace sections, which fill a main grid and, when a remote flag is on, a
 * second grid of provider sections. A tap on a section either opens another screen at once or, for
 * four section types, fetches the legal contracts, finds the one matching the tapped code kept in
 * serviceCode, and opens either a terms screen or the screen for that section's first subtype.
 * Investment lists come from the arguments or from the host listener and set the shared
 * mainAccount that product screens receive. onAttach must set listener before the view callbacks
 * use it, and contactTerm must be set before selectOptionSubMenu reads it.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.garvira.core.showFragment
import com.garvira.core.toPercent
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Funds
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.ResponseMarketplaceLegalContracts
import com.garvira.gazoo.data.models.ResponseMarketplaceMenu
import com.garvira.gazoo.data.models.ResponseMarketplaceSubMenus
import com.garvira.gazoo.data.models.SubMenuProductsMarketplace
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.databinding.AMainBinding
import com.garvira.gazoo.databinding.FMarketplaceBinding
import com.garvira.gazoo.ui.adapters.AdapterMarketplaceMenu
import com.garvira.gazoo.ui.adapters.AdapterMarketplaceSubMenuProducts
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.toolbar.FProducts
import com.garvira.gazoo.ui.main.toolbar.home.BaseBannerFragment
import com.garvira.gazoo.ui.main.toolbar.otherservices.FAnotherServicesMain
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.getStringCustom

/**
 * Receives taps from both grid adapters through two onClickListenerItem overloads: the
 * two-argument one from the section grids and the one-argument one from the product submenu grid.
 */
class FMarketplace : BaseBannerFragment(), AdapterMarketplaceMenu.CallBackMarketplaceMenu, AdapterMarketplaceSubMenuProducts.CallBackMarketplaceSubMenuProducts {

    /**
     * Inflated in onCreateView next to the returned marketplace binding; only its frame id is
     * read, as the container passed to showFragment.
     */
    private lateinit var binding: AMainBinding
    /**
     * Its root is the view this fragment returns, so any access before onCreateView throws on the
     * uninitialized lateinit.
     */
    lateinit var bindingMarketplace: FMarketplaceBinding
    /**
     * Filled from the arguments or from listener.updateInvestments; onResume overwrites both lists
     * and writes them back into the arguments.
     */
    private var investmentsList: ArrayList<Investment>? = null
    private var fundsList: ArrayList<Funds>? = null
    private var adapterMarketplaceMenu: AdapterMarketplaceMenu? = null
    private var adapterMarketplaceSubMenuProducts: AdapterMarketplaceSubMenuProducts? = null
    /**
     * Code of the last tapped section, stored before any request starts; the contract match, the
     * submenu request and the requests screen all read it later, so a second tap before a response
     * changes what is matched.
     */
    private var serviceCode: String = ""
    /**
     * Rebuilt with exactly two entries each time createSubMenuSeccionProducts runs.
     */
    private var listSubMenuProductsMarketplace: ArrayList<SubMenuProductsMarketplace> = ArrayList()
    /**
     * Assigned only in checkTermForContract when a contract's serviceCode equals serviceCode; with
     * no match it keeps the previous match, and if none was ever made, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contactTerm : ResponseMarketplaceLegalContracts.Data
    /**
     * Request code for the smart-green screen; onActivityResult acts only on results carrying it.
     */
    private val RCODE_MKT_GREEN: Int = 10005
    /**
     * Read from remote config on each onCreateView, before the sections request, so the response
     * callback sees the current value.
     */
    var isFeatureEnableCaser: Boolean = false

    companion object {

        private const val ARG_INVESTMENTS = "arg_investments"
        private const val ARG_FUNDS = "arg_funds"

        /**
         * Shared by all instances through the companion; set by updateUI and read by getInvestment
         * and by every FProducts launch, so those throw until investments have arrived.
         */
        lateinit var mainAccount: Investment
        /**
         * Set from the host listener in onViewCreated.
         */
        var currency = ""
        /**
         * Inside the companion, javaClass is the companion's own class, so this holds the
         * companion's canonical name.
         */
        val TAG: String = javaClass.canonicalName
        /**
         * Shared by all instances; cleared and refilled from each sections response, and left
         * empty when the provider flag is off.
         */
        var listOtherProviders : ArrayList<ResponseMarketplaceMenu.Data> = ArrayList()

        //tipificacion de secciones
        const val TYPE_INSURANCE: String = "INSURANCE"
        /**
         * These values are matched against the item name in the two-argument onClickListenerItem
         * and against the submenu code in selectOptionSubMenu.
         */
        const val TYPE_FINANCIAL_PLANNING: String = "FINANCIAL_PLANNING"
        const val TYPE_FINANCIAL_SOLUTIONS: String = "FINANCIAL_SOLUTIONS"
        const val TYPE_CASER: String = "CASER"
        const val TYPE_CASER_ADVISORS: String = "CASERAF"
        const val TYPE_MORTGAGES: String = "MORTGAGES"
        const val TYPE_SMART_INVESTMENTS: String = "SMART_INVESTMENTS"
        /**
         * Sections with code "APPLICATIONS" are filtered out of the main grid by the literal
         * string, yet a tap with this name still opens the requests screen.
         */
        const val TYPE_APPLICATIONS: String = "APPLICATIONS"
        const val TYPE_SMART_APPLICATIONS: String = "SMART_APPLICATIONS"
        const val TYPE_OTHERS_PROVIDERS: String = "OTHER_PROVIDERS"
        /**
         * Compared with a section's type, not its code: such sections leave the main grid and,
         * when the flag is on, go to the provider grid.
         */
        const val TYPE_WR_PROVIDER : String = "WR_PROVIDER"


        //tipificacion de sub secciones
        const val SUBTYPE_FINANCIAL_PLANNING: String = "FINANC_PLANNING"
        /**
         * Compared with subTypes[position].code to choose a quiz screen.
         */
        const val SUBTYPE_FINANCIAL_SOLUTION: String = "FINANC_SOLUTIONS"

        //tipificacion de sub secciones marketplace invest
        const val TYPE_PRODUCT_SMART: String = "TYPE_SMART_PRODUCTS"
        /**
         * Used as type, name and key of the two fixed submenu entries and matched in the
         * one-argument onClickListenerItem.
         */
        const val TYPE_PRODUCT_GREEN: String = "TYPE_SMART_GREEN"


        /**
         * Both lists are optional; a null list is stored as null, getSerializable returns null,
         * and onViewCreated then asks the listener for the lists.
         */
        fun newInstance(investments: ArrayList<Investment>? = null, funds: ArrayList<Funds>? = null) =
                FMarketplace().apply {
                    arguments = Bundle().apply {
                        putSerializable(ARG_INVESTMENTS, investments)
                        putSerializable(ARG_FUNDS, funds)

                    }
                }
    }


    /**
     * Funds are read only when investments are present, and onInvestmentsReady runs only when both
     * are present; investments with null funds lead to neither the direct update nor the fetch,
     * leaving the update to onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mUser = listener.getCurrentUser(true)
        listener.hideHeader()
        currency = listener.getUserCurrency()

        arguments?.getSerializable(ARG_INVESTMENTS)?.let { investments ->
            investmentsList = investments as ArrayList<Investment>
            arguments?.getSerializable(ARG_FUNDS)?.let { funds ->
                fundsList = funds as ArrayList<Funds>

                // Guards against the fragment having been detached before this point.
                if (isAdded) {
                    onInvestmentsReady(investmentsList!!, fundsList!!)
                }
            }
        }

        // With no investments in the arguments, on a first display both this and onResume request
        // the lists from the listener.
        if (investmentsList == null){

            listener.updateInvestments(false,{ response ->

                if (isAdded) {
                    // The isAdded check drops responses that arrive after the fragment is
                    // detached.
                    onInvestmentsReady(response.investments, response.funds)
                }

            })
        }

    }

    /**
     * Shows the host loading, builds the submenu grid and starts the sections request; any
     * exception is logged so the view is still returned. The loading is hidden later by showRV,
     * showRVProviders or the request's error branch.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = AMainBinding.inflate(layoutInflater)

        bindingMarketplace = FMarketplaceBinding.inflate(layoutInflater)

        isFeatureEnableCaser = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_MARKETPLACE_CASER)
        try{
            listener.showLoading()
            createSubMenuSeccionProducts()
            getServicesToMarketplaceSeccion()
        }catch (e : Exception){
            Log.e("error", "error" + e)
        }
        return bindingMarketplace.root

    }

    /**
     * Refreshes the current user before updateUI sets mainAccount.
     */
    private fun onInvestmentsReady(investments: ArrayList<Investment>, funds: ArrayList<Funds>) {
        mUser = listener.getCurrentUser(true)
        updateUI(investments, funds)
    }

    private fun showFrameMain(){
        // Runs through runOnUiThread; makes visible both the main frame and the provider grid.
        requireActivity().runOnUiThread {
            bindingMarketplace.frameMain.visibility = View.VISIBLE
            bindingMarketplace.rvMarketplacetwo.visibility = VISIBLE
        }
    }


    /**
     * Swaps the local main frame for the loading frame; hideLoading reverses it.
     */
    private fun showLoading() {
        bindingMarketplace.frameMain.visibility = View.GONE
        bindingMarketplace.frameLoading.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        bindingMarketplace.frameLoading.visibility = View.GONE
        bindingMarketplace.frameMain.visibility = View.VISIBLE
    }

    /**
     * Three-column grid of enabled sections; the adapter calls back into this fragment and the
     * host loading is hidden once the grid is set.
     */
    fun showRV(list : ArrayList<ResponseMarketplaceMenu.Data>) {

        bindingMarketplace.rvMarketplace.layoutManager = GridLayoutManager(activity, 3)
        adapterMarketplaceMenu = AdapterMarketplaceMenu(requireActivity(), list, this)
        bindingMarketplace.rvMarketplace.setHasFixedSize(true)
        bindingMarketplace.rvMarketplace.adapter = adapterMarketplaceMenu
        bindingMarketplace.rvMarketplace.visibility = VISIBLE
        listener.hideLoading()
        showFrameMain()
    }

    /**
     * Shares adapterMarketplaceMenu with showRV, so after both run the field refers to the
     * provider adapter; taps from either grid reach the same two-argument onClickListenerItem.
     */
    fun showRVProviders(list : ArrayList<ResponseMarketplaceMenu.Data>) {

        bindingMarketplace.rvMarketplacetwo.layoutManager = GridLayoutManager(activity, 3)
        adapterMarketplaceMenu = AdapterMarketplaceMenu(requireActivity(), list, this)
        bindingMarketplace.rvMarketplacetwo.setHasFixedSize(true)
        bindingMarketplace.rvMarketplacetwo.adapter = adapterMarketplaceMenu
        bindingMarketplace.rvMarketplacetwo.visibility = VISIBLE
        listener.hideLoading()
        showFrameMain()
    }

    override fun getAlertView() = bindingMarketplace.alertView

    /**
     * Null when there is no current user.
     */
    override fun getKYCStatus() = mUser?.kycStatus

    override fun hideBanner() {

    }

    /**
     * Throws until updateUI has set mainAccount.
     */
    override fun getInvestment() = mainAccount


    /**
     * Only hosts implementing OnMainInteractionListener are accepted; any other context throws
     * NotImplementedError, so listener is set before onCreateView and onViewCreated use it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseMainFragment.OnMainInteractionListener){
            listener = context
        }else{
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }

    private fun createSubMenuSeccionProducts(){

        Log.e("creando submenus" , "crenado submenus")

        // Clearing first keeps a second onCreateView from doubling the entries: after any number
        // of calls the list holds two.
        listSubMenuProductsMarketplace.clear()

        var smart : SubMenuProductsMarketplace = SubMenuProductsMarketplace(TYPE_PRODUCT_SMART, TYPE_PRODUCT_SMART, true,  TYPE_PRODUCT_SMART)
        var green : SubMenuProductsMarketplace = SubMenuProductsMarketplace(TYPE_PRODUCT_GREEN, TYPE_PRODUCT_GREEN, true,  TYPE_PRODUCT_GREEN)

        listSubMenuProductsMarketplace.add(smart)
        listSubMenuProductsMarketplace.add(green)


        //adaptador de sub menus secciones de productos
        bindingMarketplace.rvMarketplaceSubMenuProducts.layoutManager = GridLayoutManager(activity, 3)
        // Uses this fragment as callback, so taps arrive in the one-argument onClickListenerItem.
        adapterMarketplaceSubMenuProducts = AdapterMarketplaceSubMenuProducts(requireActivity(), listSubMenuProductsMarketplace, this)
        bindingMarketplace.rvMarketplaceSubMenuProducts.setHasFixedSize(true)
        bindingMarketplace.rvMarketplaceSubMenuProducts.adapter = adapterMarketplaceSubMenuProducts

    }


    //Endpoint para obtener las secciones del Marketplace
    private fun getServicesToMarketplaceSeccion(){

        // Sends the request with the cached authentication headers and, on success, fills the main
        // grid and optionally the provider grid; on error it only hides the host loading.
        getCachedAuthenticationHeader { headersMap ->

            callAPI(call = NetworkManager.MARKETPLACE.getServicesToMarketplaceSeccion(headersMap),
                    onSuccess = { response ->

                        if (response != null){

                            var marketplaceList : ArrayList<ResponseMarketplaceMenu.Data> = ArrayList<ResponseMarketplaceMenu.Data>()

                            // Keeps sections whose enabled is exactly true and whose code is not
                            // "APPLICATIONS". Example: A enabled INSURANCE, B disabled, C enabled
                            // of type WR_PROVIDER, D code APPLICATIONS gives main [A] after the
                            // next step, and with the flag on providers [C].
                            for (i in 0 until response!!.data.size) {
                                if (response.data[i].enabled == true && response.data[i].code != "APPLICATIONS") {
                                    marketplaceList.add(response.data[i])
                                }
                            }

                            //remover cualquier seccion que tenga como tipo WR_PROVIDER
                            marketplaceList.removeAll{
                                // A section with a null type is not equal and stays in the list.
                                it.type.equals(TYPE_WR_PROVIDER)
                            }

                            Log.e("tamanio:", "tamanio private list; " + marketplaceList.size)
                            Log.e("tamanio:", "tamanio data sizet; " + response!!.data.size)

                            showRV(marketplaceList)

                            // The companion list outlives this instance, so it is cleared before
                            // every refill, and even when the flag is off.
                            listOtherProviders.clear()
                            if (isFeatureEnableCaser){
                                for (i in 0 until response!!.data.size) {
                                    if (response.data[i].enabled == true && response.data[i].type == TYPE_WR_PROVIDER) {
                                        listOtherProviders.add(response.data[i])
                                    }
                                }

                                // The label appears once at least one provider section is present.
                                if (listOtherProviders.size >= 1){
                                    bindingMarketplace.tvSeePositions.visibility = VISIBLE
                                }
                                showRVProviders(listOtherProviders)
                            }
                        }

                    },
                    onError = {
                        listener.hideLoading()
                    }
            )
        }
    }


    override fun onResume() {
        super.onResume()
        // Logs the view enter under ACCOUNT_OVERVIEW, then refreshes the investment lists on every
        // resume.
        listener.logViewEnter(AnalyticsEvent.ViewName.ACCOUNT_OVERVIEW, AnalyticsEvent.EventContext.APP)

        listener.updateInvestments(false, { response ->
            Log.e("on resyme", "onResume")
            investmentsList = response.investments
            fundsList = response.funds

            if (isAdded) {
                updateUI(response.investments, response.funds)
            }

            // Saving the latest lists into the arguments lets a recreated view start from them
            // instead of fetching.
            arguments?.putSerializable(ARG_INVESTMENTS, response.investments)
            arguments?.putSerializable(ARG_FUNDS, response.funds)
        })

        mUser = listener.getCurrentUser(true)

    }

    private fun updateUI(investments: ArrayList<Investment>, funds: ArrayList<Funds>) {
        // first throws NoSuchElementException when no investment has product type ACCOUNT.
        mainAccount = investments.first { it.productType == Investment.ProductType.ACCOUNT }
        // The bonus is compared as a string with "0", so only that exact text picks the single
        // rate; a bonus such as "0.50" gives the rate and bonus each formatted by toPercent and
        // joined with " + ".
        val annualInterest = if (mainAccount.interestRateBonus != "0")
            "${mainAccount.interestRate.toPercent()} + ${mainAccount.interestRateBonus.toPercent()}"
        else
            mainAccount.interestRate.toPercent()
        getStringCustom(R.string.global_annual_equivalent_rate)
    }

    /**
     * Ver tipos de sub menu de incio
     *
     * @param itemName
     */
    override fun onClickListenerItem(itemName: String, data : ResponseMarketplaceMenu.Data) {

        // Stored before dispatch; the contract and submenu lookups that follow read it.
        serviceCode = data.code
        // Read on each tap, so a change of the remote flag applies to the next tap.
        var isGreenSeccionEnable : Boolean = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_SMART_GREEN_SECCION)

        when (itemName) {
            // Four section types share this path: show the host loading, then fetch contracts; the
            // rest of the flow depends on serviceCode.
            TYPE_INSURANCE -> {
                listener.showLoading()
                getContractTermAndConditions()
            }

            TYPE_FINANCIAL_PLANNING -> {
                listener.showLoading()
                getContractTermAndConditions()
            }

            TYPE_FINANCIAL_SOLUTIONS -> {
                listener.showLoading()
                getContractTermAndConditions()
            }

            TYPE_MORTGAGES -> {
                listener.showLoading()
                getContractTermAndConditions()
            }

            TYPE_CASER -> {
                // Opens the other-services screen for the given entity key.
                showOtherServicesScreen("caser")
            }

            TYPE_CASER_ADVISORS -> {
                showOtherServicesScreen("caseraf")
            }

            // With the flag on, a user with isUAB true sees the product submenu in place of the
            // main grid and other users get FProducts; with the flag off everyone gets FProducts.
            // With the flag on, the !! throws when mUser is null.
            TYPE_SMART_INVESTMENTS -> {

                if (isGreenSeccionEnable){

                    mUser?.let { Log.e("is uab: ", "is uab: " + it.isUAB) }

                    if (mUser?.isUAB!!){

                        bindingMarketplace.layoutMainRecycler.visibility = View.GONE
                        bindingMarketplace.rvMarketplace.visibility = View.GONE
                        bindingMarketplace.rvMarketplaceSubMenuProducts.visibility = View.VISIBLE
                        bindingMarketplace.imgBack.visibility = View.VISIBLE

                        // Each tap sets a new listener on the back image, replacing the earlier
                        // one; it restores the same views onActivityResult restores.
                        bindingMarketplace.imgBack.setOnClickListener {view ->

                            bindingMarketplace.layoutMainRecycler.visibility = View.VISIBLE
                            bindingMarketplace.rvMarketplace.visibility = View.VISIBLE
                            bindingMarketplace.rvMarketplaceSubMenuProducts.visibility = View.GONE
                            bindingMarketplace.imgBack.visibility = View.GONE

                        }

                        return
                    }

                    if (!mUser?.isUAB!!){
                        showFragment(FProducts.newInstance(mainAccount), binding.frame.id, FProducts.TAG, true)
                        return
                    }

                }

                if (!isGreenSeccionEnable){
                    showFragment(FProducts.newInstance(mainAccount), binding.frame.id, FProducts.TAG, true)
                    return
                }

            }

            TYPE_APPLICATIONS -> {
                //llamar a la nueva actividad
                var intent : Intent = Intent(requireActivity(), AMarketplaceRequests :: class.java)
                intent.putExtra("serviceCode", serviceCode)
                startActivity(intent)
            }

            TYPE_SMART_APPLICATIONS ->{

            }

            TYPE_OTHERS_PROVIDERS ->{
                // Opens the other-services screen with its default arguments, unlike
                // showOtherServicesScreen.
                showFragment(FAnotherServicesMain.newInstance(), binding.frame.id, FAnotherServicesMain.TAG, true)
            }

        }

    }

    //obtener los menus de cada seccion del marketplace
    private fun getSubMenusMarketplace(){

        // Requests the submenus for the current serviceCode; errors are only logged, since the
        // contracts callback already hid the host loading.
        getCachedAuthenticationHeader { headersMap ->
            callAPI(call = NetworkManager.MARKETPLACE.getSubMenusMarketplace(headersMap, serviceCode),
                    onSuccess = { response ->

                        if (response != null){
                            Log.d("Response: " , "Response: " + response)

                            createSubList(response.data)

                        }

                    },
                    onError = {
                        Log.e("error" , "error: " + it)
                    }
            )
        }
    }

    //buscar el sub menu de la seccion seleccionada
    fun createSubList(data : ArrayList<ResponseMarketplaceSubMenus.Data>){

        // Finds the first entry whose code equals serviceCode; the flag turns true on a match.
        // Example: codes [INSURANCE, MORTGAGES] with serviceCode MORTGAGES pick index 1 and open
        // its subtype 0; an empty list or no match only logs.
        var messageNoMenus : Boolean = false
        var subMenuSpecific : Int = 0

        for (i in 0 until data.size){
            if (data[i].code == serviceCode){
                messageNoMenus = true
                subMenuSpecific = i
                break
            }

        }

        if (messageNoMenus){

            // The section's first subtype is opened.
            selectOptionSubMenu(data[subMenuSpecific], 0)

        }else{
            Log.e("sin menus" , "no hay menus disponibles")
        }

    }

    /**
     * Picks the first entry whose code differs from serviceCode. Example: serviceCode INSURANCE
     * with codes [INSURANCE, MORTGAGES] picks index 1; when every code matches, it only logs.
     */
    private fun createSubListInvest(data : ArrayList<ResponseMarketplaceSubMenus.Data>){

        var messageNoMenus : Boolean = false
        var subMenuSpecificInvest : Int = 0

        for (i in 0 until data.size){
            if (data[i].code != serviceCode){
                messageNoMenus = true
                subMenuSpecificInvest = i
                break
            }
        }

        if (messageNoMenus){

            selectOptionSubMenu(data[subMenuSpecificInvest], 0)
        }else{
            Log.e("sin menus" , "no hay menus disponibles")
        }

    }


    //obtener los terminos y condiciones de cada seccion
    private fun getContractTermAndConditions(){

        // Fetches the contracts for every service; both outcomes hide the host loading, and
        // success passes the list to checkTermForContract.
        getCachedAuthenticationHeader { headersMap ->
            callAPI(call = NetworkManager.MARKETPLACE.getContractTermAndConditions(headersMap),
                    onSuccess = { response ->

                        response?.let { response ->
                            listener.hideLoading()
                            checkTermForContract(response.data)
                        }

                    },
                    onError = {
                        listener.hideLoading()
                        Log.e("error" , "error: " + it)
                    }
            )
        }
    }


    //obtener el termino para cada contrato.
    fun checkTermForContract(listContract: ArrayList<ResponseMarketplaceLegalContracts.Data>){

        // The first contract whose serviceCode matches wins.
        for (i in listContract.indices){

            if (listContract[i].serviceCode == serviceCode){
                contactTerm = listContract[i]
                break
            }
        }

        // An unaccepted contract opens the terms screen with its id and code; an accepted one
        // moves on to the submenu request.
        if (!contactTerm.accepted){
            //mostrar actividad de terminos y condiciones
            var intent : Intent = Intent(requireActivity(), AMarketplaceTermAndConditions :: class.java)
            intent.putExtra("serviceId", contactTerm.serviceId)
            intent.putExtra("code", contactTerm.serviceCode)
            startActivity(intent)
        }else{
            getSubMenusMarketplace()
        }


    }


    //seleccionar entre opciones de pantalla mediante el tipo de submenu
    private fun selectOptionSubMenu(response: ResponseMarketplaceSubMenus.Data, position: Int){


        // Dispatches on the section code; both callers pass position 0, so the chosen section
        // needs at least one subtype or indexing throws. Insurance and mortgage screens get
        // contactTerm's service id.
        when(response.code){

            TYPE_INSURANCE -> {

                Log.e("FMarketplace", "FMarketplace: contactTerm.serviceId: " + contactTerm.serviceId)
                Log.e("FMarketplace", "FMarketplace: contactTerm.serviceCode: " + contactTerm.serviceCode)
                Log.e("FMarketplace", "FMarketplace: response.subTypes[" + position + "]: " + response.subTypes[position])
                Log.e("FMarketplace", "FMarketplace: response.subTypes[" + position + "].code " + response.subTypes[position].code)

                var intent : Intent = Intent(requireActivity(), AMarketplaceInsurance :: class.java)
                intent.putExtra("serviceId", contactTerm.serviceId)
                intent.putExtra("code", response.subTypes[position].code)
                intent.putExtra("serviceCode", contactTerm.serviceCode)
                intent.putExtra("respose", response.subTypes[position])
                // Falls back to an empty string when there is no current user.
                intent.putExtra("isUAB", mUser?.isUAB ?: "")
                startActivity(intent)

            }

            TYPE_FINANCIAL_PLANNING -> {

                when (response.subTypes[position].code){

                    //Quiz - Pasar a formulario segun id de servicio
                    SUBTYPE_FINANCIAL_PLANNING -> {
                        var intent : Intent = Intent(requireActivity(), AMarketplaceQuizz :: class.java)
                        // The quiz receives the section code as serviceId, not
                        // contactTerm.serviceId.
                        intent.putExtra("serviceId", response.code)
                        intent.putExtra("code", response.subTypes[position].code)
                        intent.putExtra("serviceCode", contactTerm.serviceCode)
                        intent.putExtra("respose", response.subTypes[position])
                        intent.putExtra("isFromTermConditions", false)
                        startActivity(intent)
                    }

                    SUBTYPE_FINANCIAL_SOLUTION -> {}

                }

            }

            TYPE_FINANCIAL_SOLUTIONS -> {

                when (response.subTypes[position].code){

                    //Quiz - Pasar a formulario segun id de servicio
                    SUBTYPE_FINANCIAL_SOLUTION -> {
                        var intent : Intent = Intent(requireActivity(), AMarketplaceQuizz :: class.java)
                        intent.putExtra("serviceId", response.code)
                        intent.putExtra("code", response.subTypes[position].code)
                        intent.putExtra("serviceCode", contactTerm.serviceCode)
                        intent.putExtra("respose", response.subTypes[position])
                        intent.putExtra("isFromTermConditions", false)
                        startActivity(intent)
                    }

                    SUBTYPE_FINANCIAL_PLANNING -> {}

                }

            }

            TYPE_MORTGAGES -> {

                Log.e("FMarketplace", "FMarketplace: contactTerm.serviceId: " + contactTerm.serviceId)
                Log.e("FMarketplace", "FMarketplace: contactTerm.serviceCode: " + contactTerm.serviceCode)
                Log.e("FMarketplace", "FMarketplace: response.subTypes[" + position + "]: " + response.subTypes[position])

                // Same extras as the insurance screen except the isUAB flag.
                var intent : Intent = Intent(requireActivity(), AMarketplaceMortgage :: class.java)
                intent.putExtra("serviceId", contactTerm.serviceId)
                intent.putExtra("code", response.subTypes[position].code)
                intent.putExtra("serviceCode", contactTerm.serviceCode)
                intent.putExtra("respose", response.subTypes[position])
                startActivity(intent)
            }

        }

    }

    /**
     * Opciones de pantalla smartinvest o green
     *
     * @param itemName
     */
    override fun onClickListenerItem(itemName: String) {

        // The smart entry opens FProducts with mainAccount; the green entry starts its screen for
        // a result, which onActivityResult handles.
        when(itemName){

            TYPE_PRODUCT_SMART -> {
                showFragment(FProducts.newInstance(mainAccount), binding.frame.id, FProducts.TAG, true)
            }

            TYPE_PRODUCT_GREEN -> {
                var intent : Intent = Intent(requireActivity(), AMarketplaceSmartGreen :: class.java)
                startActivityForResult(intent, RCODE_MKT_GREEN)
            }

        }

    }

    private fun showOtherServicesScreen(typeEntity : String) {
        // Passes the entity key as the third argument, with true and a null first argument.
        showFragment(FAnotherServicesMain.newInstance(null, true, typeEntity), binding.frame.id, FAnotherServicesMain.TAG, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the green screen restores the main grid and hides the submenu and
        // back image, as the back image does.
        if (requestCode == RCODE_MKT_GREEN && resultCode == Activity.RESULT_OK){
            bindingMarketplace.layoutMainRecycler.visibility = VISIBLE
            bindingMarketplace.rvMarketplace.visibility = VISIBLE
            bindingMarketplace.rvMarketplaceSubMenuProducts.visibility = View.GONE
            bindingMarketplace.imgBack.visibility = View.GONE
        }
    }

}
