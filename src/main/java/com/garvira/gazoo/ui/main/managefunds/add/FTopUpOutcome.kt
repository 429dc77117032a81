/*
 * Shows the closing screen of a top-up, chosen from one of five outcomes passed in the fragment
 * arguments. newInstance puts the outcome and an optional scheduled date into the Bundle.
 * onViewCreated reads them back and fills the binding's image, title, description and error and
 * disclaimer flags. The Got it button and the system back button both send the host to the account
 * screen through the listener, which onAttach must set before the view is built.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.garvira.core.showDialog
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.FTopUpOutcomeBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.ContactUsDialog
import com.garvira.gazoo.utils.LocaleHelper
import com.garvira.gazoo.utils.getStringCustom
import java.io.Serializable

class FTopUpOutcome : BaseMainFragment(), ContactUsDialog.OnContactUsDialogListener {
    private var _binding: FTopUpOutcomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var listener: BaseMainFragment.OnMainInteractionListener

    enum class OutcomeToDisplay : Serializable {
        BANREGIO_SUCCESS,
        PAY_IN_SUCCESS,
        PAY_IN_SCHEDULED,
        PAY_IN_SCHEDULED_RECURRENT,
        PAY_IN_ERROR
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FTopUpOutcomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.hideHeader()
        listener.showBottomNavigation(false)
        // With no arguments or no stored outcome, none of the binding variables are set and only
        // the buttons are wired.
        arguments?.let { args ->
            (args.getSerializable(ARG_OUTCOME))?.let { it ->
                val outcome = it as OutcomeToDisplay
                // showError is true only for PAY_IN_ERROR and showDisclaimer only for the two
                // scheduled kinds, so BANREGIO_SUCCESS gets both false.
                binding.showError = (outcome == OutcomeToDisplay.PAY_IN_ERROR)
                binding.showDisclaimer =
                    (outcome == OutcomeToDisplay.PAY_IN_SCHEDULED || outcome == OutcomeToDisplay.PAY_IN_SCHEDULED_RECURRENT)

                when (outcome) {
                    OutcomeToDisplay.BANREGIO_SUCCESS -> {
                        // The image is set as a string name rather than a resource id; three
                        // distinct names occur across the five outcomes.
                        binding.image = "ic_top_up_processing"
                        binding.title =
                            getStringCustom(R.string.deposit_direct_debit_success_screen_title)
                        binding.description =
                            getStringCustom(R.string.deposit_direct_debit_success_screen_description)
                    }

                    OutcomeToDisplay.PAY_IN_SUCCESS -> {
                        binding.image = "ic_top_up_success"
                        binding.title =
                            getStringCustom(R.string.deposit_card_success_screen_title)
                        binding.description =
                            getStringCustom(R.string.deposit_card_success_screen_description)
                    }

                    // The two scheduled outcomes share image, title and disclaimer text and differ
                    // only in the description string.
                    OutcomeToDisplay.PAY_IN_SCHEDULED -> {
                        binding.image = "ic_top_up_success"
                        binding.title = getStringCustom(R.string.top_up_schedule_success_title)
                        binding.vOutcomeDisclaimerView.setDisclaimerText(
                            getStringCustom(R.string.top_up_schedule_success_info))

                        // The description is the localized text, a space, then the date string as
                        // given, and is set only when a date was passed; with a null scheduledDate
                        // it stays unset.
                        arguments?.let { args ->
                            (args.getString(ARG_DATE))?.let {
                                binding.description =
                                    getStringCustom(R.string.top_up_schedule_success_description_non_recurrent) + " $it"
                            }
                        }
                    }

                    OutcomeToDisplay.PAY_IN_SCHEDULED_RECURRENT -> {
                        binding.image = "ic_top_up_success"
                        binding.title = getStringCustom(R.string.top_up_schedule_success_title)
                        binding.vOutcomeDisclaimerView.setDisclaimerText(
                            getStringCustom(R.string.top_up_schedule_success_info))
                        arguments?.let { args ->
                            (args.getString(ARG_DATE))?.let {
                                binding.description =
                                    getStringCustom(R.string.top_up_schedule_success_description_recurrent) + " $it"
                            }
                        }
                    }

                    OutcomeToDisplay.PAY_IN_ERROR -> {
                        binding.image = "ic_top_up_error"
                        binding.title =
                            getStringCustom(R.string.deposit_card_failure_screen_title)
                        binding.description =
                            getStringCustom(R.string.deposit_card_failure_screen_description)
                    }
                }
            }
        }

        // Got it leaves the flow the same way the back callback does, by asking the host to show
        // the account screen.
        binding.vGotIt.setOnClickListener {
            listener.showMyAccount()
        }
        binding.vContactUs.setOnClickListener {
            // Passing this as the dialog's listener routes its choices to goToLiveChat and
            // goToWhatsapp below.
            showDialog(this, ContactUsDialog.newInstance(this), ContactUsDialog.TAG)
        }
    }

    override fun goToLiveChat() {
        listener.startChat()
    }

    override fun goToWhatsapp() {
        // The WhatsApp contact depends on LocaleHelper's default country, not on the outcome
        // shown.
        listener.whatsappUs(LocaleHelper.getDefaultCountry())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that does not implement OnMainInteractionListener makes attaching fail with
        // NotImplementedError.
        if (context is BaseMainFragment.OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
        // Registered with this fragment as lifecycle owner, so the dispatcher removes the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Created enabled. The first back press sends the host to the account screen and then disables
     * the callback, so a later press falls through to the default back handling.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
           listener.showMyAccount()
            if (isEnabled) {
                isEnabled = false
            }
        }
    }

    companion object {
        const val ARG_OUTCOME = "arg_outcome"
        const val ARG_DATE = "arg_date"
        val TAG: String = this::class.java.canonicalName

        fun newInstance(outcome: OutcomeToDisplay, scheduledDate: String?) = FTopUpOutcome().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_OUTCOME, outcome)
                putString(ARG_DATE, scheduledDate)
            }
        }
    }
}
