/*
 * Shows the user's linked withdrawal bank accounts and, when the transfers feature is on, their
 * transfer beneficiaries, one tab each, with debounced search, paged loading, bulk deletion and
 * links to add or edit screens. LinkedAccountsViewModel holds the shared state: the current type,
 * the search text, the selection and the pagination. Every list load goes through fetchItems,
 * which sets the type, resets paging and swaps the adapter's content, while scrolling appends
 * later pages. Add and edit screens report back through onActivityResult, which shows a timed
 * success banner and reloads the current tab.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.airbnb.lottie.LottieCompositionFactory
import com.garvira.core.InfiniteScrollListener
import com.garvira.core.colorStatusBar
import com.garvira.core.hideSoftInput
import com.garvira.core.showDialog
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.binding.setVisibleOrInvisible
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.databinding.ALinkedAccountsBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.main.components.ConfirmationDialog2
import com.garvira.gazoo.ui.main.components.CustomTabs
import com.garvira.gazoo.ui.main.components.LinkedAccountsInfoBottomSheet
import com.garvira.gazoo.ui.transfers.TransfersDAO
import com.garvira.gazoo.utils.CustomTypefaceSpan
import com.garvira.gazoo.utils.addRightDrawableTouchListener
import com.garvira.gazoo.utils.applyFontStyling
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.intentAddBeneficiaryActivity
import com.garvira.gazoo.utils.intentBankAccountAdd
import com.garvira.gazoo.utils.intentBankAccountEdit
import com.garvira.gazoo.utils.intentEditBeneficiaryActivity
import com.garvira.gazoo.utils.decorators.LineSeparadorDecoration
import com.garvira.gazoo.utils.enums.FontStyleFormatter
import com.garvira.gazoo.widgets.StepBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ALinkedAccounts : BaseActivity(), StepBar.OnStepBarInteractionListener {

    /**
     * Obtained lazily through ViewModelProvider scoped to this activity, so the same instance is
     * returned for the activity's lifetime. It is first touched in onCreate when it is bound to
     * the layout.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(LinkedAccountsViewModel::class.java)
    }
    lateinit var binding: ALinkedAccountsBinding
    lateinit var adapter: BeneficiariesAdapter
    /**
     * Pending coroutine that hides the success banner. It is cancelled before a new one is
     * scheduled and in clearState, so a banner shown later is not hidden early by an older timer.
     */
    private var hideSuccessElement: Job? = null
    /**
     * Debounce job for search. Each keystroke cancels the previous job, so only the last query
     * typed within 300 ms reaches the view model.
     */
    private var searchQueryJob: Job? = null
    /**
     * Filled from stored preferences in onCreate when a session exists; otherwise it stays null.
     */
    private var mUser: UserSession? = null
    /**
     * Appends further pages as the list scrolls. fetchItems resets it after each fresh load so its
     * paging state matches the new list.
     */
    var infiniteScrollListener: InfiniteScrollListener? = null


    /**
     * Gives BaseActivity the container view's id. It reads the lateinit binding, so it only works
     * once onCreate has inflated the layout.
     */
    override fun internetLayoutToShow(): Int? {
        return binding.container.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ALinkedAccountsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout binds to the view model, and pending bindings are run at once so the views
        // reflect it before the listeners below are attached.
        binding.viewModel = viewModel
        binding.executePendingBindings()
        colorStatusBar(this, binding.root, R.color.colorWhiteTwo)

        // SETUP USER
        getUserPref(this)?.also { mUser = it }

        // SETUP STEP BAR
        binding.stepsBar.configView(
            true,
            getStringCustom(R.string.linked_accounts_section_header),
            true,
            this
        )
        binding.stepsBar.showInfoIcon()

        // The adapter must exist before setupListeners and fetchItems use it, so setupList runs
        // first. The withdrawals tab is the one loaded first.
        setupList()
        setupTabs()
        setupListeners()
        fetchItems(LinkedAccountTypes.WITHDRAWALS)
    }

    override fun onStepBack() {
        finish()
    }

    /**
     * The step bar's cancel callback opens the linked-accounts info bottom sheet instead of
     * closing the screen.
     */
    override fun onCancelProgress() {
        showDialog(
            this,
            LinkedAccountsInfoBottomSheet.newInstance(),
            LinkedAccountsInfoBottomSheet.TAG
        )
    }

    /**
     * Handles results from the add and edit screens started in this activity. Each handled case
     * shows a banner and reloads the current type with the spinner.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // bank account added
                6003 -> {
                    // When the add screen returns an "alias" extra, the banner names the new
                    // account with the alias in bold. Otherwise a generic success text is shown.
                    data?.extras?.getString("alias")?.let {
                        showAccountAddedSuccess(
                            it,
                            R.string.transfer_add_beneficiary_success_placeholder
                        )
                    } ?: showActionSuccess(SpannableString(getStringCustom(R.string.settings_linked_accounts_withdrawals_add_account_success)))
                    reloadList()
                }

                // beneficiary added
                6004 -> {
                    data?.extras?.getString("alias")?.let {
                        showAccountAddedSuccess(
                            it,
                            R.string.transfer_add_beneficiary_success_placeholder
                        )
                    } ?: showActionSuccess(SpannableString(getStringCustom(R.string.settings_linked_accounts_transfers_add_beneficiary_success)))
                    reloadList()
                }

                // account or beneficiary edited
                6005 -> {
                    showActionSuccess(SpannableString(getStringCustom(R.string.transfer_edit_beneficiary_success)))
                    reloadList()
                }
            }
        } else if (resultCode == 8001) {
            // item deleted from the edit screen
            val pluralRes = when (viewModel.accountsType) {
                LinkedAccountTypes.WITHDRAWALS -> R.plurals.transfers_bulk_selection_delete_account_success
                else -> R.plurals.transfers_bulk_selection_delete_beneficiary_success
            }
            val spannable = SpannableString(resources.getQuantityString(pluralRes, 1, 1))
            showActionSuccess(spannable)
            reloadList()
        }
    }

    /**
     * Builds the list with a thin divider and an adapter wired to three callbacks: tapping an
     * item, changing the adapter's state, and toggling an item's selection.
     */
    private fun setupList() {
        binding.rvBeneficiaries.addItemDecoration(
            LineSeparadorDecoration(
                this,
                R.drawable.shape_divider_grey_thin,
                R.dimen.list_separator_lateral_margin
            )
        )

        // A tap opens the edit screen that matches the current tab. Both tabs use request code
        // 6005, so onActivityResult treats their results the same way.
        adapter = BeneficiariesAdapter(
            BeneficiariesAdapter.State.NORMAL,
            { beneficiary ->
                when (viewModel.accountsType) {
                    LinkedAccountTypes.TRANSFERS -> startActivityForResult(
                        intentEditBeneficiaryActivity(
                            beneficiary
                        ), 6005
                    )
                    LinkedAccountTypes.WITHDRAWALS -> startActivityForResult(
                        intentBankAccountEdit(
                            beneficiary
                        )
                        , 6005)
                    else -> {}
                }

            },
            { _, newState ->
                if (newState == BeneficiariesAdapter.State.SELECTING) {
                    // Entering SELECTING state shows the bulk delete bar. Leaving that state is
                    // handled through exitBulkSelectionMode instead.
                    showBulkSelectionOptions()
                }
            },
            { beneficiary, selected ->
                viewModel.selectAccount(beneficiary, selected) { selectedAccounts ->

                    val accountTypePluralRes = when (viewModel.accountsType) {
                        LinkedAccountTypes.TRANSFERS -> R.plurals.transfers_bulk_selection_delete_beneficiary
                        else -> R.plurals.transfers_bulk_selection_delete_account
                    }

                    if (selectedAccounts == 0) {
                        exitBulkSelectionMode()
                    } else
                        binding.btDelete.text =
                            resources.getQuantityString(accountTypePluralRes, selectedAccounts, selectedAccounts)
                }
            }
        )

        (binding.rvBeneficiaries.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.rvBeneficiaries.adapter = adapter
    }

    /**
     * The withdrawals tab is always added. The transfers tab is added only when TransfersDAO
     * reports the feature enabled, so the bar can have one or two items.
     */
    private fun setupTabs() {

        val tabItems = mutableListOf<CustomTabs.Item>().apply {

            add(
                CustomTabs.Item(
                    this@ALinkedAccounts.getStringCustom(R.string.linked_accounts_tab_withdrawals)
                ) {
                    // Switching tabs resets search, selection and banners before loading. Clearing
                    // a non-empty search field also fires the text watcher, which schedules a
                    // debounced reload of the newly set type.
                    clearSearch()
                    exitBulkSelectionMode()
                    clearState()
                    fetchItems(LinkedAccountTypes.WITHDRAWALS)
                })

            if (TransfersDAO.getInstance(this@ALinkedAccounts).isTransfersFeatureEnabled())
                add(
                    CustomTabs.Item(
                        this@ALinkedAccounts.getStringCustom(R.string.linked_accounts_tab_transfers)
                    ) {
                        clearSearch()
                        exitBulkSelectionMode()
                        clearState()
                        fetchItems(LinkedAccountTypes.TRANSFERS)
                    })
        }

        binding.tabs.addItems(tabItems)
    }

    /**
     * Cancels any pending banner hide, then hides the banner and the large empty-state add button
     * at once.
     */
    private fun clearState() {
        hideSuccessElement?.cancel()
        setVisibleOrGone(binding.vSuccess, false)
        setVisibleOrGone(binding.btnAddBig, false)
    }

    /**
     * Empties the search field and closes the keyboard. The text change goes through the watcher
     * like any edit.
     */
    private fun clearSearch(){
        binding.etSearch.text.clear()
        hideSoftInput(this@ALinkedAccounts.baseContext, binding.etSearch)
    }

    private fun setupListeners() {

        /** ACTIONS BOTTOM BAR in bulk selection mode **/

        binding.btDelete.setOnClickListener {
            // The dialog's counts come from the view model's current selection size.
            showDeleteDialog(viewModel.selectedItemsCount())
        }

        binding.btCancel.setOnClickListener {
            exitBulkSelectionMode()
        }

        // Leaves bulk mode and clears search before launching, then picks the add screen by the
        // current tab. Its request code tells onActivityResult which success text to use.
        binding.btnAdd.setOnClickListener {
            exitBulkSelectionMode()
            clearSearch()
            if (viewModel.accountsType == LinkedAccountTypes.WITHDRAWALS)
                startActivityForResult(intentBankAccountAdd(), 6003)
            else
                startActivityForResult(intentAddBeneficiaryActivity(), 6004)

        }

        /** ACTION BUTTON - To add an account or a beneficiary when the list is empty */

        binding.btnAddBig.setOnClickListener {
            if (viewModel.accountsType == LinkedAccountTypes.WITHDRAWALS)
                startActivityForResult(intentBankAccountAdd(), 6003)
            else
                startActivityForResult(intentAddBeneficiaryActivity(), 6004)
        }

        /** LIST SCROLL AND CHANGES **/

        // infinity scroll
        infiniteScrollListener = InfiniteScrollListener {
            // Later pages are appended with addContent. Pagination is reset only in fetchItems, so
            // these requests continue from the last page loaded.
            viewModel.requestSelectedList({ list, hasMore, _, _ ->
                adapter.addContent(
                    list,
                    hasMore
                )
            },
                {
                    Toast.makeText(this, it.textForError, Toast.LENGTH_SHORT).show()
                }
            )
        }
        // The listener was just assigned, so the non-null assertion holds here.
        binding.rvBeneficiaries.addOnScrollListener(infiniteScrollListener!!)

        // Shadow on list
        val mainElevation = resources.getDimension(R.dimen.top_element_elevation)
        // Shared between scroll callbacks so the elevation animation starts once per departure
        // from the top instead of on every scroll event.
        var topAnimator: ValueAnimator? = null

        binding.rvBeneficiaries.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // canScrollVertically(-1) is false at the very top. There the shadow is removed at
                // once and the animator is dropped so it can restart later.
                if (!recyclerView.canScrollVertically(-1)) {
                    topAnimator?.cancel()
                    topAnimator = null
                    binding.topContainer.elevation = 0F
                } else if (topAnimator == null) {

                    // Raises elevation from 0 to the top-element dimension over 100 ms. The
                    // non-null animator blocks restarts until the list returns to the top.
                    topAnimator = ValueAnimator.ofFloat(0F, mainElevation)

                    topAnimator?.run {
                        duration = 100
                        addUpdateListener {
                            binding.topContainer.elevation = it.animatedValue as Float
                        }
                        start()
                    }
                }
            }
        })

        /** SEARCH **/

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every change, including programmatic clears, goes to the debounced search.
            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val query = charSequence.toString()
                submitSearchQuery(query)
            }
        })

    }

    /**
     * On success the view model returns the number deleted. The screen leaves bulk mode, reloads
     * without the spinner and shows a bold plural message, e.g. 2 deleted uses quantity 2.
     * Failures show a toast.
     */
    private fun deleteSelectedItems(){
        viewModel.deleteSelectedItems(onSuccess = {
            exitBulkSelectionMode()
            reloadList(true)
            val pluralString = when (viewModel.accountsType) {
                LinkedAccountTypes.WITHDRAWALS -> resources.getQuantityString(R.plurals.transfers_bulk_selection_delete_account_success, it, it)
                else -> resources.getQuantityString(R.plurals.transfers_bulk_selection_delete_beneficiary_success, it, it)
            }
            val spannableString = SpannableStringBuilder(pluralString)
            spannableString.applyFontStyling(this, FontStyleFormatter.BOLD)
            showActionSuccess(spannableString)
        },
            onError = {
                Toast.makeText(this, it.textForError, Toast.LENGTH_SHORT).show()
            })

    }

    private fun showBulkSelectionOptions() {
         // Any type other than WITHDRAWALS and TRANSFERS falls back to the modal-title plural.
         val accountTypePluralRes = when(viewModel.accountsType){
            LinkedAccountTypes.WITHDRAWALS -> R.plurals.transfers_bulk_selection_delete_account
            LinkedAccountTypes.TRANSFERS -> R.plurals.transfers_bulk_selection_delete_beneficiary
            else -> R.plurals.transfers_bulk_selection_delete_account_modal_title
        }
        // The first label uses quantity 1. Later counts are set by the selection callback in
        // setupList.
        binding.btDelete.text = resources.getQuantityString(accountTypePluralRes, 1, 1)
        setVisibleOrGone(binding.bulkOptionsBottomContainer, true)

        viewModel.bulkSelectionMode(true)
    }

    private fun hideBulkSelectionOptions() {
        setVisibleOrGone(binding.bulkOptionsBottomContainer, false)
    }

    /**
     * Clears the mode in the view model, hides the bar, then returns the adapter to its normal
     * state so rows drop their selection UI.
     */
    private fun exitBulkSelectionMode() {
        viewModel.bulkSelectionMode(false)
        hideBulkSelectionOptions()
        adapter.exitBulkSelectionState()
    }

    /**
     * The title and the remove button both use the selection count as quantity. Deletion runs only
     * when the dialog is confirmed.
     */
    private fun showDeleteDialog(selected: Int) {
        val title = when (viewModel.accountsType) {
            LinkedAccountTypes.TRANSFERS -> R.plurals.transfers_bulk_selection_delete_beneficiary_modal_title
            else -> R.plurals.transfers_bulk_selection_delete_account_modal_title
        }

        showDialog(
            this,
            ConfirmationDialog2.newInstance(
                title = resources.getQuantityString(title, selected, selected),
                description = "",
                positiveText = resources.getQuantityString(R.plurals.transfer_warning_button_remove, selected, selected),
                negativeText = getStringCustom(R.string.global_buttons_cancel),
                listener = object : ConfirmationDialog2.OnConfirmationDialogListener {
                    override fun onConfirmed() {
                        deleteSelectedItems()
                    }
                },
                buttonRed = true
            ),
            ConfirmationDialog2.TAG
        )
    }

    /**
     * Titles of 60 or more characters are cut to 60 and given a trailing ".", e.g. a 75-character
     * alias becomes 61 characters. The bold span covers the first title.length characters of the
     * message, so it lines up with the alias only when the resource starts with the placeholder.
     */
    private fun showAccountAddedSuccess(
        titleValue: String,
        @StringRes messageTextRes: Int
    ) {
        // To avoid a too long text on success message it's going to be truncated (60 characters)
        val title = if (titleValue.length >= 60) "${titleValue.substring(0 until 60)}." else titleValue
        val message = getStringCustom(
            messageTextRes, title
        )

        val spannableMessage = SpannableStringBuilder(message)
        val font = ResourcesCompat.getFont(this, R.font.circular_std_bold)!!
        spannableMessage.setSpan(CustomTypefaceSpan(font), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        showActionSuccess(spannableMessage)
    }

    private fun showActionSuccess(message: Spannable) {

        // The animation asset loads asynchronously. The banner becomes visible and plays only once
        // the composition arrives.
        LottieCompositionFactory.fromAsset(this, "lotties/success.json").addListener { result->
            with(binding) {
                vLottie.setComposition(result)
                tvSuccess.text = message
                setVisibleOrGone(vSuccess, true)
                vLottie.playAnimation()
            }
        }

        // The 5-second hide timer starts now, not when the animation loads. Cancelling the old
        // timer gives each new message the full 5 seconds.
        hideSuccessElement?.cancel()
        hideSuccessElement = GlobalScope.launch(Dispatchers.Main) {
            delay(5000)
            setVisibleOrGone(binding.vSuccess, false)
        }
    }

    private fun submitSearchQuery(query: String) {
        searchQueryJob?.cancel()

        // A non-blank query swaps the search icon for a clear icon whose touch clears the field.
        // Blank input restores the search icon.
        if (query.isNotBlank()) {
            // Handle clear button
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_clear_blue)
            binding.etSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, drawable, null
            )

            binding.etSearch.addRightDrawableTouchListener {
                clearSearch()
            }
        } else {
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_search)
            binding.etSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, drawable, null
            )
        }

        // debounce
        searchQueryJob = GlobalScope.launch(Dispatchers.Main) {
            delay(300)
            viewModel.setSearchQueryText(query)
            reloadList(true)
        }
    }

    /**
     * Reloads whatever tab is current. The default shows the loading spinner.
     */
    private fun reloadList(skipLoading: Boolean = false) {
        fetchItems(viewModel.accountsType, skipLoading)
    }

    /**
     * setType and resetPagination must come before the request so it fetches page one of the right
     * type. With skipLoading true, the current list stays visible until the results arrive.
     */
    private fun fetchItems(type: LinkedAccountTypes, skipLoading: Boolean = false ) {
        viewModel.setType(type)
        viewModel.resetPagination()

        if(!skipLoading){
            setVisibleOrGone(binding.vProgressBar, true)
            setVisibleOrInvisible(binding.rvBeneficiaries, false)
            setVisibleOrGone(binding.gEmptyListInfo, false)
        }

        viewModel.requestSelectedList({ list, hasMore, listType, hasQuery ->
            if(!skipLoading) {
                setVisibleOrGone(binding.vProgressBar, false)
                setVisibleOrGone(binding.rvBeneficiaries, true)
            }
            // Reset before the content is swapped so scroll paging starts over with the new list.
            infiniteScrollListener?.resetState()
            adapter.swapContent(list, listType, hasMore)
            binding.run {
                if (list.isEmpty()) {
                    setVisibleOrGone(gEmptyListInfo, true)
                    // An empty result for a search keeps the search bar so the query can be
                    // edited, and shows "not found" texts with no large add button.
                    if (hasQuery) {
                        setVisibleOrGone(gSearchAndAdd, true)
                        setVisibleOrGone(btnAddBig, false)
                        setVisibleOrGone(rvBeneficiaries, true)
                        tvInfoTitle.text =
                            this@ALinkedAccounts.getStringCustom(
                                R.string.transfers_bulk_selection_search_results_not_found_title
                            )
                        tvInfoDescription.text = this@ALinkedAccounts.getStringCustom(
                            R.string.transfers_bulk_selection_search_results_not_found_subtitle
                        )
                    } else{
                        // An empty result with no query hides the search bar and shows the large
                        // add button with tab-specific texts. The list is made invisible rather
                        // than gone.
                        setVisibleOrGone(gSearchAndAdd, false)
                        setVisibleOrGone(btnAddBig, true)
                        setVisibleOrInvisible(rvBeneficiaries, false)

                        val subtitleRes = when (this@ALinkedAccounts.viewModel.accountsType) {
                            LinkedAccountTypes.WITHDRAWALS -> R.string.settings_linked_accounts_withdrawals_no_accounts_subtitle
                            else -> R.string.settings_linked_accounts_transfers_no_beneficiaries_subtitle
                        }
                        val buttonRes = when (this@ALinkedAccounts.viewModel.accountsType) {
                            LinkedAccountTypes.WITHDRAWALS -> R.string.withdrawal_middle_man_screen_BS_button_add_account
                            else -> R.string.transfer_add_beneficiary_add_new_cta
                        }

                        tvInfoTitle.text = this@ALinkedAccounts.getStringCustom(R.string.settings_linked_accounts_no_display_title)
                        tvInfoDescription.text = this@ALinkedAccounts.getStringCustom(subtitleRes)
                        btnAddBig.text = this@ALinkedAccounts.getStringCustom(buttonRes)
                    }
                } else {
                    // A non-empty result hides the empty-state group and shows the search bar and
                    // list.
                    setVisibleOrGone(gEmptyListInfo, false)

                    setVisibleOrGone(gSearchAndAdd, true)
                    setVisibleOrGone(btnAddBig, false)
                    setVisibleOrGone(rvBeneficiaries, true)
                }
            }

        }, {
            Toast.makeText(this, it.textForError, Toast.LENGTH_SHORT).show()
        })
    }
}
