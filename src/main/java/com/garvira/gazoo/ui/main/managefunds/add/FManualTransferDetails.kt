/*
 * Shows the wire transfer instructions for a deposit and records the deposit once the user
 * confirms them. newInstance packs the deposit, the profile product id and the target product id
 * into the arguments, and onViewCreated reads them back. It sets the amount and a subtitle chosen
 * from the user preferences, then fetches wire details and binds them to the list. Ticking the
 * confirmation checkbox enables the button, and pressing it calls
 * listener.callAddDepositToIbanAccount. Success opens FFundsWaiting. onAttach must set the
 * listener before onViewCreated uses it.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.showFragment
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Deposit
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FAddFundsDetailsBinding
import com.garvira.gazoo.ui.adapters.WireDetailsAdapter
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.ui.main.managefunds.FFundsWaiting
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref

class FManualTransferDetails : BaseMainFragment() {

    private var isUAB: Boolean = false
    /**
     * Set only when the deposit argument is present, yet callAddDepositToIbanAccount reads it
     * unconditionally.
     */
    private lateinit var deposit: Deposit
    lateinit var binding: FAddFundsDetailsBinding
    lateinit var wireDetailsAdapter: WireDetailsAdapter
    /**
     * Assigned in onAttach from the host context; any use before attachment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnMainInteractionListener
    /**
     * Stays empty when the argument is absent, and is then passed on as the empty string.
     */
    private var targetProductId = ""


    companion object {
        private const val ARG_DEPOSIT = "arg_deposit"
        private const val ARG_PROFILE_PRODUCT_ID = "arg_profile_product_id"
        private const val ARG_TARGET_PRODUCT_ID = "arg_target_product_id"
        val TAG: String = javaClass.canonicalName as String

        /**
         * putSerializable requires Deposit to be Serializable; onViewCreated casts it back with
         * getSerializable.
         */
        fun newInstance(deposit: Deposit, profileProductId: String, targetProductId:String): FManualTransferDetails {
            val fragment = FManualTransferDetails()

            val args = Bundle()
            args.putSerializable(ARG_DEPOSIT, deposit)
            args.putString(ARG_PROFILE_PRODUCT_ID, profileProductId)
            args.putString(ARG_TARGET_PRODUCT_ID, targetProductId)
            fragment.arguments = args

            return fragment
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FAddFundsDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(true, getStringCustom(R.string.top_bar_wire_transfer), MainHeader.RightButton.NONE, MainHeader.HeaderColor.LEGACY_COLOR)
        listener.showBottomNavigation(false)

        // Kept in a field so the later deposit call can use it.
        arguments?.getString(ARG_TARGET_PRODUCT_ID)?.let { targetPrdId -> targetProductId = targetPrdId }
        context?.let { context
            ->
            context.getUserPref()?.let { pref ->
                isUAB = pref.isUAB
                // When getUserPref returns null, neither branch runs and the subtitle keeps its
                // layout text.
                if (!isUAB) {
                    binding.wireInstructionsSubtitle.text = resources.getString(R.string.deposit_wire_instructions_subtitle)
                }else if(isUAB) {
                    binding.wireInstructionsSubtitle.text = resources.getString(R.string.deposit_wire_instructions_subtitle_uab)
                }
            }
        }
        // Without a profile product id, no details are requested and the confirm button's call
        // does nothing.
        arguments?.getString(ARG_PROFILE_PRODUCT_ID)?.let { profileProductId ->
            getCachedAuthenticationHeader { header ->
                callAPI(this, NetworkManager.PROFILE_PRODUCTS.getGenericWireDetails(header
                        , listener.getCurrentUser().cvl
                        , profileProductId), { response ->
                    response?.data?.values?.let {
                        // A new adapter is built from each response's values, replacing any
                        // previous list.
                        wireDetailsAdapter = WireDetailsAdapter(it)
                        binding.rvWireInstructions.adapter = wireDetailsAdapter
                        // Without an entry named "wire_details.entry.name.reference_number" the
                        // checkbox keeps its own text.
                        it.filter {it.name=="wire_details.entry.name.reference_number"}.firstOrNull()?.let { reference ->
                            binding.referenceNumberConfirmed.text= getStringCustom(R.string.deposit_wire_instructions_confirmation_message_description, reference.value)
                        }
                    }
                }, {
                    // On failure only a toast is shown and the instruction list stays empty.
                    longToast(R.string.global_generic_error_message)
                })
            }
        }
        arguments?.getSerializable(ARG_DEPOSIT)?.let { dep ->
            deposit = dep as Deposit
            // Formats the amount with the user's currency, for example through toMoney.
            binding.fundsAddsValue.text = deposit.amount.toMoney(listener.getUserCurrency())
        }

        // The confirm button is usable only while the checkbox is checked.
        binding.referenceNumberConfirmed.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked){
                listener.logActionSuccess(AnalyticsEvent.ActionName.WIRE_TRANSFER_CONCLUDE_SELECTOR, AnalyticsEvent.EventContext.ADD_FUNDS)
                binding.viewWireInstructions.isEnabled = true
                // Each check installs a new click listener, which replaces the one set before.
                binding.viewWireInstructions.setOnClickListener {
                    // Disabling the button before the request blocks a second submission until a
                    // callback enables it again.
                    binding.viewWireInstructions.isEnabled = false
                    callAddDepositToIbanAccount()
                }
            }
            else
                binding.viewWireInstructions.isEnabled = false
        }
    }

    private fun callAddDepositToIbanAccount(){
        arguments?.getString(ARG_PROFILE_PRODUCT_ID)?.let {
            // The amount goes as its string form, with a fixed transfer type and an empty extra
            // argument.
            listener.callAddDepositToIbanAccount(it, targetProductId, deposit.amount.toString()
                    , deposit.promoCode, "MANUAL_TRANSFER","" ,{
                listener.logActionSuccess(AnalyticsEvent.ActionName.COMPLETE_ADD_FUNDS, AnalyticsEvent.EventContext.ADD_FUNDS)
                // Enabling the button again keeps it usable if the user returns to this screen.
                binding.viewWireInstructions.isEnabled = true
                showFragment(FFundsWaiting.newInstance(deposit), R.id.frame, FFundsWaiting.TAG, true)
            }, {
                // On failure the button is enabled again so the user can retry.
                binding.viewWireInstructions.isEnabled = true
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Enter events go out on every resume and pair with the exit event sent in onPause.
        listener.logMixpanelEvent("Visit Wire Instructions Screen")
        listener.logViewEnter(AnalyticsEvent.ViewName.WIRE_INSTRUCTION, AnalyticsEvent.EventContext.APP)
    }

    override fun onPause() {
        listener.logViewExit(AnalyticsEvent.ViewName.WIRE_INSTRUCTION, AnalyticsEvent.EventContext.APP)
        super.onPause()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements OnMainInteractionListener can hold this fragment; any other
        // host fails at attach time.
        if (context is OnMainInteractionListener)
            listener = context
        else
            throw NotImplementedError("$context must implement OnMainInteractionListener")
    }
}
