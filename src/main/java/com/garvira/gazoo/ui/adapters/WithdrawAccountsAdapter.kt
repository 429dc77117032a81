/*
 * Lists bank accounts for a withdrawal, lets the user pick one approved account and reports that
 * pick to a listener. Accounts come in through addData, which appends them to the held list and
 * redraws every row. A click stores the row's position in lastSelectedPosition and forces a full
 * rebind. The bind of that position then checks its control and calls onAccountSelected, so the
 * listener hears of a selection from binding rather than from the click itself.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.BankAccount
import com.garvira.gazoo.databinding.RowWithdrawAccountBinding
import com.garvira.gazoo.utils.getStringCustom

/**
 * This adapter is used to present [BankAccount] items
 */
class WithdrawAccountsAdapter(
    private val listener: OnBankAccountInteractionListener,
    private val onSelected: (() -> Unit)? = null
) :
    RecyclerView.Adapter<WithdrawAccountsAdapter.WithdrawAccountViewHolder>() {

    private lateinit var context: Context
    /**
     * Starts empty and only addData fills it; nothing here removes items, so two calls with 3
     * accounts each leave 6 rows.
     */
    private val accountsList = ArrayList<BankAccount>()
    /**
     * Null until the first accepted click; while it is null, binding leaves every row's check
     * state as it was.
     */
    private var lastSelectedPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawAccountViewHolder {
        context = parent.context
        val binding = RowWithdrawAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WithdrawAccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WithdrawAccountViewHolder, position: Int) {
        // The item is read by bindingAdapterPosition rather than by the position parameter.
        holder.bankAccount = getItemFromPosition(holder.bindingAdapterPosition)

        holder.binding.apply {
            accountHolder.text = holder.bankAccount.holder
            accountIban.text = holder.bankAccount.prettyIban

            // Pending and rejected accounts get a disabled control, a visible coloured warning and
            // a grey holder name; the warning colour is orange for pending and dark coral for
            // rejected.
            when (getItemFromPosition(holder.bindingAdapterPosition).status) {
                BankAccount.AccountStatus.PENDING -> {
                    selection.isEnabled = false
                    status.text =
                        context.getStringCustom(R.string.linked_accounts_withdrawals_warning_pending)
                    status.setVisibleOrGone(true)
                    status.setTextColor(ContextCompat.getColor(context, R.color.colorOrange))
                    accountHolder.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorSlateGrey
                        )
                    )
                }
                BankAccount.AccountStatus.REJECTED -> {
                    selection.isEnabled = false
                    status.text =
                        context.getStringCustom(R.string.linked_accounts_withdrawals_warning_rejected)
                    status.setVisibleOrGone(true)
                    status.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorDarkCoral
                        )
                    )
                    accountHolder.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorSlateGrey
                        )
                    )
                }
                else -> {
                    // Any status other than PENDING or REJECTED enables the control, hides the
                    // warning and restores the black holder name.
                    selection.isEnabled = true
                    status.setVisibleOrGone(false)
                    accountHolder.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorBlack
                        )
                    )
                }
            }

            // During the rebind after a click, every row except the stored position is unchecked,
            // so at most one row stays checked.
            lastSelectedPosition?.let {
                if (it != holder.bindingAdapterPosition) {
                    selection.isChecked = false
                } else {
                    this.selection.isChecked = true
                    // This runs on every bind of the selected row, so the listener can be called
                    // again for the same account on later redraws.
                    listener.onAccountSelected(holder.bankAccount)
                }
            }
            root.setOnClickListener {
                // Only APPROVED accounts can be selected; clicks on rows with any other status do
                // nothing, even when their control was enabled above.
                if (holder.bankAccount.status == BankAccount.AccountStatus.APPROVED) {
                    lastSelectedPosition = holder.bindingAdapterPosition
                    onSelected?.invoke()
                    // A full refresh is needed so the previously checked row is rebound and
                    // unchecked and the new row reports its account.
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun addData(items: List<BankAccount>) {
        accountsList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = accountsList.size

    private fun getItemFromPosition(position: Int) = accountsList[position]

    inner class WithdrawAccountViewHolder(val binding: RowWithdrawAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var bankAccount: BankAccount
    }

    /**
     * Receives the account chosen through binding; only onAccountSelected must be implemented.
     */
    interface OnBankAccountInteractionListener {
        fun onAccountSelected(bankAccount: BankAccount)

        /**
         * The empty default body makes this method optional, and nothing in this adapter calls it.
         */
        fun onDeleteRequest(bankAccount: BankAccount) {

        }
    }
}
