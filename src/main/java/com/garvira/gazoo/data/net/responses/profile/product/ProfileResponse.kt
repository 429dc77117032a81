/*
 * Models a profile reply: its data payload holds user fields, including a nullable advisor id and
 * a terms acceptance flag, and sits beside metadata.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.garvira.gazoo.data.net.responses.MetaData
import java.io.Serializable

data class ProfileResponse(
    val data: UserMeta,
    val meta: MetaData
) : Serializable {
    data class UserMeta(
        val type: String,
        val cvl: String,
        val advisorId: String?,
        val termsAndConditionsAccepted: Boolean
    ) : Serializable
}
