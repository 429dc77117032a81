/*
 * Shows the marketplace legal contract for the service code passed in the "code" extra and, once
 * it is accepted, forwards to that service's screen. onCreate fetches all of the user's contracts,
 * and checkTermForContract picks the one matching the code. It then either wires the accept UI
 * (not yet accepted) or goes straight to fetching submenus. Accepting posts the contract's
 * serviceId, sets isAcceptTermAndConditions and reveals the send-information frame, whose continue
 * button fetches submenus; createSubList then opens the first subtype of the matching menu through
 * selectOptionSubMenu. Until acceptance, back asks for confirmation in a dialog instead of
 * closing.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.google.gson.JsonObject
import com.garvira.core.colorStatusBar
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseMarketplaceLegalContracts
import com.garvira.gazoo.data.models.ResponseMarketplaceSubMenus
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FMarketplaceTermConditionsBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.getUserPref

/**
 * Implements the PDFView listener interfaces; of those callbacks, only onError does anything, and
 * it only logs.
 */
class AMarketplaceTermAndConditions : BaseActivity(), OnPageChangeListener, OnLoadCompleteListener,
    OnPageErrorListener, OnErrorListener {

    //region VARS
    private var serviceCode: String? = ""

    private lateinit var tvHyperLink: TextView

    /**
     * Starts from the matched contract's accepted flag and becomes true after a successful accept
     * call; it decides whether back closes directly and whether continue does anything.
     */
    internal var isAcceptTermAndConditions = false

    private var isFromTermConditions = false


    /**
     * Read from the user preferences in onCreate and stays false when none are stored; it only
     * chooses between the two mortgage URLs.
     */
    private var isUAB = false

    //endregion

    //region LATEINITS
    internal  lateinit var binding : FMarketplaceTermConditionsBinding
    /**
     * Set only by checkTermForContract to the first contract whose serviceCode matches; the accept
     * click and the intents in selectOptionSubMenu read it, which is only possible after that
     * match.
     */
    private lateinit var contactTerm: ResponseMarketplaceLegalContracts.Data
    /**
     * Replaced by a new dialog on every alertDialogExit call.
     */
    private lateinit var alertDialogSureCancel: AlertDialog
    //endregion

    //region CONSTANTS
    companion object {
        /**
         * Service codes compared against both the "code" extra and the submenu codes returned by
         * the server.
         */
        const val TYPE_MORTGAGES = "MORTGAGES"
        const val TYPE_INSURANCE = "INSURANCE"
        const val TYPE_FINANCIAL_PLANNING = "FINANCIAL_PLANNING"
        const val TYPE_FINANCIAL_SOLUTIONS = "FINANCIAL_SOLUTIONS"
    }
    //endregion

    //region UI
    internal lateinit var frameMain: FrameLayout
    private lateinit var btnAcceptTermConditions: Button
    private lateinit var btnDecline: Button
    internal lateinit var frameLoading: FrameLayout
    internal lateinit var frameSendInformation: FrameLayout
    private lateinit var btnContinueOpenQuizz: Button
    private lateinit var pdfView: PDFView
    private lateinit var btnCheck: CheckBox
    private lateinit var imgBack: ImageView
    private lateinit var btnAnotherMoment: TextView
    /**
     * Stays empty unless the contract is not yet accepted and the code equals one of the four
     * constants.
     */
    private  var urlTermAndConditions = ""
    //endregion
    override fun internetLayoutToShow(): Int {
        // Gives BaseActivity the id of the main frame.
        return binding.frameMain.id
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FMarketplaceTermConditionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no stored profile, isUAB keeps its false default.
        getUserPref(this)?.let { profileData -> isUAB = profileData.isUAB }
        colorStatusBar(activity = this, view = binding.root, resColor = R.color.colorPrimary)
        frameLoading = findViewById(R.id.frameLoading)
        frameMain = findViewById(R.id.frameMain)
        frameSendInformation = findViewById(R.id.frameSendInformation)
        imgBack = findViewById(R.id.imgBack)
        btnAcceptTermConditions = findViewById(R.id.btnAccept)
        btnDecline = findViewById(R.id.btnDecline)
        btnContinueOpenQuizz = findViewById(R.id.btnContinue)
        btnAnotherMoment = findViewById(R.id.btnAnotherTime)
        pdfView = findViewById(R.id.pdfCommContract)
        btnCheck = findViewById(R.id.checkTermsConditions)
        tvHyperLink = findViewById(R.id.tvHyerLinkTerm)
        // Initial state: the loading frame is shown until the contract list arrives, and accept
        // stays disabled until the checkbox is ticked.
        frameLoading.visibility = View.VISIBLE
        frameMain.visibility = View.VISIBLE
        frameSendInformation.visibility = View.GONE
        btnAcceptTermConditions.isEnabled = false
        intent.hasExtra("code")
        // getString with a default returns "" when extras exist without the key, but the safe call
        // yields null when the intent has no extras at all.
        serviceCode = intent.extras?.getString("code", "")
        // Starts the contract fetch; everything else on the screen follows from its callback.
        getContrctTermAndConditions()


    }

    /**
     * Wired only when the matched contract is not yet accepted; for an accepted contract the
     * screen goes straight to the submenu request and these views get no handlers.
     */
    private fun listeners() {
        tvHyperLink.setOnClickListener {
            try {
                // Opens the URL chosen in checkTermForContract in whatever app handles
                // ACTION_VIEW; if none exists, the exception is only printed.
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(urlTermAndConditions)
                startActivity(i)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        // Mirrors the checkbox state onto the accept button, so ticking enables it and unticking
        // disables it again.
        btnCheck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) btnAcceptTermConditions.isEnabled =
                true else if (!isChecked) btnAcceptTermConditions.isEnabled = false
        }
        imgBack.setOnClickListener {
            if (isAcceptTermAndConditions) finish() else alertDialogExit()
        }
        // Hides all three frames while the accept request runs; the accept overload's success or
        // error callback brings one back (send information on success, main on error).
        btnAcceptTermConditions.setOnClickListener {
            showLoading()
            frameLoading.visibility = View.GONE
            frameMain.visibility = View.GONE
            frameSendInformation.visibility = View.GONE
            val idService = contactTerm.serviceId
            // The serviceId is sent as userLegalContractId; the !! throws if the matched contract
            // has no serviceId.
            getContrctTermAndConditions(idService!!)
        }
        btnContinueOpenQuizz.setOnClickListener {
            // Ignored until acceptance has succeeded.
            if (isAcceptTermAndConditions) getSubMenusMarketplace()
        }
        btnAnotherMoment.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        if (isAcceptTermAndConditions) finish() else alertDialogExit()
    }

    /**
     * Builds the confirmation from a custom layout with a transparent window background.
     * setCancelable(false) means only its two views close it: the decline layout dismisses and
     * finishes the activity, while tvCancel only dismisses and leaves the screen open.
     */
    private fun alertDialogExit() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.alertdialog_cancel_term_conditions, null)
        builder.setView(dialogView)
        val btnDownConfirm = dialogView.findViewById<LinearLayout>(R.id.layoutButtonDecline)
        val tvCancel = dialogView.findViewById<TextView>(R.id.tvCancel)
        alertDialogSureCancel = builder.create()
        alertDialogSureCancel.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogSureCancel.setCancelable(false)
        alertDialogSureCancel.show()
        btnDownConfirm.setOnClickListener {
            if (alertDialogSureCancel.isShowing) alertDialogSureCancel.dismiss()
            finish()
        }
        tvCancel.setOnClickListener { if (alertDialogSureCancel.isShowing) alertDialogSureCancel.dismiss() }
    }

    /**
     * Loads every legal contract for the user. A null body leaves the loading frame visible, and
     * errors are logged and close the screen.
     */
    private fun getContrctTermAndConditions() {
        // Beyond the documented behaviour, success switches from the loading frame to the main
        // frame before the matching runs.
        getCachedAuthenticationHeader { header ->
            callAPI(
                context = this,
                call = NetworkManager.MARKETPLACE.getContractTermAndConditions(header),
                onSuccess = {
                    if (it != null) {
                        binding.frameLoading.visibility = View.GONE
                        binding.frameMain.visibility = View.VISIBLE
                        // The match, and any finish or follow-up request it triggers, is posted to
                        // the UI thread.
                        runOnUiThread { checkTermForContract(it.data) }
                    }
                },
                onError = {
                    Log.e("error", "error: $it")
                    binding.frameLoading.visibility = View.GONE
                    finish()
                }
            )
        }
    }

    /**
     * Overload that records acceptance of one contract. The body is a JSON object with the single
     * property userLegalContractId.
     */
    private fun getContrctTermAndConditions(idService: String) {
        val body = JsonObject().apply {
            addProperty("userLegalContractId", idService)
        }
        getCachedAuthenticationHeader { header ->
            callAPI(
                context = this,
                call = NetworkManager.MARKETPLACE.getContractTermAndConditionsAccept(header, body),
                onSuccess = {
                    if (it != null) {
                        // Only a non-null body marks the contract accepted and swaps the main
                        // frame for the send-information frame.
                        hideLoading()
                        isAcceptTermAndConditions = true
                        frameLoading.visibility = View.GONE
                        frameMain.visibility = View.GONE
                        frameSendInformation.visibility = View.VISIBLE
                    }
                },
                onError = {
                    Log.e("error", "error: $it")
                    hideLoading()
                    frameMain.visibility = View.VISIBLE
                }
            )
        }
    }

    internal fun checkTermForContract(listContract: ArrayList<ResponseMarketplaceLegalContracts.Data>) {
        val documentType = serviceCode
        // Scans in order and stops at the first match. For example, with contracts [INSURANCE,
        // MORTGAGES] and code MORTGAGES, index 1 becomes contactTerm.
        for (i in listContract.indices) {
            if (listContract[i].serviceCode == documentType) {
                contactTerm = listContract[i]
                isAcceptTermAndConditions = contactTerm.accepted
                break
            }
        }
        // Reads contactTerm, which is only assigned when some entry's serviceCode equals the
        // "code" extra; if no entry matches, the screen closes.
        if (!::contactTerm.isInitialized) {
            finish()
            return
        }
        if (!contactTerm.accepted) {
            when (serviceCode) {
                TYPE_MORTGAGES -> {
                    // For mortgages, a non-UAB user gets the credits_SM link and a UAB user gets
                    // the mortgages link.
                    if (!isUAB) urlTermAndConditions = resources.getString(R.string.marketplace_seccion_term_conditions_type_credits_SM) else
                        urlTermAndConditions = resources.getString(R.string.marketplace_seccion_term_conditions_type_mortgages)
                }
                TYPE_INSURANCE -> {
                    urlTermAndConditions = resources.getString(R.string.marketplace_seccion_term_conditions_type_insurance)
                }
                TYPE_FINANCIAL_PLANNING-> {
                    urlTermAndConditions = resources.getString(R.string.marketplace_seccion_term_conditions_type_financial_planning)
                }
                TYPE_FINANCIAL_SOLUTIONS->{
                    urlTermAndConditions = resources.getString(R.string.marketplace_seccion_term_conditions_type_financial_solutions)
                }
            }
            // Whether listeners are attached depends on the accepted flag: not accepted wires the
            // accept UI here, accepted skips straight to the submenus.
            isFromTermConditions = true
            listeners()
        } else getSubMenusMarketplace()

    }

    private fun getSubMenusMarketplace() {
        getCachedAuthenticationHeader { header ->
            callAPI(
                context = this,
                call = NetworkManager.MARKETPLACE.getSubMenusMarketplace(header, serviceCode!!),
                onSuccess = {
                    if (it != null) {
                        Log.d("Response: ", "Response: $it")
                        // Only a non-null body continues; errors are just logged and the screen
                        // stays as it is.
                        createSubList(it.data)
                    }
                },
                onError = { Log.e("error", "error: $it") }
            )
        }
    }

    /**
     * Finds the submenu whose code equals the service code and opens its first subtype.
     */
    internal fun createSubList(data: ArrayList<ResponseMarketplaceSubMenus.Data>) {
        // The flag is needed because position 0 is also a valid index, so position alone cannot
        // tell "found at 0" from "not found". For example, codes [INSURANCE, MORTGAGES] with
        // serviceCode MORTGAGES give position 1.
        var menuExist = false
        var position = 0
        for (i in data.indices) {
            if (data[i].code == serviceCode) {
                menuExist = true
                position = i
                break
            }
        }
        if (menuExist) {
            val response = data[position]
            // Always passes subtype index 0, so the first subtype of the matched menu is opened.
            selectOptionSubMenu(response, 0)
        } else Log.e("sin menus", "no hay menus disponibles")
    }

    //Abre el apartado correspondiente según el código del submenú seleccionado
    private fun selectOptionSubMenu(response: ResponseMarketplaceSubMenus.Data, position: Int) {
        // Every branch passes "code", "serviceId", "serviceCode" and "respose" extras with exactly
        // these spellings. The two quiz branches, however, send the menu code as serviceId and use
        // the key "isFromTermConditions" with false, while mortgage and insurance send
        // contactTerm.serviceId and "isfromTermConditions" with true.
        when (response.code) {
            TYPE_MORTGAGES -> {
                Log.e("FMarketplace", "FMarketplace: contactTerm.serviceId: ${contactTerm.serviceId}")
                Log.e("FMarketplace", "FMarketplace: contactTerm.serviceCode: ${contactTerm.serviceCode}")
                Log.e("FMarketplace", "FMarketplace: response.subTypes[$position]: ${response.subTypes[position]}")
                val intent = Intent(this, AMarketplaceMortgage::class.java).also {
                    it.putExtra("code", response.subTypes[position].code)
                    it.putExtra("serviceId", contactTerm.serviceId)
                    it.putExtra("serviceCode", contactTerm.serviceCode)
                    it.putExtra("respose", response.subTypes[position])
                    it.putExtra("isfromTermConditions", true)
                }
                startActivity(intent)
                // Closing after starting the next screen keeps this screen out of the back stack.
                finish()
            }
            TYPE_INSURANCE ->{
                Log.e("FMarketplace", "FMarketplace: contactTerm.serviceId: ${contactTerm.serviceId}")
                Log.e("FMarketplace", "FMarketplace: contactTerm.serviceCode: ${contactTerm.serviceCode}")
                Log.e("FMarketplace", "FMarketplace: response.subTypes[$position]: ${response.subTypes[position]}")
                val intent = Intent(this, AMarketplaceInsurance::class.java).also {
                    it.putExtra("code", response.subTypes[position].code)
                    it.putExtra("serviceId", contactTerm.serviceId)
                    it.putExtra("serviceCode", contactTerm.serviceCode)
                    it.putExtra("respose", response.subTypes[position])
                    it.putExtra("isfromTermConditions", true)
                }
                startActivity(intent)
                finish()
            }
            TYPE_FINANCIAL_PLANNING->{
                // The quiz opens only when the first subtype's code is exactly "FINANC_PLANNING";
                // otherwise nothing happens and this screen stays open.
                if(response.subTypes[position].code == "FINANC_PLANNING"){
                    val intent =Intent(this,AMarketplaceQuizz::class.java).apply {
                        this.putExtra("serviceId", response.code)
                        this.putExtra("code", response.subTypes[position].code)
                        this.putExtra("serviceCode", contactTerm.serviceCode)
                        this.putExtra("respose", response.subTypes[position])
                        this.putExtra("isFromTermConditions", false)
                    }
                    startActivity(intent)
                    finish()
                }

            }
            TYPE_FINANCIAL_SOLUTIONS->{
                // Same check for solutions: the first subtype must be "FINANC_SOLUTIONS", or no
                // screen is opened.
                if(response.subTypes[position].code == "FINANC_SOLUTIONS"){
                    val intent =Intent(this,AMarketplaceQuizz::class.java).apply {
                        this.putExtra("serviceId", response.code)
                        this.putExtra("code", response.subTypes[position].code)
                        this.putExtra("serviceCode", contactTerm.serviceCode)
                        this.putExtra("respose", response.subTypes[position])
                        this.putExtra("isFromTermConditions", false)
                    }

                    startActivity(intent)
                    finish()
                }

            }

        }
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
    }

    override fun onError(t: Throwable?) {
        // A null throwable is logged as the text "null", because toString is called on the null
        // message.
        Log.e("error", "error Pdf" + t?.message.toString())
    }

    override fun onPageError(page: Int, t: Throwable?) {
    }

    override fun loadComplete(nbPages: Int) {
    }


}
