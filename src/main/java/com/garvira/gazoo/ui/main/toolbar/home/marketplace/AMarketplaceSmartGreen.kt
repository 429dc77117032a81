/*
 * Runs the SMART_GREEN terms step of the marketplace and then opens its quiz screen. onCreate
 * shows the loading frame and fetches the user's legal contracts. The first SMART_GREEN contract
 * decides what happens next: either the terms frame is shown, or the submenus are fetched at once.
 * Ticking the check enables Next, which posts acceptance with that contract's serviceId and, on
 * success, also fetches the submenus. openQuizz picks the SMART_GREEN subtype under
 * SMART_APPLICATIONS, starts AMarketplaceQuizz with it and finishes. The contactTerm,
 * userLegalContractId and product fields carry state between these asynchronous callbacks.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.gson.JsonObject
import com.garvira.core.colorStatusBar
import com.garvira.gazoo.GazooApp
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseMarketplaceLegalContracts
import com.garvira.gazoo.data.models.ResponseMarketplaceSubMenus
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.AMarketplaceSmartGreenBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.getStringCustom

class AMarketplaceSmartGreen : BaseActivity(){

    lateinit var binding: AMarketplaceSmartGreenBinding
    /**
     * Becomes true only after the acceptance request succeeds; from then on the back icon closes
     * directly instead of asking for confirmation.
     */
    var isAcceptTermAndConditions: Boolean = false
    /**
     * Mirrors the check mark: each tap of btnCheck flips it and enables or disables Next to match,
     * so acceptance can't be sent while unticked.
     */
    private var isCheckButton: Boolean = false
    /**
     * Chooses the result onBackPressed reports: RESULT_CANCELED while false, RESULT_OK when true.
     */
    private var isSendRequest: Boolean = false
    /**
     * Replaced on every call of alertDialogExit; the dialog's click listeners dismiss whichever
     * instance was stored last.
     */
    private lateinit var alertDialogSureCancel: AlertDialog
    private var serviceCode: String = ""
    /**
     * serviceId of the matched contract, sent as userLegalContractId when the terms are accepted.
     */
    private var userLegalContractId: String = ""
    /**
     * Assigned only when a SMART_GREEN contract is found, so checkTermForContract tests
     * isInitialized before reading it.
     */
    private lateinit var contactTerm: ResponseMarketplaceLegalContracts.Data
    private lateinit var product: ResponseMarketplaceSubMenus.Data
    /**
     * Reads binding, so it only works after onCreate has inflated it; a lateinit access before
     * that throws.
     */
    override fun internetLayoutToShow(): Int? {
        return binding.frameLoading.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AMarketplaceSmartGreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(this, binding.root, R.color.colorWhiteTwo)
        updateColorsIcon()
        // Loading stays visible until the contracts call returns; the terms frame is revealed only
        // if the contract is not yet accepted.
        binding.frameLoading.visibility = View.VISIBLE
        getContractTermAndConditions();
        // The disclaimer is built without waiting for the network, so the terms link is ready
        // before the frame appears.
        setTermsAndConditionsDisclaimer()
        listeners()
    }

    private fun listeners() {
        binding.includeViewTermConditionsSmart.imgBack.setOnClickListener {
            if (isAcceptTermAndConditions) {
                finish()
            } else {
                alertDialogExit()
            }
        }
        binding.includeViewTermConditionsSmart.btnMoreLater.setOnClickListener {
            // Leaving for now returns RESULT_CANCELED to the caller without saving anything.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.includeViewTermConditionsSmart.btnCheck.setOnClickListener {
            if (!isCheckButton) {
                binding.includeViewTermConditionsSmart.imgCheck.visibility = View.VISIBLE
                binding.includeViewTermConditionsSmart.BtnNext.isEnabled = true
                isCheckButton = true
            } else if (isCheckButton) {
                binding.includeViewTermConditionsSmart.imgCheck.visibility = View.GONE
                binding.includeViewTermConditionsSmart.BtnNext.isEnabled = false
                isCheckButton = false
            }

        }

        // Hides the terms while the request runs; saveContractTermConditions shows them again if
        // it fails.
        binding.includeViewTermConditionsSmart.BtnNext.setOnClickListener {
            binding.frameLoading.visibility = View.VISIBLE
            binding.frameTermConditionsSmartGreen.visibility = View.GONE
            saveContractTermConditions(userLegalContractId)

        }

        binding.includeViewSuccessSmartGreen.BtnNext.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
    private fun updateColorsIcon() {
        // The "**" key path matches every layer, so the whole animation is tinted; SRC_ATOP keeps
        // each layer's alpha while replacing its colour.
        binding.includeViewTermConditionsSmart.iconTerm.addValueCallback(
            KeyPath("**"), LottieProperty.COLOR_FILTER
        ) {
            PorterDuffColorFilter(
                resources.getColor(R.color.colorDenimBlue), PorterDuff.Mode.SRC_ATOP
            )
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!isSendRequest) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else if (isSendRequest) {
            setResult(Activity.RESULT_OK)
            finish()
        }

    }

    private fun setTermsAndConditionsDisclaimer() {

        val ssb = SpannableStringBuilder(getStringCustom(this,R.string.marketplace_seccion_smart_green_term_conditions_i_understand) + " ")
        ssb.append(getStringCustom(this,R.string.marketplace_seccion_smart_green_term_conditions))

        // The span covers only the trailing terms text. Example: a 12-character lead-in plus the
        // space is 13, and a 20-character terms string gives ssb a length of 33, so the span runs
        // from 13 to 33.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if(GazooApp.KEY_REFERALCODE_UAB==true){
                    showLinkInBrowser(getStringCustom(this@AMarketplaceSmartGreen,R.string.marketplace_seccion_smart_green_term_conditions_url))
                }
                else {
                    showLinkInBrowser(getStringCustom(this@AMarketplaceSmartGreen,R.string.marketplace_seccion_smart_green_term_conditions_url))
                }
            }
        },
            ssb.length - getStringCustom(this,R.string.marketplace_seccion_smart_green_term_conditions).length, ssb.length,
            0
        )
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
        binding.includeViewTermConditionsSmart.tvTermConditionsGreen.movementMethod = LinkMovementMethod.getInstance();
        binding.includeViewTermConditionsSmart.tvTermConditionsGreen.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    private fun getContractTermAndConditions() {
        getCachedAuthenticationHeader { header: Map<String, String> ->
            this.callAPI(
                NetworkManager.MARKETPLACE.getContractTermAndConditions(header),
                onSuccess = {
                    if (it != null) {
                        // Loading is hidden here whatever checkTermForContract then decides; on
                        // error only the log is written.
                        binding.frameLoading.visibility = View.GONE
                        checkTermForContract(it.data)
                    }
                },
                onError = {
                    binding.frameLoading.visibility = View.GONE
                    Log.e("error", "error: " + it.toString())
                },
            )
        }
    }

    /**
     * Takes the first contract whose applicationSubtypeCode equals SMART_GREEN; the break ignores
     * any later matches.
     */
    fun checkTermForContract(listContract: ArrayList<ResponseMarketplaceLegalContracts.Data>) {
        serviceCode="SMART_GREEN"
        for (i in listContract.indices) {
            if (listContract[i].applicationSubtypeCode == serviceCode) {
                this.contactTerm = listContract[i]
                // The !! throws if the matched contract has no serviceId.
                this.userLegalContractId = this.contactTerm.serviceId!!
                break
            }
        }
        // With no match, neither the terms nor the quiz is shown and no further request is made.
        if (!this::contactTerm.isInitialized) {
            Log.e("terminos", "contrato no encontrado")
            return
        }
        if (!this.contactTerm.accepted) {
            Log.e("terminos", "terminos no aceptados")
            binding.frameLoading.visibility = View.GONE
            binding.frameTermConditionsSmartGreen.visibility = View.VISIBLE
        } else {
            Log.e("terminos", "terminos  aceptados")
                // Terms that are already accepted skip the terms frame and go straight to the
                // submenus.
                this.getSubMenusMarketplace()

        }
    }
    fun getSubMenusMarketplace() {
        getCachedAuthenticationHeader { header: Map<String, String> ->
            callAPI(
                NetworkManager.MARKETPLACE.getSubMenusMarketplace(header,"SMART_INVESTMENTS"),
                onSuccess = {
                    if (it != null) {
                        Log.d("Response: ", "Response: " + it.toString())
                        openQuizz(it.data)

                    }
                },
                onError = {
                    Log.e("error", "error: " + it.toString())
                },

                )
        }
    }

    fun openQuizz(response: ArrayList<ResponseMarketplaceSubMenus.Data>) {
        // the sub type index is reset for each matching menu
        var indexAux = 0
        search@ for (i in response.indices) {
            if (response[i].code == "SMART_APPLICATIONS") {
                indexAux = 0
                // Example: if response[1] is SMART_APPLICATIONS with subTypes [A, SMART_GREEN],
                // the search stops with indexAux 1, so product is response[1] and subTypes[1] is
                // sent as the quiz extra.
                while (indexAux < response[i].subTypes.size) {
                    if (response[i].subTypes[indexAux].code == "SMART_GREEN") {
                        this.product = response[i]
                        // This break leaves both loops, so product keeps the first match.
                        break@search
                    }
                    indexAux++
                }
            }
        }
        // If nothing matched, no quiz is opened and this activity stays open.
        if (!this::product.isInitialized) {
            Log.e("product", "SMART_GREEN no encontrado")
            return
        }
        Log.e("product", "product: "+product);

        val intent = Intent(this, AMarketplaceQuizz::class.java)
        intent.putExtra("serviceId", "SMART_APPLICATIONS")
        // contactTerm is read here. On the path from checkTermForContract, it was set before the
        // submenus were requested.
        intent.putExtra("code", this.contactTerm.applicationSubtypeCode)
        intent.putExtra("serviceCode","SMART_APPLICATIONS")
        intent.putExtra("respose",product.subTypes[indexAux])
        intent.putExtra("isFromTermConditions",false)
        startActivity(intent)
        // Finishing takes this screen off the back stack, so backing out of the quiz does not
        // return here.
        finish()
    }


    private fun saveContractTermConditions(userLegalContractId: String) {
        val body = JsonObject()
        // The request body is a single JSON property, for example {"userLegalContractId":
        // "<serviceId>"}.
        body.addProperty("userLegalContractId", userLegalContractId)
        // On failure the terms frame comes back with the check still ticked and Next still
        // enabled, so acceptance can be retried.
        getCachedAuthenticationHeader { header: Map<String, String> ->
            this.callAPI(
                NetworkManager.MARKETPLACE.getContractTermAndConditionsAccept(header, body),
                onSuccess = {
                    if (it != null) {
                        binding.frameLoading.visibility = View.GONE
                        isAcceptTermAndConditions = true
                        binding.frameTermConditionsSmartGreen.visibility = View.GONE
                        // The submenu fetch and quiz launch follow only a successful, non-null
                        // acceptance response.
                        getSubMenusMarketplace()

                    }
                },
                onError = {
                    binding.frameLoading.visibility = View.GONE
                    binding.frameTermConditionsSmartGreen.visibility = View.VISIBLE
                    Log.e("error", "error: " + it.toString())
                },
            )
        }
    }


    private fun alertDialogExit() {
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.alertdialog_cancel_term_conditions, null)
        builder.setView(view)
        val btnCancel = view.findViewById<View>(R.id.layoutButtonDecline) as LinearLayout
        val tvCancel = view.findViewById<View>(R.id.tvCancel) as TextView
        alertDialogSureCancel = builder.create()
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        alertDialogSureCancel.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so only one of the two buttons below closes it.
        alertDialogSureCancel.setCancelable(false)
        alertDialogSureCancel.show()


        // Decline closes the dialog and the activity without calling setResult, so the caller gets
        // the Activity default of RESULT_CANCELED.
        btnCancel.setOnClickListener {
            if (alertDialogSureCancel.isShowing) {
                alertDialogSureCancel.dismiss()
            }
            finish()
        }
        // tvCancel only dismisses the dialog, keeping the user on the terms.
        tvCancel.setOnClickListener {
            if (alertDialogSureCancel.isShowing) {
                alertDialogSureCancel.dismiss()
            }

        }
    }
}
