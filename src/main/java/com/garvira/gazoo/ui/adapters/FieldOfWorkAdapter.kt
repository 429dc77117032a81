/*
 * Shows a searchable list of fields of work as option rows and reports the tapped one to a
 * listener. The Filter matches each item's localized text against the query and swaps in a new
 * filteredList, which getItemCount and onBindViewHolder then read. When a current option is given,
 * a row whose localized text equals it is drawn bold with its selection mark shown, and every
 * other row gets the plain style.
 */
package com.garvira.gazoo.ui.adapters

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
import com.garvira.gazoo.data.enums.FieldOfWork
import com.garvira.gazoo.databinding.RowOptionBinding
import com.garvira.gazoo.utils.getStringCustom

class FieldOfWorkAdapter(
    private val fieldOfWorkList: ArrayList<FieldOfWork>,
    private val currentOption: String?,
    private val listener: OnFieldOfWorkInteractionListener
) : RecyclerView.Adapter<FieldOfWorkAdapter.FieldOfWorkViewHolder>(), Filterable {
    /**
     * Starts as the same object as fieldOfWorkList; publishResults later replaces it with a fresh
     * copy, and the adapter never adds to or removes from either list.
     */
    private var filteredList = fieldOfWorkList
    /**
     * Taken from the parent in onCreateViewHolder, then used by both filtering and binding to turn
     * each item's textID into its localized string.
     */
    private lateinit var context: Context

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // An empty query returns the full source list, so clearing the search shows every item
            // again.
            val filteredList: ArrayList<FieldOfWork> = if (charSequence.isEmpty()) {
                fieldOfWorkList
            } else {
                // Matching ignores accents and case on both sides and uses the localized text shown
                // in the row.
                ArrayList(fieldOfWorkList.filter { context.getStringCustom(it.textID).unaccented().contains(charSequence.toString().unaccented(), true) })
            }
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // The results are copied into a new list holding only FieldOfWork entries, so later
            // filters never alter what is currently displayed.
            filteredList = ArrayList(((filterResults.values as ArrayList<*>).filterIsInstance<FieldOfWork>()))
            // The whole list is redrawn because a filter can add or remove any number of rows.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = filteredList.size

    private fun getItemFromPosition(position: Int): FieldOfWork = filteredList[position]

    //region ViewHolder
    inner class FieldOfWorkViewHolder(val binding: RowOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Reassigned on every bind, so the click listener on a recycled row reports the item it
         * currently shows.
         */
        lateinit var fieldOfWork: FieldOfWork
    }
    //endregion

    //region Lifecycle callbacks
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldOfWorkViewHolder {
        context = parent.context
        val binding = RowOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FieldOfWorkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FieldOfWorkViewHolder, position: Int) {
        holder.fieldOfWork = getItemFromPosition(position)

        holder.binding.name.text = context.getStringCustom(holder.fieldOfWork.textID)

        holder.binding.root.setOnClickListener { listener.onFieldOfWorkSelected(holder.fieldOfWork) }

        // The match is by displayed text, not by enum value. For example, if currentOption equals
        // the string this row shows, the row gets the bold style and a visible mark.
        if (currentOption.isNullOrBlank().not())
            select(holder, context.getStringCustom(holder.fieldOfWork.textID) == currentOption)
    }
    //endregion

    private fun select(holder: FieldOfWorkViewHolder, select: Boolean) {
        if (select) {
            TextViewCompat.setTextAppearance(holder.binding.name, R.style.Bold16Left0_DenimBlue)
            holder.binding.selection.setVisibleOrGone(true)
        } else {
            TextViewCompat.setTextAppearance(holder.binding.name, R.style.Book16Left0_BlueyGrey)
            holder.binding.selection.setVisibleOrGone(false)
        }
    }

    interface OnFieldOfWorkInteractionListener {
        fun onFieldOfWorkSelected(field: FieldOfWork)
    }
}
