/*
 * Shows a list of movements grouped under date headers, keeping String header rows and Movement
 * rows together in one list. addData appends a batch, inserting a formatted date header whenever a
 * movement's day differs from the last header, and returns the index where the new rows begin. The
 * caller then passes that index to notifyItemRangeInserted(Int), which posts the range
 * notification on the UI thread. onCreateViewHolder stores the parent's context, which binding,
 * getProductName and that notify method all read, so they must not run before a holder has been
 * created. Each movement row takes its label, icon, signed amount, status colours and extra text
 * from the movement's context, amount and status.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.epochToDateFormatted
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.visibleOrGone
import com.garvira.gazoo.data.models.Funds
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.Movement
import com.garvira.gazoo.databinding.RowMovementHeaderBinding
import com.garvira.gazoo.databinding.RowMovementPendingBinding
import com.garvira.gazoo.utils.getStringCustom
import java.math.BigDecimal
import java.util.Locale
import org.jetbrains.anko.runOnUiThread

/**
 * investment supplies the product name shown in the extra line of BOOST rows. callback receives
 * upload clicks from rows whose status is exactly "PENDING".
 */
class MovementsAdapterPending(val investment: Investment?, val funds: Funds? = null, private var callback: CallbackItemMovement) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds headers as String and movements as Movement, in display order; getItemViewType tells
     * them apart only by runtime type, so nothing else should be added here.
     */
    private val movementsList = ArrayList<Any>()
    /**
     * Assigned in onCreateViewHolder from the parent view; every later use depends on that
     * assignment having happened.
     */
    private lateinit var context: Context


    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }

    /**
     * Anything that is not a Movement is treated as a header row.
     */
    override fun getItemViewType(position: Int): Int = when (movementsList[position]) {
        is String -> TYPE_HEADER
        is Movement -> TYPE_ITEM
        else -> TYPE_HEADER
    }

    /**
     * Any viewType other than TYPE_HEADER gets a pending movement row, so the two view holder
     * classes line up with the two values returned by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        val inflater = LayoutInflater.from(parent.context)

        lateinit var holder: RecyclerView.ViewHolder

        when (viewType) {
            TYPE_HEADER -> {
                val binding = RowMovementHeaderBinding.inflate(inflater, parent, false)
                holder = HeaderViewHolder(binding)
            }
            else -> {
                val binding = RowMovementPendingBinding.inflate(inflater, parent, false)
                holder = ItemViewHolder(binding)

            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // holder.itemViewType is the value that getItemViewType returned for this position, so
        // each cast below matches the holder that was created for it.
        when (holder.itemViewType) {
            TYPE_HEADER -> {
                (holder as HeaderViewHolder).binding.header.text = getItemFromPosition(position) as String
            }
            TYPE_ITEM -> {
                (holder as ItemViewHolder).apply {
                    // Kept on the holder so the upload click listener reports the movement bound
                    // at click time, not the one bound when the listener was set.
                    movement = getItemFromPosition(position) as Movement
                    val currencyAlpha3Code = movement.currencyAlpha3Code

                    binding.label.text = getMovementLabel(context, movement)

                    binding.icon.setImageResource(getMovementIcon(movement.context, movement.amount, movement.status))

                    // A negative amount is negated and shown with a minus sign, for example -12.50
                    // becomes "- " plus toMoney(12.5). Zero and positive amounts under 0.01 show
                    // "+ < " plus 0.01, for example 0.004. Larger amounts are shown as they are,
                    // with a plus sign.
                    binding.amount.text = if (movement.amount < BigDecimal.ZERO) {
                        "- ${toMoney(BigDecimal(movement.amount.toDouble() * -1), currencyAlpha3Code)}"
                    } else if (movement.amount < BigDecimal(0.01)) {
                        "+ < ${toMoney(BigDecimal(0.01), currencyAlpha3Code)}"
                    } else {
                        "+ ${toMoney(movement.amount, currencyAlpha3Code)}"
                    }

                    // Every branch sets the status text, its visibility and all three text
                    // colours, so a recycled holder keeps nothing from the row it showed before.
                    // Four statuses share the generic pending label.
                    when (movement.status) {
                        "PENDING", "RISK_ANALYSIS", "VALIDATING", "TO_BE_PROCESSED" -> {
                            binding.status.text = getStringCustom(context, R.string.movement_status_pending)
                            binding.status.visibleOrGone = true
                            binding.status.setTextColor(ContextCompat.getColor(context, R.color.colorGold))
                            binding.amount.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                            binding.label.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                        }
                        "PENDING_AUTHORIZATION" -> {
                            binding.status.text = getStringCustom(context, R.string.movements_status_pending_authorization)
                            binding.status.visibleOrGone = true
                            binding.status.setTextColor(ContextCompat.getColor(context, R.color.colorGold))
                            binding.amount.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                            binding.label.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                        }
                        "COMPLETED" -> {
                            binding.status.text = getStringCustom(context, R.string.movements_status_completed)
                            binding.status.visibleOrGone = true
                            binding.status.setTextColor(ContextCompat.getColor(context, R.color.colorCoolGreen))
                            binding.amount.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                            binding.label.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                        }
                        "REVERSED" -> {
                            // A reversed movement greys out the status, the amount and the label
                            // together.
                            binding.status.text = getStringCustom(context, R.string.movements_status_reversed)
                            binding.status.visibleOrGone = true
                            binding.status.setTextColor(ContextCompat.getColor(context, R.color.colorBlueyGrey))
                            binding.amount.setTextColor(ContextCompat.getColor(context, R.color.colorBlueyGrey))
                            binding.label.setTextColor(ContextCompat.getColor(context, R.color.colorBlueyGrey))
                        }
                        else -> {
                            // An unrecognised status hides the status view and resets the colours
                            // to black.
                            binding.status.text = ""
                            binding.status.visibleOrGone = false
                            binding.status.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                            binding.amount.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                            binding.label.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                        }
                    }

                    // The upload listener is set only for PENDING and cleared otherwise, so a
                    // recycled holder does not keep it for non-pending rows; the callback reads
                    // holder.movement, so it reports the movement currently bound.
                    if(movement.status ==  "PENDING") {
                        binding.layoutUpload.setOnClickListener { view ->
                            callback.onclickUplodadDocument((holder as ItemViewHolder).movement)
                        }
                    } else {
                        binding.layoutUpload.setOnClickListener(null)
                    }

                    // The when both chooses the extra line's text and sets its visibility inside
                    // each branch. For investment-type contexts, a positive amount shows the
                    // source product and any other amount shows the destination product.
                    binding.extraInfo.text = when (movement.context) {
                        Movement.MovementContext.INVESTMENT, Movement.MovementContext.RECURRENT_INSTALLMENT, Movement.MovementContext.MATURATION -> {
                            binding.extraInfo.visibleOrGone = true
                            if (movement.amount > BigDecimal.ZERO) movement.sourceProfileProduct else movement.destinationProfileProduct
                        }
                        Movement.MovementContext.INTEREST, Movement.MovementContext.RETROACTIVE_INTEREST -> {
                            binding.extraInfo.visibleOrGone = true
                            when {
                                // Interest shows its source product only when it is known and
                                // differs from the destination. Otherwise the line is hidden and
                                // its text is emptied.
                                movement.interestSourceProfileProduct != null && movement.interestSourceProfileProduct != movement.destinationProfileProduct -> movement.interestSourceProfileProduct
                                else -> {
                                    binding.extraInfo.visibleOrGone = false
                                    ""
                                }
                            }
                        }
                        Movement.MovementContext.ATM_WITHDRAWAL_FEE_REFUND -> {
                            binding.extraInfo.visibleOrGone = true
                            getStringCustom(context, R.string.movements_atm_withdrawal_fee_refund_message_info)
                        }
                        Movement.MovementContext.MAINTENANCE_FEE -> {
                            binding.extraInfo.visibleOrGone = true
                            getStringCustom(context, R.string.movements_maintenance_fee_message_info)
                        }
                        Movement.MovementContext.ATM_BALANCE_CHECK_FEE_REFUND -> {
                            binding.extraInfo.visibleOrGone = true
                            getStringCustom(context, R.string.movements_atm_balance_check_fee_refund_message_info)
                        }
                        // Card and ATM contexts show the external description as it is.
                        Movement.MovementContext.ATM_BALANCE_CHECK, Movement.MovementContext.ATM_WITHDRAWAL, Movement.MovementContext.ONLINE_EXPENSE, Movement.MovementContext.POS_EXPENSE, Movement.MovementContext.REFUND, Movement.MovementContext.EXPENSE_REVERSAL -> {
                            binding.extraInfo.visibleOrGone = true
                            movement.externalDescription
                        }
                        Movement.MovementContext.BOOST -> {
                            // When investment is null, the let yields null, so the text is cleared
                            // and this branch leaves the visibility as it was.
                            investment?.let {
                                binding.extraInfo.visibleOrGone = true
                                getStringCustom(context, R.string.movement_boost_subtitle, getProductName(investment))
                            }
                        }
                        else -> {
                            binding.extraInfo.visibleOrGone = false
                            ""
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the item count from before the append, which is the position of the first new row.
     * The caller should hand that value to notifyItemRangeInserted(Int).
     */
    fun addData(items: List<Movement>): Int {
        val lastPosition = itemCount

        // Continues from the last header already in the list, so a batch that starts on the same
        // day as the previous batch ended does not repeat the header. With no header yet, it falls
        // back to an empty string.
        var lastHeader = movementsList.findLast { it is String } as String? ?: ""

        items.forEach {

            // Headers are compared only by this day-and-month text in the default locale. Adjacent
            // movements on the same day and month of different years therefore share one header.
            // For example, if the list ends with "03 May" and the batch has movements dated 03 May
            // and 02 May, the list gains the first movement, then "02 May", then the second
            // movement.
            val date = epochToDateFormatted(it.movementDate, "dd MMMM", Locale.getDefault())

            // If the date cannot be formatted, no header is added and the movement joins the group
            // of the previous header.
            date?.let {
                if (date != lastHeader) {
                    movementsList.add(date)
                    lastHeader = date
                }
            }
            movementsList.add(it)
        }

        return lastPosition
    }

    override fun getItemCount(): Int {
        return movementsList.size
    }

    /**
     * The label depends only on the movement context, except for transfers, where the sign of the
     * amount decides the wording. Any context not listed gets the default label.
     */
    private fun getMovementLabel(context: Context, movement: Movement): String = when (movement.context) {
        Movement.MovementContext.INVESTMENT -> getStringCustom(context, R.string.movements_investment_message)
        Movement.MovementContext.RECURRENT_INSTALLMENT -> getStringCustom(context, R.string.v3_movements_monthly_installment_in)
        Movement.MovementContext.MATURATION -> getStringCustom(context, R.string.movements_maturation_message)

        Movement.MovementContext.INTEREST -> getStringCustom(context, R.string.movements_interest_message)
        Movement.MovementContext.RETROACTIVE_INTEREST -> getStringCustom(context, R.string.movements_retroactive_interest_message)

        Movement.MovementContext.ATM_WITHDRAWAL_FEE_REFUND -> getStringCustom(context, R.string.movements_atm_withdrawal_fee_refund_message)
        Movement.MovementContext.MAINTENANCE_FEE -> getStringCustom(context, R.string.movements_maintenance_fee_message)
        Movement.MovementContext.ATM_BALANCE_CHECK_FEE_REFUND -> getStringCustom(context, R.string.movements_atm_balance_check_fee_refund_message)
        Movement.MovementContext.ATM_BALANCE_CHECK -> getStringCustom(context, R.string.movements_atm_balance_check_message)
        Movement.MovementContext.ATM_WITHDRAWAL -> getStringCustom(context, R.string.movements_atm_withdrawal_message)
        Movement.MovementContext.ONLINE_EXPENSE -> getStringCustom(context, R.string.movements_online_expense_message)
        Movement.MovementContext.POS_EXPENSE -> getStringCustom(context, R.string.movements_pos_expense_message)
        Movement.MovementContext.REFUND -> getStringCustom(context, R.string.movements_refund_message)
        Movement.MovementContext.EXPENSE_REVERSAL -> getStringCustom(context, R.string.movements_expense_reversal_message)

        Movement.MovementContext.BOOST -> getStringCustom(context, R.string.movements_boost_message)

        Movement.MovementContext.TAX_WITHHELD -> getStringCustom(context, R.string.movement_label_tax_withheld)
        Movement.MovementContext.TAX_WITHHELD_COMPENSATION -> getStringCustom(context, R.string.movement_label_tax_withheld_compensation)

        Movement.MovementContext.EARLY_TERMINATION -> getStringCustom(context, R.string.movements_early_termination_message)

        Movement.MovementContext.WITHDRAWAL -> getStringCustom(context, R.string.movements_withdrawal_message)
        Movement.MovementContext.WITHDRAWAL_REVERSAL -> getStringCustom(context, R.string.movements_withdrawal_reversal_message)

        Movement.MovementContext.DEPOSIT -> getStringCustom(context, R.string.movements_deposit_message)

        Movement.MovementContext.PROMOTION_BONUS -> getStringCustom(context, R.string.movements_promotion_bonus_message)
        Movement.MovementContext.REFERRAL_BONUS -> getStringCustom(context, R.string.movements_referral_bonus_message)

        // Only a strictly positive amount reads as received; zero and negative amounts use the
        // sent wording.
        Movement.MovementContext.ACCOUNT_TRANSFER, Movement.MovementContext.OUTWARD_TRANSFER -> if (movement.amount.toDouble() > 0) getStringCustom(context, R.string.movements_account_transfer_received_message) else getStringCustom(context, R.string.movements_account_transfer_message)
        Movement.MovementContext.ACCOUNT_TRANSFER_REVERSAL, Movement.MovementContext.OUTWARD_TRANSFER_REVERSAL -> getStringCustom(context, R.string.movements_account_transfer_reversal_message)
        else -> getStringCustom(context, R.string.movements_defaultLabel)
    }

    /**
     * Most icons depend only on the context. Investment, maturation and transfers also look at the
     * amount's sign, and installments and online or POS expenses look at the status. The
     * installment pending icon appears only for the exact status "PENDING", not for the other
     * statuses that share the pending label.
     */
    private fun getMovementIcon(context: Movement.MovementContext, amount: BigDecimal, status: String): Int = when (context) {
        Movement.MovementContext.INVESTMENT -> if (amount > BigDecimal.ZERO) R.drawable.ic_deposit else R.drawable.ic_general_movement
        Movement.MovementContext.MATURATION -> if (amount > BigDecimal.ZERO) R.drawable.ic_general_movement else R.drawable.ic_investment_end
        Movement.MovementContext.RECURRENT_INSTALLMENT -> if (status == "PENDING") R.drawable.ic_instalment_pending else R.drawable.ic_instalment_completed

        Movement.MovementContext.INTEREST, Movement.MovementContext.RETROACTIVE_INTEREST -> R.drawable.ic_interest

        Movement.MovementContext.ATM_WITHDRAWAL_FEE_REFUND -> R.drawable.ic_withdrawal_fee_refund
        Movement.MovementContext.MAINTENANCE_FEE -> R.drawable.ic_withdrawal
        Movement.MovementContext.ATM_BALANCE_CHECK_FEE_REFUND -> R.drawable.ic_atm_balance_fee_refund
        Movement.MovementContext.ATM_BALANCE_CHECK -> R.drawable.ic_balance
        Movement.MovementContext.ATM_WITHDRAWAL -> R.drawable.ic_withdrawal_atm
        Movement.MovementContext.ONLINE_EXPENSE -> if (status == "REVERSED") R.drawable.ic_online_expense_reversal else R.drawable.ic_online_expense
        Movement.MovementContext.POS_EXPENSE -> if (status == "REVERSED") R.drawable.ic_pos_expense_reversal else R.drawable.ic_pos_expense
        Movement.MovementContext.REFUND -> R.drawable.ic_refund
        Movement.MovementContext.EXPENSE_REVERSAL -> R.drawable.ic_expense_reversal

        Movement.MovementContext.BOOST -> R.drawable.ic_boost

        Movement.MovementContext.TAX_WITHHELD, Movement.MovementContext.TAX_WITHHELD_COMPENSATION -> R.drawable.ic_investment_end

        Movement.MovementContext.EARLY_TERMINATION -> R.drawable.ic_investment_cancelled

        Movement.MovementContext.WITHDRAWAL -> R.drawable.ic_withdrawal
        Movement.MovementContext.WITHDRAWAL_REVERSAL -> R.drawable.ic_withdrawal_reversal

        Movement.MovementContext.DEPOSIT -> R.drawable.ic_deposit

        Movement.MovementContext.PROMOTION_BONUS, Movement.MovementContext.REFERRAL_BONUS -> R.drawable.ic_bonus
        Movement.MovementContext.ACCOUNT_TRANSFER, Movement.MovementContext.OUTWARD_TRANSFER -> if (amount > BigDecimal.ZERO) R.drawable.ic_transfer_received else R.drawable.ic_transfer_sent
        Movement.MovementContext.ACCOUNT_TRANSFER_REVERSAL, Movement.MovementContext.OUTWARD_TRANSFER_REVERSAL -> R.drawable.ic_transfer_reversal
        else -> R.drawable.ic_general_movement
    }

    /**
     * No bounds check is done; callers pass positions below itemCount.
     */
    private fun getItemFromPosition(position: Int): Any = movementsList[position]

    inner class HeaderViewHolder(val binding: RowMovementHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * movement is assigned in onBindViewHolder before the upload listener is set, so a click never
     * reads it uninitialised.
     */
    inner class ItemViewHolder(val binding: RowMovementPendingBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var movement: Movement
    }

    /**
     * Runs on the UI thread through the stored context, so it can be called from a background
     * loader after addData. itemCount is read when the posted block runs. For example, if addData
     * returned 10 and the list now holds 15 rows, five insertions starting at 10 are reported.
     * Rows added before the block runs are included in that count.
     */
    fun notifyItemRangeInserted(firstNewItemIndex: Int) {
        context.runOnUiThread {
            // The count passed is the number of rows added from firstNewItemIndex to the end.
            notifyItemRangeInserted(firstNewItemIndex, itemCount - firstNewItemIndex)
        }
    }

    /**
     * Uses the context stored in onCreateViewHolder. The antares and aura products get their own
     * names, and any other product gets the short star name.
     */
    private fun getProductName(investment: Investment): String = when (investment.productName) {
        Investment.IbanProduct.antares -> getStringCustom(context, R.string.global_product_complete_name_star_pt_it)
        Investment.IbanProduct.aura -> getStringCustom(context, R.string.global_product_complete_name_aura)
        else -> getStringCustom(context, R.string.global_product_short_name_star)
    }

    /**
     * Called only from rows whose status was "PENDING" when they were bound, with the movement
     * that holder currently shows.
     */
    interface CallbackItemMovement {
        fun onclickUplodadDocument(movement: Movement)

    }
}
