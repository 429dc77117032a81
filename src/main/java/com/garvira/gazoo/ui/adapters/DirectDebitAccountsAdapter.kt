/*
 * Shows the user's direct debit accounts as single-choice rows that can be switched into an edit
 * mode with edit and delete buttons. Rejected accounts are disabled, cannot stay selected and get
 * no edit button, and each account's error text, when present, is shown under it. Selection is an
 * index that the caller supplies at construction and that clicks and binding then change, while
 * toggleEditMode flips every row between a selection control and the edit layout at once. Each
 * change redraws all rows, and account actions reach the caller only through the listener.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.net.responses.profile.product.DirectDebitAccount
import com.garvira.gazoo.databinding.RowDirectDebitAccountBinding

/**
 * lastCheckedPosition is the caller's initial selected index; -1 or any out-of-range value means
 * nothing is selected.
 */
class DirectDebitAccountsAdapter(
    private val accountsList: ArrayList<DirectDebitAccount>,
    private var lastCheckedPosition: Int,
    private val listener: OnDirectDebitAccountInteractionListener
) : RecyclerView.Adapter<DirectDebitAccountsAdapter.DirectDebitAccountViewHolder>() {

    private lateinit var context: Context

    /**
     * Shared by all rows; when true each row hides its selection control and shows the edit layout
     * instead.
     */
    private var editMode: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectDebitAccountViewHolder {
        context = parent.context
        val binding: RowDirectDebitAccountBinding = RowDirectDebitAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DirectDebitAccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DirectDebitAccountViewHolder, position: Int) {
        // Uses the bind position passed in by RecyclerView; the click listener below captures this
        // same value.
        holder.account = getItemFromPosition(position)
        holder.binding.alias.text = holder.account.alias
        holder.binding.lastFour.text = holder.account.last4Digits
        editMode(holder, editMode)
        // Every status other than REJECTED counts as enabled, and this runs before the checked
        // state is set so a rejected row that was selected is drawn unchecked.
        isEnabled(holder, holder.account.status != DirectDebitAccount.AccountStatus.REJECTED, position == lastCheckedPosition)
        holder.binding.selection.isChecked = (position == lastCheckedPosition)
        // Rows without an error hide the error view so a recycled row does not keep another
        // account's message.
        holder.account.error?.let {
            setVisibleOrGone(holder.binding.errorInfo, true)
            holder.binding.errorInfo.text = it
        } ?: run {
            setVisibleOrGone(holder.binding.errorInfo, false)
        }

        // Stores the tapped position, informs the listener, then redraws all rows so only the new
        // row shows as checked.
        holder.binding.root.setOnClickListener {
            lastCheckedPosition = position
            if (!holder.binding.selection.isEnabled)
                lastCheckedPosition++
            listener.onDirectDebitAccountSelected()
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the new state for the caller's own edit control; e.g. starting from false, the first
     * call returns true and every row shows its edit layout.
     */
    fun toggleEditMode(): Boolean {
        this.editMode = !editMode
        notifyDataSetChanged()
        return editMode
    }

    fun getCurrentSelection(): DirectDebitAccount? {
        // Bounds-checked because clicking a rejected last row moves the index past the end.
        return if (lastCheckedPosition in accountsList.indices) getItemFromPosition(lastCheckedPosition) else null
    }

    override fun getItemCount() = accountsList.size

    private fun getItemFromPosition(position: Int): DirectDebitAccount {
        return accountsList[position]
    }

    private fun isEnabled(
        holder: DirectDebitAccountViewHolder,
        enabled: Boolean,
        isCurrentSelection: Boolean
    ) {
        holder.binding.selection.isEnabled = enabled
        if (enabled)
            TextViewCompat.setTextAppearance(holder.binding.alias, R.style.Medium16Left0)
        else {
            TextViewCompat.setTextAppearance(holder.binding.alias, R.style.Book16Left0)
            // A disabled row cannot stay selected; clear the selection index
            if (isCurrentSelection)
                lastCheckedPosition = -1
        }
    }

    /**
     * Button listeners are attached on each bind in edit mode and read holder.account when
     * clicked, so they act on the account the row holds at that moment; delete is offered for
     * every account, rejected ones included.
     */
    private fun editMode(
        holder: DirectDebitAccountViewHolder,
        enabled: Boolean
    ) {
        with(holder.binding) {
            if (enabled) {
                setVisibleOrGone(editLayout, true)
                setVisibleOrGone(selection, false)
                if (holder.account.status == DirectDebitAccount.AccountStatus.REJECTED) {
                    setVisibleOrGone(editButton, false)
                } else {
                    // A recycled row may have hidden the button for a rejected account.
                    setVisibleOrGone(editButton, true)
                    editButton.setOnClickListener {
                        listener.onEditDirectDebitAccount(holder.account)
                    }
                }
                deleteButton.setOnClickListener {
                    listener.onDeleteDirectDebitAccount(holder.account)
                }
            } else {
                setVisibleOrGone(editLayout, false)
                setVisibleOrGone(selection, true)
            }
        }
    }

    /**
     * account is assigned at the start of every bind, before editMode and the click listeners read
     * it.
     */
    inner class DirectDebitAccountViewHolder(val binding: RowDirectDebitAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var account: DirectDebitAccount
    }

    /**
     * Selection events carry no account, so receivers read it through getCurrentSelection, while
     * edit and delete pass the affected account directly.
     */
    interface OnDirectDebitAccountInteractionListener {
        fun onDirectDebitAccountSelected()
        fun onEditDirectDebitAccount(account: DirectDebitAccount)
        fun onDeleteDirectDebitAccount(account: DirectDebitAccount)
    }
}
