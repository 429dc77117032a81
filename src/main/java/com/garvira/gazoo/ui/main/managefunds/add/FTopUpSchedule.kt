/*
 * Lets the user pick a date and an optional recurring frequency for a top-up, either for a new
 * deposit being built or for an existing scheduled deposit. Each of the two factory methods stores
 * one argument, and onViewCreated reads whichever is present to set the header, calendar and
 * frequency list. Every calendar, frequency or switch change recomputes whether the confirm button
 * is enabled by comparing the current picks with the starting values. Confirming a new deposit
 * stores a rebuilt Deposit in FAddFunds.deposit and pops back. Confirming an edit opens a
 * confirmation dialog whose callback sends the change to the server, and on success shows a dialog
 * whose dismissal pops back.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.gson.JsonObject
import com.garvira.core.showDialog
import com.garvira.core.toDate
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.enums.TopUpFrequency
import com.garvira.gazoo.data.models.Deposit
import com.garvira.gazoo.data.models.ScheduledDeposit
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FTopUpScheduleBinding
import com.garvira.gazoo.ui.adapters.TopUpFrequencyAdapter
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.ui.main.components.TopUpCalendar
import com.garvira.gazoo.ui.main.components.TopUpConfirmationDialog
import com.garvira.gazoo.ui.main.components.TopUpEditedDialog
import com.garvira.gazoo.utils.getStringCustom

class FTopUpSchedule : BaseMainFragment(), TopUpCalendar.OnCalendarInteractionListener, TopUpFrequencyAdapter.OnFrequencyInteractionListener,
    TopUpConfirmationDialog.OnScheduledDialogListener, TopUpEditedDialog.OnTopUpEditedDialogListener {

    private lateinit var binding: FTopUpScheduleBinding
    /**
     * Filled from ARG_DEPOSIT in onViewCreated; when non-null it is the mode that
     * isUserReadyToContinue checks first and that the confirm click acts on.
     */
    private var deposit: Deposit? = null
    private var scheduledDeposit: ScheduledDeposit? = null
    /**
     * Built only in setupFrequencyList, so until then getSelection through it yields null.
     */
    private var frequencyAdapter: TopUpFrequencyAdapter? = null
    /**
     * Assigned in onAttach, which runs before onViewCreated first uses it.
     */
    lateinit var listener: OnMainInteractionListener

    companion object {
        val TAG: String = javaClass.canonicalName as String
        private const val ARG_DEPOSIT = "arg_deposit"
        private const val ARG_SCHEDULED_DEPOSIT = "arg_scheduled_deposit"

        /**
         * New-deposit mode: the confirm button writes back to FAddFunds instead of calling the
         * server.
         */
        fun newInstance(deposit: Deposit) =
            FTopUpSchedule().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_DEPOSIT, deposit)
                }
            }

        /**
         * Edit mode: the confirm button leads to a confirmation dialog and then a server update.
         */
        fun newInstance(scheduledDeposit: ScheduledDeposit) =
            FTopUpSchedule().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SCHEDULED_DEPOSIT, scheduledDeposit)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FTopUpScheduleBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@FTopUpSchedule
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.showBottomNavigation(false)

        binding.vCalendarView.configListener(this)

        // Registered before the arguments are read, so when setupFrequencyList sets isChecked to
        // true this listener already fires, showing the options and recomputing the button state.
        binding.vMakeRecurrentSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                TextViewCompat.setTextAppearance(binding.vMakeRecurrentTitle, R.style.Book16Left0_DenimBlue)
                binding.vScheduleOptions.setVisibleOrGone(true)
            } else {
                TextViewCompat.setTextAppearance(binding.vMakeRecurrentTitle, R.style.Book16Left0)
                binding.vScheduleOptions.setVisibleOrGone(false)
            }
            binding.vConfirmSchedule.isEnabled = isUserReadyToContinue()
        }

        arguments?.getSerializable(ARG_DEPOSIT)?.let {
            deposit = it as Deposit

            listener.configHeader(
                showBackButton = true,
                title = getStringCustom(R.string.top_up_schedule_progress_bar_header),
                rightButton = MainHeader.RightButton.NONE,
                headerColor = MainHeader.HeaderColor.TRANSPARENT
            )

            // The stored schedule date is a Long passed straight to the calendar, and getDate is
            // later compared with it.
            binding.vCalendarView.setDate(deposit?.schedule?.date)
            setupFrequencyList(deposit?.schedule?.frequency)
        }

        arguments?.getSerializable(ARG_SCHEDULED_DEPOSIT)?.let {
            scheduledDeposit = it as ScheduledDeposit

            listener.configHeader(
                showBackButton = true,
                title = getStringCustom(R.string.top_up_schedule_edit_scheduled_title),
                rightButton = MainHeader.RightButton.NONE,
                headerColor = MainHeader.HeaderColor.TRANSPARENT
            )

            binding.depositAmount = scheduledDeposit?.amount
            binding.currency = listener.getUserCurrency()
            // The server date string is parsed with pattern "yyyy-M-d", so single-digit months and
            // days parse, and it is turned into epoch millis for the calendar.
            binding.vCalendarView.setDate(scheduledDeposit?.nextDepositDate?.toDate("yyyy-M-d")?.time)
            setupFrequencyList(scheduledDeposit?.frequency)
        }

        // Each branch runs only when its field is non-null.
        binding.vConfirmSchedule.setOnClickListener {
            deposit?.apply { confirmSchedule(this) }
            scheduledDeposit?.apply { editScheduled(this) }
        }
    }

    /**
     * True only when the date or the frequency differs from the starting values. Deposit mode
     * compares millis from getDate, while scheduled mode compares the calendar's formatted string
     * with nextDepositDate. With neither field set it is false.
     */
    private fun isUserReadyToContinue(): Boolean {
        return when {
            deposit != null -> {
                when {
                    binding.vCalendarView.getDate() == deposit?.schedule?.date &&
                            !hasFrequencyChanged(deposit?.schedule?.frequency) -> {
                        false
                    }
                    else -> true
                }
            }
            scheduledDeposit != null -> {
                when {
                    scheduledDeposit?.nextDepositDate == binding.vCalendarView.getFormattedDate() &&
                            !hasFrequencyChanged(scheduledDeposit?.frequency) -> {
                        false
                    }
                    else -> true
                }
            }
            else -> false
        }
    }

    /**
     * Cases: if there was no original frequency, it counts as changed exactly when the switch is
     * now on. If there was one and the switch is off, it is changed. If the switch is on, it is
     * changed only when the adapter's selection differs from the original.
     */
    private fun hasFrequencyChanged(frequency: TopUpFrequency?) = when {
        frequency != null -> when {
            binding.vMakeRecurrentSwitch.isChecked -> when {
                frequency == frequencyAdapter?.getSelection() -> false
                else -> true
            }
            else -> true
        }
        else -> binding.vMakeRecurrentSwitch.isChecked
    }

    private fun setupFrequencyList(selection: TopUpFrequency?) {
        // A known selection is preselected by its position in TopUpFrequency.values(). A null
        // selection leaves the switch untouched and preselects the first value.
        val index = when {
            selection != null -> {
                binding.vMakeRecurrentSwitch.isChecked = true
                TopUpFrequency.values().indexOf(selection)
            }
            else -> 0
        }
        frequencyAdapter =
            TopUpFrequencyAdapter(
                ArrayList(TopUpFrequency.values().asList()),
                index,
                this
            )
        binding.apply {
            // Adds a new divider decoration on every call.
            vFrequencyRecyclerView.addItemDecoration(
                DividerItemDecoration(
                    vFrequencyRecyclerView.context,
                    DividerItemDecoration.VERTICAL
                )
            )
            vFrequencyRecyclerView.adapter = frequencyAdapter
            vScheduleDisclaimerView.setDisclaimerText(getStringCustom(R.string.top_up_card_schedule_calendar_recurrent_frequency_warning))
        }
    }

    /**
     * The date itself is not stored here; isUserReadyToContinue reads it back from the calendar.
     */
    override fun onDateSelected(date: Long) {
        binding.vConfirmSchedule.isEnabled = isUserReadyToContinue()
    }

    override fun onFrequencySelected(frequency: TopUpFrequency) {
        binding.vConfirmSchedule.isEnabled = isUserReadyToContinue()
    }

    /**
     * Copies the amount, flags and promo code from the original and replaces only the schedule.
     * The frequency is null when the switch is off, so turning it off drops any recurrence.
     */
    private fun confirmSchedule(deposit: Deposit) {
        FAddFunds.deposit = (
            Deposit(
                amount = deposit.amount,
                isUnnaxDeposit = deposit.isUnnaxDeposit,
                isCardDeposit = deposit.isCardDeposit,
                promoCode = deposit.promoCode,
                schedule = Deposit.Schedule(
                    date = binding.vCalendarView.getDate(),
                    frequency = when {
                        binding.vMakeRecurrentSwitch.isChecked -> frequencyAdapter?.getSelection()
                        else -> null
                    }
                )
            )
        )
        // Returns to the previous screen after FAddFunds.deposit has been set.
        parentFragmentManager.popBackStack()
    }

    /**
     * Makes no server call. It builds the proposed ScheduledDeposit, with startDate and
     * nextDepositDate both set to the chosen date, and hands it to the confirmation dialog, which
     * calls back into onEditScheduledDeposit.
     */
    private fun editScheduled(scheduledDeposit: ScheduledDeposit) {
        val scheduled = ScheduledDeposit(
            externalChannel = scheduledDeposit.externalChannel,
            scheduledDepositId = scheduledDeposit.scheduledDepositId,
            amount = scheduledDeposit.amount,
            frequency = binding.vMakeRecurrentSwitch.isChecked.let { check ->
                when {
                    check -> frequencyAdapter?.getSelection()
                    else -> null
                }
            },
            startDate = binding.vCalendarView.getFormattedDate(),
            nextDepositDate = binding.vCalendarView.getFormattedDate(),
            cardInfo = scheduledDeposit.cardInfo
        )
        showDialog(
            this, TopUpConfirmationDialog.newInstance(
                action = TopUpConfirmationDialog.Action.EDIT_SCHEDULED_DEPOSIT,
                scheduled = scheduled,
                currency = listener.getUserCurrency(),
                listener = this
            ), TopUpConfirmationDialog.TAG
        )
    }

    override fun onDeleteScheduledDeposit(scheduledDeposit: ScheduledDeposit) {
    }

    /**
     * Runs when the confirmation dialog confirms the edit. The loading indicator shown here is
     * hidden in both the success and failure callbacks.
     */
    override fun onEditScheduledDeposit(scheduledDeposit: ScheduledDeposit) {
        listener.showLoading()
        val body = JsonObject().apply {
            // The channel and frequency are sent as enum names. When the switch was off, the
            // frequency is null, which Gson's addProperty stores as JSON null.
            addProperty("externalChannel", scheduledDeposit.externalChannel.name)
            addProperty("date", scheduledDeposit.startDate)
            addProperty("frequency", scheduledDeposit.frequency?.name)
        }
        // The API call is made only inside the callback that supplies the auth header.
        getCachedAuthenticationHeader { auth_header ->
            callAPI(
                this,
                NetworkManager.CARD_DEPOSIT.editScheduledDeposit(
                    headers = auth_header,
                    cvl = listener.getCurrentUser().cvl,
                    scheduledId = scheduledDeposit.scheduledDepositId,
                    newSchedulePayload = body
                ),
                onSuccess = {
                    listener.hideLoading()
                    showDialog(this, TopUpEditedDialog.newInstance(this), TopUpEditedDialog.TAG)
                },
                onFailed = {
                    listener.hideLoading()
                }
            )
        }
    }

    override fun onDismissed() {
        // Leaves this screen once the edit has been acknowledged.
        parentFragmentManager.popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast if the host activity cannot act as OnMainInteractionListener, because header,
        // loading and user lookups all go through it.
        listener = if (context is OnMainInteractionListener) {
            context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }
}
