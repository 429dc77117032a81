/*
 * Carries response metadata and a list of card providers, each with a pattern string and three
 * icon URLs.
 */
package com.garvira.gazoo.data.net.responses

import java.io.Serializable

data class CardProvidersResponse(val meta: MetaData, val data: ArrayList<CardProvider>) : Serializable {
    data class CardProvider(val iniRegex: String, val name: String, val topupIconUrl: String, val inCardIconUrl: String, val underCardIconUrl: String): Serializable
}
