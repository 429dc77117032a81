/*
 * Wraps an optional investment forecast in a serializable envelope, so data may be null.
 */
package com.garvira.gazoo.data.models

import java.io.Serializable

data class RecurringInstallmentForecastResponse(
    val data: InvestmentForecast?
) : Serializable
