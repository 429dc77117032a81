/*
 * Models a products overview reply: its data payload carries an invested flag with lists of
 * investments and funds, and sits beside metadata.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.garvira.gazoo.data.models.Funds
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.net.responses.MetaData
import java.io.Serializable

data class ProductsOverviewResponse(
    val data: InvestmentsList,
    val meta: MetaData
) : Serializable {
    data class InvestmentsList(
        val invested: Boolean,
        val investments: ArrayList<Investment>,
        val funds: ArrayList<Funds>
    ) : Serializable
}
