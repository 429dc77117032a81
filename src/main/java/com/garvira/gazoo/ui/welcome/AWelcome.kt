/*
 * Shows a welcome screen whose single button depends on the flow passed in the "key_flow" intent
 * extra. START sends the user to the tutorial, and LOGIN sends them to the login screen built from
 * the stored user preference. In both cases the activity finishes itself after launching the next
 * screen. View enter and exit analytics are logged around resume and pause.
 */
package com.garvira.gazoo.ui.welcome

import android.os.Bundle
import com.garvira.core.colorStatusBar
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.AWelcomeBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.MixpanelEvent
import com.garvira.gazoo.utils.intentLoginActivity
import com.garvira.gazoo.utils.intentTutorialActivity
import com.garvira.gazoo.utils.getStringCustom
import java.io.Serializable

class AWelcome : BaseActivity() {
    private lateinit var binding: AWelcomeBinding

    /**
     * Reads the binding, so this is only valid after onCreate has inflated it.
     */
    override fun internetLayoutToShow(): Int = binding.Welcome.id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(this, binding.root, R.color.colorPrimary)

        // A missing extra or any other value matches no branch, which leaves the button with its
        // layout text and no click listener.
        when (intent?.getSerializableExtra("key_flow")) {
            SuccessFlow.START -> {
                logMixpanelEvent("Visit account created page", MixpanelEvent.EventContext.REGISTRATION)
                binding.verifyIdentity.text = getStringCustom(R.string.global_buttons_start_now)
                binding.verifyIdentity.setOnClickListener {
                    startActivity(intentTutorialActivity())
                    finish()
                }
            }
            SuccessFlow.LOGIN -> {
                binding.verifyIdentity.text = getStringCustom(R.string.global_buttons_login)
                binding.verifyIdentity.setOnClickListener {
                    startActivity(intentLoginActivity(getUserPref(this)))
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        logViewEnter(AnalyticsEvent.ViewName.WELCOME, AnalyticsEvent.EventContext.KYC)
    }

    override fun onPause() {
        logViewExit(AnalyticsEvent.ViewName.WELCOME, AnalyticsEvent.EventContext.KYC)
        super.onPause()
    }

    enum class SuccessFlow : Serializable {
        START, LOGIN
    }
}
