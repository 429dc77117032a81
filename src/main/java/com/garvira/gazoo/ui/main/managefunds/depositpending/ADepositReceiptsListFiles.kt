/*
 * Shows the receipts attached to one deposit movement and lets the user upload, view and delete
 * them on the server. onCreate takes the Movement from the "movement" extra, keeps its id in
 * idMovement for every request, starts the list fetch and registers the result launchers. An
 * upload goes from a picker callback through isFileSizeValid and saveDoc, which copies the file to
 * a temp file and stores it in fileUri, and then to getUploadReceiptsDocument. Uploads and deletes
 * both end in reloadData, which fetches the whole list again. Viewing asks the server for a
 * document URL, then either downloads it as a PDF into public Downloads and opens it through a
 * chooser, or loads it in the WebView; isShowFile tells the back button which screen is showing.
 */
package com.garvira.gazoo.ui.main.managefunds.depositpending

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Movement
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.profile.product.ResponseListPendingDeposit
import com.garvira.gazoo.databinding.ADepositReceiptsListBinding
import com.garvira.gazoo.ui.adapters.AdapterReceiptsDeposit
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.main.toolbar.home.marketplace.AMarketplaceRequests
import com.garvira.gazoo.ui.main.toolbar.settings.FSettings
import com.garvira.gazoo.utils.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * Implements the adapter callback, so view and delete taps on list rows come back here as
 * onClickViewDocument and onclickDeleteDocument.
 */
class ADepositReceiptsListFiles : BaseActivity(), AdapterReceiptsDeposit.CallBackReceiptsDepositItem {
    /**
     * Hands BaseActivity the id of frameMain, the main content frame that the fetch callbacks
     * below show and hide.
     */
    override fun internetLayoutToShow(): Int? {
        return binding.frameMain.id
    }

    lateinit var  binding: ADepositReceiptsListBinding
    /**
     * True while a receipt is being viewed. onClickViewDocument sets it, and the back button reads
     * it to choose between going back to the list and finishing.
     */
    private var isShowFile = false
    /**
     * Replaced as a whole by each successful non-empty fetch, never merged with earlier results.
     */
    var listItems: ArrayList<ResponseListPendingDeposit.Value> = arrayListOf()
    private lateinit var movement: Movement
    /**
     * Copied from movement.id in onCreate and sent with every fetch, upload, view and delete
     * request.
     */
    private var idMovement: String = ""
    private var adapterDepositReceiptsItems: AdapterReceiptsDeposit? = null

    private var fileUri: Uri? = null

    /**
     * Assigned in register(), together with the two launchers below.
     */
    private lateinit var photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var pdfPickerLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var pickMediaLauncher: ActivityResultLauncher<Intent>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
      binding =   ADepositReceiptsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The loading frame is shown before any request, and each fetch callback hides it again.
        binding.frameLoading.visibility = View.VISIBLE

