package com.garvira.core

import android.util.Patterns
import java.util.Calendar

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Any text that is not blank.
 */
fun String.isValidInput(): Boolean = isNotBlank()

@JvmName("isValidInputOf")
fun isValidInput(text: String): Boolean = text.isValidInput()

/**
 * A CLABE, the Mexican 18-digit bank account code: 3 digits of bank, 3 of branch, 11 of account
 * and a check digit. Each of the first 17 digits is multiplied by 3, 7, 1, 3, 7, 1... and the last
 * digit of each product summed; the check digit is what takes that sum to a multiple of 10.
 */
fun String.isValidClabe(): Boolean {
    val clabe = filterNot { it.isWhitespace() }
    if (clabe.length != 18 || !clabe.all { it.isDigit() }) return false
    val weights = intArrayOf(3, 7, 1)
    // Only the last digit of each product counts: 9 × 7 = 63 adds 3.
    val sum = (0 until 17).sumOf { ((clabe[it] - '0') * weights[it % 3]) % 10 }
    // The outer % 10 makes a sum ending in 0 need check digit 0, not 10.
    return (10 - sum % 10) % 10 == clabe[17] - '0'
}

/**
 * A card number of 13 to 19 digits (spaces allowed) that passes the Luhn check: doubling every
 * second digit from the right, the sum of all digits is a multiple of 10.
 */
fun String.isValidCard(): Boolean {
    val number = filterNot { it.isWhitespace() }
    if (number.length !in 13..19 || !number.all { it.isDigit() }) return false
    val sum = number.reversed().mapIndexed { index, char ->
        val digit = char - '0'
        // Odd indexes of the reversed text are every second digit from the right. Subtracting 9
        // sums the digits of the double: 8 × 2 = 16 gives 7.
        if (index % 2 == 1) (digit * 2).let { if (it > 9) it - 9 else it } else digit
    }.sum()
    return sum % 10 == 0
}

/**
 * Digits only, with no spaces allowed.
 */
fun String.isValidCVC(): Boolean = length in 3..4 && all { it.isDigit() }

/**
 * A card expiration as "MM/YY" or "MM/YYYY", valid until the end of that month.
 */
fun String.isValidExpirationDate(): Boolean {
    val parts = split("/")
    if (parts.size != 2) return false
    val month = parts[0].trim().toIntOrNull() ?: return false
    val yearText = parts[1].trim()
    var year = yearText.toIntOrNull() ?: return false
    if (month !in 1..12 || yearText.length !in setOf(2, 4)) return false
    // A two-digit year is read as 20YY, so "12/99" is 2099.
    if (yearText.length == 2) year += 2000
    val today = Calendar.getInstance()
    val thisYear = today.get(Calendar.YEAR)
    // Calendar months start at 0, hence the + 1.
    return year > thisYear || (year == thisYear && month >= today.get(Calendar.MONTH) + 1)
}
