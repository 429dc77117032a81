/*
 * Shows a filterable list of options and reports the tapped option to the listener. The filter
 * builds a matching subset of the full list in the background and then replaces filteredList on
 * publish, followed by a full rebind. When currentOption is given, the row whose identifier equals
 * it is styled as selected and every other row as unselected.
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
import com.garvira.gazoo.data.models.ListOption
import com.garvira.gazoo.databinding.RowOptionBinding

class SimpleItemAdapter(private val list: ArrayList<ListOption>, private val currentOption: String?, private val listener: Listener) : RecyclerView.Adapter<SimpleItemAdapter.OptionViewHolder>(), Filterable {

    /**
     * Starts as the same list object as list. Every published filter result is a fresh ArrayList,
     * so list itself is never changed and stays the source for each new query.
     */
    private var filteredList = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = RowOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.option = getItemFromPosition(position)

        holder.binding.name.text = holder.option.displayName
        holder.binding.root.setOnClickListener {
            listener.onItemSelected(holder.option)
        }

        // With a null currentOption, select is never called, so no row is highlighted and every
        // row keeps its inflated style.
        currentOption?.let {
            select(holder, holder.option.identifier == currentOption)
        }
    }

    override fun getFilter() = object : Filter() {
        // An empty query restores the full list. Otherwise, both the display name and the query go
        // through unaccented() before a case-insensitive contains check, and the matches are
        // collected into a new ArrayList.
        override fun performFiltering(charSequence: CharSequence) = FilterResults().apply {
            values = if (charSequence.isEmpty()) {
                list
            } else {
                ArrayList(
                    list.filter {
                        it.displayName.unaccented().contains(charSequence.toString().unaccented(), ignoreCase = true)
                    }
                )
            }
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // The result is copied again, keeping only ListOption elements, and then
            // notifyDataSetChanged rebinds every row because the whole list may have changed.
            filteredList = ArrayList((filterResults.values as ArrayList<*>).filterIsInstance<ListOption>())
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    private fun getItemFromPosition(position: Int) = filteredList[position]

    /**
     * Both branches set the text style and the checkmark visibility, so a recycled row never keeps
     * the styling of the row it showed before.
     */
    private fun select(holder: OptionViewHolder, select: Boolean) {
        if (select) {
            TextViewCompat.setTextAppearance(holder.binding.name, R.style.Bold16Left0_DenimBlue)
            holder.binding.selection.setVisibleOrGone(true)
        } else {
            TextViewCompat.setTextAppearance(holder.binding.name, R.style.Book16Left0_BlueyGrey)
            holder.binding.selection.setVisibleOrGone(false)
        }
    }

    inner class OptionViewHolder(val binding: RowOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var option: ListOption
    }

    interface Listener {
        fun onItemSelected(item: ListOption)
    }
}
