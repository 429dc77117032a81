/*
 * Picks the app language from the device locale, keeping only codes in a fixed supported set and
 * falling back to English.
 */
package com.garvira.gazoo.utils

import java.util.Locale

object LocaleHelper {
    private val supportedLanguages = setOf("es", "pt", "fr", "en", "it", "de", "es_MX")

    val defaultLanguage: String @JvmName("defaultLanguageValue") get() = getDefaultLanguage()

    val defaultCountry: String @JvmName("defaultCountryValue") get() = getDefaultCountry()

    fun getDefaultLanguage(): String {
        val locale = Locale.getDefault()
        return when {
            // A full locale like es_MX matches its toString and yields the tag es-MX, while fr_CA
            // misses here but yields fr below.
            supportedLanguages.contains(locale.toString()) -> locale.toLanguageTag()
            supportedLanguages.contains(locale.language.toString()) -> locale.language
            else -> "en"
        }
    }

    fun getDefaultCountry(): String {
        return Locale.getDefault().country ?: "IE"
    }
}
