package com.garvira.gazoo.ui.auth

import android.content.Context

import com.garvira.gazoo.ui.base.BaseFragment

/**
 * Base for the re-authentication fragments; the host activity has to implement the interaction
 * listener.
 */
abstract class BaseAuthFragment : BaseFragment() {

    interface OnAuthInteractionListener : BaseFragment.OnFragmentInteractionListener {

        fun onPasscodeReady(passcode: String)
    }

    /**
     * Set only in onAttach. Reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var listener: OnAuthInteractionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is checked in onAttach, so a host without the listener fails as soon as the
        // fragment attaches.
        if (context is OnAuthInteractionListener) {
            listener = context
        } else throw NotImplementedError("$context must implement OnAuthInteractionListener")
    }
}
