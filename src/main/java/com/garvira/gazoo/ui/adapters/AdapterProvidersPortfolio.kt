/*
 * Binds each wealth portfolio value to a row showing its name, code, currency, money amounts and
 * contracting date. Each row's two buttons are routed to a CallbackListener. onCreateViewHolder
 * inflates row_new_portfile, and the ViewHolder looks up its views once per inflated row.
 * onBindViewHolder formats every amount with toMoney in the value's own currency and the date with
 * epochToDateFormatted in the device's default locale; a null yield, contributions or withholdings
 * shows as a formatted zero.
 */
package com.garvira.gazoo.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.epochToDateFormatted
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseWealthPortfolio
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale

class AdapterProvidersPortfolio(private val listValues: ArrayList<ResponseWealthPortfolio.Value>, callback: CallbackListener) :
    RecyclerView.Adapter<AdapterProvidersPortfolio.ViewHolder>() {

    private var myCallback: CallbackListener = callback

    /**
     * Gets the whole Value for the tapped row: one method for the composition button, one for the
     * details button.
     */
    interface CallbackListener {
        fun onViewClickViewCompositions(value: ResponseWealthPortfolio.Value)
        fun onViewClickViewDetails(value: ResponseWealthPortfolio.Value)
    }

    /**
     * Every id looked up here must exist in row_new_portfile, or the non-null property assignment
     * throws when the holder is built.
     */
    class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val tvNamePortfolio: TextView = itemView.findViewById(R.id.row_new_portfile_tittle_name)
        val tvCode: TextView = itemView.findViewById(R.id.tvCode)
        val tvCurrent: TextView = itemView.findViewById(R.id.tvCurrent)
        val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        val tvPerformances: TextView = itemView.findViewById(R.id.tvPerformances)
        val tvContributions: TextView = itemView.findViewById(R.id.tvContributions)
        val tvWithholdings: TextView = itemView.findViewById(R.id.tvWithholdings)
        val tvDateHire: TextView = itemView.findViewById(R.id.tvDateHire)
        val btnSeeComposition: LinearLayout = itemView.findViewById(R.id.btnSeeComposition)
        val btnSeeDetails: LinearLayout = itemView.findViewById(R.id.btnSeeDetails)
    }


    override fun getItemCount(): Int {
        return listValues.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val id = listValues[position].id
        val uuid = listValues[position].uuid
        val subType = listValues[position].subtype
        val code = listValues[position].code
        val name = listValues[position].name
        val currency = listValues[position].currency
        val totalValue = listValues[position].totalValue
        val weightedReturn = listValues[position].weightedReturn
        val yield = listValues[position].yield
        val contributions = listValues[position].contributions
        val hiringBase = listValues[position].contractingDate
        val linkedAccount = listValues[position].linkedAccount
        val annualizedVolatility = listValues[position].annualizedVolatility
        val withholdings = listValues[position].withholdings

        // A contracting date that is 0 after toInt() counts as absent and is shown as "-"; any
        // other value becomes text such as "05 March 2021" in the default locale's month names.
        var hiringBaseDate: String = "-"
        if (hiringBase.toInt() != 0) {
            hiringBaseDate = hiringBase.epochToDateFormatted(
                "dd MMMM yyyy", Locale.getDefault()
            ).toString()
        }

        holder.tvNamePortfolio.text = name
        holder.tvCode.text = code
        holder.tvCurrent.text = currency
        // The amount's toString() text is handed to BigDecimal, so toMoney formats the decimal
        // text as written; for example 0.1 stays 0.1.
        holder.tvAmount.text = BigDecimal(totalValue.toString()).toMoney(currency)

        // Each of these three fields is first set to zero so that a recycled row, when the new
        // value is null, never keeps the amount from the row it showed before.
        holder.tvPerformances.text = BigDecimal("0").toMoney(currency)
        if (yield != null) {
            holder.tvPerformances.text = BigDecimal(yield.toString()).toMoney(currency)
        }

        holder.tvContributions.text = BigDecimal("0").toMoney(currency)
        if (contributions != null) {
            holder.tvContributions.text = BigDecimal(contributions.toString()).toMoney(currency)
        }

        holder.tvWithholdings.text = BigDecimal("0").toMoney(currency)
        if (withholdings != null) {
            holder.tvWithholdings.text = BigDecimal(withholdings.toString()).toMoney(currency)
        }

        holder.tvDateHire.text = hiringBaseDate

        // Both listeners capture the bind-time position and pass the Value at that index in
        // listValues when tapped.
        holder.btnSeeDetails.setOnClickListener {
            myCallback.onViewClickViewDetails(listValues[position])
        }
        holder.btnSeeComposition.setOnClickListener {
            myCallback.onViewClickViewCompositions(listValues[position])
        }
    }


    /**
     * Uses one layout for all rows, so viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_new_portfile, parent, false)

        return ViewHolder(view)
    }
}
