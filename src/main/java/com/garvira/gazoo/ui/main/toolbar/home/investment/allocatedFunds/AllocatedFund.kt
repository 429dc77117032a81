/*
 * Holds one loan's allocation figures as display strings, with optional risk, default and
 * document-link fields, and is Serializable.
 */
package com.garvira.gazoo.ui.main.toolbar.home.investment.allocatedFunds

import java.io.Serializable

data class AllocatedFund(
    val loanName: String,
    val allocated: String,
    val principalAmount: String? = null,
    val assetClaimed: String? = null,
    val assetRisk: String? = null,
    val probabilityOfDefault: String? = null,
    val loanKiisUrl: String? = null
) : Serializable
