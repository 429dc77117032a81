/*
 * Returns the direct debit accounts with response metadata; the list may be empty.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.garvira.gazoo.data.net.responses.MetaData
import java.io.Serializable

data class DirectDebitAccountsResponse(val data: List<DirectDebitAccount>,
                                       val meta: MetaData) : Serializable
