/*
 * Shows the registration check-email screen. newInstance packs the deep link token, user id and
 * email into the fragment arguments, and onViewCreated copies them into the inherited email and
 * userId fields. When a token is present, the listener is asked to verify it at once. The resend
 * button asks the listener to send the email again. Both requests show a progress view that either
 * callback hides, and resume and pause log entering and leaving the view.
 */
package com.garvira.gazoo.ui.checkemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.databinding.FCheckEmailBinding
import com.garvira.gazoo.utils.AnalyticsEvent
import org.jetbrains.anko.toast

class FCheckEmail : BaseCheckEmailFragment() {

    companion object {
        private const val ARG_DEEP_LINK_TOKEN = "arg_deep_link_token"
        private const val ARG_USER_ID = "arg_user_id"
        private const val ARG_EMAIL = "arg_email"

        val TAG = javaClass.canonicalName!!

        /**
         * deepLinkToken and email may be null; a null stored in the Bundle reads back as null, so
         * onViewCreated skips that step.
         */
        fun newInstance(
            deepLinkToken: String?,
            userId: String,
            email: String?
        ): FCheckEmail {
            val fragment = FCheckEmail()

            val args = Bundle().apply {
                putString(ARG_DEEP_LINK_TOKEN, deepLinkToken)
                putString(ARG_USER_ID, userId)
                putString(ARG_EMAIL, email)
            }

            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: FCheckEmailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigns the lateinit binding that onViewCreated and its callbacks use; it is inflated
        // without attaching to container.
        binding = FCheckEmailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString(ARG_EMAIL)?.let {
            email = it
            binding.vEmail.text = it
        }
        // Must run before the token block below, since callVerifyEmail receives userId.
        arguments?.getString(ARG_USER_ID)?.let { userId = it }

        // Opened from a verification link: verify right away
        arguments?.getString(ARG_DEEP_LINK_TOKEN)?.let {
            binding.vEmailVerifiedProgress.setVisibleOrGone(true)
            listener.callVerifyEmail(userId, it, {
                binding.vEmailVerifiedProgress.setVisibleOrGone(false)
            }, {
                binding.vEmailVerifiedProgress.setVisibleOrGone(false)
            })
        }

        binding.vResendEmail.setOnClickListener {
            binding.vEmailVerifiedProgress.setVisibleOrGone(true)
            listener.resendEmail(userId, {
                binding.vEmailVerifiedProgress.setVisibleOrGone(false)
            }, {
                binding.vEmailVerifiedProgress.setVisibleOrGone(false)
            })
            // Shown as soon as the request is made, not from its callbacks.
            requireContext().toast(R.string.sign_up_email_verification_email_resent_description)
        }
    }

    override fun onResume() {
        super.onResume()
        listener.logViewEnter(AnalyticsEvent.ViewName.CHECK_EMAIL, AnalyticsEvent.EventContext.REGISTRATION)
    }

    override fun onPause() {
        // Logged before super.onPause, while onResume logs after super.
        listener.logViewExit(AnalyticsEvent.ViewName.CHECK_EMAIL, AnalyticsEvent.EventContext.REGISTRATION)
        super.onPause()
    }
}
