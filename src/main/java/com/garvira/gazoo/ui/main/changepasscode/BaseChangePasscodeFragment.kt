package com.garvira.gazoo.ui.main.changepasscode

import android.content.Context

import com.garvira.gazoo.ui.base.BaseFragment

/**
 * Base for the change-passcode fragments; the host activity has to implement the interaction
 * listener.
 */
abstract class BaseChangePasscodeFragment : BaseFragment() {

    /**
     * initPasscodeChange comes first, since completePasscodeChange carries the code it sends.
     */
    interface OnChangePasscodeInteractionListener : BaseFragment.OnFragmentInteractionListener {

        fun hideHeader()

        fun finishProcess()

        /**
         * Asks the backend to send the confirmation code by SMS.
         */
        fun initPasscodeChange()

        /**
         * onError is called back when the code or the new passcode is rejected.
         */
        fun completePasscodeChange(otpCode: String, password: String, onError: () -> Unit)
    }

    /**
     * Set only in onAttach. Reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var listener: OnChangePasscodeInteractionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is checked at attach, so a host without the listener fails at once.
        if (context is OnChangePasscodeInteractionListener) {
            listener = context
        } else throw NotImplementedError("$context must implement OnChangePasscodeInteractionListener")
    }
}
