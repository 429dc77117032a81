/*
 * Displays a fixed list of info items, each row showing an icon, a title and a description taken
 * from the item's resource IDs. Rows are inflated from RowInfoItemBinding and bound by position
 * directly from itemsList, with no filtering or selection state.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvira.gazoo.data.models.InfoItem
import com.garvira.gazoo.databinding.RowInfoItemBinding

class InfoItemAdapter(private val itemsList: List<InfoItem>) : RecyclerView.Adapter<InfoItemAdapter.InfoItemViewHolder>() {
    private lateinit var context: Context

    override fun getItemCount() = itemsList.size

    private fun getItemFromPosition(position: Int): InfoItem = itemsList[position]

    //region ViewHolder
    inner class InfoItemViewHolder(val binding: RowInfoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the item last bound to this row, and changes whenever RecyclerView reuses the
         * holder for another position.
         */
        lateinit var info: InfoItem
    }
    //endregion

    //region Lifecycle callbacks
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoItemViewHolder {
        context = parent.context
        val binding = RowInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InfoItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InfoItemViewHolder, position: Int) {
        holder.info = getItemFromPosition(position)

        holder.binding.icon.setImageResource(holder.info.iconID)
        // Passing an Int to setText treats it as a string resource ID, so titleID and
        // descriptionID must be valid resource IDs for the row to bind.
        holder.binding.title.setText(holder.info.titleID)
        holder.binding.description.setText(holder.info.descriptionID)
    }
    //endregion
}
