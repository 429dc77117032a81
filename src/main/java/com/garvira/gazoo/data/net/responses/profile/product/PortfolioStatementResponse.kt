/*
 * Response envelope whose reassignable data carries the portfolio statement URL, alongside
 * metadata.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.garvira.gazoo.data.net.responses.MetaData

import java.io.Serializable

data class PortfolioStatementResponse (
    val meta: MetaData,
    var data: PortfolioURL
): Serializable
