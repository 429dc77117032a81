/*
 * Renders a payment card preview whose fields fall back to dash placeholders, or to a localized
 * holder-name label, when blank. Each setter writes the display form into the data-binding
 * variables, and the logo setter loads an image URL with Glide.
 */
package com.garvira.gazoo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.ViewCreditCardBinding
import com.garvira.gazoo.utils.getStringCustom

class CreditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared defaults go straight into the backing fields without running the setters, so they
     * do not touch the binding before init inflates it.
     */
    var name: String? = "Holder name"
        set(value) {
            binding.name = if (value.isNullOrBlank()) getStringCustom(context, R.string.deposit_card_form_add_card_field_card_holder_name) else value
            field = value
        }

    var number: String? = "---- ---- ---- ----"
        set(value) {
            binding.number = if (value.isNullOrBlank()) {
                "----  ----  ----  ----"
            } else {
                // Groups digits in fours with two spaces, so "4111111111111111" shows as "4111
                // 1111  1111  1111"; a length not divisible by 4 leaves a shorter last group.
                value.chunked(4).joinToString("  ")
            }

            field = value
        }

    var expiration: String? = "--/----"
        set(value) {
            binding.expiration = if (value.isNullOrBlank()) "--/----" else value
            field = value
        }

    var cvv: String? = "---"
        set(value) {
            binding.cvv = if (value.isNullOrBlank()) "---" else value
            field = value
        }
    var logo: String? = "url"
        set(value) {
            // A null URL clears the image with resource 0.
            value?.let {
                Glide.with(context).load(it).into(binding.vCardLogo)
            } ?: binding.vCardLogo.setImageResource(0)
            field = value
        }

    private lateinit var binding: ViewCreditCardBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_credit_card, this, true)
        // Runs the setters once so the bound views show placeholders; the 16 dashes of number
        // display as four dash groups, and logo stays unset.
        name = getStringCustom(context, R.string.deposit_card_form_add_card_field_card_holder_name)
        number = "----------------"
        expiration = "--/----"
        cvv = "---"
    }
}
