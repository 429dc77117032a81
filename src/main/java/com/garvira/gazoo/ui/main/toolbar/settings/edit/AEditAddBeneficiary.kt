/*
 * Runs a screen that either adds a new beneficiary or edits an existing one, chosen by the state
 * extra read in onCreate. onCreate configures the step bar, then setupViews fills or locks the
 * fields and setListeners wires the continue button and text watchers. Leaving the number field
 * triggers a view-model validation whose result lands in handleValidateNumberResponse, which sets
 * isNumberValid and needsMoreInfo. handleButton combines those flags with the field contents to
 * enable continue, and every watcher recomputes it. A successful add or edit returns RESULT_OK
 * with the alias, while a confirmed delete returns result code 8001.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.garvira.core.colorStatusBar
import com.garvira.core.showDialog
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.responses.BeneficiaryNumberValidationData
import com.garvira.gazoo.data.net.responses.BeneficiaryNumberValidationResponse
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.databinding.AEditAddBeneficiaryBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.main.components.ConfirmationDialog2
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.widgets.StepBar
import org.jetbrains.anko.longToast

/**
 * Implements the step bar listener, so the bar's back and cancel callbacks arrive in onStepBack
 * and onCancelProgress below.
 */
class AEditAddBeneficiary : BaseActivity(), StepBar.OnStepBarInteractionListener {
    /**
     * KEY_STATE holds EXTRA_ADD_STATE or EXTRA_EDIT_STATE, KEY_BENEFICIARY holds the serialized
     * beneficiary for editing, and DATA_ALIAS keys the alias in the result intent.
     */
    companion object {
        const val EXTRA_EDIT_STATE = "edit"
        const val EXTRA_ADD_STATE = "add"
        const val KEY_STATE = "state"
        const val KEY_BENEFICIARY = "beneficiary"
        const val DATA_ALIAS = "alias"
    }

    /**
     * Any value other than EXTRA_ADD_STATE, including an empty or missing one, takes the edit
     * branches throughout the class.
     */
    lateinit var state: String
    lateinit var binding:AEditAddBeneficiaryBinding
    /**
     * Scoped to this activity through ViewModelProvider; it is first created when onCreate assigns
     * it to the binding.
     */
    val viewModel:EditAddBeneficiaryViewModel by lazy {
        ViewModelProvider(
            this
        ).get(EditAddBeneficiaryViewModel::class.java)
    }
    /**
     * Nullable; only its country code is read, to pick the field hints, and a null session falls
     * to the non-MX hints.
     */
    val userSession: UserSession? by lazy {
        getUserPref(this)
    }

    //VERIFY NUMBER
    private var isNumberValid = false
    /**
     * True when the validated number belongs to a non-IBAN user, which makes document id and full
     * name required; the number watcher resets it and isNumberValid to false.
     */
    private var needsMoreInfo = false
    /**
     * Null in add state; in edit state it supplies the prefilled values, the id sent on save and
     * the target of delete.
     */
    private var beneficiaryToEdit: BeneficiaryViewModel? = null


    ///DocumentId
    private val taxNumberPattern = Regex("^[A-Za-z0-9]{13}$")
    private val identificationNumberPattern = Regex("^[A-Za-z0-9]{18}$")
    /**
     * Cleared by the document id watcher and recomputed by handleDocumentId on each continue
     * click.
     */
    private var isDocumentIdValid = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be inflated before any binding field is touched; executePendingBindings
        // pushes the view model into the layout immediately instead of on the next frame.
        binding = DataBindingUtil.setContentView(this, R.layout.a_edit_add_beneficiary)
        binding.viewModel = viewModel
        binding.executePendingBindings()
        this.colorStatusBar(binding.root, R.color.colorWhiteTwo)
        // Falls back to an empty string when the extra is missing, which behaves as edit state.
        state = intent?.extras?.getString(KEY_STATE) ?: ""

        // Casting to a nullable type lets a missing extra yield null rather than throwing.
        beneficiaryToEdit = intent.getSerializableExtra(KEY_BENEFICIARY) as BeneficiaryViewModel?


