/*
 * Shows a passcode entry screen shaped by the AuthFlow passed in its arguments. It sets the title,
 * hides the user info and configures the input for that flow. It then starts the input with itself
 * as listener. A ready passcode hides the keyboard and, only where the confirm button is shown,
 * enables that button; a tap disables it and sends the passcode to the host listener. Losing a
 * complete passcode disables the button again.
 */
package com.garvira.gazoo.ui.auth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.garvira.core.hideSoftInput
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrInvisible
import com.garvira.gazoo.databinding.FAuthPasscodeBinding
import com.garvira.gazoo.ui.auth.AAuth.AuthFlow
import com.garvira.gazoo.ui.auth.views.PasscodeInputView
import com.garvira.gazoo.utils.getStringCustom

class FPasscode : BaseAuthFragment(), PasscodeInputView.OnPasscodeInputInteractionListener {

    private lateinit var binding: FAuthPasscodeBinding

    companion object {
        /**
         * The text is the same as AAuth.AUTH_FLOW, but this key only addresses this fragment's own
         * arguments bundle.
         */
        private const val AUTH_FLOW = "auth_flow"

        val TAG: String = javaClass.canonicalName as String

        fun newInstance(authFlow: AuthFlow): FPasscode {
            return FPasscode().apply {
                val args = Bundle()
                args.putSerializable(AUTH_FLOW, authFlow)
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FAuthPasscodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments or a flow, nothing is configured and the input is never started.
        arguments?.let {
            ((it.getSerializable(AUTH_FLOW)) as AuthFlow?)?.let { authFlow ->
                setupViews(authFlow = authFlow)

                // Started after setupViews so the input has already been given its flow through
                // configView.
                binding.passcodeInput.start(this)
            }
        }
    }

    private fun setupViews(authFlow: AuthFlow) {
        when (authFlow) {
            AuthFlow.CHANGE_PASSCODE -> {
                binding.title.text =
                    getStringCustom(fragment = this, resId = R.string.pe_login_4a_title)

                setVisibleOrInvisible(binding.userInfo, visible = false)
                binding.passcodeInput.configView(flow = authFlow)
                // Only the change-passcode flow shows the confirm button, so only that flow can
                // pass the passcode on from here.
                setVisibleOrInvisible(binding.confirmPasscode, visible = true)
            }
            AuthFlow.CHANGE_PHONE_NUMBER -> {
                binding.title.text =
                    getStringCustom(fragment = this, resId = R.string.ee_login_2a_title)

                setVisibleOrInvisible(binding.userInfo, visible = false)
                binding.passcodeInput.configView(flow = authFlow)
                setVisibleOrInvisible(binding.confirmPasscode, visible = false)
            }
            AuthFlow.LOGIN -> TODO()
            AuthFlow.WITHDRAWAL -> TODO()
            AuthFlow.DELETE_DEVICE -> TODO()
        }
    }

    override fun onPasscodeReady(passcode: String) {
        val context: Context = requireContext()
        hideSoftInput(context, binding.passcodeInput)

        // isVisible means View.VISIBLE, so an invisible or gone button is never enabled or wired.
        if (binding.confirmPasscode.isVisible) {
            binding.confirmPasscode.isEnabled = true
            // Each ready event replaces the click listener, so a tap always sends the most
            // recently entered passcode.
            binding.confirmPasscode.setOnClickListener {
                // Disabled before forwarding so repeated taps send the passcode only once, until a
                // new ready event enables it again.
                binding.confirmPasscode.isEnabled = false

                listener.onPasscodeReady(passcode = passcode)
            }
        }
    }

    override fun onPasscodeNotReady() {
        if (binding.confirmPasscode.isVisible) {
            binding.confirmPasscode.isEnabled = false
        }
    }
}
