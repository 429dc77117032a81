/*
 * Runs the referral-code step of registration: the user types or receives a code, the view model
 * checks it, and the screen switches to either an error layout or a success layout before the
 * coordinator moves on. A feature flag picks between two paths: one uses validateReferralCodeUAB
 * and leads to the email screen, the other uses validateReferralCode with the registration token
 * and leads to the user-info screen. The view model's isInvalidCode LiveData carries each result
 * back to the screen. The code is shared through GazooApp's static KEY_REFERALCODE fields and
 * through mRegistrationForm.referralCode.
 */
package com.garvira.gazoo.ui.registration

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import com.garvira.core.afterTextChanged
import com.garvira.core.clearEditText
import com.garvira.gazoo.GazooApp
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.databinding.FReferralCodeBinding
import com.garvira.gazoo.utils.MixpanelEvent
import com.garvira.gazoo.utils.getStringCustom

class FReferralCode : BaseRegistrationFragment() {

    private val viewModel by viewModels<ReferralCodeViewModel>()

    /**
     * Set in onCreateView, so showError, showValidReferralCodeLayout and initView can only run
     * after the view has been inflated.
     */
    private lateinit var binding: FReferralCodeBinding

    companion object {
        val TAG: String = javaClass.canonicalName as String

        fun newInstance(): FReferralCode = FReferralCode()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FReferralCodeBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Lets the data-bound layout observe the view model's LiveData fields.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.configHeader(true, true)

        // Read once when the view is created; the click listeners below check the flag again each
        // time they run.
        val isNewSignUpFlow = checkFlag(FeatureFlag.NEWSIGNUPFLOW_FEATURE_FLAG)
        if (isNewSignUpFlow) {
            // A stored referral code that was not checked yet is validated right away;
            // on success the registration activity is started over.
            if (!GazooApp.KEY_REFERALCODE.isNullOrEmpty() && GazooApp.KEY_REFERALCODE_UAB == null) {
                viewModel.referralCode.value = GazooApp.KEY_REFERALCODE
                binding.vSkipStep.visibility = View.GONE
                viewModel.validateReferralCodeUAB(viewModel.referralCode.value.toString())
                // This observer stays registered until the add button's listener removes every
                // isInvalidCode observer before it adds its own.
                viewModel.isInvalidCode.observe(viewLifecycleOwner) {
                    if (it == false) {
                        showValidReferralCodeLayout()
                        // The value is turned into text and then into a Boolean, so null gives
                        // "null" and then false; only "true" gives true.
                        GazooApp.KEY_REFERALCODE_UAB = viewModel.isValidReferralCodeUAB.value.toString().toBoolean()
                        // A new registration activity is started and the current one is finished,
                        // so the flow starts over with KEY_REFERALCODE_UAB now set and this block
                        // is skipped.
                        val intent = Intent(requireActivity(), ARegistration::class.java)
                        requireActivity().startActivity(intent)
                        requireActivity().finish()
                    } else {
                        GazooApp.KEY_REFERALCODE_UAB = viewModel.isValidReferralCodeUAB.value.toString().toBoolean()
                        showError()
                    }
                }
            }
        } else {
            // In the older flow a stored code only fills the field and hides skip; it is not
            // checked until the user presses add.
            if (!GazooApp.KEY_REFERALCODE.isNullOrEmpty()) {
                viewModel.referralCode.value = GazooApp.KEY_REFERALCODE
                binding.vSkipStep.visibility = View.GONE
            }
        }

        binding.vSkipStep.setOnClickListener {
            if (checkFlag(FeatureFlag.NEWSIGNUPFLOW_FEATURE_FLAG)) {
                // Skipping goes on with false, meaning no valid referral code.
                coordinator.showEmail(false)
            } else {
                coordinator.showUserInfoScreen()
            }
        }

        binding.vContinueWithReferral.setOnClickListener {
            if (checkFlag(FeatureFlag.NEWSIGNUPFLOW_FEATURE_FLAG)) {
                // The result is stored in the shared static field before moving on, using the same
                // null-to-false conversion as above.
                GazooApp.KEY_REFERALCODE_UAB = viewModel.isValidReferralCodeUAB.value.toString().toBoolean()
                coordinator.showEmail(viewModel.isValidReferralCodeUAB.value.toString().toBoolean())
            } else {
                coordinator.showUserInfoScreen()
            }
        }

        binding.vButtonDelete.setOnClickListener {
            // initView clears the field and the form; the view model and the form are then cleared
            // as well.
            initView()
            viewModel.clearReferralCode()
            mRegistrationForm.referralCode = ""
        }

        binding.vButtonAdd.setOnClickListener {
            binding.vButtonAdd.setVisibleOrGone(false)
            binding.vProgressBar.setVisibleOrGone(true)
            // Removing every observer first means only the one added below reacts, including the
            // one from the stored-code check.
            viewModel.isInvalidCode.removeObservers(viewLifecycleOwner)
            // If the view is already started, LiveData hands its current value, such as an earlier
            // attempt's result, to a new observer during the observe call; while this flag is true
            // that old value is ignored.
            var attaching = true

            if (checkFlag(FeatureFlag.NEWSIGNUPFLOW_FEATURE_FLAG)) {
                viewModel.isInvalidCode.observe(viewLifecycleOwner) {
                    if (attaching) return@observe
                    if (it == true) {
                        showError()
                    } else {
                        showValidReferralCodeLayout()
                    }
                }
                attaching = false
                viewModel.validateReferralCodeUAB(viewModel.referralCode.value.toString())
            } else {
                viewModel.isInvalidCode.observe(viewLifecycleOwner) {
                    if (attaching) return@observe
                    if (it == true) {
                        showError()
                    } else {
                        showValidReferralCodeLayout()
                    }
                }
                attaching = false
                // The older flow also sends the registration token along with the code.
                viewModel.validateReferralCode(viewModel.referralCode.value.toString(), mRegistrationToken)
            }
        }

        binding.vReferralCode.apply {
            afterTextChanged {
                // The helper text is cleared only if it currently shows a message, such as an
                // error, once the user edits the code.
                if (binding.vHelperTextReferralCode.text.toString().isNotBlank()) {
                    clearEditText(binding.vHelperTextReferralCode)
                }
            }
        }

        // A code from a deep link is put in the field and sent at once through the add button's
        // own handler.
        if (deepLinkingReferralCode.isNotBlank()) {
            binding.vReferralCode.setText(deepLinkingReferralCode)
            binding.vButtonAdd.performClick()
        }
    }

