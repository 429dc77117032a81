package com.garvira.gazoo.data.mock

import retrofit2.Retrofit

/**
 * Services against a public host that serves a sample PDF, for trying the document flows without
 * the backend.
 */
object MockServiceGenerator {

    private const val PDF_BASE_URL = "https://www.w3.org/"

    /**
     * No converter is added, so the services can return only ResponseBody, Void or Unit bodies.
     */
    fun <T> createServiceForPDF(service: Class<T>): T =
        Retrofit.Builder().baseUrl(PDF_BASE_URL).build().create(service)
}
