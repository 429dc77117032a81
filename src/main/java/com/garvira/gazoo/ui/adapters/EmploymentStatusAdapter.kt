/*
 * Lists employment statuses as rows that a text query can narrow, and highlights the row whose
 * localized text equals currentOption. Clicks go straight to the listener without changing any
 * state here. getFilter builds a Filter whose performFiltering picks matches from the full list.
 * Its publishResults swaps those matches into filteredList, which position lookups and the item
 * count read, then redraws every row.
 */
package com.garvira.gazoo.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.unaccented
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.enums.EmploymentStatus
import com.garvira.gazoo.databinding.RowOptionBinding
import com.garvira.gazoo.utils.getStringCustom

class EmploymentStatusAdapter(
    private val employmentStatusList: ArrayList<EmploymentStatus>,
    private val currentOption: String?,
    private val listener: OnEmploymentStatusInteractionListener
) : RecyclerView.Adapter<EmploymentStatusAdapter.EmploymentStatusViewHolder>(), Filterable {

    /**
     * Set when a view holder is created. Binding and non-empty filtering both read it, so they
     * rely on onCreateViewHolder having run first.
     */
    private lateinit var context: Context
    /**
     * Starts as the same list object as employmentStatusList, so every item shows until a filter
     * result is published.
     */
    private var filteredList: ArrayList<EmploymentStatus> = employmentStatusList


    inner class EmploymentStatusViewHolder(val binding: RowOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var employmentStatus: EmploymentStatus
    }

    private fun getItemFromPosition(position: Int): EmploymentStatus {
        return filteredList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmploymentStatusViewHolder {
        context = parent.context
        val binding = RowOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmploymentStatusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EmploymentStatusViewHolder, position: Int) {
        holder.employmentStatus = getItemFromPosition(position)

        holder.binding.name.text = context.getStringCustom(holder.employmentStatus.textID)

        holder.binding.root.setOnClickListener {
            listener.onEmploymentStatusSelected(holder.employmentStatus)
        }

        // With a null or blank currentOption, select is never called and rows keep the layout's
        // own style. Otherwise a row is highlighted only when its displayed text equals
        // currentOption exactly, including case.
        if (!currentOption.isNullOrBlank()) {
            select(holder, context.getStringCustom(holder.employmentStatus.textID) == currentOption)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val results = FilterResults()
                // An empty query returns the full list object itself. Any other query builds a new
                // list that keeps the source order.
                val filtered =
                    if (charSequence.isEmpty()) employmentStatusList
                    else ArrayList(employmentStatusList.filter {
                        // Matches the localized text shown in the row, ignoring case and accents.
                        context.getStringCustom(it.textID).unaccented().contains(
                            charSequence.toString().unaccented(),
                            true
                        )
                    })
                results.values = filtered
                return results
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Keeps only EmploymentStatus entries from the untyped results and copies them
                // into a fresh ArrayList, so filteredList does not share the result object's list.
                filteredList =
                    (filterResults.values as ArrayList<*>).mapNotNull { it as? EmploymentStatus }
                        .let { ArrayList(it) }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount() = filteredList.size

    /**
     * Selected rows get the bold blue style and a visible mark, and others get the grey style with
     * the mark gone, so each call fully resets a recycled row.
     */
    private fun select(holder: EmploymentStatusViewHolder, select: Boolean) {
        if (select) {
            TextViewCompat.setTextAppearance(holder.binding.name, R.style.Bold16Left0_DenimBlue)
            holder.binding.selection.setVisibleOrGone(true)
        } else {
            TextViewCompat.setTextAppearance(holder.binding.name, R.style.Book16Left0_BlueyGrey)
            holder.binding.selection.setVisibleOrGone(false)
        }
    }

    interface OnEmploymentStatusInteractionListener {
        fun onEmploymentStatusSelected(field: EmploymentStatus)
    }
}
