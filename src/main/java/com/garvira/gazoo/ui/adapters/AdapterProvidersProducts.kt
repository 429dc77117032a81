/*
 * Shows each wealth product value as a row with its name, code, currency and formatted balance.
 * The rows are read straight from the caller's ArrayList by position, so the row count follows
 * that list. Tapping a row's movements button passes that row's value to the CallbackListener
 * given at construction.
 */
package com.garvira.gazoo.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseWealthUserInformation
import java.math.BigDecimal

class AdapterProvidersProducts(
    private val listValues: ArrayList<ResponseWealthUserInformation.Value>,
    private var myCallback: CallbackListener
) :
    RecyclerView.Adapter<AdapterProvidersProducts.ViewHolder>() {
    /**
     * Receives the product whose movements the user asked to see. The adapter does not react to
     * the tap itself.
     */
    interface CallbackListener {
        fun onViewClickViewMovements(value: ResponseWealthUserInformation.Value)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNameProduct: TextView = itemView.findViewById(R.id.tvNameProduct)
        val tvIbanCode: TextView = itemView.findViewById(R.id.tvIbanCode)
        val tvCurrency: TextView = itemView.findViewById(R.id.tvCurrency)
        val tvBalance: TextView = itemView.findViewById(R.id.tvBalance)
        val btnSeeMovements: LinearLayout = itemView.findViewById(R.id.btnSeeMovements)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.row_other_product, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listValues.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val currency = listValues[position].currency
        holder.tvNameProduct.text = listValues[position].name
        holder.tvIbanCode.text = listValues[position].code
        holder.tvCurrency.text = listValues[position].currency
        // The balance is turned into its string form and parsed as a BigDecimal, then formatted
        // with the row's currency. If the formatted text contains the currency code, each
        // occurrence gets a trailing space so the code and amount are shown apart.
        holder.tvBalance.text = toMoney(
            BigDecimal(listValues[position].currentBalance.toString()), currency
        ).replace(currency, "$currency ")



        // The lambda reads listValues at the bound position only when the click happens, not when
        // the row is bound.
        holder.btnSeeMovements.setOnClickListener {
            myCallback.onViewClickViewMovements(
                listValues[position]

            )
        }
    }


}
