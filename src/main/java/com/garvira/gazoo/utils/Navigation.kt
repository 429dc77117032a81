/*
 * Builds the Intents that open the app's own screens, outside apps and system settings. Most of
 * them are Context extensions that return an Intent and leave starting it to the caller. Most
 * in-app intents add FLAG_ACTIVITY_REORDER_TO_FRONT, so a screen already in the task is brought
 * forward instead of a second copy being stacked, while the homepage and main screen clear the
 * task instead. Data reaches each screen as string-keyed extras, which the receiving activity must
 * read with the same key and type. openGooglePlay tries the store app and falls back to the web
 * page, and the update dialogs use it; onClearUserData ends on the homepage intent.
 */
package com.garvira.gazoo.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.provider.Settings
import android.telephony.PhoneNumberUtils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvira.core.showAlertDialog
import com.garvira.gazoo.R
import com.garvira.gazoo.data.enums.EmploymentStatus
import com.garvira.gazoo.data.enums.FieldOfWork
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.data.models.DocumentSide
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.ListOption
import com.garvira.gazoo.data.models.Nationality
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.data.models.Product
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.ui.cancellation.ACancellation
import com.garvira.gazoo.ui.cardActivation.ACardActivation
import com.garvira.gazoo.ui.cardOrder.ACardOrder
import com.garvira.gazoo.ui.cardResetPin.ACardResetPin
import com.garvira.gazoo.ui.cardblock.ACardBlock
import com.garvira.gazoo.ui.checkemail.ACheckEmail
import com.garvira.gazoo.ui.common.AActionsMenu
import com.garvira.gazoo.ui.forgotpasscode.AForgotPasscode
import com.garvira.gazoo.ui.kyc.ANativeCamera
import com.garvira.gazoo.ui.kyc.Akyc
import com.garvira.gazoo.ui.learnmore.ALearnMore
import com.garvira.gazoo.ui.login.ALogin
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.ui.main.changepasscode.AChangePasscode
import com.garvira.gazoo.ui.main.toolbar.settings.edit.ABankAccountAdd
import com.garvira.gazoo.ui.main.toolbar.settings.edit.ABankAccountEdit
import com.garvira.gazoo.ui.main.toolbar.settings.edit.AEditAddBeneficiary
import com.garvira.gazoo.ui.main.toolbar.settings.edit.AEditUserInfo
import com.garvira.gazoo.ui.main.toolbar.settings.edit.ALinkedAccounts
import com.garvira.gazoo.ui.main.toolbar.settings.edit.BeneficiaryViewModel
import com.garvira.gazoo.ui.options.ACountryCodeOptions
import com.garvira.gazoo.ui.options.ACountryOptions
import com.garvira.gazoo.ui.options.AEmploymentStatusOptions
import com.garvira.gazoo.ui.options.AFieldOfWorkOptions
import com.garvira.gazoo.ui.options.AListItemPicker
import com.garvira.gazoo.ui.options.ANationalityOptions
import com.garvira.gazoo.ui.productstar.AInstallmentPaidSuccess
import com.garvira.gazoo.ui.productstar.AProductForm
import com.garvira.gazoo.ui.productstar.ASuccess
import com.garvira.gazoo.ui.proofofaddress.AProofOfAddressForm
import com.garvira.gazoo.ui.questionnaires.crowdfunding.ACrowdfundingQuestionnaire
import com.garvira.gazoo.ui.questionnaires.sourceoffunds.ASourceOfFundsQuestionnaire
import com.garvira.gazoo.ui.registration.ARegistration
import com.garvira.gazoo.ui.taxreport.ATaxReport
import com.garvira.gazoo.ui.transfers.ATransferOperation
import com.garvira.gazoo.ui.tutorial.ATutorial
import com.garvira.gazoo.ui.welcome.AHomepage
import com.garvira.gazoo.ui.welcome.AWelcome

import java.math.BigDecimal

/**
 * CLEAR_TASK together with NEW_TASK empties the current task, so the homepage becomes its only
 * activity and Back cannot return to screens from before. NEW_TASK is required for CLEAR_TASK to
 * take effect, and it also lets a non-activity Context start this intent.
 */
