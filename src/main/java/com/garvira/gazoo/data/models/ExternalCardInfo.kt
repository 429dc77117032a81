/*
 * Describes an externally held card by id, channel, type, brand, last digits, expiry and holder.
 */
package com.garvira.gazoo.data.models

import java.io.Serializable

/**
 * Only createdAt and cardProvider accept null; every other field must be supplied at construction.
 */
data class ExternalCardInfo (
    val externalCardId: String,
    val externalChannel: String,
    val cardType: String,
    val brandName: String,
    val last4Digits: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val cardHolderName: String,
    val createdAt: Long?,
    val cardProvider: String?,
): Serializable
