package com.garvira.gazoo.ui.kyc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.net.toFile
import com.garvira.core.colorStatusBar
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.DocumentSide
import com.garvira.gazoo.databinding.AKycCameraBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.FileUtils
import com.garvira.gazoo.utils.getStringCustom
import java.io.FileOutputStream

/**
 * Camera for the identity document: it captures the side given in the "ImageSide" extra to a file
 * in the cache and returns the file's Uri with the same extra.
 */
class ANativeCamera : BaseActivity() {

    private lateinit var binding: AKycCameraBinding
    private lateinit var mSide: DocumentSide

    override fun internetLayoutToShow(): Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AKycCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(binding.root, R.color.colorBlack)

        // A missing extra falls back to Front. An extra of another type makes the cast throw.
        mSide = intent?.getSerializableExtra("ImageSide") as DocumentSide? ?: DocumentSide.Front
        binding.vSideText.text = when (mSide) {
            DocumentSide.Front -> getStringCustom(R.string.kyc_document_upload_title_front)
            DocumentSide.Back -> getStringCustom(R.string.kyc_document_upload_title_back)
        }
        // Null after clearCheck. The document name then keeps the layout's own text.
        BaseKYCFragment.mDocument?.let {
            binding.vTypeOfDocument.text = BaseKYCFragment.getLocalizedDocumentName(this, it)
        }

        // Leaving without a capture returns RESULT_CANCELED, which Akyc ignores.
        binding.vBackArrow.setOnClickListener { finish() }
        binding.vCloseButton.setOnClickListener { finish() }

        binding.vInstaCapture.setOnClickListener {
            // Disabled at once so a double tap cannot return two pictures.
            binding.vInstaCapture.isEnabled = false
            binding.vProgressBarPicture.setVisibleOrGone(true)
            // On success the activity finishes, so the button is never enabled again.
            capturePicture()
        }
    }

    private fun capturePicture() {
        // The side's name, "Front" or "Back", goes to FileUtils for the file.
        val pictureUri = FileUtils.getNewTempImageFile(this, mSide.name)
        // use closes the stream even when compress throws. 90 is the JPEG quality on a 0 to 100
        // scale.
        FileOutputStream(pictureUri.toFile()).use { output ->
            binding.cameraPreview.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output)
        }
        // The side comes back with the Uri, so the caller can store the picture without
        // remembering which side it asked for.
        setResult(Activity.RESULT_OK, Intent().apply {
            data = pictureUri
            putExtra("ImageSide", mSide)
        })
        finish()
    }
}
