/*
 * A registration step screen for the user's name, bound to the same sharedViewModel as the other
 * steps. Its only action is a confirm button that advances to the next screen through the
 * listener.
 */
package com.garvira.gazoo.ui.registration.stp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.databinding.FStpRegistrationNameBinding
import com.garvira.gazoo.ui.registration.BaseRegistrationFragment

class FSTPName : BaseRegistrationFragment() {
    private lateinit var binding: FStpRegistrationNameBinding

    companion object {
        val TAG: String = javaClass.canonicalName!!

        fun newInstance(): FSTPName =
            FSTPName()
    }

    override fun getFragmentTag(): String = FSTPName.TAG

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and must be assigned here, before onViewCreated reads it.
        binding = FStpRegistrationNameBinding.inflate(layoutInflater)

        binding.viewModel = sharedViewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vConfirmUserInfo.setOnClickListener {
            // A null value of isNameFormValid fails this check just like false, so the click does
            // nothing until the view model reports a valid form.
            if (sharedViewModel.isNameFormValid.value == true) {
                listener.nextUserDetailsRegistrationScreen()
            }
        }
    }
}
