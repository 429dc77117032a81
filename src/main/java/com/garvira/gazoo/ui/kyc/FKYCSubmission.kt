/*
 * Final KYC step: on the submit tap it sends the collected nationality, document type and captured
 * images to the server as one multipart form. It then reports success to the listener, or closes
 * the activity on failure. The button is disabled and a loader shown before the request starts.
 * The form is built inside the getCachedAuthenticationHeader callback, so the header is at hand
 * for the call.
 */
package com.garvira.gazoo.ui.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FKycSubmitionBinding
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.FileUtils
import com.garvira.gazoo.utils.MixpanelEvent
import com.garvira.gazoo.utils.getStringCustom
import okhttp3.MultipartBody
import org.jetbrains.anko.toast

class FKYCSubmission : BaseKYCFragment() {

    private lateinit var binding: FKycSubmitionBinding

    companion object {

        val TAG: String = javaClass.canonicalName as String

        fun newInstance(): FKYCSubmission {
            return FKYCSubmission()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FKycSubmitionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(isEditableHeader = true, showInfo = true)

        binding.vKYCSubmit.setOnClickListener {
            // Disabling first stops repeated taps from sending the form twice while the request
            // runs; nothing in this class enables it again.
            binding.vKYCSubmit.isEnabled = false
            listener.showLoading()
            submitUserKYC()
        }
    }

    private fun submitUserKYC() {
        getCachedAuthenticationHeader { auth_header ->
            val form = MultipartBody.Builder()
                .setType(MultipartBody.FORM)

            // Each field or file is added only when its value is non-null, so a single-sided
            // document sends no fileBack part and a missing nationality sends no nationality
            // field.
            mNationality?.countryCode?.let { form.addFormDataPart("nationality", it) }
            mDocument?.name?.let { form.addFormDataPart("documentType", it) }
            mFrontImage?.let {
                form.addPart(
                    FileUtils.createPartFromFile(
                        uri = it,
                        name = "fileFront"
                    )
                )
            }
            mBackImage?.let {
                form.addPart(
                    FileUtils.createPartFromFile(
                        uri = it,
                        name = "fileBack"
                    )
                )
            }

            callAPI(NetworkManager.KYC.submitUserKYCRequest(
                headers = auth_header,
                dataBody = form.build()
            ), {
                listener.onSubmissionSucceed()
            }, {
                // On failure the toast is shown only if the fragment still has a context, and the
                // whole activity is closed either way.
                context?.let { ctx -> ctx.toast(ctx.getStringCustom(R.string.modal_rate_us_error_title)) }
                activity?.finish()
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this screen logs the event again whether or
        // not a submission happened.
        listener.logMixpanelEvent(
            action = "Complete KYC",
            context = MixpanelEvent.EventContext.KYC
        )
        listener.logViewEnter(
            name = AnalyticsEvent.ViewName.PHOTO_SUBMISSION,
            context = AnalyticsEvent.EventContext.KYC
        )
    }

    override fun onPause() {
        listener.logViewExit(
            name = AnalyticsEvent.ViewName.PHOTO_SUBMISSION,
            context = AnalyticsEvent.EventContext.KYC
        )
        super.onPause()
    }
}
