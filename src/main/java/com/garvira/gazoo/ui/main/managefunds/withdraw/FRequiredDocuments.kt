/*
 * Shows which of two required documents, proof of address and bank statement, are approved,
 * pending, missing or rejected before a withdrawal or transfer, and lets the user upload a missing
 * or rejected one. onAttach takes the host as the listener, onViewCreated reads the status builder
 * and feature context from the arguments, and setupView maps each status onto a ViewFlipper child.
 * Upload buttons start activities whose OK results update the shared documentsStatusBuilder and
 * call setupView again: the proof of address goes pending locally, while the bank statement status
 * is fetched from the network. Cancelling either pops back at once or asks for confirmation first.
 */
package com.garvira.gazoo.ui.main.managefunds.withdraw

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.showDialog
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.enums.ProofOfAddressStatus
import com.garvira.gazoo.data.models.BankAccount
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FRequiredDocumentsBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.common.DocumentsStatusBuilder
import com.garvira.gazoo.ui.main.components.ConfirmationDialog2
import com.garvira.gazoo.ui.proofofaddress.AProofOfAddressForm
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.intentBankAccountAdd
import com.garvira.gazoo.widgets.StepBar

class FRequiredDocuments : BaseMainFragment(), StepBar.OnStepBarInteractionListener {

    private lateinit var binding: FRequiredDocumentsBinding

    lateinit var listener: OnMainInteractionListener

    lateinit var documentsStatusBuilder: DocumentsStatusBuilder

    private lateinit var featureContext: FeatureContext

    private lateinit var userSession: UserSession

