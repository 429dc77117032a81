/*
 * Shows a captured document photo so the user can accept or retake it, records its URI as the
 * front or back image, and decides the next step. newInstance puts the photo URI in the arguments,
 * and onViewCreated then stores it in mFrontImage or mBackImage depending on mCurrentSide. The
 * companion's isReadyToUpload flag links successive instances of this screen. A confirmed back
 * photo sets it, so the next upload tap opens FKYCSubmission, while a front photo for a two-sided
 * document sends the user back to the camera for the back.
 */
package com.garvira.gazoo.ui.kyc

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.DocumentSide
import com.garvira.gazoo.databinding.FConfirmImageBinding
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.getStringCustom

class FConfirmImage : BaseKYCFragment() {

    private lateinit var binding: FConfirmImageBinding

    companion object {

        val TAG: String = javaClass.canonicalName as String
        private const val ARG_DOCUMENT_URI = "arg_document_uri"
        // Set once the back side has been captured, so the next upload goes to submission
        private var isReadyToUpload = false

        /**
         * Only the URI goes into the arguments. documetSide is assigned to the inherited
         * mCurrentSide inside the Bundle's apply block, so it is held on the fragment instance
         * rather than in the Bundle.
         */
        fun newInstance(path: Uri?, documetSide: DocumentSide): FConfirmImage {
            return FConfirmImage().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DOCUMENT_URI, path)
                    mCurrentSide = documetSide
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FConfirmImageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(isEditableHeader = true, showInfo = true)

        mDocument?.let {
            binding.vTitleSelectedDocument.setText(getLocalizedDocumentName(it))
        }

        // Reset on each view creation so a value left by an earlier back-side screen cannot make a
        // front-side screen skip ahead; only the Back branch below sets it again.
        isReadyToUpload = false
        arguments?.let { args ->
            val uri = args.getParcelable<Uri>(ARG_DOCUMENT_URI)
            Glide.with(this@FConfirmImage).load(uri).into(binding.vImagePreview)
            binding.vDocumentSide.setText(
                when (mCurrentSide) {
                    DocumentSide.Front -> {
                        mFrontImage = uri
                        getStringCustom(R.string.kyc_document_upload_title_front)
                    }
                    DocumentSide.Back -> {
                        isReadyToUpload = true
                        mBackImage = uri
                        getStringCustom(R.string.kyc_document_upload_title_back)
                    }
                }
            )
        }

        // Retake clears just the image for the side on screen and reopens the camera; the other
        // side's image stays.
        binding.vDiscardImage.setOnClickListener {
            when (mCurrentSide) {
                DocumentSide.Front -> mFrontImage = null
                DocumentSide.Back -> mBackImage = null
            }
            listener.takePicture()
        }

        binding.vUploadPhoto.setOnClickListener {
            mDocument?.let {
                if (it.needsBackImage) {
                    // For example, with a two-sided document, confirming the front leaves this
                    // false, so the camera opens for the back; the later back confirmation sets it
                    // true, so that tap submits.
                    if (isReadyToUpload) {
                        isReadyToUpload = false
                        listener.setCurrentSide(DocumentSide.Front)
                        showFragment(
                            fragment = FKYCSubmission.newInstance(),
                            frame = R.id.frame,
                            tag = FKYCSubmission.TAG,
                            addToBackStack = false
                        )
                    } else {
                        // Asks for whichever side is still missing, which is the back once
                        // mFrontImage holds a URI.
                        listener.setCurrentSide(if (mFrontImage == null) DocumentSide.Front else DocumentSide.Back)
                        listener.takePicture()
                    }
                } else {
                    // Single-sided documents go straight to submission without consulting the
                    // flag.
                    isReadyToUpload = false
                    showFragment(
                        fragment = FKYCSubmission.newInstance(),
                        frame = R.id.frame,
                        tag = FKYCSubmission.TAG,
                        addToBackStack = false
                    )
                    listener.setCurrentSide(DocumentSide.Front)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        listener.logViewEnter(
            name = AnalyticsEvent.ViewName.PHOTO_QUALITY_CHECK,
            context = AnalyticsEvent.EventContext.KYC
        )
    }

    override fun onPause() {
        listener.logViewExit(
            name = AnalyticsEvent.ViewName.PHOTO_QUALITY_CHECK,
            context = AnalyticsEvent.EventContext.KYC
        )
        super.onPause()
    }
}
