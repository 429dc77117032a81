/*
 * Shows each contract in the given list as a row with a category title and a formatted date.
 * onCreateViewHolder inflates the row and its holder caches two text views, which onBindViewHolder
 * then fills from the item at that position. The adapter keeps a reference to the list, so
 * getItemCount reports its current size.
 */
package com.garvira.gazoo.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.epochToDateFormatted
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseMarketplaceLegalContracts
import java.util.Locale

class AdapterMarketplacePartnersNotAccepted(
    private val context: Context,
    private val listContractsNotTC: ArrayList<ResponseMarketplaceLegalContracts.Data>
) :
    RecyclerView.Adapter<AdapterMarketplacePartnersNotAccepted.ViewHolder>() {

    /**
     * Both views are looked up once when the holder is created, so rebinding a recycled row does
     * not repeat findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tvItemType)
        var tvDate: TextView = itemView.findViewById(R.id.tvItemDate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToRoot lets the parent supply layout params while RecyclerView
        // attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_marketplace_parners_not_applied, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Only these four codes set a title; any other code leaves tvName with the text it already
        // had.
        when(listContractsNotTC[position].serviceCode){
            "FINANCIAL_SOLUTIONS"->{holder.tvName.text = context.resources.getString(R.string.marketplace_seccion_categories_tittle_financial_solutions)}
            "FINANCIAL_PLANNING"->{holder.tvName.text = context.resources.getString(R.string.marketplace_seccion_categories_tittle_financial_planning)}
            "INSURANCE"->{holder.tvName.text = context.resources.getString(R.string.marketplace_seccion_categories_tittle_insurance)}
            "MORTGAGES"->{holder.tvName.text = context.resources.getString(R.string.marketplace_seccion_categories_tittle_mortgages)}
        }

        // The Smart Green subtype overrides the category name
        if(listContractsNotTC[position].applicationSubtypeCode=="SMART_GREEN"){
            holder.tvName.text = context.resources.getString(R.string.global_product_name_smart_green)
        }

        // The date comes from acceptedAt, formatted with the given pattern in the device's default
        // locale.
        val date = listContractsNotTC[position].acceptedAt.epochToDateFormatted("dd MMMM yyyy", Locale.getDefault())
        // Concatenating with an empty string converts the formatted result to a String for the
        // TextView.
        holder.tvDate.text = ""+date
    }

    override fun getItemCount(): Int {
        return listContractsNotTC.size
    }
}
