/*
 * Shows a paged list of the user's bank accounts for one profile product, opens the add-account
 * screen, and deletes an account after the user confirms. The host activity must implement
 * OnMainInteractionListener: onAttach stores it, and the header setup, page loading and delete
 * request all go through it. Each onResume builds a fresh adapter and loads the first page; the
 * scroll listener then calls callBankAccounts for later pages, and every response overwrites the
 * paging fields. A delete stores the account id in selectedAccount, shows a ConfirmationDialog,
 * and onConfirmed sends the request and calls reload on success.
 */
package com.garvira.gazoo.ui.main.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvira.core.InfiniteScrollListener
import com.garvira.core.reload
import com.garvira.core.showDialog
import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.BankAccount
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FBankDetailsBinding
import com.garvira.gazoo.ui.adapters.BankDetailsAdapter
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.ConfirmationDialog
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.ui.main.managefunds.withdraw.FBankAccountAdd
import com.garvira.gazoo.utils.getStringCustom

class FBankDetails : BaseMainFragment(), BankDetailsAdapter.OnBankAccountInteractionListener, ConfirmationDialog.OnConfirmationDialogListener {

    private lateinit var binding: FBankDetailsBinding
    private lateinit var listener: OnMainInteractionListener
    private lateinit var bankDetailsAdapter: BankDetailsAdapter
    /**
     * Set in onViewCreated from the fragment arguments, which newInstance always supplies; reading
     * it before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var profileProductId: String
    /**
     * Id of the account awaiting deletion: onDeleteRequest writes it and onConfirmed reads it, so
     * it is empty until a delete is requested.
     */
    private var selectedAccount: String = ""

    private var page: Int = 0
    private var pageSize: Int = 10
    /**
     * Zero means no page has arrived since the last resume. For example, after a resume page 0 is
     * requested; if the response gives page 0, size 10 and hasNextPage true, the next scroll
     * requests page 1.
     */
    private var size: Int = 0
    private var hasNextPage: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, not with the inflater
        // passed in.
        binding = FBankDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.configHeader(
            true,
            getStringCustom(R.string.settings_banking_details),
            MainHeader.RightButton.NONE,
            MainHeader.HeaderColor.WHITE
        )
        listener.showBottomNavigation(false)
        // If the argument is absent, profileProductId stays uninitialized.
        arguments?.getString(ARG_PROFILE_PRODUCT_ID)?.let {
            profileProductId = it
        }
        binding.vAddNewAccount.setOnClickListener {
            showFragment(
                FBankAccountAdd.newInstance(null, profileProductId),
                R.id.frame,
                FBankAccountAdd.TAG,
                true
            )
        }
        binding.vAddNewAccountText.setOnClickListener {
            showFragment(
                FBankAccountAdd.newInstance(null, profileProductId),
                R.id.frame,
                FBankAccountAdd.TAG,
                true
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting page and size makes the first request after resume load the first page
        // again instead of advancing.
        page = 0
        size = 0

        // A new adapter on every resume means items loaded before the resume are not kept in the
        // list.
        bankDetailsAdapter = BankDetailsAdapter(this)
        // Each resume replaces the scroll listener on the same view.
        binding.vBankAccountsRecyclerView.clearOnScrollListeners()
        binding.vBankAccountsRecyclerView.addOnScrollListener(InfiniteScrollListener {
            callBankAccounts()
        })
        binding.vBankAccountsRecyclerView.adapter = bankDetailsAdapter
        callBankAccounts()
    }

    private fun callBankAccounts() {
        // Scroll events start a request only while nothing has loaded yet or the last response
        // reported another page; otherwise they do nothing.
        if (size == 0 || hasNextPage) {
            // The first request reuses the current page, later ones advance to the next page
            listener.getBankAccounts(
                page = if (size == 0) page else ++page, pageSize = pageSize
            ) { response ->
                response.data.apply {
                    // The server's values replace the local paging state, including pageSize, so
                    // the returned page number becomes the base for the next increment.
                    this@FBankDetails.hasNextPage = this.hasNextPage
                    this@FBankDetails.page = this.page
                    this@FBankDetails.pageSize = this.pageSize
                    this@FBankDetails.size = this.size
                    // Passes this page's values to the adapter, then replays the list's layout
                    // animation.
                    bankDetailsAdapter.addData(values)
                    binding.vBankAccountsRecyclerView.scheduleLayoutAnimation()
                }
            }
        }
    }

    /**
     * Selecting an account has no effect on this screen.
     */
    override fun onAccountSelected(bankAccount: BankAccount) {}

    override fun onDeleteRequest(bankAccount: BankAccount) {
        selectedAccount = bankAccount.id
        showDialog(
            ConfirmationDialog.newInstance(
                question = getStringCustom(R.string.banking_delete_account_popup_confirmation),
                positiveAction = getStringCustom(R.string.global_yes),
                negativeAction = getStringCustom(R.string.global_no),
                listener = this,
                profileProductId = profileProductId
            ),
            ConfirmationDialog.TAG
        )
    }

    override fun onConfirmed(profileProductId: String) {
        // The profileProductId parameter is unused. The delete uses the cached auth header, the
        // current user's cvl and selectedAccount, and the empty onError leaves the screen
        // unchanged on failure.
        getCachedAuthenticationHeader { auth_header ->
            callAPI(
                NetworkManager.PROFILE_BANKS.deleteBeneficiaryBank(
                    headers = auth_header,
                    cvl = listener.getCurrentUser().cvl,
                    accountId = selectedAccount
                ),
                onSuccess = {
                    reload()
                },
                onError = {

                }
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated and onResume, which both read listener.
        if (context is OnMainInteractionListener) listener = context
        else throw NotImplementedError("$context must implement OnMainInteractionListener")
    }

    companion object {
        /**
         * Inside the companion object, javaClass is the companion's class, so TAG ends in
         * FBankDetails.Companion.
         */
        val TAG: String = javaClass.canonicalName as String
        private const val ARG_PROFILE_PRODUCT_ID = "arg_profile_product_id"

        /**
         * Creates a new instance of the fragment for the given profile product.
         */
        fun newInstance(profileProductId: String) =
            FBankDetails().apply {
                // The id is kept in the arguments bundle so that onViewCreated can read it again
                // when the fragment is recreated.
                arguments = Bundle().apply {
                    putString(ARG_PROFILE_PRODUCT_ID, profileProductId)
                }
            }
    }
}
