/*
 * Hosts a card-payment web widget in a WebView and turns where the widget redirects into app
 * actions. newInstance packs the widget URL, order code, deposit and product ids into the fragment
 * arguments. onViewCreated reads them, configures the WebView and loads the widget URL. The
 * WebViewClient then watches navigation: the success URL makes the host run the deposit call, the
 * error URL shows a toast and pops the back stack, and any other URL loads normally. onAttach must
 * run before onViewCreated, because every later step goes through the listener it takes from the
 * host context.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Deposit
import com.garvira.gazoo.databinding.FUnnaxBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.ui.main.managefunds.FFundsWaiting

import org.jetbrains.anko.longToast

class FCardTransfer : BaseMainFragment() {

    companion object {
        val TAG: String = javaClass.canonicalName as String
        private const val ARG_WIDGET_URL = "arg_widget_ulr"
        private const val ARG_ORDER_CODE = "arg_order_code"
        private const val ARG_PROFILE_PRODUCT_ID = "arg_profile_id"
        private const val ARG_TARGET_PRODUCT_ID = "arg_target_product_id"
        private const val ARG_DEPOSIT = "arg_deposit"

        /**
         * orderCode may be null, but the deposit is stored with putSerializable and cast back to
         * Deposit on success, so Deposit must be Serializable.
         */
        fun newInstance(orderCode: String?, widgetUrl: String, deposit: Deposit, profileProductId: String, targetProductId: String) =
            FCardTransfer().apply {
                arguments = Bundle().apply {
                    putString(ARG_WIDGET_URL, widgetUrl)
                    putString(ARG_ORDER_CODE, orderCode)
                    putSerializable(ARG_DEPOSIT, deposit)
                    putString(ARG_PROFILE_PRODUCT_ID, profileProductId)
                    putString(ARG_TARGET_PRODUCT_ID, targetProductId)
                }
            }
        /**
         * These live in the companion object, so every instance shares them. targetProductId is
         * only overwritten when the argument is present, so a value from an earlier screen can
         * remain.
         */
        private var orderCode = ""
        private var targetProductId = ""
    }

    private lateinit var binding: FUnnaxBinding
    private lateinit var listener: OnMainInteractionListener

    // The widget redirects to one of these URLs when the card payment finishes
    private var urlOK = "https://payments.example/deposit/api/ok"
    private var urlError = "https://payments.example/deposit/api/error"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FUnnaxBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.configHeader(true, "", MainHeader.RightButton.NONE, MainHeader.HeaderColor.WHITE)
        orderCode = arguments?.getString(ARG_ORDER_CODE).toString()
        arguments?.getString(ARG_TARGET_PRODUCT_ID)?.let { targetProductId = it }

        // The widget page runs with JavaScript and DOM storage turned on, and a default
        // WebChromeClient is set alongside the custom WebViewClient.
        binding.unnaxWebView.settings.javaScriptEnabled = true
        binding.unnaxWebView.settings.domStorageEnabled = true
        binding.unnaxWebView.webChromeClient = WebChromeClient()
        binding.unnaxWebView.webViewClient = object : WebViewClient() {

            // Returning true stops the WebView from loading the redirect itself, and false lets it
            // navigate. The match is exact string equality, so a success URL carrying a query
            // string would fall to the last branch and load normally.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return if (url == urlOK) {
                    // The deposit call runs only when both the profile product id and the deposit
                    // argument are present. Either way the branch returns true, so the success
                    // page never loads.
                    arguments?.getString(ARG_PROFILE_PRODUCT_ID)?.let {
                        arguments?.getSerializable(ARG_DEPOSIT)?.let { serDeposit ->
                            val deposit = serDeposit as Deposit
                            // The amount is sent as a string, with a fixed payment-method label
                            // and the stored order code. On success the waiting screen replaces
                            // the content of R.id.frame. On failure a toast is shown and the
                            // screen closes.
                            listener.callAddDepositToIbanAccount(it, targetProductId, deposit.amount.toString(), deposit.promoCode,
                                "UNNAX_CARD", orderCode,
                                { showFragment(FFundsWaiting.newInstance(deposit), R.id.frame, FFundsWaiting.TAG) },
                                {
                                    context?.longToast(R.string.card_error_message)
                                    // The pop is skipped once the state is saved, because popping
                                    // after onSaveInstanceState throws IllegalStateException.
                                    activity?.apply { if (!supportFragmentManager.isStateSaved && isAdded && activity != null) supportFragmentManager.popBackStack() }
                                })
                        }
                    }
                    true
                } else if (url == urlError) {
                    context?.longToast(R.string.error_occurred)
                    // requireActivity throws if the fragment is already detached, unlike the
                    // activity?. call in the success path.
                    requireActivity().apply { if (!supportFragmentManager.isStateSaved && isAdded && activity != null) supportFragmentManager.popBackStack() }
                    true
                } else {
                    false
                }
            }
        }
        // The URL is loaded last, after the client is installed, so the first redirect is already
        // intercepted.
        arguments?.getString(ARG_WIDGET_URL)?.let { url -> binding.unnaxWebView.loadUrl(url) }
    }

    override fun onResume() {
        super.onResume()
        // The event is logged on every resume, not only on the first visit.
        listener.logMixpanelEvent("Visit Unnax Widget")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface fails here with NotImplementedError.
        listener = context as? OnMainInteractionListener
            ?: throw NotImplementedError("$context must implement OnMainInteractionListener")
    }
}
