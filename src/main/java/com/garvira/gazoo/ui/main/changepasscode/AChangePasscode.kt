package com.garvira.gazoo.ui.main.changepasscode

import android.os.Bundle
import com.github.leonardoxh.keystore.CipherStorageFactory
import com.google.gson.JsonObject
import com.garvira.core.colorStatusBar
import com.garvira.core.hideSoftInput
import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.AChangePasscodeBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getStringCustom

/**
 * Hosts the passcode change flow. It starts on FNewPasscode and swaps to FPasscodeChanged only
 * after the server accepts the new passcode.
 */
class AChangePasscode : BaseActivity(), MainHeader.OnHeaderInteractionListener,
    BaseChangePasscodeFragment.OnChangePasscodeInteractionListener {

    // =====================================================================================================================================
    // region 1.   L I F E C Y C L E     E V E N T S
    // =====================================================================================================================================

    override fun internetLayoutToShow() = binding.frame.id

    private lateinit var binding: AChangePasscodeBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = AChangePasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Codes that run on activity creation.
        colorStatusBar(binding.root, R.color.colorPrimary)
        // The back button is enabled and this activity is the header listener, so onStepBack is
        // what closes the screen.
        binding.mainHeader.configView(true, getStringCustom(R.string.settings_change_passcode), MainHeader.RightButton.NONE, MainHeader.HeaderColor.WHITE, this)
        if (savedInstanceState == null) {
            val profileFragment = FNewPasscode.newInstance()
            showFragment(profileFragment, binding.frame.id, FNewPasscode.TAG)
        }
    }

    // endregion


    // =====================================================================================================================================
    // region 2.   M A I N     H E A D E R     I N T E R A C T I O N     L I S T E N E R
    // =====================================================================================================================================

    override fun hideHeader()
    {
        binding.mainHeader.hide()
    }

    override fun onStepBack()
    {
        // The keyboard is hidden before finishing so it does not linger over the previous screen.
        hideSoftInput(binding.root)
        finish()
    }

    /**
     * System back skips the fragment back stack and always leaves the whole flow.
     */
    override fun onBackPressed() = finish()

    // endregion


    // =====================================================================================================================================
    // region 3.   C H A N G E     P A S S C O D E     I N T E R A C T I O N     L I S T E N E R
    // =====================================================================================================================================

    override fun finishProcess()
    {
        finish()
    }

    /**
     * Requests the code sent by phone. If that request fails the flow cannot continue, so the
     * activity closes. A success needs no action because the current fragment keeps waiting for
     * the code.
     */
    override fun initPasscodeChange()
    {
        getCachedAuthenticationHeader { authHeader ->
            callAPI(this, NetworkManager.PASSWORD_RESET.initiateByPhone(authHeader), onSuccess = {

            }, onError = {
                finish()
            })
        }
    }

    /**
     * otpCode is the code received after initPasscodeChange. onError lets the calling fragment
     * stay open and let the user retry.
     */
    override fun completePasscodeChange(otpCode: String, password: String, onError: () -> Unit)
    {
        getCachedAuthenticationHeader { authHeader ->
            val json = JsonObject().apply {
                addProperty("token", otpCode)
                addProperty("password", password)
            }
            // The confirmation screen is shown and the encrypted local passcode is replaced only
            // inside success. This keeps the stored value matching the server; a failed change
            // leaves the old one in place.
            callAPI(this, NetworkManager.PASSWORD_RESET.completeByPhone(authHeader, json), onSuccess = {
                showFragment(FPasscodeChanged.newInstance(), binding.frame.id, FPasscodeChanged.TAG)
                CipherStorageFactory.newInstance(applicationContext).encrypt("PREF_PASSWORD", password)
            }, onError = {
                onError.invoke()
            })
        }
    }

    // endregion

}