        val intent = intent
        // The list fetch starts only when the intent carries extras; otherwise the screen stays on
        // the loading frame.
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                movement = extras.getSerializable("movement") as Movement
                idMovement = movement.id
                getListDepositReceipts()
            }
        }


            // ActivityResult launchers must be registered before the activity reaches STARTED,
            // which is why this runs inside onCreate.
            register()
        listeners()



    }


    private fun listeners() {

        binding.imgBack.setOnClickListener {
            if (isShowFile) {
                // While a document is shown, back restores the list frames and hides the web view
                // instead of closing the screen.
                binding.frameData.visibility = View.VISIBLE

                binding.frameMain.visibility = View.VISIBLE
                binding.frameWebview.visibility = View.GONE
                isShowFile = false
            }else if(isShowFile == false){
                // Leaving through this button always returns RESULT_CANCELED to the caller.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
        binding.btnUploadFile.setOnClickListener() {
            alertDialogShowSelectFile()
        }


    }
    private lateinit var alertdialogSelectFile: AlertDialog
    /**
     * A new dialog is built on each tap and replaces the stored one. Each of the three buttons
     * dismisses it before acting.
     */
    private fun alertDialogShowSelectFile() {

        val builder = AlertDialog.Builder(this)

        val dialogView = layoutInflater.inflate(R.layout.alertdialog_select_file, null)
        builder.setView(dialogView)

        val buttonPickImage = dialogView.findViewById<View>(R.id.layoutButtonImage) as LinearLayout
        val buttonPickDocument = dialogView.findViewById<View>(R.id.layoutButtonDocument) as LinearLayout
        val buttonCancel = dialogView.findViewById<View>(R.id.layoutButtonCancel) as LinearLayout

        alertdialogSelectFile = builder.create()

        // Clears the window background so only the inflated layout is drawn.
        alertdialogSelectFile.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        alertdialogSelectFile.setCancelable(true)
        alertdialogSelectFile.show()

        buttonPickImage.setOnClickListener {
            alertdialogSelectFile.dismiss()
            // "image" and "pdf" are the only two strings that pickFile acts on.
            pickFile("image")
        }

        buttonPickDocument.setOnClickListener() {
            alertdialogSelectFile.dismiss()
            pickFile("pdf")
        }

        buttonCancel.setOnClickListener() {
            alertdialogSelectFile.dismiss()
        }



    }


    /**
     * Fetches the receipts for idMovement. An empty list shows layoutInformation and hides the
     * RecyclerView; a non-empty list goes to showRV. A null body changes no frames and only calls
     * hideLoading, and an error just reveals frameMain.
     */
    private fun getListDepositReceipts() {
        showLoading()
        getCachedAuthenticationHeader { auth_header ->
            callAPI(
                context = this,
                call = NetworkManager.PROFILE_PRODUCTS.getListDepositReceipts(
                    auth_header,
                   idMovement
                ),
                onSuccess = { it: ResponseListPendingDeposit? ->
                    if (it != null) {
                        // A size of zero counts as an empty list. One or more values go to the
                        // else branch.
                        if (it.data.values.size.toInt() <= 0) {
                            binding.frameMain.visibility = View.VISIBLE
                            binding.vMovementsRecyclerView.visibility = View.GONE
                            binding.layoutInformation.visibility = View.VISIBLE
                            binding.frameLoading.visibility = View.GONE

                        } else {
                            binding.frameMain.visibility = View.VISIBLE
                            binding.layoutInformation.visibility = View.GONE
                            binding.frameLoading.visibility = View.GONE
                            // The new list is kept in the field and also passed to showRV.
                            listItems = it.data.values
                            showRV(listItems = listItems)


                        }
                    }
                    hideLoading()
                        },
                onError = {
                    binding.frameMain.visibility = View.VISIBLE
                    binding.frameLoading.visibility = View.GONE
                    hideLoading()
                }
            )
        }
    }

    /**
     * Called after a successful upload or delete, so the screen shows the server's current list
     * rather than a locally edited copy.
     */
    fun reloadData() {
        //reload information
        binding.frameLoading.visibility = View.VISIBLE
        // frameMain stays hidden until the fetch callback makes it visible again.
        binding.frameMain.visibility = View.GONE
        adapterDepositReceiptsItems = null
        this.getListDepositReceipts()
    }
   /**
    * A new adapter and layout manager are built on every call rather than updating the old
    * adapter's data.
    */
   internal fun showRV(listItems: ArrayList<ResponseListPendingDeposit.Value>){

       adapterDepositReceiptsItems = null
       adapterDepositReceiptsItems = AdapterReceiptsDeposit(this, listItems,
           this)

       // The layout manager is a wrapper class taken from AMarketplaceRequests, set to a vertical,
       // non-reversed layout.
       binding.vMovementsRecyclerView.layoutManager =  AMarketplaceRequests.LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false)
       binding.vMovementsRecyclerView.setHasFixedSize(true)
       binding.vMovementsRecyclerView.adapter = adapterDepositReceiptsItems
       adapterDepositReceiptsItems!!.notifyDataSetChanged()
       // Setting the item animator to null turns off item change animations for this list.
       binding.vMovementsRecyclerView.itemAnimator = null
       binding.frameLoading.visibility = View.GONE

       // Undoes the GONE that the empty-list branch of getListDepositReceipts sets.
       binding.vMovementsRecyclerView.visibility = View.VISIBLE

    }

    /**
     * Sends fileUri as a multipart form with two parts: the file under the name "file" and a JSON
     * text part under the name "data". On success the list is fetched again. On error the loading
     * views are hidden and the list is left as it was.
     */
    private fun getUploadReceiptsDocument() {

        val multipartBody : MultipartBody
        // The JSON is sent as a plain form field, not as a separate JSON body.
        var RequestBodyJSON = "{\"status\":\"SENT_EMI\"}"
          val builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
        // FileUtils.createPartFromFile builds the file part from the temp copy that saveDoc made.
        builder.addPart(FileUtils.createPartFromFile(fileUri!!, "file"))
        builder.addFormDataPart("data", RequestBodyJSON )
        multipartBody = builder.build()

        binding.frameLoading.visibility = View.VISIBLE
        showLoading()
        getCachedAuthenticationHeader { auth_header ->
            callAPI(
                context = this,
                call = NetworkManager.PROFILE_PRODUCTS.getUploadfileReceiptsData(
                    auth_header,
                    idMovement,
                    multipartBody

                ),
                onSuccess = { it: Any? ->
                    binding.frameLoading.visibility = View.GONE
                    reloadData()


                    },

                onError = {
                    binding.frameLoading.visibility = View.GONE
                    hideLoading()

                },
            )
        }
    }


    /**
     * The response body is read as a plain string holding the document URL, and getFileTypeFromUrl
     * picks the route. For example, a URL containing "receipt.PDF" gives "pdf" and is downloaded;
     * ".png" or a URL with no known extension ("unknown") is loaded in the WebView, since only
     * "pdf" is tested.
     */
    private fun getSelectAndShowReceiptsDocument(movementReceiptId:String) {
        binding.frameLoading.visibility = View.VISIBLE
        getCachedAuthenticationHeader { auth_header ->
            callAPI(
                context = this,
                call = NetworkManager.PROFILE_PRODUCTS.getSelectDepositReceiptsDocument(
                    auth_header,
                    idMovement,
                    movementReceiptId,

                ),
                onSuccess = { it: ResponseBody? ->
                    binding.frameLoading.visibility = View.GONE

                   val url = it!!.string()
                    var extensionFile = getFileTypeFromUrl(url!!)
                    if (extensionFile.equals("pdf")){
                        // PDFs go to getDownloadFile, which writes the file to Downloads and opens
                        // it in an outside app.
                        getDownloadFile(url)
                    }else{
                        // Any other type is loaded in the WebView inside this screen.
                        configureWebView(url!!)
                    }


                             },
                onError = {
                    binding.frameLoading.visibility = View.GONE

                },
            )
        }
    }

    /**
     * Deletes the receipt on the server and then fetches the list again; no confirmation is asked
     * for here.
     */
    private fun getDeleteReceiptsDocument(movementReceiptId:String) {
        binding.frameLoading.visibility = View.VISIBLE
        getCachedAuthenticationHeader { auth_header ->
            callAPI(
                context = this,
                call = NetworkManager.PROFILE_PRODUCTS.getDeleteDepositReceiptsDocument(
                    auth_header,
                    idMovement,
                    movementReceiptId,

                    ),
                onSuccess = { it: Any? ->
                    binding.frameLoading.visibility = View.GONE
                    reloadData()

                                 },
                onError = {
                    binding.frameLoading.visibility = View.GONE
                },
            )
        }
    }


    /**
     * Any type other than "image" or "pdf" does nothing.
     */
    fun pickFile(type: String) {
        if (type.equals("image")) {
            initIntentImages()
        } else if (type.equals("pdf")) {
            initIntentIPDF()
        }
    }

    /**
     * Opens the system document picker for a single application/pdf file. The chosen Uri arrives
     * in the pdfPickerLauncher callback in register.
     */
    private fun initIntentIPDF() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            pdfPickerLauncher.launch(arrayOf("application/pdf"))

        }else{
            pdfPickerLauncher.launch(arrayOf("application/pdf"))

        }


    }

    /**
     * Opens the photo picker limited to images. The result arrives in the photoPickerLauncher
     * callback in register.
     */
    private fun initIntentImages() {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }else{
            photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }


    /**
     * Each callback takes a persistable read grant, checks the size, and then either calls saveDoc
     * (which starts the upload) or shows a too-big toast. Any exception is printed and dropped, so
     * nothing is uploaded for that pick.
     */
    private fun register() {

        photoPickerLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { result ->
                if (result != null) {

                    try {
                        // If this throws, the catch below ends the callback before the size check
                        // and the upload.
                        contentResolver.takePersistableUriPermission(result, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        val iStream = contentResolver.openInputStream(result)

                        // isFileSizeValid opens a stream of its own to measure the file; iStream
                        // is a separate stream.
                        if (isFileSizeValid(result)) {
                            saveDoc(result)
                            iStream?.close()

                        } else {
                            Toast.makeText(this, getString(R.string.global_select_option_big_size), Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        pdfPickerLauncher =
            registerForActivityResult(ActivityResultContracts.OpenDocument()) { result ->
                if (result != null) {
                    try {

                        contentResolver.takePersistableUriPermission(result, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        var iStream = contentResolver.openInputStream(result)
                        if (isFileSizeValid(result)) {
                            iStream?.close()
                            saveDoc(result)
                        } else {
                            Toast.makeText(this, getString(R.string.global_select_option_big_size), Toast.LENGTH_SHORT).show()

                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        // Only acts on RESULT_OK with a data Uri. After that it follows the same grant, size check
        // and saveDoc steps as the two pickers.
        pickMediaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                data?.data?.let {  uri ->
                    try {

                        contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        val iStream = contentResolver.openInputStream(uri)
                        if (isFileSizeValid(uri)) {
                            iStream?.close()
                            saveDoc(uri)
                        } else {
                            Toast.makeText(this, getString(R.string.global_select_option_big_size), Toast.LENGTH_SHORT).show()
                        }
                        iStream?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }
    /**
     * Counts bytes by reading 8 KiB chunks and stops once the count passes the limit, so a large
     * file is not read to the end. For a 2 MB file, 128 reads give exactly 1,048,576 bytes, which
     * still passes; the 129th read brings the count to 1,056,768, the loop exits and the method
     * returns false. A null stream returns false.
     */
    @Throws(IOException::class)
    private fun isFileSizeValid(uri: Uri): Boolean {
        val inputStream = contentResolver.openInputStream(uri) ?: return false
        val maxSize = 1024 * 1024
        // The limit is 1024 * 1024 = 1,048,576 bytes, measured by reading the stream, and a file
        // of exactly that size still passes.
        var fileSize = 0L
        val buffer = ByteArray(8192)
        var read = inputStream.read(buffer)
        while (read != -1 && fileSize <= maxSize) {
            fileSize += read
            read = inputStream.read(buffer)
        }
        inputStream.close()
        return fileSize <= maxSize
    }


    /**
     * The cache clear runs before the copy is made, so it cannot remove the new file. The copy's
     * path becomes fileUri, and the upload starts at once.
     */
    private fun saveDoc(data:Uri) {

        FileUtils.clearFromCache(this)
        val tempFile = FileUtils.createTempFileFromUri(this, data)
        fileUri = Uri.fromFile(File(tempFile!!.path))


        getUploadReceiptsDocument()
    }

    /**
     * The flag is set before the request, so the next back tap goes back to the list instead of
     * finishing, whether or not the document loads.
     */
    override fun onClickViewDocument(movementReceiptId: String) {
        isShowFile = true
        getSelectAndShowReceiptsDocument(movementReceiptId)
    }

    override fun onclickDeleteDocument(movementReceiptId: String) {
        getDeleteReceiptsDocument(movementReceiptId)
    }


    /**
     * Turns on JavaScript and DOM storage, plus wide viewport and overview mode so the page is
     * scaled to the view's width. It exposes JavaScriptInterface to page script as "Android" and
     * loads the URL. The client set afterwards swaps the list frames for the web view frame when
     * the page finishes loading or when an error is reported.
     */
    internal fun configureWebView(url:String) {
        binding.frameLoading.visibility = View.VISIBLE

            val mAppInterface: WebAppInterface = WebAppInterface(this)
            mAppInterface.mContext = this
            val mapp = JavaScriptInterface(this)
            val webSettings: WebSettings =  binding.webviewDepositPendingDocument!!.getSettings()
            webSettings.setBuiltInZoomControls(false)

            webSettings.setJavaScriptEnabled(true)
            webSettings.setDomStorageEnabled(true)
            webSettings.setUseWideViewPort(true)
            webSettings.setLoadWithOverviewMode(true)
            binding.webviewDepositPendingDocument!!.addJavascriptInterface(mapp, "Android")

        binding.webviewDepositPendingDocument!!.setWebViewClient(WebViewClient())
        binding.webviewDepositPendingDocument!!.loadUrl(url)

        binding.webviewDepositPendingDocument!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url : String ) {

                binding.frameLoading.visibility = View.GONE
                binding.frameData.visibility = View.GONE
                binding.frameMain.visibility = View.VISIBLE
                binding.frameWebview.visibility = View.VISIBLE

            }
            // WebView calls this for any failing request, including subresources. Both callbacks
            // end in the same state, so the web view frame is shown even after an error.
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)


                Log.e( "error webview", "request: " + request.toString())
                Log.e( "error webview", "error: " + error.toString())
                binding.frameLoading.visibility = View.GONE
                binding.frameData.visibility = View.GONE
                binding.frameMain.visibility = View.VISIBLE
                binding.frameWebview.visibility = View.VISIBLE


            }
        }

    }


    /**
     * A plain substring test in this order, so a URL containing both ".pdf" and ".png" counts as
     * "pdf".
     */
    fun getFileTypeFromUrl(url: String): String {
        return when {
            url.contains(".pdf", ignoreCase = true) -> "pdf"
            url.contains(".jpg", ignoreCase = true) ||
                    url.contains(".jpeg", ignoreCase = true) ||
                    url.contains(".png", ignoreCase = true) -> "image"
            else -> "unknown"
        }
    }

    class WebAppInterface(var mContext: Context) {
        var data: String? = null
        @JavascriptInterface
        fun sendData(pdf: String) {
            data = pdf
        }
    }

     /**
      * An inner class, so it holds a reference to this activity. Page script reaches it as
      * Android.getFromAndroid, which logs its argument and always returns an empty string.
      */
     inner class JavaScriptInterface(c: Context) {
        var context : Context
        init {
            context = c
        }
        @JavascriptInterface
        fun getFromAndroid(data: String): String {
            Log.e( "data", "data: " + data)
            return ""
        }
    }
    /**
     * Downloads the bytes at url without the auth header. The file name then gets ".pdf" added
     * again by getFilePath: "document_<uuid>.pdf" is written as "document_<uuid>.pdf.pdf" in
     * Downloads.
     */
    internal fun getDownloadFile(url: String) {

        binding.frameLoading.visibility = View.VISIBLE
        getCachedAuthenticationHeader { auth_header ->
            callAPI(
                context = this,
                call = NetworkManager.PROFILE_PRODUCTS.getDownloadPdfDepositReceiptsDocument(
                    url
                ),
                onSuccess = { it: ResponseBody? ->
                    binding.frameLoading.visibility = View.GONE
                    if(it!=null) {
                        // A random UUID gives every download its own name, so earlier files are
                        // not overwritten.
                        var randomUUID = UUID.randomUUID().toString()
                        var filename = "document_" + randomUUID + ".pdf"
                        generatePDFFromBase64(responseBodyToBase64(it),filename)
                             }
                },
                onError = {
                    binding.frameLoading.visibility = View.GONE
                },
            )
        }
    }

    /**
     * bytes() reads the whole body into memory. NO_WRAP keeps the Base64 text on one line, and
     * generatePDFFromBase64 decodes it back to the same bytes.
     */
    fun responseBodyToBase64(responseBody: ResponseBody): String {
        val bytes = responseBody.bytes() // <- Esto cierra el stream
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }


    /**
     * Inserts a Downloads entry through MediaStore with a name, MIME type and relative path, then
     * writes the decoded bytes into it. MediaStore.Downloads and RELATIVE_PATH exist from API 29
     * on.
     */
    @Throws(IOException::class)
    fun savePdfToDownloads(context: Context, base64Pdf: String, fileName: String) {
        val resolver = context.contentResolver

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }

        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

        if (uri != null) {
            // use returns the block's Unit, so saved is non-null exactly when openOutputStream
            // returned a stream.
            val saved = resolver.openOutputStream(uri)?.use { outputStream ->
                outputStream.write(Base64.decode(base64Pdf, Base64.DEFAULT))
                outputStream.flush()
                Log.e("guardado", "guardado")
            }
            if (saved != null) {
                return
            }
        }
        // Reached when either the insert or the stream open returns null.
        Toast.makeText(context, "No se pudo guardar el archivo", Toast.LENGTH_SHORT).show()
    }

    /**
     * The same name always maps to the same path, which is why writing and opening both go through
     * this method. The Downloads directory is created if it is missing.
     */
    private fun getFilePath(filename: String): String {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        return dir.absolutePath + "/" + filename + ".pdf"
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before STARTED. A non-null output stream is checked before the file is handed
     * to openFile.
     */
    private val createFileResults =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result != null) {
                val contentUri = result?.data?.data
                if (contentUri != null && contentResolver.openOutputStream(contentUri) != null) {
                    openFile(contentUri)
                }
            }
        }

    /**
     * Asks the system to create a new PDF document with the suggested title fileName plus ".pdf".
     * The chosen Uri comes back to createFileResults.
     */
    private fun createFile(fileName: String) {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/pdf"
            putExtra(Intent.EXTRA_TITLE, fileName + ".pdf")
        }
        createFileResults.launch(intent)
    }

    /**
     * Shows a chooser for viewing the PDF. If no app can handle it, the exception is logged and
     * nothing else happens.
     */
    private fun openFile(contentUri: Uri) {
        val myIntent = Intent(Intent.ACTION_VIEW)
        myIntent.setDataAndType(contentUri, "application/pdf")
        myIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        myIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        var chooser = Intent.createChooser(myIntent, "Open File")
        try {
            startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            // no suitable app found
            Log.e(FSettings.TAG, e.message, e)
        }

    }

    /**
     * Decodes base 64 PDF data, writes it to the downloads folder
     * and opens the resulting file.
     */

    internal fun generatePDFFromBase64(base64: String, fileName: String) {
        try {
            // Uses DEFAULT flags, which also decode the NO_WRAP text made by responseBodyToBase64.
            val pdfBytes = Base64.decode(base64, Base64.DEFAULT)
            val pdfFile  = FileOutputStream(getFilePath(fileName))
            pdfFile.write(pdfBytes)
            pdfFile.flush()
            pdfFile.close()

            // opens the generated pdf file
            openDownloadedPDF(fileName)
        } catch (e: IOException) {
            Log.e("TAG", "Faild to generate pdf from base64: " + e.localizedMessage)
        }
    }

    private fun openDownloadedPDF(fileName: String) {
        val file = File(getFilePath(fileName))
        if (file.exists()) {
            val path: Uri

            path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // generated file is accessed using FileProvider
                FileProvider.getUriForFile(this, "com.oragconsulting.safecompany.file.provider", file)
            } else {
                // generated file is accessed using using file://<path>
                Uri.fromFile(file)
            }


            val pdfIntent = Intent(Intent.ACTION_VIEW)
            pdfIntent.setDataAndType(path, "application/pdf")
            // The read grant lets the chosen viewer open the content Uri. NO_HISTORY keeps the
            // viewer out of the back stack once the user leaves it.
            pdfIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
            val chooser = Intent.createChooser(pdfIntent, "Open with")
            try {
                startActivity(chooser)
            } catch (e: ActivityNotFoundException) {
                Log.e("TAG", "Failed to open PDF  " + e.localizedMessage)
            }
        }
    }


}
