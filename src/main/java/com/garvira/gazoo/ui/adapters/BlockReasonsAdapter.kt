/*
 * Shows card block reasons as a single-choice list, wrapping each enum value in BlockReason to
 * carry its checked flag. swapContent loads the reasons unchecked. Tapping a row marks it as the
 * only checked one, passes the enum name to the listener and redraws all rows so each toggle
 * reflects its flag.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvira.gazoo.data.enums.EnumCardBlockReasons
import com.garvira.gazoo.databinding.RowBlockReasonsBinding
import com.garvira.gazoo.utils.getStringCustom

class BlockReasonsAdapter(
    val listener: (String) -> Unit
) : RecyclerView.Adapter<BlockReasonsAdapter.BlockReasonsViewHolder>() {

    /**
     * Captured in onCreateViewHolder and used for the row titles at bind time.
     */
    private lateinit var context: Context
    private val reasonsList: ArrayList<BlockReason> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockReasonsViewHolder {
        context = parent.context
        val binding = RowBlockReasonsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BlockReasonsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BlockReasonsViewHolder, position: Int) {
        holder.reason = getItemFromPosition(position)

        // The title comes from the string resource ID held by the enum value.
        holder.binding.title.text =
            getStringCustom(context, holder.reason.blockReason.stringID)

        // Single selection: uncheck all reasons, then check the tapped one
        holder.binding.root.setOnClickListener {
            reasonsList.forEach {
                it.checked = false
            }
            holder.reason.checked = true

            // The listener gets the enum constant's name, not the localised title.
            listener(holder.reason.blockReason.name)

            // Full refresh so the previously checked row is rebound and its toggle cleared.
            notifyDataSetChanged()
        }

        // Set on every bind because holders are reused; without it a recycled row would keep the
        // toggle of the reason it showed before.
        holder.binding.selection.isChecked = holder.reason.checked
    }

    override fun getItemCount(): Int {
        return reasonsList.size
    }

    private fun getItemFromPosition(position: Int): BlockReason {
        return reasonsList[position]
    }

    fun swapContent(newContent: List<EnumCardBlockReasons>) {
        // Rebuilds the list from scratch, so any earlier selection is dropped and every reason
        // starts unchecked.
        reasonsList.clear()

        newContent.forEach {
            reasonsList.add(BlockReason(it))
        }

        notifyDataSetChanged()
    }

    inner class BlockReasonsViewHolder(val binding: RowBlockReasonsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var reason: BlockReason
    }

    data class BlockReason(
        val blockReason: EnumCardBlockReasons,
        var checked: Boolean = false
    )

}
