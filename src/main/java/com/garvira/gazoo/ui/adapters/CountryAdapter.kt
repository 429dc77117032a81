/*
 * Shows a searchable list of countries, each row a flag emoji followed by the country name, and
 * passes the tapped country to the listener. RecyclerView reads only filteredList, which getFilter
 * replaces with the countries whose name contains the query before rebinding every row. When
 * currentOption holds a country code, the row with that code is drawn bold with its selection
 * indicator visible, and the other rows are drawn grey.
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
 * countryList stays the full source for every search, so each query filters all countries rather
 * than the previous result.
 */
class CountryAdapter(
    private val countryList: ArrayList<Country>,
    private val currentOption: String?,
    private val listener: OnCountryInteractionListener
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>(), Filterable {

    /**
     * Starts as the same list object as countryList, so every country shows until a filter result
     * is published.
     */
    private var filteredList = countryList

    inner class CountryViewHolder(
        val binding: RowOptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigned in onBindViewHolder before the click listener can read it.
         */
        lateinit var country : Country
    }

    interface OnCountryInteractionListener {
        fun onCountrySelected(country: Country)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding = RowOptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CountryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.country = getItemFromPosition(position)
        holder.binding.name.text = "${holder.country.countryCode.toFlagEmoji()}    ${holder.country.name}"
        holder.binding.root.setOnClickListener {
            listener.onCountrySelected(holder.country)
        }
        // With a null currentOption no style is applied; otherwise the row whose countryCode
        // equals it gets the selected style and every other row the unselected one.
        currentOption?.let { select(holder, holder.country.countryCode == currentOption) }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty query returns the full list. Otherwise both the name and the query pass
             * through unaccented and are compared as a case-insensitive substring, so a query of
             * "an" keeps any country whose unaccented name contains "an", "AN" or "An".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterResults = FilterResults()
                val list =
                    if (charSequence.isEmpty())
                        countryList
                    else
                        ArrayList(countryList.filter { it.name.unaccented().contains(charSequence.toString().unaccented(), true) })
                filterResults.values = list
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Copies the result into a new list holding only Country elements, swaps it in and
                // redraws all rows, since any number of rows may have changed.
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

    private fun select(holder: CountryViewHolder, select: Boolean) {
        if (select) {
            TextViewCompat.setTextAppearance(holder.binding.name, R.style.Bold16Left0_DenimBlue)
            setVisibleOrGone(holder.binding.selection, true)
        } else {
            TextViewCompat.setTextAppearance(holder.binding.name, R.style.Book16Left0_BlueyGrey)
            setVisibleOrGone(holder.binding.selection, false)
        }
    }

}
