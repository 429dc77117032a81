/*
 * Holds the cancellation amounts for a product as serializable BigDecimal values: installments,
 * interest, setup fee and total.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import java.io.Serializable
import java.math.BigDecimal

class CancelInformation(
    val installments: BigDecimal,
    val interest: BigDecimal,
    val setupFee: BigDecimal,
    val total: BigDecimal
) : Serializable
