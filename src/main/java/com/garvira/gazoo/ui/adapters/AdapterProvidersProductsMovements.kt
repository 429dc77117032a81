/*
 * Shows a product's movements grouped under date headers by flattening them into one list of
 * header strings and movement values. Callers append pages with addData, which returns the index
 * where the new entries start. That index then goes to the one-argument notifyItemRangeInserted,
 * which notifies the RecyclerView on the UI thread. The view type of each position comes from the
 * runtime class of its entry, and amounts are formatted with the currency fixed at construction.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.epochToDateFormatted
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseWealthProductsMovements
import java.math.BigDecimal
import java.util.Locale
import org.jetbrains.anko.runOnUiThread

class AdapterProvidersProductsMovements(
    private val listValues: List<ResponseWealthProductsMovements.Value>,
    private var context: Context,
    private var currency: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }

    /**
     * Starts empty and is filled only by addData. Each entry is either a String header or a
     * movement Value, in display order.
     */
    private val mItemsList = ArrayList<Any>()

    private fun getItemFromPosition(position: Int) = mItemsList[position]

    /**
     * Any entry that is not a movement Value counts as a header, which onBindViewHolder then casts
     * to String.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItemFromPosition(position)
        return if (item is ResponseWealthProductsMovements.Value) TYPE_ITEM else TYPE_HEADER
    }

    /**
     * Scans backwards for the most recent header, so a page that continues the same day adds no
     * duplicate header. For example, if the last header is day D and the new movements fall on D,
     * then D, and E, only E gets a new header, placed before its first movement. A movement whose
     * date cannot be formatted is appended under the current header. The return value is the list
     * size before the append, which is the index of the first new entry.
     */
    fun addData(items: List<ResponseWealthProductsMovements.Value>): Int {
        val itemsSize = mItemsList.size
        val previousItem =
            mItemsList.listIterator(mItemsList.size).let {
                while (it.hasPrevious()) {
                    val item = it.previous()
                    if (item is String) return@let item
                }
                return@let null
            }
        var lastDate = previousItem as? String ?: ""
        items.forEach { item ->
            val formattedDate = epochToDateFormatted(
                item.operationDate,
                "dd MMMM yyyy",
                Locale.getDefault()
            )
            if (formattedDate != null) {
                if (lastDate != formattedDate) {
                    mItemsList.add(formattedDate)
                    lastDate = formattedDate
                }
            }
            mItemsList.add(item)
        }
        return itemsSize
    }

    /**
     * The count is everything from firstNewItemIndex to the end. It must therefore be called with
     * addData's return value before any further addData call, or later entries would be counted
     * twice or missed.
     */
    fun notifyItemRangeInserted(firstNewItemIndex: Int) {
        context.runOnUiThread {
            notifyItemRangeInserted(firstNewItemIndex, mItemsList.size - firstNewItemIndex)
        }
    }

    /**
     * TYPE_ITEM inflates the movement row, and every other type inflates the date header row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ITEM) ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.row_other_product_movements, parent, false)
        ) else
            HeaderViewHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.row_movement_header_date, parent, false)
            )
    }

    inner class HeaderViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val mMovementHeader: TextView = mView.findViewById(R.id.vMovementHeaderDate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_ITEM -> {
                val itemHolder: ViewHolder = holder as ViewHolder
                itemHolder.mValue =
                    getItemFromPosition(position) as ResponseWealthProductsMovements.Value
                // The amount goes through its string form into a BigDecimal before formatting. A
                // null amount makes this null, but the !! checks below then throw, so a bound
                // movement needs a non-null amount.
                val amount = itemHolder.mValue.amount?.toString()?.let { BigDecimal(it) }
                    ?.let { toMoney(it, currency) }
                val transactionDescription = itemHolder.mValue.description

                // Zero and positive amounts use the deposit icon, and negative amounts use the
                // withdrawal icon. Both branches set the same title and amount text.
                when {
                    itemHolder.mValue.amount!! >= 0 -> {
                        itemHolder.imgTypeDeposit.setImageResource(R.drawable.ic_deposit)
                        itemHolder.tvTittleDeposit.text = transactionDescription
                        itemHolder.tvMountDeposit.text = amount
                    }
                    itemHolder.mValue.amount!! < 0 -> {
                        itemHolder.imgTypeDeposit.setImageResource(R.drawable.ic_withdrawal)
                        itemHolder.tvTittleDeposit.text = transactionDescription
                        itemHolder.tvMountDeposit.text = amount
                    }
                }
            }
            TYPE_HEADER -> {
                val header: HeaderViewHolder = holder as HeaderViewHolder
                header.mMovementHeader.text = getItemFromPosition(position) as String
            }
        }

    }

    override fun getItemCount(): Int {
        return mItemsList.size

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Assigned on every bind before any of its fields are read.
         */
        lateinit var mValue: ResponseWealthProductsMovements.Value
        val imgTypeDeposit: ImageView = itemView.findViewById(R.id.imgTypeDeposit)
        val tvTittleDeposit: TextView = itemView.findViewById(R.id.tvTittleDeposit)
        val tvMessageDeposit: TextView = itemView.findViewById(R.id.tvMessageDeposit)
        val tvMountDeposit: TextView = itemView.findViewById(R.id.tvMountDeposit)
    }
}
