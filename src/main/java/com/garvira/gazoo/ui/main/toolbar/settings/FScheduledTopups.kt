/*
 * Lists the signed-in user's scheduled card deposits and lets them edit one or delete it after
 * confirming. The host activity is captured in onAttach and supplies the header, the loading
 * indicator, the current user and the currency. On every resume the deposits are fetched with the
 * cached auth header and a new adapter is built. The adapter calls editScheduledDeposit or
 * deleteScheduledDeposit. Delete opens a confirmation dialog, and its callback sends the delete
 * request and then calls reload.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.JsonObject
import com.garvira.core.reload
import com.garvira.core.showDialog
import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ScheduledDeposit
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FSettingsScheduledTopupsBinding
import com.garvira.gazoo.ui.adapters.ScheduledTopUpsAdapter
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.ui.main.components.TopUpConfirmationDialog
import com.garvira.gazoo.ui.main.managefunds.add.FTopUpSchedule
import com.garvira.gazoo.utils.getStringCustom

class FScheduledTopups:
    BaseMainFragment(),
    ScheduledTopUpsAdapter.OnScheduledTopUpInteractionListener,
    TopUpConfirmationDialog.OnScheduledDialogListener {

    companion object {
        val TAG: String = javaClass.canonicalName!!

        fun newInstance(): FScheduledTopups = FScheduledTopups()
    }

    private lateinit var binding: FSettingsScheduledTopupsBinding

    /**
     * Set in onAttach. Because it is lateinit, any use before the fragment is attached throws.
     */
    lateinit var listener: OnMainInteractionListener
    private var scheduledTopupsAdapter: ScheduledTopUpsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FSettingsScheduledTopupsBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.configHeader(
            showBackButton = true,
            title = getStringCustom(R.string.top_up_schedule_check_scheduled_title),
            rightButton = MainHeader.RightButton.NONE,
            headerColor = MainHeader.HeaderColor.WHITE,
        )

        listener.showBottomNavigation(false)
    }

    /**
     * The callback runs only when both the response and its data are non-null. Only the failure
     * path hides the loading indicator here, so success callers must hide it themselves.
     */
    private fun getScheduledTopups(onSuccess: (List<ScheduledDeposit>) -> Unit) {
        getCachedAuthenticationHeader { auth_header ->
            callAPI(
                fragment = this,
                call = NetworkManager.CARD_DEPOSIT.getScheduledDeposits(
                    headers = auth_header,
                    cvl = listener.getCurrentUser().cvl,
                ),
                onSuccess = { response -> response?.let { onSuccess(it.data ?: return@let) } },
                onFailed = { listener.hideLoading() },
            )
        }
    }

    /**
     * Fetching here, not in onViewCreated, means the list is fetched again when the user comes
     * back from FTopUpSchedule through the back stack.
     */
    override fun onResume() {
        super.onResume()
        listener.showLoading()
        getScheduledTopups { scheduled_deposits ->
            binding.isEmpty = scheduled_deposits.isEmpty()
            // The result is copied into a new ArrayList, so the adapter holds its own mutable
            // list, separate from the response.
            scheduledTopupsAdapter = ScheduledTopUpsAdapter(
                ArrayList(scheduled_deposits),
                listener.getUserCurrency(),
                this
            )
            binding.vScheduledDepositsRecyclerView.adapter = scheduledTopupsAdapter
            listener.hideLoading()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is OnMainInteractionListener) {
            listener = context
        } else {
            // Attaching to a host that lacks OnMainInteractionListener fails at once, before any
            // later code can touch the listener.
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }

    /**
     * Triggered from the adapter. The edit screen replaces this one in R.id.frame and goes on the
     * back stack, so pressing back returns here and onResume fetches the list again.
     */
    override fun editScheduledDeposit(scheduledDeposit: ScheduledDeposit) {
        showFragment(
            fragment = FTopUpSchedule.newInstance(scheduledDeposit = scheduledDeposit),
            frame = R.id.frame,
            tag = FTopUpSchedule.TAG,
            addToBackStack = true,
        )
    }

    override fun onEditScheduledDeposit(scheduledDeposit: ScheduledDeposit) {
    }

    /**
     * Deleting is not done directly. Passing this as the dialog's listener routes the confirmed
     * action to onDeleteScheduledDeposit.
     */
    override fun deleteScheduledDeposit(scheduledDeposit: ScheduledDeposit) {
        showDialog(
            fragment = TopUpConfirmationDialog.newInstance(
                TopUpConfirmationDialog.Action.DELETE_SCHEDULED_DEPOSIT,
                scheduledDeposit,
                listener.getUserCurrency(),
                this
            ),
            TopUpConfirmationDialog.TAG
        )
    }

    /**
     * Runs after the user confirms in the dialog. The loading indicator stays visible until the
     * request finishes. On success the fragment calls reload instead of removing the row from the
     * adapter. On failure it only hides the loading indicator.
     */
    override fun onDeleteScheduledDeposit(scheduledDeposit: ScheduledDeposit) {
        listener.showLoading()

        // The request body holds a single property: the enum constant name of the deposit's
        // external channel.
        val body = JsonObject().apply {
            addProperty("externalChannel", scheduledDeposit.externalChannel.name)
        }
        getCachedAuthenticationHeader { auth_header ->
            callAPI(
                fragment = this,
                call = NetworkManager.CARD_DEPOSIT.deleteScheduledDeposit(
                    headers = auth_header,
                    cvl = listener.getCurrentUser().cvl,
                    scheduledId = scheduledDeposit.scheduledDepositId,
                    body = body,
                ),
                onSuccess = {
                    reload()
                },
                onFailed = {
                    listener.hideLoading()
                }
            )
        }
    }

}
