/*
 * Holds one analytics id string; equality compares references only.
 */
package com.garvira.gazoo.data.net.responses

import java.io.Serializable

class AnalyticsID(val analyticsId: String) : Serializable
