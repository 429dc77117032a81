/*
 * Keeps this app's local state in one private SharedPreferences file through Context extension
 * getters and setters, and decides from a stored UserSession which dialogs, screens and blocks
 * apply. Every public accessor goes through the private typed helpers below, which all open the
 * same file, so any two accessors using the same key constant share one value. Objects such as the
 * user session, referral info and analytics values are stored as JSON strings and parsed back on
 * each read. The predicate functions read only UserSession fields, and some are also gated by the
 * activity's checkFlag results. The clear functions remove single keys or wipe the whole file.
 */
package com.garvira.gazoo.utils

import android.content.Context
import android.content.SharedPreferences
import com.github.leonardoxh.keystore.CipherStorageFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.garvira.gazoo.R
import com.garvira.gazoo.data.enums.KYCStatus
import com.garvira.gazoo.data.enums.ProofOfAddressStatus
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.responses.UserDetailsResponse
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.utils.enums.CrowdfundingKnowledgeStatus
import com.garvira.gazoo.utils.enums.Entity
import com.garvira.gazoo.utils.enums.mapToEntityName
import org.jetbrains.anko.toast

/**
 * Each helper re-fetches the file by name; Android returns the same cached instance for the same
 * name within a process, so repeated calls stay consistent.
 */
private fun Context.prefs(): SharedPreferences = getSharedPreferences("IBAN_WALLET_PREFS", Context.MODE_PRIVATE)

private fun Context.putInt(key: String, value: Int) {
    // apply() updates the in-memory copy at once and writes to disk in the background, so a get
    // straight after a put already sees the new value.
    prefs().edit().putInt(key, value).apply()
}

private fun Context.getInt(key: String, defValue: Int = 0) = prefs().getInt(key, defValue)

private fun Context.putBoolean(key: String, value: Boolean) {
    prefs().edit().putBoolean(key, value).apply()
}

private fun Context.getBoolean(key: String, defValue: Boolean = false) = prefs().getBoolean(key, defValue)

private fun Context.putString(key: String, value: String?) {
    prefs().edit().putString(key, value).apply()
}

private fun Context.getString(key: String, defValue: String? = null) = prefs().getString(key, defValue)

private fun Context.putLong(key: String, value: Long) {
    prefs().edit().putLong(key, value).apply()
}

/**
 * The value -1 is what a never-written key returns; SharedPreferences.getLong never yields null,
 * so the nullable return type only widens the type.
 */
private fun Context.getLong(key: String, defValue: Long = -1): Long? = prefs().getLong(key, defValue)

private const val PREF_IGNORED_VERSION = "PREF_IGNORED_VERSION"

/** Version which has been denied to be updated. */
fun Context.setLastIgnoredVersion(versionCode: Int) {
    putInt(PREF_IGNORED_VERSION, versionCode)
}

/**
 * Returns 0 when no version has ever been ignored.
 */
fun Context.getLastIgnoredVersion() = getInt(PREF_IGNORED_VERSION)

private const val PREF_FINGERPRINT = "PREF_FINGERPRINT"

fun Context.setFingerprintPref(isEnabled: Boolean) {
    putBoolean(PREF_FINGERPRINT, isEnabled)
}

fun Context.getFingerprintPref() = getBoolean(PREF_FINGERPRINT)

private const val PREF_HAS_ASKED_FINGERPRINT = "PREF_HAS_ASKED_FINGERPRINT"

fun Context.setHasAskedFingerprintPref(hasBeenAsked: Boolean) {
    putBoolean(PREF_HAS_ASKED_FINGERPRINT, hasBeenAsked)
}

fun Context.getHasAskedFingerprintPref() = getBoolean(PREF_HAS_ASKED_FINGERPRINT)

private const val PREF_REFERRAL_CODE = "PREF_REFERRAL_CODE"

fun Context.setReferralCodePref(referralCode: String) {
    putString(PREF_REFERRAL_CODE, referralCode)
}

fun Context.getReferralCodePref() = getString(PREF_REFERRAL_CODE)

private const val PREF_HAS_SEEN_REFERRAL_BANNER = "PREF_HAS_SEEN_REFERRAL_BANNER"

/**
 * The key is the prefix with bannerType appended directly, so bannerType "invite" reads
 * "PREF_HAS_SEEN_REFERRAL_BANNERinvite"; each banner type keeps its own flag, defaulting to false.
 */
fun Context.wasBannerDismissed(bannerType: String) = getBoolean("$PREF_HAS_SEEN_REFERRAL_BANNER$bannerType")

fun Context.setBannerDismissed(bannerType: String, wasDismissed: Boolean) {
    putBoolean("$PREF_HAS_SEEN_REFERRAL_BANNER$bannerType", wasDismissed)
}

