package com.garvira.gazoo.ui.proofofaddress

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.databinding.FProofOfAddressFormBinding
import com.garvira.gazoo.utils.FileUtils
import com.garvira.gazoo.utils.getStringCustom

// Fragment where the user picks the proof of address document, which is validated before it can be uploaded.
class FProofOfAddressForm : BaseProofOfAddressFormFragment() {

    // ViewBinding for interaction with views in the fragment.
    private lateinit var binding: FProofOfAddressFormBinding

    // The picked document, copied to a file in the cache; set only once the server accepts it.
    private var mFileUri: Uri? = null

    // Document picker for PDF files and images.
    private val documentPicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        uri?.let { onDocumentPicked(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FProofOfAddressFormBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the close button is offered while choosing the document.
        listener.configHeader(showBack = false, showClose = true)

        // Starts with nothing chosen: the pick buttons show and Continue is off.
        showSelectedFile(null)

        // All three buttons open the same picker; a new pick replaces the previous file.
        binding.vSelectFiles.setOnClickListener { pickDocument() }
        binding.vSelectFiles2.setOnClickListener { pickDocument() }
        binding.vReplaceFiles.setOnClickListener { pickDocument() }

        binding.btnContinue.setOnClickListener {
            // Continue does nothing until a file has been accepted.
            mFileUri?.let { fileUri ->
                // The flipper swaps the button for the uploading text until the request ends.
                binding.vBtnFlipper.displayedChild = 1
                // Only a failure brings the button back and shows the general error. Success
                // leaves the uploading text.
                listener.uploadFileToServer(fileUri, {}, {
                    binding.vBtnFlipper.displayedChild = 0
                    showError(null)
                })
            }
        }
    }

    private fun pickDocument() {
        // Only PDFs and images can be picked.
        documentPicker.launch(arrayOf("application/pdf", "image/*"))
    }

    /**
     * The server reads the content type and size from the file's name and length, so the document
     * is copied to a file before it is checked.
     */
    private fun onDocumentPicked(uri: Uri) {
        val file = FileUtils.createTempFileFromUri(requireContext(), uri)
        // The copy failed, so there is nothing to check.
        if (file == null) {
            showError(null)
            return
        }
        val fileUri = Uri.fromFile(file)
        listener.validateFile(fileUri, {
            mFileUri = fileUri
            showSelectedFile(file.name)
        }, { error ->
            mFileUri = null
            showSelectedFile(null)
            // showSelectedFile hides the error box, so it has to run before showError.
            showError(error)
        })
    }

    private fun showSelectedFile(fileName: String?) {
        binding.tvFileName.text = fileName
        binding.vSuccess.setVisibleOrGone(fileName != null)
        binding.vSelectFiles.setVisibleOrGone(fileName == null)
        binding.vSelectFiles2.setVisibleOrGone(fileName == null)
        binding.vDisclaimerError.setVisibleOrGone(false)
        binding.btnContinue.isEnabled = fileName != null
    }

    private fun showError(error: ErrorCode?) {
        // A null error shows the general message.
        binding.vDisclaimerError.setDisclaimerText(getStringCustom(error?.getTextForError() ?: R.string.generalError))
        binding.vDisclaimerError.setVisibleOrGone(true)
    }

    companion object {
        // Static property with the tag name for identification.
        val TAG = this::class.java.canonicalName!!

        fun newInstance(): FProofOfAddressForm {
            return FProofOfAddressForm()
        }
    }
}
