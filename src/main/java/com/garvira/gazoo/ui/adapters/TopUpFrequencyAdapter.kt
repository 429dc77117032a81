/*
 * Shows top-up frequencies as a single-choice list, tracking the chosen row by its index. Tapping
 * a row moves the index and rebinds the old and new rows. The selected row then calls the listener
 * from select. getSelection returns the option at the current index.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvira.gazoo.R
import com.garvira.gazoo.data.enums.TopUpFrequency
import com.garvira.gazoo.databinding.RowTopUpFrequencyBinding
import com.garvira.gazoo.utils.getStringCustom

class TopUpFrequencyAdapter(
    private val options: ArrayList<TopUpFrequency>,
    private var selectedPosition: Int,
    private val listener: OnFrequencyInteractionListener
) : RecyclerView.Adapter<TopUpFrequencyAdapter.FrequencyViewHolder>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrequencyViewHolder {
        this.context = parent.context
        val binding = RowTopUpFrequencyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FrequencyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FrequencyViewHolder, position: Int) {
        holder.frequency = getItemFromPosition(position)

        holder.binding.description.text = getStringCustom(context, holder.frequency.stringID)


        // Runs on every bind, so onFrequencySelected fires each time the selected row is bound,
        // including the first display and scrolling it back into view, not only on a tap.
        select(holder, selectedPosition == position)

        // For example, with row 0 selected, tapping row 2 sets selectedPosition to 2 and rebinds
        // rows 0 and 2. Row 0 is then drawn unselected, and the rebind of row 2 triggers
        // onFrequencySelected. The position used is the one captured at bind time.
        holder.binding.root.setOnClickListener {
            val previousPosition = selectedPosition
            selectedPosition = position
            // Refresh the previously selected row so it is shown as unselected
            notifyItemChanged(previousPosition)
            notifyItemChanged(position)
        }
    }

    fun getSelection(): TopUpFrequency = options[selectedPosition]

    override fun getItemCount(): Int = options.size

    private fun getItemFromPosition(position: Int) = options[position]

    private fun select(holder: FrequencyViewHolder, select: Boolean) {
        if (select) {
            TextViewCompat.setTextAppearance(holder.binding.description, R.style.Medium16Left0)
            listener.onFrequencySelected(holder.frequency)
        } else {
            TextViewCompat.setTextAppearance(holder.binding.description, R.style.Book16Left0)
        }
        holder.binding.selection.isChecked = select
    }

    inner class FrequencyViewHolder(val binding: RowTopUpFrequencyBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var frequency: TopUpFrequency
    }

    interface OnFrequencyInteractionListener {
        fun onFrequencySelected(frequency: TopUpFrequency)
    }
}