    fun showError() {
        // Selecting the text lets the user type over the rejected code.
        binding.vReferralCode.selectAll()
        binding.vButtonAdd.setVisibleOrGone(true)
        binding.vProgressBar.setVisibleOrGone(false)
        TextViewCompat.setTextAppearance(binding.vHelperTextReferralCode, R.style.Error)
        binding.vHelperTextReferralCode.fieldVerified(false)
        // The generic error message is shown in the helper text under the field.
        binding.vReferralCode.isFieldsReady({ false }, getStringCustom(R.string.registration_referral_messages_error_generic), binding.vHelperTextReferralCode)
        binding.vSkipStep.setVisibleOrGone(true)
        binding.vContinueWithReferral.setVisibleOrGone(false)
    }

    fun showValidReferralCodeLayout() {
        binding.vReferralCode.isEnabled = false
        // The checked code is copied into the registration form only here, and the field is locked
        // so it can't change afterwards.
        mRegistrationForm.referralCode = binding.vReferralCode.text.toString()
        binding.vProgressBar.setVisibleOrGone(false)
        binding.vButtonAdd.setVisibleOrGone(false)
        binding.vButtonDelete.setVisibleOrGone(true)
        binding.vHelperTextReferralCode.setVisibleOrGone(true)
        TextViewCompat.setTextAppearance(binding.vHelperTextReferralCode, R.style.Book11Left0_BlueyGrey)
        binding.vHelperTextReferralCode.text = getStringCustom(R.string.registration_referral_messages_success_generic)
        binding.vHelperTextReferralCode.fieldVerified(true)
        // Marks the field as ready, with no message and no helper view.
        binding.vReferralCode.isFieldsReady({ true }, null, null, false)
        binding.vSkipStep.setVisibleOrGone(false)
        binding.vContinueWithReferral.setVisibleOrGone(true)
    }

    /**
     * Returns the screen to its empty state, the reverse of showValidReferralCodeLayout.
     */
    private fun initView() {
        binding.vReferralCode.isEnabled = true
        mRegistrationForm.referralCode = ""
        binding.vReferralCode.setText("")
        binding.vReferralCode.clearEditText(binding.vHelperTextReferralCode)
        binding.vButtonAdd.setVisibleOrGone(true)
        binding.vProgressBar.setVisibleOrGone(false)
        binding.vButtonDelete.setVisibleOrGone(false)
        binding.vSkipStep.setVisibleOrGone(true)
        binding.vContinueWithReferral.setVisibleOrGone(false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back to this page logs another visit.
        listener.logMixpanelEvent("Visit referral code page", MixpanelEvent.EventContext.REGISTRATION)
    }
}
