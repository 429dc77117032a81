/*
 * Shows a paged list of beneficiaries in a RecyclerView and switches between a normal mode, where
 * a tap opens the entry for editing, and a selecting mode for bulk actions. Selection lives on
 * each model's isSelected flag, so getSelectedItems simply filters the backing list. A long press
 * on a row enters selecting mode and reports the first selection through both callbacks. After
 * that, taps and long presses toggle rows and report each change through selectedItemListener.
 * swapContent must run before the first bind, because binding reads the lateinit type, and
 * exitBulkSelectionState returns to normal mode and clears every selection.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.BankAccount
import com.garvira.gazoo.databinding.RowBeneficiaryBinding
import com.garvira.gazoo.utils.getStringCustom

class BeneficiariesAdapter(
    var currentState: State = State.NORMAL,
    var editCallBack: (entry: BeneficiaryViewModel) -> Unit,
    var onLongPressListener: (entry: BeneficiaryViewModel, state: State) -> Unit,
    var selectedItemListener: (entry: BeneficiaryViewModel, isSelected: Boolean) -> Unit,
) : RecyclerView.Adapter<BeneficiariesAdapter.BeneficiaryViewHolder>() {
    /**
     * Backing list shared by binding, selection and removal; it is only changed through
     * swapContent, addContent and remove, each of which refreshes the whole list.
     */
    val beneficiaries = arrayListOf<BeneficiaryViewModel>()

    /**
     * Stored for callers to read; the adapter itself never uses it to load more pages.
     */
    var hasNextPage: Boolean = false

    /**
     * Captured from the parent in onCreateViewHolder and used during binding to resolve colours
     * and strings.
     */
    private lateinit var context: Context
    /**
     * Set only by swapContent; binding before that throws UninitializedPropertyAccessException.
     */
    lateinit var type: LinkedAccountTypes

    inner class BeneficiaryViewHolder(val binding: RowBeneficiaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Reassigned on every bind, so the click listeners read the entry currently shown in this
         * row rather than the one it was first created for.
         */
        lateinit var beneficiary: BeneficiaryViewModel
    }

    enum class State {
        NORMAL, SELECTING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeneficiaryViewHolder {
        context = parent.context
        val binding =
            RowBeneficiaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BeneficiaryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return beneficiaries.size
    }

    private fun getItemFromPosition(position: Int): BeneficiaryViewModel {
        return beneficiaries[position]
    }

    fun getSelectedItems(): List<BeneficiaryViewModel> {
        return beneficiaries.filter { beneficiaryViewModel ->
            beneficiaryViewModel.isSelected
        }
    }

    override fun onBindViewHolder(holder: BeneficiaryViewHolder, position: Int) {
        holder.beneficiary = getItemFromPosition(position)

        holder.binding.apply {
            name.text = holder.beneficiary.name
            number.text = holder.beneficiary.number
            // Trims the initials to at most two characters, for example "ABC" becomes "AB".
            initials.text = holder.beneficiary.initials?.firstTwo()
            root.isSelected = holder.beneficiary.isSelected
            ibanBadge.setVisibleOrGone(holder.beneficiary.isIbanUser)
        }

        when (type) {
            LinkedAccountTypes.TRANSFERS -> {
                holder.binding.apply {
                    initials.setVisibleOrGone(true)

                    // Accounts that can receive transfers use normal text colours; the others get
                    // dimmed text and a coral notice.
                    if (holder.beneficiary.isAllowedTransfers) {
                        errorInfo.setVisibleOrGone(false)
                        number.setTextColor(ContextCompat.getColor(context, R.color.black_70))
                        name.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                    } else {
                        errorInfo.setVisibleOrGone(true)
                        errorInfo.setTextColor(ContextCompat.getColor(context, R.color.colorDarkCoral))
                        errorInfo.text =
                            context.getStringCustom(R.string.linked_accounts_transfers_not_available)
                        number.setTextColor(ContextCompat.getColor(context, R.color.black_50))
                        name.setTextColor(ContextCompat.getColor(context, R.color.black_50))
                    }
                }
            }

            LinkedAccountTypes.WITHDRAWALS -> {
                holder.binding.apply {
                    initials.setVisibleOrGone(false)

                    // Pending accounts get an orange warning and rejected ones a coral warning,
                    // both with dimmed text; any other status hides the warning.
                    when (holder.beneficiary.status) {
                        BankAccount.AccountStatus.PENDING -> {
                            errorInfo.text =
                                context.getStringCustom(R.string.linked_accounts_withdrawals_warning_pending)
                            errorInfo.setVisibleOrGone(true)
                            errorInfo.setTextColor(ContextCompat.getColor(context, R.color.colorOrange))
                            number.setTextColor(ContextCompat.getColor(context, R.color.black_50))
                            name.setTextColor(ContextCompat.getColor(context, R.color.black_50))
                        }
                        BankAccount.AccountStatus.REJECTED -> {
                            errorInfo.text =
                                context.getStringCustom(R.string.linked_accounts_withdrawals_warning_rejected)
                            errorInfo.setVisibleOrGone(true)
                            errorInfo.setTextColor(ContextCompat.getColor(context, R.color.colorDarkCoral))
                            number.setTextColor(ContextCompat.getColor(context, R.color.black_50))
                            name.setTextColor(ContextCompat.getColor(context, R.color.black_50))
                        }
                        else -> {
                            errorInfo.setVisibleOrGone(false)
                            number.setTextColor(ContextCompat.getColor(context, R.color.black_70))
                            name.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                        }
                    }
                }
            }
            else -> {}
        }

        // The position is captured at bind time and passed to updateItemState as the row to
        // refresh.
        holder.binding.root.setOnClickListener {
            when (currentState) {
                State.NORMAL -> {
                    editCallBack.invoke(holder.beneficiary)
                }
                State.SELECTING -> {
                    holder.beneficiary.isSelected = !holder.beneficiary.isSelected
                    updateItemState(holder.beneficiary, position)
                }
            }
        }

        // The selection is toggled before the mode is checked, so the first long press in normal
        // mode marks the row as selected. Returning true consumes the event, so the tap listener
        // does not also run.
        holder.binding.root.setOnLongClickListener {
            holder.beneficiary.isSelected = !holder.beneficiary.isSelected
            when (currentState) {
                State.NORMAL -> {
                    // Rebinds every row so the new mode applies to all click listeners, then
                    // reports SELECTING and a true selection for this entry.
                    changeState(State.SELECTING, position)
                    onLongPressListener.invoke(holder.beneficiary, currentState)
                    selectedItemListener.invoke(holder.beneficiary, true)
                }
                State.SELECTING -> {
                    updateItemState(holder.beneficiary, position)
                }
            }
            return@setOnLongClickListener true
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun swapContent(
        newList: ArrayList<BeneficiaryViewModel>,
        newType: LinkedAccountTypes,
        hasNextPage: Boolean
    ) {
        this.hasNextPage = hasNextPage
        type = newType
        beneficiaries.clear()
        beneficiaries.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * The interaction position is sent as the change payload, with -1 by default. onBindViewHolder
     * ignores payloads, so every row in the range is fully rebound.
     */
    fun changeState(newState: State, interactionItemPosition: Int = -1) {
        currentState = newState
        notifyItemRangeChanged(
            0,
            itemCount,
            interactionItemPosition
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun remove(items: ArrayList<BeneficiaryViewModel>) {
        // Removes every element equal to any element of items, then redraws the whole list.
        beneficiaries.removeAll(items)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addContent(list: ArrayList<BeneficiaryViewModel>, hasNextPage: Boolean) {
        this.hasNextPage = hasNextPage
        beneficiaries.addAll(list)
        notifyDataSetChanged()
    }

    fun exitBulkSelectionState() {
        // Rebinds the rows for normal mode first, then clears the flags and redraws again so no
        // row stays highlighted.
        changeState(State.NORMAL)
        getSelectedItems().forEach { model ->
            model.isSelected = false
        }
        notifyDataSetChanged()
    }

    private fun updateItemState(beneficiary: BeneficiaryViewModel, itemPosition: Int) {
        // Rebinds only this row, with its position as the payload, then reports the row's new
        // selection flag.
        notifyItemChanged(
            itemPosition,
            itemPosition
        )
        selectedItemListener.invoke(beneficiary, beneficiary.isSelected)
    }

    private fun String.firstTwo(): String {
        // Strings of length 0 to 2 are returned unchanged, for example "Jo" stays "Jo".
        return if (this.length > 2) {
            substring(IntRange(0, 1))
        } else {
            this
        }
    }
}
