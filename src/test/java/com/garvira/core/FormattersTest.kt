/*
 * Unit tests for the money and percent formatters, run in a Spanish default locale that is set
 * before each test and restored after it.
 */
package com.garvira.core

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.math.BigDecimal
import java.util.Locale

class FormattersTest {
    /**
     * Read when the test class is built, before spain() runs, so restore() puts back the machine's
     * own locale.
     */
    private val defaultLocale = Locale.getDefault()

    @Before
    fun spain() = Locale.setDefault(Locale("es", "ES"))

    @After
    fun restore() = Locale.setDefault(defaultLocale)

    // The Spanish format puts a no-break space before the symbol.
    private fun String.plain() = replace('\u00a0', ' ')

    @Test
    fun moneyAlwaysHasTwoDecimalsInTheDeviceLocale() {
        assertEquals("1.234,50 €", BigDecimal("1234.5").toMoney("EUR").plain())
        assertEquals("0,00 €", BigDecimal.ZERO.toMoney("EUR").plain())
        // Switched mid-test: in en-IE the pound symbol comes first, the third decimal is rounded
        // and no no-break space appears, so plain() is not needed.
        Locale.setDefault(Locale("en", "IE"))
        assertEquals("£1,234.57", BigDecimal("1234.567").toMoney("GBP"))
    }

    @Test
    fun moneyShowsDecimalsOnlyForPartialAmounts() {
        assertEquals("50 €", BigDecimal("50.00").toMoneyDecimalPartOptional("EUR").plain())
        assertEquals("50,50 €", BigDecimal("50.5").toMoneyDecimalPartOptional("EUR").plain())
        assertEquals("1.000 €", BigDecimal("1000").toMoneyDecimalPartOptional("EUR").plain())
    }

    @Test
    fun percentKeepsUpToTwoDecimalsAndLeavesTextThatIsNoNumber() {
        assertEquals("3,5%", "3.5".toPercent())
        assertEquals("2%", "2.00".toPercent())
        assertEquals("0,5%", BigDecimal("0.50").toPercent())
        // Text that is not a number comes back unchanged.
        assertEquals("n/a", "n/a".toPercent())
    }
}
