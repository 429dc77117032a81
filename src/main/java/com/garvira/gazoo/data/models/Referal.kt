/*
 * Carries a single Boolean, isUab, in a serializable model with no other fields.
 */
package com.garvira.gazoo.data.models

import java.io.Serializable

data class Referal(
    val isUab: Boolean
): Serializable
