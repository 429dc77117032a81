/*
 * Reads Firebase Remote Config values by typed key through one lazily built FirebaseRemoteConfig
 * instance. The first access to config sets a zero minimum fetch interval and the bundled XML
 * defaults. updateConfigParams then fetches and activates server values in the background. The
 * getters return whatever values are active when they are called, so before activation finishes
 * they serve the XML defaults. Flag maps each setting to its remote key.
 */
package com.garvira.gazoo.data.providers

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.garvira.gazoo.R

import java.io.Serializable

object RemoteConfig {

    /**
     * by lazy builds and configures the instance on first access, from whichever getter or
     * updateConfigParams runs first; every later call reuses it.
     */
    private val config: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().apply {
            // A minimum fetch interval of 0 lets every fetchAndActivate call go to the server
            // instead of reusing a cached fetch.
            setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0L)
                    .build()
            )
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

    fun updateConfigParams() {
        // The returned Task is not observed, so a failed fetch goes unnoticed and the getters keep
        // serving the previous or default values.
        config.fetchAndActivate()
    }

    fun getDouble(flag: Flag): Double = config.getDouble(flag.key)

    fun getLong(flag: Flag): Long = config.getLong(flag.key)

    fun getBoolean(flag: Flag): Boolean = config.getBoolean(flag.key)

    fun getString(flag: Flag): String = config.getString(flag.key)

    enum class Flag(val key: String) : Serializable {
        ADD_FUNDS_PROMO("addfunds_promotion_enabled"),
        INVESTMENT_PROMO("investment_promotion_enabled"),
        MIN_REQUIRED("minimum_required_version"),
        MIN_RECOMMENDED("minimum_recommended_version"),
        FORCE_WAITING_LIST("force_waiting_list"),
        BANREGIO("feature_flag_banregio_enabled"),
        TRANSFERS("feature_flag_transfers_enabled"),
        EXTERNAL_TRANSFERS("feature_flag_external_transfers_enabled"),
        MX_TRANSFERS("feature_flag_transfers_mx_enabled"),
        PECUNPAY("feature_flag_card_deposit_pecunpay_enabled"),
        CONEKTA("feature_flag_card_deposit_conekta_enabled"),
        SCHEDULED_DEPOSITS("feature_flag_conekta_scheduled_top_ups"),
        MARKETING_CONSENT("feature_flag_marketing_consent_options"),
        INDUSTRY_QUIZZ("feature_flag_industry_quizz"),
        SOURCE_INCOME_QUIZZ("feature_flag_source_income_quizz"),
        STAR_V4("feature_flag_product_star_enabled_v4"),
        STAR_V5("feature_flag_product_star_enabled_v5"),
        TAX_REPORT_ENABLED("feature_flag_tax_report_enabled"),
        IBAN_DOWN("feature_flag_iban_deactivate"),
        HIDE_MONTHLY_ANTARES("feature_flag_hide_monthly_installment_antares"),
        HIDE_MONTHLY_AURA("feature_flag_hide_monthly_installment_aura"),
        HIDE_MONTHLY_STAR("feature_flag_hide_monthly_installment_star"),
        SETUP_FREE_BONUS("feature_flag_setup_fee_bonus"),
        GRAPH_ANTARES("feature_flag_hide_graph_antares"),
        GRAPH_AURA("feature_flag_hide_graph_aura"),
        GRAPH_STAR("feature_flag_hide_graph_star"),
        REMOVE_KYC_SIGNUP("feature_flag_remove_kyc_from_signup_personal"),
        STP_ENABLED("feature_flag_stp_enabled"),
        STP_ROLLOUT("feature_flag_stp_rollout_enabled"),
        PHONE_BLACKLIST_ACTIVE("feature_flag_phone_blacklist_enabled"),
    }
}
