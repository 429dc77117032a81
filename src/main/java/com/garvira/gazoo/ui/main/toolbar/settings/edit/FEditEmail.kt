/*
 * Lets the user type a new email address and submit it through the hosting activity. The host must
 * implement OnEditFieldInteractionListener; onAttach captures it before any view exists.
 * onViewCreated sets the titles, hides the consent sections and enables Continue only while the
 * text passes isValidEmail. Submitting passes the typed text and two callbacks to the listener:
 * one clears the field's error, the other shows an already-exists error.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garvira.core.afterTextChanged
import com.garvira.core.clearEditText
import com.garvira.core.isValidEmail
import com.garvira.core.showEditTextErrors
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.databinding.FEmailBinding
import com.garvira.gazoo.utils.getStringCustom

class FEditEmail : BaseEditUserInfoFragment() {

    companion object {
        val TAG = javaClass.canonicalName as String

        fun newInstance() = FEditEmail()
    }

    /**
     * Assigned only in onAttach; the Continue handler reads it, so attaching to a host without the
     * interface fails earlier, in onAttach.
     */
    private lateinit var listener: OnEditFieldInteractionListener
    lateinit var binding: FEmailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FEmailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vEmailTitle.setText(getStringCustom(R.string.settings_edit_email_new_email_title))
        binding.vEmailSubtitle.setText(getStringCustom(R.string.settings_edit_email_new_email_subtitle))

        binding.vDisclaimerView.setVisibleOrGone(false)
        binding.vTermsAndConditions.setVisibleOrGone(false)
        binding.vCommunicationsConsent.setVisibleOrGone(false)

        // Each edit clears any error shown under the field and rechecks the button, so an
        // already-exists error vanishes as soon as the user types.
        binding.vEmail.afterTextChanged {
            binding.vEmail.clearEditText(binding.vEmailError)

            isFormReady()
        }

        binding.vContinue.setOnClickListener {
            // The listener decides which callback to run; the second draws the error with ic_error
            // and colorDarkCoral.
            listener.getCallEditEmail(
                binding.vEmail.text.toString(),
                {
                    binding.vEmail.clearEditText(binding.vEmailError)
                },
                {
                    binding.vEmail.showEditTextErrors(
                        binding.vEmailError,
                        requireContext(),
                        R.drawable.ic_error,
                        ContextCompat.getColor(requireContext(), R.color.colorDarkCoral),
                        getStringCustom(R.string.sign_up_email_already_exists_error)
                    )
                }
            )
        }

        // Sets the starting button state, since afterTextChanged runs only after later edits.
        isFormReady()
    }

    private fun isFormReady() {
        binding.vContinue.isEnabled =
            binding.vEmail.text.toString().isValidEmail()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that lacks the interface makes attach throw NotImplementedError.
        if (context is OnEditFieldInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError(
                context.toString() + " must implement OnEditFieldInteractionListener"
            )
        }
    }
}
