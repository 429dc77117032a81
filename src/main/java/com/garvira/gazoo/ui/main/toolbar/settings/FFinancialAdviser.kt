/*
 * Fragment that shows one financial adviser, whose ID is passed through newInstance. The host
 * activity's OnMainInteractionListener, captured in onAttach, drives the header, the loading
 * indicator and the contact actions. Once the view exists it gets a cached authentication header,
 * requests the adviser, binds the result and wires the phone, email and WhatsApp rows; on error
 * the back stack is popped.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FFinancialAdvisorBinding
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getStringCustom

class FFinancialAdviser : BaseMainFragment() {

    /**
     * Set in onAttach, which runs before onCreateView, so its use there is valid.
     */
    lateinit var listener: BaseMainFragment.OnMainInteractionListener

    lateinit var binding: FFinancialAdvisorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FFinancialAdvisorBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        // Loading is shown here and hidden in the API success and error callbacks.
        listener.showLoading()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(true, getStringCustom(R.string.top_bar_financial_advisor), MainHeader.RightButton.NONE, MainHeader.HeaderColor.WHITE);
        // Nothing is requested and no callback runs when the adviser ID argument is missing.
        arguments?.getString(ARG_ADVISER_ID)?.let { adveserId ->
            getCachedAuthenticationHeader { authHeader ->
                callAPI(
                    this, NetworkManager.ADVISOR.getAdvisorById(authHeader, adveserId),
                    { adviserResponse ->
                        adviserResponse?.data?.let { data ->
                            binding.advisor = data
                            // The advisor variable set just above feeds the layout's binding
                            // expressions; the name view is also set directly here.
                            binding.vAdviserName.text = data.fullname.toString()
                            binding.vContactPhoneLayout.setOnClickListener {
                                // Calling code and phone number are joined with +, which for
                                // string values concatenates them with no separator.
                                listener.makePhoneCall(data.phone.callingCode +data.phone.phoneNumber)
                            }
                            // The listener is cast to BaseFragment.OnFragmentInteractionListener,
                            // so the host must implement it too; the email must be non-null when
                            // tapped.
                            binding.vContactEmailLayout.setOnClickListener {
                                (listener as BaseFragment.OnFragmentInteractionListener).sendEmail(
                                    data.email!!,
                                    "${getStringCustom(R.string.greetHello)} ${data.firstName}"
                                )
                            }

                            binding.vContactWhatsappLayout.setOnClickListener {
                                listener.whatsappAdvisor(data.phone)
                            }
                        }

                        // Loading is hidden even when the response or its data is null, in which
                        // case nothing is bound.
                        listener.hideLoading()
                    },
                    {
                        listener.hideLoading()
                        parentFragmentManager.popBackStackImmediate()
                    }
                )
            }


        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnMainInteractionListener, or attaching throws
        // NotImplementedError.
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }

    companion object {
        /**
         * javaClass here is the companion's class, so the name ends in .Companion.
         */
        val TAG: String = javaClass.canonicalName as String
        private const val ARG_ADVISER_ID = "arg_adviser_id"

        /**
         * The ID travels in the arguments bundle under ARG_ADVISER_ID, where onViewCreated reads
         * it back, including after recreation.
         */
        fun newInstance(adviserId: String): FFinancialAdviser {
            val fragment = FFinancialAdviser()
            val args = Bundle()
            args.putString(ARG_ADVISER_ID, adviserId)
            fragment.arguments = args
            return fragment
        }
    }
}
