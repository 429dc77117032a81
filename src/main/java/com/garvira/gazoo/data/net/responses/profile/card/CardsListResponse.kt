/*
 * Models one page of cards plus response metadata, in the same shape as the bank accounts page.
 */
package com.garvira.gazoo.data.net.responses.profile.card

import com.garvira.gazoo.data.models.Card
import com.garvira.gazoo.data.net.responses.MetaData
import java.io.Serializable

data class CardsListResponse(
        val data: CardListPage,
        val meta: MetaData
): Serializable {

    /**
     * Holds this page's cards in values; hasNextPage tells whether more cards follow.
     */
    data class CardListPage(
            val page: Int,
            val pageSize: Int,
            val size: Int,
            val hasNextPage: Boolean,
            val values: List<Card>
    ) : Serializable
}
