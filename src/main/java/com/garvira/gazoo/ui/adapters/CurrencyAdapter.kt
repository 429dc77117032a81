/*
 * Lists currency codes as rows with a localized label and a single-choice selection, reporting the
 * chosen code to the listener. lastSelectedPosition holds the one selected row; tapping a row
 * stores its position and rebinds all rows, and select then shows the highlight on that row and
 * notifies the listener with its currency.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.databinding.RowDocumentBinding

class CurrencyAdapter(private val currencyList: ArrayList<String>, private val listener: OnCurrencyInteractionListener) : RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder>() {
    /**
     * Starts at 0, so the first currency is shown as selected, and reported to the listener, as
     * soon as it is bound.
     */
    private var lastSelectedPosition: Int = 0
    /**
     * Captured in onCreateViewHolder, which runs before any holder it creates is bound, so
     * onBindViewHolder can load string resources.
     */
    private lateinit var context: Context

    inner class CurrencyViewHolder(
        val binding: RowDocumentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        lateinit var currency: String
    }

    interface OnCurrencyInteractionListener {
        fun onCurrencySelected(currency: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        context = parent.context
        val binding = RowDocumentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CurrencyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        // Reads the item through the holder's bindingAdapterPosition rather than the position
        // argument.
        holder.currency = getItemFromPosition(holder.bindingAdapterPosition)
        Log.e("currency","currency: ${holder.currency}")

        // Only EUR, USD and MXN have labels; any other code leaves the row text empty.
        if (holder.currency == "EUR") {
            holder.binding.documentName.text = context.getText(R.string.currency_selection_options_eur)
        } else if (holder.currency == "USD") {
            holder.binding.documentName.text = context.getText(R.string.currency_selection_options_usd)
        } else if (holder.currency == "MXN") {
            holder.binding.documentName.text = context.getText(R.string.currency_selection_options_mxn)
        } else {
            holder.binding.documentName.text =""
        }

        holder.binding.root.setOnClickListener {
            listener.onCurrencySelected(holder.currency)
        }

        select(holder, lastSelectedPosition == holder.bindingAdapterPosition)
        // A tap stores this row's position and redraws every row, so the old row is cleared and
        // the new one highlighted.
        holder.binding.root.setOnClickListener {
            lastSelectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return currencyList.size
    }

    private fun getItemFromPosition(position: Int): String {
        return currencyList[position]
    }

    /**
     * Shows the background and checks the selection control for the selected row; each time that
     * row is bound, its currency is passed to the listener.
     */
    private fun select(holder: CurrencyViewHolder, select: Boolean) {
        setVisibleOrGone(holder.binding.background, select)
        holder.binding.selection.isChecked = select
        if (select){
            listener.onCurrencySelected(holder.currency)
        }
    }

}
