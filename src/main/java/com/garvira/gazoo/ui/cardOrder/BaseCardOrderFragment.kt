/*
 * Abstract base fragment that requires its host to act as a card-order callback: onAttach stores
 * the host as listener or throws if the host doesn't implement it. The listener interface lets
 * each step fragment hand off header setup, name validation, payload and name updates, edit
 * navigation, confirmation and completion to the host, so subclasses use listener only after
 * attachment.
 */
package com.garvira.gazoo.ui.cardOrder

import android.content.Context

import com.garvira.gazoo.data.net.requests.payload.CardOrderPayload
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.ui.base.BaseFragment

abstract class BaseCardOrderFragment : BaseFragment() {

    lateinit var listener: OnCardOrderListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnCardOrderListener) {
            listener = context
        } else {
            // Failing here during attachment stops the fragment from running with an uninitialised
            // lateinit listener.
            throw NotImplementedError("$context must implement OnCardOrderListener")
        }
    }

    interface OnCardOrderListener : OnFragmentInteractionListener {
        fun configHeader(showBack: Boolean, showCancel: Boolean)
        /**
         * Errors come back through callbacks, not return values, so results can arrive after the
         * call returns.
         */
        fun onCardHolderNameReady(cardHolderName: String, onError: (String) -> Unit)
        fun validateName(cardHolderName: String, onSucceed: () -> Unit, onError: (ErrorCode) -> Unit)
        fun onCardHolderInfoReady(cardOrderPayload: CardOrderPayload, onError: (String) -> Unit)
        fun updatePayload(cardOrderPayload: CardOrderPayload)
        fun updateHolderName(cardHolderName: String)
        fun onInformationConfirmed(onError: (ErrorCode) -> Unit)
        fun setCardType(cardType: String?)
        fun editCardHolderName()
        fun editShippingInfo()
        fun onOrderCompleted()
    }
}
