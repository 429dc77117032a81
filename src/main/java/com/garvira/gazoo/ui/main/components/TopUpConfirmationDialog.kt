/*
 * Shows a bottom-sheet confirmation for a card top-up: a one-off deposit, a new scheduled deposit,
 * or editing or deleting an existing scheduled one. One of two newInstance factories packs the
 * action, currency and model objects into the fragment arguments and keeps a listener on the
 * instance. onViewCreated unpacks the arguments into companion fields, picks the title, button
 * label and summary by action, and wires the buttons. The two getInfoToShow overloads turn a
 * Deposit or a ScheduledDeposit into a DepositInfo that the layout binding displays. Button taps
 * call back through the listener that matches the action, then dismiss the sheet.
 */
package com.garvira.gazoo.ui.main.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.callerAs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvira.core.epochToDateFormatted
import com.garvira.core.toDate
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Deposit
import com.garvira.gazoo.data.models.ExternalCardInfo
import com.garvira.gazoo.data.models.ScheduledDeposit
import com.garvira.gazoo.databinding.DialogTopUpConfirmationBinding
import com.garvira.gazoo.utils.getStringCustom
import java.io.Serializable
import java.util.Locale

class TopUpConfirmationDialog: BottomSheetDialogFragment() {

    private lateinit var binding: DialogTopUpConfirmationBinding
    /**
     * Each factory sets only one of these two listeners, and the other stays null unless onAttach
     * fills it. Every call on them goes through ?., so a missing listener silently drops the
     * event.
     */
    private var depositListener: OnDepositDialogListener? = null
    private var scheduleListener: OnScheduledDialogListener? = null

    /**
     * The amount arrives as the Deposit amount's toString. A schedule date arrives as a yyyy-M-d
     * string, and frequency is the frequency's enum name or null.
     */
    interface OnDepositDialogListener {
        fun onMakeDeposit(amount: String, promoCode: String, externalCardId: String)
        fun onCreateScheduledDeposit(
            amount: String, date: String,
            frequency: String?, externalCardId: String
        )

    }

    interface OnScheduledDialogListener{
        fun onDeleteScheduledDeposit(scheduledDeposit: ScheduledDeposit)
        fun onEditScheduledDeposit(scheduledDeposit: ScheduledDeposit)
    }

    /**
     * Holds three display strings ready for the layout; depositDate is empty when no date can be
     * formatted.
     */
    data class DepositInfo(
        val amountAndFreq: String,
        val sourceAlias: String,
        val depositDate: String
    ) : Serializable

    /**
     * Stored both in the arguments and on the binding. The confirm click handler reads it back
     * from binding.action to decide which listener call runs.
     */
    enum class Action : Serializable {
        MAKE_DEPOSIT, SCHEDULE_DEPOSIT, EDIT_SCHEDULED_DEPOSIT, DELETE_SCHEDULED_DEPOSIT,
    }


