/*
 * Runs a loan simulator for one marketplace subtype, received as the "data" extra. The screen
 * opens on an instructions frame; its button reveals the form, where the user enters an amount
 * checked against the subtype's min and max and picks a term in months from a spinner. Two flags,
 * one set by the amount watcher and one by the spinner, must both be true before Simulate or
 * Download do anything. Simulate posts the values and shows the monthly payment and rate. Download
 * fetches an amortization table as base64, writes it to Downloads as a PDF and opens it. Accept
 * hands the subtype to the quiz screen.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.FileProvider

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garvira.core.colorStatusBar
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.ResponseMarketplaceSubMenus.SubTypes
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FMarketplaceSimulatorBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.getStringCustom

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.math.BigDecimal
import java.util.Currency
import java.util.UUID

class AMarketplaceSimulator : BaseActivity(){
  private lateinit var binding : FMarketplaceSimulatorBinding
  /**
   * Source of the amount limits, the term limits and the code sent to both simulator endpoints and
   * passed on to the quiz screen.
   */
  private lateinit var data: SubTypes
  /**
   * Read from the "respose" extra; in this class it is only logged.
   */
  private lateinit var codeResponseSubTypes : SubTypes
  private var subtypeCode: String? = ""
  private var serviceCode: String? = ""
  /**
   * True only while the typed amount is inside the subtype's range; set by the TextWatcher in
   * listeners().
   */
  private var isValidateInputNumber: Boolean = false
  /**
   * True only while a real term, not the placeholder at position 0, is selected; set by the
   * spinner listener.
   */
  private var isValidateInputNSpinner: Boolean = false
  private var amountInputInt: Int = 0
  private var amountInput: Double = 0.0
  /**
   * Term in months taken from the spinner's value list; 0 means no term chosen.
   */
  private var monthInput: Int = 0
  private var serviceId: String= ""
  private var isFromTermConditions: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = FMarketplaceSimulatorBinding.inflate(layoutInflater)
    setContentView(binding.root)
    colorStatusBar(this, binding.root, R.color.colorWhiteTwo)
    intent.hasExtra("data")
    // A Kotlin cast of null to the non-null type throws, so the caller must always supply this
    // extra.
    data = intent.extras?.getSerializable("data") as SubTypes
    initInstruccions()
    listeners()

    intent.hasExtra("code")
    var extras = intent.extras
    subtypeCode = extras?.getString("code", "")
    Log.e("subtypeCode", "subtypeCode: $subtypeCode")

    serviceCode = extras?.getString("serviceCode")
    Log.e("serviceCode", "serviceCode$serviceCode")

      // Same rule as the "data" extra: a missing "respose" extra makes this cast throw.
      codeResponseSubTypes = extras?.getSerializable("respose") as SubTypes
    Log.e("Subtype", "response code${codeResponseSubTypes?.code}")

     // If the extra is absent, toString() on the null result gives the text "null", not an empty
     // string.
     serviceId = intent.extras?.getString("serviceId").toString()
    Log.e("service id", "service id$serviceId")

     isFromTermConditions = intent.extras?.getBoolean("isfromTermConditions", false) ?: false
  }

  private fun listeners() {

    // Currency.toString() returns the ISO code, so this shows a code such as "USD" rather than a
    // symbol.
    binding.tvSimbolCurrency.text = "${Currency.getInstance(FMarketplace.currency)}"

    binding.btnInstruccionsSimulator.setOnClickListener {
      initUI()
    }

    binding.imgBack.setOnClickListener {
      finish()
    }
    binding.btnSimulate.setOnClickListener {
      if(isValidateInputNumber && isValidateInputNSpinner) {
        // The amount is parsed twice; only the Double is sent to the server.
        amountInputInt = binding.edInputAmount.text.toString().toInt()
        amountInput = binding.edInputAmount.text.toString().toDouble()
        getValuesSimulator(amountInput, monthInput)
        // The switch to Accept happens as soon as the request is started, not when its reply
        // arrives.
        binding.btnSimulate.visibility = View.GONE
        binding.btnAccept.visibility = View.VISIBLE
      }

    }

    binding.btnAccept.setOnClickListener {
      openQuizzActivity()
    }

    binding.edInputAmount.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable) {
      }
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
      }
      // Every edit re-evaluates the amount; the button states also depend on the spinner flag, so
      // both listeners repeat the same state table.
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isEmpty() && s.isEmpty()) {
          isValidateInputNumber = false
          binding.layoutBtnDownload.isEnabled = false
          binding.btnSimulate.isEnabled = false
          binding.btnSimulate.visibility = View.VISIBLE
          binding.btnAccept.visibility = View.GONE
          binding.tvSimbolCurrency.setVisibleOrGone(false)
          // With an empty field the hint shows zero in the marketplace currency and the symbol is
          // hidden.
          binding.edInputAmount.hint = BigDecimal.ZERO.toMoney(FMarketplace.currency)

        }else {
          binding.edInputAmount.hint =""
          binding.tvSimbolCurrency.setVisibleOrGone(true)
          // The limits carry a one-unit margin. With minAmount 1000, 999 is rejected, but 999.5
          // passes because 999.5 is greater than 999. In the same way, with maxAmount 5000, 5000.5
          // passes while 5001 is rejected.
          if (s.toString().toDouble() <= data.minAmount.toDouble()-1) {
            binding.edInputAmount.setTextColor(resources.getColor(R.color.colorDarkCoral))
            isValidateInputNumber = false
            runOnUiThread {
              binding.layoutBtnDownload.isEnabled = false
              binding.btnSimulate.isEnabled = false
              binding.btnSimulate.visibility = View.VISIBLE
              binding.btnAccept.visibility = View.GONE
            }
          }else if (s.toString().toDouble() >= data.maxAmount.toDouble()+1) {
            binding.edInputAmount.setTextColor(resources.getColor(R.color.colorDarkCoral))
            isValidateInputNumber = false
            runOnUiThread {
              binding.layoutBtnDownload.isEnabled = false
              binding.btnSimulate.isEnabled = false
              binding.btnSimulate.visibility = View.VISIBLE
              binding.btnAccept.visibility = View.GONE
            }
          }else{
            binding.edInputAmount.setTextColor(resources.getColor(R.color.black_70))
            isValidateInputNumber = true
            runOnUiThread {
              // A valid amount enables Simulate only if a term is chosen too. Download stays
              // disabled in both cases until a simulation succeeds.
              if(isValidateInputNSpinner && isValidateInputNumber) {
                binding.layoutBtnDownload.isEnabled = false
                binding.btnSimulate.isEnabled = true
                binding.btnSimulate.visibility = View.VISIBLE
                binding.btnAccept.visibility = View.GONE
              }else if (!isValidateInputNSpinner && isValidateInputNumber) {
                binding.layoutBtnDownload.isEnabled = false
                binding.btnSimulate.isEnabled = false
                binding.btnSimulate.visibility = View.VISIBLE
                binding.btnAccept.visibility = View.GONE
              }
            }
          }
        }
      }
    })

    //Download PDF
    binding.layoutBtnDownload.setOnClickListener {
      // Uses the same gate as Simulate, so a PDF is only requested for a valid amount and term.
      if (isValidateInputNumber && isValidateInputNSpinner) {
        amountInputInt = binding.edInputAmount.text.toString().toInt()
        amountInput = binding.edInputAmount.text.toString().toDouble()
        getValuesSimulatorToPDF(amountInput, monthInput)
      }
    }
  }

  private fun initInstruccions() {
    binding.frameInstruccionsSimulator.visibility = View.VISIBLE
    binding.frameMain.visibility = View.GONE
    binding.frameMainButtons.visibility = View.GONE
    binding.frameLoading.visibility = View.GONE
  }

  /**
   * Prepares the form the first time the instructions button is pressed, then swaps the
   * instructions frame for the main frame.
   */
  private fun initUI() {
    val json = Gson()
    Log.e("data", "data: ${json.toJson(data)}")
    Log.e("code", "code: ${data.code}")
    binding.layoutBtnDownload.isEnabled = false
    binding.btnSimulate.isEnabled = false
    // Download starts grey and disabled; only a successful simulation turns it blue and enables
    // it.
    binding.layoutBtnDownload.setBackgroundResource(R.drawable.selector_button_colored_grey)

    binding.tvMinAmount.text = this.getStringCustom(R.string.marketplace_seccion_mortgage_simulator_min_amount, BigDecimal(data.minAmount).toMoney(FMarketplace.currency))
    binding.tvMaxAmount.text = this.getStringCustom(R.string.marketplace_seccion_mortgage_simulator_max_amount, BigDecimal(data.maxAmount).toMoney(FMarketplace.currency))

    initSpinner()
    listeners()
    binding.frameInstruccionsSimulator.visibility = View.GONE
    binding.frameMain.visibility = View.VISIBLE
    binding.frameMainButtons.visibility = View.VISIBLE

  }
  /**
   * Builds the term choices as multiples of minTerm up to maxTerm. With minTerm 12 and maxTerm 60,
   * numMonts is 5 and the loop runs from -1 to 5: -1 adds the placeholder, 0 gives month 0 and is
   * skipped, and 1 to 5 add 12, 24, 36, 48 and 60.
   */
  private fun initSpinner() {
    val minTerm = data.minTerm
    val maxTerm = data.maxTerm
    val numMonts = maxTerm / data.minTerm
    var listaMonths= ArrayList<String>()
    var listMont= ArrayList<Int>()

    // Both lists are filled together and skip the same entries, so a spinner position indexes
    // listMont directly: position 0 holds the placeholder 0 and position 1 holds minTerm.
    for (i in -1..numMonts){
      if (i == -1){
        listMont.add(0)
        listaMonths.add(resources.getString(R.string.marketplace_seccion_mortgage_simulator_select_option))
      }else {
        val month = i*minTerm

        if (month.toString() != 0.toString()) {
          listMont.add(month)
          listaMonths.add("$month ${resources.getString(R.string.months)}")
          Log.e("meses", "$month")
        }
      }
    }
    val adapter =
      ArrayAdapter(this, R.layout.row_marketplace_spinner_months, listaMonths)
    binding.spSimulator.setAdapter(adapter)

    binding.spSimulator.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if(position == 0){
          isValidateInputNSpinner = false
          monthInput = 0
          binding.btnSimulate.visibility = View.VISIBLE
          binding.btnAccept.visibility = View.GONE
          binding.layoutBtnDownload.isEnabled = false
          binding.btnSimulate.isEnabled = false

        }else {
          isValidateInputNSpinner = true
          // Looks up the month count by the selected position, which works because listMont lines
          // up with the adapter's labels.
          monthInput = listMont[position]
          if(isValidateInputNumber && isValidateInputNSpinner) {
            runOnUiThread {
              binding.btnSimulate.visibility = View.VISIBLE
              binding.btnAccept.visibility = View.GONE
              binding.btnSimulate.isEnabled = true
              binding.layoutBtnDownload.isEnabled = false
            }
          }else if (!isValidateInputNumber){
            runOnUiThread {
              binding.btnSimulate.isEnabled = false
              binding.layoutBtnDownload.isEnabled = false
              binding.btnSimulate.visibility = View.VISIBLE
              binding.btnAccept.visibility = View.GONE
            }
          }
        }

      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
      }
    }
  }

  /**
   * Posts amount, term and subtype code with a cached auth header. On success it fills the payment
   * and rate on the UI thread and unlocks Download. A null body is ignored, and an error only
   * hides the loader and logs.
   */
  private fun getValuesSimulator(creditValue: Double, monthlyFeeNumber: Int) {
    val body = JsonObject().apply {
      addProperty("creditValue", creditValue)
      addProperty("monthlyFeeNumber", monthlyFeeNumber)
      addProperty("applicationSubtypeCode", data.code)
    }
    getCachedAuthenticationHeader { authHeader ->
      this@AMarketplaceSimulator.callAPI(NetworkManager.MARKETPLACE.getValuesSimulator(authHeader, body),onSuccess = {
            dataSimulator ->
          if(dataSimulator != null) {
            Log.d("Response: ", "simulator  : $dataSimulator")
            runOnUiThread {
              // The monthly payment is wrapped in BigDecimal so that toMoney formats it in the
              // marketplace currency.
              binding.tvMonthlyPayment.text = BigDecimal(dataSimulator.data.monthlyPayment).toMoney(FMarketplace.currency)
              binding.tvEstimatedAverageMonthlyRate.text = "${dataSimulator.data.estimatedAverageMonthlyRate}%"
              binding.layoutBtnDownload.isEnabled = true
              binding.layoutBtnDownload.setBackgroundResource(R.drawable.selector_button_colored_blue)
            }
          }
        },onError = {
        runOnUiThread {
          hideLoading()
        }
        Log.e("error","error: $it")
      })
    }
  }

  /**
   * Sends the same body as getValuesSimulator to the PDF endpoint and passes the base64 table to
   * generatePDFFromBase64.
   */
  private fun getValuesSimulatorToPDF(creditValue: Double, monthlyFeeNumber: Int) {
    val body = JsonObject().apply {
      addProperty("creditValue", creditValue)
      addProperty("monthlyFeeNumber", monthlyFeeNumber)
      addProperty("applicationSubtypeCode", data.code)
    }
    getCachedAuthenticationHeader { authHeader ->
      this@AMarketplaceSimulator.callAPI(NetworkManager.MARKETPLACE.getValuesSimulatorTablePdf(authHeader, body),onSuccess = {
            dataSimulator ->
          if(dataSimulator != null) {
            Log.d("Response: ", "simulator PDF  : $dataSimulator")
            // A random UUID gives each download its own file, so an earlier table is never
            // overwritten.
            val uid = UUID.randomUUID()
            val nameTaleSimulator = "table_$uid.pdf"
            generatePDFFromBase64(dataSimulator.data.amortizationTablePdf.encode64File, nameTaleSimulator)
          }
        },onError = {
        runOnUiThread {
          hideLoading()
        }
        Log.e("error","error: $it")
      })
    }
  }

  /**
   * Decodes with flag 0 (Base64.DEFAULT), writes the bytes to the Downloads path, then opens the
   * file. An IOException while writing is logged and the file is not opened.
   */
  fun generatePDFFromBase64(base64: String?, filename: String) {
    try {
      val pdfAsBytes: ByteArray = Base64.decode(base64, 0)
      val os: FileOutputStream
      os = FileOutputStream(getFilePath(filename))
      os.write(pdfAsBytes)
      os.flush()
      os.close()

      openDownloadedPDF(filename)
    } catch (e: IOException) {
      Log.e("TAG", "Faild to generate pdf from base64: ${e.localizedMessage}")
    }
  }

  /**
   * Does nothing if the file was not written.
   */
  private fun openDownloadedPDF(filename: String) {
    val file = File(getFilePath(filename))
    if (file.exists()) {
      val pdfIntent = Intent(Intent.ACTION_VIEW)

      val apkURI = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        FileProvider.getUriForFile(this, "com.oragconsulting.safecompany.file.provider", file)
      } else {
        Uri.fromFile(file)
      }

      pdfIntent.setDataAndType(apkURI, "application/pdf")
      // The read grant lets the chosen viewer open the content URI. NO_HISTORY keeps the viewer
      // out of the back stack.
      pdfIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION

      val intent: Intent? = Intent.createChooser(pdfIntent, "Open with")
      // If no app can handle the chooser, the error is only logged.
      try {
        startActivity(intent)
      } catch (e: ActivityNotFoundException) {
        Log.e("TAG", "Failed to open PDF  ${e.localizedMessage}")
      }
    }
  }

  /**
   * Resolves a name to the public Downloads directory, creating it if needed, and always appends
   * ".pdf" to the name it is given.
   */
  private fun getFilePath(filename: String): String {
    val myDir =
      File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path)
    if (!myDir.exists()) {
      myDir.mkdirs()
    }
    return myDir.absolutePath + "/${filename}" + ".pdf"
  }

  /**
   * Passes data.code as both serviceId and code, and the subtype as both "respose" and "data". It
   * then finishes so that Back does not return to the simulator.
   */
  private fun openQuizzActivity() {
    var intent = Intent(this@AMarketplaceSimulator, AMarketplaceQuizz::class.java)
    intent.putExtra("serviceCode", serviceCode)
    intent.putExtra("serviceId", data.code)
    intent.putExtra("code", data.code)
    intent.putExtra("respose", data as Serializable)
    intent.putExtra("data", data as Serializable)
    startActivity(intent)
    finish()
  }

  /**
   * Gives the base activity the id of the main form frame.
   */
  override fun internetLayoutToShow() = binding.frameMain.id
}
