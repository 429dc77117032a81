/*
 * A fragment that collects a bank account number (IBAN, or CLABE when the user's country of
 * residence code is "MX"), a holder name and a supporting image or PDF, then posts them as a
 * multipart form to add a beneficiary bank. The number is checked remotely when the holder-name
 * field gains focus. That result, together with a non-empty name, lets isFormReady enable the
 * document upload button. A picked file reaches saveDoc through one of three launchers created in
 * register(), and onUpload/onRemoveClicked switch the add button via uploadActive. After a
 * successful add, the fragment opens the withdraw step when an amount was passed in, and a
 * pending-verification screen otherwise.
 */
package com.garvira.gazoo.ui.main.managefunds.withdraw

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.appcompat.app.AlertDialog
import com.master.permissionhelper.PermissionHelper
import com.garvira.core.afterTextChanged
import com.garvira.core.clearEditText
import com.garvira.core.showDialog
import com.garvira.core.showEditTextErrors
import com.garvira.core.showFragment
import com.garvira.core.utils.Permission
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Withdraw
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.profile.bank.BeneficiaryBankResponse
import com.garvira.gazoo.databinding.FBankAccountBinding
import com.garvira.gazoo.ui.kyc.FConfirmImage
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.ConfirmationDialog
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.FileUtils
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.widgets.BankDocumentView
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import org.jetbrains.anko.toast
import java.math.BigDecimal

/**
 * Acts as the listener for its own BankDocumentView (upload/remove callbacks) and for the
 * ConfirmationDialog shown when the account already exists.
 */
