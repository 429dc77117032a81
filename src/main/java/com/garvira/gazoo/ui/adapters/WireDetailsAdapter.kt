/*
 * Shows a fixed list of WireDetails as rows. Each row has a label looked up from a string-resource
 * key, a raw value, an optional description and a copy button. The context is taken from the
 * parent when a holder is created and reused by every bind and click, so binding relies on
 * RecyclerView creating a holder before binding it.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.copyToClipboard
import com.garvira.core.getStringResourceByKey
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.WireDetails
import com.garvira.gazoo.databinding.RowWireDetailBinding
import com.garvira.gazoo.utils.getStringCustom
import org.jetbrains.anko.toast

/**
 * This adapter is used to present [WireDetails] items
 */
class WireDetailsAdapter(private val list: List<WireDetails>) :
    RecyclerView.Adapter<WireDetailsAdapter.WireDetailsHolder>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WireDetailsHolder {
        context = parent.context
        val binding = RowWireDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WireDetailsHolder(binding)
    }

    override fun onBindViewHolder(holder: WireDetailsHolder, position: Int) {
        // The holder keeps its item because the copy click below reads holder.wireDetail when it
        // fires, so it always copies the item the row currently shows.
        holder.wireDetail = getItemFromPosition(position)

        // The name field is treated as a resource key and resolved to text, while the value is
        // shown exactly as stored.
        holder.binding.name.text = context.getStringResourceByKey(holder.wireDetail.name)
        holder.binding.value.text = holder.wireDetail.value
        with(holder.binding) {
            // Highlighted items get a larger green value and a gold description; the other items
            // get the plain value style.
            if (holder.wireDetail.highlight) {
                TextViewCompat.setTextAppearance(
                    value,
                    R.style.Medium20Center0_Green
                )
                TextViewCompat.setTextAppearance(
                    description,
                    R.style.Book12Left0_Gold
                )
            } else {
                TextViewCompat.setTextAppearance(
                    value,
                    R.style.Medium16Left0
                )
            }
        }
        // A row whose item has no description hides the one a recycled row showed.
        holder.wireDetail.description?.let { id ->
            holder.binding.description.setVisibleOrGone(true)
            holder.binding.description.text = context.getStringResourceByKey(id)
        } ?: holder.binding.description.setVisibleOrGone(false)

        // Only the last row hides its separator, e.g. with 3 items the rows at positions 0 and 1
        // show it and position 2 does not.
        holder.binding.separator.setVisibleOrGone(position != itemCount - 1)

        // Copy to clipboard
        holder.binding.copy.setOnClickListener {
            // The raw value is copied, not the resolved label, and a toast confirms the copy.
            context.copyToClipboard(holder.wireDetail.value)
            context.toast(context.getStringCustom(R.string.global_copied_toclipboard_message))
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun getItemFromPosition(position: Int) = list[position]

    inner class WireDetailsHolder(val binding: RowWireDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var wireDetail: WireDetails
    }
}
