/*
 * Wraps one non-null Investment in a serializable response envelope under the data field.
 */
package com.garvira.gazoo.data.models

import java.io.Serializable

data class RecurringInstallmentInvestmentResponse(
    val data: Investment
) : Serializable
