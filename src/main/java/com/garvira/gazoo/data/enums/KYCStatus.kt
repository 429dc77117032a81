/*
 * KYC verification states, with a tolerant parser that maps null or unrecognised text to UNKNOWN
 * instead of throwing.
 */
package com.garvira.gazoo.data.enums

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.Serializable
import java.util.Locale

enum class KYCStatus : Serializable {
    SUCCESS, PENDING, CREATED, REJECTED, FAILED, UNKNOWN, EXPIRING_SOON;

    companion object {
        fun fromString(value: String?): KYCStatus {
            return try {
                if (value != null) {
                    // Upper-cases the input with the default locale, so "pending" resolves to
                    // PENDING.
                    valueOf(value.toUpperCase(Locale.getDefault()))
                } else {
                    UNKNOWN
                }
            } catch (e: IllegalArgumentException) {
                // Only a non-null but unknown name such as "foo" reaches here and is reported to
                // Crashlytics; null returns UNKNOWN without a report.
                FirebaseCrashlytics.getInstance().recordException(e)
                UNKNOWN
            }
        }
    }
}
