/*
 * Describes what cancelling does to a balance: current balance, balance after the penalty, the
 * penalty amount and the initial investment.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import java.io.Serializable
import java.math.BigDecimal

/**
 * conditionsValidUntil is a Long, and liquidityWindow is nullable, so callers must handle its
 * absence.
 */
class CancelSmartInformation(
    val currentBalance: BigDecimal,
    val balanceAfterPenalty: BigDecimal,
    val penaltyAmount: BigDecimal,
    val conditionsValidUntil: Long,
    val initialInvestment: BigDecimal,
    val liquidityWindow: LiquidityWindow?
) : Serializable
