/*
 * Shows one row per accepted legal contract, with the acceptance date and a product name, and
 * forwards a tap on a row's status area to the host. onBindViewHolder formats acceptedAt as day,
 * month name and year in the device locale. It then picks the name from serviceCode and lets a
 * SMART_GREEN subtype replace it. Last, it wires the click to
 * CallBackPartnersAccepted.showDetails.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.epochToDateFormatted
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseMarketplaceLegalContracts
import java.util.Locale

class AdapterMarketplacePartnersAccepted(private val context: Context, private val listContractsTC: ArrayList<ResponseMarketplaceLegalContracts.Data>, private val callback: CallBackPartnersAccepted) : RecyclerView.Adapter<AdapterMarketplacePartnersAccepted.ViewHolder>() {

    /**
     * serviceCode is matched against the first four constants, while TYPE_SMART_GREEN is matched
     * against applicationSubtypeCode.
     */
    companion object{
        const val TYPE_INSURANCE ="INSURANCE"
        const val TYPE_MORTGAGES ="MORTGAGES"
        const val TYPE_FINANCIAL_PLANNING ="FINANCIAL_PLANNING"
        const val TYPE_FINANCIAL_SOLUTIONS ="FINANCIAL_SOLUTIONS"
        const val TYPE_SMART_GREEN ="SMART_GREEN"

    }

    interface CallBackPartnersAccepted{
        fun showDetails(item: ResponseMarketplaceLegalContracts.Data)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tvItemType)
        var tvDate: TextView = itemView.findViewById(R.id.tvItemDate)
        var btnViewDetails: LinearLayout = itemView.findViewById(R.id.layoutMainItemStatus)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_marketplace_parners,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // acceptedAt is converted to Long and formatted by epochToDateFormatted with the full
        // month name in the default locale, so the month text follows the device language.
        holder.tvDate.text ="${epochToDateFormatted(listContractsTC[position].acceptedAt.toLong(), "dd MMMM yyyy", Locale.getDefault())}"

        //Seleccion del tipo de aplicacion
        when(listContractsTC[position].serviceCode){
            // A serviceCode outside these four leaves the name text unchanged by this block.
            TYPE_INSURANCE->{
                holder.tvName.text = context.resources.getString(R.string.marketplace_seccion_categories_tittle_insurance)
            }
            TYPE_FINANCIAL_PLANNING->{
                holder.tvName.text = context.resources.getString(R.string.marketplace_seccion_categories_tittle_financial_planning)
            }
            TYPE_FINANCIAL_SOLUTIONS->{
                holder.tvName.text = context.resources.getString(R.string.marketplace_seccion_categories_tittle_financial_solutions)
            }
            TYPE_MORTGAGES->{
                holder.tvName.text = context.resources.getString(R.string.marketplace_seccion_categories_tittle_mortgages)
            }
        }

        // Runs after the serviceCode block, so a smart green subtype wins over any service title.
        if (listContractsTC[position].applicationSubtypeCode.equals(TYPE_SMART_GREEN)){
            holder.tvName.text = context.resources.getString(R.string.global_product_name_smart_green)
        }

        // Only the status container is clickable; the item at the bind-time position is handed to
        // showDetails.
        holder.btnViewDetails.setOnClickListener {
            callback.showDetails(listContractsTC[position])
        }
    }

    override fun getItemCount(): Int {
    return listContractsTC.size
    }

}
