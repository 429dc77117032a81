/*
 * Builds display text: a bulleted list from numbered string resources, title-cased product names,
 * a user's full name and a locale's language code.
 */
package com.garvira.gazoo.utils

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import androidx.core.content.ContextCompat
import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.responses.UserDetailsResponse
import java.util.Locale

object StringUtils {
    /**
     * baseResourceName is a format pattern with one number slot: "tip_%d" reads tip_1, tip_2 and
     * so on until a name is missing, so a gap ends the list even if later numbers exist.
     */
    fun getBulletListText(
        context: Context,
        baseResourceName: String,
        bulletColorRes: Int = R.color.colorDenimBlue,
        bulletRadiusRes: Int = R.dimen.bullet_point_radius,
        bulletMarginRes: Int = R.dimen.bullet_point_margin
    ): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder()
        val color = ContextCompat.getColor(context, bulletColorRes)
        val bulletRadius =
            context.resources.getDimension(bulletRadiusRes).toInt()
        val bulletMargin =
            context.resources.getDimension(bulletMarginRes).toInt()
        var i = 1
        while (true) {
            val stringResName = String.format(baseResourceName, i)
            val stringResId = context.resources.getIdentifier(
                stringResName, "string",
                context.packageName
            )
            if (stringResId == 0) {
                break
            }

            // Each item goes through getStringCustom, so an entity-specific override of that item
            // is used when present.
            val bullet =
                context.getStringCustom(stringResId)
            val length = spannableStringBuilder.length

            // support for displaying bullets on android P and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                spannableStringBuilder.append(bullet)
                // INCLUSIVE_EXCLUSIVE keeps the newline appended next outside the span, so each
                // bullet covers only its own item.
                spannableStringBuilder.setSpan(
                    BulletSpan(bulletMargin, color, bulletRadius), length,
                    spannableStringBuilder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {

                // Before API 28 BulletSpan takes no radius, so a plain bullet character is
                // prefixed instead.
                spannableStringBuilder.append("\u2022 ")
                spannableStringBuilder.append(bullet)
            }
            spannableStringBuilder.newLine()
            i++
        }
        // trim drops the final newline; with no items found the result is empty.
        return spannableStringBuilder.trim()
    }

    /**
     * The product name with each word capitalised, e.g. "smart_market" gives "Smart Market", then
     * its types in brackets when it has any: "Star (Term deposit)".
     */
    fun formatProductName(types: List<String>?, name: String): String {
        // Lowercases, splits on underscores and spaces and drops empty pieces, so "smart__market"
        // gives [smart, market].
        val words = { text: String ->
            text.lowercase().split('_', ' ').filter { it.isNotEmpty() }
        }
        val productName = words(name).joinToString(" ") { it.replaceFirstChar { char -> char.titlecase() } }
        val productTypes = types.orEmpty().joinToString(", ") { type ->
            words(type).joinToString(" ").replaceFirstChar { it.titlecase() }
        }
        // Null or empty types give the bare name with no brackets.
        return if (productTypes.isEmpty()) productName else "$productName ($productTypes)"
    }

    /**
     * Trims and collapses inner whitespace runs, so a blank first name leaves just the last name.
     */
    fun UserDetailsResponse.UserDetails.buildFullName(): String =
        "$firstName $lastName".trim().replace("\\s+".toRegex(), " ")

    fun Locale.getISO2Language(default: String = "en"): String {
        val languages = this.language.split("[-_]+")
        // A blank language yields the default, "en" unless another is passed.
        return languages.firstOrNull()?.takeIf { it.isNotBlank() } ?: default
    }
}
