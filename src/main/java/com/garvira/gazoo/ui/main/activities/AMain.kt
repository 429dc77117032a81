/*
 * Hosts the signed-in home screen: a bottom tab menu, one fragment container (binding.frame), a
 * header, and the dialogs and child activities reached from them. Startup works in stages.
 * onCreate loads the user from preferences, adjusts the card tab, keeps the menu hidden behind a
 * loading indicator and requests the investments overview. checkUnleashValues later reads the
 * feature flags, attaches the tab listener and reveals the menu. Fragments call back through the
 * listener interfaces and rely on shared state here, chiefly mUser, mainAccount, currentInvestment
 * and the two flag fields. Server calls follow one pattern: fetch the cached authentication
 * header, then pass a request and a success/error handler object to callAPI. Child activities
 * report back either by request code in onActivityResult or through the two
 * ActivityResultLaunchers.
 */
package com.garvira.gazoo.ui.main.activities

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.master.permissionhelper.PermissionHelper
import com.garvira.core.utils.Permission
import com.garvira.gazoo.R
import com.garvira.gazoo.data.enums.KYCStatus
import com.garvira.gazoo.data.enums.ProofOfAddressStatus
import com.garvira.gazoo.data.enums.RequestCodes
import com.garvira.gazoo.data.models.BankAccount
import com.garvira.gazoo.data.models.Funds
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.Product
import com.garvira.gazoo.data.models.ResponseNotificationsMarketplace
import com.garvira.gazoo.data.models.ResponseQuestionSurvey
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.models.Withdraw
import com.garvira.gazoo.data.net.managers.NetworkManager.Companion.PROFILE_BANKS
import com.garvira.gazoo.data.net.managers.NetworkManager.Companion.PROFILE_PRODUCTS
import com.garvira.gazoo.data.net.managers.NetworkManager.Companion.STAR
import com.garvira.gazoo.data.net.managers.NetworkManager.Companion.USER
import com.garvira.gazoo.data.net.requests.payload.NotificationTokenPayload
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.data.net.responses.UserDetailsResponse
import com.garvira.gazoo.data.net.responses.profile.bank.BanksListResponse
import com.garvira.gazoo.data.net.responses.profile.product.DepositResponse
import com.garvira.gazoo.data.net.responses.profile.product.ProductDetailsResponse
import com.garvira.gazoo.data.net.responses.profile.product.ProductsOverviewResponse.InvestmentsList
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfig
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.databinding.AMainBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.common.ConfirmationType
import com.garvira.gazoo.ui.common.FConfirmationScreen
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.common.BannerConditionsFactory
import com.garvira.gazoo.ui.main.common.BannerType
import com.garvira.gazoo.ui.main.common.DocumentsStatusBuilder
import com.garvira.gazoo.ui.main.common.FBankDetails
import com.garvira.gazoo.ui.main.components.CancelledInvestmentConditionsDialog
import com.garvira.gazoo.ui.main.components.ConditionsDialog
import com.garvira.gazoo.ui.main.components.InformationNeededDialog
import com.garvira.gazoo.ui.main.components.LocationDialog
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.ui.main.managefunds.add.FAddFunds
import com.garvira.gazoo.ui.main.managefunds.invest.FInvestmentFunds
import com.garvira.gazoo.ui.main.managefunds.invest.FNoInvestmentFunds
import com.garvira.gazoo.ui.main.managefunds.withdraw.FRequiredDocuments
import com.garvira.gazoo.ui.main.managefunds.withdraw.FWithdrawAccount
import com.garvira.gazoo.ui.main.managefunds.withdraw.FWithdrawAmount
import com.garvira.gazoo.ui.main.managefunds.withdraw.FWithdrawalSatisfactionSurvey
import com.garvira.gazoo.ui.main.toolbar.FProducts
import com.garvira.gazoo.ui.main.toolbar.card.FCard
import com.garvira.gazoo.ui.main.toolbar.card.FCardTutorial
import com.garvira.gazoo.ui.main.toolbar.card.FCardWaitlist
import com.garvira.gazoo.ui.main.toolbar.home.FAccount
import com.garvira.gazoo.ui.main.toolbar.home.FAccountsOverview
import com.garvira.gazoo.ui.main.toolbar.home.FStarBoost
import com.garvira.gazoo.ui.main.toolbar.home.investment.FInvestmentDescriptionImpl
import com.garvira.gazoo.ui.main.toolbar.home.marketplace.FMarketplace
import com.garvira.gazoo.ui.main.toolbar.otherservices.FAnotherServicesMain
import com.garvira.gazoo.ui.main.toolbar.settings.FCommunicationsManagement
import com.garvira.gazoo.ui.main.toolbar.settings.FFinancialAdviser
import com.garvira.gazoo.ui.main.toolbar.settings.FMyDocuments
import com.garvira.gazoo.ui.main.toolbar.settings.FSafeDevices
import com.garvira.gazoo.ui.main.toolbar.settings.FScheduledTopups
import com.garvira.gazoo.ui.main.toolbar.settings.FSettings
import com.garvira.gazoo.ui.main.toolbar.settings.FUserInfo
import com.garvira.gazoo.ui.main.toolbar.settings.edit.AEditUserInfo
import com.garvira.gazoo.ui.main.toolbar.settings.edit.BeneficiariesListResponseModel
import com.garvira.gazoo.ui.onhold.FOnHoldInvestment
import com.garvira.gazoo.ui.onhold.FOnResumeInvestment
import com.garvira.gazoo.ui.transfers.TransfersDAO
import com.garvira.gazoo.utils.getAccountCreationDate
import com.garvira.gazoo.utils.getLastIgnoredVersion
import com.garvira.gazoo.utils.getReferralCodePref
import com.garvira.gazoo.utils.getReferralInfoPref
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.intentActionMenu
import com.garvira.gazoo.utils.intentCancelInvestmentActivity
import com.garvira.gazoo.utils.intentCardActivationActivity
import com.garvira.gazoo.utils.intentCardBlockActivity
import com.garvira.gazoo.utils.intentCardOrderActivity
import com.garvira.gazoo.utils.intentCardResetPinActivity
import com.garvira.gazoo.utils.intentChangePasscodeActivity
import com.garvira.gazoo.utils.intentCrowdfundingQuizFormActivity
import com.garvira.gazoo.utils.intentEditUserInfo
import com.garvira.gazoo.utils.intentInstallmentPaidSuccess
import com.garvira.gazoo.utils.intentKYCActivity
import com.garvira.gazoo.utils.intentLinkedAccountsActivity
import com.garvira.gazoo.utils.intentOpenLocationSettings
import com.garvira.gazoo.utils.intentProductFormActivity
import com.garvira.gazoo.utils.intentProofOfAddressFormActivity
import com.garvira.gazoo.utils.intentSourceOfFundsQuizFormActivity
import com.garvira.gazoo.utils.intentTaxReportActivity
import com.garvira.gazoo.utils.intentTransfersActivity
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.onAppUpdateNeeded
import com.garvira.gazoo.utils.onAppUpdateSuggested
import com.garvira.gazoo.utils.setLastIgnoredVersion
import com.garvira.gazoo.utils.shouldBlockTheUsageOfTheApp
import com.garvira.gazoo.utils.shouldBlockWithdraw
import com.garvira.gazoo.utils.shouldShowReLicencingSmartDetailsScreen
import com.garvira.gazoo.utils.shouldShowReLicencingStarDetailsScreen
import com.garvira.gazoo.utils.userNeedsProofOfAddress
import com.garvira.core.showFragment
import com.garvira.core.showFragment2
import com.garvira.core.showDialog
import com.garvira.core.colorStatusBar
import com.garvira.core.isCurrentYear
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.managers.performAPICall
import java.io.Serializable
import java.math.BigDecimal
import org.jetbrains.anko.longToast
import org.jetbrains.anko.makeCall

/**
 * Implements the callback interfaces of the header, the main fragments, the location dialog and
 * the information-needed dialog, so those components reach navigation and API calls through this
 * activity. It also receives tab events, but only after checkUnleashValues registers it with the
 * menu.
 */
