/*
 * Lets the user fund a deposit either from a direct debit bank account or from a saved card,
 * picking the method from the Serializable DepositMethod argument. The amount, promo code and
 * schedule come from the shared FAddFunds.deposit, which the promo and schedule callbacks replace.
 * Each onResume fetches the accounts or cards for that method, rebuilds the list adapter and
 * enables the confirm button only while the adapter has a selection. Direct debit confirmation
 * calls the API at once. Card deposits and all deletions first open a dialog, whose callbacks on
 * this fragment make the network call and then navigate to FTopUpOutcome or call reload().
 * listener is set in onAttach and must be in place before any other method runs.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.reload
import com.garvira.core.showDialog
import com.garvira.core.showFragment
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrInvisible
import com.garvira.gazoo.data.models.Deposit
import com.garvira.gazoo.data.models.ExternalCardInfo
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.requests.payload.BanregioDepositPayload
import com.garvira.gazoo.data.net.requests.payload.ExistingCardDepositPayload
import com.garvira.gazoo.data.net.requests.payload.NewScheduledDepositPayload
import com.garvira.gazoo.data.net.responses.profile.product.DepositMethod
import com.garvira.gazoo.data.net.responses.profile.product.DirectDebitAccount
import com.garvira.gazoo.data.providers.RemoteConfig
import com.garvira.gazoo.databinding.FTopUpSourceBinding
import com.garvira.gazoo.ui.adapters.DirectDebitAccountsAdapter
import com.garvira.gazoo.ui.adapters.ExternalCardsAdapter
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.DirectDebitConfirmationDialog
import com.garvira.gazoo.ui.main.components.ExternalCardConfirmationDialog
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.ui.main.components.PromocodeWarningDialog
import com.garvira.gazoo.ui.main.components.TopUpConfirmationDialog
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.widgets.TopUpScheduleView

/**
 * The fragment is the listener for both list adapters and four dialogs. Which callbacks can fire
 * depends on binding.source, because only one adapter is ever created for a given method.
 */
