/*
 * Holds a deposit reply: metadata plus a transfer carrying a widget URL and an order code.
 */
package com.garvira.gazoo.data.net.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DepositUnnaxResponse(val data: UnnaxBankTransfer, val meta: MetaData) : Serializable {
    data class UnnaxBankTransfer(
        @SerializedName("widget_url") val widgetUrl: String,
        val orderCode: String
    ) : Serializable
}
