/*
 * Base for the card-block screens: on attach it requires the host context to implement
 * OnCardBlockListener and keeps it in listener, which subclasses use to load reasons, request the
 * block, confirm it by OTP and set the header.
 */
package com.garvira.gazoo.ui.cardblock

import android.content.Context
import com.garvira.gazoo.ui.base.BaseFragment

abstract class BaseCardBlockFragment: BaseFragment() {

    interface OnCardBlockListener: OnFragmentInteractionListener {
        fun requestBlockReasons(onSuccess: (List<String>) -> Unit, onError: () -> Unit)
        fun requestBlockCard(blockReasonID: String)
        fun blockCard(mOTPCode: String, onError: (message: String) -> Unit)
        fun onResendCode()
        fun configHeader(showBack: Boolean, showCancel: Boolean)
    }

    /**
     * Set only in onAttach; being lateinit, reading it before attach throws.
     */
    lateinit var listener: OnCardBlockListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context !is OnCardBlockListener) {
            throw NotImplementedError("$context must implement OnCardResetPinListener")
        }
        listener = context
    }
}
