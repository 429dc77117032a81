/*
 * Adds behaviour to AppCompatEditText: a plain text callback, error marking and clearing, live
 * phone formatting, live money formatting, and validation on text or focus change. The phone and
 * amount watchers rewrite the field inside afterTextChanged, which fires the same watcher again,
 * so each keeps an editedFlag and the nested call only resets it. Both record in beforeTextChanged
 * how many characters lie after the cursor and put the cursor back that far from the end after
 * rewriting. The amount watcher reports a BigDecimal built from the digits before and after the
 * last decimal separator.
 */
package com.garvira.core

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.widget.TextViewCompat
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

/**
 * Hands callers only the final text; because Kotlin's toString on a null receiver gives "null", a
 * null Editable would arrive as that string.
 */
fun AppCompatEditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Reverses showEditTextErrors: hides the message, optionally drops the compound drawables, and
 * removes the background tint; each null argument just skips its step.
 */
fun clearEditText(editText: AppCompatEditText?,
                  errorTextView: TextView?,
                  cleanDrawable: Boolean=true){
    errorTextView?.visibility= View.GONE
    if (cleanDrawable) {
        editText?.setCompoundDrawables(null, null, null, null)
    }
    editText?.background?.clearColorFilter()
}

/**
 * Marks the field invalid by placing the icon at the right end, tinting the background with color
 * in SRC_ATOP mode, and showing the message; errorStyle 0 keeps the message view's current text
 * appearance.
 */
fun showEditTextErrors(editText: AppCompatEditText,
                       errorTextView: TextView?,
                       context: Context,
                       iconRigth: Int,
                       color: Int,
                       errorTextViewText: String?,
                       errorStyle:Int=0){

    val icon = ContextCompat.getDrawable(context, iconRigth)
    // setCompoundDrawables draws a drawable only within its bounds, so the icon gets a fixed 20 by
    // 20 pixel box.
    icon?.setBounds(0, 0, 20, 20)
    errorTextView?.visibility = View.VISIBLE
    if (errorStyle != 0) {
        errorTextView?.let { TextViewCompat.setTextAppearance(it, errorStyle) }
    }
     editText.setCompoundDrawables(null, null, icon, null)
     editText.background.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP))
     errorTextView?.text = errorTextViewText
}


/**
 * The extension compiles to the same JVM signature as the top-level clearEditText, so it needs its
 * own Java name.
 */
@JvmName("clearEditTextOf")
fun AppCompatEditText.clearEditText(errorTextView: TextView?, cleanDrawable: Boolean = true) =
    clearEditText(this, errorTextView, cleanDrawable)

@JvmName("showEditTextErrorsOf")
fun AppCompatEditText.showEditTextErrors(errorTextView: TextView?, context: Context, iconRigth: Int, color: Int,
                                         errorTextViewText: String?, errorStyle: Int = 0) =
    showEditTextErrors(this, errorTextView, context, iconRigth, color, errorTextViewText, errorStyle)

/**
 * The overridden afterTextChanged does not call super, so the base watcher supplies only its
 * constructor; countryCode is read once there and again on every formatting pass.
 */
fun AppCompatEditText.afterPhoneChanged(countryCode: () -> (String), isValidPhone: (Boolean) -> Unit) {
    this.addTextChangedListener(object : PhoneNumberFormattingTextWatcher(countryCode()) {

        private var cursorComplement = 0
        private var backspacingFlag = false
        private var editedFlag = false

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            // Characters after the cursor, e.g. 0 when typing at the end, used to restore the
            // cursor once the text is rewritten.
            cursorComplement = sequence.toString().length - this@afterPhoneChanged.selectionStart
            backspacingFlag = count > after
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun afterTextChanged(editable: Editable?) {

            // Strips spaces and dashes so formatting always starts from bare digits.
            val formatted = PhoneNumberUtils.normalizeNumber(editable.toString())

            if (!editedFlag) {
                // Guards against re-entry caused by the setText calls below
                editedFlag = true
                val newphone = PhoneNumberUtils.formatNumber(formatted, countryCode())

                // A missing result, or one without a space, means the number is not yet groupable;
                // the bare digits are kept and count as valid only if not blank.
                if (newphone.isNullOrBlank() || !newphone.contains(" ")) {
                    this@afterPhoneChanged.setText(formatted)
                    isValidPhone.invoke(!formatted.isNullOrBlank())

                } else {
                    this@afterPhoneChanged.setText(newphone)
                    isValidPhone.invoke(true)
                }

                this@afterPhoneChanged.text?.let {
                    // E.g. 8 characters with cursorComplement 0 puts the cursor at 8; a negative
                    // result leaves the selection alone.
                    val diff = it.length - cursorComplement
                    if (diff >= 0) {
                        this@afterPhoneChanged.setSelection(diff)
                    }
                }
            } else editedFlag = false

        }
    })
}

