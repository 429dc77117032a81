/*
 * Data classes for a simulator response: Data holds String amounts and a list of AmortizationValue
 * rows, and Meta holds a Long timestamp and a correlation id.
 */
package com.garvira.gazoo.data.models

data class ResponseSimulator(
    val `data`: Data,
    val meta: Meta
) {
    data class Data(
        val monthlyPayment: String,
        val totalCapital: String,
        val totalFee: String,
        val totalInsurances: String,
        val totalRate: String,
        val estimatedAverageMonthlyRate: String,
        val amortizationValues: ArrayList<AmortizationValue>
    )

    data class Meta(
        val now: Long,
        val correlationId: String
    )

    /**
     * Only fee is a Long; every other field of a row is a String.
     */
    data class AmortizationValue(
        val fee: Long,
        val capital: String,
        val interest: String,
        val insurance: String,
        val totalFee: String,
        val balance: String
    )
}
