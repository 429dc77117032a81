/*
 * Pairs a currency with total available and current balances, held as Double.
 */
package com.garvira.gazoo.data.models

data class TotalBalance(
    val currency: String,
    val totalAvailableBalance: Double,
    val totalCurrentBalance: Double
)
