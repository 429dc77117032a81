/*
 * Describes a deposit: a BigDecimal amount, card and Unnax flags that default to false, a promo
 * code that defaults to empty, and no schedule unless one is given with a date and an optional
 * frequency.
 */
package com.garvira.gazoo.data.models

import com.garvira.gazoo.data.enums.TopUpFrequency
import java.io.Serializable
import java.math.BigDecimal

data class Deposit(
    var amount: BigDecimal,
    var isUnnaxDeposit: Boolean = false,
    var isCardDeposit: Boolean = false,

    var promoCode: String = "",
    var schedule: Schedule? = null
) : Serializable {

    data class Schedule(
        var date: Long,
        var frequency: TopUpFrequency?
    ) : Serializable
}
