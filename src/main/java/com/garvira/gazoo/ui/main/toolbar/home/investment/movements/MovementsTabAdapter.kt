/*
 * A RecyclerView adapter that shows movements as one flat list, mixing date-header strings with
 * Movement entries. addData appends movements, inserts an uppercased header whenever the formatted
 * day changes, and returns the old size. Callers pass that size to the one-argument
 * notifyItemRangeInserted, which works out the count and notifies on the main thread.
 * getItemViewType tells the two row kinds apart by runtime type, and onBindViewHolder fills header
 * text or a movement row's icon, label, subtitle, signed amount and date. clearData empties the
 * list and redraws everything.
 */
package com.garvira.gazoo.ui.main.toolbar.home.investment.movements

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.epochToDateFormatted
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.Movement
import com.garvira.gazoo.databinding.RowMovementHeaderBinding
import com.garvira.gazoo.databinding.RowMovementTabBinding
import com.garvira.gazoo.utils.getStringCustom
import java.math.BigDecimal
import java.util.Locale

class MovementsTabAdapter(val investment: Investment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }

    private lateinit var context: Context
    /**
     * Holds String headers and Movement entries in display order, and each header comes before the
     * movements of its day.
     */
    private val movementsList: ArrayList<Any> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not a Movement is treated as a header, so only Strings and Movements
        // may be added, or the cast in onBindViewHolder fails.
        return if (movementsList[position] is Movement) {
            TYPE_ITEM
        } else {
            TYPE_HEADER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Captured here because the adapter has no context until its first view holder is created;
        // the label lookups rely on it being set.
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == TYPE_HEADER) {
            val binding = RowMovementHeaderBinding.inflate(inflater, parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = RowMovementTabBinding.inflate(inflater, parent, false)
            ItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_HEADER -> {
                (holder as HeaderViewHolder).binding.header.text = getItemFromPosition(position) as String
            }
            TYPE_ITEM -> {
                (holder as ItemViewHolder).movement = getItemFromPosition(position) as Movement
                // The currency code comes from the movement itself, not from the adapter's
                // investment.
                val investmentCurrencyAlphaCode = holder.movement.currencyAlpha3Code
                holder.binding.icon.setImageResource(getMovementIcon(
                        holder.movement.context, holder.movement.amount, holder.movement.status))
                holder.binding.label.text = getMovementLabel(context, holder.movement)
                holder.binding.extraInfo.text = holder.movement.context.movementSubtitle?.let { getStringCustom(context, it) }
                // Worked cases: -12.5 shows as "- " plus 12.5 formatted, 0.004 and zero show as "+
                // < " plus 0.01 formatted, and 25 shows as "+ " plus 25 formatted.
                holder.binding.amount.text = when {
                    holder.movement.amount < BigDecimal.ZERO -> "- ${toMoney(BigDecimal(holder.movement.amount.toDouble() * -1), investmentCurrencyAlphaCode)}"
                    holder.movement.amount < BigDecimal(0.01) -> "+ < ${toMoney(BigDecimal(0.01), investmentCurrencyAlphaCode)}"
                    else -> "+ ${toMoney(holder.movement.amount, investmentCurrencyAlphaCode)}"
                }
                // Rows use a numeric day/month/year date, while headers use the month-name format
                // built in addData.
                holder.binding.date.text = epochToDateFormatted(holder.movement.movementDate, "dd/MM/yyyy", Locale.getDefault())
            }
        }
    }

    /** Appends the movements, inserting a date header whenever the day changes. Returns the previous size. */
    fun addData(items: List<Movement>): Int {
        val currentSize = movementsList.size
        // The last header already in the list is carried over, so a later page whose first
        // movement falls on the same day as the previous page's last one gets no second header.
        var previousHeader = (movementsList.lastOrNull { it is String } as? String) ?: ""
        items.forEach {
            val date = epochToDateFormatted(it.movementDate, "MMMM dd, yyyy", Locale.getDefault())
            // Headers are stored and compared uppercased. A movement whose date cannot be
            // formatted (null) is still added, but under the previous header.
            if (date != null && previousHeader != date.uppercase(Locale.ROOT)) {
                previousHeader = date.uppercase(Locale.ROOT)
                movementsList.add(previousHeader)
            }
            movementsList.add(it)
        }
        // The returned size is the index of the first appended row, which is what
        // notifyItemRangeInserted(firstNewItemIndex) expects.
        return currentSize
    }

    private fun getMovementLabel(context: Context, movement: Movement): String? {
        // A transfer with a positive amount gets the received-message label. Other transfers and
        // other contexts use the context's title, and the label is null when that title is null.
        return if (movement.context == Movement.MovementContext.ACCOUNT_TRANSFER || movement.context == Movement.MovementContext.OUTWARD_TRANSFER) {
            if (movement.amount.toDouble() > 0) {
                getStringCustom(context, R.string.movements_account_transfer_received_message)
            } else {
                movement.context.movementTitle?.let { getStringCustom(this.context, it) }
            }
        } else {
            movement.context.movementTitle?.let { getStringCustom(this.context, it) }
        }
    }

    /**
     * The icon is chosen from the context, then the status. A status not listed under a listed
     * context keeps the default icon, and a context with no branch uses its own iconId. For
     * example, DEPOSIT with "RISK_ANALYSIS" gives the pending-deposit icon.
     */
    private fun getMovementIcon(context: Movement.MovementContext, amount: BigDecimal, status: String): Int {
        var iconId =  R.drawable.ic_movement_default
        when (context) {
            Movement.MovementContext.RECURRENT_INSTALLMENT -> when (status) {
                "COMPLETED" -> iconId = R.drawable.ic_instalment_paid
                "PENDING" -> iconId = R.drawable.ic_instalment_pending_new
            }
            Movement.MovementContext.INVESTMENT -> when (status) {
                "CANCELLED" -> iconId = R.drawable.ic_product_subscription_unsuccessful
                "PENDING" -> iconId = R.drawable.ic_product_subscription_pending
                "COMPLETED" -> iconId = R.drawable.ic_product_subscribed

            }
            Movement.MovementContext.SETUP_FEE -> when (status) {
                "COMPLETED" -> iconId = R.drawable.ic_set_up_fee_complete
            }
            Movement.MovementContext.MATURATION -> when (status) {
                "COMPLETED" -> iconId = R.drawable.ic_product_subscription_ended
            }
            Movement.MovementContext.DEPOSIT -> when (status) {
                "PENDING", "RISK_ANALYSIS", "INITIATED" -> iconId = R.drawable.ic_deposit_pending
                "COMPLETED" -> iconId = R.drawable.ic_deposit_complete
                "CANCELLED" -> iconId = R.drawable.ic_deposit_declined_or_cancelled
            }
            // For transfers and their reversals, only the sign matters and status is ignored. A
            // zero amount gets the sent icon.
            Movement.MovementContext.ACCOUNT_TRANSFER, Movement.MovementContext.OUTWARD_TRANSFER, Movement.MovementContext.ACCOUNT_TRANSFER_REVERSAL, Movement.MovementContext.OUTWARD_TRANSFER_REVERSAL -> {
                iconId = if (amount > BigDecimal.ZERO) {
                    R.drawable.ic_transfer_received_new
                } else {
                    R.drawable.ic_transfer_sent_new
                }
            }
            Movement.MovementContext.WITHDRAWAL -> when (status) {
                "COMPLETED" -> iconId = R.drawable.ic_withdrawal_complete
                "TO_BE_PROCESSED", "PENDING_AUTHORIZATION" -> iconId = R.drawable.ic_withdrawal_pending_new
                "CANCELLED" -> iconId = R.drawable.ic_withdrawal_cancelled
            }
            Movement.MovementContext.WITHDRAWAL_REVERSAL -> when (status) {
                "COMPLETED" -> iconId = R.drawable.ic_withdrawal_reversal_new
            }
            else -> iconId = context.iconId
        }
        return iconId
    }

    override fun getItemCount(): Int {
        return movementsList.size
    }

    /**
     * Returns the raw entry, and callers cast it according to the row's view type.
     */
    private fun getItemFromPosition(position: Int): Any {
        return movementsList[position]
    }

    inner class ItemViewHolder(val binding: RowMovementTabBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on every bind before any field is read, so reading it before the first bind throws.
         */
        lateinit var movement: Movement
    }

    inner class HeaderViewHolder(val binding: RowMovementHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Runs on the UI thread so it can be called after data is loaded elsewhere; the count passed
     * is the number of rows from the given index to the end of the list, taken at call time.
     */
    fun notifyItemRangeInserted(firstNewItemIndex: Int) {
        /**
         * Example: the list held 10 rows, addData appended 7 and returned 10, itemCount is 17, and
         * the count is 7.
         */
        val count = itemCount - firstNewItemIndex
        /**
         * On the main thread the notification happens at once. From any other thread it is posted
         * to the main looper with the same index and count.
         */
        if (Looper.myLooper() == Looper.getMainLooper()) notifyItemRangeInserted(firstNewItemIndex, count)
        else Handler(Looper.getMainLooper()).post {
            notifyItemRangeInserted(firstNewItemIndex, count)
        }
    }

    fun clearData() {
        movementsList.clear()
        // A full refresh is used because every row is removed at once.
        notifyDataSetChanged()
    }
}
