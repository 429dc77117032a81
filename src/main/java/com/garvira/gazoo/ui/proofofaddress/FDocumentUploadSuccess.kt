package com.garvira.gazoo.ui.proofofaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.databinding.FDocumentUploadSuccessBinding

// Fragment that displays a success message after the document has been uploaded.
class FDocumentUploadSuccess : BaseProofOfAddressFormFragment() {

    // ViewBinding for interaction with views in the fragment.
    private lateinit var binding: FDocumentUploadSuccessBinding

    // Method called when creating the fragment view.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating the layout and initializing ViewBinding.
        binding = FDocumentUploadSuccessBinding.inflate(layoutInflater)
        // The view is inflated with the fragment's own layoutInflater, not the passed inflater,
        // and is not attached to the container.
        return binding.root
    }

    // Method called after the fragment view is created.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both header buttons are hidden here, so after upload the OK button's closeFlow is the
        // only way out of the flow.
        super.onViewCreated(view, savedInstanceState)

        // Configuring the header without back and close buttons.
        listener.configHeader(showBack = false, showClose = false)

        // Setting a listener for the "OK" button to close the flow.
        binding.btnOK.setOnClickListener {
            listener.closeFlow()
        }
    }

    /**
     * TAG comes from the class of the companion object, so it differs from the fragment class's
     * own name but stays unique enough to identify this fragment.
     */
    companion object {
        // Static property with the tag name for identification.
        val TAG = this::class.java.canonicalName!!

        // Method to create a new instance of the fragment.
        fun newInstance(): FDocumentUploadSuccess {
            // Takes no arguments; the success screen needs no state from the upload.
            return FDocumentUploadSuccess()
        }
    }
}