class AMain : BaseActivity(), TabLayout.OnTabSelectedListener, MainHeader.OnHeaderInteractionListener,
    BaseMainFragment.OnMainInteractionListener, LocationDialog.OnLocationDialogListener, InformationNeededDialog.InformationNeededInteractionListener {

    /**
     * canonicalName is cast to String, which holds for this top-level class.
     */
    val TAG: String = javaClass.canonicalName as String

    /**
     * Assigned at the start of onCreate. Every method that touches a view goes through it, so none
     * of them may run before onCreate.
     */
    lateinit var binding: AMainBinding
    /**
     * Read only by onBackPressed. While it is true, system back presses reach onStepBack through
     * the dispatcher.
     */
    private var isBackPressEnabled: Boolean = true
    /**
     * Filled by getCurrentUser(true) from stored preferences. Reading it through getCurrentUser()
     * before any successful load throws an uninitialized-property exception.
     */
    private lateinit var mUser: UserSession
    /**
     * Computed by setupActiveInvestments and passed to FSettings when the profile tab opens.
     */
    private var userHasActiveInvestments: Boolean = false

    /**
     * Created in onCreate and registered only between onStart and onStop, so it reacts to local
     * broadcasts only while the activity is visible.
     */
    private lateinit var broadcastReceiver: BroadcastReceiver
    /**
     * The two actions the receiver handles. An action missing from this filter never reaches
     * onReceive.
     */
    private val intentFilter = IntentFilter().apply {
        addAction("UPDATE_USER_DETAILS")
        addAction("UPDATE_ACCOUNTS")
    }

    /**
     * Set by requestAccountsUpdate from BannerConditionsFactory. It reaches the shared view model
     * only when notifyBannerTypeSet is called.
     */
    var mBannerType: BannerType? = null

    /**
     * Public mutable state that this class reads but, apart from these initial values, does not
     * assign. hasInvested decides between the no-investments screen and the product screens.
     */
    var hasInvested = false
    /**
     * Decides between FAccountsOverview and a single FAccount, and whether the single account
     * screen is back-stacked.
     */
    var multipleInvestments = false
    /**
     * The account the user transacts from. While it is null, goToAddFunds, showInvestmentsScreen
     * and showSettingsFromTab do nothing, and getUserCurrency falls back to EUR.
     */
    var mainAccount: Investment? = null
    /**
     * Handed to FMarketplace when the new-services flag is on.
     */
    var investmentsList: ArrayList<Investment> = arrayListOf()

    /**
     * The investment whose detail screen is shown. onDetailsPressed, onConditionsPressed and the
     * transfers branch of onActivityResult read it.
     */
    var currentInvestment: Investment? = null
    /**
     * Each showInvestment overload sets one of currentInvestment or currentInvestmentFunds and
     * clears the other, so at most one of them describes the open screen.
     */
    private var currentInvestmentFunds: Funds? = null

    /**
     * Replaced on every setupPermissionsHelper call. onRequestPermissionsResult forwards to
     * whichever helper was built last.
     */
    private var permissionHelper: PermissionHelper? = null
    /**
     * Created only inside the permission-granted callback of getFusedLocation.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Scoped to this activity, so any fragment that asks its activity's ViewModelProvider for
     * MainSharedViewModel gets the same instance, along with the banner state set here.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(this).get(MainSharedViewModel::class.java)
    }

    /**
     * With update true, re-reads the session from preferences. If none is stored, the previous
     * mUser is kept, not cleared. Calls with no argument use the interface default.
     */
    override fun getCurrentUser(update: Boolean): UserSession {
        if (update) {
            getUserPref(this)?.let { mUser = it }
        }
        return mUser
    }

    /**
     * Three-letter currency code of the main account, or EUR before mainAccount is known.
     */
    override fun getUserCurrency(): String = mainAccount?.currencyAlpha3Code ?: "EUR"

    /**
     * Falls back to an empty string when no referral code is stored.
     */
    override fun getReferralCode(): String = getReferralCodePref() ?: ""

    override fun getReferralInfo(): UserDetailsResponse.ReferralInfo? {
        return getReferralInfoPref()
    }

    /**
     * Returns the fragment container id as the layout to use for the connectivity view.
     */
    override fun internetLayoutToShow(): Int? = binding.frame.id


    /**
     * Both flags stay false until checkUnleashValues runs. They pick the icons, the visibility of
     * logical tab 3, and the branch taken in every tab callback.
     */
    private var isfeatureFlagWealth = false
    private var isfeatureFlagNewServicesMobile = false


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Inflation and setContentView must come first, because every later step reads binding.
        binding = AMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The loading indicator stays up until checkUnleashValues calls hideLoading.
        showLoading()

        // The menu stays hidden, and has no tab listener, until checkUnleashValues reveals it.
        binding.navigationMenu.visibility = View.GONE

        Log.e("AMAIN", "AMAIN")

        // Both actions act only when physical tab 0 is selected, so broadcasts arriving while
        // another tab is open do not refetch data for a screen that is not shown.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let {
                    when (it.action) {
                        "UPDATE_USER_DETAILS" -> if (binding.navigationMenu.selectedTabPosition == 0) updateUserDetails()
                        "UPDATE_ACCOUNTS" -> if (binding.navigationMenu.selectedTabPosition == 0) requestAccountsUpdate(null)
                    }
                }
            }
        }

        // Must run before anything that reads mUser, including removeCardTab/addCardTab, which
        // read hasCard.
        val currentUser = getCurrentUser(true)
        prepareCrashlyticsLogging(currentUser)

        // The card tab lives at physical index 1. Removing it shifts every later tab down by one,
        // which getTabPosition and the tab callbacks correct for.
        if (!currentUser.cardEligible) removeCardTab()
        else addCardTab()

        // Starts the first overview load. InvestmentsListHandler receives both the user and the
        // activity.
        updateInvestments(onSuccess = InvestmentsListHandler(currentUser, this))

        // Registered with this activity as lifecycle owner, so back presses route to onStepBack
        // only while the activity is at least started.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@AMain.onStepBack()
            }
        })
    }

    private fun prepareCrashlyticsLogging(user: UserSession) {
        // Tags later crash reports with the user's cvl value.
        FirebaseCrashlytics.getInstance().setCustomKey("cvl", user.cvl)
    }

    /**
     * Resets the profile tab icon and updates the services and marketplace tabs according to the feature flags.
     */
    fun updateProfileIconState() {
        // Logical index 4 is the profile tab. getTabPosition turns it into the physical tab
        // whether or not the card tab exists.
        val settingsTab = getTabPosition(4)
        settingsTab?.setIcon(R.drawable.ic_submenu_perfil)

        // Logical tab 3 is hidden by making its view GONE rather than removing it. Its physical
        // position therefore survives, and the index arithmetic elsewhere stays valid. The
        // runOnUiThread wrappers let this run from a non-UI callback.
        if(!isfeatureFlagWealth){
            runOnUiThread {
                getTabPosition(3)?.view?.visibility = View.GONE
            }

        }else if (isfeatureFlagWealth){
            runOnUiThread {
                getTabPosition(3)?.view?.visibility = View.VISIBLE
            }

        }

        // Logical tab 2 shows the marketplace icon when the new-services flag is on, and the
        // providers icon otherwise.
        if(!isfeatureFlagNewServicesMobile){
            runOnUiThread {
                getTabPosition(2)?.setIcon(R.drawable.ic_submenu_proveedores)

            }
        }else if (isfeatureFlagNewServicesMobile){
            runOnUiThread {
                getTabPosition(2)?.setIcon(R.drawable.ic_submenu_marketplace)
            }
        }
    }

    /**
     * Pushes the current mBannerType, possibly null, into the shared view model.
     */
    fun notifyBannerTypeSet() = sharedViewModel.setBannerType(mBannerType)

    private fun checkMissingQuestionnaires(): Boolean {

        // Reads the cached session without reloading preferences.
        val session = getCurrentUser()

        val hasNotFilledSourceOfFunds = !session.hasSourceOfFunds

        // Only UAB users must answer the crowdfunding question. A non-UAB user without it does not
        // count as missing.
        val hasNotFilledCrowdFundingQuestion = session.isUAB && !session.hasCrowdfunding

        // True if either questionnaire is outstanding. Example: hasSourceOfFunds true, isUAB true,
        // hasCrowdfunding false gives false || true = true.
        return hasNotFilledSourceOfFunds || hasNotFilledCrowdFundingQuestion

    }

    private fun hasNotificationInProfile(): Boolean {
        val session = getCurrentUser()

        // True when any one holds: KYC is still CREATED; userNeedsProofOfAddress returns false;
        // the legal name or tax number is missing while the account date passes
        // accountCreationDateIsValidForTax and the tax report feature is on; or a questionnaire is
        // missing.
        return (session.kycStatus == KYCStatus.CREATED) ||
                !userNeedsProofOfAddress(session) ||
                ((session.fullLegalName == null || session.taxNumber == null)
                        && accountCreationDateIsValidForTax()
                        && sharedViewModel.taxReportFeatureEnabled()) ||
                checkMissingQuestionnaires()
    }

    private fun accountCreationDateIsValidForTax(): Boolean {
        // A stored value of -1 means no creation date is known, and that yields false.
        val accountCreationDate = getAccountCreationDate()
        if (accountCreationDate == -1L) return false
        // True only when the account was created in a year other than the current one. A null from
        // isCurrentYear also gives false. Example: an account from a past year gives isCurrentYear
        // false, negated to true.
        return accountCreationDate.isCurrentYear()?.not() ?: false
    }

    private fun getTabPosition(position: Int): TabLayout.Tab? {
        // Converts a logical index (the NAV_ constants) to a physical tab. Example: with the card
        // tab removed there are four tabs, so logical 4 (profile) maps to getTabAt(3). Logical 0
        // is never shifted. Logical 1 maps to the accounts tab when the card tab is absent.
        return if (!isCardTabVisible() && position >= 1) binding.navigationMenu.getTabAt(position - 1)
        else binding.navigationMenu.getTabAt(position)
    }

    /**
     * Depends on the full menu having exactly five tabs, with the card tab as the only one that is
     * removed and re-added.
     */
    private fun isCardTabVisible() = binding.navigationMenu.tabCount == 5

    private fun removeCardTab() {
        // Guarded so repeated calls never remove a second tab.
        if (isCardTabVisible()) binding.navigationMenu.removeTabAt(1)
    }

    private fun addCardTab() {
        // Inserted at physical index 1 so the logical order matches NAV_CARD. The dotted icon
        // marks a user without a card.
        if (!isCardTabVisible()) {
            binding.navigationMenu.addTab(
                binding.navigationMenu.newTab().setText(R.string.navigation_card).setIcon(
                    if (getCurrentUser().hasCard) R.drawable.ic_card_inactive
                    else R.drawable.ic_card_inactive_dot
                ),
                1
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Config is refreshed on every resume, before the version check reads the MIN_REQUIRED and
        // MIN_RECOMMENDED values.
        RemoteConfig.updateConfigParams()
        checkApplicationVersion()
    }

    private fun checkApplicationVersion() {
        // Both flags must hold integer strings. toInt throws NumberFormatException on anything
        // else.
        val minSupportedVersion = RemoteConfig.getString(RemoteConfig.Flag.MIN_REQUIRED).toInt()
        val recommendedMinVersion =
            RemoteConfig.getString(RemoteConfig.Flag.MIN_RECOMMENDED).toInt()
        // Compares the hard-coded 37 with the remote minimums. A forced update wins over a
        // suggestion. Example: required 30, recommended 40, last ignored 38: 37 < 30 is false, 37
        // < 40 is true, 38 < 40, so 40 is stored and the suggestion shows. On the next resume 40 <
        // 40 is false and no popup appears.
        if (37 < minSupportedVersion) {
            onAppUpdateNeeded()
        } else if (37 < recommendedMinVersion) {
            if (getLastIgnoredVersion() < recommendedMinVersion) {
                setLastIgnoredVersion(
                    recommendedMinVersion
                ) // if we ignore this time, avoid showing popup again
                onAppUpdateSuggested(VersionCheckNoOp)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop. Registering twice without it would deliver each
        // broadcast twice.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver,
            intentFilter
        )
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
            broadcastReceiver
        )
    }

    /**
     * Shows the main account when the user has a single investment, otherwise the accounts overview.
     */
    fun showUsersOverviewFirstTime(investments: ArrayList<Investment>, funds: ArrayList<Funds>) {
        // With a single investment view, only the first ACCOUNT-type entry is shown. If the list
        // has no account entry, nothing is shown.
        if (!multipleInvestments) {
            val investment = investments.firstOrNull {
                it.productType == Investment.ProductType.ACCOUNT
            }
            investment?.let {
                currentInvestment = it
                // Positional arguments are fragment, container, tag, backStack, removePrev. With
                // more than one entry the account screen gets a back button and is back-stacked.
                if (investments.size > 1) {
                    showFragment(
                        FAccount.newInstance(true, "investment", it),
                        binding.frame.id,
                        FAccount.TAG,
                        true,
                        true
                    )
                } else {
                    showFragment(
                        FAccount.newInstance(false, "investment", it),
                        binding.frame.id,
                        FAccount.TAG,
                        false,
                        true
                    )
                }
            }
        } else {
            // Multiple investments open the overview with the lists as given, and without
            // back-stacking.
            showFragment(
                FAccountsOverview.newInstance(investments, funds),
                binding.frame.id,
                FAccountsOverview.TAG,
                false,
                true
            )
        }
    }

    override fun goToAccountsOverview() {
        // Logical 0 never shifts, so the raw index is used.
        binding.navigationMenu.getTabAt(NAV_ACCOUNTS)?.select()
    }

    override fun goToProducts() {
        // Applies the same one-step shift as getTabPosition. Example: no card tab, so
        // NAV_INVESTMENTS 2 selects physical 1.
        val index = if (!isCardTabVisible()) NAV_INVESTMENTS - 1 else NAV_INVESTMENTS
        binding.navigationMenu.getTabAt(index)?.select()
    }

    override fun goToProfileTab() {
        val index = if (!isCardTabVisible()) NAV_PROFILE - 1 else NAV_PROFILE
        binding.navigationMenu.getTabAt(index)?.select()
    }

    override fun goToAddFunds(targetProductId: String, amountToPay: BigDecimal) {
        // Reloads the session first so the blocking check sees the latest stored state. Without a
        // mainAccount the call does nothing.
        val user = getCurrentUser(true)
        mainAccount?.let { account ->
            if (shouldBlockTheUsageOfTheApp(user, this)) {
                showInformationNeededDialog()
            } else {
                showFragment(
                    fragment = FAddFunds.newInstance(account, targetProductId, amountToPay),
                    resource = binding.frame.id,
                    tag = FAddFunds.TAG,
                    backStack = true,
                    removePrev = false
                )
            }
        }
    }

    override fun goToAddBoost(investment: Investment) {

        // Expects mainAccount to be loaded. The boost screen is stored under FAddFunds.TAG, so a
        // lookup by that tag finds either screen.
        showFragment(
            fragment = FStarBoost.newInstance(investment, mainAccount!!.balance),
            resource = binding.frame.id,
            tag = FAddFunds.TAG,
            backStack = true,
            removePrev = false
        )

    }

    override fun onStepBack() {
        when {
            // A back-stacked screen is popped rather than switching tabs. FRequiredDocuments is
            // told to cancel first whenever it exists in the manager.
            supportFragmentManager.backStackEntryCount > 0 -> {
                if (supportFragmentManager.findFragmentByTag(FRequiredDocuments.TAG) != null) {
                    (supportFragmentManager.findFragmentByTag(FRequiredDocuments.TAG) as FRequiredDocuments)
                        .onCancelProgress()
                }
                // Leaving the withdrawal flow clears the shared static survey flag on
                // FWithdrawAccount before the pop.
                if (supportFragmentManager.findFragmentByTag(FWithdrawAmount.TAG) != null) {
                    FWithdrawAccount.isSatisfationSurveyResponse = false
                    supportFragmentManager.popBackStack()
                } else {
                    supportFragmentManager.popBackStack()
                }

            }
            else -> {
                // At the root, back first returns to tab 0 and finishes the activity only when tab
                // 0 is already selected. If the menu has no tabs, nothing happens.
                val firstTab = binding.navigationMenu.getTabAt(0)
                if (firstTab != null) {
                    if (!firstTab.isSelected) binding.navigationMenu.getTabAt(0)?.select()
                    else finish()
                }
            }
        }
    }

    override fun configHeader(
        showBackButton: Boolean,
        title: String?,
        rightButton: MainHeader.RightButton,
        headerColor: MainHeader.HeaderColor,
        rightButtonVisible: Boolean
    ) {
        // The when over HeaderColor is exhaustive, so a new enum value will not compile until it
        // gets a status bar color here.
        val color = when (headerColor) {
            MainHeader.HeaderColor.BLUE -> R.color.colorDenimBlue
            MainHeader.HeaderColor.WHITE -> R.color.colorWhiteTwo
            MainHeader.HeaderColor.LEGACY_COLOR -> R.color.colorManageFunds
            MainHeader.HeaderColor.LIGHT_GREY -> R.color.colorWhite
            MainHeader.HeaderColor.TRANSPARENT -> R.color.colorBackgroundMain
        }
        colorStatusBar(binding.root, color)
        binding.mainHeader.configView(
            showBackButton,
            title,
            rightButton,
            headerColor,
            this,
            rightButtonVisible
        )
    }

    override fun hideHeader() {
        binding.mainHeader.hide()
    }

    override fun showBottomNavigation(isVisible: Boolean) {
        // This toggles navigationBar, a different view from navigationMenu, which
        // checkUnleashValues reveals.
        binding.navigationBar.setVisibleOrGone(isVisible)
    }

    override fun showInformationNeededDialog() {
        showDialog(
            dialogFragment = InformationNeededDialog.newInstance(getCurrentUser().firstName),
            dialogTag = InformationNeededDialog.TAG
        )
    }

    override fun showMyAccount() {
        // Reloads investments first, then shows mainAccount as it stands after the reload. The
        // back button and back-stacking follow multipleInvestments.
        updateInvestments(onSuccess = { _ ->
            currentInvestment = mainAccount
            showFragment(
                FAccount.newInstance(
                    multipleInvestments,
                    "investment",
                    mainAccount
                ),
                binding.frame.id,
                FAccount.TAG,
                multipleInvestments,
                true
            )
        })
    }

    override fun showInvestment(
        showBackButton: Boolean,
        isBackStacked: Boolean,
        cleanBackStack: Boolean,
        investment: Investment,
        openSuccessModel: Boolean
    ) {
        this.currentInvestment = investment
        this.currentInvestmentFunds = null

        // The relicensing description screen takes precedence over the account screen when either
        // the smart or the star check passes. The star check reads currentInvestment, which was
        // just set to investment.
        val showR = shouldShowReLicencingSmartDetailsScreen(this, investment)

        if (showR || shouldShowReLicencingStarDetailsScreen(this, currentInvestment)) {

            // Back-stacked only when there are several investments. removePrev is always true
            // here.
            showFragment(
                fragment = FInvestmentDescriptionImpl.newInstance(
                    multipleInvestments,
                    currentInvestment
                ),
                resource = binding.frame.id,
                tag = FInvestmentDescriptionImpl.TAG,
                backStack = multipleInvestments,
                removePrev = true
            )

        } else {
            Log.e("entro aqui", "entro aqui real 3")
            showFragment(
                FAccount.newInstance(
                    showBackButton,
                    "investment",
                    investment,
                    currentInvestmentFunds
                ),
                binding.frame.id,
                FAccount.TAG,
                isBackStacked,
                cleanBackStack
            )
        }
    }

    /**
     * Funds overload: currentInvestment is cleared, so FAccount opens in "fund" mode with a null
     * investment. onDetailsPressed and onConditionsPressed then do nothing.
     */
    override fun showInvestment(
        showBackButton: Boolean,
        isBackStacked: Boolean,
        cleanBackStack: Boolean,
        funds: Funds,
        openSuccessModel: Boolean
    ) {
        Log.e("entro aqui", "entro aqui")
        this.currentInvestment = null
        this.currentInvestmentFunds = funds
        showFragment(
            FAccount.newInstance(
                showBackButton,
                "fund",
                currentInvestment,
                currentInvestmentFunds
            ),
            binding.frame.id,
            FAccount.TAG,
            isBackStacked,
            cleanBackStack
        )
    }

    override fun onDetailsPressed() {
        currentInvestment?.let { showAccountDetails(it) }
    }

    override fun onConditionsPressed() {
        currentInvestment?.let { showConditionsBottomSheet(it) }
    }

    override fun onScheduledDepositsPressed() = showScheduledTopUps()

    override fun onLogoutPressed() = triggerLogOut()

    override fun showAccountDetails(investment: Investment) {
        // Request code 5002 sends the menu's choice back to the 5002 branch of onActivityResult.
        val intent = this@AMain.intentActionMenu(investment)
        startActivityForResult(intent, 5002)
        overridePendingTransition(R.anim.com_mixpanel_android_fade_in, R.anim.com_mixpanel_android_fade_out)
    }

    private fun showConditionsBottomSheet(investment: Investment) {
        // Uses ConditionsDialog.TAG even for the cancelled-investment dialog, so both share one
        // tag.
        showDialog(
            dialogFragment = CancelledInvestmentConditionsDialog.newInstance(
                investment,
                getUserCurrency()
            ),
            dialogTag = ConditionsDialog.TAG
        )
        overridePendingTransition(R.anim.com_mixpanel_android_fade_in, R.anim.com_mixpanel_android_fade_out)
    }

    override fun startCancellationRequest(investment: Investment) {
        val intentShowCancellation = this@AMain.intentCancelInvestmentActivity(
            investment
        )
        // A RESULT_OK with code 5001 sends the user to the accounts overview.
        startActivityForResult(intentShowCancellation, 5001)
    }

    /**
     * Asks for location permission, then reads the last known location. Success launches the card
     * order with it under code 6001. On error, a disabled GPS provider brings up LocationDialog;
     * otherwise the order starts with a null location.
     */
    override fun startCardOrder() = getFusedLocation({ location ->
        startActivityForResult(
            this@AMain.intentCardOrderActivity(location),
            6001
        )
    }, {
        // on error
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            showDialog(
                dialogFragment = LocationDialog.newInstance(this),
                dialogTag = LocationDialog.TAG
            )
        else startActivityForResult(this@AMain.intentCardOrderActivity(null), 6001)
    })

    override fun onLocationConsented() =
        startActivity(this@AMain.intentOpenLocationSettings())

    /**
     * On RESULT_OK, code 6002 restores the header and shows FCard.
     */
    override fun startCardActivation() = startActivityForResult(
        this@AMain.intentCardActivationActivity(),
        6002
    )

    /**
     * The result arrives in kycResult, not in onActivityResult.
     */
    override fun startKYCProcess() = kycResult.launch(
        intentKYCActivity(
            getCurrentUser().nationality,
            getCurrentUser().email,
            true
        )
    )

    override fun startCardResetPin() = startActivity(intentCardResetPinActivity())

    /**
     * On RESULT_OK, RequestCodes.BLOCK_CARD reopens FCard.
     */
    override fun startCardBlock() = startActivityForResult(intentCardBlockActivity(), RequestCodes.BLOCK_CARD)

    override fun showConditions(investment: Investment) {
        // Expects profileProductId to be set. The bonus lookup runs before
        // AMainShowConditionsHandler gets the investment.
        getBonusAmountByProductId(
            investment.profileProductId!!,
            AMainShowConditionsHandler(investment, this)
        )
    }

    private fun getBonusAmountByProductId(productId: String, then: (String) -> Unit) {
        // The same `then` callback goes to both the success and the error handler, so the caller
        // gets a continuation either way.
        getCachedAuthenticationHeader { headers ->
            callAPI(
                this,
                PROFILE_PRODUCTS.checkPromoCodeBonus(headers, getCurrentUser().cvl, productId),
                BonusAmountHandler(then, this), BonusAmountErrorHandler(then))
        }
    }

    override fun showConditions(product: Product) {
        showDialog(
            dialogFragment = ConditionsDialog.newInstance(product, getUserCurrency()),
            dialogTag = ConditionsDialog.TAG
        )
    }

    override fun onStartInvestment(product: Product, balance: BigDecimal, sourceProfileProductId: String) {
        showFragment(
            fragment = FInvestmentFunds.newInstance(balance, product, sourceProfileProductId),
            resource = binding.frame.id,
            tag = FInvestmentFunds.TAG
        )
    }

    override fun onStartWithdraw(balance: BigDecimal, sourceProfileProductId: String) {
        // Reloads the session from preferences. Later calls in the callback reload it again or
        // read the refreshed copy.
        getCurrentUser(true)

        checkBankAccountsStatus {
            // The amount screen opens only when all three hold: bank statement APPROVED,
            // userNeedsProofOfAddress false, and proof status not PENDING. Example: APPROVED bank
            // with PENDING proof goes to FRequiredDocuments.
            if (it == BankAccount.AccountStatus.APPROVED && !userNeedsProofOfAddress(getCurrentUser(true)) && getCurrentUser().proofOfAddressStatus != ProofOfAddressStatus.PENDING) {
                showFragment(
                    fragment = FWithdrawAmount.newInstance(balance, sourceProfileProductId, !getCurrentUser().isUAB),
                    resource = binding.frame.id,
                    tag = FWithdrawAmount.TAG
                )
            } else {
                // Shows the required documents screen with both current statuses, so the user sees
                // what is still missing before a withdrawal.
                showFragment(
                    fragment = FRequiredDocuments.newInstance(
                        DocumentsStatusBuilder(
                            bankStatementStatus = it,
                            proofOfAddressStatus = getCurrentUser().proofOfAddressStatus,
                            headerTitle = getStringCustom(R.string.withdrawal_progress_bar),
                            title = getStringCustom(R.string.withdrawal_middle_man_screen_title),
                            description = getStringCustom(R.string.withdrawal_middle_man_screen_description),
                            imageID = R.drawable.ic_withdrawals
                        ),
                        FRequiredDocuments.Companion.FeatureContext.WITHDRAWAL
                    ),
                    resource = binding.frame.id,
                    tag = FRequiredDocuments.TAG
                )
            }
        }
    }

    private fun checkBankAccountsStatus(onSuccess: (status: BankAccount.AccountStatus) -> Unit) {
        // onSuccess runs only through BankStatusSuccessHandler, with the bank statement status.
        getCachedAuthenticationHeader { headers ->
            callAPI(
                this,
                PROFILE_BANKS.getBankStatementStatus(headers, getCurrentUser().cvl),
                BankStatusSuccessHandler(onSuccess), BankStatusNoOpErrorHandler
            )
        }
    }

    override fun showFinancialAdvisor(advisorId: String) {
        showFragment(
            fragment = FFinancialAdviser.newInstance(advisorId),
            resource = binding.frame.id,
            tag = FFinancialAdviser.TAG
        )
    }

    override fun makePhoneCall(phoneNumber: String) {
        // A fresh helper is built for the phone permission. The call is placed only after every
        // requested permission is granted.
        setupPermissionsHelper(binding.root, arrayOf(Permission.PHONE))
        permissionHelper?.requestAll {
            makeCall(phoneNumber)
        }
    }

    override fun showUserInfo() =
        showFragment(
            fragment = FUserInfo.newInstance(),
            resource = binding.frame.id,
            tag = FUserInfo.TAG
        )

    override fun showMyDocuments() =
        showFragment(
            fragment = FMyDocuments.newInstance(),
            resource = binding.frame.id,
            tag = FMyDocuments.TAG
        )

    override fun navigateToMyDocuments() {
        // Selecting the profile tab first makes onTabSelected show FSettings when mainAccount
        // exists. The documents screen is then added over it.
        goToProfileTab()
        showFragment(
            fragment = FMyDocuments.newInstance(),
            resource = binding.frame.id,
            tag = FMyDocuments.TAG
        )
    }

    override fun showBankAccounts(profileProductId: String) =
        showFragment(
            fragment = FBankDetails.newInstance(profileProductId),
            resource = binding.frame.id,
            tag = FBankDetails.TAG
        )


    override fun showSatisfactionSurvey(mWithdraw : Withdraw?,profileProductId: String) {

        // Targets R.id.frame directly and skips the back stack, so back does not return to the
        // survey.
        showFragment(
            fragment = FWithdrawalSatisfactionSurvey.newInstance(mWithdraw,profileProductId),
            resource = R.id.frame,
            tag = FWithdrawalSatisfactionSurvey.TAG,
            backStack = false
        )
    }

    override fun showScheduledTopUps() {
        showFragment(
            fragment = FScheduledTopups.newInstance(),
            resource = binding.frame.id,
            tag = FScheduledTopups.TAG
        )
    }


    override fun changePasscode() = startActivity(this@AMain.intentChangePasscodeActivity())

    override fun showSafeDevices() =
        showFragment(
            fragment = FSafeDevices.newInstance(),
            resource = binding.frame.id,
            tag = FSafeDevices.TAG
        )

    override fun showCommunicationsManagement() =
        showFragment(
            fragment = FCommunicationsManagement.newInstance(),
            resource = binding.frame.id,
            tag = FCommunicationsManagement.TAG
        )

    override fun showToastWithMessage(message: String?) {
        // A null message shows nothing.
        message?.let { longToast(it) }
    }

    override fun startChat() {
        // Fetches fresh user details and hands the result to AMainStartChatSuccessHandler.
        getCachedAuthenticationHeader(true) {
            callAPI(
                this,
                USER.userDetails(it),
                AMainStartChatSuccessHandler(this),
                AMainStartChatErrorHandler
            )
        }
    }

    override fun editUserInfo(toEdit: AEditUserInfo.EditableUserInfo) =
        startActivity(this@AMain.intentEditUserInfo(toEdit))

    override fun onTabReselected(current: TabLayout.Tab) {
        /* we need to add 1 to the selected tab if the card Tab is not visible */
        val index = if (!isCardTabVisible() && current.position > 0) current.position + 1
        else current.position

        // With the wealth flag on, logical 3 also reacts. Otherwise reselection covers only
        // accounts, card and investments.
        if (isfeatureFlagWealth) {
            when (index) {
                NAV_ACCOUNTS -> {
                    current.setIcon(R.drawable.ic_submenu_account)
                    showAccountsTab()
                }
                NAV_CARD -> {
                    // Card screen choice: FCard for a card holder, FCardWaitlist when the waiting
                    // list flag is set, otherwise FCardTutorial. Each replaces the previous screen
                    // without back-stacking.
                    if (getCurrentUser().hasCard) {
                        current.setIcon(R.drawable.ic_card_active)
                        showFragment(
                            fragment = FCard.newInstance(),
                            resource = binding.frame.id,
                            tag = FCard.TAG,
                            backStack = false,
                            removePrev = true
                        )
                    } else if (cardWaitingListEnabled()) {
                        current.setIcon(R.drawable.ic_card_active_dot)
                        showFragment(
                            fragment = FCardWaitlist.newInstance(),
                            resource = binding.frame.id,
                            tag = FCardWaitlist.TAG,
                            backStack = false,
                            removePrev = true
                        )
                    } else {
                        current.setIcon(R.drawable.ic_card_active_dot)
                        showFragment(
                            fragment = FCardTutorial.newInstance(),
                            resource = binding.frame.id,
                            tag = FCardTutorial.TAG,
                            backStack = false,
                            removePrev = true
                        )
                    }
                }
                NAV_INVESTMENTS -> showInvestmentsScreen(current)
                NAV_ANOTHER_PROVIDERS -> {
                    showOtherServicesScreen()
                }

            }
        } else {
            when (index) {
                NAV_ACCOUNTS -> {
                    current.setIcon(R.drawable.ic_submenu_account)
                    showAccountsTab()
                }
                NAV_CARD -> {
                    if (getCurrentUser().hasCard) {
                        current.setIcon(R.drawable.ic_card_active)
                        showFragment(
                            fragment = FCard.newInstance(),
                            resource = binding.frame.id,
                            tag = FCard.TAG,
                            backStack = false,
                            removePrev = true
                        )
                    } else if (cardWaitingListEnabled()) {
                        current.setIcon(R.drawable.ic_card_active_dot)
                        showFragment(
                            fragment = FCardWaitlist.newInstance(),
                            resource = binding.frame.id,
                            tag = FCardWaitlist.TAG,
                            backStack = false,
                            removePrev = true
                        )
                    } else {
                        current.setIcon(R.drawable.ic_card_active_dot)
                        showFragment(
                            fragment = FCardTutorial.newInstance(),
                            resource = binding.frame.id,
                            tag = FCardTutorial.TAG,
                            backStack = false,
                            removePrev = true
                        )
                    }
                }
                NAV_INVESTMENTS -> showInvestmentsScreen(current)
            }
        }

    }

    private fun showOtherServicesScreen() {
        // Unlike the other tab roots, this screen is back-stacked, so back returns to the previous
        // screen.
        showFragment(
            fragment = FAnotherServicesMain.newInstance(),
            resource = binding.frame.id,
            tag = FAnotherServicesMain.TAG,
            backStack = true
        )
    }

    private fun showInvestmentsScreen(current: TabLayout.Tab) {
        // Both branches do nothing without mainAccount. Otherwise they refresh user details and
        // pick a screen from hasInvested.
        if(isfeatureFlagNewServicesMobile){
            Log.e("feature Flag encendida", "feature flag encendida")
            mainAccount?.let {
                updateUserDetails()
                // Users with no investments get FNoInvestmentFunds whatever the flag, with the
                // loading indicator shown first.
                if (!hasInvested) {
                    Log.e("sin inversiones", "sin inversiones")
                    showLoading()
                    // User has no active investments, show warning!
                    showFragment(
                        fragment = FNoInvestmentFunds.newInstance(),
                        resource = binding.frame.id,
                        tag = FNoInvestmentFunds.TAG,
                        backStack = false
                    )
                } else {
                    Log.e("con  inversiones", "con  inversiones")
                    // The marketplace is built from investmentsList, while the older path passes
                    // only the main account to FProducts.
                    showFragment(
                        fragment = FMarketplace.newInstance(investmentsList),
                        resource = binding.frame.id,
                        tag = FMarketplace.TAG,
                        backStack = false
                    )
                }

            }
        }else{
            Log.e("feature Flag apagada", "feature flag apagada")
            mainAccount?.let { account ->
                updateUserDetails()

                if (!hasInvested) {

                    showLoading()
                    // User has no active investments, show warning!
                    showFragment(
                        fragment = FNoInvestmentFunds.newInstance(),
                        resource = binding.frame.id,
                        tag = FNoInvestmentFunds.TAG,
                        backStack = false
                    )
                } else {

                    current.setIcon(R.drawable.ic_submenu_proveedores)
                    showFragment(
                        fragment = FProducts.newInstance(account),
                        resource = binding.frame.id,
                        tag = FProducts.TAG,
                        backStack = false,
                        removePrev = true
                    )
                }

            }
        }

    }


    private fun updateUserDetails() {
        // The response goes to AMainUpdateUserDetailsSuccessHandler and
        // AMainUpdateUserDetailsErrorHandler, and this method returns before it arrives.
        getCachedAuthenticationHeader { headers ->
            callAPI(
                this,
                USER.userDetails(headers),
                AMainUpdateUserDetailsSuccessHandler(this),
                AMainUpdateUserDetailsErrorHandler(this)
            )
        }
    }


    /**
     * Read from RemoteConfig, unlike the tab flags, which come from RemoteConfigUnleash.
     */
    private fun cardWaitingListEnabled() = checkFlag(RemoteConfig.Flag.FORCE_WAITING_LIST)

    override fun onTabUnselected(current: TabLayout.Tab) {

        /* we need to add 1 to the selected tab if the card Tab is not visible */
        val index = if (!isCardTabVisible() && current.position > 0) current.position + 1
        else current.position

        if (isfeatureFlagWealth) {
            when (index) {
                NAV_ACCOUNTS -> current.setIcon(R.drawable.ic_submenu_account)
                NAV_CARD -> current.setIcon(
                    if (getCurrentUser().hasCard) R.drawable.ic_card_inactive else R.drawable.ic_card_inactive_dot
                )
                // The investments icon follows the new-services flag in the wealth branch. The
                // non-wealth branch leaves that icon as it is.
                NAV_INVESTMENTS -> {
                    if (!isfeatureFlagNewServicesMobile) {
                        current.setIcon(R.drawable.ic_submenu_proveedores)

                    }else if (isfeatureFlagNewServicesMobile){
                        current.setIcon(R.drawable.ic_submenu_marketplace)

                    }
                }
                NAV_PROFILE -> current.setIcon(R.drawable.ic_submenu_perfil)
                NAV_ANOTHER_PROVIDERS -> current.setIcon(R.drawable.ic_submenu_proveedores)
            }
        } else {
            when (index) {
                NAV_ACCOUNTS -> current.setIcon(R.drawable.ic_submenu_account)

                NAV_CARD -> current.setIcon(
                    if (getCurrentUser().hasCard) R.drawable.ic_card_inactive else R.drawable.ic_card_inactive_dot
                )

                NAV_PROFILE -> current.setIcon(R.drawable.ic_submenu_perfil)
            }
        }
    }

    private fun showAccountsTab() {
        // Both calls use the no-argument factories, so those fragments load their own data rather
        // than receiving lists here.
        if (multipleInvestments) {
            showFragment(
                fragment = FAccountsOverview.newInstance(),
                resource = binding.frame.id,
                tag = FAccountsOverview.TAG,
                backStack = false,
                removePrev = true
            )
        } else {
            showFragment(
                fragment = FAccount.newInstance(false, "investment"),
                resource = binding.frame.id,
                tag = FAccount.TAG,
                backStack = false,
                removePrev = true
            )
        }
    }

    override fun clearBannerInfo() {
        // Clears the banner held in the shared view model.
        sharedViewModel.clearBanner()
    }

    override fun onTabSelected(current: TabLayout.Tab) {

        /* we need to add 1 to the selected tab if the card Tab is not visible */
        val index = if (!isCardTabVisible() && current.position > 0) current.position + 1
        else current.position

        if (isfeatureFlagWealth) {
            when (index) {
                NAV_ACCOUNTS -> {
                    current.setIcon(R.drawable.ic_submenu_account)
                    // Selecting accounts refreshes user details before showing the tab root, so
                    // the screen starts from fresh data.
                    updateUserDetails()
                    showAccountsTab()
                }
                NAV_CARD -> {
                    if (getCurrentUser().hasCard) {
                        current.setIcon(R.drawable.ic_card_active)
                        showFragment(
                            fragment = FCard.newInstance(),
                            resource = binding.frame.id,
                            tag = FCard.TAG,
                            backStack = false,
                            removePrev = true
                        )
                    } else if (cardWaitingListEnabled()) {
                        current.setIcon(R.drawable.ic_card_active_dot)
                        showFragment(
                            fragment = FCardWaitlist.newInstance(),
                            resource = binding.frame.id,
                            tag = FCardWaitlist.TAG,
                            backStack = false,
                            removePrev = true
                        )
                    } else {
                        current.setIcon(R.drawable.ic_card_active_dot)
                        showFragment(
                            fragment = FCardTutorial.newInstance(),
                            resource = binding.frame.id,
                            tag = FCardTutorial.TAG,
                            backStack = false,
                            removePrev = true
                        )
                    }
                }
                NAV_INVESTMENTS -> showInvestmentsScreen(current)
                NAV_ANOTHER_PROVIDERS -> {
                    current.setIcon(R.drawable.ic_submenu_proveedores)
                    showOtherServicesScreen()
                }
                // Profile opens settings in both branches. Only the wealth branch handles logical
                // 3.
                NAV_PROFILE -> showSettingsFromTab()
            }
        } else {
            when (index) {
                NAV_ACCOUNTS -> {
                    current.setIcon(R.drawable.ic_submenu_account)
                    updateUserDetails()
                    showAccountsTab()
                }
                NAV_CARD -> {
                    if (getCurrentUser().hasCard) {
                        current.setIcon(R.drawable.ic_card_active)
                        showFragment(
                            fragment = FCard.newInstance(),
                            resource = binding.frame.id,
                            tag = FCard.TAG,
                            backStack = false,
                            removePrev = true
                        )
                    } else if (cardWaitingListEnabled()) {
                        current.setIcon(R.drawable.ic_card_active_dot)
                        showFragment(
                            fragment = FCardWaitlist.newInstance(),
                            resource = binding.frame.id,
                            tag = FCardWaitlist.TAG,
                            backStack = false,
                            removePrev = true
                        )
                    } else {
                        current.setIcon(R.drawable.ic_card_active_dot)
                        showFragment(
                            fragment = FCardTutorial.newInstance(),
                            resource = binding.frame.id,
                            tag = FCardTutorial.TAG,
                            backStack = false,
                            removePrev = true
                        )
                    }
                }
                NAV_INVESTMENTS -> showInvestmentsScreen(current)
                NAV_PROFILE -> showSettingsFromTab()
            }
        }
    }

    private fun showSettingsFromTab() {
        // Needs mainAccount with a non-null profileProductId. The screen is back-stacked while
        // earlier entries are removed.
        mainAccount?.let { acc ->
            showFragment(
                fragment = FSettings.newInstance(acc.balance, acc.profileProductId!!, userHasActiveInvestments),
                resource = binding.frame.id,
                tag = FSettings.TAG,
                backStack = true,
                removePrev = true
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val user = getCurrentUser()

        when (requestCode) {
            // Code 5002 is handled whatever the resultCode, because the action menu reports the
            // chosen action through result codes 101 to 108. A result without extras, or without
            // the investment extra, does nothing.
            5002 -> {
                if (data != null) {
                    val returnedData = data.extras
                    if (returnedData != null) {
                        val investment =
                            returnedData.getSerializable("actions_menu.extra.investment") as Investment?
                        if (investment != null) {
                            when (resultCode) {
                                // 101 opens transfers. It first loads page 0 of beneficiaries with
                                // an empty filter, then passes currency, balance, the list and
                                // currentInvestment as extras. A load error shows its text in a
                                // toast.
                                101 -> {
                                    if (shouldBlockTheUsageOfTheApp(user, this)) {
                                        showInformationNeededDialog()
                                    } else {
                                        showLoading()
                                        TransfersDAO.getInstance(this@AMain)
                                            .getAccountsList(0, "", { accounts, hasSubTransfer ->
                                                hideLoading()
                                                startActivity(
                                                    this@AMain.intentTransfersActivity()
                                                        .putExtra("CURRENCY", getUserCurrency())
                                                        .putExtra("BALANCE", currentInvestment?.balance.toString())
                                                        .putExtra(
                                                            "LIST_RESPONSE",
                                                            BeneficiariesListResponseModel(
                                                                accounts,
                                                                hasSubTransfer,
                                                                null
                                                            ) as Serializable
                                                        )
                                                        .putExtra(
                                                            "INVESTMENT",
                                                            currentInvestment as Serializable?
                                                        )
                                                )
                                            }, {
                                                hideLoading()
                                                it?.let { longToast(it.textForError) }
                                            })
                                    }
                                }
                                // 102 starts a withdrawal from the returned investment unless
                                // shouldBlockWithdraw applies. It expects profileProductId to be
                                // set.
                                102 -> {
                                    if (shouldBlockWithdraw(user, this)) {
                                        showInformationNeededDialog()
                                    } else {
                                        onStartWithdraw(
                                            investment.balance,
                                            investment.profileProductId!!
                                        )
                                    }
                                }
                                103 -> showConditions(investment)
                                104 -> startCancellationRequest(investment)
                                // 105 hides the header and bottom bar before pushing the on-hold
                                // screen, which is back-stacked, so back pops it.
                                105 -> {
                                    hideShowMainHeader(false)
                                    showBottomNavigation(false)

                                    showFragment(
                                        fragment = FOnHoldInvestment.newInstance(investment),
                                        resource = binding.frame.id,
                                        tag = FOnHoldInvestment.TAG,
                                        backStack = true,
                                        removePrev = false
                                    )
                                }

                                106 -> resumeInvestment(investment)

                                // 108 checks pending movements. Codes not listed, such as 107,
                                // fall through without action.
                                108 -> {
                                    Log.e("entro", "entro en RESULT_GO_TO_INVESTMENT_SHOW_PENDING")
                                    verifyPendingDeposit(investment)

                                }


                            }
                        }
                    }
                }

            }
            else -> {
                // Every other request code acts only on RESULT_OK.
                if (resultCode == Activity.RESULT_OK) {
                    when (requestCode) {
                        RequestCodes.BLOCK_CARD -> showFragment(
                            fragment = FCard.newInstance(),
                            resource = binding.frame.id,
                            tag = FCard.TAG,
                            backStack = false,
                            removePrev = true
                        )
                        6001 -> {
                            // Marks the in-memory session as a card holder before selecting
                            // physical tab 1. onTabSelected then reads hasCard and shows FCard.
                            getCurrentUser().hasCard = true
                            binding.navigationMenu.getTabAt(1)?.select()
                        }
                        6002 -> {
                            hideShowMainHeader(true)
                            showFragment(
                                fragment = FCard.newInstance(),
                                resource = binding.frame.id,
                                tag = FCard.TAG,
                                backStack = false,
                                removePrev = true
                            )
                        }
                        // After an installment success (6006), the overview is reloaded and
                        // redrawn.
                        6006 -> updateInvestments(onSuccess = {
                            showUsersOverviewFirstTime(it.investments, it.funds)
                        })
                        5001 -> goToAccountsOverview()
                        1004 -> {
                            // The tax form returns full_name and tax_number. Both are stored on
                            // the in-memory session and the profile icon is reset.
                            if (data != null) {
                                val taxData = data.extras
                                if (taxData != null) {
                                    val fullName = taxData.getString("full_name")
                                    val taxNumber = taxData.getString("tax_number")
                                    val session = getCurrentUser()
                                    session.fullLegalName = fullName
                                    session.taxNumber = taxNumber
                                    getTabPosition(NAV_PROFILE)?.setIcon(R.drawable.ic_submenu_perfil)
                                }
                            }
                        }
                        1005 -> {
                            // Sets the proof status to PENDING locally and clears the banner, so
                            // the banner is recomputed without the proof prompt.
                            getCurrentUser().proofOfAddressStatus =
                                ProofOfAddressStatus.PENDING
                            clearBannerInfo()
                        }
                    }
                }
            }
        }
    }

    fun resumeInvestment(investment: Investment) {
        // Header and bottom bar are hidden before the resume screen is pushed onto the back stack.
        hideShowMainHeader(false)
        showBottomNavigation(false)

        showFragment(
            fragment = FOnResumeInvestment.newInstance(investment),
            resource = binding.frame.id,
            tag = FOnResumeInvestment.TAG,
            backStack = true,
            removePrev = false
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the helper from the most recent setupPermissionsHelper call receives the result.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setupPermissionsHelper(view: View, permissions: Array<Permission>) {
        // The helper requests all the given permissions under request code 9000.
        permissionHelper = PermissionHelper(
            this,
            permissions.map { it.uniqueName }.toTypedArray(),
            9000
        )
        permissionHelper?.denied {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(false)
            builder.setTitle(getStringCustom(R.string.global_permissions_required))
            builder.setMessage(getStringCustom(R.string.global_permissions_subtitle))
            // When the denial callback's flag is true, OK opens the app's settings page. Otherwise
            // OK dismisses and calls performClick on the view passed in, binding.root in both
            // callers.
            if (it) {
                builder.setPositiveButton("OK") { dialog, _ ->
                    permissionHelper?.openAppDetailsActivity()
                    dialog.dismiss()
                }
            } else {
                builder.setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                    view.performClick()
                }
            }
            builder.show()
        }
    }

    fun showSuccessScreen(
        confirmationType: ConfirmationType,
        onOKPressed: () -> Unit
    ) {
        // Placed in android.R.id.content, not binding.frame, so the confirmation covers the header
        // and tab bar too. It is back-stacked.
        val content = window.decorView.findViewById<View>(android.R.id.content)
        showFragment(
            fragment = FConfirmationScreen.newInstance(confirmationType, onOKPressed),
            resource = content.id,
            tag = FConfirmationScreen.TAG,
            backStack = true,
            removePrev = false
        )
    }

    override fun updateInvestments(
        registerFirebaseToken: Boolean,
        onSuccess: (investments: InvestmentsList) -> Unit,
        onError: (() -> Unit)?
    ) {
        // registerFirebaseToken and onSuccess go to the success handler. onError, possibly null,
        // goes to the error handler.
        getCachedAuthenticationHeader { headers ->
            callAPI(
                this,
                PROFILE_PRODUCTS.overview(headers, getCurrentUser().cvl),
                AMainUpdateInvestmentsSuccessHandler(registerFirebaseToken, this, onSuccess),
                AMainUpdateInvestmentsErrorHandler(onError)
            )
        }
    }

    fun registerFirebaseNotificationsToken() {
        // The token arrives asynchronously. Registration runs only on success, building the
        // payload and invoking TokenRegistrationHandler with the headers.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            val payload = NotificationTokenPayload(token)
            getCachedAuthenticationHeader { headers ->
                TokenRegistrationHandler(this, payload)(headers)
            }
        }
    }

    fun setupActiveInvestments(investmentList: InvestmentsList) {
        // True when some non-ACCOUNT investment has a status other than MATURED, CANCELLED,
        // BLOCKED or PENDING. An empty list gives false. Example: an account plus one CANCELLED
        // product gives false; adding a product with any other status gives true.
        userHasActiveInvestments = !investmentList.investments.none { investment ->
            investment.profileProductStatus != Investment.ProductStatus.MATURED
                    && investment.profileProductStatus != Investment.ProductStatus.CANCELLED
                    && investment.profileProductStatus != Investment.ProductStatus.BLOCKED
                    && investment.profileProductStatus != Investment.ProductStatus.PENDING
                    && investment.productType != Investment.ProductType.ACCOUNT
        }
    }

    override fun getBankAccounts(page: Int, pageSize: Int, onSuccess: (banks: BanksListResponse) -> Unit) {
        // Passes null for the filter argument and forwards page and pageSize unchanged.
        getCachedAuthenticationHeader { headers ->
            callAPI(
                this,
                PROFILE_BANKS.getWithdrawalAccounts(headers, getCurrentUser().cvl, null, page, pageSize),
                BanksListSuccessHandler(onSuccess), BanksListNoOpErrorHandler)
        }
    }

    override fun callWithdrawRequest(withdraw: Withdraw, isResend: Boolean,profileProductId: String,responseQuestionSurvey: ResponseQuestionSurvey?) {
        getCachedAuthenticationHeader { headers ->
            val params = JsonObject().apply {
                addProperty("amount", withdraw.withdrawValue)
                addProperty("profileBeneficiaryBankId", withdraw.bankId)
            }
            callAPI(
                this,
                PROFILE_PRODUCTS.withdrawRequest(headers, getCurrentUser().cvl,profileProductId, params),
                WithdrawSuccessHandler(isResend, this, withdraw, profileProductId, responseQuestionSurvey), WithdrawErrorHandler(this)
            )
        }
    }

    override fun callBoostRequest (profileProductId: String, amount: BigDecimal) {
        // The loading indicator appears before the header fetch, so it also covers the time spent
        // getting headers.
        showLoading()
        getCachedAuthenticationHeader { headers ->
            val params = JsonObject().apply {
                addProperty("amount", amount)

            }
            callAPI(
                this,
                STAR.boostInvestment(headers, investmentId = profileProductId, params),
                BoostSuccessHandler(this), BoostErrorHandler(this)
            )
        }
    }

    override fun callGetProductById(
        profileProductId: String,
        cvl: String,
        onSuccess: (details: ProductDetailsResponse) -> Unit,
        onError: (error: ErrorCode) -> Unit
    ) {
        showLoading()
        // Uses performAPICall rather than callAPI, and takes cvl from the caller instead of the
        // current session.
        getCachedAuthenticationHeader { headers ->
            performAPICall(
                this,
                PROFILE_PRODUCTS.getProductById(headers, cvl, profileProductId),
                ProductByIdSuccessHandler(onSuccess, this), ProductByIdErrorHandler(this, onError)
            )
        }
    }

    override fun callAddDepositToIbanAccount(
        profileProductId: String,
        targetProductId: String,
        depositValue: String,
        promoCode: String,
        transferType: String,
        orderCode: String,
        onSuccess: (depositResponse: DepositResponse) -> Unit,
        onError: () -> Unit
    ) {
        getCachedAuthenticationHeader { headers ->
            val params = JsonObject().apply {
                addProperty("amount", depositValue)
                addProperty("promoCode", promoCode)
                addProperty("externalChannel", transferType)
                addProperty("externalReference", orderCode)
                addProperty("targetProfileProductId", targetProductId)
            }
            callAPI(
                this,
                PROFILE_PRODUCTS.addDepositToIbanAccount(
                    headers, getCurrentUser().cvl, profileProductId, params),
                AddDepositSuccessHandler(onSuccess), AddDepositErrorHandler(onError)
            )
        }
    }

    override fun hideShowMainHeader(show: Boolean) {
        binding.mainHeader.setVisibleOrGone(show)
    }

    override fun changeStatusBarColor(colorID: Int) {
        // Takes a color resource id and resolves it to a color before applying it.
        window.statusBarColor = ContextCompat.getColor(
            this,
            colorID
        )
    }

    override fun blockedCardMainHeader() {
        hideShowMainHeader(false)
        changeStatusBarColor(R.color.colorDarkCoral)
    }

    private fun getFusedLocation(onSuccess: (location: Location) -> Unit, onError: () -> Unit) {

        // Location permission is requested first. The client is created only after it is granted.
        setupPermissionsHelper(binding.root, arrayOf(Permission.LOCATION))
        permissionHelper?.requestAll {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            // lastLocation can complete successfully with null when no location is cached, so
            // FusedLocationHandler gets both callbacks. A failed task goes straight to onError.
            fusedLocationClient.lastLocation
                .addOnSuccessListener(
                    FusedLocationHandler(
                        this,
                        onSuccess,
                        onError
                    )
                )
                .addOnFailureListener { onError() }
        }
    }

    override fun updateProofOfAddressStatus(newStatus: ProofOfAddressStatus) {
        // Changes only the in-memory session. Nothing is sent to the server here.
        getCurrentUser().proofOfAddressStatus = newStatus
    }

    override fun showTaxDetailsForm() =
        startActivityForResult(
            intentTaxReportActivity(),
            1004
        )

    /**
     * Reloads the investments, refreshes the banner type and the overview, and opens
     * [investmentToShow] when one is given.
     */
    override fun requestAccountsUpdate(investmentToShow: Investment?) {
        // After the reload the banner type is computed first, then the overview is redrawn.
        // investmentToShow, if given, opens on top, and users whose KYC is still CREATED get the
        // information dialog. The new banner type is not pushed to the view model here.
        updateInvestments(onSuccess = {
            mBannerType =
                BannerConditionsFactory.get(this).getBannerTypeToPresent(
                    getCurrentUser().kycStatus,
                    getCurrentUser(),
                    getReferralCode(), hasInvested
                )
            showUsersOverviewFirstTime(it.investments, it.funds)
            investmentToShow?.let { investment ->
                showInvestment(true, false, true, investment, true)
            }
            if (getCurrentUser().kycStatus == KYCStatus.CREATED)
                showInformationNeededDialog()
        })
    }

    override fun showInstallmentPaidSuccess(investment: Investment) {
        val intent = intentInstallmentPaidSuccess(investment)
        startActivityForResult(intent, 6006)
    }

    override fun showInstallmentPaidSuccess(funds: Funds) {
        TODO("Not yet implemented")
    }

    override fun startProofOfAddressForm() =
        startActivityForResult(
            intentProofOfAddressFormActivity(),
            1005
        )

    override fun startSourceOfFundsQuizForm() {
        startActivityForResult(
            intentSourceOfFundsQuizFormActivity(),
            1009
        )
    }

    override fun startCrowdfundingQuizForm() =
        startActivityForResult(
            intentCrowdfundingQuizFormActivity(),
            1008
        )

    override fun goToLinkedAccounts() = startActivity(intentLinkedAccountsActivity())

    override fun onStarInvestment(product: Product) {

        // Expects mainAccount to be loaded. The result comes back through productStarResult.
        productStarResult.launch(
            this@AMain.intentProductFormActivity(
                mainAccount!!.currencyAlpha3Code,
                mainAccount!!.balance,
                product
            )
        )

    }

    /**
     * The JVM name avoids a signature clash with the generated setter of the nullable
     * currentInvestment property, which would also be named setCurrentInvestment and take an
     * Investment.
     */
    @JvmName("setCurrentInvestmentFrom")
    fun setCurrentInvestment(investment: Investment) {
        this.currentInvestment = investment
    }

    override fun onBackPressed() {
        // Delegates to the dispatcher, which runs the callback registered in onCreate and so
        // reaches onStepBack.
        if (isBackPressEnabled) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * activity is started, as registerForActivityResult requires.
     */
    private val productStarResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    // The form returns the new investment under EXTRA_INVESTMENT. It then opens
                    // with a back button, a cleared back stack and openSuccessModel set.
                    val investment = data.getSerializableExtra("EXTRA_INVESTMENT")
                    if (investment != null) {
                        showInvestment(
                            showBackButton = true,
                            isBackStacked = false,
                            cleanBackStack = true,
                            investment = investment as Investment,
                            openSuccessModel = true
                        )
                    }
                }
            }
        }

    private val kycResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // On success the information dialog shows only when an idKey extra is present. On
                // failure, any error extra is shown as a toast.
                if (data?.getStringExtra("idKey") != null) {
                    showInformationNeededDialog()
                }
            } else {
                val data = result.data
                data?.getStringExtra("error")?.let { this.longToast(it) }
            }
        }

    fun checkUnleashValues() {
        // Only these two flags are kept in fields. They drive the tab icons and branches. The rest
        // are read only to be written to the log below.
        isfeatureFlagWealth = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_WEALTH_READER)
        isfeatureFlagNewServicesMobile = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_NEW_SERVICES_MOBILE)
        val featureFlag2PercentInflation = RemoteConfigUnleash.getBoolean(FeatureFlag.HIDE_2_PERCENT_INFLATION)
        val featureFlagStarV7 = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_STAR_V7)
        val featureFlagUnnaxDirectTransfer = RemoteConfigUnleash.getBoolean(FeatureFlag.UNNAX_DIRECT_TRANSFER)
        val featureFlagUnnaxDirectTransferNewTag = RemoteConfigUnleash.getBoolean(FeatureFlag.UNNAX_DIRECT_TRANSFER_NEW_TAG)
        val featureFlagSOF = RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENSING_SOURCE_OF_FUNDS_SHOW_NEW_QUESTION)
        val featureFlagUAB = RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENSING_CROWDFUNDING_SHOW_NEW_QUESTION)
        val featureFlagBlock = RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENSING_BLOCK_USAGE_WHEN_QUESTIONS_NOT_ANSWERED)
        val featureFlagOfferAura= RemoteConfigUnleash.getBoolean(FeatureFlag.OFFER_AURA_FOR_5_YEARS)
        val featureFlagNonDisclosure= RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENCING_NON_SOPHISTICATED_USER_WARNINGS)
        val featureFlagProductFeatures = RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENCING_PRODUCT_FEATURES)
        val featureFlagTerms = RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENCING_T_C_SIGNUP)
        val featureFlagCancellation = RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENCING_CANCELLATION_SCREEN)
        val featureFlagProductDescription= RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENCING_PRODUCT_DESCRIPTION)
        val featureFlagPortfoliosBtn= RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENCING_PORTFOLIO_BUTTON_SETTINGS)
        val featureFlagSmartReliscencing = RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENCING_SMART_INVESTMENT_DETAILS_SCREEN)
        val featureFlagShowMessageRenew = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_SHOW_MESSAGE_RENEW)
        val featureFlagEnableReliscencingStar = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_RELICENSING_STAR_INVESTMENT)
        val featureFlagWithdrawalSatisfactionSurvey = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_WITHDRAWAL_SATISFACTION_SURVEY)
        val featureFlagLiquidityWindow = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_LIQUIDITY_WINDOW)
        val featureFlagNewServicesMobile = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_NEW_SERVICES_MOBILE)
        val featureFlagSuffi = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_UAB_TAX_PAYMENT)
        val featureFlagEnableTaxReportCurrentYear = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_TAX_REPORT_FOR_CURRENT_YEAR)
        val featureFlagEnableSmartGreenSeccion = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_SMART_GREEN_SECCION)
        val featureFlagEnableWebViewHelvetica = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_WEBVIEW_HELVETICA)
        val featureFlagEnableSGMDepositReceipt = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_SGM_DEPOSIT_RECEIPTS)
        val featureFlagEnableMarketPlaceCaser = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_MARKETPLACE_CASER)

        Log.e("FFlag","ENABLE_WEALTH_READER  $isfeatureFlagWealth")
        Log.e("FFlag","HIDE_2_PERCENT_INFLATION  $featureFlag2PercentInflation")
        Log.e("FFlag","ENABLE_STAR_V7  $featureFlagStarV7")
        Log.e("F Flag","UNNAX_DIRECT_TRANSFER  $featureFlagUnnaxDirectTransfer")
        Log.e("FFlag","UNNAX_DIRECT_TRANSFER_NEW_TAG  $featureFlagUnnaxDirectTransferNewTag")
        Log.e("FFlag","RELICENSING_SOURCE_OF_FUNDS_SHOW_NEW_QUESTION  $featureFlagSOF")
        Log.e("FFlag","RELICENSING_CROWDFUNDING_SHOW_NEW_QUESTION  $featureFlagUAB")
        Log.e("FFlag","RELICENSING_BLOCK_USAGE_WHEN_QUESTIONS_NOT_ANSWERED  $featureFlagBlock")
        Log.e("FFlag","OFFER_AURA_FOR_5_YEARS  $featureFlagOfferAura")
        Log.e("FFlag","RELICENCING_NON_SOPHISTICATED_USER_WARNINGS  $featureFlagNonDisclosure")
        Log.e("FFlag","RELICENCING_PRODUCT_FEATURES  $featureFlagProductFeatures")
        Log.e("FFlag","RELICENCING_T_C_SIGNUP  $featureFlagTerms")
        Log.e("FFlag","RELICENCING_CANCELLATION_SCREEN  $featureFlagCancellation")
        Log.e("FFlag","RELICENCING_PRODUCT_DESCRIPTION  $featureFlagProductDescription")
        Log.e("FFlag","RELICENCING_PORTFOLIO_BUTTON_SETTINGS  $featureFlagPortfoliosBtn")
        Log.e("FFlag","RELICENCING_SMART_INVESTMENT_DETAILS_SCREEN  $featureFlagSmartReliscencing")
        Log.e("FFlag","ENABLE_SHOW_MESSAGE_RENEW  $featureFlagShowMessageRenew")
        Log.e("FFlag","ENABLE_RELICENSING_STAR_INVESTMENT  $featureFlagEnableReliscencingStar")
        Log.e("FFlag","ENABLE_WITHDRAWAL_SATISFACTION_SURVEY  $featureFlagWithdrawalSatisfactionSurvey")
        Log.e("FFlag","ENABLE_LIQUIDITY_WINDOW  $featureFlagLiquidityWindow")
        Log.e("FFlag","ENABLE_NEW_SERVICES_MOBILE  $featureFlagNewServicesMobile")
        Log.e("FFlag","ENABLE_UAB_TAX_PAYMENT  $featureFlagSuffi")
        Log.e("FFlag","ENABLE_TAX_REPORT_FOR_CURRENT_YEAR  $featureFlagEnableTaxReportCurrentYear")
        Log.e("FFlag","ENABLE_SMART_GREEN_SECCION  $featureFlagEnableSmartGreenSeccion")
        Log.e("FFlag","ENABLE_WEBVIEW_HELVETICA  $featureFlagEnableWebViewHelvetica")
        Log.e("FFlag","ENABLE_SGM_DEPOSIT_RECEIPTS  $featureFlagEnableSGMDepositReceipt")
        Log.e("FFlag","ENABLE_MARKETPLACE_CASER  $featureFlagEnableMarketPlaceCaser")

        // The UI thread is used because views are changed. Attaching the tab listener here means
        // no tab callback can run before the flag fields are set.
        runOnUiThread {

            binding.navigationMenu.addOnTabSelectedListener(this)
            updateProfileIconState()
            binding.navigationMenu.visibility = View.VISIBLE
            // Swaps the startup container for the main one and drops the loading indicator from
            // onCreate.
            binding.frameTypeUser.visibility = View.GONE
            binding.frameMain.visibility = View.VISIBLE

            hideLoading()

        }
    }

    private fun verifyPendingDeposit(investment: Investment) {

        // Requests the first page of up to 10 pending movements. The result goes to
        // AMainVerifyPendingDepositSuccessHandler together with the investment.
        getCachedAuthenticationHeader { headers ->

            callAPI(
                this,
                PROFILE_PRODUCTS.getMovementsPending(
                    headers,
                    cvl = getCurrentUser().cvl,
                    productId = currentInvestment!!.profileProductId!!,
                    page = 0,
                    limit = 10
                ),
                AMainVerifyPendingDepositSuccessHandler(this, investment), AMainVerifyPendingDepositErrorHandler
            )
        }
    }

    companion object {
        /**
         * Logical tab indices, used as if the card tab were always present. Callers shift indices
         * of 1 and above down by one when it is absent.
         */
        private const val NAV_ACCOUNTS = 0
        private const val NAV_CARD = 1
        private const val NAV_INVESTMENTS = 2
        private const val NAV_ANOTHER_PROVIDERS = 3
        private const val NAV_PROFILE = 4

        /**
         * Lives in the companion object, so the list is shared by all instances and outlives any
         * single activity.
         */
        var notificationsListMarketplace: ArrayList<ResponseNotificationsMarketplace.Value> = arrayListOf()

    }
}
