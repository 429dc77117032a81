/*
 * Holds a portfolio's overall value plus separate stock, fund and pension-plan totals, all in one
 * currency.
 */
package com.garvira.gazoo.data.models

data class PortfolioValue(
    val currency: String,
    val totalValue: Double,
    val totalStocks: Double,
    val totalFunds: Double,
    val totalPensionPlans: Double
)
