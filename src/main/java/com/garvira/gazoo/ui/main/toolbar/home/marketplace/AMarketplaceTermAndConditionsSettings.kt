/*
 * Shows a terms-and-conditions PDF for a marketplace service inside an activity. onCreate reads a
 * user preference flag and the service code passed in the intent, shows the loading frame, and
 * calls checkTermForContract. That method maps the code to a string-resource URL, then getPDF
 * fetches the file with the cached authentication header. On success the bytes go to the PDFView
 * and the loading frame is swapped for the main frame; on failure only the frames are swapped. The
 * activity is its own PDF viewer listener, and only onError does anything.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.garvira.core.colorStatusBar
import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FMarketplaceTermConditionsSettingsBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.getUserPref
import java.util.HashMap

class AMarketplaceTermAndConditionsSettings : BaseActivity(), OnPageChangeListener,
    OnLoadCompleteListener,
    OnPageErrorListener, OnErrorListener
{
    // Set in onCreate: true only when a user preference exists and its isUAB is true, so a null
    // preference gives false; checkTermForContract uses it to pick the mortgage document.
    private var isUAB=false

    private lateinit var pdfView: PDFView
    lateinit var frameMain: FrameLayout
    lateinit var frameLoading: FrameLayout
    private lateinit var imgBack: ImageView
    // Holds the "serviceCode" extra, or null when the intent carries no extras.
    private var serviceCode: String? = ""
    private lateinit var binding: FMarketplaceTermConditionsSettingsBinding
    // Written only by checkTermForContract before it is passed to getPDF.
    private var urlTermAndConditions: String = ""
    // Values matched against serviceCode in checkTermForContract.
    companion object {
        const val TYPE_INSURANCE = "INSURANCE"
        const val TYPE_FINANCIAL_PLANNING = "FINANCIAL_PLANNING"
        const val TYPE_FINANCIAL_SOLUTIONS = "FINANCIAL_SOLUTIONS"
        const val TYPE_MORTGAGES = "MORTGAGES"
    }


    // Reports the main frame's view id to BaseActivity through this override.
    override fun internetLayoutToShow() = binding.frameMain.id

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FMarketplaceTermConditionsSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(this, binding.root, R.color.colorPrimary)

        isUAB = getUserPref(this)?.isUAB == true

        frameLoading = findViewById<FrameLayout>(R.id.frameLoading)
        frameMain = findViewById(R.id.frameMain)
        imgBack = findViewById(R.id.imgBack)
        pdfView = findViewById(R.id.pdfCommContract)
        // Loading stays visible and content hidden until one of getPDF's callbacks swaps them.
        frameLoading.visibility = View.VISIBLE
        frameMain.visibility = View.GONE

        intent.hasExtra("serviceCode")
        serviceCode = intent.extras?.getString("serviceCode", "")
        // Must run after isUAB and serviceCode are read, because the URL choice depends on both.
        checkTermForContract()
    }

    // Renders from memory starting at page 0 with vertical scrolling, and registers this activity
    // for page-change, error and page-error callbacks.
    fun configurePDF(pdf: ByteArray?)
    {
        pdfView.fromBytes(pdf)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .onPageChange(this)
            .onError(this)
            .onPageError(this)
            .enableAnnotationRendering(false)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true)
            .spacing(0)
            .load()
    }

    private fun listeners()
    {
        // Attached only after checkTermForContract has started the download.
        imgBack.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed()
    {
        finish()
    }

    private fun getPDF(url: String)
    {
        // HashMap(header) copies the cached entries, so adding Content-Type does not change the
        // map that was passed in.
        getCachedAuthenticationHeader { header ->
            val headerMap: MutableMap<String, String> = HashMap(header)
            // The authentication header and the PDF content type are the request headers.
            headerMap["Content-Type"] = "application/pdf"
            callAPI(
                this,
                NetworkManager.MARKETPLACE.getPdf(headerMap, url),
                { response ->
                    if (response != null) {
                        // The work is posted to the UI thread because it touches views; a null
                        // response does nothing, so the loading frame stays visible.
                        runOnUiThread {
                            Log.e("response","response"+response)
                            configurePDF(response.bytes())
                            frameLoading.visibility = View.GONE
                            frameMain.visibility = View.VISIBLE
                        }
                    }
                },
                { error ->
                    Log.e("error","error: "+error)
                    // The main frame is shown with no PDF loaded.
                    runOnUiThread {
                        frameLoading.visibility = View.GONE
                        frameMain.visibility = View.VISIBLE
                    }})
        }
    }

    private fun checkTermForContract() {
        // For example, "MORTGAGES" with isUAB false selects the credits_SM resource and with isUAB
        // true the mortgages resource. Any other code, including null, leaves urlTermAndConditions
        // at its initial value.
        when (serviceCode) {
            TYPE_INSURANCE -> {
                urlTermAndConditions = resources.getString(R.string.marketplace_seccion_term_conditions_type_insurance)
            }
            TYPE_FINANCIAL_PLANNING -> {
                urlTermAndConditions = resources.getString(R.string.marketplace_seccion_term_conditions_type_financial_planning)
            }
            TYPE_FINANCIAL_SOLUTIONS -> {
                urlTermAndConditions = resources.getString(R.string.marketplace_seccion_term_conditions_type_financial_solutions)
            }
            TYPE_MORTGAGES -> {
                if (!isUAB) {
                    urlTermAndConditions = resources.getString(R.string.marketplace_seccion_term_conditions_type_credits_SM)
                } else if (isUAB) {
                    urlTermAndConditions = resources.getString(R.string.marketplace_seccion_term_conditions_type_mortgages)
                }
            }
        }
        // The request is made whichever branch ran.
        getPDF(urlTermAndConditions)
        listeners()
    }

    // This empty body, along with loadComplete and onPageError, is there only to satisfy the
    // listener interfaces.
    override fun onPageChanged(page: Int, pageCount: Int)
    {
    }

    override fun loadComplete(nbPages: Int) {
    }

    override fun onPageError(page: Int, t: Throwable?) {
    }

    // Only document-level load errors are logged here; per-page errors are ignored.
    override fun onError(t: Throwable?) {
        Log.e("error","error Pdf"+t?.message)
    }

}
