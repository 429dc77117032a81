/*
 * Lists scheduled top-ups as rows showing the amount with its frequency, the source card holder
 * and the next deposit date, with edit and delete buttons. Amounts are formatted with the single
 * currency passed in. Each bind stores the row's deposit on its holder, and both button clicks
 * forward that stored deposit to the listener. The context captured in onCreateViewHolder is used
 * for every string lookup during binding.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.epochToDateFormatted
import com.garvira.core.toDate
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ScheduledDeposit
import com.garvira.gazoo.databinding.RowScheduledTopupBinding
import com.garvira.gazoo.utils.getStringCustom
import java.util.Locale

class ScheduledTopUpsAdapter(
    private val scheduledDeposits: ArrayList<ScheduledDeposit>,
    private val userCurrency: String,
    private val listener: OnScheduledTopUpInteractionListener
) : RecyclerView.Adapter<ScheduledTopUpsAdapter.ScheduledTopUpViewHolder>() {

    /**
     * Captured from the parent in onCreateViewHolder, which RecyclerView always calls before the
     * first bind that needs it.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduledTopUpViewHolder {
        this.context = parent.context
        val binding = RowScheduledTopupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScheduledTopUpViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScheduledTopUpViewHolder, position: Int) {
        holder.scheduledDeposit = getItemFromPosition(position)

        // With a frequency the text is the money amount, a slash, then the frequency's label,
        // looked up through its stringID; with a null frequency only the formatted amount is
        // shown.
        holder.binding.amountAndFrequency.text =
            holder.scheduledDeposit.frequency?.let {
                "${
                    holder.scheduledDeposit.amount.toMoney(userCurrency)
                } / ${getStringCustom(context, it.stringID)}"
            } ?: run {
                holder.scheduledDeposit.amount.toMoney(userCurrency)
            }

        // The origin-card resource string is formatted with the card holder name as its argument.
        holder.binding.fromAccount.text =
            getStringCustom(
                context,
                R.string.top_up_schedule_not_scheduled_confirmation_origin_card,
                holder.scheduledDeposit.cardInfo.cardHolderName
            )

        // The stored date string is parsed with the pattern yyyy-M-d, so single-digit months and
        // days are accepted, then shown as dd MMMM yyyy in the device's default locale. If either
        // step yields null, scheduledDay is not set at all, and a recycled row keeps the previous
        // row's text.
        holder.scheduledDeposit.nextDepositDate.toDate("yyyy-M-d")?.time
            ?.epochToDateFormatted("dd MMMM yyyy", Locale.getDefault())?.let {
                holder.binding.scheduledDay.text =
                    "${getStringCustom(context, R.string.top_up_schedule_calendar_recurrent_frequency_deposit_date)} $it"
            }
        // The click handlers read holder.scheduledDeposit when they fire, so they act on whatever
        // deposit the row currently shows.
        holder.binding.editButton.setOnClickListener {
            listener.editScheduledDeposit(holder.scheduledDeposit)
        }
        holder.binding.deleteButton.setOnClickListener {
            listener.deleteScheduledDeposit(holder.scheduledDeposit)
        }
    }

    override fun getItemCount(): Int {
        return scheduledDeposits.size
    }

    private fun getItemFromPosition(position: Int) = scheduledDeposits[position]

    inner class ScheduledTopUpViewHolder(val binding: RowScheduledTopupBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var scheduledDeposit: ScheduledDeposit
    }

    interface OnScheduledTopUpInteractionListener {
        fun editScheduledDeposit(scheduledDeposit: ScheduledDeposit)
        fun deleteScheduledDeposit(scheduledDeposit: ScheduledDeposit)
    }
}
