/*
 * Styles each tag-delimited stretch of text in a given font and strips the tags.
 */
@file:JvmName("SpannableExtensionsKt")

package com.garvira.gazoo.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.content.res.ResourcesCompat
import com.garvira.gazoo.utils.enums.FontStyleFormatter

fun SpannableStringBuilder.applyFontStyling(context: Context, style: FontStyleFormatter) {
    // If getFont yields null, the text and its tags stay unchanged.
    ResourcesCompat.getFont(context, style.fontId)?.let { font ->
        applyFontStyling(style.formatter, font)
    }
}

fun SpannableStringBuilder.applyFontStyling(styleTag: String, font: Typeface) {
    var startTagPositionLook = indexOf(styleTag)

    while (startTagPositionLook != -1) {
        // Removes start tag
        replace(startTagPositionLook, startTagPositionLook + styleTag.length, "")

        // The search starts at the old start position, which is now the first character of the
        // styled text: "a*b*c" with tag "*" becomes "abc" with b spanned 1..2.
        val endTagPosition = indexOf(styleTag, startTagPositionLook)
        // The unmatched start tag is already gone, so that text stays unstyled.
        if (endTagPosition == -1) {
            return
        }

        // Removes end tag
        replace(endTagPosition, endTagPosition + styleTag.length, "")

        setSpan(CustomTypefaceSpan(font), startTagPositionLook, endTagPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        startTagPositionLook = indexOf(styleTag)
    }
}
