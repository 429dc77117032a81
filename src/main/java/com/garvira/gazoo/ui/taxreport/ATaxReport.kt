/*
 * Runs the tax statement flow: an edit step, a confirmation step and a success step are shown one
 * at a time in a single frame, and whichever fragment is visible configures the step bar header
 * through this activity. The entered name and tax number are kept in mFullName and mTaxNumber
 * until the user confirms. Confirming sends any values the session lacks to the user edit API,
 * then saves a rebuilt session and returns both values as the activity result. Separately, the
 * user picks where a PDF is created, and the previous year's report is written there and offered
 * to a viewer. mUser must be loaded in onCreate before any request method runs.
 */
package com.garvira.gazoo.ui.taxreport

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.google.gson.JsonObject
import com.garvira.core.colorStatusBar
import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.data.daos.AccountDAO
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.data.net.responses.UserDetailsResponse
import com.garvira.gazoo.databinding.ActivityWithStepsBarBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.main.toolbar.settings.FSettings
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.setUserPref
import com.garvira.gazoo.widgets.StepBar
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.longToast
import java.io.OutputStream
import java.util.Calendar

class ATaxReport : BaseActivity(), StepBar.OnStepBarInteractionListener, BaseTaxReportFragment.OnTaxReportInteractionListener {

    companion object {

        // Request code for creating a PDF document.
        const val CREATE_FILE_REQUEST = 9002

        /**
         * These keys name both the confirmation fragment's arguments and the extras of the
         * activity result.
         */
        const val KEY_FULL_NAME = "full_name"
        const val KEY_TAX_NUMBER = "tax_number"
    }

    private lateinit var binding: ActivityWithStepsBarBinding
    private lateinit var mUser: UserSession
    /**
     * Empty until validateTaxDetails stores the entered values; requestUpdateTaxDetails replaces
     * them with the session's stored values where those exist.
     */
    private var mFullName = ""
    private var mTaxNumber = ""

    override fun internetLayoutToShow(): Int? {
        return binding.frame.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithStepsBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.colorStatusBar(binding.root, R.color.colorPrimary)
        // With no stored session, mUser stays uninitialised and no fragment is shown. The first
        // step is added only on a fresh start, because after recreation the fragment manager
        // restores the fragment that was showing.
        getUserPref()?.let {
            mUser = it
            if (savedInstanceState == null) showFragment(FEditTaxDetails.newInstance(), binding.frame.id, FEditTaxDetails.TAG, backStack = false, removePrev = true)
        }

    }

    override fun configHeader(showBack: Boolean, showCancel: Boolean) {
        binding.stepsBar.configView(showBack, getStringCustom(R.string.form_tax_statement_title), showCancel, this)
    }

    override fun onStepBack() {
        // The first step is added without a back stack entry, so pressing back on that step does
        // nothing here.
        if (supportFragmentManager.backStackEntryCount > 0)
            supportFragmentManager.popBackStack()
    }

    override fun onCancelProgress() {
        finish()
    }

    override fun validateTaxDetails(fullName: String, taxNumber: String, onError: (ErrorCode) -> Unit) {
        mFullName = fullName
        mTaxNumber = taxNumber
        // Confirmation is added to the back stack so that onStepBack returns to the edit step. The
        // values are passed as arguments so the fragment can show them again after recreation.
        showFragment(FConfirmTaxDetails.newInstance().apply {
            arguments = bundleOf(KEY_FULL_NAME to fullName, KEY_TAX_NUMBER to taxNumber)
        }, binding.frame.id, FConfirmTaxDetails.TAG, backStack = true, removePrev = false)

    }

