/*
 * Lets the user pick which document type to photograph for the nationality passed in, then opens
 * the camera. newInstance puts the back-arrow choice and the nationality in the arguments.
 * onViewCreated stores the nationality in mNationality and fills the list. The adapter then calls
 * onDocumentTypeSelected, which sets mDocument, the field FConfirmImage and FKYCSubmission also
 * read.
 */
package com.garvira.gazoo.ui.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.data.models.Nationality
import com.garvira.gazoo.databinding.FSelectDocumentBinding
import com.garvira.gazoo.ui.adapters.DocumentAdapter
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.MixpanelEvent

class FSelectDocument : BaseKYCFragment(), DocumentAdapter.OnDocumentTypeInteractionListener {

    private lateinit var binding: FSelectDocumentBinding

    companion object {

        val TAG: String = javaClass.canonicalName as String
        private const val ARG_SHOW_BACK_ARROW = "arg_show_back_arrow"
        private const val ARG_NATIONALITY = "arg_nationality"

        fun newInstance(showBack: Boolean, nationality: Nationality?): FSelectDocument {
            return FSelectDocument().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_SHOW_BACK_ARROW, showBack)
                    putSerializable(ARG_NATIONALITY, nationality)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FSelectDocumentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getBoolean yields false when the key is absent, so the header is editable only when the
        // arguments say so.
        arguments?.getBoolean(ARG_SHOW_BACK_ARROW)?.let {
            listener.configHeader(isEditableHeader = it, showInfo = true)
        }

        // The nationality comes back as Serializable and is cast; with no nationality argument the
        // list stays empty and mNationality keeps its prior value.
        arguments?.getSerializable(ARG_NATIONALITY)?.let {
            it as Nationality

            mNationality = it

            binding.vDocumentsRecyclerView.setHasFixedSize(true)
            // Allowed documents are shown in ascending displayOrder, copied into a new ArrayList
            // for the adapter.
            binding.vDocumentsRecyclerView.adapter = DocumentAdapter(
                ArrayList(it.allowedDocuments.sortedBy { document ->
                    document.displayOrder
                }),
                this
            )
        }

        binding.vConfirmDocumentType.setOnClickListener {
            listener.takePicture()
        }

        binding.vSkipKYC.setOnClickListener {
            listener.onSkipKYC()
        }

        // Enabled only when both values are already set, for example when the view is recreated
        // after a document was chosen; otherwise it waits for onDocumentTypeSelected.
        binding.vConfirmDocumentType.isEnabled = mNationality != null && mDocument != null
    }

    /**
     * A selection replaces any earlier choice and enables confirm without checking mNationality.
     */
    override fun onDocumentTypeSelected(document: Nationality.Document) {
        mDocument = document
        binding.vConfirmDocumentType.isEnabled = true
    }

    override fun onResume() {
        super.onResume()
        listener.logMixpanelEvent(
            action = "Visit document selection page",
            context = MixpanelEvent.EventContext.KYC
        )

        listener.logViewEnter(
            name = AnalyticsEvent.ViewName.DOCUMENT_SELECTION,
            context = AnalyticsEvent.EventContext.KYC
        )
    }

    override fun onPause() {
        listener.logViewExit(
            name = AnalyticsEvent.ViewName.DOCUMENT_SELECTION,
            context = AnalyticsEvent.EventContext.KYC
        )
        super.onPause()
    }
}