class FTopUpSource :
    BaseMainFragment(),
    DirectDebitAccountsAdapter.OnDirectDebitAccountInteractionListener,
    ExternalCardsAdapter.OnDirectDebitAccountInteractionListener,
    TopUpScheduleView.OnTopUpScheduleInteractionListener,
    DirectDebitConfirmationDialog.OnConfirmationDialogListener,
    ExternalCardConfirmationDialog.OnConfirmationDialogListener,
    TopUpConfirmationDialog.OnDepositDialogListener,
    PromocodeWarningDialog.OnConfirmationDialogListener {

    // Layout
    private lateinit var binding: FTopUpSourceBinding

    companion object {
        private const val ARG_SOURCE = "arg_source"
        /**
         * Inside the companion object, this refers to the companion itself, so the tag is the
         * companion class's canonical name. The cast throws if that name is null.
         */
        val TAG: String = this::class.java.canonicalName as String

        /**
         * The method is stored under ARG_SOURCE and read back in onViewCreated. Without this
         * argument, binding.source stays null and every when on it falls into the empty else
         * branch.
         */
        fun newInstance(source: DepositMethod): FTopUpSource {
            return FTopUpSource().apply {
                arguments = Bundle().apply {
                    this.putSerializable(ARG_SOURCE, source)
                }
            }
        }
    }

    // Interaction listener
    lateinit var listener: OnMainInteractionListener

    // Adapter for account selection in Direct Debit
    private var directDebitAccountsAdapter: DirectDebitAccountsAdapter? = null

    // Adapter for external cards in Pay In
    private var externalCardsAdapter: ExternalCardsAdapter? = null

    // Layout lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated from the fragment's own layoutInflater and not attached to
        // container. Setting lifecycleOwner lets the binding observe LiveData for as long as the
        // fragment is alive.
        binding = FTopUpSourceBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide bottom navigation bar during the process
        listener.showBottomNavigation(false)

        // Schedule view
        binding.vScheduleDeposit.setListener(this)

        // FAddFunds.deposit is read once here. onDeletePromocode and onDeleteSchedule push later
        // changes to the schedule view, but they do not change depositAmount.
        binding.depositAmount = FAddFunds.deposit.amount
        binding.currency = listener.getUserCurrency()
        binding.vScheduleDeposit.setDeposit(FAddFunds.deposit)
        // With the flag off, the schedule view is made invisible, so it still takes its layout
        // space. The deposit is still passed to it on the line above.
        if (!checkFlag(RemoteConfig.Flag.SCHEDULED_DEPOSITS)) {
            binding.vScheduleDeposit.setVisibleOrInvisible(false)
        }

        // Top up method
        arguments?.let {
            (it.getSerializable(ARG_SOURCE) as DepositMethod?)?.let { method ->
                binding.source = method
                // binding.source is what every later click handler, onResume and
                // isUserReadyToContinue branch on. Any other DepositMethod leaves the header and
                // the button text as the layout defines them.
                when (method) {
                    DepositMethod.BANREGIO_DIRECT_DEPOSIT -> {
                        listener.configHeader(
                            showBackButton = true,
                            title = this@FTopUpSource.getStringCustom(R.string.deposit_direct_debit_form_title),
                            rightButton = MainHeader.RightButton.NONE,
                            headerColor = MainHeader.HeaderColor.TRANSPARENT
                        )
                        binding.vConfirmDeposit.text = this@FTopUpSource.getStringCustom(R.string.global_buttons_confirm)
                    }
                    DepositMethod.CONEKTA_CARD_DEPOSIT -> {
                        listener.configHeader(
                            showBackButton = true,
                            title = this@FTopUpSource.getStringCustom(R.string.deposit_card_pay_in_add_funds_title),
                            rightButton = MainHeader.RightButton.NONE,
                            headerColor = MainHeader.HeaderColor.TRANSPARENT
                        )
                        // The card button text includes the amount formatted in the user's
                        // currency, while the direct debit button only says confirm.
                        binding.vConfirmDeposit.text =
                            this@FTopUpSource.getStringCustom(
                                R.string.deposit_card_pay_in_add_funds_deposit_button,
                                FAddFunds.deposit.amount.toMoney(currency = listener.getUserCurrency())
                            )
                    }
                    else -> {}
                }
            }
        }

        // Toggle edit mode of the account/card list
        binding.vEditAccounts.setOnClickListener {
            // toggleEditMode is only reachable once onResume's fetch has created the adapter.
            // Before that the safe call yields null, the elvis turns it into false, and edit mode
            // is treated as off.
            val onEditMode = when (binding.source) {
                DepositMethod.BANREGIO_DIRECT_DEPOSIT -> directDebitAccountsAdapter?.toggleEditMode()
                DepositMethod.CONEKTA_CARD_DEPOSIT -> externalCardsAdapter?.toggleEditMode()
                else -> false
            } ?: false

            // Confirm stays disabled while editing, so no deposit can start from the edit list.
            // Leaving edit mode re-checks whether a selection exists instead of blindly
            // re-enabling.
            if (onEditMode) {
                binding.vEditAccounts.text = this.getStringCustom(R.string.global_buttons_cancel)
                binding.vConfirmDeposit.isEnabled = false
            } else {
                binding.vEditAccounts.text = this.getStringCustom(R.string.global_buttons_edit)
                binding.vConfirmDeposit.isEnabled = isUserReadyToContinue()
            }
        }

        // Add new account/card
        binding.vAddNewAccount.setOnClickListener {
            when (binding.source) {
                // Passing null opens the banking details form for a new account.
                // onEditDirectDebitAccount passes an existing account to the same form.
                DepositMethod.BANREGIO_DIRECT_DEPOSIT -> showAddOrEditAccountForm(null)
                DepositMethod.CONEKTA_CARD_DEPOSIT -> showAddExternalCardForm()
                else -> {}
            }
        }

        // Initiate top up
        binding.vConfirmDeposit.setOnClickListener {
            when (binding.source) {
                DepositMethod.BANREGIO_DIRECT_DEPOSIT -> confirmBanregioDeposit()
                // The presence of a schedule on the shared deposit picks which confirmation dialog
                // action is shown: SCHEDULE_DEPOSIT or MAKE_DEPOSIT.
                DepositMethod.CONEKTA_CARD_DEPOSIT -> if (FAddFunds.deposit.schedule != null) {
                    scheduleCardDeposit()
                } else {
                    makeCardDeposit()
                }
                else -> {}
            }
        }
    }

    /**
     * A new Deposit is built with an empty promo code and every other field copied. The schedule
     * view is then refreshed so it shows the change.
     */
    override fun onDeletePromocode() {
        FAddFunds.deposit = Deposit(
            amount = FAddFunds.deposit.amount,
            isUnnaxDeposit = FAddFunds.deposit.isUnnaxDeposit,
            isCardDeposit = FAddFunds.deposit.isCardDeposit,
            promoCode = "",
            schedule = FAddFunds.deposit.schedule
        )
        binding.vScheduleDeposit.setDeposit(FAddFunds.deposit)
    }

    /**
     * Clearing the schedule means the next card confirmation takes the makeCardDeposit path
     * instead of scheduleCardDeposit.
     */
    override fun onDeleteSchedule() {
        FAddFunds.deposit = Deposit(
            amount = FAddFunds.deposit.amount,
            isUnnaxDeposit = FAddFunds.deposit.isUnnaxDeposit,
            isCardDeposit = FAddFunds.deposit.isCardDeposit,
            promoCode = FAddFunds.deposit.promoCode,
            schedule = null
        )
        binding.vScheduleDeposit.setDeposit(FAddFunds.deposit)
    }

    /**
     * Opens FEditBankingDetails in R.id.frame. A null account means a new one is being added.
     */
    private fun showAddOrEditAccountForm(directDebitAccount: DirectDebitAccount?) {
        showFragment(
            FEditBankingDetails.newInstance(directDebitAccount),
            R.id.frame,
            FEditBankingDetails.TAG,
            true
        )
    }

    /**
     * The card form takes no arguments. New cards show up because onResume refetches the list when
     * this fragment resumes.
     */
    private fun showAddExternalCardForm() {
        showFragment(
            FAddCardDetails.newInstance(),
            R.id.frame,
            FAddCardDetails.TAG,
            true
        )
    }

    /**
     * This runs on every resume, including a return from the add or edit forms. The list is
     * refetched and a fresh adapter replaces the old one, so the previous selection and edit mode
     * are not kept.
     */
    override fun onResume() {
        super.onResume()
        listener.showLoading()
        when (binding.source) {
            DepositMethod.BANREGIO_DIRECT_DEPOSIT ->
                getDirectDebitAccounts { directDebitAccounts ->
                    binding.vEditAccounts.visibility = if (directDebitAccounts.isEmpty()) View.INVISIBLE else View.VISIBLE
                    // indexOfFirst gives the first favourite's position, or -1 when none is
                    // marked. For accounts [A, B(favourite), C] the adapter starts with index 1.
                    val index = directDebitAccounts.indexOfFirst { it.favourite }
                    directDebitAccountsAdapter = DirectDebitAccountsAdapter(ArrayList(directDebitAccounts), index, this)
                    binding.vAccountsRecyclerView.adapter = directDebitAccountsAdapter
                    // The button reflects the adapter's initial selection. With index -1 it
                    // depends on how the adapter treats a missing selection.
                    binding.vConfirmDeposit.isEnabled = isUserReadyToContinue()
                    listener.hideLoading()
                }
            DepositMethod.CONEKTA_CARD_DEPOSIT ->
                getPayInCards { cardsInfo ->
                    binding.vEditAccounts.visibility = if (cardsInfo.isEmpty()) View.INVISIBLE else View.VISIBLE
                    externalCardsAdapter = ExternalCardsAdapter(ArrayList(cardsInfo), listener = this)
                    binding.vAccountsRecyclerView.adapter = externalCardsAdapter
                    binding.vConfirmDeposit.isEnabled = isUserReadyToContinue()
                    listener.hideLoading()
                }
            else -> {}
        }
    }

    /**
     * This returns true only when the adapter for the current source exists and reports a
     * selection. Any other source, or an adapter not yet loaded, gives false.
     */
    private fun isUserReadyToContinue() = when (binding.source) {
        DepositMethod.BANREGIO_DIRECT_DEPOSIT -> directDebitAccountsAdapter?.getCurrentSelection() != null
        DepositMethod.CONEKTA_CARD_DEPOSIT -> externalCardsAdapter?.getCurrentSelection() != null
        else -> false
    }

    private fun getDirectDebitAccounts(onSuccess: (List<DirectDebitAccount>) -> Unit) {
        // The call needs the cached auth header and the current user's cvl. onSuccess only runs
        // when both the response and its data are non-null; on an error, only the loading
        // indicator is hidden.
        getCachedAuthenticationHeader { header ->
            callAPI(
                NetworkManager.BANREGIO.getDirectDebitAccounts(header, listener.getCurrentUser().cvl),
                onSuccess = { it?.data?.let(onSuccess) },
                onError = {
                    listener.hideLoading()
                }
            )
        }
    }

    /**
     * The adapter calls this on every selection change, so the button tracks the current selection
     * without a list refresh.
     */
    override fun onDirectDebitAccountSelected() {
        // Enable/disable on selection change
        binding.vConfirmDeposit.isEnabled = isUserReadyToContinue()
    }

    override fun onEditDirectDebitAccount(account: DirectDebitAccount) {
        showAddOrEditAccountForm(account)
    }

    /**
     * Deletion is not done here. The dialog with Action.DELETE calls back onConfirmed(accountId)
     * on this fragment.
     */
    override fun onDeleteDirectDebitAccount(account: DirectDebitAccount) {
        showDialog(
            DirectDebitConfirmationDialog.newInstance(
                DirectDebitConfirmationDialog.Action.DELETE,
                account,
                this
            ),
            DirectDebitConfirmationDialog.TAG
        )
    }

    /**
     * This is the direct debit overload of onConfirmed, reached from
     * DirectDebitConfirmationDialog. On success it calls reload(); on error it only hides loading
     * and the list stays as it was.
     */
    override fun onConfirmed(accountId: String) {
        listener.showLoading()
        getCachedAuthenticationHeader { header ->
            callAPI(
                NetworkManager.BANREGIO.deleteAccount(header, listener.getCurrentUser().cvl, accountId),
                onSuccess = { reload() },
                onError = {
                    listener.hideLoading()
                }
            )
        }
    }

    /**
     * Loading is shown before the selection check. The deposit is only sent when the adapter has a
     * selected account, and the amount is sent as its toString() text.
     */
    private fun confirmBanregioDeposit() {
        listener.showLoading()
        directDebitAccountsAdapter?.getCurrentSelection()?.let { selectedAccount ->
            val payload = BanregioDepositPayload(
                amount = FAddFunds.deposit.amount.toString(),
                promoCode = FAddFunds.deposit.promoCode
            )
            // A success hides loading and shows the BANREGIO_SUCCESS outcome. An error only hides
            // loading, leaving the user on this screen to retry.
            getCachedAuthenticationHeader { header ->
                callAPI(
                    NetworkManager.BANREGIO.confirmDeposit(header, listener.getCurrentUser().cvl, selectedAccount.id, payload),
                    onSuccess = {
                        listener.hideLoading()

                        // Navigate to outcome
                        showFragment(
                            FTopUpOutcome.newInstance(FTopUpOutcome.OutcomeToDisplay.BANREGIO_SUCCESS, null),
                            R.id.frame,
                            FTopUpOutcome.TAG,
                            true
                        )
                    },
                    onError = {
                        listener.hideLoading()
                    }
                )
            }
        }
    }

    // - Pay In

    private fun getPayInCards(onSuccess: (List<ExternalCardInfo>) -> Unit) {
        // This uses the same header, user and null-data handling as getDirectDebitAccounts, but
        // against the card deposit service.
        getCachedAuthenticationHeader { header ->
            callAPI(
                NetworkManager.CARD_DEPOSIT.getCardsForUser(header, listener.getCurrentUser().cvl),
                onSuccess = { it?.data?.let(onSuccess) },
                onError = {
                    listener.hideLoading()
                }
            )
        }
    }

    /**
     * This mirrors onDirectDebitAccountSelected for the card list.
     */
    override fun onExternalCardSelected() {
        binding.vConfirmDeposit.isEnabled = isUserReadyToContinue()
    }

    /**
     * The card dialog calls back the onConfirmed(cardInfo) overload below.
     */
    override fun onDeleteExternalCard(cardInfo: ExternalCardInfo) {
        showDialog(
            ExternalCardConfirmationDialog.newInstance(cardInfo, this),
            ExternalCardConfirmationDialog.TAG
        )
    }

    /**
     * The card is deleted by its externalCardId. As with accounts, success calls reload() and an
     * error only hides loading.
     */
    override fun onConfirmed(cardInfo: ExternalCardInfo) {
        listener.showLoading()
        getCachedAuthenticationHeader { header ->
            callAPI(
                NetworkManager.CARD_DEPOSIT.deleteExternalCard(header, listener.getCurrentUser().cvl, cardInfo.externalCardId),
                onSuccess = { reload() },
                onError = {
                    listener.hideLoading()
                }
            )
        }
    }

    /**
     * No request is sent here. The MAKE_DEPOSIT dialog gets the whole shared deposit and the
     * selected card, then calls onMakeDeposit with the values to send.
     */
    private fun makeCardDeposit() {
        externalCardsAdapter?.getCurrentSelection()?.let { cardInfo ->
            showDialog(
                TopUpConfirmationDialog.newInstance(
                    TopUpConfirmationDialog.Action.MAKE_DEPOSIT,
                    listener.getUserCurrency(),
                    FAddFunds.deposit,
                    cardInfo,
                    this@FTopUpSource
                ),
                TopUpConfirmationDialog.TAG
            )
        }
    }

    /**
     * Unlike the direct debit flow, a failure also navigates, to the PAY_IN_ERROR outcome. Both
     * branches show the outcome first and then hide loading.
     */
    override fun onMakeDeposit(amount: String, promoCode: String, externalCardId: String) {
        listener.showLoading()
        getCachedAuthenticationHeader { header ->
            callAPI(
                NetworkManager.CARD_DEPOSIT.depositWithExistingCard(
                    header,
                    listener.getCurrentUser().cvl,
                    ExistingCardDepositPayload(amount, promoCode, externalCardId)
                ),
                onSuccess = {
                    // Navigate to outcome
                    showFragment(
                        FTopUpOutcome.newInstance(FTopUpOutcome.OutcomeToDisplay.PAY_IN_SUCCESS, null),
                        R.id.frame,
                        FTopUpOutcome.TAG,
                        true
                    )
                    listener.hideLoading()
                },
                onError = {
                    showFragment(
                        FTopUpOutcome.newInstance(FTopUpOutcome.OutcomeToDisplay.PAY_IN_ERROR, null),
                        R.id.frame,
                        FTopUpOutcome.TAG,
                        true
                    )
                    listener.hideLoading()
                }
            )
        }
    }

    /**
     * The SCHEDULE_DEPOSIT action makes the dialog call onCreateScheduledDeposit instead of
     * onMakeDeposit.
     */
    private fun scheduleCardDeposit() {
        externalCardsAdapter?.getCurrentSelection()?.let { cardInfo ->
            showDialog(
                TopUpConfirmationDialog.newInstance(
                    TopUpConfirmationDialog.Action.SCHEDULE_DEPOSIT,
                    listener.getUserCurrency(),
                    FAddFunds.deposit,
                    cardInfo,
                    this@FTopUpSource
                ),
                TopUpConfirmationDialog.TAG
            )
        }
    }

    /**
     * externalChannel is the enum constant's name, so a card source sends "CONEKTA_CARD_DEPOSIT".
     * If binding.source is null, only the loading indicator appears.
     */
    override fun onCreateScheduledDeposit(amount: String, date: String, frequency: String?, externalCardId: String) {
        listener.showLoading()
        binding.source?.let { source ->
            getCachedAuthenticationHeader { header ->
                callAPI(
                    NetworkManager.CARD_DEPOSIT.addScheduledDeposit(
                        header,
                        listener.getCurrentUser().cvl,
                        NewScheduledDepositPayload(
                            externalChannel = source.name,
                            amount = amount,
                            date = date,
                            frequency = frequency,
                            externalCardId = externalCardId
                        )
                    ),
                    onSuccess = {
                        // Navigate to outcome
                        listener.hideLoading()
                        if (frequency != null) {
                            // A non-null frequency means a recurring schedule. The date is passed
                            // to the outcome screen in both scheduled branches.
                            showFragment(
                                FTopUpOutcome.newInstance(FTopUpOutcome.OutcomeToDisplay.PAY_IN_SCHEDULED_RECURRENT, date),
                                R.id.frame,
                                FTopUpOutcome.TAG,
                                true
                            )
                        } else {
                            showFragment(
                                FTopUpOutcome.newInstance(FTopUpOutcome.OutcomeToDisplay.PAY_IN_SCHEDULED, date),
                                R.id.frame,
                                FTopUpOutcome.TAG,
                                true
                            )
                        }
                    },
                    onError = {
                        showFragment(
                            FTopUpOutcome.newInstance(FTopUpOutcome.OutcomeToDisplay.PAY_IN_ERROR, null),
                            R.id.frame,
                            FTopUpOutcome.TAG,
                            true
                        )
                        listener.hideLoading()
                    }
                )
            }
        }
    }

    /**
     * A schedule can only be created with no promo code. A code that is blank or only whitespace
     * counts as absent.
     */
    override fun onCreateSchedule() {
        if (FAddFunds.deposit.promoCode.isBlank()) {
            showFragment(
                FTopUpSchedule.newInstance(FAddFunds.deposit),
                R.id.frame,
                FTopUpSchedule.TAG,
                true
            )
        } else {
            // This fragment is the warning dialog's listener. onDeletePromocode, one of the
            // callbacks it implements, clears the code from the shared deposit.
            showDialog(
                PromocodeWarningDialog.newInstance(FAddFunds.deposit.promoCode, this),
                PromocodeWarningDialog.TAG
            )
        }
    }

    // Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnMainInteractionListener. Otherwise attaching throws,
        // because every other method relies on listener.
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }
}
