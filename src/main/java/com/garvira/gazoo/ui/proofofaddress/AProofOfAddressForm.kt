package com.garvira.gazoo.ui.proofofaddress

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.garvira.core.colorStatusBar
import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.data.enums.ProofOfAddressStatus
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.databinding.ActivityWithStepsBarBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.FileUtils
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.setUserPref
import com.garvira.gazoo.widgets.StepBar
import java.io.File
import okhttp3.MultipartBody

/**
 * An activity that manages the proof of address form, implementing abstract base classes and interfaces.
 */
class AProofOfAddressForm : BaseActivity(), BaseProofOfAddressFormFragment.OnProofOfAddressFormListener, StepBar.OnStepBarInteractionListener {

    /**
     * Assigned in onCreate before any fragment is shown, so the header and fragment callbacks can
     * use it.
     */
    lateinit var binding: ActivityWithStepsBarBinding
    lateinit var mUser: UserSession

    override fun internetLayoutToShow(): Int? {
        return binding.frame.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithStepsBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(this, binding.root, R.color.colorTransparent)

        // If no user preference is stored, mUser stays unset and the first access to it throws.
        getUserPref()?.let { mUser = it }

        binding.stepsBar.configView(
            showBack = false,
            title = getStringCustom(R.string.profile_my_documents_upload_documents),
            showCancel = true,
            listener = this
        )

        // Creating and showing the initial fragment for the proof of address form
        val fragment = FProofOfAddressForm.newInstance()
        showFragment(
            context = this,
            fragment = fragment,
            frame = binding.frame.id,
            tag = FProofOfAddressForm.TAG,
            addToBackStack = false
        )
    }

    /**
     * Configures the header of the activity based on provided parameters.
     *
     * @param showBack Flag indicating whether to display a back button.
     * @param showClose Flag indicating whether to display a close button.
     */
    override fun configHeader(showBack: Boolean, showClose: Boolean) {
        binding.stepsBar.configView(
            showBack = showBack,
            title = getStringCustom(R.string.profile_my_documents_upload_documents),
            showCancel = showClose,
            listener = this
        )
    }

    /**
     * Retrieves the current user information.
     *
     * @param forceUpdate Flag indicating whether to force an update of user data.
     * @return The current user session.
     */
    override fun getCurrentUser(forceUpdate: Boolean): UserSession {
        // forceUpdate is ignored; the session loaded in onCreate, or as changed by a successful
        // upload, is always returned.
        return mUser
    }

    /**
     * Uploads a file to the server.
     *
     * @param fileUri The URI of the file to upload.
     * @param onSuccess Callback for successful file upload.
     * @param onError Callback for file upload error.
     */
    override fun uploadFileToServer(fileUri: Uri, onSuccess: () -> Unit, onError: () -> Unit) {
        // The file goes under the form field name "document".
        val formData = MultipartBody.Builder().setType(MultipartBody.FORM)
        formData.addPart(FileUtils.createPartFromFile(fileUri, "document"))

        // Every path that completes the call, success or error, calls hideLoading, so the
        // indicator never stays up after a response.
        showLoading()
        // Unlike validation, this passes true when asking for the authentication header.
        getCachedAuthenticationHeader(true) { authHeader ->
            callAPI(this, NetworkManager.USER.proofOfAddressUpload(authHeader, mUser.userID!!, formData.build()),
                onSuccess = {
                    hideLoading()
                    mUser.proofOfAddressStatus = ProofOfAddressStatus.PENDING
                    setUserPref(mUser)
                    setResult(Activity.RESULT_OK)

                    // Displaying success message after uploading the document
                    val fragment = FDocumentUploadSuccess.newInstance()
                    showFragment(this, fragment, binding.frame.id, FDocumentUploadSuccess.TAG, addToBackStack = false)
                },
                onError = {
                    hideLoading()
                    onError()
                }
            )
        }
    }

    /**
     * Validates the file before uploading.
     *
     * @param fileUri The URI of the file to validate.
     * @param onSuccess Callback for successful file validation.
     * @param onError Callback for file validation error.
     */
    override fun validateFile(fileUri: Uri, onSuccess: () -> Unit, onError: (ErrorCode?) -> Unit) {
        // Only metadata goes to the server here; the file itself is sent in uploadFileToServer.
        val formData = MultipartBody.Builder().setType(MultipartBody.FORM)
        // An unknown content type is sent as an empty string rather than leaving the field out.
        formData.addFormDataPart("contentType", FileUtils.getContentType(fileUri) ?: "")
        // Size in thousands of bytes, truncated: a 2,500-byte file is sent as 2 and a 999-byte
        // file as 0. A path that does not exist gives a length of 0.
        formData.addFormDataPart("contentSize", (File(fileUri.path).length() / 1000).toString())

        getCachedAuthenticationHeader { authHeader ->
            callAPI(this, NetworkManager.USER.proofOfAddressValidate(authHeader, formData.build()),
                onSuccess = {
                    onSuccess()
                },
                onError = {
                    onError(ErrorCode.findError(it.orEmpty()))
                }
            )
        }
    }

    /**
     * Back is hidden in the header this activity sets up, so this callback has nothing to do.
     */
    override fun onStepBack() {
        // Do nothing
    }

    /**
     * Closing from the step bar ends the activity; a result is set only after a successful upload.
     */
    override fun onCancelProgress() {
        finish()
    }

    override fun closeFlow() {
        finish()
    }
}
