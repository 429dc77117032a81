/*
 * Fetches, locks and unlocks a card and joins the card waiting list; each does so by getting an
 * auth header and then running a NetworkManager call through performAPICall. The last fetched card
 * is kept in a companion field shared by every instance. Successful lock, unlock and waiting-list
 * calls clear it, so a later getCard must fetch again.
 */
package com.garvira.gazoo.data.daos

import android.content.Context
import com.garvira.gazoo.data.models.Card
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.getAuthHeader
import com.garvira.gazoo.data.net.managers.performAPICall
import com.garvira.gazoo.data.net.responses.ErrorCode

/**
 * DAO for handling card data.
 */
class CardDAO(val context: Context) {

    /**
     * @suppress
     */
    fun getCard(cvl: String, skipApiCall: Boolean = false, onSucceed: (Card?) -> Unit, onError: (String?) -> Unit) {

        // A cached card is delivered at once; if a fetch follows, onSucceed runs a second time
        // with the fresh card.
        if (mCard != null)
            onSucceed(mCard)

        // Fetches unless skipApiCall is true and a card is cached, so skipApiCall=true with an
        // empty cache still fetches.
        if (!skipApiCall || mCard == null) {
            context.getAuthHeader { authHeader ->
                context.performAPICall(
                    call = NetworkManager.CARD.listCards(authHeader, cvl),
                    onSucceed = {
                        if (!isCanceled) {
                            // Uses the first value of the response's data map; a null response or
                            // an empty map calls neither callback.
                            it?.data?.values?.firstOrNull()?.let { card ->
                                mCard = card
                                onSucceed(card)
                            }
                        }
                    }, onError = onError
                )
            }
        }
    }

    /**
     * @suppress
     */
    fun lockCard(
        card: Card, cvl: String,
        onSucceed: () -> Unit, onError: (ErrorCode) -> Unit
    ) {
        context.getAuthHeader { authHeader ->
            context.performAPICall(
                call = NetworkManager.CARD.lockCard(authHeader, cvl, card.id),
                onSucceed = {
                    clearCardFromMemory()
                    onSucceed()
                }, onError = errorParser(onError)
            )
        }
    }

    /**
     * @suppress
     */
    fun unlockCard(
        card: Card, cvl: String,
        onSucceed: () -> Unit, onError: (ErrorCode) -> Unit
    ) {
        context.getAuthHeader { authHeader ->
            context.performAPICall(
                call = NetworkManager.CARD.unlockCard(authHeader, cvl, card.id),
                onSucceed = {
                    clearCardFromMemory()
                    onSucceed()
                }, onError = errorParser(onError)
            )
        }
    }

    /**
     * @suppress
     */
    fun joinWaitinglist(
        cvl: String,
        onSucceed: () -> Unit, onError: (ErrorCode) -> Unit
    ) {
        context.getAuthHeader { authHeader ->
            context.performAPICall(
                call = NetworkManager.APP_CARD.addToWaitingList(authHeader, cvl),
                onSucceed = {
                    clearCardFromMemory()
                    onSucceed()
                }, onError = errorParser(onError)
            )
        }
    }

    /**
     * Maps the raw error string to an ErrorCode through ErrorCode.findError before the caller's
     * handler sees it.
     */
    private fun errorParser(onError: (ErrorCode) -> Unit): (String?) -> Unit =
        { onError(ErrorCode.findError(it)) }

    /**
     * Never reset, so after cancel() this instance drops every later successful getCard response,
     * while errors still reach onError.
     */
    private var isCanceled: Boolean = false

    /**
     * Canceling Card API call.
     */
    fun cancel() {
        isCanceled = true
    }

    /** Clearing [Card] data from memory **/
    fun clearCardFromMemory() {
        mCard = null
    }

    /**
     * Holding mCard here shares the cached card across all instances.
     */
    companion object {
        /** Storing [Card] data in memory **/
        private var mCard: Card? = null

        fun getInstance(context: Context) = CardDAO(context)
    }
}
