/*
 * Wraps DepositMethods as the response body; unlike the other responses here, it has no metadata.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import java.io.Serializable

data class DepositMethodsResponse(
    var data: DepositMethods
) : Serializable