class FBankAccountAdd : BaseMainFragment(), BankDocumentView.OnDocumentSideInteractionListener,
    ConfirmationDialog.OnConfirmationDialogListener {

    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    private lateinit var binding: FBankAccountBinding
    /**
     * Assigned in onAttach, which throws unless the host context implements
     * OnMainInteractionListener.
     */
    private lateinit var listener: OnMainInteractionListener
    /**
     * Chooses between CLABE and IBAN wording for the hint and the validation error message.
     */
    private var hasMexicanCurrency = false

    /**
     * Changed only by the checkIban callbacks: true on success, false on error. Editing the number
     * afterwards clears the error view but does not reset this flag.
     */
    private var isValidIbanField = false

    /**
     * Parsed from the "arg_withdraw_amount" argument. When null, the header shows the settings
     * title and a successful add leads to FPendingBank instead of FWithdrawAccount.
     */
    private var mWithdrawAmount: BigDecimal? = null
    /**
     * URI of the chosen document, set only in saveDoc. The add button handler unwraps it with !!,
     * so it must be set before that button is tapped.
     */
    private var tempUri: Uri? = null
    /**
     * Set by onUpload and cleared by onRemoveClicked. isFormReady enables the add button only
     * while this is true.
     */
    private var uploadActive = false;

    /**
     * All three launchers are assigned in register(), which onViewCreated calls before any picker
     * can be opened.
     */
    private lateinit var photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var pdfPickerLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var pickMediaLauncher: ActivityResultLauncher<Intent>
    /**
     * Stays null until setupPermissionsHelper runs. While it is null, the ?. call in
     * onRequestPermissionsResult skips forwarding.
     */
    private var permissionHelper: PermissionHelper? = null

    companion object {
        val TAG: String = javaClass.canonicalName as String

        private const val ARG_PROFILE_PRODUCT_ID = "arg_profile_product_id"

        /**
         * The amount travels as its BigDecimal string and is parsed back in onViewCreated, so the
         * scale survives. For example, 150.50 becomes "150.50" and then BigDecimal("150.50"). A
         * null amount leaves the key absent.
         */
        fun newInstance(
            withdrawAmount: BigDecimal?,
            profileProductId: String
        ): FBankAccountAdd = FBankAccountAdd().apply {
            arguments = Bundle().apply {
                withdrawAmount?.let {
                    putString("arg_withdraw_amount", it.toString())
                }
                putString(ARG_PROFILE_PRODUCT_ID, profileProductId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the container argument
        // is not used.
        binding = FBankAccountBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.showBottomNavigation(false)
        Log.e("FBankAccountAdd", "FBankAccountAdd")
        // Registration happens in onViewCreated, which runs before the fragment is started, as
        // registerForActivityResult requires.
        register()

        hasMexicanCurrency = listener.getCurrentUser().countryOfResidence.countryCode == "MX"

        // The same field accepts either a CLABE or an IBAN; only the hint text changes.
        binding.bankAccountIban.hint = if (hasMexicanCurrency)
            getStringCustom(R.string.banking_details_placeholders_clabe)
        else
            getStringCustom(
                R.string.banking_details_placeholders_iban
            )

        // A malformed amount string would make the BigDecimal constructor throw
        // NumberFormatException here.
        arguments?.getString("arg_withdraw_amount")?.let {
            mWithdrawAmount = BigDecimal(it)
        }

        if (mWithdrawAmount != null) {
            listener.configHeader(
                showBackButton = true,
                title = getStringCustom(R.string.top_bar_add_bank_account),
                rightButton = MainHeader.RightButton.NONE,
                headerColor = MainHeader.HeaderColor.WHITE
            )
        } else {
            listener.configHeader(
                showBackButton = true,
                title = getStringCustom(R.string.settings_banking_details),
                rightButton = MainHeader.RightButton.NONE,
                headerColor = MainHeader.HeaderColor.WHITE
            )
        }

        // Clears any shown error on each edit but does not re-run the remote check.
        binding.bankAccountIban.afterTextChanged {
            binding.bankAccountIban.clearEditText(binding.vErrorIban, true)

        }
        // The remote number check fires only when the holder-name field gains focus and the number
        // field is not blank. Losing focus does nothing.
        binding.bankAccountName.setOnFocusChangeListener { view, b ->
            if (b) {
                if (!binding.bankAccountIban.text.isNullOrBlank()) {

                    getCachedAuthenticationHeader { header ->
                        val jsonObject = JsonObject().apply {
                            // The number is sent under the "iban" key whether it is an IBAN or a
                            // CLABE.
                            addProperty(
                                "iban",
                                binding.bankAccountIban.text.toString()
                            )
                        }

                        callAPI(
                            this,
                            NetworkManager.PROFILE_BANKS.checkIban(
                                header,
                                listener.getCurrentUser().cvl,
                                jsonObject
                            ),
                            {

                                // On success, marks the number valid, clears the error view and
                                // shows a check icon at the field's end.
                                isValidIbanField = true
                                binding.bankAccountIban.clearEditText(binding.vErrorIban, true)
                                binding.bankAccountIban.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0)

                                isFormReady()
                            },
                            { error ->
                                isValidIbanField = false
                                // Any error from checkIban is shown as an invalid-format message,
                                // worded for CLABE or for IBAN.
                                if (hasMexicanCurrency)
                                    binding.bankAccountIban.showEditTextErrors(
                                        binding.vErrorIban,
                                        requireContext(),
                                        R.drawable.ic_error,
                                        R.color.colorDarkCoral,
                                        getStringCustom(
                                            R.string.banking_details_messages_errors_invalid_clabe
                                        )
                                    )
                                else
                                    binding.bankAccountIban.showEditTextErrors(
                                        binding.vErrorIban,
                                        requireContext(),
                                        R.drawable.ic_error,
                                        R.color.colorDarkCoral,
                                        getStringCustom(R.string.banking_details_messages_errors_invalid_iban_code)
                                    )

                                isFormReady()
                            })
                    }


                }
            }
        }
        // The upload button opens the image/PDF chooser; isFormReady decides whether that button
        // is active.
        binding.documentBankView.setUploadButtonClickListener { dialogSelectDocument() }
        binding.bankAccountName.afterTextChanged {
            binding.bankAccountName.isFieldsReady(
                { it.isNotEmpty() },
                getStringCustom(R.string.error_text_lenght),
                binding.vErrorAccountHolder,
                true
            )
            // Re-evaluates the form on every name edit, so emptying the name deactivates the
            // upload and add buttons.
            isFormReady()
        }

        binding.addBankAccountBtn.setOnClickListener {
            // Disabled as soon as it is tapped. The callbacks in callAddBankAccount turn it back
            // on, except when a successful response carries no data. If the product id argument is
            // missing, nothing is sent and the button stays disabled.
            binding.addBankAccountBtn.isEnabled = false
            arguments?.getString(ARG_PROFILE_PRODUCT_ID)?.let {
                callAddBankAccount(
                    binding.bankAccountIban.text.toString(),
                    binding.bankAccountName.text.toString(),
                    tempUri!!,
                    it
                )
            }
        }
    }

    /**
     * Example: a valid number and the name "Ana" with no document yet activates the upload button,
     * but the add button stays disabled because uploadActive is false. Clearing the name disables
     * both buttons.
     */
    private fun isFormReady(){

        if(isValidIbanField && binding.bankAccountName.text.toString().isNotEmpty()){

            binding.documentBankView.activateUploadButton()
            binding.addBankAccountBtn.isEnabled = uploadActive

        }else{
            binding.documentBankView.inactivateUploadButton()
            binding.addBankAccountBtn.isEnabled = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A RESULT_OK with request code 4001 reopens the image picker. The launchers registered in
        // register() deliver their results through their own callbacks instead.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                4001 -> initIntentImages()
            }
        }
    }

    private fun callAddBankAccount(
        accountIBAN: String,
        accountHolder: String,
        documentUri: Uri,
        profileProductId: String
    ) {
        // All network work runs inside the cached-header callback, so the file lookup and request
        // happen only once a header is available.
        getCachedAuthenticationHeader { authHeader ->

            val file = FileUtils.getPathOfFile(requireContext(), documentUri) ?: run {
                binding.addBankAccountBtn.isEnabled = true
                requireContext().toast(R.string.global_generic_error_message)
                return@getCachedAuthenticationHeader
            }

            // Form fields are "iban" and "holder", plus the file part named "document".
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    "iban",
                    accountIBAN
                ).addFormDataPart(
                    "holder",
                    accountHolder
                ).addPart(
                    FileUtils.createPartFromFile(
                        file,
                        "document"
                    )
                )
                .build()
            callAPI(
                this,
                NetworkManager.PROFILE_BANKS.addBeneficiaryBank(
                    authHeader,
                    listener.getCurrentUser().cvl,
                    body
                ) ,
                {response: BeneficiaryBankResponse? ->
                    // Bank account added: with a withdraw amount, continue to the withdraw step;
                    // otherwise show the pending verification screen.
                    val beneficiary = response?.data ?: return@callAPI
                    // Analytics is logged only when the response contains data.
                    listener.logActionSuccess(
                        AnalyticsEvent.ActionName.ADD_BANK_ACCOUNT,
                        AnalyticsEvent.EventContext.BANK_ACCOUNT
                    )
                    binding.addBankAccountBtn.isEnabled = true
                    // With an amount, a Withdraw is built from the returned beneficiary's id, cvl,
                    // iban and holder and FWithdrawAccount is shown. Without one, FPendingBank is
                    // shown with the trailing false argument.
                    mWithdrawAmount?.let { withdrawAmount ->
                        val withdraw =
                            Withdraw(
                                beneficiary.id,
                                beneficiary.cvl,
                                withdrawAmount,
                                beneficiary.iban,
                                beneficiary.holder)
                        showFragment(
                            FWithdrawAccount.newInstance(
                                withdraw, profileProductId
                            ),
                            R.id.frame,
                            FWithdrawAccount.TAG
                        )
                    } ?: showFragment(FPendingBank.newInstance(), R.id.frame, FPendingBank.TAG, false)
                },
                {error: String? ->
                    binding.addBankAccountBtn.isEnabled = true

                    // For "ALREADY_EXISTS", a confirmation dialog is shown with the product id;
                    // its confirmation reaches onConfirmed.
                    if (error == "ALREADY_EXISTS") {
                        showDialog(
                            ConfirmationDialog.newInstance(
                                getStringCustom(R.string.beneficiaryBank_ALREADY_EXISTS),
                                getStringCustom(R.string.global_ok),
                                null,
                                this,
                                profileProductId
                            ),
                            ConfirmationDialog.TAG
                        )
                    }
                    // This generic toast appears for every error, including the "ALREADY_EXISTS"
                    // case that also shows the dialog.
                    requireContext().toast(R.string.global_generic_error_message)
                })
        }
    }

    // -------------------------------------------------------------------------------------
    // OnDocumentSideInteractionListener callbacks
    // -------------------------------------------------------------------------------------
    override fun onUpload() {
        // Called by BankDocumentView once a document is attached. It enables the add button
        // directly, without checking the number or the name again.
        uploadActive = true;
        binding.addBankAccountBtn.isEnabled = true;
    }

    @SuppressLint("InflateParams")
    private fun dialogSelectDocument() {
        // Index 0 opens the image picker and index 1 the PDF picker. Cancelling the dialog picks
        // nothing.
        AlertDialog.Builder(requireActivity())
            .setTitle(getString(R.string.selectPlaceholder))
            .setCancelable(true)
            .setItems(
                arrayOf(
                    "Imagen",
                    "PDF")
            ) { _, which ->
                when (which) {
                    0 -> {
                        // "Imagen" option selected
                        pickFile("image")
                    }

                    1 -> {
                        pickFile("pdf")
                    }
                }
            }
            .show()
    }

    /**
     * Type strings other than "image" and "pdf" are ignored.
     */
    fun pickFile(type: String) {
        if (type == "image") {
            initIntentImages()
        } else if (type == "pdf") {
            initIntentIPDF()
        }
    }

    private fun initIntentImages() {
        val mimeTypes = arrayOf("image/*", "application/pdf")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            photoPickerLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
        } else {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, intent.type)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            pickMediaLauncher.launch(intent)
        }
    }

    private fun initIntentIPDF() {
        val mimeTypes = arrayOf("image/*", "application/pdf")
        // On API 33 and above, the document picker is limited to "application/pdf". Below that, it
        // launches the same open-any-file intent as the image path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pdfPickerLauncher.launch(arrayOf("application/pdf"))
        } else {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, intent.type)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            pickMediaLauncher.launch(intent)
        }
    }

    /**
     * Called when the document is removed from BankDocumentView. It disables the add button until
     * another upload happens.
     */
    override fun onRemoveClicked() {
        uploadActive = false;
        binding.addBankAccountBtn.isEnabled = false;
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets PermissionHelper match the result against the request it made.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Requests the permissions by their uniqueName values with request code 9000. On denial, it
     * shows a non-cancelable dialog. When only never-ask-again denials remain, OK opens the app's
     * settings page; otherwise OK just dismisses the dialog.
     */
    private fun setupPermissionsHelper(permissions: Array<Permission>) {
        permissionHelper = PermissionHelper(
            this,
            permissions.map {
                it.uniqueName
            }.toTypedArray(),
            9000
        )
        permissionHelper!!.denied { onlyNeverAskAgain ->
            val builder = AlertDialog.Builder(requireContext())
            builder.setCancelable(false)
            builder.setTitle(getStringCustom(R.string.global_permissions_required))
            builder.setMessage(getStringCustom(R.string.global_permissions_subtitle))
            if (onlyNeverAskAgain) {
                builder.setPositiveButton(
                    "OK"
                ) { dialog, _ ->
                    permissionHelper?.openAppDetailsActivity()
                    dialog.dismiss()
                }
            } else {
                builder.setPositiveButton(
                    "OK"
                ) { dialog, _ -> dialog.dismiss() }
            }
            builder.show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time so that every later use of listener can rely on the host
        // interface.
        if (context !is OnMainInteractionListener) {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
        listener = context
    }

    /**
     * The already-exists dialog needs no further action here, so confirming it does nothing.
     */
    override fun onConfirmed(profileProductId: String) {
    }

    /**
     * Each callback opens and closes an input stream to confirm the URI is readable before calling
     * saveDoc. Any exception is printed and the selection is dropped, so tempUri keeps its
     * previous value.
     */
    private fun register(){
        photoPickerLauncher = registerForActivityResult(PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                try {
                    requireActivity().contentResolver.openInputStream(uri)?.close()
                    saveDoc(uri)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        pdfPickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri != null) {
                try {
                    requireActivity().contentResolver.openInputStream(uri)?.close()
                    saveDoc(uri)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        pickMediaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                val uri = data?.data
                if (uri != null) {
                    try {
                        // The pre-API-33 open-document result takes a persistable read grant. If
                        // that grant cannot be taken, the exception is caught and the document is
                        // not saved.
                        requireActivity().contentResolver.takePersistableUriPermission(
                            uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        requireActivity().contentResolver.openInputStream(uri)?.close()
                        saveDoc(uri)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Clears FileUtils' cache before replacing tempUri. If FConfirmImage is found in the parent
     * fragment manager, the back stack is popped once. The view shows the URI's last path segment,
     * or an empty string when there is none.
     */
    private fun saveDoc(data: Uri?){
        FileUtils.clearFromCache(requireContext())
        tempUri = data
        val fragment = parentFragmentManager.findFragmentByTag(FConfirmImage.TAG)
        if (fragment != null) {
            parentFragmentManager.popBackStackImmediate()
        }

        binding.documentBankView.setDocumentText(tempUri?.lastPathSegment ?: "")
        binding.documentBankView.addDocument(this)
    }

}