private const val PREF_SHOW_RATING_DIALOG_STATE = "PREF_SHOW_RATING_DIALOG_STATE"
private const val PREF_RATING_DIALOG_ALREADY_PRESENTED = "PREF_RATING_DIALOG_ALREADY_PRESENTED"

/**
 * Both flags default to false, so the result is true only after setShouldShowAppRatingDialog(true)
 * and while the second key still holds false.
 */
fun Context.shouldShowAppRatingDialog(): Boolean {
    val hasRatedTheApp = getBoolean(PREF_SHOW_RATING_DIALOG_STATE, false)
    val alreadyPresentedTheDialog = getBoolean(PREF_RATING_DIALOG_ALREADY_PRESENTED, false)
    return hasRatedTheApp && !alreadyPresentedTheDialog
}

fun Context.setShouldShowAppRatingDialog(shouldShow: Boolean) {
    putBoolean(PREF_SHOW_RATING_DIALOG_STATE, shouldShow)
}

private const val PREF_TOKEN = "PREF_TOKEN"

fun Context.setToken(token: String) {
    putString(PREF_TOKEN, token)
}

fun Context.getToken() = getString(PREF_TOKEN)

private const val PREF_ANALYTICS = "PREF_ANALYTICS"

// analytics values, stored as JSON
fun Context.setAnalyticsValues(token: JsonObject) {
    putString(PREF_ANALYTICS, token.toString())
}

/**
 * A missing key gives null, which JsonParser rejects with NullPointerException, and malformed text
 * raises JsonParseException; both cases return a fresh empty object.
 */
fun Context.getAnalyticsValues(): JsonObject {
    return try {
        val tempAnalyticsPref = getString(PREF_ANALYTICS)
        JsonParser.parseString(tempAnalyticsPref).asJsonObject
    } catch (e: JsonParseException) {
        JsonObject()
    } catch (e: NullPointerException) {
        JsonObject()
    }
}

/**
 * Read-modify-write of the whole JSON object: stored {"a":1} with id "x" becomes
 * {"a":1,"analytics-id":"x"}, and an existing "analytics-id" is replaced. A null id leaves storage
 * untouched.
 */
fun Context.updateAnalyticsId(analyticsId: String?) {
    analyticsId?.let {
        val analyticsValues = getAnalyticsValues()
        analyticsValues.addProperty("analytics-id", it)
        setAnalyticsValues(analyticsValues)
    }
}

private const val PREF_FIREBASE_TOKEN = "PREF_FIREBASE_TOKEN"

fun Context.setFirebaseToken(token: String) {
    putString(PREF_FIREBASE_TOKEN, token)
}

fun Context.getFirebaseToken() = getString(PREF_FIREBASE_TOKEN)

private const val PREF_USER_SESSION = "PREF_USER_SESSION"

fun Context.setUserPref(userPref: UserSession) {
    // The whole session is stored as one JSON string, so every update overwrites the earlier
    // session.
    val json = Gson().toJson(userPref)
    putString(PREF_USER_SESSION, json)
}

private const val PREF_TAX_ALERT_DISPLAYED = "PREF_TAX_ALERT_DISPLAYED"
fun Context.setTaxAlertDisplayed(displayed: Boolean) {
    putBoolean(PREF_TAX_ALERT_DISPLAYED, displayed)
}

fun Context.getTaxAlertDisplayed() = getBoolean(PREF_TAX_ALERT_DISPLAYED)

/**
 * Gson returns null for a missing value, so an absent session gives null quietly; only malformed
 * JSON is reported to Crashlytics and shown as a generic error toast before null is returned.
 */
fun Context.getUserPref(): UserSession? {
    return try {
        val userSession = getString(PREF_USER_SESSION)
        Gson().fromJson(userSession, UserSession::class.java)
    } catch (e: JsonSyntaxException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        toast(R.string.global_generic_error_message)
        null
    }
}

/**
 * Without the distinct JVM name, this function and the Context.getUserPref extension would both
 * compile to a static getUserPref(Context) and clash.
 */
@JvmName("getUserPrefOf")
fun getUserPref(context: Context) = context.getUserPref()

/**
 * A missing session or a null userEntity both fall back to Entity.UNKNOWN; otherwise the stored
 * value goes through mapToEntityName.
 */
fun Context.getUserEntity(): Entity {
    return getUserPref()?.userEntity?.let { it.mapToEntityName() } ?: Entity.UNKNOWN
}

fun userNeedsSourceOfFunds(user: UserSession): Boolean {
    return user.hasSourceOfFunds.not() && user.userEntity == Entity.IBAN_ONLINE_UAB.entityName
}

/**
 * True only for IBAN_ONLINE_UAB users whose crowdfunding knowledge matches the UNSOPHISTICATED
 * name.
 */
