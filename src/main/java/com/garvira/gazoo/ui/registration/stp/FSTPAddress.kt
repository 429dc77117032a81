/*
 * Shows the address step of the STP signup, bound to the view model it shares with the other
 * registration screens. The confirm button moves to the next step only when the shared model
 * reports the address form as valid. The state field asks the listener for a picker and passes the
 * state chosen so far. The street field shows a length error while the model flags the address
 * line format as invalid.
 */
package com.garvira.gazoo.ui.registration.stp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.FStpRegistrationAddressBinding
import com.garvira.gazoo.ui.registration.BaseRegistrationFragment
import com.garvira.gazoo.utils.getStringCustom

class FSTPAddress : BaseRegistrationFragment() {

    private lateinit var binding: FStpRegistrationAddressBinding

    companion object {
        fun newInstance() = FSTPAddress()

        // Canonical name of the companion class
        val TAG = this::class.java.canonicalName as String
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FStpRegistrationAddressBinding.inflate(layoutInflater).apply {
            viewModel = sharedViewModel
            // Making the fragment the lifecycle owner lets the layout's binding expressions update
            // when the LiveData changes.
            lifecycleOwner = this@FSTPAddress
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vConfirmUserInfo.setOnClickListener {
            // A value that is still null counts as invalid, so tapping does nothing until the
            // model sets the flag to true.
            if (sharedViewModel.isAddressFormValid.value == true)
                listener.nextUserDetailsRegistrationScreen()
        }

        binding.vState.setOnClickListener {
            listener.showStatePicker(current = sharedViewModel.state.value)
        }

        val invalidAddressLine3Message = getStringCustom(R.string.address_length_error)

        sharedViewModel.addressLineFormatIsValid.observe(viewLifecycleOwner, Observer {
            // Setting the error to null clears any message shown earlier.
            binding.vStreetLayout.error = if (it) null else invalidAddressLine3Message
        })
    }

    override fun getFragmentTag(): String = TAG
}
