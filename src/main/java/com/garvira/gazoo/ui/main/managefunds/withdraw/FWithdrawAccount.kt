/*
 * Shows a withdrawal amount, lets the user pick the destination bank account from a paged list,
 * and confirms the withdrawal. The Withdraw and profile product id come in through the arguments.
 * onResume builds a fresh adapter and scroll listener and loads account pages through the host's
 * getBankAccounts. Each tapped account replaces mWithdraw while keeping the amount. On confirm, a
 * feature flag decides between calling callWithdrawRequest directly and first asking the server
 * through getSurveryAmount whether a satisfaction survey applies. The host listener is set in
 * onAttach and is used by every later step.
 */
package com.garvira.gazoo.ui.main.managefunds.withdraw

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.InfiniteScrollListener
import com.garvira.core.showDialog
import com.garvira.core.showFragment
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.BankAccount
import com.garvira.gazoo.data.models.Withdraw
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.databinding.FWithdrawAccountBinding
import com.garvira.gazoo.ui.adapters.WithdrawAccountsAdapter
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.base.userCurrency
import com.garvira.gazoo.ui.main.components.ConfirmationDialog2
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getStringCustom

/**
 * Implements the adapter's interaction listener, so a tapped account reaches onAccountSelected
 * here.
 */
class FWithdrawAccount : BaseMainFragment(), WithdrawAccountsAdapter.OnBankAccountInteractionListener {