    /**
     * These fields live in the companion, so they hold one value for the whole process. Each
     * onViewCreated overwrites what the previous dialog set.
     */
    companion object{
        private const val ARG_DEPOSIT = "arg_deposit"
        private const val ARG_SCHEDULE = "arg_schedule"
        private const val ARG_ACTION = "arg_action"
        private const val ARG_CURRENCY = "arg_currency"
        private const val ARG_CARD_INFO = "arg_card_info"

        // Shared by all dialog instances; copied from the arguments in onViewCreated
        private lateinit var currency: String
        private lateinit var deposit: Deposit
        private lateinit var scheduled: ScheduledDeposit
        private lateinit var cardInfo: ExternalCardInfo

        /**
         * Inside the companion, this refers to the companion object, so the tag is the companion
         * class's canonical name, ending in .Companion.
         */
        val TAG: String = this::class.java.canonicalName as String

        /**
         * Factory for MAKE_DEPOSIT and SCHEDULE_DEPOSIT, which read deposit and cardInfo. The
         * listener goes into a field rather than the Bundle, so it is not restored when the system
         * recreates the fragment.
         */
        fun newInstance(action: Action, currency: String,
                        deposit: Deposit, cardInfo: ExternalCardInfo,
                        listener: OnDepositDialogListener): TopUpConfirmationDialog {
            val fragment = TopUpConfirmationDialog()
            val args = Bundle()
            args.putSerializable(ARG_ACTION, action)
            args.putSerializable(ARG_DEPOSIT, deposit)
            args.putString(ARG_CURRENCY, currency)
            args.putSerializable(ARG_CARD_INFO, cardInfo)
            fragment.depositListener = listener
            fragment.arguments = args
            return fragment
        }

        /**
         * Factory for EDIT_SCHEDULED_DEPOSIT and DELETE_SCHEDULED_DEPOSIT. No card info is passed
         * because getInfoToShow reads the ScheduledDeposit's own cardInfo.
         */
        fun newInstance(action: Action,
                        scheduled: ScheduledDeposit, currency: String,
                        listener: OnScheduledDialogListener): TopUpConfirmationDialog {
            val fragment = TopUpConfirmationDialog()
            val args = Bundle()
            args.putSerializable(ARG_ACTION, action)
            args.putSerializable(ARG_SCHEDULE, scheduled)
            args.putString(ARG_CURRENCY, currency)
            fragment.scheduleListener = listener
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Asks callerAs only for a listener that is still null, as after recreation, when the
     * factory's field assignment is lost. A listener given to newInstance is kept.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (depositListener == null) {
            depositListener = callerAs<OnDepositDialogListener>()
        }
        if (scheduleListener == null) {
            scheduleListener = callerAs<OnScheduledDialogListener>()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTopUpConfirmationBinding.inflate(layoutInflater).apply {
            // A lifecycle owner lets the binding observe LiveData expressions in the layout while
            // the fragment is alive.
            lifecycleOwner = this@TopUpConfirmationDialog
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Quantity 1 selects the singular form of the remove label.
        binding.vDeleteButton.text = resources.getQuantityString(
            R.plurals.transfer_warning_button_remove, 1
        )
        // Every lookup is null-guarded, so a key this factory did not put leaves its companion
        // field untouched. The branches below must only read the fields that their own factory
        // supplies.
        arguments?.getString(ARG_CURRENCY)?.let {
            currency = it
        }
        arguments?.getSerializable(ARG_DEPOSIT)?.let {
            deposit = it as Deposit
        }
        arguments?.getSerializable(ARG_SCHEDULE)?.let {
            scheduled = it as ScheduledDeposit
        }
        arguments?.getSerializable(ARG_CARD_INFO)?.let {
            cardInfo = it as ExternalCardInfo
        }
        arguments?.getSerializable(ARG_ACTION)?.let {
            it as Action
            binding.action = it
            // These when blocks are exhaustive over Action, so adding an enum value forces a
            // title, a button label and a summary source to be chosen here.
            val title = when (it){
                Action.MAKE_DEPOSIT -> R.string.top_up_schedule_not_scheduled_confirmation_title
                Action.SCHEDULE_DEPOSIT -> R.string.top_up_schedule_schedule_confirmation_title
                Action.EDIT_SCHEDULED_DEPOSIT -> R.string.top_up_schedule_edit_scheduled_confirmation_title
                Action.DELETE_SCHEDULED_DEPOSIT -> R.string.top_up_schedule_delete_title
            }
            binding.title = getStringCustom(title)
            val button = when (it){
                // MAKE and SCHEDULE share one confirm label; only the title tells them apart.
                Action.MAKE_DEPOSIT -> R.string.deposit_card_pay_in_schedule_top_up_confirmation_cta_confirm
                Action.SCHEDULE_DEPOSIT -> R.string.deposit_card_pay_in_schedule_top_up_confirmation_cta_confirm
                Action.EDIT_SCHEDULED_DEPOSIT -> R.string.top_up_schedule_edit_scheduled_confirmation_cta
                Action.DELETE_SCHEDULED_DEPOSIT -> R.plurals.transfer_warning_button_remove
            }
            // The delete label is a plural, read as the delete button's is above.
            binding.confirmationButton = if (it == Action.DELETE_SCHEDULED_DEPOSIT) resources.getQuantityString(button, 1) else getStringCustom(button)
            // MAKE and SCHEDULE summarise the Deposit, while EDIT and DELETE summarise the
            // ScheduledDeposit, matching which factory supplies which object.
            val depositInfo = when (it){
                Action.MAKE_DEPOSIT -> getInfoToShow(deposit)
                Action.SCHEDULE_DEPOSIT -> getInfoToShow(deposit)
                Action.EDIT_SCHEDULED_DEPOSIT -> getInfoToShow(scheduled)
                Action.DELETE_SCHEDULED_DEPOSIT -> getInfoToShow(scheduled)
            }
            binding.depositInfo = depositInfo
        }

        binding.vConfirmButton.setOnClickListener {
            when (binding.action) {
                Action.MAKE_DEPOSIT -> {
                    depositListener?.onMakeDeposit(deposit.amount.toString(), deposit.promoCode,
                        cardInfo.externalCardId)
                }
                Action.SCHEDULE_DEPOSIT -> {
                    // With no schedule on the deposit, no listener call is made, though the dialog
                    // is still dismissed below. The date is sent as yyyy-M-d, the same pattern
                    // getInfoToShow uses to parse nextDepositDate.
                    deposit.schedule?.let {
                        depositListener?.onCreateScheduledDeposit(
                            deposit.amount.toString(),
                            epochToDateFormatted(it.date,
                                "yyyy-M-d", Locale.getDefault())!!,
                            it.frequency?.name, cardInfo.externalCardId
                        )
                    }
                }
                // Hands back the ScheduledDeposit unchanged; the listener carries out the edit.
                Action.EDIT_SCHEDULED_DEPOSIT -> {
                    scheduleListener?.onEditScheduledDeposit(scheduled)
                }
                else -> dialog?.dismiss()
            }
            // Each path closes the sheet once the listener call has returned.
            dialog?.dismiss()
        }

        // Reads the companion scheduled field whatever the action, so it relies on the
        // ScheduledDeposit factory having set it.
        binding.vDeleteButton.setOnClickListener {
            scheduleListener?.onDeleteScheduledDeposit(scheduled)
            dialog?.dismiss()
        }

        binding.vCancelButton.setOnClickListener {
            dialog?.dismiss()
        }
    }


    /**
     * Builds the amount text with an optional frequency suffix. For example, if toMoney yields "50
     * €" and the frequency string is "Monthly", the result is "50 €/ Monthly"; with no frequency
     * it is just "50 €". The source text uses the schedule's own card holder name.
     */
    private fun getInfoToShow(scheduledDeposit: ScheduledDeposit): DepositInfo {
        val sumAndFrequency = scheduledDeposit.amount.toMoney(currency).let {
            scheduledDeposit.frequency?.let { freq ->
                it + "/ " + getStringCustom(freq.stringID)
            } ?: it
        }
        val sourceAlias = getStringCustom(R.string.top_up_schedule_not_scheduled_confirmation_origin_card, scheduledDeposit.cardInfo.cardHolderName)
        // Parses the stored yyyy-M-d string, reformats it as dd MMMM yyyy, and prefixes the date
        // label plus a space. If either the parse or the format returns null, the date line
        // becomes "".
        val depositDate = scheduledDeposit.nextDepositDate.toDate("yyyy-M-d")
            ?.let { epochToDateFormatted(it.time, "dd MMMM yyyy", Locale.getDefault())
                ?.let { date ->
                getStringCustom(R.string.top_up_schedule_calendar_recurrent_frequency_deposit_date) + " " + date} } ?: ""
        return DepositInfo(sumAndFrequency, sourceAlias, depositDate)
    }

    /**
     * The card holder name comes from the companion cardInfo, not from the deposit. With no
     * schedule, the date stays "" and the amount has no suffix.
     */
    private fun getInfoToShow(deposit: Deposit): DepositInfo {
        var depositDate = ""
        var sumAndFrequency = deposit.amount.toMoney(currency)
        val sourceAlias = getStringCustom(R.string.top_up_schedule_not_scheduled_confirmation_origin_card, cardInfo.cardHolderName)
        deposit.schedule?.let {
            // The schedule date is already an epoch value, so it is formatted directly without the
            // parse step used for ScheduledDeposit.
            depositDate = epochToDateFormatted(it.date, "dd MMMM yyyy", Locale.getDefault()).let{ date ->
                if(date != null){
                    getStringCustom(R.string.top_up_schedule_calendar_recurrent_frequency_deposit_date) + " " + date
                } else ""
            }
            // Appends "/ " plus the frequency string only when a frequency exists, so a dated
            // schedule without a frequency shows the plain amount.
            sumAndFrequency = sumAndFrequency + it.frequency.let { freq ->
                if(freq!= null){
                    "/ " + getStringCustom(freq.stringID)
                } else ""
            }
        }
        return DepositInfo(sumAndFrequency, sourceAlias, depositDate)
    }

}
