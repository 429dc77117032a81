/*
 * Gives check-email fragments a typed link to their host activity. In onAttach the context is cast
 * to OnCheckEmailInteractionListener, through which fragments request verification or a resend.
 */
package com.garvira.gazoo.ui.checkemail

import android.content.Context
import com.garvira.gazoo.ui.base.BaseFragment

/**
 * @desc Base for fragments on CheckEmail flow that provide interaction with their containing activities.
 */

abstract class BaseCheckEmailFragment : BaseFragment() {
    interface OnCheckEmailInteractionListener : OnFragmentInteractionListener {
        fun callVerifyEmail(
            userId: String,
            token: String,
            onSuccess: () -> Unit,
            onError: () -> Unit
        )

        fun resendEmail(userId: String, onSuccess: () -> Unit, onError: () -> Unit)
    }

    companion object {
        /**
         * These are companion fields shared by all fragment instances, and both start as empty
         * strings.
         */
        var userId = ""
        var email = ""
    }

    lateinit var listener: OnCheckEmailInteractionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnCheckEmailInteractionListener) {
            listener = context
        } else {
            // A host that does not implement the listener fails at attach time.
            throw NotImplementedError("$context must implement BaseCheckEmailFragment")
        }
    }
}