fun userIsNonSophisticated(user: UserSession): Boolean {
    return user.userEntity == Entity.IBAN_ONLINE_UAB.entityName &&
            user.crowdfundingKnowledge == CrowdfundingKnowledgeStatus.UNSOPHISTICATED.crowdfundingName
}

/**
 * Both UNKNOWN and EXPIRED knowledge count as unanswered, but only for IBAN_ONLINE_UAB users.
 */
fun userNeedsCrowdfunding(user: UserSession): Boolean {
    return (user.crowdfundingKnowledge == CrowdfundingKnowledgeStatus.UNKNOWN.crowdfundingName ||
            user.crowdfundingKnowledge == CrowdfundingKnowledgeStatus.EXPIRED.crowdfundingName) &&
            user.userEntity == Entity.IBAN_ONLINE_UAB.entityName
}

/**
 * The feature flag gates only the source-of-funds and crowdfunding branches. Proof of address that
 * is MISSING, UNKNOWN or REJECTED, or KYC still CREATED, shows the dialog even with the flag off.
 */
fun shouldShowInformationMissingDialog(user: UserSession, context: AMain): Boolean {
    return (userNeedsSourceOfFunds(user) &&
            context.checkFlag(FeatureFlag.RELICENSING_BLOCK_USAGE_WHEN_QUESTIONS_NOT_ANSWERED)) ||
            (userNeedsCrowdfunding(user) &&
                    context.checkFlag(FeatureFlag.RELICENSING_BLOCK_USAGE_WHEN_QUESTIONS_NOT_ANSWERED)) ||
                    userNeedsProofOfAddress(user) ||
            user.kycStatus == KYCStatus.CREATED
}

/**
 * Proof of address blocks usage both while it is needed (MISSING, UNKNOWN, REJECTED) and while it
 * is PENDING review.
 */
fun shouldBlockTheUsageOfTheApp(user: UserSession, context: AMain): Boolean =
    shouldBlockSMUserToUseTheApp(user) ||
            shouldBlockIbanUserToUseTheApp(user, context) ||
            userNeedsProofOfAddress(user) ||
            user.proofOfAddressStatus == ProofOfAddressStatus.PENDING

/**
 * Proof of address alone does not block withdrawal: REJECTED proof with KYC SUCCESS passes the
 * third branch, while REJECTED proof with KYC CREATED blocks.
 */
fun shouldBlockWithdraw(user: UserSession, context: AMain): Boolean =
    shouldBlockSMUserToUseTheApp(user) ||
            shouldBlockIbanUserToUseTheApp(user, context) ||
            (userNeedsProofOfAddress(user) && user.kycStatus == KYCStatus.CREATED)

// block iban users to use the app
fun shouldBlockIbanUserToUseTheApp(user: UserSession, context: AMain): Boolean {
    // With the flag on, an IBAN_ONLINE_UAB user is blocked by any KYC status other than SUCCESS,
    // including PENDING, as well as by unanswered questions.
    return user.userEntity == Entity.IBAN_ONLINE_UAB.entityName &&
            context.checkFlag(FeatureFlag.RELICENSING_BLOCK_USAGE_WHEN_QUESTIONS_NOT_ANSWERED) &&
            (userNeedsSourceOfFunds(user) ||
                    userNeedsCrowdfunding(user) ||
                    user.kycStatus != KYCStatus.SUCCESS)
}

// block SM users to use the app
fun shouldBlockSMUserToUseTheApp(user: UserSession): Boolean {
    // For SUNDAY_MARKETPLACE users any KYC status except SUCCESS blocks usage; no feature flag is
    // checked.
    return user.userEntity == Entity.SUNDAY_MARKETPLACE.entityName && user.kycStatus != KYCStatus.SUCCESS
}

fun Context.setAccountCreationDate(date: Long) {
    putLong(PREF_CREATION_DATE, date)
}

private const val PREF_CREATION_DATE = "PREF_CREATION_DATE"
/**
 * PENDING is left out here so that callers can treat a document under review separately from a
 * missing one.
 */
fun userNeedsProofOfAddress(user: UserSession): Boolean {
    return user.proofOfAddressStatus == ProofOfAddressStatus.MISSING ||
            user.proofOfAddressStatus == ProofOfAddressStatus.UNKNOWN ||
            user.proofOfAddressStatus == ProofOfAddressStatus.REJECTED
}

fun userHasPendingDocuments(user: UserSession): Boolean {
    return user.proofOfAddressStatus == ProofOfAddressStatus.PENDING ||
            user.kycStatus == KYCStatus.PENDING
}

/**
 * Unlike userNeedsSourceOfFunds, the missing source-of-funds check here applies to every entity,
 * while the crowdfunding check stays limited to IBAN_ONLINE_UAB.
 */
