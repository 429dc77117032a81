/*
 * Pairs MetaData with an AnalyticsID; data is reassignable.
 */
package com.garvira.gazoo.data.net.responses

import java.io.Serializable

class AnalyticsResponse(val meta: MetaData, var data: AnalyticsID) : Serializable
