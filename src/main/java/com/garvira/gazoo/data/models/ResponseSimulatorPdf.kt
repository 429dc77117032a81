/*
 * Data classes for a PDF response: Data wraps one AmortizationTablePdf (content type plus file
 * string), and Meta has the same shape as ResponseSimulator.Meta.
 */
package com.garvira.gazoo.data.models

data class ResponseSimulatorPdf(
    val `data`: Data,
    val meta: Meta
) {
    data class Data(
        val amortizationTablePdf: AmortizationTablePdf
    )

    data class Meta(
        val now: Long,
        val correlationId: String
    )

    data class AmortizationTablePdf(
        val contentType: String,
        val encode64File: String
    )
}
