/*
 * Response wrapper that pairs metadata with a list of pending installments; every type here is
 * Serializable, so the whole response can be serialized.
 */
package com.garvira.gazoo.data.net.responses

import java.io.Serializable
import java.math.BigDecimal

class PendingInstallmentResponse(
    val meta: MetaData,
    val data: ArrayList<PendingInstallment>
)
    : Serializable {
    data class PendingInstallment(
        val id: String,
        val destinationProfileProduct: String,
        val amount: BigDecimal,
        val currencyAlpha3Code: String,
        val createdAt: Long
    ) : Serializable
}
