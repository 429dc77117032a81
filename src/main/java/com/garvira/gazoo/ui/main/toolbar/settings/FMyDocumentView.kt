/*
 * Shows the verification state of one user document, either proof of address or the identity
 * document, chosen by the Document enum stored in the fragment arguments. On every resume it asks
 * the server for that document's current status, maps it to VERIFYING or VERIFIED, and writes the
 * result into the data binding. The replace button opens a confirmation dialog with this fragment
 * as its listener, and a confirmation sends the user into the matching form through the host
 * activity. The host activity must implement OnMainInteractionListener, which is checked in
 * onAttach before any other callback uses it.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.getStringResourceByKey
import com.garvira.core.showDialog
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.enums.KYCStatus
import com.garvira.gazoo.data.enums.ProofOfAddressStatus
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FSettingsMyDocumentViewBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.ConfirmationDialog2
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getStringCustom
import org.jetbrains.anko.longToast
import java.io.Serializable

class FMyDocumentView : BaseMainFragment(), ConfirmationDialog2.OnConfirmationDialogListener {

    /**
     * Two-step view state: anything not yet approved counts as VERIFYING.
     */
    enum class State : Serializable {
        VERIFYING,
        VERIFIED
    }

    /**
     * Its name builds the string resource keys, for example
     * "profile.my_documents.IDENTITY_DOCUMENT".
     */
    enum class Document : Serializable {
        PROOF_OF_ADDRESS,
        IDENTITY_DOCUMENT
    }

    lateinit var binding: FSettingsMyDocumentViewBinding // Object data binding

    /**
     * Kept in the arguments by the newInstance factories, so a fragment recreated by the system
     * reads it back.
     */
    private val document: Document get() = requireArguments().getSerializable(ARG_DOCUMENT) as Document
    /**
     * Set in onAttach, so reading it before attachment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnMainInteractionListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FSettingsMyDocumentViewBinding.inflate(layoutInflater)
        // Lets bound values follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title key comes from the enum name, so each Document needs matching resources.
        listener.configHeader(
            showBackButton = true,
            title = getStringResourceByKey(requireContext(), "profile.my_documents.${document}"),
            rightButton = MainHeader.RightButton.NONE,
            headerColor = MainHeader.HeaderColor.WHITE
        )

        // Set document
        binding.document = document
        // Replacing is only confirmed through the dialog, and the choice comes back in
        // onConfirmed.
        binding.vReplace.setOnClickListener {
            // Show dialog modal
            showDialog(ConfirmationDialog2.newInstance(
                title = getStringResourceByKey(requireContext(), "profile.my_documents.${document}.replace_modal.title"),
                description = getStringResourceByKey(requireContext(), "profile.my_documents.${document}.replace_modal.description"),
                positiveText = getStringCustom(R.string.global_buttons_replace_document),
                negativeText = getStringCustom(R.string.global_buttons_cancel),
                listener = this
            ), ConfirmationDialog2.TAG)
        }
    }

    // Call api to refresh data
    override fun onResume() {
        super.onResume()
        // Done in onResume rather than onViewCreated, so the state is fetched again when the user
        // returns from the replace form.
        when (document) {
            Document.PROOF_OF_ADDRESS -> getProofOfAddressStatus()
            Document.IDENTITY_DOCUMENT -> getIdentityDocumentStatus()
        }
    }

    private fun getProofOfAddressStatus() {
        // The request needs a non-null userID on the current user. The loading indicator is hidden
        // only when a response carries data, and a failure only shows a toast.
        getCachedAuthenticationHeader(true) { authenticationHeader ->
            callAPI(
                this,
                NetworkManager.USER.getCurrentProofOfAddressInfo(
                    authenticationHeader,
                    listener.getCurrentUser().userID!!
                ),
                { response ->
                    response?.data?.let {
                        // Set view state
                        binding.state = mapStateFromProofOfAddress(it.status)
                        // Set view value
                        binding.vFrontSide.text = it.fileName
                        // Hide loading
                        listener.hideLoading()
                    }
                },
                { message ->
                    context?.longToast(message!!)
                }
            )
        }
    }

    /**
     * Only APPROVED gives VERIFIED; for example, any other ProofOfAddressStatus value leaves the
     * screen in VERIFYING.
     */
    internal fun mapStateFromProofOfAddress(value: ProofOfAddressStatus): State {
        return if (value == ProofOfAddressStatus.APPROVED) State.VERIFIED else State.VERIFYING
    }

    private fun getIdentityDocumentStatus() {

        // Set state from start app
        arguments?.getString(ARG_KYC_STATUS)?.let {
            // The status name saved by newInstance(status) gives a state at once, before the
            // network reply replaces it.
            binding.state = mapStateFromIdentityDocument(KYCStatus.valueOf(it))
        }

        // Same flow as the proof-of-address request, but the reply also decides whether the back
        // side view is shown.
        getCachedAuthenticationHeader { authenticationHeader ->
            callAPI(
                this,
                NetworkManager.USER.getCurrentKycInfo(
                    authenticationHeader,
                    listener.getCurrentUser().userID!!
                ),
                { response ->
                    response?.data?.let {
                        // Set view state
                        binding.state = mapStateFromIdentityDocument(it.status)
                        // Back side
                        setVisibleOrGone(binding.vBackSide, it.fileBackSize > 0) // If this value > 0 => There is backside
                        // Hide loading
                        listener.hideLoading()
                    }
                },
                { message ->
                    context?.longToast(message!!)
                }
            )
        }
    }

    /**
     * Only SUCCESS counts as verified; every other KYCStatus shows VERIFYING.
     */
    private fun mapStateFromIdentityDocument(value: KYCStatus): State {
        return if (value == KYCStatus.SUCCESS) State.VERIFIED else State.VERIFYING
    }

    /**
     * Called after the user accepts the replace dialog.
     */
    override fun onConfirmed() {
        // Start the form for the current document
        when (document) {
            Document.PROOF_OF_ADDRESS -> listener.startProofOfAddressForm()
            Document.IDENTITY_DOCUMENT -> listener.startKYCProcess()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is the only listener source, so a host that does not implement the
        // interface fails fast here.
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }

    companion object {
        /**
         * javaClass inside the companion object refers to the Companion class, so the tag ends in
         * ".Companion".
         */
        val TAG: String = javaClass.canonicalName!!

        // Keys
        private const val ARG_KYC_STATUS = "arg_kyc_status"
        private const val ARG_DOCUMENT = "arg_document"

        // Creating factory method
        fun newInstance(type: Int): FMyDocumentView {
            return FMyDocumentView().apply {
                // Set document: type 1 is the identity document
                arguments = Bundle().apply {
                    // Any value other than 1, such as 0 or 2, falls back to PROOF_OF_ADDRESS.
                    putSerializable(ARG_DOCUMENT, if (type == 1) Document.IDENTITY_DOCUMENT else Document.PROOF_OF_ADDRESS)
                }
            }
        }

        // Creating new instance with extra data
        fun newInstance(status: KYCStatus): FMyDocumentView {
            return FMyDocumentView().apply {
                // Set arguments
                arguments = Bundle().apply {
                    putSerializable(ARG_DOCUMENT, Document.IDENTITY_DOCUMENT)
                    // Stored as the enum name string and read back with KYCStatus.valueOf in
                    // getIdentityDocumentStatus.
                    putString(ARG_KYC_STATUS, status.name)
                }
            }
        }
    }
}
