package com.garvira.gazoo.ui.proofofaddress

import android.content.Context
import android.net.Uri
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.ui.base.BaseFragment

// Base fragment for the proof of address form in the application.
open class BaseProofOfAddressFormFragment : BaseFragment() {

    // Listener for interaction with the surrounding activity.
    lateinit var listener: OnProofOfAddressFormListener

    /**
     * Only an activity that implements OnProofOfAddressFormListener can host these fragments; any
     * other host makes this cast throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigning the activity to the listener variable.
        listener = context as OnProofOfAddressFormListener
    }

    // Interface for listening to events related to the proof of address form.
    interface OnProofOfAddressFormListener {

        // Configuration of the header with visibility of the back and close buttons.
        fun configHeader(showBack: Boolean, showClose: Boolean)

        // Retrieving information about the current user.
        fun getCurrentUser(forceUpdate: Boolean): UserSession

        // Uploading a file to the server.
        fun uploadFileToServer(fileUri: Uri, onSuccess: () -> Unit, onError: () -> Unit)

        // Validating the file before uploading.
        fun validateFile(fileUri: Uri, onSuccess: () -> Unit, onError: (ErrorCode?) -> Unit)

        // Method for closing the form workflow.
        fun closeFlow()
    }
}
