/*
 * Hosts the authentication screens for one AuthFlow read from the launching intent. It sets the
 * header for that flow and places FPasscode, which gets the same flow, in the auth frame. When the
 * passcode fragment reports a passcode through its listener, this activity opens
 * SafeDeviceValidatorView as a dialog and registers itself as that dialog's listener. Back steps
 * pop the fragment back stack before the activity's own back handling runs.
 */
package com.garvira.gazoo.ui.auth

import android.os.Bundle
import com.garvira.core.colorStatusBar
import com.garvira.core.showDialog
import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.AAuthBinding
import com.garvira.gazoo.ui.auth.views.SafeDeviceValidatorView
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getStringCustom
import java.io.Serializable

class AAuth : BaseActivity(), MainHeader.OnHeaderInteractionListener,
    BaseAuthFragment.OnAuthInteractionListener,
    SafeDeviceValidatorView.OnDeviceValidatorListener {


    /**
     * Serializable so the flow can be passed both as an intent extra and as a fragment argument,
     * and read back with a cast.
     */
    enum class AuthFlow : Serializable {
        LOGIN,
        WITHDRAWAL,
        CHANGE_PASSCODE,
        CHANGE_PHONE_NUMBER,
        DELETE_DEVICE
    }

    private lateinit var binding: AAuthBinding

    companion object {
        /**
         * Extra key that callers use for the AuthFlow. FPasscode declares its own constant with
         * the same text for its arguments bundle.
         */
        const val AUTH_FLOW = "auth_flow"

        /**
         * javaClass here is evaluated inside the companion object, so this holds the companion's
         * canonical name, not the activity's.
         */
        val TAG: String = javaClass.canonicalName as String
    }

    /**
     * Reads binding, so it must not be called before onCreate has assigned it, or lateinit access
     * throws.
     */
    override fun internetLayoutToShow(): Int? {
        return binding.authFrame.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding has to be assigned first, because every later step and internetLayoutToShow read
        // it.
        binding = AAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        colorStatusBar(this, binding.root, R.color.colorPrimary)

        // With no intent extra, or a null one, no header is configured and no fragment is added.
        // The cast throws if the extra holds some other Serializable type.
        intent?.let {
            (it.getSerializableExtra(AUTH_FLOW) as AuthFlow?)?.let { authFlow ->
                when (authFlow) {
                    // Both configured flows use the same header shape, with a back button, no
                    // right button and a white background, and differ only in the title string.
                    AuthFlow.CHANGE_PASSCODE -> {
                        binding.authHeader.configView(
                            showBackButton = true,
                            title = getStringCustom(
                                context = this,
                                resId = R.string.pe_login_4c_header_title
                            ),
                            rightButton = MainHeader.RightButton.NONE,
                            headerColor = MainHeader.HeaderColor.WHITE,
                            listener = this
                        )
                    }
                    AuthFlow.CHANGE_PHONE_NUMBER -> {
                        binding.authHeader.configView(
                            showBackButton = true,
                            title = getStringCustom(
                                context = this,
                                resId = R.string.kyc_9a_header_title
                            ),
                            rightButton = MainHeader.RightButton.NONE,
                            headerColor = MainHeader.HeaderColor.WHITE,
                            listener = this
                        )
                    }
                    AuthFlow.LOGIN -> TODO()
                    AuthFlow.WITHDRAWAL -> TODO()
                    AuthFlow.DELETE_DEVICE -> TODO()
                }

                // The same flow is passed on so the fragment can pick its title and confirm-button
                // visibility to match this header.
                showFragment(
                    context = this,
                    frame = binding.authFrame.id,
                    fragment = FPasscode.newInstance(authFlow = authFlow),
                    tag = FPasscode.TAG
                )
            }
        }
    }

    /**
     * With one or more back-stack entries, only the top one is popped. With zero, the activity's
     * normal back behaviour runs instead.
     */
    override fun onStepBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPasscodeReady(passcode: String) {
        // The passcode is not stored here, and the dialog reports back through this activity's
        // validator callbacks.
        showDialog(this, SafeDeviceValidatorView.newInstance(this), SafeDeviceValidatorView.TAG)
    }

    override fun onValidatorConfirmed() {
    }

    override fun onCancelValidation() {
    }

    override fun onConditionsPressed() {
        super.onConditionsPressed()
    }

    override fun onDetailsPressed() {
    }

    override fun onLogoutPressed() {
    }

    override fun onScheduledDepositsPressed() {
    }
}
