/*
 * Collects a bank account's IBAN (or CLABE when the stored user's country of residence code is
 * "MX"), a holder name and one supporting image or PDF of at most 1 MB, then posts them as a
 * multipart form to the profile banks API. Field listeners feed isFormReady. It opens the document
 * upload button once the server has accepted the IBAN and a holder name is present, and it enables
 * the add button only when a document is also uploaded. Picker results pass a size check, then
 * saveDoc keeps them in tempUri and hands them to the document view. Its onUpload and
 * onRemoveClicked callbacks toggle uploadActive, and a successful add returns RESULT_OK and
 * finishes.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.JsonObject
import com.master.permissionhelper.PermissionHelper
import com.garvira.core.afterTextChanged
import com.garvira.core.clearEditText
import com.garvira.core.colorStatusBar
import com.garvira.core.showDialog
import com.garvira.core.showEditTextErrors
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.ABankAccountAddBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.kyc.FConfirmImage
import com.garvira.gazoo.ui.main.components.ConfirmationDialog
import com.garvira.gazoo.utils.FileUtils
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.widgets.BankDocumentView
import com.garvira.gazoo.widgets.StepBar
import okhttp3.MultipartBody
import org.jetbrains.anko.toast
import java.io.File

class ABankAccountAdd : BaseActivity(), StepBar.OnStepBarInteractionListener,
    BankDocumentView.OnDocumentSideInteractionListener, ConfirmationDialog.OnConfirmationDialogListener {
    /**
     * Uri of the last document that passed the size check; it is set only in saveDoc, and the add
     * button handler reads it with a non-null assertion.
     */
    private var tempUri: Uri? = null
    private lateinit var alertdialogSelectFile: AlertDialog
    override fun internetLayoutToShow() = binding.container.id
    private var permissionHelper: PermissionHelper? = null
    /**
     * True only after checkIban succeeded for the current field text; every edit of the IBAN field
     * resets it to false.
     */
    var isValidIbanField: Boolean = false
    lateinit var mUser: UserSession
    /**
     * Chooses the CLABE hint and error text instead of the IBAN ones; stays false when no stored
     * user is returned.
     */
    var hasMexicanCurrency: Boolean = false
    /**
     * Set by onUpload and cleared by onRemoveClicked; isFormReady lets the add button be enabled
     * only while it is true.
     */
    private var uploadActive: Boolean = false
    private lateinit var photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var pdfPickerLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Its handler accepts only a RESULT_OK result that carries a data Uri, then applies the same
     * permission, size and saveDoc steps as the other two pickers.
     */
    private lateinit var pickMediaLauncher: ActivityResultLauncher<Intent>
    lateinit var binding: ABankAccountAddBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ABankAccountAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Log.e("ABankAccountAdd", "ABankAccountAdd")
        colorStatusBar(this, binding.root, com.garvira.gazoo.R.color.colorWhiteTwo)
        // Launchers are registered before the activity reaches STARTED, which the Activity Result
        // API requires.
        register()
        // mUser is lateinit and assigned only here, so the IBAN check and the add call both depend
        // on a stored user being present.
        getUserPref()?.let {
            hasMexicanCurrency = it.countryOfResidence.countryCode == "MX"
            mUser = it
        }
        if (hasMexicanCurrency) {
            binding.bankAccountIban.hint = getStringCustom(com.garvira.gazoo.R.string.banking_details_placeholders_clabe)
        } else {
            binding.bankAccountIban.hint = getStringCustom(com.garvira.gazoo.R.string.banking_details_placeholders_iban)
        }

        binding.stepsBar.configView(false, getStringCustom(com.garvira.gazoo.R.string.top_bar_add_bank_account), true, this)

        setListeners()
    }

    private fun setListeners() {
        // The IBAN is checked on the server when focus moves into the holder name field, not on
        // each keystroke, and a blank IBAN skips the call. Success marks it valid and shows a
        // check icon. Failure shows the CLABE or IBAN error depending on the country. Both paths
        // end in isFormReady so the buttons follow the new state.
        binding.bankAccountName.setOnFocusChangeListener { view, b ->
            if (b && binding.bankAccountIban.text?.isBlank() == false) {
                getCachedAuthenticationHeader {
                    val map = JsonObject()
                    map.addProperty("iban", binding.bankAccountIban.text.toString())
                    callAPI(
                        NetworkManager.PROFILE_BANKS.checkIban(it, mUser.cvl, map),
                        onSuccess = {
                            isValidIbanField = true
                            binding.bankAccountIban.clearEditText(binding.errorIban, true)
                            binding.bankAccountIban.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.garvira.gazoo.R.drawable.ic_check, 0)
                            isFormReady()
                        },
                        onError = {
                            isValidIbanField = false
                            if (hasMexicanCurrency) {
                                binding.bankAccountIban.showEditTextErrors(
                                    binding.errorIban,
                                    this,
                                    com.garvira.gazoo.R.drawable.ic_error,
                                    com.garvira.gazoo.R.color.colorDarkCoral,
                                    getStringCustom(com.garvira.gazoo.R.string.banking_details_messages_errors_invalid_clabe)
                                )
                            } else {
                                binding.bankAccountIban.showEditTextErrors(
                                    binding.errorIban,
                                    this,
                                    com.garvira.gazoo.R.drawable.ic_error,
                                    com.garvira.gazoo.R.color.colorDarkCoral,
                                    getStringCustom(com.garvira.gazoo.R.string.banking_details_messages_errors_invalid_iban_code)
                                )
                            }
                            isFormReady()
                        }
                    )
                }
            }
        }
        // Each holder name change passes a non-empty rule and its error text to isFieldsReady,
        // then re-evaluates the buttons.
        binding.bankAccountName.afterTextChanged {
            binding.bankAccountName.isFieldsReady({ it.isNotEmpty() }, getStringCustom(com.garvira.gazoo.R.string.error_text_lenght), binding.errorAccountHolder, true)
            isFormReady()
        }

        // The upload button opens the image-or-PDF chooser dialog rather than a picker directly.
        binding.documentBankView.setUploadButtonClickListener {
            alertDialogNoMoreRequests()
        }
        binding.addBankAccount.setOnClickListener {
            // The button is disabled before the request so repeated taps cannot send more
            // requests; onError re-enables it. The empty profileProductId is only forwarded to the
            // already-exists dialog.
            binding.addBankAccount.isEnabled = false
            callAddBankAccount(binding.bankAccountIban.text.toString(), binding.bankAccountName.text.toString(), tempUri!!, "")
        }

        // Any edit drops a previous successful check and its icon, so the form cannot stay ready
        // with text the server has not verified.
        binding.bankAccountIban.afterTextChanged {
            isValidIbanField = false
            binding.bankAccountIban.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            isFormReady()
        }
    }

    /**
     * "image" launches the system photo picker limited to images and "pdf" opens the document
     * picker for application/pdf; any other string does nothing.
     */
    fun pickFile(type: String) {
        if (type == "image") {
            initIntentImages()
        } else if (type == "pdf") {
            initIntentIPDF()
        }
    }

    /**
     * A new dialog is built on each call and replaces alertdialogSelectFile. Every option
     * dismisses it first, so the picker opens with no dialog behind it.
     */
    private fun alertDialogNoMoreRequests() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(com.garvira.gazoo.R.layout.alertdialog_select_file, null)
        dialogBuilder.setView(dialogView)
        val imageClick: LinearLayout = dialogView.findViewById(com.garvira.gazoo.R.id.layoutButtonImage)
        val docuumentClick: LinearLayout = dialogView.findViewById(com.garvira.gazoo.R.id.layoutButtonDocument)
        val cancelClick: LinearLayout = dialogView.findViewById(com.garvira.gazoo.R.id.layoutButtonCancel)
        alertdialogSelectFile = dialogBuilder.create()
        // The transparent window background lets the inflated layout supply the dialog's visible
        // shape.
        alertdialogSelectFile.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertdialogSelectFile.setCancelable(true)
        alertdialogSelectFile.show()
        imageClick.setOnClickListener {
            alertdialogSelectFile.dismiss()
            pickFile("image")
        }
        docuumentClick.setOnClickListener {
            alertdialogSelectFile.dismiss()
            pickFile("pdf")
        }
        cancelClick.setOnClickListener {
            alertdialogSelectFile.dismiss()
        }
    }

    /**
     * Example: verified IBAN, non-empty name and no document gives an active upload button but a
     * disabled add button; after onUpload sets uploadActive, the next call enables add. An
     * unverified IBAN or empty name turns both off whatever the upload state.
     */
    fun isFormReady() {
        Log.e("isFormReady", "ABankAccountAdd")
        if (isValidIbanField && binding.bankAccountName.text.toString().isNotEmpty()) {
            binding.documentBankView.activateUploadButton()
            binding.addBankAccount.isEnabled = uploadActive
        } else {
            binding.documentBankView.inactivateUploadButton()
            binding.addBankAccount.isEnabled = false
        }
    }

    /**
     * Only delegates to super; picker results arrive through the registered launchers instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Add new bank account
     *
     * @param accountIBAN      Account identification number
     * @param accountHolder    Account holder name
     * @param documentUri      Uri of the selected bank document
     * @param profileProductId Passed on to the confirmation dialog
     */
    private fun callAddBankAccount(accountIBAN: String, accountHolder: String, documentUri: Uri, profileProductId: String) {
        showLoading()
        // The picked content is copied to a temp file through FileUtils, and a file Uri for that
        // copy is what createPartFromFile turns into the "document" part.
        val file = FileUtils.createTempFileFromUri(this, documentUri)!!
        val filePath = file.path
        val fileUri = Uri.fromFile(File(filePath))
        getCachedAuthenticationHeader {
            // The form sends the fields "iban" and "holder" plus the document part, authenticated
            // with the cached header and the user's cvl.
            callAPI(
                NetworkManager.PROFILE_BANKS.addBeneficiaryBank(
                    it,
                    mUser.cvl,
                    MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("iban", accountIBAN)
                        .addFormDataPart("holder", accountHolder)
                        .addPart(FileUtils.createPartFromFile(fileUri, "document")).build()
                ),
                onSuccess = { response ->
                    hideLoading()
                    if (response?.data != null) {
                        // The screen closes only when the response carries data; otherwise the
                        // loading is hidden and the user stays on the form.
                        setResult(RESULT_OK)
                        finish()
                    }
                },
                onError = {
                    hideLoading()
                    binding.addBankAccount.isEnabled = true
                    if (it == "ALREADY_EXISTS") {
                        showDialog(
                            ConfirmationDialog.newInstance(
                                getStringCustom(com.garvira.gazoo.R.string.beneficiaryBank_ALREADY_EXISTS),
                                getStringCustom(com.garvira.gazoo.R.string.global_ok),
                                null,
                                this,
                                profileProductId
                            ), ConfirmationDialog.TAG
                        )
                    }
                    toast(com.garvira.gazoo.R.string.global_generic_error_message)
                }
            )
        }
    }

    /**
     * Finishes without calling setResult, so the caller receives the default RESULT_CANCELED.
     */
    override fun onCancelProgress() {
        finish()
    }

    /**
     * Enables the add button directly, without checking the IBAN or name. The next isFormReady
     * call applies those conditions again.
     */
    override fun onUpload() {
        uploadActive = true
        binding.addBankAccount.isEnabled = true
    }

    /**
     * Removing the document clears the flag and disables adding until another document is
     * uploaded.
     */
    override fun onRemoveClicked() {
        uploadActive = false
        binding.addBankAccount.isEnabled = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are passed on so the helper, when one is set, can handle its own permission
        // requests.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Confirming the already-exists dialog takes no action; the user stays on the form to change
     * the data.
     */
    override fun onConfirmed(profileProductId: String) {
    }

    override fun onStepBack() {
    }


    /**
     * Clears the FileUtils cache, stores the new Uri and, if an FConfirmImage fragment is found,
     * pops the back stack at once. It then shows the Uri's last path segment as the document name,
     * or an empty string when there is none. Finally it passes this activity to addDocument.
     */
    private fun saveDoc(data: Uri) {
        FileUtils.clearFromCache(this)
        tempUri = data
        if (supportFragmentManager.findFragmentByTag(FConfirmImage.TAG) != null) {
            supportFragmentManager.popBackStackImmediate()
        }
        binding.documentBankView.setDocumentText(tempUri?.lastPathSegment ?: "")
        binding.documentBankView.addDocument(this)
    }


    private fun register() {
        // Photo Picker
        photoPickerLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
                if (uri != null) {
                    try {
                        // A persistable read grant keeps the Uri readable after this callback.
                        // When the provider offers no such grant the call throws
                        // SecurityException, the catch prints it, and the pick is dropped without
                        // a message.
                        contentResolver.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        val getDataStream = contentResolver.openInputStream(uri)
                        // The size check opens its own stream. An oversized file only shows a
                        // toast, and tempUri keeps its earlier value.
                        if (isFileSizeValid(uri)) {
                            saveDoc(uri)
                            getDataStream?.close()
                        } else {
                            Toast.makeText(this, getString(com.garvira.gazoo.R.string.global_select_option_big_size), Toast.LENGTH_SHORT).show()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        // PDF Picker
        pdfPickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri != null) {
                try {
                    contentResolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    val getFile = contentResolver.openInputStream(uri)
                    if (isFileSizeValid(uri)) {
                        getFile?.close()
                        saveDoc(uri)
                    } else {
                        Toast.makeText(this, getString(com.garvira.gazoo.R.string.global_select_option_big_size), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        pickMediaLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                data?.data?.let { uri: Uri ->
                    try {
                        contentResolver.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )

                        val getDataStream = contentResolver.openInputStream(uri)

                        if (isFileSizeValid(uri)) {
                            getDataStream?.close()
                            saveDoc(uri)
                        } else {
                            Toast.makeText(this, getString(com.garvira.gazoo.R.string.global_select_option_big_size), Toast.LENGTH_SHORT).show()
                        }

                        getDataStream?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    private fun initIntentIPDF() {
        pdfPickerLauncher.launch(arrayOf("application/pdf"))
    }

    private fun initIntentImages() {
        photoPickerLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    private fun isFileSizeValid(uri: Uri): Boolean {
        // A provider that returns no stream counts as invalid, so the caller shows the too-big
        // toast.
        val stream = contentResolver.openInputStream(uri) ?: return false
        var sizeInBytes = 0L
        val buffer = ByteArray(8192)
        // Reading stops as soon as the count passes the limit, so a large file is never read in
        // full. Example with full 8192-byte reads: after 128 reads the count is exactly 1,048,576
        // and the loop goes on. The 129th read makes it 1,056,768, the loop ends and a 3 MB file
        // is rejected.
        while (sizeInBytes <= 1 * 1024 * 1024) {
            val read = stream.read(buffer)
            if (read < 0) break
            sizeInBytes += read
        }
        stream.close()
        // The limit is 1 * 1024 * 1024 = 1,048,576 bytes, so a file of exactly 1 MB passes and one
        // byte more is rejected. The size comes from reading the stream until it ends or passes
        // the limit, not from a file-size query.
        return sizeInBytes <= 1 * 1024 * 1024 // 1 MB
    }
}
