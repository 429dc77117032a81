/*
 * Shows a searchable, paged list of beneficiaries and passes the one the user taps to the host
 * through OnTransfersInteractionListener.goToAmountScreen. The host may hand in a first page and a
 * just-added alias through newInstance. onAttach takes the host listener, onCreateView takes the
 * activity-scoped TransfersViewModel, and onViewCreated builds the adapter and listeners before it
 * either shows the preloaded page or fetches one. Search text is debounced into the view model's
 * query and triggers a reload, while scrolling appends further pages. Adding a beneficiary opens
 * another activity, and an OK result from it shows a success banner that hides itself after a
 * timer, then reloads the list.
 */
package com.garvira.gazoo.ui.transfers

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.garvira.core.InfiniteScrollListener
import com.garvira.core.hideSoftInput
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.binding.setVisibleOrInvisible
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.databinding.FSelectBeneficiaryBinding
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.ui.main.toolbar.settings.edit.BeneficiariesListResponseModel
import com.garvira.gazoo.ui.main.toolbar.settings.edit.BeneficiaryViewModel
import com.garvira.gazoo.utils.CustomTypefaceSpan
import com.garvira.gazoo.utils.addRightDrawableTouchListener
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.intentAddBeneficiaryActivity
import com.garvira.gazoo.utils.decorators.LineSeparadorDecoration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FSelectBeneficiary : BaseFragment() {

    /**
     * Registered as a property initializer, so it exists before the fragment is created, which
     * AndroidX requires of result launchers. The "alias" extra is optional: when it is absent, a
     * generic success text is shown instead of the named one.
     */
    private val addBeneficiaryResults =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val newAlias = result.data?.extras?.getString("alias")

                if (newAlias != null) showSuccess(newAlias)
                else showSuccess(SpannableStringBuilder(getStringCustom(R.string.settings_linked_accounts_transfers_add_beneficiary_success)))

                // Reloads from page one so the new beneficiary appears in the list.
                updateList()
            }
        }

    /**
     * Set only through newInstance. When it is non-null, the first fetch is skipped.
     */
    private var listResponsePreLoaded: BeneficiariesListResponseModel? = null
    /**
     * Alias to announce once the view is created, for a beneficiary added before this fragment
     * opened.
     */
    private var newAlias: String? = null

    private lateinit var binding: FSelectBeneficiaryBinding

    lateinit var adapter: TransferBeneficiaryAdapter
    private var infiniteScrollListener: InfiniteScrollListener? = null
    /**
     * Pending debounced search. It is cancelled on every keystroke.
     */
    private var searchQueryJob: Job? = null

    private lateinit var sharedViewModel: TransfersViewModel
    /**
     * Pending auto-hide of the success banner. It is cancelled when another success is shown, so
     * the timer restarts.
     */
    private var hideSuccessElement: Job? = null

    private lateinit var listener: OnTransfersInteractionListener

    companion object {

        /**
         * Inside the companion, this refers to the companion object, so the name is that of the
         * companion's class.
         */
        val TAG: String = this::class.java.canonicalName as String

        /**
         * Values are stored in plain fields rather than fragment arguments, so they are read only
         * by this instance's onViewCreated.
         */
        fun newInstance(listResponse: BeneficiariesListResponseModel?, newBeneficiaryAdded: String? = null): FSelectBeneficiary {
            val instance = FSelectBeneficiary()
            instance.listResponsePreLoaded = listResponse
            instance.newAlias = newBeneficiaryAdded
            return instance
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FSelectBeneficiaryBinding.inflate(layoutInflater)
        binding.executePendingBindings()

        // listener is already set here because onAttach runs before onCreateView.
        listener.configHeader(true, false)
        // Scoped to the hosting activity, so pagination and search state are shared with other
        // fragments of that activity. The cast throws if the context is not a FragmentActivity.
        sharedViewModel = ViewModelProvider(context as FragmentActivity)[TransfersViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // adapter is lateinit and assigned only here, so setListeners and the list loading below
        // must run after this block.
        context?.let { ctx: Context ->
            adapter = TransferBeneficiaryAdapter { selectedBeneficiary: BeneficiaryViewModel ->
                listener.goToAmountScreen(selectedBeneficiary)
            }

            binding.rvBeneficiaries.also { rv ->
                rv.adapter = adapter
                rv.addItemDecoration(
                    LineSeparadorDecoration(
                        context = ctx,
                        dividerRes = R.drawable.shape_divider_grey_thin,
                        horizontalMargin = R.dimen.list_separator_lateral_margin
                    )
                )
            }
        }

        // Called before loading so infiniteScrollListener exists when preLoadedList or updateList
        // resets it.
        setListeners()

        when (listResponsePreLoaded) {
            null -> updateList()
            else -> preLoadedList()
        }

        newAlias?.let { showSuccess(it) }
    }

    /**
     * Shows the handed-in page without a network call and records it in the view model as page 1
     * with its hasNextPage flag.
     */
    private fun preLoadedList() {
        listResponsePreLoaded?.let { response: BeneficiariesListResponseModel ->
            setVisibleOrGone(binding.rvBeneficiaries, true)
            setVisibleOrGone(binding.vProgressBar, false)
            sharedViewModel.apply {
                setCurrentPage(1)
                setHasNextPage(response.hasNextPage)
            }
            adapter.swapContent(response.list, response.hasNextPage)
        }
        // Clears the scroll listener's state so paging starts fresh for the new content.
        infiniteScrollListener?.resetState()
    }

    /**
     * skipLoading is true for search reloads, so the list stays on screen while results are
     * fetched instead of switching to the progress bar.
     */
    private fun updateList(skipLoading: Boolean = false) {
        if (!skipLoading) {
            setVisibleOrGone(binding.vProgressBar, true)
            setVisibleOrGone(binding.rvBeneficiaries, false)
        }

        sharedViewModel.apply {
            // Each reload starts from the first page, and later pages come from the scroll
            // listener.
            resetPagination()

            getBeneficiariesList(
                onSuccess = { list: List<BeneficiaryViewModel>,
                             hasNextPage: Boolean,
                             isQueryResponse: Boolean ->

                    setVisibleOrGone(binding.vProgressBar, false)
                    setVisibleOrGone(binding.rvBeneficiaries, true)
                    adapter.swapContent(list, hasNextPage)

                    when (list.isEmpty()) {
                        // Empty results have two cases: a search with no hits keeps the search
                        // row, while an empty account shows only the large add button.
                        true -> {
                            setVisibleOrGone(binding.gEmptyListInfo, true)

                            when (isQueryResponse) {
                                true -> {
                                    setVisibleOrGone(binding.gSearchAndAdd, true)
                                    setVisibleOrGone(binding.btnAddBig, false)
                                    setVisibleOrGone(binding.rvBeneficiaries, true)
                                    binding.tvInfoTitle.text =
                                        getStringCustom(R.string.transfers_bulk_selection_search_results_not_found_title)
                                    binding.tvInfoDescription.text =
                                        getStringCustom(R.string.transfers_bulk_selection_search_results_not_found_subtitle)
                                }
                                false -> {
                                    setVisibleOrGone(binding.gSearchAndAdd, false)
                                    setVisibleOrGone(binding.btnAddBig, true)
                                    // Invisible rather than gone, so the list keeps its space in
                                    // the layout.
                                    setVisibleOrInvisible(binding.rvBeneficiaries, false)
                                    binding.tvInfoTitle.text = getStringCustom(R.string.settings_linked_accounts_no_display_title)
                                    binding.tvInfoDescription.text =
                                        getStringCustom(R.string.settings_linked_accounts_transfers_no_beneficiaries_subtitle)
                                }
                            }
                        }
                        // With results, the empty-state texts are hidden and the search and add
                        // row is shown.
                        false -> {
                            setVisibleOrGone(binding.gEmptyListInfo, false)
                            setVisibleOrGone(binding.gSearchAndAdd, true)
                            setVisibleOrGone(binding.btnAddBig, false)
                            setVisibleOrGone(binding.rvBeneficiaries, true)
                        }
                    }
                },
                onError = { error: ErrorCode ->
                    context?.let { Toast.makeText(it, getStringCustom(error.textForError), Toast.LENGTH_LONG).show() }
                }
            )
        }
        // Runs right after the request is started, not when it completes.
        infiniteScrollListener?.resetState()
    }

    private fun setListeners() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The query is lowercased before it is debounced and stored.
                submitSearchQuery(s.toString().lowercase())
            }
        })

        binding.btnAdd.setOnClickListener {
            context?.let { ctx: Context ->
                clearSearch()
                addBeneficiaryResults.launch(ctx.intentAddBeneficiaryActivity())
            }
        }

        binding.btnAddBig.setOnClickListener {
            context?.let { ctx: Context -> addBeneficiaryResults.launch(ctx.intentAddBeneficiaryActivity()) }
        }

        // Each scroll-triggered fetch appends to the adapter instead of replacing its content. The
        // isQueryResponse flag is not used here.
        infiniteScrollListener = InfiniteScrollListener {
            sharedViewModel.apply {
                getBeneficiariesList(
                    onSuccess = { list: List<BeneficiaryViewModel>,
                                 hasNextPage: Boolean,
                                 isQueryResponse: Boolean ->

                        adapter.addContent(list, hasNextPage)
                    },
                    onError = { error: ErrorCode ->
                        context?.let { Toast.makeText(it, getStringCustom(error.textForError), Toast.LENGTH_LONG).show() }
                    }
                )
            }
        }.also { ils ->
            binding.rvBeneficiaries.addOnScrollListener(ils)
        }
    }

    private fun submitSearchQuery(query: String) {
        // Restarts the debounce. For example, typing "a", "n" and "a" within 300 ms of each other
        // leaves only the job for "ana" alive.
        searchQueryJob?.cancel()

        context?.let { ctx: Context ->
            if (query.isNotBlank()) {
                ContextCompat.getDrawable(ctx, R.drawable.ic_clear_blue).also { d: Drawable? ->
                    binding.etSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, d, null)
                }

                binding.etSearch.addRightDrawableTouchListener { clearSearch() }
            } else {
                ContextCompat.getDrawable(ctx, R.drawable.ic_search).also { d: Drawable? ->
                    binding.etSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, d, null)
                }
            }
        }

        // Debounce typing before running the search
        searchQueryJob = GlobalScope.launch(Dispatchers.Main) {
            delay(300)
            sharedViewModel.setSearchQuery(query)
            // Passes true so the existing list stays visible during the search request.
            updateList(true)
        }
    }

    private fun clearSearch() {
        binding.etSearch.text.clear()

        // Also hides the keyboard, which matters when the add button clears the search before
        // leaving the screen.
        context?.let { hideSoftInput(it, binding.etSearch) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with NotImplementedError if the host activity does not implement the
        // interface.
        listener = when (context) {
            is OnTransfersInteractionListener -> context
            else -> throw NotImplementedError("$context must implement OnStpInteractionListener")
        }
    }

    private fun showSuccess(alias: String) {
        // Long aliases are cut and marked with a trailing dot
        val aliasText: String = if (alias.length > 60)
            """${alias.substring(IntRange(0, 60))}."""
        else alias

        // Example: a 70-character alias is cut to 61 characters by the inclusive range 0..60, then
        // gets a dot, giving 62 characters.
        val stringNewAdded = SpannableStringBuilder(
            getStringCustom(R.string.transfer_add_beneficiary_success_placeholder, aliasText)
        )

        // The bold span covers the first aliasText.length characters of the formatted string, so
        // it lines up with the alias only when the placeholder text starts with it. The !! throws
        // if the font cannot be loaded, and nothing is shown when there is no context.
        context?.let { ctx: Context ->
            ResourcesCompat.getFont(ctx, R.font.circular_std_bold).also { typeface: Typeface? ->
                stringNewAdded.setSpan(CustomTypefaceSpan(typeface!!), 0, aliasText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                showSuccess(stringNewAdded)
            }
        }
    }

    private fun showSuccess(stringToShow: SpannableStringBuilder) {
        // The animation loads asynchronously, so the text and banner appear only once the
        // composition is ready. requireContext throws if the fragment is detached.
        LottieCompositionFactory.fromAsset(requireContext(), "lotties/success.json").addListener { composition: LottieComposition ->
            binding.vLottie.apply {
                setComposition(composition)
                playAnimation()
            }

            binding.tvSuccess.text = stringToShow
            setVisibleOrGone(binding.vSuccess, true)
        }

        // The 5 s hide timer starts when this is called, not when the animation appears. For two
        // successes 3 s apart, the banner hides 5 s after the second one.
        hideSuccessElement?.cancel()
        hideSuccessElement = GlobalScope.launch(Dispatchers.Main) {
            delay(5000)
            setVisibleOrGone(binding.vSuccess, false)
        }
    }
}
