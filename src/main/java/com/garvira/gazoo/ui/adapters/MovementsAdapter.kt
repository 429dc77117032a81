/*
 * Shows a list of account movements grouped under day headers, in one flat list that mixes header
 * strings with Movement items. addData appends a page of movements and adds a header whenever the
 * formatted day changes, then returns the index where the new rows start. The caller passes that
 * index to notifyItemRangeInserted, which tells the RecyclerView from the main thread. When a row
 * is bound, the movement's context, sign and status decide its label, icon, signed amount, status
 * colours and optional extra line. The Android context used for strings and colours is captured in
 * onCreateViewHolder, so binding relies on a holder having been created first.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.epochToDateFormatted
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Funds
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.Movement
import com.garvira.gazoo.databinding.RowMovementBinding
import com.garvira.gazoo.databinding.RowMovementHeaderBinding
import com.garvira.gazoo.utils.getStringCustom
import java.math.BigDecimal
import java.util.Locale
import android.os.Handler
import android.os.Looper

/**
 * investment is read only for BOOST rows, to name the product in the subtitle; when it is null
 * those rows get no subtitle text.
 */
class MovementsAdapter(
        val investment: Investment?,
        val funds: Funds?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View types are not stored; getItemViewType works them out from the class of each list
     * element.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }

    /**
     * Reassigned on every onCreateViewHolder, so it holds the context of the last parent that
     * created a holder; getMovementLabel, the colour lookups and getProductName all read it.
     */
    private lateinit var context: Context

    /**
     * Holds String day headers and Movement rows interleaved, each header placed before the
     * movements of its day; positions here are the adapter positions.
     */
    private val movementsList = ArrayList<Any>()

    /**
     * Anything that is not a Movement, in practice a header String, is treated as a header.
     */
    override fun getItemViewType(position: Int): Int {
        return if (movementsList[position] is Movement) TYPE_ITEM else TYPE_HEADER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Captured here because binding and getProductName need a Context.
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than TYPE_HEADER gets an item holder, which matches getItemViewType
        // returning only the two constants.
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = RowMovementHeaderBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }
            else -> {
                val binding = RowMovementBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below depend on itemViewType coming from getItemViewType for this same
        // position, so a header holder always holds a String and an item holder always holds a
        // Movement.
        when (holder.itemViewType) {
            TYPE_HEADER -> {
                holder as HeaderViewHolder
                holder.binding.header.text = getItemFromPosition(position) as String
            }
            TYPE_ITEM -> {
                holder as ItemViewHolder
                holder.movement = getItemFromPosition(position) as Movement
                val currency = holder.movement.currencyAlpha3Code
                holder.binding.label.text = getMovementLabel(context, holder.movement)
                holder.binding.icon.setImageResource(getMovementIcon(holder.movement.context, holder.movement.amount, holder.movement.status))
                // Negative amounts are flipped through a double and shown with a minus sign, e.g.
                // -12.5 gives "- " plus toMoney(12.5). Non-negative amounts below 0.01, including
                // zero, show as "+ < " plus 0.01. Anything else, e.g. 25, gives "+ " plus
                // toMoney(25).
                holder.binding.amount.text =
                        when {
                            holder.movement.amount < BigDecimal.ZERO -> "- " + toMoney(BigDecimal(holder.movement.amount.toDouble() * -1), currency)
                            holder.movement.amount < BigDecimal(0.01) -> "+ < " + toMoney(BigDecimal(0.01), currency)
                            else -> "+ " + toMoney(holder.movement.amount, currency)
                        }

                // Every branch sets the status text, its visibility and all three text colours,
                // because recycled holders would otherwise keep the styling of the row they last
                // showed.
                when (holder.movement.status) {
                    "PENDING_AUTHORIZATION" -> {
                        holder.binding.status.text = getStringCustom(context, R.string.movements_status_pending_authorization)
                        holder.binding.status.setVisibleOrGone(true)
                        holder.binding.status.setTextColor(ContextCompat.getColor(context, R.color.colorGold))
                        holder.binding.amount.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                        holder.binding.label.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                    }
                    "PENDING", "VALIDATING", "TO_BE_PROCESSED", "RISK_ANALYSIS" -> {
                        // These four statuses share a single pending label and the same gold
                        // styling as pending authorization.
                        holder.binding.status.text = getStringCustom(context, R.string.movement_status_pending)
                        holder.binding.status.setVisibleOrGone(true)
                        holder.binding.status.setTextColor(ContextCompat.getColor(context, R.color.colorGold))
                        holder.binding.amount.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                        holder.binding.label.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                    }
                    "COMPLETED" -> {
                        holder.binding.status.text = getStringCustom(context, R.string.movements_status_completed)
                        holder.binding.status.setVisibleOrGone(true)
                        holder.binding.status.setTextColor(ContextCompat.getColor(context, R.color.colorCoolGreen))
                        holder.binding.amount.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                        holder.binding.label.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                    }
                    "REVERSED" -> {
                        // A reversed movement greys the status, amount and label together, so the
                        // whole row reads as cancelled.
                        holder.binding.status.text = getStringCustom(context, R.string.movements_status_reversed)
                        holder.binding.status.setVisibleOrGone(true)
                        holder.binding.status.setTextColor(ContextCompat.getColor(context, R.color.colorBlueyGrey))
                        holder.binding.amount.setTextColor(ContextCompat.getColor(context, R.color.colorBlueyGrey))
                        holder.binding.label.setTextColor(ContextCompat.getColor(context, R.color.colorBlueyGrey))
                    }
                    else -> {
                        // Any status not listed hides the status line and resets the colours to
                        // black.
                        holder.binding.status.text = ""
                        holder.binding.status.setVisibleOrGone(false)
                        holder.binding.status.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                        holder.binding.amount.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                        holder.binding.label.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                    }
                }

                // The text is the value of this when; each branch also sets the visibility of
                // extraInfo as a side effect before it yields that text.
                holder.binding.extraInfo.text =
                        when (holder.movement.context) {
                            Movement.MovementContext.INVESTMENT,
                            Movement.MovementContext.RECURRENT_INSTALLMENT,
                            Movement.MovementContext.MATURATION -> {
                                holder.binding.extraInfo.setVisibleOrGone(true)
                                // A positive amount means money came in, so the source product is
                                // shown; zero or negative shows the destination product.
                                if (holder.movement.amount > BigDecimal.ZERO)
                                    holder.movement.sourceProfileProduct
                                else
                                    holder.movement.destinationProfileProduct
                            }
                            Movement.MovementContext.ATM_WITHDRAWAL_FEE_REFUND -> {
                                holder.binding.extraInfo.setVisibleOrGone(true)
                                getStringCustom(context, R.string.movements_atm_withdrawal_fee_refund_message_info)
                            }
                            Movement.MovementContext.ATM_BALANCE_CHECK_FEE_REFUND -> {
                                holder.binding.extraInfo.setVisibleOrGone(true)
                                getStringCustom(context, R.string.movements_atm_balance_check_fee_refund_message_info)
                            }
                            Movement.MovementContext.MAINTENANCE_FEE -> {
                                holder.binding.extraInfo.setVisibleOrGone(true)
                                getStringCustom(context, R.string.movements_maintenance_fee_message_info)
                            }
                            Movement.MovementContext.ATM_WITHDRAWAL,
                            Movement.MovementContext.ONLINE_EXPENSE,
                            Movement.MovementContext.POS_EXPENSE,
                            Movement.MovementContext.ATM_BALANCE_CHECK,
                            Movement.MovementContext.REFUND,
                            Movement.MovementContext.EXPENSE_REVERSAL -> {
                                // Card and ATM style contexts show the external description
                                // supplied with the movement.
                                holder.binding.extraInfo.setVisibleOrGone(true)
                                holder.movement.externalDescription
                            }
                            Movement.MovementContext.INTEREST,
                            Movement.MovementContext.RETROACTIVE_INTEREST -> {
                                holder.binding.extraInfo.setVisibleOrGone(true)
                                when {
                                    // The interest source is shown only when it is present and
                                    // differs from the destination product; otherwise the line is
                                    // hidden and given empty text.
                                    holder.movement.interestSourceProfileProduct != null && holder.movement.interestSourceProfileProduct != holder.movement.destinationProfileProduct -> holder.movement.interestSourceProfileProduct
                                    else -> {
                                        holder.binding.extraInfo.setVisibleOrGone(false)
                                        ""
                                    }
                                }
                            }
                            Movement.MovementContext.BOOST -> {
                                // With an investment, the subtitle is formatted with the product
                                // name from getProductName; without one, the text becomes null.
                                if (investment != null) {
                                    holder.binding.extraInfo.setVisibleOrGone(true)
                                    getStringCustom(context, R.string.movement_boost_subtitle, getProductName(investment))
                                } else {
                                    null
                                }
                            }
                            else -> {
                                // Contexts not handled above hide the extra line.
                                holder.binding.extraInfo.setVisibleOrGone(false)
                                ""
                            }
                        }
            }
        }
    }

    // Appends the movements, inserting a date header whenever the day changes; returns the previous size
    fun addData(items: List<Movement>): Int {
        // The size before appending is also the index of the first row this call adds, which is
        // what notifyItemRangeInserted expects.
        val previousDateLabel = movementsList.size

        // Starts from the latest header already in the list, so a page that continues the same day
        // does not add a second header for it.
        var lastTimeStamp = movementsList.findLast { it is String } as String? ?: ""

        items.forEach {

            // The formatted day is used both for the comparison and as the header text; a null
            // result adds no header and leaves lastTimeStamp unchanged.
            val timeStamp = epochToDateFormatted(it.movementDate, "dd MMMM", Locale.getDefault())
            timeStamp?.let {
                // Only a change from the previous label is detected, so a day that appears again
                // after a different day gets a new header.
                if (lastTimeStamp != it) {
                    lastTimeStamp = it
                    movementsList.add(lastTimeStamp)
                }
            }

            // The movement goes in after any header added for it, which keeps each header directly
            // above its first movement.
            movementsList.add(it)
        }
        return previousDateLabel
    }

    /**
     * Picks the row title from the movement context; transfer contexts also look at the sign, and
     * a zero amount counts as sent.
     */
    private fun getMovementLabel(context: Context, movement: Movement): String {
        return when (movement.context) {
            Movement.MovementContext.INVESTMENT -> getStringCustom(context, R.string.movements_investment_message)
            Movement.MovementContext.RECURRENT_INSTALLMENT -> getStringCustom(context, R.string.v3_movements_monthly_installment_in)
            Movement.MovementContext.ACCOUNT_TRANSFER,
            Movement.MovementContext.OUTWARD_TRANSFER -> {
                if (movement.amount.toDouble() > 0) {
                    getStringCustom(context, R.string.movements_account_transfer_received_message)
                } else {
                    getStringCustom(context, R.string.movements_account_transfer_message)
                }
            }
            Movement.MovementContext.ATM_WITHDRAWAL_FEE_REFUND -> getStringCustom(context, R.string.movements_atm_withdrawal_fee_refund_message)
            Movement.MovementContext.MAINTENANCE_FEE -> getStringCustom(context, R.string.movements_maintenance_fee_message)
            Movement.MovementContext.ATM_BALANCE_CHECK_FEE_REFUND -> getStringCustom(context, R.string.movements_atm_balance_check_fee_refund_message)
            Movement.MovementContext.ATM_BALANCE_CHECK -> getStringCustom(context, R.string.movements_atm_balance_check_message)
            Movement.MovementContext.ONLINE_EXPENSE -> getStringCustom(context, R.string.movements_online_expense_message)
            Movement.MovementContext.POS_EXPENSE -> getStringCustom(context, R.string.movements_pos_expense_message)
            Movement.MovementContext.REFUND -> getStringCustom(context, R.string.movements_refund_message)
            Movement.MovementContext.WITHDRAWAL -> getStringCustom(context, R.string.movements_withdrawal_message)
            Movement.MovementContext.PROMOTION_BONUS -> getStringCustom(context, R.string.movements_promotion_bonus_message)
            Movement.MovementContext.REFERRAL_BONUS -> getStringCustom(context, R.string.movements_referral_bonus_message)
            Movement.MovementContext.EXPENSE_REVERSAL -> getStringCustom(context, R.string.movements_expense_reversal_message)
            Movement.MovementContext.ATM_WITHDRAWAL -> getStringCustom(context, R.string.movements_atm_withdrawal_message)
            Movement.MovementContext.ACCOUNT_TRANSFER_REVERSAL,
            Movement.MovementContext.OUTWARD_TRANSFER_REVERSAL -> getStringCustom(context, R.string.movements_account_transfer_reversal_message)
            Movement.MovementContext.BOOST -> getStringCustom(context, R.string.movements_boost_message)
            Movement.MovementContext.TAX_WITHHELD -> getStringCustom(context, R.string.movement_label_tax_withheld)
            Movement.MovementContext.TAX_WITHHELD_COMPENSATION -> getStringCustom(context, R.string.movement_label_tax_withheld_compensation)
            Movement.MovementContext.MATURATION -> getStringCustom(context, R.string.movements_maturation_message)
            Movement.MovementContext.EARLY_TERMINATION -> getStringCustom(context, R.string.movements_early_termination_message)
            Movement.MovementContext.WITHDRAWAL_REVERSAL -> getStringCustom(context, R.string.movements_withdrawal_reversal_message)
            Movement.MovementContext.DEPOSIT -> getStringCustom(context, R.string.movements_deposit_message)
            Movement.MovementContext.INTEREST -> getStringCustom(context, R.string.movements_interest_message)
            Movement.MovementContext.RETROACTIVE_INTEREST -> getStringCustom(context, R.string.movements_retroactive_interest_message)
            else -> getStringCustom(context, R.string.movements_defaultLabel)
        }
    }

    /**
     * The context parameter here is the movement's enum context, not the Android Context field.
     * The icon comes from it, together with the amount sign and the status string.
     */
    private fun getMovementIcon(context: Movement.MovementContext, amount: BigDecimal, status: String): Int {
        return when (context) {
            Movement.MovementContext.INVESTMENT -> {
                // Only a strictly positive investment gets the deposit icon; zero and negative
                // amounts use the general icon.
                if (amount > BigDecimal.ZERO) R.drawable.ic_deposit
                else R.drawable.ic_general_movement
            }
            Movement.MovementContext.RECURRENT_INSTALLMENT -> {
                // Only the exact status "PENDING" gets the pending instalment icon; other
                // pending-like statuses, such as VALIDATING, get the completed one.
                if (status == "PENDING") {
                    R.drawable.ic_instalment_pending
                } else R.drawable.ic_instalment_completed
            }
            Movement.MovementContext.ACCOUNT_TRANSFER,
            Movement.MovementContext.OUTWARD_TRANSFER -> {
                if (amount > BigDecimal.ZERO) {
                    R.drawable.ic_transfer_received
                } else {
                    R.drawable.ic_transfer_sent
                }
            }
            Movement.MovementContext.INTEREST,
            Movement.MovementContext.RETROACTIVE_INTEREST -> R.drawable.ic_interest
            Movement.MovementContext.PROMOTION_BONUS,
            Movement.MovementContext.REFERRAL_BONUS -> R.drawable.ic_bonus
            Movement.MovementContext.ATM_WITHDRAWAL_FEE_REFUND -> R.drawable.ic_withdrawal_fee_refund
            Movement.MovementContext.MAINTENANCE_FEE,
            Movement.MovementContext.WITHDRAWAL -> R.drawable.ic_withdrawal
            Movement.MovementContext.ATM_BALANCE_CHECK_FEE_REFUND -> R.drawable.ic_atm_balance_fee_refund
            Movement.MovementContext.ATM_BALANCE_CHECK -> R.drawable.ic_balance
            Movement.MovementContext.ATM_WITHDRAWAL -> R.drawable.ic_withdrawal_atm
            Movement.MovementContext.ONLINE_EXPENSE -> {
                // A reversed online or POS expense keeps its own context and takes a separate
                // reversal icon based only on status.
                if (status == "REVERSED") R.drawable.ic_online_expense_reversal
                else R.drawable.ic_online_expense
            }

            Movement.MovementContext.POS_EXPENSE -> {
                if (status == "REVERSED") R.drawable.ic_pos_expense_reversal
                else R.drawable.ic_pos_expense
            }
            Movement.MovementContext.BOOST -> R.drawable.ic_boost
            Movement.MovementContext.REFUND -> R.drawable.ic_refund
            Movement.MovementContext.EXPENSE_REVERSAL -> R.drawable.ic_expense_reversal
            Movement.MovementContext.ACCOUNT_TRANSFER_REVERSAL,
            Movement.MovementContext.OUTWARD_TRANSFER_REVERSAL -> R.drawable.ic_transfer_reversal
            Movement.MovementContext.MATURATION -> {
                // A positive maturation is money arriving and uses the general icon; zero or
                // negative uses the investment-end icon.
                if (amount > BigDecimal.ZERO) R.drawable.ic_general_movement
                else R.drawable.ic_investment_end
            }
            Movement.MovementContext.TAX_WITHHELD,
            Movement.MovementContext.TAX_WITHHELD_COMPENSATION -> R.drawable.ic_investment_end
            Movement.MovementContext.EARLY_TERMINATION -> R.drawable.ic_investment_cancelled
            Movement.MovementContext.WITHDRAWAL_REVERSAL -> R.drawable.ic_withdrawal_reversal
            Movement.MovementContext.DEPOSIT -> R.drawable.ic_deposit
            else -> R.drawable.ic_general_movement
        }
    }

    /**
     * Counts headers and movements together, so it is larger than the number of movements whenever
     * any header is present.
     */
    override fun getItemCount() = movementsList.size

    /**
     * Returns either a String header or a Movement; callers cast according to the view type.
     */
    private fun getItemFromPosition(position: Int) = movementsList[position]

    /**
     * Notifies from the UI thread so addData can be called from a background thread. The count is
     * computed at call time, so each call announces only the rows appended since its index.
     */
    fun notifyItemRangeInserted(firstNewItemIndex: Int) {
        // Example: addData returned 20 and appended 2 headers plus 5 movements, so itemCount is 27
        // and count is 7.
        val count = itemCount - firstNewItemIndex
        // On the main thread the notification is sent at once; otherwise it is posted to the main
        // looper with the count already fixed.
        if (Looper.myLooper() == Looper.getMainLooper()) notifyItemRangeInserted(firstNewItemIndex, count)
        else Handler(Looper.getMainLooper()).post {
            notifyItemRangeInserted(firstNewItemIndex, count)
        }
    }

    /**
     * Maps the investment's product to a display name, with separate strings for aura and antares
     * and a short name for every other product; it reads the captured context field, so it is only
     * called while binding.
     */
    private fun getProductName(investment: Investment): String = when (investment.productName) {
        Investment.IbanProduct.aura -> getStringCustom(context, R.string.global_product_complete_name_aura)
        Investment.IbanProduct.antares -> getStringCustom(context, R.string.global_product_complete_name_star_pt_it)
        else -> getStringCustom(context, R.string.global_product_short_name_star)
    }

    /**
     * Holds only the binding; the header text is set in onBindViewHolder.
     */
    inner class HeaderViewHolder(val binding: RowMovementHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ItemViewHolder(val binding: RowMovementBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigned on every bind before any field of it is read, so a recycled holder never shows
         * the previous row's movement.
         */
        lateinit var movement: Movement
    }
}
