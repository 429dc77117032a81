/*
 * Proof-of-address states, with a parser that turns null or unrecognised text into UNKNOWN.
 */
package com.garvira.gazoo.data.enums

import java.io.Serializable
import java.util.Locale

enum class ProofOfAddressStatus : Serializable {
    MISSING, PENDING, APPROVED, REJECTED, UNKNOWN;

    companion object {
        fun fromString(value: String?): ProofOfAddressStatus {
            return try {
                if (value != null) {
                    ProofOfAddressStatus.valueOf(value.toUpperCase(Locale.getDefault()))
                } else {
                    ProofOfAddressStatus.UNKNOWN
                }
            } catch (e: IllegalArgumentException) {
                // Unlike KYCStatus.fromString, a bad name such as "foo" is swallowed here without
                // being reported.
                ProofOfAddressStatus.UNKNOWN
            }
        }
    }
}