    companion object {
        val TAG: String = javaClass.canonicalName as String

        const val ARG_STATUS = "arg_status"
        const val ARG_FEATURE_CONTEXT = "arg_feature_context"

        /**
         * Used as displayedChild indexes for both flippers, so they must match the child order in
         * the layout: pending 0, approved 1, missing 2, rejected 3.
         */
        const val APPROVED = 1
        const val PENDING = 0
        const val MISSING = 2
        const val REJECTED = 3

        /**
         * The builder travels as a Serializable and the context as its enum name, which
         * onViewCreated turns back with valueOf; creating the fragment without these arguments
         * leaves the lateinit fields unset and the first read in onViewCreated throws.
         */
        fun newInstance(documentsStatus: DocumentsStatusBuilder, featureContext: FeatureContext): FRequiredDocuments {
            return FRequiredDocuments().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_STATUS, documentsStatus)
                    putString(ARG_FEATURE_CONTEXT, featureContext.name)
                }
            }
        }

        enum class FeatureContext {
            WITHDRAWAL,
            TRANSFERS
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FRequiredDocumentsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // listener is safe to use here because onAttach runs before onViewCreated and throws if
        // the host lacks the interface.
        listener.hideHeader()
        listener.showBottomNavigation(false)

        arguments?.getSerializable(ARG_STATUS)?.let {
            documentsStatusBuilder = it as DocumentsStatusBuilder
        }

        arguments?.getString(ARG_FEATURE_CONTEXT)?.let {
            featureContext = FeatureContext.valueOf(it)
        }

        binding.vStepBar.configView(
                showBack = false,
                title = documentsStatusBuilder.headerTitle,
                showCancel = true,
                listener = this
        )

        listener.changeStatusBarColor(R.color.colorWhiteTwo)

        // Kept for the cvl value sent with the bank statement status request after an upload.
        userSession = listener.getCurrentUser()

        setupView()

        setListeners()
    }

    /**
     * Request code 1005 is matched in onActivityResult; REORDER_TO_FRONT brings an existing form
     * activity forward rather than stacking a new one.
     */
    private val addPOAlistener = View.OnClickListener {
        val intent = Intent(context, AProofOfAddressForm::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivityForResult(intent, 1005)
    }

    /**
     * Request code 6003 is matched in onActivityResult, which then refreshes the bank statement
     * status from the server.
     */
    private val addBSlistener = View.OnClickListener {
        startActivityForResult(
                requireContext().intentBankAccountAdd(),
                6003
        )
    }

    private fun setListeners() {
        binding.btnMissingProofOfAddress.setOnClickListener(addPOAlistener)
        binding.btnRejectedProofOfAddress.setOnClickListener(addPOAlistener)

        binding.btnMissingBankStatement.setOnClickListener(addBSlistener)
        binding.btnRejectedBankStatement.setOnClickListener(addBSlistener)

        // Only visible while a document is pending, so this plain pop leaves without the
        // confirmation that onCancelProgress may show.
        binding.btnContinue.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Runs on first display and again after each successful upload, so each branch sets the
     * flipper child from the current builder state.
     */
    fun setupView() {
        binding.ivWithdrawal.setImageResource(documentsStatusBuilder.imageID)

        binding.tvTitle.text = documentsStatusBuilder.title

        binding.tvDescription.text = documentsStatusBuilder.description

        // A when on the nullable status, so null and any other value reach else and hide the whole
        // flipper; for example REJECTED in the TRANSFERS context shows child 3 with the transfer
        // warning text.
        when (documentsStatusBuilder.proofOfAddressStatus) {
            ProofOfAddressStatus.APPROVED -> { binding.vFlipperPOA.displayedChild = APPROVED }
            ProofOfAddressStatus.PENDING  -> { binding.vFlipperPOA.displayedChild = PENDING }
            ProofOfAddressStatus.MISSING  -> { binding.vFlipperPOA.displayedChild = MISSING }
            ProofOfAddressStatus.REJECTED -> {
                binding.vFlipperPOA.displayedChild = REJECTED

                binding.tvPOARejectedWarning.text = when (featureContext) {
                    FeatureContext.WITHDRAWAL -> getStringCustom(R.string.withdrawal_middle_man_screen_POA_in_rejected_warning)
                    FeatureContext.TRANSFERS -> getStringCustom(R.string.transfer_middle_man_screen_POA_in_rejected_warning)
                }
                binding.tvPOARejectedWarning.setVisibleOrGone(true)
            }

            else -> { binding.vFlipperPOA.setVisibleOrGone(false) }
        }

        // Unlike the proof of address block, unmatched or null bank statement statuses show the
        // MISSING child instead of hiding the flipper.
        when (documentsStatusBuilder.bankStatementStatus) {
            BankAccount.AccountStatus.APPROVED -> { binding.vFlipperBankAccount.displayedChild = APPROVED }
            BankAccount.AccountStatus.PENDING -> { binding.vFlipperBankAccount.displayedChild = PENDING }
            BankAccount.AccountStatus.REJECTED -> {
                binding.vFlipperBankAccount.displayedChild = REJECTED
                binding.tvBankStatementRejectedwarning.setVisibleOrGone(true)
            }
            else -> { binding.vFlipperBankAccount.displayedChild = MISSING }
        }

        // Both the info text and the continue button follow the same test: for example proof of
        // address APPROVED with bank statement PENDING shows both, while APPROVED with MISSING
        // hides both.
        binding.tvInfo.setVisibleOrGone(
            documentsStatusBuilder.proofOfAddressStatus == ProofOfAddressStatus.PENDING
                    || documentsStatusBuilder.bankStatementStatus == BankAccount.AccountStatus.PENDING
        )

        binding.btnContinue.setVisibleOrGone(
            documentsStatusBuilder.proofOfAddressStatus == ProofOfAddressStatus.PENDING
                    || documentsStatusBuilder.bankStatementStatus == BankAccount.AccountStatus.PENDING
        )
    }

    /**
     * The back arrow is hidden by configView with showBack = false, so this callback has nothing
     * to do.
     */
    override fun onStepBack() {
        // Do nothing
    }

    override fun onCancelProgress() {
        // Leave directly when no document still needs an upload, otherwise ask for confirmation first
        when {
            // Trace: proof of address MISSING or REJECTED skips this branch and always reaches the
            // dialog; APPROVED with a REJECTED or MISSING bank statement matches no inner case and
            // also falls through to the dialog.
            documentsStatusBuilder.proofOfAddressStatus == ProofOfAddressStatus.PENDING
                || documentsStatusBuilder.proofOfAddressStatus == ProofOfAddressStatus.APPROVED
                || documentsStatusBuilder.proofOfAddressStatus == null -> {
                when {
                    documentsStatusBuilder.bankStatementStatus == BankAccount.AccountStatus.PENDING -> {
                        parentFragmentManager.popBackStack()
                        return
                    }
                    documentsStatusBuilder.bankStatementStatus == BankAccount.AccountStatus.APPROVED -> {
                        parentFragmentManager.popBackStack()
                        return
                    }
                    documentsStatusBuilder.bankStatementStatus == null -> {
                        parentFragmentManager.popBackStack()
                        return
                    }
                }
            }
        }

        showDialog(
                this,
                ConfirmationDialog2.newInstance(
                        title = getStringCustom(R.string.withdrawal_middle_man_screen_warning_title),
                        description = when (featureContext) {
                            FeatureContext.WITHDRAWAL -> getStringCustom(R.string.withdrawal_middle_man_screen_warning_description)
                            FeatureContext.TRANSFERS -> getStringCustom(R.string.transfer_middle_man_screen_warning_description)
                        },
                        positiveText = getStringCustom(R.string.withdrawal_middle_man_screen_warning_button_continue),
                        negativeText = getStringCustom(R.string.withdrawal_middle_man_screen_warning_button_cancel),
                        listener = object : ConfirmationDialog2.OnConfirmationDialogListener {
                            // Two pops remove this screen and the back stack entry beneath it, so
                            // confirming leaves the whole flow rather than returning to the
                            // previous step.
                            override fun onConfirmed() {
                                parentFragmentManager.popBackStack()
                                parentFragmentManager.popBackStack()
                            }
                        }),
                ConfirmationDialog2.TAG
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed uploads change nothing; the screen keeps its current statuses.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1005) {
                // No server call here: the status is set to PENDING locally and reported to the
                // host so both views agree until the next real fetch.
                listener.updateProofOfAddressStatus(ProofOfAddressStatus.PENDING)
                documentsStatusBuilder.proofOfAddressStatus = ProofOfAddressStatus.PENDING
                setupView()
            }

            if (requestCode == 6003) {
                listener.showLoading()

                // The header is supplied asynchronously, so loading is shown first and only hidden
                // by the success or error callback below.
                getCachedAuthenticationHeader { auth_header ->
                    callAPI(
                            this,
                            NetworkManager.PROFILE_BANKS.getBankStatementStatus(auth_header, userSession.cvl),
                            {
                                // The view is redrawn only when a status comes back. Loading is
                                // hidden in every case, including a null response or a failed call.
                                listener.hideLoading()
                                it?.status?.let {
                                    documentsStatusBuilder.bankStatementStatus = it
                                    setupView()
                                }
                            },
                            { listener.hideLoading() })
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throwing here makes a wrong host fail at attach time instead of later at the first
        // listener call in onViewCreated.
        if (context is OnMainInteractionListener) {
            listener = context
        }
        else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }
}
