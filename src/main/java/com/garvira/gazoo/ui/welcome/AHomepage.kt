/*
 * Welcome screen that resets stored preferences while keeping analytics values, then asks for
 * products available in the default country. The pager of four screens is linked to its tab strip
 * only after a product response with data comes back. The login and register buttons open their
 * flows, and a set referral code opens registration at once. Each resume may show a decommission
 * warning and logs a visit and a view entry, which onPause pairs with a view exit.
 */
package com.garvira.gazoo.ui.welcome

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import com.google.android.material.tabs.TabLayoutMediator
import com.garvira.gazoo.GazooApp
import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.profile.product.ProductResponse
import com.garvira.gazoo.data.providers.RemoteConfig
import com.garvira.gazoo.databinding.AHomepageBinding
import com.garvira.gazoo.ui.adapters.HomepagePagerAdapter
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.LocaleHelper
import com.garvira.gazoo.utils.clearPreferences
import com.garvira.gazoo.utils.getAnalyticsValues
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.intentLoginActivity
import com.garvira.gazoo.utils.intentRegistrationActivity
import com.garvira.gazoo.utils.setAnalyticsValues

class AHomepage : BaseActivity() {

    private lateinit var binding: AHomepageBinding

    /**
     * This reads binding, so it only works after onCreate has inflated it.
     */
    override fun internetLayoutToShow(): Int? = binding.aHomepage.id

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state is not passed up, so the superclass restores nothing from it.
        super.onCreate(null)
        binding = AHomepageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )


        // Analytics values are read before clearPreferences and written back after it, so they
        // survive the wipe; reversing the order would lose them.
        val values = getAnalyticsValues()

        clearPreferences()
        setAnalyticsValues(values)

        val screens = arrayListOf(1, 2, 3, 4)

        val map = HashMap<String, String>()
        // Annuity products of type TERM_ANNUITY are excluded, and results are sorted by
        // interestRate in ascending order.
        map["productType~neq"] = "TERM_ANNUITY"
        map["sortBy"] = "interestRate"
        map["sortDir"] = "asc"

        callAPI(
            this@AHomepage,
            NetworkManager.PROFILE_PRODUCTS.enabledProductsByCountry(LocaleHelper.getDefaultCountry(), map),
            { response: ProductResponse? ->
                // Products without a term or with a term above 180 days; unparsable terms are dropped
                val products = response?.data?.values?.filter {
                    // A term of "365" is kept and "90" is dropped, while "abc" throws and is
                    // dropped.
                    try {
                        val days = it.termInDays
                        days == null || days.toInt() > 180
                    } catch (e: NumberFormatException) {
                        false
                    }
                }
                // The filtered list only gates setup and is not passed to the adapter; a null
                // response or null data leaves the pager empty, but an empty list still sets it
                // up.
                if (products != null) {
                    binding.vHomepageViewPager.adapter = HomepagePagerAdapter(this@AHomepage, screens)
                    // The tab callback only logs, so tabs get no labels here.
                    TabLayoutMediator(binding.vHomepageTabsLayout, binding.vHomepageViewPager) { tab, position ->
                        Log.d(tab.toString(), "Page ${position + 1} selected")
                    }.attach()
                }


            },
            {}
        )

        binding.vLogin.setOnClickListener {
            startActivity(intentLoginActivity(null))
        }

        binding.vRegister.setOnClickListener {
            startActivity(intentRegistrationActivity())
        }

        // Registration opens without a tap, and the homepage stays beneath it.
        if (GazooApp.KEY_REFERALCODE != null)
            startActivity(intentRegistrationActivity())

    }

    override fun onResume() {
        super.onResume()
        // This is checked on every resume, so the warning reappears each time the screen returns
        // while the flag is on.
        if (checkFlag(RemoteConfig.Flag.IBAN_DOWN))
            AlertDialog.Builder(
                this@AHomepage,
                android.R.style.Theme_Material_Light_Dialog_Alert
            )
                .setTitle(
                    this.getStringCustom(
                        R.string.global_warning_app_decommission_title
                    )
                )
                .setMessage(
                    this.getStringCustom(
                        R.string.global_warning_app_decommission_description
                    )
                )
                .setCancelable(true)
                .show()

        logMixpanelEvent(
            "Visit Homepage"
        )
        logViewEnter(
            AnalyticsEvent.ViewName.WELCOME,
            AnalyticsEvent.EventContext.APP
        )
    }

    override fun onPause() {
        // The exit is logged before super.onPause, matching the entry logged in onResume.
        logViewExit(
            AnalyticsEvent.ViewName.WELCOME,
            AnalyticsEvent.EventContext.APP
        )
        super.onPause()
    }
}
