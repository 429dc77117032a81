/*
 * Shows why email verification failed and lets the user react to it. The error code passed through
 * newInstance chooses the title and subtitle text. For some codes it also decides whether the
 * resend controls stay visible or a close button appears instead. Tapping resend shows a progress
 * view and asks the inherited listener to resend the email for the inherited userId. On resume and
 * pause the listener logs entering and leaving this view.
 */
package com.garvira.gazoo.ui.checkemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.databinding.FEmailOutcomeBinding
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.intentHomepageActivity

/**
 * Do not use the constructor, use the newInstance method.
 */
class FCheckEmailError : BaseCheckEmailFragment() {
    /**
     * Set in onCreateView, so reading it before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FEmailOutcomeBinding

    companion object {
        val TAG: String = javaClass.canonicalName!!

        private const val ARG_ERROR = "arg_error"

        /**
         * The code goes into the arguments bundle, which the system restores when it recreates the
         * fragment through the no-argument constructor; a null error is stored as null.
         */
        fun newInstance(error: String?): FCheckEmailError =
            FCheckEmailError().apply {
                arguments = Bundle().apply { putString(ARG_ERROR, error) }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FEmailOutcomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.vEmail.text = email

        binding.vDidntReceivedEmail.text =
            getStringCustom(R.string.global_messages_email_verification_ask_for_new)
        binding.vResendEmail.text =
            getStringCustom(R.string.global_buttons_email_verification_resend_email)
        // The progress view stays visible until the listener invokes one of the two callbacks
        // below.
        binding.vResendEmail.setOnClickListener {
            binding.vEmailVerifiedProgress.setVisibleOrGone(true)
            // Both callbacks hide the progress view, so it disappears whichever callback the
            // listener invokes.
            listener.resendEmail(
                userId,
                {
                    binding.vEmailVerifiedProgress.setVisibleOrGone(false)
                },
                {
                    binding.vEmailVerifiedProgress.setVisibleOrGone(false)
                }
            )
        }

        // When the argument is missing or null, no branch runs and the layout keeps its default
        // title and subtitle.
        arguments?.getString(ARG_ERROR)?.let {
            when (it) {
                "OTP_NOT_MATCHED" -> {
                    binding.vTitleConfirmation.text =
                        getStringCustom(R.string.error_verify_email_OTP_NOT_MATCHED)
                    binding.vSubtitleEmailConfirmation.text =
                        getStringCustom(R.string.error_verify_email_OTP_NOT_MATCHED_message)
                }
                "EXPIRED_OTP" -> {
                    binding.vTitleConfirmation.text =
                        getStringCustom(R.string.error_verify_email_EXPIRED_OTP)
                    binding.vSubtitleEmailConfirmation.text =
                        getStringCustom(R.string.error_verify_email_EXPIRED_OTP_message)
                }
                "ALREADY_EXISTS" -> {
                    binding.vTitleConfirmation.text =
                        getStringCustom(R.string.error_link_problem)
                    binding.vSubtitleEmailConfirmation.text =
                        getStringCustom(R.string.sign_up_email_error_account_description)
                    // For an existing account, the resend prompt and button are hidden and
                    // replaced by a close button.
                    binding.vDidntReceivedEmail.setVisibleOrGone(false)
                    binding.vResendEmail.setVisibleOrGone(false)
                    binding.vCloseButton.setVisibleOrGone(true)
                    binding.vCloseButton.setOnClickListener {
                        // requireActivity throws if the fragment is no longer attached when the
                        // click arrives.
                        val activity = requireActivity()
                        startActivity(activity.intentHomepageActivity())
                    }
                }
                else -> {
                    // Any unrecognised code, such as "FOO", gets the generic error text and hides
                    // the resend controls.
                    binding.vTitleConfirmation.text =
                        getStringCustom(R.string.error_verify_email_UNKNOWN_ERROR)
                    binding.vSubtitleEmailConfirmation.text =
                        getStringCustom(R.string.error_verify_email_UNKNOWN_ERROR_message)
                    binding.vDidntReceivedEmail.setVisibleOrGone(false)
                    binding.vResendEmail.setVisibleOrGone(false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        listener.logViewEnter(
            AnalyticsEvent.ViewName.CHECK_EMAIL_OUTCOME,
            AnalyticsEvent.EventContext.REGISTRATION
        )
    }

    override fun onPause() {
        // Logged before super.onPause, pairing with the enter event logged after super.onResume.
        listener.logViewExit(
            AnalyticsEvent.ViewName.CHECK_EMAIL_OUTCOME,
            AnalyticsEvent.EventContext.REGISTRATION
        )
        super.onPause()
    }
}