fun Context.intentHomepageActivity() =
    Intent(this, AHomepage::class.java).apply {
        addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
    }

fun Context.intentRegistrationActivity() =
    Intent(this, ARegistration::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }

fun Context.intentForgotPasscodeActivity() =
    Intent(this, AForgotPasscode::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }

fun Context.intentChangePasscodeActivity() =
    Intent(this, AChangePasscode::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }

/**
 * The user may be null, so the login screen must handle a null value under key_user.
 */
fun Context.intentLoginActivity(user: UserSession?) =
    Intent(this, ALogin::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        putExtra("key_user", user)
    }

fun Context.intentWelcomeActivity(flow: AWelcome.SuccessFlow) =
    Intent(this, AWelcome::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        putExtra("key_flow", flow)
    }

fun Context.intentCheckEmailActivity(email: String, userId: String) =
    Intent(this, ACheckEmail::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        putExtra("key_email", email)
        putExtra("key_user_id", userId)
    }

/**
 * The nationality is stored under key_country_code, not under a nationality key, so Akyc has to
 * read it by that name.
 */
fun Context.intentKYCActivity(nationality: String?, email: String, hasSession: Boolean) =
    Intent(this, Akyc::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        putExtra("key_country_code", nationality)
        putExtra("key_email", email)
        putExtra("has_session", hasSession)
    }

fun Context.intentTutorialActivity() =
    Intent(this, ATutorial::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }

fun Context.intentCancelInvestmentActivity(investment: Investment) =
    Intent(this, ACancellation::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        putExtra("key_investment", investment)
    }

fun Context.intentActionMenu(investment: Investment) =
    Intent(this, AActionsMenu::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        putExtra("actions_menu.extra.investment", investment)
    }

/**
 * The location is added only when it is non-null, so ACardOrder sees the key missing rather than
 * holding a null value.
 */
fun Context.intentCardOrderActivity(location: Location?) =
    Intent(this, ACardOrder::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        location?.let { putExtra("key_user_location", it) }
    }

fun Context.intentCardActivationActivity() =
    Intent(this, ACardActivation::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }

/**
 * Unlike most intents here it sets no flags, so every call opens a new AEditUserInfo on top of the
 * stack.
 */
fun Context.intentEditUserInfo(toEdit: AEditUserInfo.EditableUserInfo) =
    Intent(this, AEditUserInfo::class.java).apply {
        putExtra("key_edit_user_info", toEdit)
    }

/**
 * The option pickers from here to the nationality picker share the keys key_option_selected and
 * key_options_list. Only the country and generic pickers also add key_option_hint.
 */
fun Context.intentEmploymentStatusActivity(current: String?, options: ArrayList<EmploymentStatus>) =
    Intent(this, AEmploymentStatusOptions::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        putExtra("key_option_selected", current)
        putExtra("key_options_list", options)
    }

fun Context.intentFieldOfWorkOptionsActivity(current: String?, options: ArrayList<FieldOfWork>) =
    Intent(this, AFieldOfWorkOptions::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        putExtra("key_option_selected", current)
        putExtra("key_options_list", options)
    }

/**
 * Here current is non-null, unlike the employment, field-of-work and nationality pickers, where no
 * selection may be passed as null.
 */
fun Context.intentCountryCodeOptionsActivity(current: String, options: ArrayList<Country>) =
    Intent(this, ACountryCodeOptions::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        putExtra("key_option_selected", current)
        putExtra("key_options_list", options)
    }

fun Context.intentCountryOptionsActivity(hint: String, current: String?, options: ArrayList<Country>) =
    Intent(this, ACountryOptions::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        putExtra("key_option_hint", hint)
        putExtra("key_option_selected", current)
        putExtra("key_options_list", options)
    }

fun Context.intentOptionsPickerActivity(hint: String, current: String, options: ArrayList<ListOption>) =
    Intent(this, AListItemPicker::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        putExtra("key_option_hint", hint)
        putExtra("key_option_selected", current)
        putExtra("key_options_list", options)
    }

fun Context.intentNationalityOptionsActivity(current: String?, options: ArrayList<Nationality>) =
    Intent(this, ANationalityOptions::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        putExtra("key_option_selected", current)
        putExtra("key_options_list", options)
    }

