/*
 * Shows a list of investment products as RecyclerView rows, each with a name, a rate chip, a
 * payment frequency, a term, a minimum deposit and buttons that report taps to a listener.
 * onCreateViewHolder stores the parent's context in a shared field, and every binding helper reads
 * that field, so none may run before the first holder exists. onBindViewHolder looks up the
 * product by position and fills the texts. It enables investing only when the account balance
 * covers the product minimum. Two checks on the hosting activity decide whether to show risk and
 * default-probability rows, and whether a description with a tappable conditions link replaces the
 * conditions button.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.isNotBlankOrNull
import com.garvira.core.toMoney
import com.garvira.core.toPercent
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Investment.IbanProduct
import com.garvira.gazoo.data.models.Investment.PaymentRecurrence
import com.garvira.gazoo.data.models.Product
import com.garvira.gazoo.databinding.RowProductBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.shouldShowReLicencingProductProperties
import com.garvira.gazoo.utils.shouldShowReLicencingProductsDescription
import java.math.BigDecimal

/**
 * The balance is compared with every row's minimum, userCurrency formats the minimum deposit, and
 * the list is read only by position and size.
 */
class ProductsAdapter(
    private val accountBalance: BigDecimal,
    private val userCurrency: String,
    private val productsList: ArrayList<Product>,
    private val listener: OnProductsInteractionListener
) : RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>() {

    /**
     * Assigned on every onCreateViewHolder; reading it earlier throws because it is lateinit. All
     * label lookups in this adapter go through it.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        context = parent.context

        val binding = RowProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Stored on the holder because the click lambdas below read holder.product when tapped, so
        // a recycled row reports the product bound at that moment.
        holder.product = getItemFromPosition(position)

        holder.binding.productName.text = getProductName(holder.product)
        holder.binding.interestFrequencyValue.text = getPaymentFrequency(holder.product)
        holder.binding.minimumInvestmentValue.text = holder.product.minimumDepositAmount.toMoney(userCurrency)

        when {
            // Only these six names take a fixed term label instead of the computed maturity; every
            // other name, starv7 included, falls to the else branch and uses getMaturity.
            holder.product.name == IbanProduct.star ||
                holder.product.name == IbanProduct.starv4 ||
                holder.product.name == IbanProduct.starv5 ||
                holder.product.name == IbanProduct.antares ||
                holder.product.name == IbanProduct.aura ||
                holder.product.name == IbanProduct.star_green -> {
                holder.binding.percentageTae.background = ContextCompat.getDrawable(context, R.drawable.shape_interest_chip)
                holder.binding.percentageTae.text = "${holder.product.interestRate.toPercent()} ${context.getStringCustom(R.string.global_annual_equivalent_rate)}"
                holder.binding.depositMaturityValue.text = context.getStringCustom(R.string.manage_funds_star_term)

                // Replaces the term label set just above whenever the product reports true,
                // whichever of the six names it has.
                if (holder.product.shouldShowAuraFor5Years()) {
                    holder.binding.depositMaturityValue.text = context.getStringCustom(R.string.manage_funds_aura_term_5)
                }
            }
            else -> {
                holder.binding.percentageTae.background = ContextCompat.getDrawable(context, R.drawable.shape_interest_chip)
                holder.binding.percentageTae.text = "${holder.product.interestRate.toPercent()} ${context.getStringCustom(R.string.global_annual_equivalent_rate)}"
                holder.binding.depositMaturityValue.text = holder.product.getMaturity()
            }
        }

        // Both amounts are compared as doubles, so a balance of 99.99 against a minimum of 100
        // colours the amount gold and disables the button, while an equal balance enables it.
        if (accountBalance.toDouble() < holder.product.minimumDepositAmount.toDouble()) {
            holder.binding.minimumInvestmentValue.setTextColor(ContextCompat.getColor(context, R.color.colorGold))

            // Recycled holders are re-enabled and recoloured below when reused for an affordable product.
            holder.binding.invest.isEnabled = false
        } else {
            // Restores the layout's original colours captured when the holder was built, undoing a
            // gold recolour left by an earlier product on this recycled row.
            holder.binding.minimumInvestmentValue.setTextColor(holder.defaultMinimumColors)
            holder.binding.invest.isEnabled = true
            // The listener is attached only on this path; a disabled button may keep one from
            // earlier use, but isEnabled false stops its clicks.
            holder.binding.invest.setOnClickListener { listener.onStartInvestment(holder.product) }
        }

        holder.binding.conditionsButton.setOnClickListener { listener.onShowConditions(holder.product) }

        // Visibility is set only when this check passes, so otherwise the layout defaults stay as
        // they are. The cast yields null when the context is not a BaseActivity, and the function
        // then receives that null.
        if (shouldShowReLicencingProductProperties(context as? BaseActivity)) {
            // Each pair of title and value is shown only when its text is neither null nor blank,
            // and is hidden otherwise.
            val riskLevel = holder.product.assetRiskLevel
            val probability = holder.product.probabilityOfDefault

            holder.binding.apply {
                if (riskLevel.isNotBlankOrNull) {
                    riskLevelTitle.visibility = View.VISIBLE
                    riskLevelValue.visibility = View.VISIBLE

                    riskLevelValue.text = riskLevel
                } else {
                    riskLevelTitle.visibility = View.GONE
                    riskLevelValue.visibility = View.GONE
                }

                if (probability.isNotBlankOrNull) {
                    probabilityTitle.visibility = View.VISIBLE
                    probabilityValue.visibility = View.VISIBLE

                    // The safe call keeps the type nullable, though the check above has already
                    // passed.
                    probabilityValue.text = probability?.toPercent()
                } else {
                    probabilityTitle.visibility = View.GONE
                    probabilityValue.visibility = View.GONE
                }
            }
        }

        // In this mode the conditions become a link inside the description text, so the separate
        // button and its separator are hidden. As with the block above, nothing is restored when
        // the check fails.
        if (shouldShowReLicencingProductsDescription(context as? BaseActivity)) {
            holder.binding.apply {
                conditionsButton.visibility = View.GONE
                separator.visibility = View.GONE
            }

            showDescription(holder.binding, holder.product)
        }
    }

    /**
     * Builds the text as the description, one space, and then the conditions label. All three
     * spans start at descriptionText.length + 1 so they skip that space and run to the end,
     * covering only the conditions label. For example, "Abc" and "Terms" give "Abc Terms" with
     * spans over 4 to 9.
     */
    private fun showDescription(binding: RowProductBinding, product: Product) {
        val description = context.getStringCustom(product.name.description)
        val conditions = context.getStringCustom(R.string.invest_screen_investment_plan_smart_market_conditions_button)

        // The five-year text is used only for aura, and it is fetched with plain getString rather
        // than getStringCustom.
        val descriptionText = if (product.shouldShowAuraFor5Years() && product.name == IbanProduct.aura) {
            context.getString(R.string.invest_screen_investment_plan_aura_description)
        } else {
            description
        }

        val fullDescriptionText = "$descriptionText $conditions"
        val spannableText = SpannableString(fullDescriptionText)

        // Clickable span for conditions
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                listener.onShowConditions(product)
            }

            // Overrides the default link drawing without calling super, so only the underline is
            // turned off here and the colour comes from the ForegroundColorSpan below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        spannableText.setSpan(
            clickableSpan,
            descriptionText.length + 1,
            spannableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Apply bold style and blue color
        val conditionsSpan = ForegroundColorSpan(context.getColor(R.color.colorDenimBlue))

        spannableText.setSpan(
            conditionsSpan,
            descriptionText.length + 1,
            spannableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableText.setSpan(
            StyleSpan(Typeface.BOLD),
            descriptionText.length + 1,
            spannableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.description.apply {
            visibility = View.VISIBLE

            text = spannableText
            // Without this movement method the TextView does not pass taps to the ClickableSpan,
            // so the conditions link would do nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun getItemCount(): Int = productsList.size

    private fun getItemFromPosition(position: Int): Product = productsList[position]

    /**
     * Maps each product name to its display label, and star, starv4, starv5 and starv7 share one
     * short name. unknown yields an empty string, so the row shows a blank name.
     */
    private fun getProductName(product: Product): String = when(product.name) {
        IbanProduct.iban_one -> context.getStringCustom(R.string.global_product_short_name_iban_one)
        IbanProduct.iban_investor -> context.getStringCustom(R.string.global_product_short_name_iban_investor)
        IbanProduct.iban_account -> context.getStringCustom(R.string.global_product_short_name_iban_account)
        IbanProduct.iban_dynamic -> context.getStringCustom(R.string.global_product_short_name_iban_dynamic)
        IbanProduct.iban_market5 -> context.getStringCustom(R.string.global_product_short_name_iban_market5)
        IbanProduct.iban_market -> context.getStringCustom(R.string.global_product_short_name_iban_market)
        IbanProduct.iban_market4 -> context.getStringCustom(R.string.global_product_short_name_iban_market4)
        IbanProduct.iban_one3 -> context.getStringCustom(R.string.global_product_short_name_iban_one3)
        IbanProduct.iban_30 -> context.getStringCustom(R.string.global_product_short_name_iban_30)
        IbanProduct.iban_90 -> context.getStringCustom(R.string.global_product_short_name_iban_90)
        IbanProduct.iban_180 -> context.getStringCustom(R.string.global_product_short_name_iban_180)
        IbanProduct.star, IbanProduct.starv4, IbanProduct.starv7, IbanProduct.starv5 -> context.getStringCustom(R.string.global_product_short_name_star)
        IbanProduct.antares -> context.getStringCustom(R.string.global_product_complete_name_star_pt_it)
        IbanProduct.aura -> context.getStringCustom(R.string.global_product_complete_name_aura)
        IbanProduct.advance_smart_one -> context.getStringCustom(R.string.global_product_complete_name_advance_smart_one)
        IbanProduct.smart_tech_vision -> context.getStringCustom(R.string.global_product_name_tech_vision)
        IbanProduct.smart_green -> context.getStringCustom(R.string.global_product_name_smart_green)
        IbanProduct.star_green -> context.getStringCustom(R.string.global_product_name_star_green)
        IbanProduct.ipo -> context.getStringCustom(R.string.global_product_name_ipo)
        IbanProduct.unknown -> ""
    }

    /**
     * Maps the interest payment recurrence to its localised label, with one case for each of the
     * four recurrences.
     */
    private fun getPaymentFrequency(product: Product): String = when(product.interestPaymentFrequency) {
        PaymentRecurrence.DAILY -> context.getStringCustom(R.string.global_daily)
        PaymentRecurrence.MONTHLY -> context.getStringCustom(R.string.global_monthly)
        PaymentRecurrence.YEARLY -> context.getStringCustom(R.string.global_yearly)
        PaymentRecurrence.ONE_TIME -> context.getStringCustom(R.string.global_one_time)
    }

    /**
     * A null termInDays is treated as 1, and a term of exactly 1 day shows the undefined-term
     * text. month is termInDays / 365 using integer division. So 200 gives 0 and shows "200 days",
     * 365 to 729 give 1 and the singular label, and 800 gives 2 and the plural label. A term of 0
     * days shows "0 days".
     */
    private fun Product.getMaturity(): String {
        val termInDays: Int = this.termInDays?.toInt() ?: 1
        var month: Int = termInDays / 365

        return if (month == 0) {
            if (termInDays == 1) {
                "${context.getString(R.string.term_undefined)}"
            } else {
                "$termInDays ${context.getStringCustom(R.string.manage_funds_days)}"
            }
        } else if (month > 1) {
            "$month ${context.getStringCustom(R.string.manage_funds_years)}"
        } else {
            "$month ${context.getStringCustom(R.string.manage_funds_year)}"
        }
    }

    /**
     * Receives taps from rows: the conditions button or link calls onShowConditions, and the
     * enabled invest button calls onStartInvestment.
     */
    interface OnProductsInteractionListener {
        fun onShowConditions(product: Product)

        fun onStartInvestment(product: Product)
    }

    inner class ProductViewHolder(val binding: RowProductBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on every bind before any listener can read it.
         */
        lateinit var product: Product
        /**
         * Captured once from the freshly inflated layout, before any bind recolours the text.
         */
        val defaultMinimumColors = binding.minimumInvestmentValue.textColors
    }
}