fun userNeedsToSubmitDocuments(user: UserSession): Boolean {
    return userNeedsCrowdfunding(user) || user.hasSourceOfFunds.not() ||
            userNeedsProofOfAddress(user) ||
            user.kycStatus == KYCStatus.CREATED ||
            user.kycStatus == KYCStatus.UNKNOWN
}

/**
 * Returns -1 when no creation date was ever stored.
 */
fun Context.getAccountCreationDate() = getLong(PREF_CREATION_DATE) ?: -1L

private const val PREF_REFERRAL_INFO = "PREF_REFERRAL_INFO"

/**
 * A null argument is serialized as the JSON text "null", which getReferralInfoPref parses back to
 * null.
 */
fun Context.setReferralInfoPref(referralInfo: UserDetailsResponse.ReferralInfo?) {
    val json = Gson().toJson(referralInfo)
    putString(PREF_REFERRAL_INFO, json)
}

fun Context.getReferralInfoPref(): UserDetailsResponse.ReferralInfo? {
    return try {
        val referralInfo = getString(PREF_REFERRAL_INFO)
        Gson().fromJson(referralInfo, UserDetailsResponse.ReferralInfo::class.java)
    } catch (e: JsonSyntaxException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        toast(R.string.global_generic_error_message)
        null
    }
}

/**
 * Removes the referral code and referral info in two separate edits; every other key is kept.
 */
fun Context.clearReferralInfo() {
    prefs().edit().remove(PREF_REFERRAL_CODE).apply()
    prefs().edit().remove(PREF_REFERRAL_INFO).apply()
}

fun shouldShowReLicencingProductProperties(mainContext: BaseActivity?): Boolean {
    // A null activity gives false, because the safe call makes checkFlag null and null == true
    // fails; the entity check also reads the stored session, which can show a toast if that
    // session is malformed.
    return mainContext?.getUserPref()?.userEntity == Entity.IBAN_ONLINE_UAB.entityName &&
            mainContext?.checkFlag(FeatureFlag.RELICENCING_PRODUCT_FEATURES) == true
}

fun shouldShowReLicencingCancellationScreen(mainContext: BaseActivity?): Boolean {
    // Unlike its neighbours, this check depends only on the flag and not on the user's entity.
    return mainContext != null && mainContext.checkFlag(FeatureFlag.RELICENCING_CANCELLATION_SCREEN)
}

fun shouldShowReLicencingProductsDescription(mainContext: BaseActivity?): Boolean {
    return mainContext?.getUserPref()?.userEntity == Entity.IBAN_ONLINE_UAB.entityName &&
            mainContext?.checkFlag(FeatureFlag.RELICENCING_PRODUCT_DESCRIPTION) == true
}

fun shouldShowPortfolioButton(mainContext: BaseActivity?): Boolean {
    return mainContext?.getUserPref()?.userEntity == Entity.IBAN_ONLINE_UAB.entityName &&
            mainContext?.checkFlag(FeatureFlag.RELICENCING_PORTFOLIO_BUTTON_SETTINGS) == true
}

fun shouldShowReLicencingSmartDetailsScreen(
    mainContext: BaseActivity?,
    currentInvestment: Investment?
): Boolean {
    // Smart and star details use opposite isStarProduct results, so for one investment at most one
    // of the two screens is chosen, and a null investment gives neither.
    return mainContext?.getUserPref()?.userEntity == Entity.IBAN_ONLINE_UAB.entityName &&
            mainContext?.checkFlag(FeatureFlag.RELICENCING_SMART_INVESTMENT_DETAILS_SCREEN) == true &&
            currentInvestment != null &&
            !currentInvestment.isStarProduct()
}

fun shouldShowReLicencingStarDetailsScreen(
    mainContext: BaseActivity?,
    currentInvestment: Investment?
): Boolean {
    return mainContext?.getUserPref()?.userEntity == Entity.IBAN_ONLINE_UAB.entityName &&
            mainContext?.checkFlag(FeatureFlag.RELICENCING_STAR_INVESTMENT_DETAILS_SCREEN) == true &&
            currentInvestment != null &&
            currentInvestment.isStarProduct()
}

fun Context.clearFirebaseToken() {
    // Only the Firebase token is removed; every other key in IBAN_WALLET_PREFS is kept.
    prefs().edit().remove(PREF_FIREBASE_TOKEN).apply()
}

// clear all shared preferences
fun Context.clearPreferences() {
    // clear() removes every key in this file, including the token, session, analytics values and
    // the entries keyed per banner.
    prefs().edit().clear().apply()
    // The password entry is kept in keystore-backed cipher storage outside this preferences file,
    // so it has to be removed separately.
    CipherStorageFactory.newInstance(this).removeKey("PREF_PASSWORD")
}
