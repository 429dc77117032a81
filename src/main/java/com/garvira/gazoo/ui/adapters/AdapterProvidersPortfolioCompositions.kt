/*
 * Shows one row per portfolio composition value in a RecyclerView. onCreateViewHolder inflates the
 * composition row layout, and ViewHolder looks up its views once per inflated row;
 * onBindViewHolder then fills those views from the value at the bound position. The row's name,
 * and which of the two detail panels is visible, depend on whether the value carries an ISIN
 * description or a DGS description. Prices and totals are formatted as money in the value's own
 * currency.
 */
package com.garvira.gazoo.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseWealthPortfolioCompositions
import java.math.BigDecimal

/**
 * Row count and row contents come straight from listValues, which is read in place; nothing is
 * copied, sorted or filtered.
 */
class AdapterProvidersPortfolioCompositions(
    private val listValues: ArrayList<ResponseWealthPortfolioCompositions.Value>
) : RecyclerView.Adapter<AdapterProvidersPortfolioCompositions.ViewHolder>() {

    override fun getItemCount(): Int {
        return listValues.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val id = listValues[position].id
        val isin = listValues[position].isin
        val isinDescription = listValues[position].isinDescription
        val dgs = listValues[position].dgs
        val dgsDescription = listValues[position].dgsDescription
        val currency = listValues[position].currency
        val weighting = listValues[position].weighting
        val shares = listValues[position].shares
        val price = listValues[position].price
        val totalAmount = listValues[position].totalAmount

        // When both descriptions are null the name is cleared and both panels are hidden, so a
        // recycled row keeps nothing from its previous binding.
        holder.tvNameComposition.text = null
        holder.layoutActions.visibility = View.GONE
        holder.layoutStake.visibility = View.GONE
        // An ISIN description names the row and selects the actions panel.
        if (isinDescription != null) {
            holder.tvNameComposition.text = isinDescription
            holder.layoutActions.visibility = View.VISIBLE
            holder.layoutStake.visibility = View.GONE
        }

        // This check runs after the ISIN case, so when both descriptions are present the DGS
        // description and the stake panel win.
        if (dgsDescription != null) {
            holder.tvNameComposition.text = dgsDescription
            holder.layoutActions.visibility = View.GONE
            holder.layoutStake.visibility = View.VISIBLE
        }

        // The BigDecimal is built from the value's text form, so 12.5 becomes BigDecimal("12.5").
        // tvAmount and tvTotalAmount both show totalAmount, and tvStake and tvAccions both show
        // shares.
        holder.tvAmount.text = BigDecimal(totalAmount.toString()).toMoney(currency)
        holder.tvStake.text = shares.toString()
        holder.tvAccions.text = shares.toString()
        holder.tvPrice.text = BigDecimal(price.toString()).toMoney(currency)
        holder.tvTotalAmount.text = BigDecimal(totalAmount.toString()).toMoney(currency)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_other_product_compositions, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Each view is looked up once when the row is inflated, so binding makes no further
     * findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNameComposition: TextView = itemView.findViewById(R.id.tvNameComposition)
        val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        val tvStake: TextView = itemView.findViewById(R.id.tvStake)
        val tvAccions: TextView = itemView.findViewById(R.id.tvAccions)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        val tvTotalAmount: TextView = itemView.findViewById(R.id.tvTotalAmount)
        val layoutStake: LinearLayout = itemView.findViewById(R.id.layoutStake)
        val layoutActions: LinearLayout = itemView.findViewById(R.id.layoutActions)
    }
}
