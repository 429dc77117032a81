package com.garvira.core

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.telephony.TelephonyManager
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowCompat
import androidx.core.widget.TextViewCompat

/**
 * Paints the status bar, with dark icons over a light colour and light icons over a dark one.
 */
fun Activity.colorStatusBar(view: View, @ColorRes resColor: Int) {
    val color = ContextCompat.getColor(this, resColor)
    window.statusBarColor = color
    // Luminance runs from 0 (black) to 1 (white). Above 0.5 the bar is light, so its icons are
    // made dark.
    WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars =
        ColorUtils.calculateLuminance(color) > 0.5
}

/**
 * This has the same JVM signature as the extension above, so it needs its own JVM name. Java calls
 * it colorStatusBarOf.
 */
@JvmName("colorStatusBarOf")
fun colorStatusBar(activity: Activity, view: View, @ColorRes resColor: Int) =
    activity.colorStatusBar(view, resColor)

private fun Context.inputMethodManager() =
    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun Context.hideSoftInput(view: View) {
    // Flag 0 hides the keyboard however it was shown.
    inputMethodManager().hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideSoftInputOf")
fun hideSoftInput(context: Context?, view: View) {
    // A null context does nothing. The other …Of helpers behave the same way.
    context?.hideSoftInput(view)
}

fun Context.showSoftInput(view: View) {
    // The keyboard attaches only to a focused view, so focus comes first.
    view.requestFocus()
    inputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("showSoftInputOf")
fun showSoftInput(context: Context?, view: View) {
    context?.showSoftInput(view)
}

/**
 * The platform deprecates toggleSoftInput. It shows the keyboard when hidden, and hides it only if
 * it was shown implicitly.
 */
@Suppress("DEPRECATION")
fun Context.toggleSoftInput(view: View) {
    view.requestFocus()
    inputMethodManager().toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The text doubles as the clip label, which the system may show.
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

/**
 * The ISO country code of the SIM, in lower case as the telephony service gives it, or null
 * without a SIM.
 */
fun Context.detectSIMCountry(): String? {
    // The cast is nullable for devices without the telephony service. The blank code reported
    // without a SIM becomes null.
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    return telephonyManager?.simCountryIso?.takeIf { it.isNotBlank() }
}

@JvmName("detectSIMCountryOf")
fun detectSIMCountry(context: Context): String? = context.detectSIMCountry()

/**
 * The string whose resource name is [key] (names may hold dots), or "..." when there is none.
 */
fun Context.getStringResourceByKey(key: String): String {
    // 0 means there is no string with that name, which gives "...".
    val resourceId = resources.getIdentifier(key, "string", packageName)
    return if (resourceId == 0) "..." else getString(resourceId)
}

@JvmName("getStringResourceByKeyOf")
fun getStringResourceByKey(context: Context, key: String): String = context.getStringResourceByKey(key)

/**
 * The drawable whose resource name is [key], or null when there is none.
 */
fun Context.getDrawableResourceByKey(key: String): Drawable? =
    resources.getIdentifier(key, "drawable", packageName).takeIf { it != 0 }?.let { ContextCompat.getDrawable(this, it) }

@JvmName("getDrawableResourceByKeyOf")
fun getDrawableResourceByKey(context: Context, key: String): Drawable? = context.getDrawableResourceByKey(key)

/**
 * Legacy mode separates block elements such as paragraphs with a blank line.
 */
fun getSpannedText(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Tints the compound drawables (icons) of the text view.
 */
fun setDrawableColor(textView: TextView, @ColorRes color: Int) {
    // The tint applies to all four compound drawables, whatever their own colours. The colour is
    // resolved with the view's own context and theme.
    TextViewCompat.setCompoundDrawableTintList(
        textView, ColorStateList.valueOf(ContextCompat.getColor(textView.context, color))
    )
}

/**
 * Each button closes the dialog and then runs its callback; without [negativeBtnText] there is only
 * the positive button.
 */
fun Context.showAlertDialog(
    title: String,
    message: String,
    positiveBtnText: String,
    positiveBtnCallback: () -> Unit,
    negativeBtnText: String? = null,
    negativeBtnCallback: (() -> Unit)? = null,
    cancelable: Boolean = true
) {
    // This needs a context that can show windows, such as an activity.
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(positiveBtnText) { _, _ -> positiveBtnCallback() }
        .apply {
            // With a negative text but no callback, that button only closes the dialog.
            negativeBtnText?.let { setNegativeButton(it) { _, _ -> negativeBtnCallback?.invoke() } }
        }
        .show()
}
