/*
 * Wraps a CancelInformation payload with response metadata; data is a var and can be reassigned
 * after parsing.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.garvira.gazoo.data.net.responses.MetaData
import java.io.Serializable

class CancelInformationResponse(val meta: MetaData,
                                var data: CancelInformation) : Serializable
