/*
 * Serializable value type holding a withdrawal amount with optional bank, account and IBAN
 * details.
 */
package com.garvira.gazoo.data.models

import java.io.Serializable
import java.math.BigDecimal

data class Withdraw(val bankId: String?, val cvl: String?, val withdrawValue: BigDecimal,
                    val ibanNumber: String?, val accountName: String?): Serializable
