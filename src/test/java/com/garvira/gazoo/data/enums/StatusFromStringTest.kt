/*
 * Pins the two string parsers' rules: ProofOfAddressStatus matches a name regardless of case and
 * maps null or an unrecognized name to UNKNOWN, while PushType matches only the exact name, so
 * lowercase input gives UNKNOWN.
 */
package com.garvira.gazoo.data.enums

import org.junit.Assert.assertEquals
import org.junit.Test

class StatusFromStringTest {
    @Test
    fun proofOfAddressStatusIgnoresCaseAndFallsBackToUnknown() {
        assertEquals(ProofOfAddressStatus.PENDING, ProofOfAddressStatus.fromString("pending"))
        assertEquals(ProofOfAddressStatus.UNKNOWN, ProofOfAddressStatus.fromString(null))
        assertEquals(ProofOfAddressStatus.UNKNOWN, ProofOfAddressStatus.fromString("lost"))
    }

    @Test
    fun pushTypeMatchesExactNameOnly() {
        assertEquals(PushType.KYC_MISSING, PushType.fromString("KYC_MISSING"))
        assertEquals(PushType.UNKNOWN, PushType.fromString("kyc_missing"))
    }
}
