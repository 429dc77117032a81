/*
 * Lists deposit methods as single-choice rows in a RecyclerView, greying out any method whose
 * configured maximum deposit limit is below the amount the user has entered. Per-method limits
 * come from the configs JSON keyed by the enum name, and each bind labels the row, picks its icon,
 * shows the limit hint and derives the enabled state from mCurrentAmount. The selected row is kept
 * only as an index, lastCheckedPosition; row clicks and updateCurrentAmount change it, notify the
 * listener and redraw every row, so callers read the result back through getCurrentSelection.
 * Binding can itself clear the selection when the selected row turns out to be disabled.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.net.responses.CardProvidersResponse
import com.garvira.gazoo.data.net.responses.profile.product.DepositMethod
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.databinding.RowPaymentTypeBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.getStringCustom
import java.math.BigDecimal

/**
 * methods is indexed directly by lastCheckedPosition, so its order defines what a stored selection
 * means; configs and options may be null, in which case no method has a limit and hasOptions is
 * false for every method.
 */
class DepositMethodsAdapter(
    private val methods: ArrayList<DepositMethod>,
    private val configs: JsonObject?,
    private val options: JsonObject?,
    private val providers: ArrayList<CardProvidersResponse.CardProvider>,
    private val userCurrency: String,
    private val listener: OnDepositMethodInteractionListener
) : RecyclerView.Adapter<DepositMethodsAdapter.DepositMethodViewHolder>() {

    /**
     * -1 means no selection, and getCurrentSelection also treats any value outside 0 until
     * methods.size as no selection.
     */
    private var lastCheckedPosition = -1
    /**
     * Set in onCreateViewHolder from the parent view; binding and the limit-text helper read it,
     * so they only work after a view holder has been created.
     */
    private lateinit var context: Context
    /**
     * Starts at zero, so until updateCurrentAmount is called every method with a non-negative
     * limit is enabled.
     */
    private var mCurrentAmount: BigDecimal = BigDecimal.ZERO

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositMethodViewHolder {
        context = parent.context
        val binding: RowPaymentTypeBinding = RowPaymentTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DepositMethodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DepositMethodViewHolder, position: Int) {
        // Uses the holder's current adapter position, the same value the selection checks below
        // compare against lastCheckedPosition.
        holder.depositMethod = getItemFromPosition(holder.bindingAdapterPosition)

        // Rows with a limit show a localized warning with the limit formatted in userCurrency;
        // rows without one hide the hint so a recycled row does not keep an old text.
        getDepositLimitText(holder.depositMethod)?.let {
            setVisibleOrGone(holder.binding.depositMethodHint, true)
            holder.binding.depositMethodHint.text = it
        } ?: run {
            setVisibleOrGone(holder.binding.depositMethodHint, false)
        }

        // Methods without a configured limit are always shown enabled.
        getDepositLimit(holder.depositMethod)?.let {
            // Example: limit 500 and mCurrentAmount 600 gives enabled false, while an amount of
            // exactly 500 stays enabled because the test is >=.
            isEnabled(
                holder = holder,
                enabled = (it >= mCurrentAmount),
                isCurrentSelection = (holder.bindingAdapterPosition == lastCheckedPosition)
            )
        } ?: isEnabled(holder = holder, enabled = true, isCurrentSelection = false)

        // Each listed method sets its own label and icon; any other method reaches the empty else
        // branch and sets neither here.
        when (holder.depositMethod) {
            DepositMethod.MANUAL_TRANSFER -> {
                holder.binding.depositMethod.text =
                    context.getStringCustom(R.string.deposit_funding_method_bank_transfer_label)
                holder.binding.icon.setBackgroundResource(R.drawable.ic_bank_transfer)
            }
            DepositMethod.UNNAX_CARD -> {
                holder.binding.depositMethod.text =
                    context.getStringCustom(R.string.deposit_funding_method_card_label)
                holder.binding.icon.setBackgroundResource(R.drawable.ic_credit_card)
            }
            DepositMethod.BANREGIO_DIRECT_DEPOSIT -> {
                holder.binding.depositMethod.text =
                    context.getStringCustom(R.string.deposit_funding_method_direct_debit_label)
                holder.binding.icon.setBackgroundResource(R.drawable.ic_direct_debit)
            }
            DepositMethod.UNNAX_DIRECT_TRANSFER -> {
                holder.binding.apply {
                    depositMethod.text = context.getStringCustom(R.string.top_up_screenmethodsdirect_transfername)
                    setVisibleOrGone(
                        newTag,
                        (context as BaseActivity).checkFlag(FeatureFlag.UNNAX_DIRECT_TRANSFER_NEW_TAG)
                    )
                    icon.setBackgroundResource(R.drawable.ic_direct_debit)
                    getDepositLimitText(holder.depositMethod)?.let {
                        setVisibleOrGone(holder.binding.depositMethodHint, true)
                        holder.binding.depositMethodHint.text = it
                    } ?: run {
                        setVisibleOrGone(holder.binding.depositMethodHint, false)
                    }
                }
            }
            DepositMethod.CONEKTA_CARD_DEPOSIT -> {
                holder.binding.depositMethod.text =
                    context.getStringCustom(R.string.deposit_funding_method_conekta_card_label)
                holder.binding.icon.setBackgroundResource(R.drawable.ic_credit_card)
                // A new CardProvidersAdapter is created on every bind of this row, sharing the
                // adapter's providers list.
                holder.binding.providers.adapter = CardProvidersAdapter(true, providers)
            }
            DepositMethod.PECUNPAY_CARD_DEPOSIT -> {
                holder.binding.depositMethod.text =
                    context.getStringCustom(R.string.deposit_funding_method_pecunpay_card_label)
                holder.binding.icon.setBackgroundResource(R.drawable.ic_credit_card)
            }
            else -> {}
        }
        // Runs after isEnabled, so a disabled current row is already shown unchecked and the
        // selection has been cleared.
        holder.binding.selection.isChecked = (holder.bindingAdapterPosition == lastCheckedPosition)
        // A tap stores the row's position, notifies the listener before the redraw, and then
        // rebinds all rows so the previously selected radio button is cleared.
        holder.binding.root.setOnClickListener {
            lastCheckedPosition = holder.bindingAdapterPosition
            if (!holder.binding.selection.isEnabled)
                lastCheckedPosition++
            listener.onDepositMethodSelected()
            notifyDataSetChanged()
        }
    }

    /**
     * compareTo is used instead of equals, so 10.0 and 10.00 count as the same amount and cause no
     * redraw. Example: a selection with limit 500 is cleared by a new amount of 501 and kept for
     * 500, and the listener hears of the clearing before rows are redrawn.
     */
    fun updateCurrentAmount(amount: BigDecimal) {
        if (mCurrentAmount.compareTo(amount) != 0) {
            mCurrentAmount = amount
            getCurrentSelectionLimit()?.let {
                if (it < amount) {
                    lastCheckedPosition = -1
                    listener.onDepositMethodSelected()
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Returns null for -1 or any index at or past methods.size, so callers get no method rather
     * than an out-of-range error.
     */
    fun getCurrentSelection(): DepositMethod? {
        return if (lastCheckedPosition >= 0 && lastCheckedPosition < methods.size)
            getItemFromPosition(lastCheckedPosition)
        else
            null
    }

    /**
     * Null both when nothing is selected and when the selected method has no configured limit.
     */
    fun getCurrentSelectionLimit(): BigDecimal? {
        return getCurrentSelection()?.run { getDepositLimit(this) }
    }

    /**
     * Null exactly when getDepositLimit is null, so the hint appears only for methods with a
     * limit.
     */
    private fun getDepositLimitText(method: DepositMethod): String? {
        return getDepositLimit(method)?.let {
            context.getStringCustom(R.string.deposit_funding_method_global_limit_warning, it.toMoney(userCurrency))
        }
    }

    /**
     * Reads configs[method.name].maximumDepositLimit; e.g. {"UNNAX_CARD": {"maximumDepositLimit":
     * 500}} gives 500 for UNNAX_CARD and null for any method with no entry or no such field.
     */
    private fun getDepositLimit(method: DepositMethod): BigDecimal? {
        return configs?.getAsJsonObject(method.name)?.get("maximumDepositLimit")?.asBigDecimal
    }

    /**
     * True only when options holds a non-empty JSON array under the method's enum name; a missing
     * key, an empty array or null options all give false.
     */
    fun hasOptions(method: DepositMethod): Boolean {
        return options?.getAsJsonArray(method.name)?.asJsonArray?.size()?.let { it > 0 } ?: false
    }

    override fun getItemCount() = methods.size

    private fun getItemFromPosition(position: Int): DepositMethod {
        return methods[position]
    }

    /**
     * Besides switching label and hint styles, this is the only step in bind that can clear the
     * selection, which happens when the selected row is disabled.
     */
    private fun isEnabled(
        holder: DepositMethodViewHolder,
        enabled: Boolean,
        isCurrentSelection: Boolean
    ) {
        holder.binding.selection.isEnabled = enabled
        if (enabled) {
            TextViewCompat.setTextAppearance(holder.binding.depositMethod, R.style.Book16Center0)
            TextViewCompat.setTextAppearance(holder.binding.depositMethodHint, R.style.Book14Left0_BlueyGrey)
        }
        else {
            TextViewCompat.setTextAppearance(holder.binding.depositMethod, R.style.Book16Center0_BlueyGrey)
            TextViewCompat.setTextAppearance(holder.binding.depositMethodHint, R.style.Book14Left0_Gold)
            // A disabled row cannot stay selected; clear the selection index
            if(isCurrentSelection)
                // Clears the selection during bind rather than moving it to another row.
                lastCheckedPosition = -1
        }
    }

    /**
     * depositMethod is assigned at the start of every bind, so reading it before the first bind
     * would throw.
     */
    inner class DepositMethodViewHolder(val binding: RowPaymentTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var depositMethod: DepositMethod
    }

    /**
     * Fires both when the user taps a row and when a new amount clears the selection; it carries
     * no argument, so receivers read the new state through getCurrentSelection.
     */
    interface OnDepositMethodInteractionListener {
        fun onDepositMethodSelected()
    }
}
