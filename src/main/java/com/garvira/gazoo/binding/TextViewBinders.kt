package com.garvira.gazoo.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garvira.core.toFlagEmoji
import com.garvira.core.toMoney
import com.garvira.gazoo.utils.getStringCustom
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Sets a TextView's text with a country flag emoji by converting the
 * [countryCode] string after validation.
 *
 * This BindingAdapter should be used as follow:
 * app:flaggedCountry="@{item.country}"
 *
 * If the item `country` value is not null the [TextView] from where this [BindingAdapter]
 * is being used will receive the following text `{flag}  {countryCode}`
 */
@BindingAdapter("flaggedCountry")
fun TextView.setFlaggedCountry(countryCode: String?) {
    // A null code leaves the previous text in place rather than blanking it.
    countryCode?.let {
        text = "${toFlagEmoji(it)}  $countryCode"
    }
}

/**
 * This BindingAdapter allows for the dynamic conversion of a [BigDecimal] amount and [String] currency into a localized money
 * representation.
 *
 * Usage example:
 * ```
 * app:amount="@{balance.amount}"
 * app:currency="@{balance.currency}"
 * ```
 *
 * If the `amount` or `currency` values are null, a loading text ("...") is displayed.
 * Otherwise, the amount and currency are formatted as money using the [toMoney] conversion extension
 * @param amount The monetary value represented as a [BigDecimal].
 * @param currency The currency code (e.g., "USD") represented as a [String].
 */
@BindingAdapter("amount", "currency")
fun TextView.asMoney(amount: BigDecimal?, currency: String?) {
    // Either value missing shows the "..." placeholder, so a balance still loading never renders a
    // partial amount.
    text = if (amount != null && currency != null)
        amount.toMoney(currency)
    else
        "..."
}

/**
 * This BindingAdapter is used to dynamically set the text of a TextView based on the value of a key.
 *
 * Usage:
 *
 * ```
 * <TextView
 * app:stringKey="@{keyValue}"
 * />
 * ```
 *
 * The keyValue is the key used to retrieve the corresponding string resource. If the key is found,
 * the text of the TextView will be set to the value of the string resource. Otherwise, the text will
 * be set to "...".
 *
 * @param stringKey The key used to retrieve the string resource.
 */
@BindingAdapter("stringKey")
fun TextView.getResourceByKey(stringKey: String) {
    val lowerCaseDrawable = stringKey.lowercase()
    // getIdentifier returns 0 for an unknown name; that case shows "..." instead of throwing
    // Resources.NotFoundException.
    val resourceId = resources.getIdentifier(lowerCaseDrawable, "string", context.packageName)

    text = if (resourceId == 0) "..." else context.getStringCustom(resourceId)
}

@BindingAdapter("formattedBirthDate")
fun TextView.setFormattedBirthDate(birthDate: String?) {
    // Null leaves the existing text untouched.
    birthDate?.let {
        try {
            // Definir el formato inicial de la fecha (yyyy-MM-dd) y el formato deseado (dd MMMM yyyy)
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat =
                if (Locale.getDefault().language == "es") {
                    // Spanish dates read "05 de marzo de 1990"; other languages get "05 March
                    // 1990" spelled in the default locale.
                    SimpleDateFormat("dd 'de' MMMM 'de' yyyy", Locale.getDefault())
                } else {
                    SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                }
            // Parsear la fecha inicial y formatear a la fecha deseada
            val date = inputFormat.parse(birthDate)
            // A null parse result shows an empty string, while a parse exception falls through to
            // the raw input below.
            text = date?.let { outputFormat.format(it) } ?: ""
        } catch (e: Exception) {
            text = birthDate // Si ocurre un error, mostrar la fecha original sin formatear
        }
    }
}

@BindingAdapter("countryCodeToName")
fun convertCodeToName(textView: TextView, countryCode: String?) {
    // An unrecognised code gives back the code itself as displayCountry, so only null yields an
    // empty string.
    val text = countryCode?.let { Locale("", it).displayCountry } ?: ""
    textView.text = text
}