/**
 * The key "ImageSide" differs in style from the key_ prefix used elsewhere and must be matched
 * exactly by ANativeCamera.
 */
fun Context.intentInstaCamera(imageSide: DocumentSide) =
    Intent(this, ANativeCamera::class.java).apply {
        putExtra("ImageSide", imageSide)
    }

/**
 * addFlags ORs these into the earlier flag, so the final intent carries REORDER_TO_FRONT, NEW_TASK
 * and CLEAR_TASK. With CLEAR_TASK the existing task is wiped and AMain starts as its root.
 */
fun Context.intentMainActivity() =
    Intent(this, AMain::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

fun Context.intentCardResetPinActivity() =
    Intent(this, ACardResetPin::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }

fun Context.intentCardBlockActivity() =
    Intent(this, ACardBlock::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }

fun Context.intentLearnMoreActivity() =
    Intent(this, ALearnMore::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }

/**
 * No component is set, so the system resolves this to its location settings screen; the Context
 * receiver is not used.
 */
fun Context.intentOpenLocationSettings() =
    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)

fun Context.intentTaxReportActivity() =
    Intent(this, ATaxReport::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }

/**
 * The comparison is exact and case-sensitive: only "MX" selects the Mexico link, and any other
 * value, such as "mx" or an empty string, gets the default link.
 */
fun Context.intentWhatsappUs(countryCode: String): Intent {
    val linkResource = if (countryCode == "MX") {
        R.string.profile_menu_entry_whatsapp_link_MX
    } else {
        R.string.profile_menu_entry_whatsapp_link
    }
    val link = getStringCustom(this, linkResource)
    return Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(link)
    }
}

fun intentWhatsappAdvisor(advisorNumber: PhoneNumber): Intent {
    val link = "https://wa.me/${advisorNumber.callingCode}${PhoneNumberUtils.stripSeparators(advisorNumber.phoneNumber)}?text=Hi"
    return Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(link)
    }
}

/**
 * Chooses the string resource the same way as intentWhatsappUs, so only an exact "MX" selects the
 * Mexico link.
 */
fun Context.intentMessengerUs(countryCode: String): Intent {
    val linkResource = if (countryCode == "MX") {
        R.string.profile_menu_entry_messenger_link_MX
    } else {
        R.string.profile_menu_entry_messenger_link
    }
    val link = getStringCustom(this, linkResource)
    return Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(link)
    }
}

fun Context.intentProofOfAddressFormActivity() =
    Intent(this, AProofOfAddressForm::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }

fun Context.intentSourceOfFundsQuizFormActivity()=
    Intent(this, ASourceOfFundsQuestionnaire::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }

fun Context.intentCrowdfundingQuizFormActivity()=
    Intent(this, ACrowdfundingQuestionnaire::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }

fun Context.intentLinkedAccountsActivity(): Intent {
    return Intent(this, ALinkedAccounts::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }
}

/**
 * The add and edit beneficiary intents open the same activity and differ by the "state" extra,
 * "add" or "edit". Only edit also passes a beneficiary.
 */
fun Context.intentAddBeneficiaryActivity(): Intent {
    return Intent(this, AEditAddBeneficiary::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        putExtra("state", "add")
    }
}

fun Context.intentEditBeneficiaryActivity(beneficiary: BeneficiaryViewModel): Intent {
    return Intent(this, AEditAddBeneficiary::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        putExtra("state", "edit")
        putExtra("beneficiary", beneficiary)
    }
}

/**
 * Passes the beneficiary under the same "beneficiary" key used for the edit-beneficiary screen.
 */
fun Context.intentBankAccountEdit(beneficiary: BeneficiaryViewModel): Intent {
    return Intent(this, ABankAccountEdit::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        putExtra("beneficiary", beneficiary)
    }
}

fun Context.intentBankAccountAdd(): Intent {
    return Intent(this, ABankAccountAdd::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }
}

fun Context.intentTransfersActivity() =
    Intent(this, ATransferOperation::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }

/**
 * The balance goes in as a BigDecimal, which is Serializable, so the receiver must read it back as
 * a Serializable and cast it.
 */
