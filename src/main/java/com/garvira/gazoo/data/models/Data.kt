/*
 * Groups user information, total balances and optional portfolio values in one object.
 */
package com.garvira.gazoo.data.models

data class Data(
    val userInformation: UserInformation,
    val totalBalances: ArrayList<TotalBalance>,
    val portfolioValues: ArrayList<PortfolioValue>?
)
