/*
 * Unit tests for the string validators of email, CLABE, card number, CVC and card expiration date.
 */
package com.garvira.core

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class ValidatorsTest {
    @Test
    fun email() {
        assertTrue("ana.lopez@example.com".isValidEmail())
        assertFalse("ana.lopez@".isValidEmail())
        assertFalse("ana lopez@example.com".isValidEmail())
    }

    @Test
    fun clabeNeedsEighteenDigitsAndItsCheckDigit() {
        assertTrue("032180000118359719".isValidClabe())
        // Spaces between digit groups are accepted.
        assertTrue("002 010 07777777777 1".isValidClabe())
        // Only the last digit differs from the valid number above, so the check digit is really
        // computed.
        assertFalse("032180000118359718".isValidClabe())
        assertFalse("03218000011835971".isValidClabe())
        assertFalse("03218000011835971a".isValidClabe())
    }

    @Test
    fun cardNumberPassesLuhn() {
        assertTrue("4111 1111 1111 1111".isValidCard())
        assertTrue("5555555555554444".isValidCard())
        assertFalse("4111111111111112".isValidCard())
        // All zeros give a Luhn sum of zero, so this rejection comes from a rule beyond the Luhn
        // sum.
        assertFalse("0000 0000 0".isValidCard())
    }

    @Test
    fun cvcHasThreeOrFourDigits() {
        assertTrue("123".isValidCVC())
        assertTrue("1234".isValidCVC())
        assertFalse("12".isValidCVC())
        assertFalse("12a".isValidCVC())
    }

    @Test
    fun expirationDateIsValidUntilTheEndOfItsMonth() {
        // Dates are built from today, so the current month counts as valid and last year's does
        // not, in any year the test runs.
        val now = Calendar.getInstance()
        val month = "%02d".format(now.get(Calendar.MONTH) + 1)
        val year = now.get(Calendar.YEAR)
        // Both a two-digit and a four-digit year are accepted.
        assertTrue("$month/${year % 100}".isValidExpirationDate())
        assertTrue("$month/${year + 1}".isValidExpirationDate())
        assertFalse("$month/${year - 1}".isValidExpirationDate())
        assertFalse("13/${year + 1}".isValidExpirationDate())
        assertFalse("${month}${year + 1}".isValidExpirationDate())
    }
}