        if (state == EXTRA_ADD_STATE) {
            // Only the first flag and the header text differ between the add and edit
            // configurations.
            binding.stepBar.configView(false, getStringCustom(R.string.transfer_add_beneficiary_header), true, this)
        } else {
            binding.stepBar.configView(true, getStringCustom(R.string.transfer_edit_beneficiary_header), true, this)
        }
        // setupViews must run before setListeners: the prefilling setText calls would otherwise
        // fire the number watcher, which clears document id and full name and resets the validity
        // flags.
        setupViews()
        setListeners()
    }

    /**
     * In add state it focuses the number field. In edit state with a beneficiary, it locks the
     * number with a lock icon and grey text, shows the delete icon and prefills the fields. For a
     * non-IBAN beneficiary it also shows the extra fields and presets the flags, so continue can
     * enable without revalidating.
     */
    private fun setupViews() {
        if (state == EXTRA_ADD_STATE) {
            binding.etNumber.requestFocus()
            binding.vDisclaimer.setDisclaimerText(
                getStringCustom(
                    R.string.transfer_add_beneficiary_account_number_info
                )
            )

        } else if (beneficiaryToEdit != null) {
            binding.etNumber.isEnabled = false
            binding.etNumber.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_lock
                ), null
            )
            binding.etNumber.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black_50
                )
            )
            binding.stepBar.showDeleteIcon()

            binding.vDisclaimer.setVisibleOrGone(false)
            // The locked number is never revalidated, so it is marked valid up front for
            // handleButton.
            isNumberValid = true
            binding.etNumber.setText(beneficiaryToEdit!!.number)
            binding.etName.setText(beneficiaryToEdit!!.name)
            if (!beneficiaryToEdit!!.isIbanUser) {
                binding.vCurp.setVisibleOrGone(true)
                binding.vFullname.setVisibleOrGone(true)
                binding.etCurp.setText(beneficiaryToEdit!!.documentID)
                binding.etFullname.setText(beneficiaryToEdit!!.fullName)
                binding.tvSuccess.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.grey_adb0ba
                    )
                )
                binding.tvSuccess.text = getStringCustom(
                    R.string.transfer_add_beneficiary_external_clabe_success
                )
                binding.tvSuccess.setVisibleOrGone(true)
                // Both flags are preset, so handleButton's second alternative holds once all four
                // fields are non-empty.
                needsMoreInfo = true
                isDocumentIdValid = true

            }
        }


        // Only the country code "MX" selects the alternative hints; a null session or any other
        // code uses the else branch.
        if (userSession?.countryOfResidence?.countryCode == "MX") {
            binding.vNumber.setHint(
                getStringCustom(
                    R.string.transfer_add_beneficiary_iban_account_number_or_clabe
                )
            )
            binding.vFullname.setHint(
                getStringCustom(
                    R.string.transfer_add_beneficiary_beneficiary_full_name_placeholder_MX
                )
            )
            binding.vCurp.setHint(
                getStringCustom(
                    R.string.transfer_add_beneficiary_beneficiary_rfc_or_curp_placeholder_MX
                )
            )
        } else {
            binding.vNumber.setHint(
                getStringCustom(
                    R.string.transfer_add_beneficiary_iban_account_number
                )
            )
            binding.vFullname.setHint(
                getStringCustom(
                    R.string.transfer_add_beneficiary_beneficiary_full_name_placeholder
                )
            )
            binding.vCurp.setHint(
                getStringCustom(
                    R.string.transfer_add_beneficiary_beneficiary_rfc_or_curp_placeholder
                )
            )

        }
        // Re-reads the state; toString on a missing extra gives the text "null", which still
        // counts as edit state.
        state = (intent.getStringExtra(KEY_STATE)).toString()
        // In edit state this disclaimer was already hidden above, so the text only shows in add
        // state.
        binding.vDisclaimer.setDisclaimerText(
            getStringCustom(
                R.string.transfer_add_beneficiary_account_number_info
            )
        )
    }

    private fun setListeners() {
        if (state == EXTRA_ADD_STATE) {
            binding.btnContinue.setOnClickListener {
                // `or` evaluates both sides, so handleDocumentId runs and updates the document id
                // error on every click; the request proceeds if the id matches a pattern or no
                // extra info is needed.
                if ((handleDocumentId() or !needsMoreInfo)) {
                    showLoading()
                    val number = binding.etNumber.text.toString()
                    val alias = binding.etName.text.toString()
                    val documentID = binding.etCurp.text.toString()
                    val fullname = binding.etFullname.text.toString()
                    // The callback receives null on success, which returns RESULT_OK with the
                    // typed alias; otherwise handleError shows the failure. Loading is hidden
                    // first in both cases.
                    viewModel.requestAddBeneficiary(
                        number,
                        alias,
                        documentID,
                        fullname,
                        fun(errorCode: ErrorCode?) {
                            hideLoading()
                            if (errorCode == null) {
                                val data = Intent()
                                setResult(Activity.RESULT_OK, data.putExtra(DATA_ALIAS,binding.etName.text.toString()))
                                finish()
                            } else {
                                handleError(errorCode)
                            }
                        })
                }


            }
        } else {
            binding.btnContinue.setOnClickListener {
                if ((handleDocumentId() or !needsMoreInfo)) {
                    showLoading()
                    beneficiaryToEdit?.let {
                        // Empty fields fall back to the stored values, so an IBAN beneficiary,
                        // whose extra fields stay hidden and empty, keeps its saved document id
                        // and full name.
                        val documentID = if (binding.etCurp.text.toString().isNotEmpty()) {
                            binding.etCurp.text.toString()
                        } else {
                            it.documentID
                        }

                        val fullName = if (binding.etFullname.text.toString().isNotEmpty()) {
                            binding.etFullname.text.toString()
                        } else {
                            it.fullName
                        }
                        viewModel.editBeneficiary(it.id, binding.etNumber.text.toString(), binding.etName.text.toString(), documentID, fullName, fun(errorCode: ErrorCode?) {
                            hideLoading()
                            if (errorCode == null) {
                                val data = Intent()
                                setResult(Activity.RESULT_OK, data.putExtra(DATA_ALIAS,binding.etName.text.toString()))
                                finish()
                            } else {
                                handleError(errorCode)
                            }
                        })
                    }
                }
            }
        }

        //trigger number validation
        binding.etNumber.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus && !binding.etNumber.text.isNullOrBlank()) {
                viewModel.validateNumber(binding.etNumber.text.toString()) { r: BeneficiaryNumberValidationResponse?, ec: ErrorCode? ->
                    handleValidateNumberResponse(r?.data, ec)
                }
            }
        }

        //watcher for number when typing to clear previous results.
        binding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any edit to the number discards the previous validation: messages and extra fields
            // are hidden, document id and full name are cleared, both flags drop to false and
            // continue is disabled until a new validation succeeds. Clearing the document id text
            // also fires its watcher, resetting isDocumentIdValid.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handleButton()
                binding.tvError.setVisibleOrGone(false)
                binding.tvSuccess.setVisibleOrGone(false)
                binding.vCurp.setVisibleOrGone(false)
                binding.vFullname.setVisibleOrGone(false)
                binding.etCurp.text?.clear()
                binding.etFullname.text?.clear()
                needsMoreInfo = false
                isNumberValid = false
                handleButton()
                binding.etNumber.setCompoundDrawables(null, null, null, null)
            }

        })

        //watcher for name
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Hides any duplicated-alias error from handleError once the alias changes.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvErrorAlias.setVisibleOrGone(false)
                binding.tvInfoAlias.setVisibleOrGone(true)
                handleButton()
            }

        })

        //watcher for fullname and curp/rfc
        binding.etFullname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handleButton()
            }

        })
        binding.etCurp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Only non-emptiness is checked here, through handleButton; the pattern check waits
            // until continue is clicked.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvErrorDocumentId.setVisibleOrGone(false)
                isDocumentIdValid = false
                handleButton()
            }

        })
    }

    /**
     * Validates the current document id text and shows or hides its error. On failure it disables
     * continue, which stays disabled until a watcher or validation calls handleButton again.
     */
    private fun handleDocumentId(): Boolean {
        isDocumentIdValid = validateDocumentId(binding.etCurp.text.toString())

        if (isDocumentIdValid) {
            binding.tvErrorDocumentId.setVisibleOrGone(false)
        } else {
            binding.tvErrorDocumentId.setVisibleOrGone(true)
            binding.btnContinue.isEnabled = false
        }

        return isDocumentIdValid
    }

    /**
     * For example, "ABCD123456XYZ" (13 characters) matches the first pattern, while a 12-character
     * or punctuated value matches neither and returns false.
     */
    private fun validateDocumentId(documentId: String) =
        taxNumberPattern.matches(documentId) || identificationNumberPattern.matches(
            documentId
        )

    /**
     * Errors about the alias are shown under the alias field. Errors about the number are shown
     * under the number field, with its check icon removed and any success text hidden. Any other
     * code becomes a long toast. No validity flag is changed here.
     */
    fun handleError(errorCode: ErrorCode) {
        when (errorCode) {
            ErrorCode.LINKED_ACCOUNT_DUPLICATED_ALIAS -> {
                binding.tvErrorAlias.text = getStringCustom(errorCode.textForError)
                binding.tvErrorAlias.setVisibleOrGone(true)
                binding.tvInfoAlias.setVisibleOrGone(false)
            }
            ErrorCode.ALREADY_EXISTS -> {
                binding.tvError.text = getStringCustom(
                    R.string.transfer_error_add_beneficiary_existent_beneficiary
                )
                binding.etNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.tvError.setVisibleOrGone(true)
                binding.tvSuccess.setVisibleOrGone(false)
            }
            ErrorCode.LINKED_ACCOUNT_SAME_CVL -> {
                binding.tvError.text = getStringCustom(errorCode.textForError)
                binding.etNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.tvError.setVisibleOrGone(true)
                binding.tvSuccess.setVisibleOrGone(false)
            }
            ErrorCode.LINKED_ACCOUNT_SAME_CLABE -> {
                binding.tvError.text = getStringCustom(errorCode.textForError)
                binding.etNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.tvError.setVisibleOrGone(true)
                binding.tvSuccess.setVisibleOrGone(false)
            }
            else -> {
                longToast(errorCode.textForError)
            }
        }
    }

    /**
     * A null response or any error code counts as a failure; a null code with a null response
     * shows NOT_FOUND's text. On success, isNumberValid is set, the extra fields appear for
     * non-IBAN users and a green check is added. The success text depends on accountType.
     */
    fun handleValidateNumberResponse(
        response: BeneficiaryNumberValidationData?,
        errorCode: ErrorCode?
    ) {
        if (response == null || errorCode != null) {
            binding.tvSuccess.setVisibleOrGone(false)
            binding.tvError.setVisibleOrGone(true)
            binding.etNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // The error text is set after the view is made visible, but both happen before the
            // next frame.
            binding.tvError.setText((errorCode ?: ErrorCode.NOT_FOUND).textForError)
        } else {
            isNumberValid = true
            if (!response.isIbanUser) {
                needsMoreInfo = true
                binding.vCurp.setVisibleOrGone(true)
                binding.vFullname.setVisibleOrGone(true)
            }
            binding.tvSuccess.setVisibleOrGone(true)
            binding.tvSuccess.setTextColor(
                ContextCompat.getColor(this, R.color.colorCoolGreen)
            )
            binding.tvError.setVisibleOrGone(false)
            binding.etNumber.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, R.drawable.ic_check_green),
                null
            )
            // For "CLABE" with an IBAN user, the text is the CLABE success string plus a space and
            // the initials, e.g. "AB". A non-IBAN CLABE shows a grey external-account message
            // instead. Any type other than "CLABE" or "CVL" leaves the previous success text.
            if (response.accountType == "CLABE") {
                if (response.isIbanUser) {
                    binding.tvSuccess.text = getStringCustom(
                        R.string.transfer_add_beneficiary_clabe_success
                    ) + " " + response.initials
                } else {
                    binding.tvSuccess.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.grey_adb0ba
                        )
                    )
                    binding.tvSuccess.text = getStringCustom(
                        R.string.transfer_add_beneficiary_external_clabe_success
                    )
                }
            } else if (response.accountType == "CVL") {
                binding.tvSuccess.text = getStringCustom(
                    R.string.transfer_add_beneficiary_account_number_success
                ) + " " + response.initials
            }
        }
        // Runs on both paths, so a failed validation also disables continue.
        handleButton()

    }

    /**
     * Continue is enabled in two cases. Case one: alias and number are non-empty, the number is
     * valid and no extra info is needed. Case two: all four fields are non-empty, the number is
     * valid and extra info is needed. For example, a valid non-IBAN number with an empty full name
     * matches neither case, so the button stays disabled.
     */
    private fun handleButton() {
        binding.btnContinue.isEnabled = (binding.etName.text.isNullOrEmpty().not()
                && binding.etNumber.text.isNullOrEmpty().not()
                && isNumberValid && !needsMoreInfo) ||
                (binding.etName.text.isNullOrEmpty().not()
                        && binding.etNumber.text.isNullOrEmpty().not()
                        && binding.etFullname.text.isNullOrEmpty().not()
                        && binding.etCurp.text.isNullOrEmpty().not()
                        && isNumberValid
                        && needsMoreInfo)

    }



    override fun internetLayoutToShow(): Int? = null

    /**
     * Pops a fragment from the back stack if there is one; otherwise it falls back to the default
     * back behaviour, closing the activity.
     */
    override fun onStepBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * In add state this closes the screen without setting a result. In edit state it shows a
     * confirmation with the beneficiary's name and number, and a confirmed, successful delete
     * finishes with result code 8001. A failed delete leaves the screen open.
     */
    override fun onCancelProgress() {
        if (state == EXTRA_ADD_STATE) {
            finish()
        } else {
            beneficiaryToEdit?.let {
                // A quantity of 1 selects the singular form of the remove button label.
                showDialog(this, ConfirmationDialog2.newInstance(getStringCustom(R.string.transfer_warning_title),
                    it.name + "\n" + it.number,
                    resources.getQuantityString(R.plurals.transfer_warning_button_remove, 1),
                    getStringCustom(R.string.global_buttons_cancel),
                    object : ConfirmationDialog2.OnConfirmationDialogListener {
                        override fun onConfirmed() {
                            viewModel.deleteBeneficiary(it) { errorCode: ErrorCode? ->
                                if (errorCode == null) {
                                    setResult(8001);
                                    finish()
                                }
                            }
                        }
                    },
                    true), ConfirmationDialog2.TAG)
            }
        }
    }
}