fun Context.intentProductFormActivity(currency: String, balance: BigDecimal, product: Product) =
    Intent(this, AProductForm::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        putExtra("CURRENCY", currency)
        putExtra("BALANCE", balance)
        putExtra("EXTRA_PRODUCT", product)
    }

/**
 * ACTION_SENDTO with a bare mailto: URI limits resolution to email apps. The address goes in
 * EXTRA_EMAIL as an array because that extra expects a String array.
 */
fun intentSendEmail(email: String, subject: String, text: String): Intent {
    return Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, text)
    }
}

/**
 * The investment may be null, so ASuccess must cope with a missing EXTRA_INVESTMENT.
 */
fun Context.intentProductStarSuccessActivity(mInvestment: Investment?) =
    Intent(this, ASuccess::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        putExtra("EXTRA_INVESTMENT", mInvestment)
    }

/**
 * The extra is put before the flag is added. Order does not matter here because both only change
 * the same Intent before it is started.
 */
fun Context.intentInstallmentPaidSuccess(investment: Investment) =
    Intent(this, AInstallmentPaidSuccess::class.java).apply {
        putExtra("investment", investment)
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }

fun Context.openGooglePlay() {
    try {
        startActivity(intentOpenGooglePlay())
    } catch (e: ActivityNotFoundException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        startActivity(intentOpenGooglePlayWeb())
    }
}

/**
 * The analytics values are read before clearPreferences and written back after it, so they survive
 * the wipe; reversing these steps would lose them. The homepage intent then clears the task, so no
 * signed-in screen stays on the back stack.
 */
fun Context.onClearUserData() {
    val httpHeaders = getAnalyticsValues()
    clearPreferences()
    setAnalyticsValues(httpHeaders)
    FreshChat(this).clearChat()
    startActivity(intentHomepageActivity())
}

/**
 * The dialog is not cancelable and offers two buttons. "Update" opens the store, and only "not
 * now" calls onIgnored, so the caller's continue path runs just when the user declines.
 */
fun Context.onAppUpdateSuggested(onIgnored: () -> Unit) {
    showAlertDialog(
        title = getStringCustom(this, R.string.global_warning_app_update_available_title),
        message = getStringCustom(this, R.string.global_warning_app_update_available_message),
        positiveBtnText = getStringCustom(this, R.string.global_warning_app_update_available_update),
        positiveBtnCallback = { openGooglePlay() },
        negativeBtnText = getStringCustom(this, R.string.global_warning_app_update_available_not_now),
        negativeBtnCallback = { onIgnored() },
        cancelable = false
    )
}

/**
 * It has only a positive button and is passed cancelable = false, so its one action leads to the
 * store.
 */
fun Context.onAppUpdateNeeded() {
    showAlertDialog(
        title = getStringCustom(this, R.string.global_warning_app_update_required_title),
        message = getStringCustom(this, R.string.global_warning_app_update_required_message),
        positiveBtnText = getStringCustom(this, R.string.global_buttons_ok),
        positiveBtnCallback = { openGooglePlay() },
        cancelable = false
    )
}

/**
 * Builds and returns a chooser over apps that can pick any image type but does not start it; the
 * caller must launch it. The title is a fixed string rather than a resource, and the Context
 * receiver is not used.
 */
fun Context.showFileChooser(): Intent{
    var intent = Intent()
    intent.action  = Intent.ACTION_GET_CONTENT
    intent.type = "image/*"
    return Intent.createChooser(intent,"Select file")
}

/**
 * packageName is the running app's own id, so the store opens this app's listing.
 */
private fun Context.intentOpenGooglePlay() =
    Intent(
        Intent.ACTION_VIEW,
        Uri.parse("market://details?id=$packageName")
    )


private fun Context.intentOpenGooglePlayWeb() =
    Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
    )


/**
 * Action names shared by the code that sends these broadcasts and the code that receives them, so
 * both sides use the same string.
 */
const val BROADCAST_UPDATE_USER_DETAILS = "UPDATE_USER_DETAILS"
const val BROADCAST_UPDATE_ACCOUNTS = "UPDATE_ACCOUNTS"
