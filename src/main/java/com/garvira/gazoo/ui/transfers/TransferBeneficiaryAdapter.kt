/*
 * Shows beneficiaries as list rows with name, number, initials and an IBAN badge, and reports row
 * taps to the constructor's lambda. The rows come from an internal ArrayList that callers replace
 * with swapContent or extend with addContent, and both redraw the whole list. Rows for
 * beneficiaries not allowed transfers are greyed out, show the error info instead of the arrow,
 * and stop taking taps.
 */
package com.garvira.gazoo.ui.transfers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.databinding.RowBeneficiaryBinding
import com.garvira.gazoo.ui.main.toolbar.settings.edit.BeneficiaryViewModel

class TransferBeneficiaryAdapter(
    val listener: (BeneficiaryViewModel) -> Unit
) :
    RecyclerView.Adapter<TransferBeneficiaryAdapter.BeneficiaryViewHolder>() {

    private val beneficiaries = ArrayList<BeneficiaryViewModel>()
    private var hasNextPage = false
    /**
     * Set from the parent in onCreateViewHolder, which runs before any holder it creates is bound,
     * so onBindViewHolder can resolve colors through it.
     */
    private lateinit var context: Context
    private var page = 0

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

    override fun onBindViewHolder(holder: BeneficiaryViewHolder, position: Int) {
        val beneficiary = getItemFromPosition(position)

        holder.binding.name.text = beneficiary.name
        holder.binding.number.text = beneficiary.number
        holder.binding.initials.text = beneficiary.initials
        holder.binding.ibanBadge.setVisibleOrGone(beneficiary.isIbanUser)

        // The lambda captures this position's item, so a recycled holder gets a new listener on
        // each bind and never reports its previous beneficiary.
        holder.binding.root.setOnClickListener {
            listener.invoke(beneficiary)
        }

        // This must come after setOnClickListener, because setting a listener marks the view
        // clickable; setting isClickable to false afterwards keeps disallowed rows from firing it.
        // Both branches set every color and visibility, so a recycled row keeps nothing from its
        // previous item.
        if (beneficiary.isAllowedTransfers) {
            holder.itemView.isClickable = true
            holder.binding.name.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            holder.binding.number.setTextColor(ContextCompat.getColor(context, R.color.black_70))
            holder.binding.errorInfo.setVisibleOrGone(false)
            holder.binding.arrow.setVisibleOrGone(true)
        } else {
            holder.itemView.isClickable = false
            holder.binding.name.setTextColor(ContextCompat.getColor(context, R.color.black_50))
            holder.binding.number.setTextColor(ContextCompat.getColor(context, R.color.black_50))
            holder.binding.errorInfo.setVisibleOrGone(true)
            holder.binding.arrow.setVisibleOrGone(false)
        }
    }

    /**
     * Drops all current rows before adding the new ones, as for a first page or a new search
     * result.
     */
    fun swapContent(newList: List<BeneficiaryViewModel>, hasNextPage: Boolean) {
        this.hasNextPage = hasNextPage
        beneficiaries.clear()
        beneficiaries.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Appends after the existing rows; for example, 20 rows plus a page of 20 gives 40, and all of
     * them are rebound.
     */
    fun addContent(list: List<BeneficiaryViewModel>, hasNextPage: Boolean) {
        this.hasNextPage = hasNextPage
        beneficiaries.addAll(list)
        notifyDataSetChanged()
    }

    inner class BeneficiaryViewHolder(val binding: RowBeneficiaryBinding) :
        RecyclerView.ViewHolder(binding.root)

}
