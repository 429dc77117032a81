package com.garvira.gazoo.ui.main.toolbar.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import com.garvira.core.isCurrentYear
import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.daos.AccountDAO
import com.garvira.gazoo.data.enums.SupportedCountries
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.UserDetailsResponse
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfig
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.databinding.FSettingsBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.ui.main.toolbar.home.marketplace.AMarketplacePartnersTC
import com.garvira.gazoo.ui.main.toolbar.home.marketplace.AMarketplaceRequests
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.getAccountCreationDate
import com.garvira.gazoo.utils.getFingerprintPref
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.intentTaxReportActivity
import com.garvira.gazoo.utils.LocaleHelper
import com.garvira.gazoo.utils.setFingerprintPref
import com.garvira.gazoo.utils.shouldShowPortfolioButton
import com.garvira.gazoo.utils.userNeedsToSubmitDocuments
import java.io.OutputStream
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale

class FSettings : BaseMainFragment() {
    private var referralCode: String = ""
    private lateinit var currentUser: UserSession
    private var referralInfo: UserDetailsResponse.ReferralInfo? = null
    lateinit var countryCode: String
    private var userHasActiveInvestments = false

    lateinit var listener: BaseMainFragment.OnMainInteractionListener
    lateinit var binding: FSettingsBinding
    private var REQUEST_CODE_REQUEST = 2001

    private var isfeatureFlagNewServicesMobile: Boolean = false

