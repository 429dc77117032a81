/*
 * Names each Unleash feature flag the app reads, tying an enum constant to the exact key string
 * sent to the flag service. RemoteConfigUnleash takes a FeatureFlag and passes only its key to
 * isEnabled or getVariant, so renaming a constant changes nothing remotely, while editing a key
 * changes which remote flag is read. Keys are not required to be unique, and two constants here
 * share one key.
 */
package com.garvira.gazoo.data.providers

import java.io.Serializable

/**
 * Serializable lets a flag be stored in a Bundle or Intent extra, and an enum deserializes back to
 * the same constant.
 */
enum class FeatureFlag(val key: String) : Serializable {
    HIDE_2_PERCENT_INFLATION("guardians_931_hide_inflation"),
    ENABLE_STAR_V7("guardians_931_star_v7"),
    UNNAX_DIRECT_TRANSFER("guardians_1191_unnax_direct_transfer_widget"),
    UNNAX_DIRECT_TRANSFER_NEW_TAG("guardians_1191_unnax_direct_transfer_new_badge"),
    RELICENSING_SOURCE_OF_FUNDS_SHOW_NEW_QUESTION("inhumans_407_relicensing_source_of_funds_new_questions"),
    RELICENSING_CROWDFUNDING_SHOW_NEW_QUESTION("inhumans_407_relicensing_crowdfunding_new_questions"),
    RELICENSING_BLOCK_USAGE_WHEN_QUESTIONS_NOT_ANSWERED("inhumans_427_relicensing_block_usage_for_unanswered_questionnaire"),
    OFFER_AURA_FOR_5_YEARS("guardians_1232_5_years_aura"),
    RELICENCING_NON_SOPHISTICATED_USER_WARNINGS("inhumans_428_relicensing_unsophisticated_warnings"),
    RELICENCING_PRODUCT_FEATURES("inhumans_410_relicensing_product_features"),
    RELICENCING_T_C_SIGNUP("inhumans_503_relicensing_tac_on_signup"),
    RELICENCING_CANCELLATION_SCREEN("inhumans_534_relicensing_investment_cancellation_screen"),
    RELICENCING_PRODUCT_DESCRIPTION("inhumans_572_relicensing_investment_plan_description"),
    RELICENCING_PORTFOLIO_BUTTON_SETTINGS("inhumans_583_relicensing_settings_portfolio_button"),
    /**
     * Uses the same key as RELICENCING_PRODUCT_DESCRIPTION, so both constants always report the
     * same state; changing either key separates them.
     */
    RELICENCING_SMART_INVESTMENT_DETAILS_SCREEN("inhumans_572_relicensing_investment_plan_description"),
    RELICENCING_STAR_INVESTMENT_DETAILS_SCREEN("inhumans_585_relicensing_star_investment_plan_description"),
    NEWSIGNUPFLOW_FEATURE_FLAG("guardians_1920_new_signup_flow"),
    ENABLE_WEALTH_READER("guardians_1737_wealth_reader"),
    ENABLE_SHOW_MESSAGE_RENEW("guardians_2127_show_end_user_message"),
    ENABLE_RELICENSING_STAR_INVESTMENT("guardians_1909_update_starv7_notifications"),
    ENABLE_WITHDRAWAL_SATISFACTION_SURVEY("guardians_2053_withdrawal_satisfaction_survey"),
    ENABLE_LIQUIDITY_WINDOW("guardians_1828_liquidity_window_on_termination_terms"),
    ENABLE_NEW_SERVICES_MOBILE("guardians_2268_new_mobile_application_services"),
    ENABLE_MONTHLY_STATEMENT("guardians_2181_monthly_statement"),
    ENABLE_UAB_TAX_PAYMENT("guardians_2423_uab_tax_payment"),
    ENABLE_TAX_REPORT_FOR_CURRENT_YEAR("guardians_2578_enable_tax_report_for_the_current_year"),
    ENABLE_SMART_GREEN_SECCION("guardians_2719_Smart_Green_section_TSC"),
    ENABLE_WEBVIEW_HELVETICA("guardians_2758_tsc_redirect_insurance_to_helvetica"),
    ENABLE_SGM_DEPOSIT_RECEIPTS("guardians_2728_sgm_add_option_deposits_receipts"),
    ENABLE_MARKETPLACE_CASER("guardians_2763_add_caser_submenu_to_marketplace"),

}
