/*
 * Lists saved external cards with a single selection that is switched off while an edit mode shows
 * delete buttons instead of selectors. The selected index lives in lastCheckedPosition, where -1
 * means none. Clicks and binding in edit mode can change it, and clicks and toggleEditMode are
 * followed by a full rebind. getCurrentSelection turns that index back into a card.
 */
package com.garvira.gazoo.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.ExternalCardInfo
import com.garvira.gazoo.databinding.RowExternalCardBinding

class ExternalCardsAdapter(
    private val cardsList: ArrayList<ExternalCardInfo>,
    private var lastCheckedPosition: Int = -1,
    private val listener: OnDirectDebitAccountInteractionListener
) : RecyclerView.Adapter<ExternalCardsAdapter.ExternalCardViewHolder>() {

    private lateinit var context: Context
    private var editMode: Boolean = false

    inner class ExternalCardViewHolder(val binding: RowExternalCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var card: ExternalCardInfo
    }

    private fun getItemFromPosition(position: Int): ExternalCardInfo = cardsList[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExternalCardViewHolder {
        context = parent.context
        val binding =
            RowExternalCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExternalCardViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ExternalCardViewHolder, position: Int) {
        holder.card = getItemFromPosition(position)

        holder.binding.holderName.text = holder.card.cardHolderName
        holder.binding.lastFour.text = holder.card.last4Digits
        holder.binding.logo.setVisibleOrGone(false)

        editMode(holder, editMode)
        // The comparison is evaluated before the call. In edit mode, isEnabled clears
        // lastCheckedPosition when this is the checked row, so the check below then reads false.
        // Example: with row 2 checked, toggleEditMode rebinds, row 2 sets the index to -1, and
        // getCurrentSelection then returns null.
        isEnabled(holder, editMode, (position == lastCheckedPosition))

        holder.binding.selection.isChecked = position == lastCheckedPosition

        // position is captured at bind time. In edit mode the selector is disabled, so a click
        // ends with no card selected before the listener is told and every row is redrawn.
        holder.binding.root.setOnClickListener {
            lastCheckedPosition = position
            if (!holder.binding.selection.isEnabled) lastCheckedPosition = -1
            listener.onExternalCardSelected()
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun toggleEditMode(): Boolean {
        editMode = !editMode
        notifyDataSetChanged()
        return editMode
    }

    fun getCurrentSelection(): ExternalCardInfo? =
        if (lastCheckedPosition != -1) getItemFromPosition(lastCheckedPosition)
        else null

    override fun getItemCount() = cardsList.size

    private fun isEnabled(
        holder: ExternalCardViewHolder,
        editable: Boolean,
        currentSelection: Boolean
    ) {
        holder.binding.selection.isEnabled = !editable
        if (!editable) {
            TextViewCompat.setTextAppearance(holder.binding.holderName, R.style.Medium16Left0)
        } else {
            TextViewCompat.setTextAppearance(holder.binding.holderName, R.style.Medium16Left0)
            if (currentSelection) lastCheckedPosition = -1
        }
    }

    /**
     * The delete listener is attached only in edit mode and reads holder.card when clicked, so it
     * reports the card bound to the row at that moment.
     */
    private fun editMode(holder: ExternalCardViewHolder, editable: Boolean) {
        holder.binding.apply {
            if (editable) {
                deleteButton.setVisibleOrGone(true)
                selection.setVisibleOrGone(false)

                holder.binding.deleteButton.setOnClickListener {
                    listener.onDeleteExternalCard(holder.card)
                }
            } else {
                deleteButton.setVisibleOrGone(false)
                selection.setVisibleOrGone(true)
            }
        }
    }

    interface OnDirectDebitAccountInteractionListener {
        fun onExternalCardSelected()
        fun onDeleteExternalCard(cardInfo: ExternalCardInfo)
    }
}