    // region View instantiation
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no arguments are present, the flag stays false and the portfolio button is not shown.
        arguments?.let {
            userHasActiveInvestments = it.getBoolean(ARG_HAS_ACTIVE_INVESTMENTS)
        }
        isfeatureFlagNewServicesMobile = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_NEW_SERVICES_MOBILE)
        listener.showLoading()
        listener.configHeader(
            false,
            getStringCustom(R.string.settings_section_1_title),
            MainHeader.RightButton.LOGOUT,
            MainHeader.HeaderColor.WHITE
        )
        listener.showBottomNavigation(true)

        // These values come from the host, so they must be read after onAttach has set the
        // listener.
        referralCode = listener.getReferralCode()
        referralInfo = listener.getReferralInfo()
        currentUser = listener.getCurrentUser()
        countryCode = currentUser.countryOfResidence.countryCode

        // The referral share rows are shown only when a referral code exists. With an empty code,
        // they keep their layout visibility.
        if (referralCode.isNotEmpty()) {
            binding.vShareBonusSettingsButton.setVisibleOrGone(true)
            binding.vShareBonusSettingsImage.setVisibleOrGone(true)
            binding.vShareBonusSettingsText.setVisibleOrGone(true)
            binding.vShareBonusSettingsButton.setOnClickListener {
                showFragment(
                    FReferralCode.newInstance(),
                    R.id.frame,
                    FReferralCode.TAG,
                    true
                )
            }
        }

        binding.vCvlValue.text = "CVL${currentUser.cvl}"

        // Profile, notifications and user details are requested separately. Each result is handled
        // by its own handler.
        getCachedAuthenticationHeader { auth_header ->
            callAPI(
                    this,
                    NetworkManager.PROFILE_PRODUCTS.getProfile(auth_header, currentUser.cvl),
                    AdvisorVisibilityHandler(this),
                    StringIgnoreHandler
            )
        }

        getNotificationsFromMarketplace()

        binding.vPersonalDetails.configView(
                iconId = R.drawable.ic_settings_details,
                titleId = R.string.settings_personal_details,
                showPendingBadge = false,
                onClickAction = listener::showUserInfo
        )

        binding.vLinkedAccounts.configView(
            iconId = R.drawable.ic_linked_accounts,
            titleId = R.string.linked_accounts,
            showPendingBadge = false,
            onClickAction = listener::goToLinkedAccounts
        )

        binding.vScheduledTopUps.configView(
                iconId = R.drawable.ic_settings_scheduled,
                titleId = R.string.top_up_schedule_check_scheduled_title,
                showPendingBadge = false,
                onClickAction = listener::showScheduledTopUps
        )

        // only if is mx and scheduled deposits is enabled.
        if (countryCode != "MX" || (!checkFlag(RemoteConfig.Flag.SCHEDULED_DEPOSITS) || !checkFlag(RemoteConfig.Flag.CONEKTA))) {
            binding.vScheduledTopUps.setVisibleOrGone(false)
        }

        binding.vMyDocuments.configView(
                iconId = R.drawable.ic_documents_black,
                titleId = R.string.profile_menu_entry_my_documents,
                showPendingBadge = userNeedsToSubmitDocuments(currentUser),
                onClickAction = listener::showMyDocuments
        )

        binding.vComunicationsManagement.configView(
                iconId = R.drawable.ic_comunication_management,
                titleId = R.string.settings_manage_communications,
                showNewBadge = checkFlag(RemoteConfig.Flag.MARKETING_CONSENT),
                showPendingBadge = false,
                onClickAction = listener::showCommunicationsManagement
        )

        binding.vChangePasscode.configView(
                iconId = R.drawable.ic_settings_lock,
                titleId = R.string.profile_menu_entry_change_passcode,
                showPendingBadge = false,
                onClickAction = listener::changePasscode
        )

        binding.vSafeDevices.configView(
                iconId = R.drawable.ic_settings_safe_devices,
                titleId = R.string.manage_devices_1_settings_safe_devices,
                showPendingBadge = false,
                onClickAction = listener::showSafeDevices
        )

        binding.vTermsConditions.configView(
                titleId = R.string.profile_menu_entry_terms_and_conditions_platform,
                showNewBadge = countryCode == "MX",
                showPendingBadge = false,
                onClickAction = {
                    listener.showLinkInBrowser(
                            "https://www.finapp.example/${LocaleHelper.getDefaultLanguage()}/terms/mobile"
                    )
                }
        )

        binding.vTermsConditionsMX.configView(
                titleId = R.string.profile_menu_entry_terms_and_conditions_emg,
                showNewBadge = countryCode == "MX",
                showPendingBadge = false,
                onClickAction = {
                    listener.showLinkInBrowser(
                            "https://static.finapp.example/legal/mx/terms_and_conditions_mx_es.pdf"
                    )
                }
        )

        // The user details call uses only the access token, not the full cached header.
        getCachedAuthenticationHeader(onlyAccessToken = true) { auth_header ->
            callAPI(
                    this,
                    NetworkManager.USER.userDetails(auth_header),
                    UserDetailsHandler(this),
                    NoOpStringCallback
            )
        }

        binding.vPrivacyPolicy.configView(
                titleId = R.string.profile_menu_entry_terms_and_conditions_platform,
                showNewBadge = countryCode == "MX",
                showPendingBadge = false,
                onClickAction = {
                    listener.showLinkInBrowser(
                            "https://www.finapp.example/${LocaleHelper.getDefaultLanguage()}/privacy-policy-cookies/mobile"
                    )
                }
        )

        binding.vPrivacyPolicyMX.configView(
                titleId = R.string.profile_menu_entry_terms_and_conditions_emg,
                showNewBadge = countryCode == "MX",
                showPendingBadge = false,
                onClickAction = {
                    listener.showLinkInBrowser("https://static.finapp.example/legal/mx/privacy_policy_mx_es.pdf")
                }
        )

        setupTaxView()
        // The portfolio statement needs both the activity-level check and at least one active
        // investment. A failed cast of context gives null to the check.
        if (shouldShowPortfolioButton(context as? BaseActivity) && userHasActiveInvestments) {
            setupPortfolioButton()
        }

        binding.vChatSettings.setOnClickListener {
            listener.startChat()
        }
        binding.vHelpSettings.setOnClickListener {
            listener.showLinkInBrowser(getStringCustom(R.string.links_help_safecompany))
        }

        // For MX, the phone row is hidden, but its click listener is still set below.
        if(countryCode == "MX") {
            binding.vPhoneSettings.setVisibleOrGone(false)
            binding.ivPhoneSettings.setVisibleOrGone(false)
        }

        binding.vPhoneSettings.setOnClickListener {
            listener.makePhoneCall(SupportedCountries.getFromCountryCode(countryCode))
        }

        binding.vWhatsapp.setOnClickListener {
            listener.whatsappUs(countryCode)
        }

        // The marketplace entry is shown only when ENABLE_NEW_SERVICES_MOBILE was on when the view
        // was created.
        if (isfeatureFlagNewServicesMobile) {
            binding.layoutMarketplace.visibility = View.VISIBLE
            binding.layoutMarketplace.setOnClickListener {
                startActivity(
                    Intent(requireActivity(), AMarketplacePartnersTC::class.java)
                )
            }
        } else if (!isfeatureFlagNewServicesMobile) {
            binding.layoutMarketplace.visibility = View.GONE
        }


        binding.layoutRequests.setOnClickListener {
            startActivityForResult(
                Intent(requireActivity(), AMarketplaceRequests::class.java),
                REQUEST_CODE_REQUEST
            )
        }

        // For MX, blog and Twitter are hidden and Facebook and Instagram use MX links. Other
        // countries get the global links.
        if (countryCode == "MX") {
            binding.tvBlog.setVisibleOrGone(false)
            binding.ivBlog.setVisibleOrGone(false)
            binding.ivTwitter.setVisibleOrGone(false)
            binding.tvTwitter.setVisibleOrGone(false)
            binding.tvFacebook.setOnClickListener {
                listener.showLinkInBrowser(getStringCustom(R.string.global_url_facebook_mx))
            }
            binding.tvInstagram.setOnClickListener {
                listener.showLinkInBrowser(getStringCustom(R.string.global_url_instagram_mx))
            }
        } else {
            binding.tvTwitter.setOnClickListener {
                listener.showLinkInBrowser(getStringCustom(R.string.global_url_twitter))
            }

            // In ES, the blog is hidden unless the device language starts with "en".
            if (countryCode == "ES" && !Locale.getDefault().language.startsWith("en")) {
                binding.tvBlog.setVisibleOrGone(false)
                binding.ivBlog.setVisibleOrGone(false)
            } else {
                binding.tvBlog.setOnClickListener {
                    listener.showLinkInBrowser(getStringCustom(R.string.global_url_blog))
                }
            }

            binding.tvFacebook.setOnClickListener {
                listener.showLinkInBrowser(getStringCustom(R.string.global_url_facebook))
            }
            binding.tvInstagram.setOnClickListener {
                listener.showLinkInBrowser(getStringCustom(R.string.global_url_instagram))
            }
        }

        // Fingerprint controls are hidden unless strong biometrics can authenticate. The switch
        // state is still loaded below.
        if (BiometricManager.from(requireContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) != BiometricManager.BIOMETRIC_SUCCESS) {
            binding.vFingerprintImage.setVisibleOrGone(false)
            binding.vFingerprintText.setVisibleOrGone(false)
            binding.vEnableFingerprintSettings.setVisibleOrGone(false)
        }

        // The switch is set from the stored preference before its change listener is registered,
        // so this initial value is not written back.
        binding.vEnableFingerprintSettings.isChecked = getFingerprintPref(requireContext())

        if (binding.vEnableFingerprintSettings.isChecked) {
            binding.vFingerprintText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorDenimBlue
                )
            )
            binding.vFingerprintImage.setImageResource(R.drawable.ic_settings_fingerprint)
        }

        // Every user toggle updates the icon and text colour and stores the new preference.
        binding.vEnableFingerprintSettings.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                binding.vFingerprintText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorDenimBlue
                    )
                )
                binding.vFingerprintImage.setImageResource(R.drawable.ic_settings_fingerprint)
            } else {
                binding.vFingerprintText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorBlack
                    )
                )
                binding.vFingerprintImage.setImageResource(R.drawable.ic_settings_fingerprint_off)
            }

            requireActivity().setFingerprintPref(isChecked)
        }

        loadVersionUI()
    }


    private fun loadVersionUI() {
        binding.tvVersionApp.text = "V. 1.7.4"
    }

    /**
     * The loading indicator is shown before the request. Hiding it is left to the portfolio URL
     * handlers.
     */
    private fun getPortfolioUrl() {
        listener.showLoading()

        getCachedAuthenticationHeader(onlyAccessToken = true) { auth_header ->
            callAPI(
                this,
                NetworkManager.PROFILE_PRODUCTS.getProductsPortfolioUrl(auth_header, currentUser.cvl),
                PortfolioUrlLoaded(this),
                PortfolioUrlError(this)
            )
        }
    }

    /**
     * Result launchers must be registered as property initializers, before the fragment reaches
     * STARTED. Registering one later, for example inside a click handler, throws. When tax details
     * are completed, the user is re-fetched so the tax row can be rebuilt from the new name and
     * tax number.
     */
    private val taxReportDetailsResults = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Use the refetched user, not the cached copy, because setupTaxView reads
            // fullLegalName and taxNumber from currentUser.
            currentUser = listener.getCurrentUser(refetch = true)
            setupTaxView()
        }
    }

    /**
     * Receives the URI the user picked in the system "create document" screen. The stream is
     * opened on that URI and handed on for writing.
     */
    private val createFileResults = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result != null) {
            result.data?.data?.let { userSelectedFileUri ->
                context?.contentResolver?.openOutputStream(userSelectedFileUri)?.let { fileOutputStream ->
                    val lastYear = (Calendar.getInstance().get(Calendar.YEAR) - 1)
                    downloadTaxReport(fileOutputStream, userSelectedFileUri, lastYear)
                }
            }
        }
    }

    /**
     * Shows nothing when the account was created this year or TAX_REPORT_ENABLED is off. In that
     * case the rows keep their layout visibility. It is safe to call again after the user is
     * refetched, because every branch resets the icon, colour, text and click action.
     */
    private fun setupTaxView() {
        if (accountCreationDateValidForTax()) {
            if (checkFlag(RemoteConfig.Flag.TAX_REPORT_ENABLED)) {
                when {
                    // Both the legal name and the tax number must be present to offer the
                    // statement. If either is missing, the row sends the user to complete their
                    // tax details.
                    currentUser.fullLegalName != null && currentUser.taxNumber != null -> {
                        binding.vTaxReportImage.setImageResource(R.drawable.ic_documents_black)
                        // The click listener is only attached while a context is available. If the
                        // fragment is detached, the row is shown without an action.
                        context?.let { context ->
                            binding.tvTaxReport.setTextColor(ContextCompat.getColor(
                                context, R.color.colorBlack)
                            )
                            binding.tvTaxReport.setOnClickListener {
                                // This flag chooses between the in-app reporter screen and the
                                // direct PDF export of last year's statement.
                                if (RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_TAX_REPORT_FOR_CURRENT_YEAR)) {
                                    showFragment(
                                        FTaxReporter.newInstance(),
                                        R.id.frame,
                                        FTaxReporter.TAG,
                                        true
                                    )
                                } else {
                                    createFile(getStringCustom(R.string.tax_statement_section_file_name))
                                }
                            }
                        }
                        binding.tvTaxReport.setText(R.string.profile_menu_entry_tax_statement)
                    }
                    else -> {
                        binding.vTaxReportImage.setImageResource(R.drawable.ic_documents_notification)
                        context?.let { context ->
                            binding.tvTaxReport.setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.colorCoolGreen)
                            )
                            binding.tvTaxReport.setOnClickListener {
                                taxReportDetailsResults.launch(context.intentTaxReportActivity())
                            }
                        }
                        binding.tvTaxReport.setText(R.string.profile_menu_entry_get_tax_statement)
                    }
                }
                binding.vTaxReportImage.setVisibleOrGone(true)
                binding.tvTaxReport.setVisibleOrGone(true)
            }
        }
    }

    private fun setupPortfolioButton() {
        with(binding.vPortfolioImage) {
            visibility = View.VISIBLE
        }
        with(binding.tvPortfolioStatement) {
            visibility = View.VISIBLE
            text = getStringCustom(R.string.profile_menu_entry_portfolio_statement)
            setOnClickListener {
                getPortfolioUrl()
            }
        }
    }

    /**
     * True only when a creation date is stored (it is not the -1 sentinel) and that date is not in
     * the current year. If the date is missing, or isCurrentYear gives null, the result is false
     * and no tax row is shown.
     */
    private fun accountCreationDateValidForTax(): Boolean {
        val accountCreationDate = context?.getAccountCreationDate() ?: -1L

        return if (accountCreationDate != -1L) {
            val currentYear = accountCreationDate.isCurrentYear()
            if (currentYear != null) {
                !currentYear
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * View enter and exit events are paired. Exit is logged before super.onPause so it comes
     * before the pause completes.
     */
    override fun onResume() {
        super.onResume()
        listener.logViewEnter(
            name = AnalyticsEvent.ViewName.SETTINGS,
            context = AnalyticsEvent.EventContext.APP
        )
    }

    override fun onPause() {
        listener.logViewExit(
            name = AnalyticsEvent.ViewName.SETTINGS,
            context = AnalyticsEvent.EventContext.APP
        )
        super.onPause()
    }

    private fun createFile(fileName: String) {
        // Opens the system document creator for a PDF. The ".pdf" suffix is added to the suggested
        // name here, so callers pass the bare name.
        with(Intent(Intent.ACTION_CREATE_DOCUMENT)) {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/pdf"
            putExtra(Intent.EXTRA_TITLE, "$fileName.pdf")
            createFileResults.launch(this)
        }
    }

    /**
     * Does nothing if the fragment is no longer attached. The loading indicator is hidden in both
     * the success and the fail callback.
     */
    private fun downloadTaxReport(fileStream: OutputStream, userSelectedFileUri: Uri, year: Int) {
        val context = context
        if (context != null) {
            listener.showLoading()
            val accountDao = AccountDAO.getInstance(context)
            accountDao.getTaxReport(
                year,
                currentUser.cvl,
                fileStream,
                userSelectedFileUri,
                onSuccess = {
                    listener.hideLoading()
                    val openFileIntent = Intent(Intent.ACTION_VIEW)
                    openFileIntent.setDataAndType(userSelectedFileUri, "application/pdf")
                    openFileIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    openFileIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    val openFileIntentChooser = Intent.createChooser(openFileIntent, "Open File")

                    @Suppress("TooGenericExceptionCaught")
                    try {
                        // The file has already been written at this point. If no app can open a
                        // PDF, the error is only logged.
                        startActivity(openFileIntentChooser)
                    } catch (e: ActivityNotFoundException) {
                        Log.e(TAG, e.message, e)
                    }
                },
                onFail = { err ->
                    listener.hideLoading()
                    longToast(err.textForError)
                })
        }
    }

    /**
     * The listener is assigned here, before onViewCreated uses it. A host that does not implement
     * OnMainInteractionListener fails immediately instead of failing later on first use.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is BaseMainFragment.OnMainInteractionListener) {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
        listener = context
    }

    // endregion

    private fun getNotificationsFromMarketplace() {
        // Pending notifications stay hidden until the notifications call answers. This runs on
        // every refresh, so any old badge is cleared first.
        binding.layoutPedingNotifications.visibility = View.GONE
        getCachedAuthenticationHeader { auth_header ->
            callAPI(
                this,
                NetworkManager.MARKETPLACE.getNotificationsOfUser(auth_header),
                NotificationsMarketplaceLoaded(this),
                NotificationsMarketplaceError
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // The marketplace notifications are reloaded after the requests screen closes, whether
            // it returns OK or cancelled.
            requestCode == REQUEST_CODE_REQUEST && resultCode == Activity.RESULT_OK -> getNotificationsFromMarketplace()

            requestCode == REQUEST_CODE_REQUEST && resultCode == Activity.RESULT_CANCELED -> getNotificationsFromMarketplace()
        }
    }

    companion object {
        // region Instantiation logic
        private const val ARG_PROFILE_PRODUCT_ID = "arg_profile_product_id"
        private const val ARG_BALANCE = "arg_balance"
        private const val ARG_HAS_ACTIVE_INVESTMENTS = "arg_has_active_investments"

        const val CREATE_FILE_REQUEST = 9002

        // Canonical name of the companion object class
        val TAG: String = this::class.java.canonicalName as String

        /**
         * Only ARG_HAS_ACTIVE_INVESTMENTS is read when the view is created. The balance is stored
         * as a Serializable BigDecimal.
         */
        fun newInstance(
            balance: BigDecimal,
            profileProductId: String,
            userHasActiveInvestments: Boolean
        ): FSettings = FSettings().apply {
            arguments = Bundle().apply {
                putString(ARG_PROFILE_PRODUCT_ID, profileProductId)
                putSerializable(ARG_BALANCE, balance)
                putBoolean(ARG_HAS_ACTIVE_INVESTMENTS, userHasActiveInvestments)
            }
        }
    }
}
