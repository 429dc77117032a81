/*
 * Pairs CancelSmartInformation with response metadata; data is mutable while meta is read-only.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.garvira.gazoo.data.net.responses.MetaData
import java.io.Serializable

class CancelSmartInformationResponse(val meta: MetaData,
                                var data: CancelSmartInformation) : Serializable
