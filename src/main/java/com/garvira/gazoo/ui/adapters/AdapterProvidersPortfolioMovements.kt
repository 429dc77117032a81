/*
 * Shows a portfolio's movements as a list grouped under date headings. addData flattens incoming
 * movements into mItemsList and inserts a formatted date String before each run of movements with
 * a new date. The one-argument notifyItemRangeInserted then reports the appended range to the
 * RecyclerView on the UI thread. It must be called after addData, with the index that addData
 * returned. getItemViewType tells headers and movements apart by the class of each element, and
 * onCreateViewHolder and onBindViewHolder use that type to build and fill either a date header row
 * or a movement row.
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
import com.garvira.gazoo.data.models.ResponseWealthPortfolioMovements
import java.math.BigDecimal
import java.util.Locale
import org.jetbrains.anko.runOnUiThread

class AdapterProvidersPortfolioMovements(
    private val listValues: List<ResponseWealthPortfolioMovements.Value>,
    private var context: Context,
    private var currency: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }

    /**
     * This mixed list backs every row: String entries are date headers and Value entries are
     * movements. Only addData adds to it, and nothing in this adapter removes from it.
     */
    private val mItemsList = ArrayList<Any>()

    /**
     * Any element that is not a Value maps to TYPE_HEADER; addData only ever adds Values and
     * header Strings.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mItemsList[position] is ResponseWealthPortfolioMovements.Value) TYPE_ITEM else TYPE_HEADER
    }

    fun addData(items: List<ResponseWealthPortfolioMovements.Value>): Int {
        val firstNewItemIndex = mItemsList.size
        // The search starts from the last header already in the list. A later page whose first
        // movement has that same date therefore adds no duplicate heading.
        var lastHeader = mItemsList.findLast { it is String } as? String ?: ""

        items.forEach {

            val itemDate = it.operationDate.epochToDateFormatted("dd MMMM yyyy", Locale.getDefault())
            // A header is added only when the date differs from the previous heading. For example,
            // dates A, A, B give [A, m1, m2, B, m3]. A movement whose date formats to null gets no
            // header of its own and sits under whatever heading precedes it.
            if (itemDate != null && lastHeader != itemDate) {
                mItemsList.add(itemDate)
                lastHeader = itemDate
            }

            mItemsList.add(it)
        }

        // This is the index where the appended rows start, to pass to notifyItemRangeInserted.
        return firstNewItemIndex
    }

    /**
     * The count covers everything appended since the given index, so a start of 5 with a list size
     * of 12 reports 7 new rows. The call is posted through runOnUiThread because RecyclerView
     * notifications belong on the main thread.
     */
    fun notifyItemRangeInserted(firstNewItemIndex: Int) {
        context.runOnUiThread {
            notifyItemRangeInserted(firstNewItemIndex, mItemsList.size - firstNewItemIndex)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            TYPE_ITEM -> ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_portfolio_movements, parent, false)
            )

            TYPE_HEADER -> HeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_movement_header_date, parent, false)
            )

            else -> HeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_movement_header_date, parent, false)
            )
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {

            TYPE_ITEM -> {
                with(holder as ViewHolder) {

                    // mValue is assigned on every bind, before any other use of the lateinit
                    // field.
                    mValue = getItemFromPosition(position) as ResponseWealthPortfolioMovements.Value

                    val currency = mValue.currency
                    val isPending = mValue.operationPending
                    val operationType = mValue.operationType
                    val isin = mValue.isin
                    val shares = mValue.shares.toString()

                    // The name falls back from the DGS description to the ISIN description, then
                    // to a dash placeholder.
                    tvNameCorp.text = mValue.dgsDescription ?: mValue.isinDescription ?: " - "

                    // Executed movements get green status text, and pending ones get orange.
                    if (!isPending) {
                        tvOperationType.text =
                            context.resources.getString(R.string.form_other_services_portfolio_operation_executed)
                        tvOperationType.setTextColor(context.resources.getColor(R.color.colorCoolGreen))
                    } else if (isPending) {
                        tvOperationType.text =
                            context.resources.getString(R.string.form_other_services_portfolio_operation_pending)
                        tvOperationType.setTextColor(context.resources.getColor(R.color.colorCoolOrange))
                    }

                    tvISIN.text = isin

                    // The type is lowercased before matching, so "Purchase" and "PURCHASE" both
                    // select the buy label and icon.
                    when (operationType.toLowerCase()) {
                        "purchase" -> {
                            tvType.text =
                                context.resources.getString(R.string.form_other_services_portfolio_operation_buy)
                            imgTypeDeposit.setImageResource(R.drawable.ic_transfer_received_new)
                        }
                        "sale" -> {
                            tvType.text =
                                context.resources.getString(R.string.form_other_services_portfolio_operation_sale)
                            imgTypeDeposit.setImageResource(R.drawable.ic_transfer_received)
                        }
                        else -> {
                            tvType.text =
                                context.resources.getString(R.string.form_other_services_portfolio_operation_sale)
                            imgTypeDeposit.setImageResource(R.drawable.ic_transfer_unsuccesful)
                        }
                    }

                    // tvAmount shows the number of shares, not a money amount.
                    tvAmount.text = shares
                    // Price and total are formatted with the movement's own currency, read into
                    // the local currency above, rather than the adapter's constructor currency.
                    tvPriceUnit.text = BigDecimal(mValue.price.toString()).toMoney(currency)
                    tvTotal.text = BigDecimal(mValue.totalAmount.toString()).toMoney(currency)

                }
            }


            TYPE_HEADER -> {
                with(holder as HeaderViewHolder) {
                    // This cast holds because TYPE_HEADER is returned only for non-Value elements,
                    // and addData adds only Strings besides Values.
                    mMovementHeader.text = getItemFromPosition(position) as String
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }

    private fun getItemFromPosition(position: Int): Any {
        return mItemsList[position]
    }


    /**
     * This is an inner class, so each header holder keeps a reference to its enclosing adapter.
     */
    inner class HeaderViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val mMovementHeader: TextView = mView.findViewById(R.id.vMovementHeaderDate)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * It is set in onBindViewHolder; reading it before the holder's first bind throws.
         */
        lateinit var mValue: ResponseWealthPortfolioMovements.Value
        val imgTypeDeposit: ImageView = itemView.findViewById(R.id.imgTypeDeposit)
        val tvNameCorp: TextView = itemView.findViewById(R.id.tvNameCorp)
        val tvISIN: TextView = itemView.findViewById(R.id.tvISIN)
        val tvType: TextView = itemView.findViewById(R.id.tvType)
        val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        val tvPriceUnit: TextView = itemView.findViewById(R.id.tvPriceUnit)
        val tvTotal: TextView = itemView.findViewById(R.id.tvTotal)
        val tvOperationType: TextView = itemView.findViewById(R.id.tvOperationType)
    }
}