fun AppCompatEditText.afterAmountChanged(rawAmount: (BigDecimal) -> Unit) {

    this.addTextChangedListener(object : TextWatcher {
        private var money = BigDecimal.ZERO
        private var cents = BigDecimal.ZERO
        private var fullAmount = BigDecimal.ZERO
        // Starts as '.' and is refreshed from the default locale only on edits that are not
        // backspaces.
        private var decimalChar = '.'
        private var cursorComplement = 1
        private var backspacingFlag = false
        private var editedFlag = false


        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            cursorComplement = sequence.toString().length - this@afterAmountChanged.selectionStart
            // More characters removed than added counts as backspacing, except when one character
            // replaces a selection, which is treated as typing.
            backspacingFlag = count > after && after != 1

            // A multi-character insert or replacement sets the offset from the inserted length
            // instead of the cursor position.
            if (!backspacingFlag && abs(count - after) > 1) {
                cursorComplement = after - 1
            }
        }

        override fun afterTextChanged(editable: Editable?) {

            if (!editedFlag) {
                if (!editable.isNullOrEmpty()) {
                    editedFlag = true

                    if (backspacingFlag) {
                        fullAmount = getFullAmountFromEditable(editable)
                        // A trailing separator left by backspacing, e.g. "12.5" to "12.", stays so
                        // cents can be typed; anything else is reformatted.
                        if (editable.last() != decimalChar) {
                            this@afterAmountChanged.setText(toMoneyString(fullAmount))
                        } else {
                            this@afterAmountChanged.setText(editable)
                        }
                    } else {
                        decimalChar = DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator
                        // Index of the character just before the cursor, e.g. "12." with the
                        // cursor at the end gives index 2, the separator.
                        val decimalIndex = editable.length - cursorComplement - 1
                        var character = decimalChar
                        if (decimalIndex >= 0) {
                            character = editable[decimalIndex]
                        } else {
                            character = editable[0]
                        }

                        fullAmount = getFullAmountFromEditable(editable)

                        // A separator just typed at the end is dropped if the text already has
                        // one, e.g. "1.5." becomes "1.5"; otherwise "12." is kept as typed.
                        if (character == decimalChar && cursorComplement == 0) {
                            var substring = editable.substring(0 until editable.length - 1)

                            if (substring.contains(decimalChar)) {
                                this@afterAmountChanged.setText(substring)
                                // Re-read from the trimmed text, since "1.5." has nothing after
                                // its last separator and would read as 1 instead of 1.5.
                                fullAmount = getFullAmountFromEditable(Editable.Factory.getInstance().newEditable(substring))
                            } else this@afterAmountChanged.setText(editable)

                        } else if (character.isDigit() && editable.contains(decimalChar) &&
                            (editable.toString().substringAfter(decimalChar)).length <= 2 && cursorComplement == 0) {
                            this@afterAmountChanged.setText(editable)
                        } else {
                            this@afterAmountChanged.setText(toMoneyString(fullAmount))
                        }
                    }
                    rawAmount.invoke(fullAmount)
                    setCursor(cursorComplement)
                } else {
                    // Empty text parses to zero, since the integer part becomes "0" and there are
                    // no cents.
                    fullAmount = editable?.let { getFullAmountFromEditable(it) }
                    rawAmount.invoke(fullAmount)
                }
            } else editedFlag = false
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Uses the locale's currency pattern with the symbol blanked for grouping, cutting (not
        // rounding) to two decimals, e.g. 1234.567 gives "1,234.56" and 1234 gives "1,234" in a US
        // locale; trim drops space left by the blank symbol.
        private fun toMoneyString(amount: BigDecimal): String {
            val moneyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat
            val symbols = moneyFormat.decimalFormatSymbols
            symbols.currencySymbol = ""
            moneyFormat.decimalFormatSymbols = symbols
            moneyFormat.minimumFractionDigits = 0
            moneyFormat.maximumFractionDigits = 2
            return moneyFormat.format(amount.setScale(2, BigDecimal.ROUND_DOWN)).trim()
        }

        // Places the cursor cursor characters from the end, skipping when the text is shorter.
        private fun setCursor(cursor: Int) {
            this@afterAmountChanged.text?.let { text ->
                val difference = text.length - cursor
                if (difference >= 0) {
                    this@afterAmountChanged.setSelection(difference)
                }
            }
        }

        // Digits after the last separator form the fraction and all other digits before it the
        // integer part, e.g. "1,234.56" with '.' gives 1234 + 0.56; also stores both parts in
        // money and cents.
        private fun getFullAmountFromEditable(formatted: Editable): BigDecimal {

            var decimalCharIndex = -1

            // Last occurrence of the decimal separator
            for (i in formatted.indices.reversed()) {
                if (formatted[i] == decimalChar) {
                    decimalCharIndex = i
                    break
                }
            }

            cents = if (decimalCharIndex >= 0) {


                val substring = formatted.substring(decimalCharIndex + 1 until formatted.length).replace("[^\\d]".toRegex(), "")
                BigDecimal("0.$substring")

            } else BigDecimal.ZERO

            // Prefixing "0" lets an empty integer part parse as zero.
            val substring = formatted.substring(0 until if(decimalCharIndex < 0) formatted.length else decimalCharIndex).replace("[^\\d]".toRegex(), "")
            money = BigDecimal("0$substring")

            var amount = money.add(cents)

            return amount
        }
    }

    )
}

/**
 * The validator's result is ignored here; thenRun follows every text change, and the focus
 * listener is installed too.
 */
fun AppCompatEditText.validateOnTextChanged(validator: (String) -> Boolean,
                                            thenRun:()->Unit) {

    validateOnFocusChanged(validator,thenRun)
    afterTextChanged {
        validator(it)
        thenRun()
    }

}

fun AppCompatEditText.validateOnFocusChanged(validator: (String) -> Boolean,
                                             postFocusLost:()->Unit) {

    // This replaces any earlier focus listener; the validator runs on both gaining and losing
    // focus, postFocusLost only on losing it.
    setOnFocusChangeListener { view, hasFocus ->
        validator((view as AppCompatEditText).text.toString())
        if (!hasFocus) {
            postFocusLost()
        }
    }
}
