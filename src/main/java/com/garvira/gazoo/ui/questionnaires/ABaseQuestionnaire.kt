/*
 * Shared base for questionnaire screens: it inflates a layout with a steps bar and a frame, tints
 * the status bar and loads any stored user session. When a subclass calls
 * updateUserSessionAndFinish, it gets an authentication header, requests user details, stores the
 * converted session and closes the screen. If the failure text contains EMAIL_NOT_VERIFIED, the
 * user is sent to the email check screen; any other failure is only logged.
 */
package com.garvira.gazoo.ui.questionnaires

import android.os.Bundle
import android.util.Log
import com.garvira.core.colorStatusBar
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.toUserSession
import com.garvira.gazoo.databinding.ActivityWithStepsBarBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.intentCheckEmailActivity
import com.garvira.gazoo.utils.setUserPref

abstract class ABaseQuestionnaire : BaseActivity() {

    val TAG = javaClass.canonicalName as String
    lateinit var binding: ActivityWithStepsBarBinding
    private lateinit var mUser: UserSession

    /**
     * Reads the lateinit binding, so this must only be called after onCreate has inflated it, or
     * it throws.
     */
    override fun internetLayoutToShow(): Int? = binding.frame.id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithStepsBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(this, binding.root, R.color.colorTransparent)
        getUserPref(this)?.let { mUser = it }
    }

    /**
     * Update user session and close current activity
     */
    fun updateUserSessionAndFinish() {
        getCachedAuthenticationHeader(true) { token ->
            callAPI(
                this,
                NetworkManager.USER.userDetails(token),
                { userResponse ->
                    userResponse?.data?.toUserSession()?.let {
                        this@ABaseQuestionnaire.setUserPref(it)
                    }
                    // Runs even when the response or its data is null, so the screen closes
                    // without changing the stored session.
                    finish()
                },
                { onUserNotAcquired(it) }
            )
        }
    }

    private fun onUserNotAcquired(endPoint: String?) {
        endPoint?.let {
            if (endPoint.contains("EMAIL_NOT_VERIFIED")) {
                // Removes every occurrence of the marker, so "fooEMAIL_NOT_VERIFIED" becomes
                // "foo".
                val missingEndpoints = endPoint.replace("EMAIL_NOT_VERIFIED", "")
                // If the launching intent has no key_email extra, nothing happens and the screen
                // stays open.
                intent?.getStringExtra("key_email")?.let {
                    goToCheckEmail(it, missingEndpoints)
                }
            } else {
                Log.e(TAG, "Error updating the user: $endPoint")
            }
        }
    }

    private fun goToCheckEmail(user: String, endPoint: String) {
        startActivity(this@ABaseQuestionnaire.intentCheckEmailActivity(user, endPoint))
        // Closing after the start removes the questionnaire from the back stack.
        finish()
    }
}