    companion object {

        private const val ARG_WITHDRAW = "arg_withdraw"
        private const val ARG_PROFILE_PRODUCT_ID = "arg_profile_product_id"

        val TAG: String = this::class.java.canonicalName as String
        var isSatisfationSurveyResponse: Boolean = false

        /**
         * Serializes the withdraw and stores the product id as a string; onViewCreated and the
         * confirm click read both back under the same keys.
         */
        fun newInstance(withdraw: Withdraw, profileProductId: String): FWithdrawAccount {
            return FWithdrawAccount().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_WITHDRAW, withdraw)
                    putString(ARG_PROFILE_PRODUCT_ID, profileProductId)
                }
            }
        }
    }

    /**
     * Starts as the withdraw from the arguments and is rebuilt on each account selection, so the
     * confirm dialog and withdraw request always use the latest selection.
     */
    private lateinit var mWithdraw: Withdraw
    private lateinit var binding: FWithdrawAccountBinding
    private lateinit var listener: BaseMainFragment.OnMainInteractionListener
    private lateinit var withdrawAccountsAdapter: WithdrawAccountsAdapter
    /**
     * Paging state: each bank-accounts response overwrites page, hasNextPage, pageSize and size; a
     * size of 0 means no page has been loaded since the last reset.
     */
    private var page = 0
    private var hasNextPage: Boolean = false
    private var size: Int = 0
    private var pageSize: Int = 10
    private var profileProductId: String = ""
    /**
     * Captured when confirm is clicked and sent as a string to the survey check; for example, 150
     * becomes "150.0".
     */
    private var valueAmountTem : Double = 0.0
    /**
     * Kept in a field so the next onResume can detach it before attaching a new one.
     */
    private var scrollListener: InfiniteScrollListener? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FWithdrawAccountBinding.inflate(layoutInflater)
        Log.e("load","isSatisfationSurveyResponse "+isSatisfationSurveyResponse)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts empty, so nothing stale shows when the arguments hold no withdraw.
        binding.withdrawAmount = ""


        // The listener is available here because onAttach assigns it before any view callback
        // runs.
        listener.configHeader(
            showBackButton = true,
            title = getStringCustom(R.string.top_bar_withdraw_funds),
            rightButton = MainHeader.RightButton.CLOSE,
            headerColor = MainHeader.HeaderColor.LEGACY_COLOR
        )

        arguments?.apply {
            profileProductId = getString(ARG_PROFILE_PRODUCT_ID) ?: ""
        }

        // newInstance always stores a withdraw, which the value text and the click handlers read.
        arguments?.apply {
            getSerializable(ARG_WITHDRAW)?.let {
                mWithdraw = it as Withdraw
                binding.withdrawAmount = mWithdraw.withdrawValue.toMoney(listener.userCurrency)
            }
        }

        // Passes the current amount and product id to the add-account screen; because it goes on
        // the back stack, returning triggers onResume, which reloads the account list.
        binding.vAddNewAccount.setOnClickListener {
            showFragment(
                parent = this,
                fragment = FBankAccountAdd.newInstance(mWithdraw.withdrawValue, profileProductId),
                frame = R.id.frame,
                tag = FBankAccountAdd.TAG,
                addToBackStack = true
            )
        }

        // The text opens the same add-account screen as the row above, with identical arguments.
        binding.vAddNewAccountText.setOnClickListener {
            showFragment(
                parent = this,
                fragment = FBankAccountAdd.newInstance(mWithdraw.withdrawValue, profileProductId),
                frame = R.id.frame,
                tag = FBankAccountAdd.TAG,
                addToBackStack = true
            )
        }

        binding.withdrawValue.apply {
            text = mWithdraw.withdrawValue.toMoney(listener.userCurrency)
        }

        binding.confirmWithdraw.setOnClickListener {
            Log.e("cantidad", "cantidad: ${mWithdraw.withdrawValue}")
            valueAmountTem = mWithdraw.withdrawValue.toDouble()

            // The product id is read from the arguments again, so the dialog only appears when
            // that argument is present.
            arguments?.apply {
                getString(ARG_PROFILE_PRODUCT_ID)?.also { profileProductId ->
                    showDialog(
                        ConfirmationDialog2.newInstance(
                            title = getStringCustom(R.string.manage_funds_confirm_withdraw),
                            description = "${getStringCustom(R.string.global_to)} ${mWithdraw.accountName}",
                            positiveText = getStringCustom(R.string.global_buttons_confirm),
                            negativeText = getStringCustom(R.string.cancel),
                            listener = object : ConfirmationDialog2.OnConfirmationDialogListener {
                                override fun onConfirmed() {
                                    // With the flag on, the withdrawal waits on the survey check;
                                    // with it off, the request goes straight to the host.
                                    if (checkFlag(FeatureFlag.ENABLE_WITHDRAWAL_SATISFACTION_SURVEY)) {
                                        getSurveryAmount(
                                            listener.getCurrentUser().cvl,
                                            profileProductId,
                                            valueAmountTem.toString()
                                        )
                                    } else {
                                        listener.callWithdrawRequest(
                                            withdraw = mWithdraw,
                                            isResend = false,
                                            profileProductId = profileProductId,
                                            responseQuestionSurvey = null
                                        )
                                    }
                                }
                            },
                            subtitle = mWithdraw.withdrawValue.toMoney(listener.userCurrency)
                        ), ConfirmationDialog2.TAG
                    )
                }
            }
        }
    }

    /**
     * Gets the cached auth header, then asks the server whether this cvl, product and amount
     * qualify for a survey. If data is true, the host shows the survey for mWithdraw; otherwise
     * the withdrawal is requested directly with no survey answer. A null response does nothing. An
     * error shows a toast with the text that ErrorCode maps to the error string.
     */
    fun getSurveryAmount(cvl: String, profileProductId: String, amount: String) {
        getCachedAuthenticationHeader { auth_header ->
            callAPI(
                call = NetworkManager.PROFILE_PRODUCTS.getSurveyAmount(
                    headers = auth_header,
                    cvl = cvl,
                    profileProductId = profileProductId,
                    amount = amount
                ),
                onSuccess = { response ->
                    if (response != null) {
                        if (response.data) {
                            listener.showSatisfactionSurvey(mWithdraw, profileProductId)
                        } else {
                            listener.callWithdrawRequest(
                                withdraw = mWithdraw,
                                isResend = false,
                                profileProductId = profileProductId,
                                responseQuestionSurvey = null
                            )
                        }
                        Log.e("success", "success ${response}")
                    }
                },
                onError = {
                    Log.e("error", "error: ${it}")
                    longToast(ErrorCode.findError(it.orEmpty()).textForError)
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset to 0 so callBankAccounts treats this as a first load and requests the first page
        // again for the fresh adapter.
        size = 0
        page = 0
        // A new adapter on every resume means the list is rebuilt from page 0 rather than appended
        // to the previous one; its callback enables the confirm button.
        withdrawAccountsAdapter = WithdrawAccountsAdapter(listener = this) {
            binding.confirmWithdraw.isEnabled = true
        }
        // Each resume replaces the InfiniteScrollListener added by the previous resume.
        scrollListener?.let { binding.vBankAccountsRecyclerView.removeOnScrollListener(it) }
        scrollListener = InfiniteScrollListener { callBankAccounts() }.also {
            binding.vBankAccountsRecyclerView.addOnScrollListener(it)
        }
        binding.vBankAccountsRecyclerView.adapter = withdrawAccountsAdapter
        callBankAccounts()
    }

    private fun callBankAccounts() {
        // Loads only on a first load or when the server reported more pages. For example, if the
        // first response is page 0 with hasNextPage true, the next scroll call requests page 1;
        // once hasNextPage is false, further scroll calls do nothing.
        if (size == 0 || hasNextPage) {
            // The first load requests the current page, later loads advance to the next one
            page = if (size == 0) page else page + 1
            // The response's own page and size replace the local values, so the next increment
            // starts from the page the server actually returned.
            listener.getBankAccounts(page, pageSize) { response ->
                response.data.run {
                    this@FWithdrawAccount.hasNextPage = this.hasNextPage
                    this@FWithdrawAccount.page = this.page
                    this@FWithdrawAccount.pageSize = this.pageSize
                    this@FWithdrawAccount.size = this.size
                    // The new items go to the adapter's addData, and the layout animation replays
                    // for them.
                    withdrawAccountsAdapter.addData(items = this.values)
                    binding.vBankAccountsRecyclerView.scheduleLayoutAnimation()
                }
            }
        }
    }

    /**
     * Keeps the original amount but takes the id, cvl and iban from the chosen account;
     * accountName is set to the iban, so the confirm dialog reads "to" followed by the iban.
     */
    override fun onAccountSelected(bankAccount: BankAccount) {
        mWithdraw = Withdraw(
            bankId = bankAccount.id,
            cvl = bankAccount.cvl,
            withdrawValue = mWithdraw.withdrawValue,
            accountName = bankAccount.iban,
            ibanNumber = bankAccount.iban
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnMainInteractionListener; any other host makes
        // onAttach throw NotImplementedError, so the fragment cannot start.
        if (context is BaseMainFragment.OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }
}
