/*
 * Shows a searchable list of countries for choosing a calling code, each row a flag emoji, the
 * calling code and the name, and passes the tapped country to the listener. filteredList is what
 * RecyclerView displays; getFilter rebuilds it from the full list, matching the query against
 * either the name or the calling code. A non-blank currentOption, compared with each country code,
 * marks the matching row bold with its selection indicator shown and draws the others grey.
 */
package com.garvira.gazoo.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.toFlagEmoji
import com.garvira.core.unaccented
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.databinding.RowOptionBinding

/**
 * countryCodeList is never changed here and serves as the full source for each search.
 */
class CountryCodeAdapter(
    private val countryCodeList: ArrayList<Country>,
    private val currentOption: String?,
    private val listener: OnCountryCodeInteractionListener
) : RecyclerView.Adapter<CountryCodeAdapter.CountryCodeViewHolder>(), Filterable {

    /**
     * Shares the object with countryCodeList until the first filter result is published.
     */
    private var filteredList = countryCodeList

    inner class CountryCodeViewHolder(
        val binding: RowOptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set during binding so the click listener reports the country now shown in this row.
         */
        lateinit var country : Country
    }

    interface OnCountryCodeInteractionListener {
        fun onCountryCodeSelected(country: Country)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryCodeViewHolder {
        val binding = RowOptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CountryCodeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryCodeViewHolder, position: Int) {
        holder.country = getItemFromPosition(position)
        // The three parts are joined by single spaces, for example a flag, then "+52", then the
        // name, depending on how callingCode is stored.
        holder.binding.name.text = "${holder.country.countryCode.toFlagEmoji()} ${holder.country.callingCode} ${holder.country.name}"
        holder.binding.root.setOnClickListener {
            listener.onCountryCodeSelected(holder.country)
        }
        // A null or blank currentOption leaves the row styles untouched; otherwise exactly the
        // rows whose countryCode equals it get the selected style.
        currentOption?.let { if (it.isNotBlank()) select(holder, holder.country.countryCode == currentOption) }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterResults = FilterResults()
                val list =
                    if (charSequence.isEmpty())
                        countryCodeList
                    else
                        ArrayList(countryCodeList.filter { it.name.unaccented().contains(charSequence.toString().unaccented(), true) || it.callingCode.contains(charSequence.toString().unaccented(), true) })
                filterResults.values = list
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Keeps only Country elements from the result, then rebinds every row because the
                // filtered set can differ at any position.
                filteredList = ArrayList((filterResults.values as ArrayList<*>).filterIsInstance<Country>())
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    private fun getItemFromPosition(position: Int): Country {
        return filteredList[position]
    }

    private fun select(holder: CountryCodeViewHolder, select: Boolean) {
        if (select) {
            TextViewCompat.setTextAppearance(holder.binding.name, R.style.Bold16Left0_DenimBlue)
            setVisibleOrGone(holder.binding.selection, true)
        } else {
            TextViewCompat.setTextAppearance(holder.binding.name, R.style.Book16Left0_BlueyGrey)
            setVisibleOrGone(holder.binding.selection, false)
        }
    }

}
