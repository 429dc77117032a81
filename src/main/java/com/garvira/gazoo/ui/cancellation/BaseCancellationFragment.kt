/*
 * Shared screen for cancelling an investment. It inflates the cancellation layout and takes the
 * hosting activity as its OnCancellationInteractionListener on attach. It also wires the cancel
 * and back buttons to that listener. Subclasses call super.onViewCreated first, which starts
 * loading and sets headerListener. They then read the Investment argument and fill the rows from a
 * request made through the listener, while the activity decides what proceeding, aborting and
 * completion do.
 */
package com.garvira.gazoo.ui.cancellation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvira.core.showDialog
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.net.responses.profile.product.CancelInformationResponse
import com.garvira.gazoo.data.net.responses.profile.product.CancelSmartInformationResponse
import com.garvira.gazoo.databinding.FCancellationProductBinding
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.ui.main.components.ConfirmationDialog2
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getStringCustom

/**
 * Investment cancellation fragment.
 */
abstract class BaseCancellationFragment : BaseFragment(), MainHeader.OnHeaderInteractionListener {

    lateinit var binding: FCancellationProductBinding
    lateinit var headerListener: MainHeader.OnHeaderInteractionListener
    lateinit var listener: OnCancellationInteractionListener
    /**
     * Not assigned here; each subclass sets it from its fragment arguments before reading currency
     * or interest values.
     */
    lateinit var mInvestment: Investment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater rather than the passed inflater, and
        // does not attach to container.
        binding = FCancellationProductBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // listener is already set because onAttach runs before the view is created; the subclasses
        // hide this loading state in both their success and error callbacks.
        listener.showLoading()
        // Subclasses pass this to MainHeader.configView, so it must be assigned before their own
        // setup runs after super.
        headerListener = this
        binding.run {
            vButtonCancel.text = getStringCustom(R.string.star_cancellation_modal_button_cancel_investment)
            vButtonCancel.setOnClickListener {
                // Only onConfirmed is overridden, so only a confirmation forwards to onProceed.
                showDialog(
                    ConfirmationDialog2.newInstance(
                        title = getStringCustom(R.string.cancel_modal_title),
                        positiveText = getStringCustom(R.string.cancel_modal_continue),
                        negativeText = getStringCustom(R.string.cancel_modal_go_back),
                        listener = object : ConfirmationDialog2.OnConfirmationDialogListener {
                            override fun onConfirmed() {
                                listener.onProceed()
                            }
                        },
                    ),
                    ConfirmationDialog2.TAG
                )
            }
            vButtonBack.text = getStringCustom(R.string.star_cancellation_modal_button_go_back)
            // Going back aborts the flow through the activity without a confirmation dialog.
            vButtonBack.setOnClickListener { listener.onCancelProcess() }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement the interface fails at attach time instead of at the first
        // listener call.
        listener = if (context is OnCancellationInteractionListener) {
            context
        } else {
            throw NotImplementedError("$context must implement OnCancellationInteractionListener")
        }
    }

    /**
     * Interface for communication with Activity.
     */
    interface OnCancellationInteractionListener : BaseFragment.OnFragmentInteractionListener {
        /**
         * Subclasses treat onError as abandoning the cancellation: they hide loading and call
         * onCancelProcess.
         */
        fun callRecurrentCancelInformation(onSuccess: (CancelInformationResponse) -> Unit, onError: () -> Unit)
        fun callSmartCancelInformation(onSuccess: (CancelSmartInformationResponse) -> Unit, onError: () -> Unit)
        fun onProceed()
        fun onCancelProcess()
        fun onCancellationCompleted()
    }
}
