/*
 * Shows identity document types as rows with a single selection and reports the chosen type to a
 * listener. The adapter stores only the selected row index in lastSelectedPosition. A click
 * updates that index and rebinds every row, and binding the selected row is what calls the
 * listener. Because of this, the first item counts as chosen as soon as it is bound.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Nationality
import com.garvira.gazoo.databinding.RowDocumentBinding
import com.garvira.gazoo.utils.getStringCustom

class DocumentAdapter(
    private val documentList: ArrayList<Nationality.Document>,
    private val listener: OnDocumentTypeInteractionListener
) : RecyclerView.Adapter<DocumentAdapter.DocumentTypeViewHolder>() {

    private lateinit var context: Context
    /**
     * Index of the selected row. Starting at 0 selects the first document by default, and select
     * reports it the first time that row is bound.
     */
    private var lastSelectedPosition = 0


    inner class DocumentTypeViewHolder(val binding: RowDocumentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var document: Nationality.Document
    }

    private fun getItemFromPosition(position: Int): Nationality.Document {
        return documentList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentTypeViewHolder {
        context = parent.context
        val binding = RowDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DocumentTypeViewHolder, position: Int) {
        holder.document = getItemFromPosition(holder.bindingAdapterPosition)

        holder.binding.documentName.text = when (holder.document) {
            Nationality.Document.PASSPORT -> context.getStringCustom(R.string.global_documents_passport)
            Nationality.Document.DRIVER_LICENSE -> context.getStringCustom(R.string.global_documents_driver_license)
            Nationality.Document.IDENTITY_CARD -> context.getStringCustom(R.string.global_documents_identity_card)
            Nationality.Document.RESIDENT_CARD -> context.getStringCustom(R.string.global_documents_resident_card)
        }

        holder.binding.root.setOnClickListener {
            listener.onDocumentTypeSelected(holder.document)
        }

        // When this row is the selected one, select also calls onDocumentTypeSelected, so every
        // rebind of that row reports it again.
        select(holder, lastSelectedPosition == holder.bindingAdapterPosition)

        // Replaces the listener set above, so a click only moves the selection. The listener hears
        // about it when the full rebind reaches the newly selected row.
        holder.binding.root.setOnClickListener {
            lastSelectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = documentList.size

    private fun select(holder: DocumentTypeViewHolder, select: Boolean) {
        holder.binding.background.setVisibleOrGone(select)
        holder.binding.selection.isChecked = select

        if (select)
            listener.onDocumentTypeSelected(holder.document)
    }

    interface OnDocumentTypeInteractionListener {
        fun onDocumentTypeSelected(document: Nationality.Document)
    }
}