    override fun requestUpdateTaxDetails() {
        getCachedAuthenticationHeader { auth ->
            val jsonObject = JsonObject()
            // Only fields still missing on the session are sent, so an existing legal name or tax
            // number is never overwritten on the server, and the session and result keep it.
            if (mUser.fullLegalName == null)
                jsonObject.addProperty("fullLegalName", mFullName)
            else mFullName = mUser.fullLegalName!!
            if (mUser.taxNumber == null)
                jsonObject.addProperty("taxNumber", mTaxNumber)
            else mTaxNumber = mUser.taxNumber!!
            // For example, if the session already has tax number X and the user entered Y, only
            // fullLegalName is sent, and X is what gets saved and returned.
            callAPI(this, NetworkManager.getUSER().editUser(auth, jsonObject), { _: UserDetailsResponse ->
                mUser.let {
                    it.taxNumber = mTaxNumber
                    it.fullLegalName = mFullName
                    // The stored session is rebuilt field by field from the current one, with only
                    // the legal name and tax number replaced by the final values.
                    setUserPref(UserSession(it.testUser, it.userID, it.cvl, it.phone, it.email, it.language,
                            it.countryOfResidence, it.firstName, it.nationality, it.activated, it.kycStatus, it.proofOfAddressStatus, it.cardEligible, it.hasCard, mFullName,
                            mTaxNumber, it.isUAB, it.hasSourceOfFunds, it.hasCrowdfunding, it.address, it.city, it.paymentAccountNumber, it.birthDate,
                            it.useExternalKYC, it.userEntity, it.crowdfundingKnowledge, it.createdAt, it.featureTag, it.isProofOfIdExpiringSoon))
                }
                // The caller receives the values actually kept, which may be the session's values
                // rather than what was typed.
                setResult(RESULT_OK, Intent().putExtra(KEY_FULL_NAME, mFullName).putExtra(KEY_TAX_NUMBER, mTaxNumber))
                // The success step replaces the current one without a back stack entry, so back
                // cannot return to confirmation.
                showFragment(FTaxEditSuccess.newInstance(), binding.frame.id, FTaxEditSuccess.TAG, backStack = false, removePrev = true)
            }, { error ->
                Toast.makeText(this, ErrorCode.findError(error.orEmpty()).textForError, Toast.LENGTH_LONG).show()
            })
        }
    }

    override fun requestSeeTaxReport() {
        // The system document creator lets the user choose the PDF's location and name; the chosen
        // URI comes back in onActivityResult under CREATE_FILE_REQUEST.
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "application/pdf"

        intent.putExtra(Intent.EXTRA_TITLE, getStringCustom(R.string.tax_statement_section_file_name))

        startActivityForResult(intent, CREATE_FILE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored. A missing URI, or a stream that
        // cannot be opened, also leads to no download.
        if (requestCode == CREATE_FILE_REQUEST && resultCode == RESULT_OK) {
            // The result data contains a URI for the document or directory that
            // the user selected.
            data?.data?.also { uri ->
                // Perform operations on the document using its URI.
                val fileStream = contentResolver.openOutputStream(uri)
                // The report requested is always for the calendar year before the current one.
                fileStream?.let { os ->
                    downloadTaxReport(os, uri, Calendar.getInstance().get(Calendar.YEAR) - 1)
                }
            }
        }
    }

    /**
     * Shows loading, then asks AccountDAO for the report of the given year and the user's cvl,
     * with the bytes going to the chosen stream. Both callbacks hide loading. On success, the
     * saved file is opened through a chooser with a read grant on its URI. If no app can view it,
     * the error is only logged. On failure, the error text is shown.
     */
    private fun downloadTaxReport(fileStream: OutputStream, userSelectedFileUri: Uri, year: Int) {
        showLoading()
        AccountDAO.getInstance(this).getTaxReport(year, mUser.cvl, fileStream, userSelectedFileUri, {
            hideLoading()
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(userSelectedFileUri, "application/pdf")
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val intent4 = Intent.createChooser(intent, "Open File")
            try {
                startActivity(intent4)
            } catch (e: ActivityNotFoundException) {
                Log.e(FSettings.TAG, e.message, e)
            }
        }, {
            hideLoading()
            longToast(it.textForError)
        })
    }
}
