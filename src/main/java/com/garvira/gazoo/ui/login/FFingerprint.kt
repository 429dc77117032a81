/*
 * Shows a fingerprint login screen for a user whose name and phone arrive as fragment arguments,
 * and signs them in with a password kept in cipher storage once a strong biometric check passes.
 * onViewCreated reads the arguments, builds the prompt and its info, and either starts
 * authentication or, when strong biometrics can't be used, hands the name and phone to the
 * listener's passcode path. A successful scan leads to onBiometricAuthSucceeded, which decrypts
 * the stored password, shows a loading state and passes phone and password to the listener's login
 * call. The result either shows a blocked-user message or deletes the stored password and falls
 * back to passcode. mUserName and mUserPhone are filled in onViewCreated and read by each later
 * step.
 */
package com.garvira.gazoo.ui.login

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.github.leonardoxh.keystore.CipherStorageFactory
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.databinding.FLoginFingerprintBinding
import com.garvira.gazoo.utils.getStringCustom

class FFingerprint : BaseLoginFragment() {

    /**
     * Stays empty when no name argument is given, so the greeting then ends with the hello text
     * and a trailing space.
     */
    private var mUserName: String = ""
    /**
     * Assigned only from the "phone_number" argument in onViewCreated; if that argument is
     * missing, any later read of this property throws.
     */
    private lateinit var mUserPhone: PhoneNumber

    private lateinit var binding: FLoginFingerprintBinding
    private lateinit var biometricPrompt: BiometricPrompt

    companion object {
        val TAG: String = this::class.java.canonicalName

        /**
         * These keys must match the ones read in onViewCreated; a null firstName leaves mUserName
         * empty there.
         */
        fun newInstance(firstName: String?, phone: PhoneNumber) =
            FFingerprint()
                .apply {
                    arguments = Bundle().apply {
                            putString("arg_name", firstName)
                            putSerializable("phone_number", phone)
                            }
                        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FLoginFingerprintBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding){
            arguments?.getString("arg_name")?.let { mUserName = it }
            // The cast is needed because getSerializable returns a plain Serializable.
            arguments?.getSerializable("phone_number")?.let { mUserPhone = it as PhoneNumber }

            vTitleLogin.text = "${getStringCustom(this@FFingerprint, R.string.passcode_hello)} $mUserName"

            biometricPrompt = createBiometricPrompt()
            val promptInfo: PromptInfo = createPromptInfo()

            val biometricManager = BiometricManager.from(requireContext())
            when (biometricManager.canAuthenticate(BIOMETRIC_STRONG)) {
                BiometricManager.BIOMETRIC_SUCCESS -> biometricPrompt.authenticate(promptInfo)
                else -> { // if biometric is unavailable (not present, not working, not setup) we can't login here - move to passcode with username
                    listener.usePasscode(mUserName, mUserPhone)
                }
            }

            // Offers the passcode route by hand, e.g. after the prompt closed with an error other
            // than the negative button.
            vUsePasscodeInstadBtn.setOnClickListener { listener.usePasscode(mUserName, mUserPhone) }
        }
    }

    private fun createBiometricPrompt(): BiometricPrompt {
        // Using the main executor means the callbacks below run on the UI thread and can touch
        // views and the listener directly.
        val executor = ContextCompat.getMainExecutor(requireContext())

        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Log.d(ALogin.TAG, "$errorCode :: $errString")
                // Only the negative (Cancel) button leads to passcode; other errors, such as
                // lockout, are only logged and leave the user on this screen.
                if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) listener.usePasscode(mUserName, mUserPhone)
            }

            override fun onAuthenticationSucceeded(
                result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)

                Log.d(ALogin.TAG, "Authentication was successful")

                //get password from cipher storage and send login call
                onBiometricAuthSucceeded()
            }

            // Fires for a rejected fingerprint while the prompt stays open, so nothing beyond
            // logging happens and the user can try again.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()

                Log.d(ALogin.TAG, "Authentication failed for an unknown reason")
            }
        }
        return BiometricPrompt(this, executor, callback)
    }

    private fun createPromptInfo(): PromptInfo {
        val builder = PromptInfo.Builder()
        return builder.apply {
                setTitle(getStringCustom(this@FFingerprint, R.string.login_unlock_fingerprint))
                // With no confirm tap required, success is reported as soon as the sensor accepts;
                // the negative text is required by the builder when device credentials aren't
                // allowed.
                setConfirmationRequired(false)
                setNegativeButtonText(getStringCustom(this@FFingerprint,R.string.global_cancel))
            }.build()
    }

    private fun onBiometricAuthSucceeded() {
        // get user password from secure store
        val ciphertext = "${CipherStorageFactory.newInstance(requireContext()).decrypt("PREF_PASSWORD")}"

        // Hides the disclaimer and passcode button while the call runs, so the user can't switch
        // route mid-request.
        isLoading(true)
        // send login call with phone and password
        listener.attemptLoginCall(mUserPhone, ciphertext) {
            isLoading(false)
            // The callback value is matched exactly against this message; any other value takes
            // the else branch.
            val isBlocked = it == "user is blocked"
            if (isBlocked) {
                // For a blocked user the icon is hidden, the disclaimer made visible again by
                // isLoading(false) carries the blocked message in the Error style, and the stored
                // password is kept.
                setVisibleOrGone(binding.vFingerprintIcon, false)
                binding.vFingerprintDisclaimer.text = getStringCustom(this@FFingerprint, R.string.auth0_blocked_user)
                TextViewCompat.setTextAppearance(binding.vFingerprintDisclaimer, R.style.Error)
            } else {
                // remove password from secure store
                CipherStorageFactory.newInstance(requireContext()).removeKey("PREF_PASSWORD")
                // login failed, send user to passcode with name and phone
                listener.usePasscode(mUserName, mUserPhone)
            }
        }
    }

    /**
     * Shows either the progress bar alone or the disclaimer with the passcode button, never both
     * groups at once.
     */
    private fun isLoading(b: Boolean) {
        if (b) {
            setVisibleOrGone(binding.progressBar, true)
            setVisibleOrGone(binding.vFingerprintDisclaimer, false)
            setVisibleOrGone(binding.vUsePasscodeInstadBtn, false)
        } else {
            setVisibleOrGone(binding.progressBar, false)
            setVisibleOrGone(binding.vFingerprintDisclaimer, true)
            setVisibleOrGone(binding.vUsePasscodeInstadBtn, true)
        }
    }
}
