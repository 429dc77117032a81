/*
 * Shows bank accounts, one row each with the holder name, the formatted IBAN, a status icon loaded
 * through Glide and a status label. Rows are appended through addData. The delete button hands the
 * row's account back to the listener, which decides what happens next. The context is captured
 * when a row is created and reused when binding.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.BankAccount
import com.garvira.gazoo.data.models.BankAccount.AccountStatus
import com.garvira.gazoo.databinding.RowBankAccountBinding
import com.garvira.gazoo.utils.getStringCustom

class BankDetailsAdapter(
    private val listener: OnBankAccountInteractionListener
) : RecyclerView.Adapter<BankDetailsAdapter.BankingDetailsViewHolder>() {

    /**
     * Backing list; it only grows, since addData appends and nothing removes entries.
     */
    private val bankAccountsList: ArrayList<BankAccount> = arrayListOf()
    /**
     * Set in onCreateViewHolder; RecyclerView creates a holder before binding it, so
     * onBindViewHolder and getStatus see it initialised.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankingDetailsViewHolder {
        context = parent.context
        val binding = RowBankAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BankingDetailsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BankingDetailsViewHolder, position: Int) {
        // Reads bindingAdapterPosition rather than position; the account is stored on the holder
        // so the delete click reports the account bound last, not the one from when the listener
        // was first set.
        holder.bankAccount = getItemFromPosition(holder.bindingAdapterPosition)
        holder.binding.accountHolder.text = holder.bankAccount.holder
        holder.binding.accountIban.text = holder.bankAccount.prettyIban

        Glide
            .with(context)
            .load(getStatusIcon(holder.bankAccount.status))
            .apply(RequestOptions().transform(RoundedCorners((125))))
            .into(holder.binding.statusIcon)

        holder.binding.status.text = getStatus(context, holder.bankAccount.status)

        holder.binding.deleteButton.setOnClickListener {
            listener.onDeleteRequest(holder.bankAccount)
        }

    }

    /**
     * Appends without clearing, so passing the same accounts twice shows them twice;
     * notifyDataSetChanged redraws every row.
     */
    fun addData(items : List<BankAccount>) {
        bankAccountsList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The when covers every AccountStatus value, so a new enum value stops compilation until it is
     * handled here; MISSING shows the same pending text as PENDING.
     */
    private fun getStatus(context: Context, status: AccountStatus): String {
        return when (status) {
            AccountStatus.APPROVED  -> getStringCustom(context, R.string.banking_details_status_approved)
            AccountStatus.PENDING   -> getStringCustom(context, R.string.banking_details_status_pending)
            AccountStatus.REJECTED  -> getStringCustom(context, R.string.banking_details_status_rejected)
            AccountStatus.MISSING   -> getStringCustom(context, R.string.banking_details_status_pending)
        }
    }

    /**
     * Only APPROVED gets the verified icon; PENDING, REJECTED and MISSING all fall through to the
     * pending icon.
     */
    private fun getStatusIcon(status: AccountStatus): Int {
        return when (status) {
            AccountStatus.APPROVED -> R.drawable.ic_verified
            else -> R.drawable.ic_pending
        }
    }

    override fun getItemCount(): Int {
        return bankAccountsList.size
    }

    private fun getItemFromPosition(position: Int): BankAccount {
        return bankAccountsList[position]
    }

    inner class BankingDetailsViewHolder(val binding: RowBankAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Reassigned on every bind, so it always holds the account this row currently shows.
         */
        lateinit var bankAccount: BankAccount
    }

    /**
     * onDeleteRequest has an empty default body, so implementers only have to provide
     * onAccountSelected.
     */
    interface OnBankAccountInteractionListener {
        fun onAccountSelected(bankAccount: BankAccount)
        fun onDeleteRequest(bankAccount: BankAccount) {

        }
    }
}
