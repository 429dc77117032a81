/*
 * Holds the URL string of a portfolio statement as a single field.
 */
package com.garvira.gazoo.data.net.responses.profile.product

data class PortfolioURL (
    val portfolioStatementUrl: String
)
