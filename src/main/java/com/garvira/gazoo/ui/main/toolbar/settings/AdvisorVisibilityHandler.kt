/*
 * Receives a possibly null profile response and sets the financial advisor row and icon to match
 * it. When an advisor id is present, both are shown and tapping the row passes that id to the
 * settings listener; otherwise both are hidden. Views change only while FSettings.TAG is found in
 * the parent fragment manager.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.util.Log
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.net.responses.profile.product.ProfileResponse

// Shows the financial advisor entry only when the profile carries an advisor id.
internal class AdvisorVisibilityHandler(private val settings: FSettings) : (ProfileResponse?) -> Unit {

    override fun invoke(response: ProfileResponse?) {
        // Plain let, not ?.let, so this block runs even for a null response; the inner ?.let and
        // its elvis choose the shown or hidden branch.
        response?.data?.advisorId.let {
            it?.let { advisorId ->
                Log.e("visible","visible")
                if(settings.parentFragmentManager.findFragmentByTag(FSettings.TAG) != null){
                    setVisibleOrGone(settings.binding.vFinantialAdvisorSettings, true)
                    setVisibleOrGone(settings.binding.vFinantialManagerIcon, true)
                    settings.binding.vFinantialAdvisorSettings.setOnClickListener {
                        settings.listener.showFinancialAdvisor(advisorId)
                    }
                }

            } ?: kotlin.run {
                Log.e("invisible","invisible")
                if(settings.parentFragmentManager.findFragmentByTag(FSettings.TAG) != null){
                    setVisibleOrGone(settings.binding.vFinantialAdvisorSettings, false)
                    setVisibleOrGone(settings.binding.vFinantialManagerIcon, false)
                    settings.binding.vFinantialAdvisorSettings.setOnClickListener {
                        settings.listener.showFinancialAdvisor(response?.data?.advisorId.toString())
                    }
                }

            }
        }
        // Runs after either branch, even when the tag lookup skipped all view changes.
        settings.listener.hideLoading()
    }
}
