/*
 * A RecyclerView adapter for a nested, expandable list: each PaybackDropdownItem picks one of
 * three row layouts by its listLevel, and tapping a row flips its isExpanded flag and rebinds it.
 * An expanded row fills its own child RecyclerView with a new adapter over the item's children, so
 * adapters nested inside rows draw the tree. Expansion state lives on the items themselves, not in
 * the adapter.
 */
package com.garvira.gazoo.widgets.dropdownlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvira.gazoo.R

class PaybackDropdownAdapter(
    private val items: List<PaybackDropdownItem>,
    private val context: Context,
    private val shouldReconfigureLevelOne: Boolean = false
) : RecyclerView.Adapter<PaybackDropdownAdapter.DropdownViewHolder>() {

    private val LEVEL_ONE_ID = 1
    private val LEVEL_TWO_ID = 2
    private val LEVEL_THREE_ID = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DropdownViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = when (viewType) {
            LEVEL_ONE_ID -> inflater.inflate(R.layout.row_drawer_level_one_item, parent, false)
            LEVEL_TWO_ID -> inflater.inflate(R.layout.row_drawer_level_two_item, parent, false)
            LEVEL_THREE_ID -> inflater.inflate(R.layout.row_drawer_level_three_item, parent, false)
            else -> throw IllegalArgumentException("Invalid view type")
        }

        // Only an adapter built with this flag applies the level-one restyle; the child adapters
        // made in bind use the default flag and never do.
        if (shouldReconfigureLevelOne && viewType == LEVEL_ONE_ID) {
            configureLevelOne(view)
        }

        return DropdownViewHolder(view)
    }

    private fun configureLevelOne(view: View) {
        view.findViewById<View>(R.id.separator).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tvTitle).setTextColor(context.getColor(R.color.colorGreyNeutral7))
    }

    override fun getItemViewType(position: Int): Int {
        // Levels outside 1 to 3 throw here, before any view is created.
        return when (items[position].listLevel) {
            1 -> LEVEL_ONE_ID
            2 -> LEVEL_TWO_ID
            3 -> LEVEL_THREE_ID
            else -> throw IllegalArgumentException("Invalid level")
        }
    }

    override fun onBindViewHolder(holder: DropdownViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class DropdownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleTextView: TextView = itemView.findViewById(R.id.tvTitle)
        private val value: TextView = itemView.findViewById(R.id.tvValue)
        private val icon: ImageView = itemView.findViewById(R.id.expandIcon)

        fun bind(item: PaybackDropdownItem) {
            titleTextView.text = item.label
            value.text = item.amount
            if(item.isExpanded)  icon.setImageResource(R.drawable.ic_expand_less_24) else icon.setImageResource(R.drawable.ic_expand_more_24)

            // Mutates the shared item, then asks for a rebind so bind runs again and shows or
            // hides the children.
            itemView.setOnClickListener {
                item.isExpanded = !item.isExpanded
                notifyItemChanged(adapterPosition)
            }

            // Each of the three row layouts must contain this view, plus tvTitle, tvValue and
            // expandIcon, or the lookups fail.
            val childRecyclerView: RecyclerView = itemView.findViewById(R.id.dropdown_child_recycler_view)

            if (item.isExpanded) {
                childRecyclerView.visibility = View.VISIBLE
                childRecyclerView.layoutManager = LinearLayoutManager(context)
                // A fresh child adapter is created on every bind of an expanded row; an empty
                // childrenList gives a visible but empty list.
                childRecyclerView.adapter = PaybackDropdownAdapter(item.childrenList, context)
            } else {
                childRecyclerView.visibility = View.GONE
            }
        }
    }
}
