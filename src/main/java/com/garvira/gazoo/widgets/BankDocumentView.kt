/*
 * Switches a document slot between an upload state and an uploaded-document state. addDocument
 * shows the document views, hides the upload section, reports onUpload and wires the remove
 * button. A remove tap reverses the sections and reports onRemoveClicked to that same listener.
 * The host manages the upload button's click handler and enabled state separately.
 */
package com.garvira.gazoo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.databinding.ViewBankDocumentSideBinding

class BankDocumentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewBankDocumentSideBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            ViewBankDocumentSideBinding.inflate(inflater, this, true)
    }

    fun setDocumentText(documentName: String) {
        binding.vDocumentName.text = documentName
    }

    /**
     * Each call replaces the remove button's click handler, so only the most recent listener gets
     * onRemoveClicked.
     */
    fun addDocument(listener: OnDocumentSideInteractionListener) {
        binding.vDocument.setVisibleOrGone(true)
        binding.vRemoveDocument.setVisibleOrGone(true)
        binding.vDocumentSection.setVisibleOrGone(true)
        binding.vUploadSection.setVisibleOrGone(false)
        listener.onUpload()
        binding.vRemoveDocument.setOnClickListener {
            onRemove(listener)
        }
    }

    /**
     * vDocument and vRemoveDocument keep the visibility that addDocument gave them; only the two
     * sections swap, and the name is recolored.
     */
    private fun onRemove(listener: OnDocumentSideInteractionListener) {
        binding.vDocumentName.setTextColor(ContextCompat.getColor(context, R.color.colorVeryLightPinkTwo))
        binding.vDocumentSection.setVisibleOrGone(false)
        binding.vUploadSection.setVisibleOrGone(true)
        listener.onRemoveClicked()
    }

    fun setUploadButtonClickListener(listener: OnClickListener) {
        binding.uploadBankBtn.setOnClickListener(listener)
    }

    fun activateUploadButton() {
        binding.uploadBankBtn.isEnabled = true
    }

    fun inactivateUploadButton() {
        binding.uploadBankBtn.isEnabled = false
    }

    interface OnDocumentSideInteractionListener {
        fun onRemoveClicked()
        fun onUpload()
    }
}
