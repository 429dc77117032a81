/*
 * Lets the user enter a new phone number. It starts from a country built from the device locale
 * and shows its calling code in a read-only field. The continue button is enabled only while the
 * phone text passes validation against the current country code. Tapping the code field asks the
 * host for a country list, and the host's choice comes back through onCountryCodeSelected.
 * Continue sends the number to the host, which may call onError to show an "already exists"
 * message.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garvira.core.afterPhoneChanged
import com.garvira.core.clearEditText
import com.garvira.core.hideSoftInput
import com.garvira.core.showEditTextErrors
import com.garvira.core.utils.PhoneUtils
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.databinding.FPhoneBinding
import com.garvira.gazoo.ui.login.FPhone
import com.garvira.gazoo.utils.getStringCustom
import java.util.Locale

class FEditPhone : BaseEditUserInfoFragment() {

    lateinit var binding: FPhoneBinding

    private lateinit var listener: OnEditFieldInteractionListener

    private lateinit var mCountry: Country

    companion object {

        val TAG = FPhone::class.java.canonicalName

        fun newInstance() = FEditPhone()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FPhoneBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The default calling code is "+" followed by what PhoneUtils returns for the locale's
        // region.
        val currentLocale = Locale.getDefault()

        // IS THIS THE RIGHT PLACE TO DO THIS?
        mCountry = Country(
            currentLocale.displayName,
            currentLocale.country, "+" + PhoneUtils(requireContext()).getCountryFromRegion(currentLocale.country),
            true,
            ArrayList(),
            ArrayList(),
            ArrayList(),
            ArrayList()
        )

        onCountryCodeSelected(mCountry)
        // Removing the key listener stops the keyboard from editing the code, so it changes only
        // through onCountryCodeSelected.
        binding.vCountryCode.keyListener = null
        binding.vCountryCode.requestFocus()

        // UI Replated
        binding.vPhoneTitle.text = context?.getStringCustom(R.string.settings_edit_phone_new_phone_title)


        // The country code is read through a lambda on each change, so validation uses whichever
        // country was selected last.
        binding.vPhone.afterPhoneChanged({ mCountry.countryCode }, { isValid ->
            binding.vContinue.isEnabled = isValid
            clearEditText(
                binding.vPhone,
                binding.vPhoneError,
                true
            )
        })

        binding.vCountryCode.setOnClickListener {
            listener.getCountryCodes(mCountry.countryCode)
        }

        binding.vContinue.setOnClickListener {
            requireContext().hideSoftInput(it)
            // Disabled before calling the host so the same number cannot be sent twice; only the
            // phone-change callback enables it again.
            binding.vContinue.isEnabled = false
            // Non-digits are stripped, so "(555) 123-45" is sent as "55512345", alongside the code
            // field's text, such as "+44".
            listener.onPhoneConfirmed(
                PhoneNumber(
                    binding.vCountryCode.text.toString(),
                    binding.vPhone.text.toString().replace("[^\\d]".toRegex(), "")
                ),
                onError = {
                    binding.vPhone.showEditTextErrors(
                        errorTextView = binding.vPhoneError,
                        context = requireContext(),
                        iconRigth = R.drawable.ic_error,
                        color = ContextCompat.getColor(requireContext(), R.color.colorDarkCoral),
                        errorTextViewText = context?.getStringCustom(R.string.phone_ALREADY_EXISTS)
                    )
                }
            )
        }
    }

    /**
     * Continue is disabled because the entered number has not yet been checked against the new
     * code.
     */
    fun onCountryCodeSelected(country: Country) {
        mCountry = country
        binding.vCountryCode.setText(mCountry.callingCode)
        binding.vContinue.isEnabled = false
    }

    /**
     * Sets the listener before onViewCreated can use it; a host that lacks the interface makes
     * attachment throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnEditFieldInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnEditFieldInteractionListener")
        }
    }
}
