/*
 * Screen for a blocked user. It greets them by the first name passed in its arguments. Tapping the
 * subtitle asks the listener to log out, and the WhatsApp option asks the listener to open contact
 * for the default country from LocaleHelper.
 */
package com.garvira.gazoo.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.FLoginBlockedBinding
import com.garvira.gazoo.utils.LocaleHelper
import com.garvira.gazoo.utils.getStringCustom

class FBlockedUser: BaseLoginFragment() {
    companion object {
        val TAG: String = javaClass.canonicalName

        /**
         * The name is stored under ARG_NAME and read back in onViewCreated.
         */
        fun newInstance(firstName: String) = FBlockedUser().apply {
            val args = Bundle()
            args.putString(ARG_NAME, firstName)
            arguments = args
        }
    }

    private lateinit var binding: FLoginBlockedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FLoginBlockedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            vLoginSubtitle.setOnClickListener {
                listener.triggerLogOut()
            }

            arguments?.let { args ->
                args.getString(ARG_NAME)?.let {
                    vTitleLogin.text = getStringCustom(R.string.passcode_hello) + " $it"
                }
            }

            vWhatsappOption.setOnClickListener {
                listener.whatsappUs(LocaleHelper.getDefaultCountry())
            }
        }
    }
}
