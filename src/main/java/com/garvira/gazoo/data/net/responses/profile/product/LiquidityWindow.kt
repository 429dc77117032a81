/*
 * Liquidity window status: whether it is open now, plus days since the last window and until the
 * next.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import java.io.Serializable

class LiquidityWindow(
    val daysPastLastLiquidityWindow: Int,
    val daysToTheNextLiquidityWindow: Int,
    val inLiquidityWindow: Boolean
) : Serializable
