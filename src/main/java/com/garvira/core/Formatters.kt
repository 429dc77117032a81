package com.garvira.core

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.Normalizer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Formats an amount in the device locale with the symbol of the given ISO 4217 currency, always
 * with two decimals, e.g. 1234.5 and "EUR" give "1.234,50 €" in Spain and "€1,234.50" in Ireland.
 */
fun BigDecimal.toMoney(currency: String): String = moneyFormat(currency, 2).format(this)

@JvmName("toMoneyOf")
fun toMoney(amount: BigDecimal, currency: String): String = amount.toMoney(currency)

/**
 * As [toMoney], but whole amounts are shown without decimals: 50 gives "50 €", 50.5 gives "50,50 €".
 */
fun BigDecimal.toMoneyDecimalPartOptional(currency: String): String =
    moneyFormat(currency, if (stripTrailingZeros().scale() <= 0) 0 else 2).format(this)

@JvmName("toMoneyDecimalPartOptionalOf")
fun toMoneyDecimalPartOptional(amount: BigDecimal, currency: String): String =
    amount.toMoneyDecimalPartOptional(currency)

private fun moneyFormat(currency: String, fractionDigits: Int): NumberFormat =
    NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
        // Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217.
        this.currency = Currency.getInstance(currency)
        // The digits are set after the currency, because setting it resets them to the currency's
        // own (0 for JPY). The maximum of 2 rounds to cents, half-even.
        minimumFractionDigits = fractionDigits
        maximumFractionDigits = 2
    }

/**
 * Rates come as percentages, so "3.5" gives "3,5%" in Spain and "3.5%" in Ireland. Text that is
 * not a number is returned as it is.
 */
fun String.toPercent(): String = toBigDecimalOrNull()?.toPercent() ?: this

fun BigDecimal.toPercent(): String {
    val format = NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat
    format.minimumFractionDigits = 0
    format.maximumFractionDigits = 2
    // The sign follows the number directly in every locale, with no space.
    return format.format(this) + "%"
}

/**
 * Formats an epoch in milliseconds, e.g. "dd/MM/yyyy" gives "31/12/2024".
 */
fun Long.epochToDateFormatted(outputFormat: String, outputLocale: Locale = Locale.getDefault()): String =
    SimpleDateFormat(outputFormat, outputLocale).format(Date(this))

@JvmName("epochToDateFormattedOf")
fun epochToDateFormatted(epoch: Long, outputFormat: String, outputLocale: Locale = Locale.getDefault()): String =
    epoch.epochToDateFormatted(outputFormat, outputLocale)

/**
 * Parses the text with the given pattern, or gives null when it does not match.
 */
fun String.toDate(inputFormat: String): Date? = try {
    // Parsing is lenient and reads only a matching start. So "31/02/2024" becomes 2 March, and
    // trailing text is ignored.
    SimpleDateFormat(inputFormat, Locale.getDefault()).parse(this)
} catch (e: ParseException) {
    null
}

/**
 * Null when there is no date.
 */
fun Long?.isCurrentYear(): Boolean? = this?.let {
    // Both years are taken in the device time zone.
    val date = Calendar.getInstance().apply { timeInMillis = it }
    date.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
}

/**
 * The number of the local day that holds this epoch in milliseconds, counted from 1 January 1970,
 * so the difference of two of them is a count of calendar days.
 */
fun Long.getIntBeginningOfDay(): Int {
    val calendar = Calendar.getInstance().apply { timeInMillis = this@getIntBeginningOfDay }
    // This uses the offsets in force at that instant. In UTC+1, 00:30 on 2 January is epoch
    // 84600000. Adding 3600000 gives 88200000, which is day 1.
    val offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)
    return TimeUnit.MILLISECONDS.toDays(this + offset).toInt()
}

@JvmName("getIntBeginningOfDayOf")
fun getIntBeginningOfDay(epoch: Long): Int = epoch.getIntBeginningOfDay()

/**
 * Drops the accents so that searches match either spelling, e.g. "Canadá" gives "Canada".
 */
fun String.unaccented(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace("\\p{Mn}+".toRegex(), "")

/**
 * The flag of a two-letter country code, e.g. "ES" gives the Spanish flag; anything else gives "".
 */
fun String.toFlagEmoji(): String {
    val code = uppercase(Locale.ROOT)
    // Lower case is accepted, so "es" works like "ES".
    if (code.length != 2 || !code.all { it in 'A'..'Z' }) return ""
    // 0x1F1E6 is regional indicator A. "ES" gives 0x1F1EA and 0x1F1F8, and the pair shows as a
    // flag where the font has it.
    return code.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
}

@JvmName("toFlagEmojiOf")
fun toFlagEmoji(countryCode: String): String = countryCode.toFlagEmoji()

fun String?.isNotBlankOrNull(): Boolean = !isNullOrBlank()

/**
 * The getter of an "is" property would take the function's JVM name, so it is renamed to avoid the
 * clash.
 */
val String?.isNotBlankOrNull: Boolean
    @JvmName("isNotBlankOrNullValue") get() = isNotBlankOrNull()

@JvmName("isNotBlankOrNullOf")
fun isNotBlankOrNull(text: String?): Boolean = text.isNotBlankOrNull()
