/*
 * Shows the closing confirmation screen after the user edits their email or phone. newInstance
 * stores the edited field and an optional new email in the fragment arguments. onViewCreated reads
 * them back and retitles or hides views to suit that mode. The host must implement
 * OnEditFieldInteractionListener, which onAttach checks before any view exists. That listener
 * receives the finish-edit call and, in email mode, the resend request, whose progress view is
 * hidden by either callback.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.databinding.FEmailEditVerifiedBinding
import com.garvira.gazoo.ui.main.toolbar.settings.edit.AEditUserInfo.EditableUserInfo
import com.garvira.gazoo.utils.getStringCustom
import java.io.Serializable

class FEditVerified : BaseEditUserInfoFragment() {

    companion object {
        val TAG: String = javaClass.canonicalName as String

        private const val ARG_TO_EDIT = "to_edit"
        private const val ARG_NEW_EMAIL = "new_email"

        fun newInstance(toEdit: EditableUserInfo, newEmail: String?): FEditVerified {
            val fragment = FEditVerified()
            val args = Bundle()
            // The edit mode is stored as a Serializable, so onViewCreated reads it with
            // getSerializable and matches it against EditableUserInfo by equality.
            args.putSerializable(ARG_TO_EDIT, toEdit as Serializable)
            // A null email is stored as-is and read back as null, which makes onViewCreated hide
            // the email text view.
            args.putString(ARG_NEW_EMAIL, newEmail)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var listener: OnEditFieldInteractionListener
    lateinit var binding: FEmailEditVerifiedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FEmailEditVerifiedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editMode = arguments?.getSerializable(ARG_TO_EDIT)
        val newEmail = arguments?.getString(ARG_NEW_EMAIL)
        // With no arguments or no stored mode, nothing is retitled and neither click listener is
        // attached.
        if (editMode != null) {
            if (editMode == EditableUserInfo.EMAIL) {
                setVisibleOrGone(binding.vLogoEmailConfirmation, false)
                binding.vTitleConfirmation.text =
                    getStringCustom(R.string.settings_edit_email_check_email_title)
                if (newEmail != null) {
                    binding.vEmail.text = newEmail
                } else {
                    setVisibleOrGone(binding.vEmail, false)
                }
            } else if (editMode == EditableUserInfo.PHONE) {
                binding.vTitleConfirmation.text =
                    getStringCustom(R.string.settings_edit_phone_success_title)
                setVisibleOrGone(binding.vEmail, false)
                setVisibleOrGone(binding.vSubtitleEmailConfirmation, false)
                setVisibleOrGone(binding.vDidntReceivedEmail, false)
                setVisibleOrGone(binding.vResendEmail, false)
            }
            // Safe to use here because onAttach runs before onViewCreated and has already set the
            // listener or thrown.
            binding.vButton.setOnClickListener { listener.finishEdit() }
            binding.vResendEmail.setOnClickListener {
                // The progress view is shown before the request starts, and both the success and
                // error callbacks hide it again.
                setVisibleOrGone(binding.vEmailVerifiedProgress, true)
                if (newEmail != null) {
                    listener.getCallEditEmail(newEmail, {
                        setVisibleOrGone(binding.vEmailVerifiedProgress, false)
                    }, {
                        setVisibleOrGone(binding.vEmailVerifiedProgress, false)
                    })
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface fails fast here with NotImplementedError.
        if (context is OnEditFieldInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnEditFieldInteractionListener")
        }
    }

}
