/*
 * Gives the identity check fragments a host listener and a shared store of the user's choices. The
 * store lives in the companion object, so it outlives any one fragment or activity. ANativeCamera
 * reads mDocument from it, and it keeps its values until clearCheck resets them.
 */
package com.garvira.gazoo.ui.kyc

import android.content.Context
import android.net.Uri

import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.DocumentSide
import com.garvira.gazoo.data.models.Nationality
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.utils.getStringCustom

/**
 * Base for the identity check fragments; the host activity has to implement the interaction
 * listener.
 */
abstract class BaseKYCFragment : BaseFragment() {

    /**
     * The choices and captures of the identity check, shared by every step so each screen sees
     * what the earlier ones set.
     */
    companion object {
        var mCurrentSide: DocumentSide = DocumentSide.Front
        var mNationality: Nationality? = null
        var mDocument: Nationality.Document? = null
        var mFrontImage: Uri? = null
        var mBackImage: Uri? = null

        /**
         * Restores the values the fields start with, so a new check cannot see an earlier check's
         * nationality, document or images.
         */
        fun clearCheck() {
            mCurrentSide = DocumentSide.Front
            mNationality = null
            mDocument = null
            mFrontImage = null
            mBackImage = null
        }

        /**
         * The when names all four document types with no else, so adding a type to
         * Nationality.Document stops compilation here until it gets a string.
         */
        fun getLocalizedDocumentName(context: Context, document: Nationality.Document): String = when (document) {
            Nationality.Document.PASSPORT -> context.getStringCustom(R.string.global_documents_passport)
            Nationality.Document.DRIVER_LICENSE -> context.getStringCustom(R.string.global_documents_driver_license)
            Nationality.Document.IDENTITY_CARD -> context.getStringCustom(R.string.global_documents_identity_card)
            Nationality.Document.RESIDENT_CARD -> context.getStringCustom(R.string.global_documents_resident_card)
        }
    }

    interface OnKYCInteractionListener : BaseFragment.OnFragmentInteractionListener {

        fun configHeader(isEditableHeader: Boolean, showInfo: Boolean)

        fun getNationalityOptions(current: String?)

        fun onNationalityConfirmed(nationality: Nationality)

        fun onSkipKYC()

        fun setCurrentSide(photoSide: DocumentSide)

        /**
         * Opens the camera for the side set through setCurrentSide.
         */
        fun takePicture()

        fun onSubmissionSucceed()
    }

    lateinit var listener: OnKYCInteractionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the listener fails at attach time, before listener could be read
        // uninitialised.
        if (context is OnKYCInteractionListener) {
            listener = context
        } else throw NotImplementedError("$context must implement OnKYCInteractionListener")
    }

    /**
     * requireContext throws once the fragment is detached.
     */
    fun getLocalizedDocumentName(document: Nationality.Document): String =
        getLocalizedDocumentName(requireContext(), document)
}
