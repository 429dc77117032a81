/*
 * Lists nationalities as selectable rows and narrows them by a search text through Filterable.
 * Filter.performFiltering builds a matching subset from the full nationalityList. publishResults
 * then swaps that subset into filteredList, which is what getItemCount and binding read. A click
 * reports the row's Nationality to the listener. The row whose country code equals currentOption
 * is drawn as selected.
 */
package com.garvira.gazoo.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.garvira.core.unaccented
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Nationality
import com.garvira.gazoo.databinding.RowOptionBinding

/**
 * RecyclerView adapter to displays a [Nationality] list.
 *
 * @param nationalityList The list of nationalities to display.
 * @param currentOption Optional country code of the nationality to select by default.
 * @property listener The interface responsible of the item's interactions.
 */
class NationalityAdapter(
    private val nationalityList: ArrayList<Nationality>,
    private val currentOption: String?,
    private val listener: OnNationalityInteractionListener
) :
    RecyclerView.Adapter<NationalityAdapter.NationalityViewHolder>(), Filterable {

    /**
     * Starts as the same list object as nationalityList. publishResults later replaces it with a
     * new copy, so the full list itself is never changed here.
     */
    private var filteredList: ArrayList<Nationality> = nationalityList

    inner class NationalityViewHolder(val binding: RowOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var nationality: Nationality
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NationalityViewHolder {
        return NationalityViewHolder(
            binding = RowOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: NationalityViewHolder, position: Int) {
        holder.nationality = getItemFromPosition(position)

        holder.binding.name.text = holder.nationality.nationality

        holder.binding.root.setOnClickListener { listener.onNationalitySelected(holder.nationality) }

        // When currentOption is null, rows keep the layout's default style. Otherwise every bound
        // row is set to selected or unselected, so a recycled row loses a highlight left from its
        // earlier position.
        if (currentOption != null) {
            select(holder, holder.nationality.countryCode == currentOption)
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this on the filter's worker thread. An empty query restores the full
             * list. Otherwise the match is a case-insensitive substring test after both the name
             * and the query pass through unaccented().
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterResults = FilterResults()

                filterResults.values =
                    if (charSequence.isEmpty()) {
                        nationalityList
                    } else {
                        ArrayList(
                            nationalityList.filter {
                                it.nationality.unaccented().contains(charSequence.toString().unaccented(), true)
                            }
                        )
                    }

                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Android runs this on the main thread. filterIsInstance copies into a typed list
                // instead of casting the raw values.
                val tmp = filterResults.values as ArrayList<*>
                val filteredNationalityList = ArrayList(tmp.filterIsInstance<Nationality>())

                filteredList = filteredNationalityList

                notifyDataSetChanged()
            }
        }
    }

    /**
     * Get the item corresponding to its position in the list.
     */
    private fun getItemFromPosition(position: Int): Nationality {
        // The position must be below filteredList.size; the index refers to the filtered list, not
        // the full one.
        return filteredList.elementAt(position)
    }

    /**
     * Select a row.
     * @param holder The row's ViewHolder.
     * @param select true to select, false to deselect.
     */
    private fun select(holder: NationalityViewHolder, select: Boolean) {
        if (select) {
            TextViewCompat.setTextAppearance(holder.binding.name, R.style.Bold16Left0_DenimBlue)

            holder.binding.selection.setVisibleOrGone(true)
        } else {
            TextViewCompat.setTextAppearance(holder.binding.name, R.style.Book16Left0_BlueyGrey)

            holder.binding.selection.setVisibleOrGone(false)
        }
    }

    interface OnNationalityInteractionListener {
        /**
         * Call when the user clicks on a nationality.
         */
        fun onNationalitySelected(nationality: Nationality)
    }
}
