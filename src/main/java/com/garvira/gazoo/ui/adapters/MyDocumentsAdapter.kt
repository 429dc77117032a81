/*
 * Shows the user's identity document, proof of address and two questionnaires as rows grouped
 * under section headers. addData turns the nullable statuses into one mixed list of
 * MyDocumentStatus headers and item objects. It uses mapToMyDocumentStatus to sort each document
 * into the missing, pending or approved group. getItemViewType then picks a row type from each
 * entry's runtime class, and onBindViewHolder fills the row. Each row's click listener calls back
 * into OnMyDocumentsInteractionListener.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.enums.KYCStatus
import com.garvira.gazoo.data.enums.ProofOfAddressStatus
import com.garvira.gazoo.data.models.MyDocumentStatus
import com.garvira.gazoo.databinding.RowMyDocumentBinding
import com.garvira.gazoo.databinding.RowMyDocumentHeaderBinding
import com.garvira.gazoo.ui.questionnaires.QuestionnaireType
import com.garvira.gazoo.utils.getStringCustom

/**
 * RecyclerView adapter to display the user documents statuses
 */
class MyDocumentsAdapter(private val listener: OnMyDocumentsInteractionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder and read in onBindViewHolder; this works because
     * RecyclerView always creates a holder before it binds one.
     */
    private lateinit var context: Context

    /**
     * Holds MyDocumentStatus headers mixed with KYCStatus, ProofOfAddressStatus and
     * Pair(QuestionnaireType, Boolean) entries, and is rebuilt from scratch by each addData call.
     */
    private val documentsList = ArrayList<Any>() //List of displayed items

    /**
     * TYPE_PROOF_OF_ADDRESS also reaches the host as the argument of goToDocumentView(Int),
     * through setClickable.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_KYC = 1
        const val TYPE_PROOF_OF_ADDRESS = 2
        const val TYPE_QUESTIONNAIRE = 3
    }

    /**
     * Any entry not matched by the three checks becomes TYPE_HEADER; in practice that is only the
     * MyDocumentStatus values added by addListWithHeader.
     */
    override fun getItemViewType(position: Int): Int {
        return when (documentsList[position]) {
            is KYCStatus -> TYPE_KYC
            is ProofOfAddressStatus -> TYPE_PROOF_OF_ADDRESS
            is Pair<*, *> -> TYPE_QUESTIONNAIRE
            else -> TYPE_HEADER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        val inflater = LayoutInflater.from(parent.context)

        // The three item types share RowMyDocumentBinding and ItemViewHolder; only headers use a
        // separate layout.
        return if (viewType == TYPE_HEADER) {
            val binding = RowMyDocumentHeaderBinding.inflate(inflater, parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = RowMyDocumentBinding.inflate(inflater, parent, false)
            ItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // A header entry is the group's own MyDocumentStatus, so the cast holds and the text
            // names the group that follows it.
            TYPE_HEADER -> {
                (holder as HeaderViewHolder).binding.header.text = when (getItemFromPosition(position) as MyDocumentStatus) {
                    MyDocumentStatus.MISSING -> context.getStringCustom(R.string.profile_my_documents_missing)
                    MyDocumentStatus.PENDING -> context.getStringCustom(R.string.profile_my_documents_pending)
                    MyDocumentStatus.APPROVED -> context.getStringCustom(R.string.profile_my_documents_approved)
                }
            }
            TYPE_KYC -> {
                (holder as ItemViewHolder).apply {
                    myDocument = getItemFromPosition(position) as KYCStatus

                    binding.label.text = context.getStringCustom(R.string.profile_my_documents_identification_document)

                    // This upload listener is set first on purpose: setClickable replaces it for
                    // PENDING and APPROVED rows, while MISSING rows keep it.
                    binding.root.setOnClickListener { listener.onUploadKYC() }

                    // MISSING rows keep the layout's default upload look; PENDING and APPROVED
                    // hide the background and notification dot and open the document's view.
                    when (mapToMyDocumentStatus(myDocument)) {
                        MyDocumentStatus.MISSING -> {}
                        MyDocumentStatus.PENDING -> setClickable(this, itemViewType)
                        MyDocumentStatus.APPROVED -> setClickable(this, itemViewType)
                    }
                }
            }
            TYPE_PROOF_OF_ADDRESS -> {
                (holder as ItemViewHolder).apply {
                    myDocument = getItemFromPosition(position) as ProofOfAddressStatus

                    binding.label.text = context.getStringCustom(R.string.profile_my_documents_proof_of_address)

                    // MISSING here includes UNKNOWN and REJECTED proofs of address, so those rows
                    // lead back to upload.
                    binding.root.setOnClickListener { listener.onUploadProofOfAddress() }

                    when (mapToMyDocumentStatus(myDocument)) {
                        MyDocumentStatus.MISSING -> {}
                        MyDocumentStatus.PENDING -> setClickable(this, itemViewType)
                        MyDocumentStatus.APPROVED -> setClickable(this, itemViewType)
                    }
                }
            }
            TYPE_QUESTIONNAIRE -> {
                (holder as ItemViewHolder).apply {
                    myDocument = getItemFromPosition(position)

                    // addData builds these pairs as (QuestionnaireType, submitted flag), which is
                    // what these two casts expect.
                    val questionnaireType = (myDocument as Pair<*, *>).first as QuestionnaireType
                    val hasBeenSubmitted = (myDocument as Pair<*, *>).second as Boolean

                    when (questionnaireType) {

                        QuestionnaireType.CROWDFUNDING -> {
                            binding.label.text = context.getStringCustom(R.string.kyc_8a_title)

                            // A submitted questionnaire was put in the APPROVED group by addData;
                            // setReceived hides the upload controls and swaps in a click listener
                            // that does nothing.
                            if (hasBeenSubmitted) {
                                setReceived(this, itemViewType)
                            } else {
                                binding.root.setOnClickListener { listener.onUploadCrowdfundingQuiz() }
                            }
                        }

                        QuestionnaireType.SOURCE_OF_FUNDS -> {
                            binding.label.text = context.getStringCustom(R.string.kyc_7a_title)

                            if (hasBeenSubmitted) {
                                setReceived(this, itemViewType)
                            } else {
                                binding.root.setOnClickListener { listener.onUploadSourceOfFundsQuiz() }
                            }
                        }
                    }
                }
            }
        }
    }

    inner class HeaderViewHolder(val binding: RowMyDocumentHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemViewHolder(val binding: RowMyDocumentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps the bound entry so setClickable's listener can read the KYCStatus when the row is
         * clicked, not when it is bound.
         */
        lateinit var myDocument: Any
    }

    /**
     * Add data to the adapter [documentsList]
     */
    fun addData(
        kycStatus: KYCStatus?,
        proofOfAddressStatus: ProofOfAddressStatus?,
        sourceOfFunds: Boolean?,
        crowdfunding: Boolean?
    ) {
        // A null argument leaves that row out entirely. Example: kyc PENDING, proof REJECTED,
        // sourceOfFunds true, crowdfunding null gives [MISSING, proof, PENDING, kyc, APPROVED,
        // (SOURCE_OF_FUNDS, true)], six entries.
        documentsList.clear()

        val missing = ArrayList<Any>()
        val pending = ArrayList<Any>()
        val approved = ArrayList<Any>()

        // KYC
        kycStatus?.let {
            when (mapToMyDocumentStatus(kycStatus)) {
                MyDocumentStatus.MISSING -> missing.add(kycStatus)
                MyDocumentStatus.PENDING -> pending.add(kycStatus)
                MyDocumentStatus.APPROVED -> approved.add(kycStatus)
            }
        }

        // Proof Of Address
        proofOfAddressStatus?.let {
            when (mapToMyDocumentStatus(proofOfAddressStatus)) {
                MyDocumentStatus.MISSING -> missing.add(proofOfAddressStatus)
                MyDocumentStatus.PENDING -> pending.add(proofOfAddressStatus)
                MyDocumentStatus.APPROVED -> approved.add(proofOfAddressStatus)
            }
        }

        // Source of Funds
        sourceOfFunds?.let {
            // Questionnaires have no pending stage: true goes to approved and false to missing.
            val pair = Pair(QuestionnaireType.SOURCE_OF_FUNDS, it)
            if (it) {
                approved.add(pair)
            } else {
                missing.add(pair)
            }
        }

        // Crowdfunding
        crowdfunding?.let {
            val pair = Pair(QuestionnaireType.CROWDFUNDING, it)
            if (it) {
                approved.add(pair)
            } else {
                missing.add(pair)
            }
        }

        // The groups always appear in the order missing, pending, approved, whatever order the
        // arguments came in.
        addListWithHeader(missing, MyDocumentStatus.MISSING)
        addListWithHeader(pending, MyDocumentStatus.PENDING)
        addListWithHeader(approved, MyDocumentStatus.APPROVED)

        // The full refresh matches the full rebuild, since the row positions can all shift between
        // calls.
        notifyDataSetChanged()
    }

    /**
     * Add a list of objects to [documentsList], preceded by its
     * corresponding header
     */
    private fun addListWithHeader(items: ArrayList<Any>, status: MyDocumentStatus) {
        // An empty group adds nothing, so a header never appears without rows beneath it.
        if (items.isNotEmpty()) {
            documentsList.add(status)
            documentsList.addAll(items)
        }
    }

    /**
     * Map each object to its corresponding [MyDocumentStatus] by using
     * its status
     */
    private fun mapToMyDocumentStatus(status: Any): MyDocumentStatus {
        // A REJECTED or FAILED identity document counts as pending, but a REJECTED proof of
        // address counts as missing. Any other type, such as a questionnaire pair, falls back to
        // MISSING; addData sorts questionnaires by their flag without calling this.
        when (status) {
            is KYCStatus -> {
                return when (status) {
                    KYCStatus.UNKNOWN,
                    KYCStatus.CREATED -> MyDocumentStatus.MISSING
                    KYCStatus.PENDING,
                    KYCStatus.REJECTED,
                    KYCStatus.FAILED -> MyDocumentStatus.PENDING
                    KYCStatus.SUCCESS -> MyDocumentStatus.APPROVED
                    KYCStatus.EXPIRING_SOON -> MyDocumentStatus.APPROVED
                }
            }
            is ProofOfAddressStatus -> {
                return when (status) {
                    ProofOfAddressStatus.UNKNOWN,
                    ProofOfAddressStatus.MISSING,
                    ProofOfAddressStatus.REJECTED -> MyDocumentStatus.MISSING
                    ProofOfAddressStatus.PENDING -> MyDocumentStatus.PENDING
                    ProofOfAddressStatus.APPROVED -> MyDocumentStatus.APPROVED
                }
            }
            else -> {
                return MyDocumentStatus.MISSING
            }
        }
    }


    override fun getItemCount(): Int {
        return documentsList.size
    }

    private fun getItemFromPosition(position: Int): Any {
        return documentsList[position]
    }

    /**
     * The empty listener overrides the upload listener set earlier in the same bind. The upload
     * icon is hidden as well.
     */
    private fun setReceived(holder: ItemViewHolder, type: Int) {
        with(holder.binding) {
            background.setVisibleOrGone(false)
            notificationDot.setVisibleOrGone(false)
            upload.setVisibleOrGone(false)
            root.setOnClickListener { }
        }
    }

    /**
     * Unlike setReceived, this keeps the upload icon; a click opens the view of the document, the
     * identity document with its status.
     */
    private fun setClickable(holder: ItemViewHolder, type: Int) {
        holder.binding.apply {
            background.setVisibleOrGone(false)
            notificationDot.setVisibleOrGone(false)
            // Identity rows pass their KYCStatus. Every other row passes its view type, which for
            // the rows that reach here is TYPE_PROOF_OF_ADDRESS.
            root.setOnClickListener {
                if (type == TYPE_KYC) listener.goToDocumentView(holder.myDocument as KYCStatus)
                else listener.goToDocumentView(type)
            }
        }
    }

    /**
     * The host implements this, and the adapter calls it only from row click listeners.
     */
    interface OnMyDocumentsInteractionListener {
        /**
         * Call when the user clicks on the KYC document row
         */
        fun onUploadKYC()

        /**
         * Call when the user clicks on the Proof of Address document row
         */
        fun onUploadProofOfAddress()

        /**
         * Call when the user clicks on the Source of Funds quiz
         */
        fun onUploadSourceOfFundsQuiz()

        /**
         * Call when the user clicks on the Crowdfunding quiz
         */
        fun onUploadCrowdfundingQuiz()

        /**
         * Call to open the view of the given KYC document
         */
        fun goToDocumentView(kycStatus: KYCStatus)

        /**
         * Call to open the view of the given document type
         */
        fun goToDocumentView(documentType: Int)
    }
}
