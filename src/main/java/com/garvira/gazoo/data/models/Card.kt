/*
 * Holds a payment card, with its limit, holder and spending fields mutable, and renders its number
 * masked down to the last four digits.
 */
package com.garvira.gazoo.data.models

import java.io.Serializable
import java.math.BigDecimal

data class Card(
	val id: String,
	val cvl: String,
	val accountId: String,
	val status: CardStatus,
	val currencyAlpha3Code: String,
	var dailyLimit: BigDecimal?,
	var cardHolderName: String?,
	var expirationDate: String?,
	var last4Digits: String?,
	var todaySpent: BigDecimal?
)
: Serializable {
	enum class CardStatus : Serializable {
		ORDERED, ACTIVE, LOCKED, BLOCKED, EXPIRED
	}

	/**
	 * With no last4Digits, all sixteen positions stay masked.
	 */
	fun getCardNumber() = last4Digits?.let { "**** **** **** $it" } ?: run { "**** **** **** ****" }
}
