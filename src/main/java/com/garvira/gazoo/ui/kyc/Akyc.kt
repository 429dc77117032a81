/*
 * Runs the identity check and the follow-up source-of-funds and crowdfunding questionnaires inside
 * one screen by swapping fragments into binding.frame. onCreate picks the first step from the
 * has_session extra, a remote flag, the stored session's KYC status and its questionnaire needs.
 * Fragments report back through the listener interfaces, and each completion either moves to the
 * next pending questionnaire or reloads the user from the server and closes. Camera and option
 * pickers run as separate activities through launchers held in fields, and their results go to the
 * fragment found by tag. The current document side is shared with the fragments through
 * BaseKYCFragment's companion.
 */
package com.garvira.gazoo.ui.kyc

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toFile
import com.master.permissionhelper.PermissionHelper
import com.garvira.core.colorStatusBar
import com.garvira.core.showFragment
import com.garvira.core.utils.Permission
import com.garvira.gazoo.R
import com.garvira.gazoo.data.enums.EmploymentStatus
import com.garvira.gazoo.data.enums.FieldOfWork
import com.garvira.gazoo.data.enums.KYCStatus
import com.garvira.gazoo.data.enums.ProofOfAddressStatus
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.data.models.CountrySubdivision
import com.garvira.gazoo.data.models.DocumentSide
import com.garvira.gazoo.data.models.Nationality
import com.garvira.gazoo.data.models.ProductionActivity
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.UserDetailsResponse
import com.garvira.gazoo.data.providers.RemoteConfig
import com.garvira.gazoo.databinding.ActivityWithStepsBarBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.questionnaires.crowdfunding.FCrowdfundingQuestionnaire
import com.garvira.gazoo.ui.questionnaires.sourceoffunds.FSourceOfFunds
import com.garvira.gazoo.ui.welcome.AWelcome
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.FileUtils
import com.garvira.gazoo.utils.LocaleHelper
import com.garvira.gazoo.utils.clearReferralInfo
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.intentCheckEmailActivity
import com.garvira.gazoo.utils.intentEmploymentStatusActivity
import com.garvira.gazoo.utils.intentFieldOfWorkOptionsActivity
import com.garvira.gazoo.utils.intentInstaCamera
import com.garvira.gazoo.utils.intentLoginActivity
import com.garvira.gazoo.utils.intentNationalityOptionsActivity
import com.garvira.gazoo.utils.intentWelcomeActivity
import com.garvira.gazoo.utils.setReferralCodePref
import com.garvira.gazoo.utils.setReferralInfoPref
import com.garvira.gazoo.utils.setUserPref
import com.garvira.gazoo.utils.userNeedsCrowdfunding
import com.garvira.gazoo.utils.userNeedsSourceOfFunds
import com.garvira.gazoo.widgets.StepBar
import java.util.Locale
import org.jetbrains.anko.longToast

/**
 * Hosts the step fragments and implements their listener interfaces, so the fragments call back
 * here for every move to another step.
 */
class Akyc : BaseActivity(), StepBar.OnStepBarInteractionListener, BaseKYCFragment.OnKYCInteractionListener, FSourceOfFunds.OnSourceOfFundsFormListener, FCrowdfundingQuestionnaire.OnCrowdFundingFormListener {
    companion object{
        /**
         * Intent extra read once in onCreate; a missing extra counts as false, which the cancel,
         * skip and crowdfunding callbacks treat as the sign-up flow.
         */
        const val KEY_HAS_SESSION = "has_session"
    }

    private lateinit var binding: ActivityWithStepsBarBinding
    /**
     * Decides whether cancel opens the login screen, whether skip continues to the questionnaires
     * or just closes, and whether finishing crowdfunding opens the welcome screen.
     */
    private var hasSession = false
    /**
     * Must be filled by getCurrentUser(true) in onCreate before anything reads it.
     */
    private lateinit var mUser: UserSession
    private var permissionHelper: PermissionHelper? = null

    private var tempUri: Uri? = null

    /**
     * With update set, reloads the stored session and keeps the old value when none is stored;
     * otherwise returns the copy already held, so later callbacks see the session loaded in
     * onCreate.
     */
    private fun getCurrentUser(update: Boolean = false): UserSession {
        if (update) {
            getUserPref(this)?.let { newUser ->
                mUser = newUser
            }
        }
        return mUser
    }

    /**
     * Gives the base class the fragment container's id as the layout it works with.
     */
    override fun internetLayoutToShow(): Int? {
        return binding.frame.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithStepsBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(binding.root,R.color.colorPrimary)

        // Loads the stored session before the status checks below read mUser.
        getCurrentUser(true)

        // A new identity check starts without the choices and pictures of an earlier one.
        if (savedInstanceState == null) BaseKYCFragment.clearCheck()

        // Both a null intent and a missing extra give false.
        hasSession = intent?.getBooleanExtra(KEY_HAS_SESSION,false) ?: false
        val needsKYC = mUser.kycStatus == KYCStatus.CREATED
        val needsSourceOfFunds = userNeedsSourceOfFunds(mUser)
        val needsCrowdfunding = userNeedsCrowdfunding(mUser)

        // Order matters: without a session and with the flag on, KYC is skipped whatever the
        // status. With a session, KYC (status CREATED) comes before source of funds, which comes
        // before crowdfunding. Every other case, including no session with the flag off, starts
        // KYC.
        if (!hasSession && checkFlag(RemoteConfig.Flag.REMOVE_KYC_SIGNUP)) {
            onSkipKYC()
        }
        else if (hasSession && needsKYC) {
            startKYCProcess()
        }
        else if (hasSession && needsSourceOfFunds) {
            startSourceOfFundsProcess()
        }
        else if (hasSession && needsCrowdfunding) {
            startCrowdfundingProcess()
        }
        else {
            startKYCProcess()
        }
    }

    private fun startKYCProcess() {
        // A country code that matches a supported nationality skips the nationality screen, and
        // the document screen then shows no back button. An unknown code, or no code, asks for the
        // nationality instead.
        val countryCode = intent?.getStringExtra("key_country_code")
        if (countryCode != null) {
            getNationalities { nationalities ->
                nationalities.firstOrNull { it.countryCode == countryCode }
                    ?.let { selectedCountry ->
                        showFragment(FSelectDocument.newInstance(showBack = false,nationality = selectedCountry),binding.frame.id,FSelectDocument.TAG,false)
                    } ?: onNationalityNeeded()
            }
        }
        else {
            onNationalityNeeded()
        }
    }

    private fun onNationalityNeeded() {
        showFragment(FSelectNationality.newInstance(),binding.frame.id,FSelectNationality.TAG,false)
    }

    /**
     * Unlike the first screen, the document screen opened from here shows a back button, and
     * onStepBack can return to the nationality choice.
     */
    override fun onNationalityConfirmed(nationality: Nationality) {
        showFragment(FSelectDocument.newInstance(showBack = true,nationality = nationality),binding.frame.id,FSelectDocument.TAG,true)
    }

    private fun goToCheckEmail(email: String, userId: String){
        // Closing this activity keeps back navigation from returning to the check.
        startActivity(intentCheckEmailActivity(email, userId))
        finish()
    }

    override fun onStepBack() {
        // Pops one fragment while any are on the back stack; at the first step the default back
        // handling runs, which closes the activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        }
        else {
            super.onBackPressed()
        }
    }

    override fun onCancelProgress() {
        if (!hasSession) {
            // Without a session, the login screen opens with whatever user is stored before this
            // activity closes.
            startActivity(intentLoginActivity(getUserPref(this)))
        }
        finish()
    }

    override fun onSkipKYC() {
        // Without a session, skipping counts as a finished check, so the questionnaires or the
        // session refresh still follow.
        showLoading()
        if (!hasSession) {
            onSubmissionSucceed()
        }
        else {
            finish()
        }
    }

    override fun setCurrentSide(photoSide: DocumentSide) {
        // Stored in the companion so takePicture can send the side to the camera.
        BaseKYCFragment.mCurrentSide = photoSide
    }

    override fun configHeader(showBack: Boolean, showCancel: Boolean) {
        binding.stepsBar.configView(showBack, "", showCancel, this)
    }

    override fun onSubmissionSucceed() {
        // The completion is logged before the next step is chosen.
        logActionSuccess(AnalyticsEvent.ActionName.COMPLETE_KYC, AnalyticsEvent.EventContext.KYC)
        // A pending questionnaire comes next; the session is refreshed, and this activity closed,
        // once nothing is left.
        if (userNeedsSourceOfFunds(mUser)) {
            startSourceOfFundsProcess()
        }
        else if (userNeedsCrowdfunding(mUser)) {
            startCrowdfundingProcess()
        }
        else {
            updateUserSessionAndFinish()
        }
    }

    override fun onSourceOfFundsSubmitted() {
        // Reads the session held since onCreate, with no reload.
        if (userNeedsCrowdfunding(getCurrentUser())) {
            startCrowdfundingProcess()
        }
        else {
            updateUserSessionAndFinish()
        }
    }

    override fun onSourceOfFundsError() {
        // An error moves to the same next step as a successful submission, so a failed
        // questionnaire does not hold up the flow.
        if (userNeedsCrowdfunding(getCurrentUser())) {
            startCrowdfundingProcess()
        }
        else {
            updateUserSessionAndFinish()
        }
    }

    override fun onCrowdFundingSubmitted() {
        // Without a session, the welcome screen opens first; the refresh below then closes this
        // activity.
        if (!hasSession) {
            startActivity(intentWelcomeActivity(AWelcome.SuccessFlow.START))
        }
       updateUserSessionAndFinish()
    }

    override fun onCrowdFundingError() {
        // After an error the session is still refreshed and the activity closed.
        updateUserSessionAndFinish()
    }

    private fun startSourceOfFundsProcess() {
        showFragment(fragment = FSourceOfFunds.newInstance(),resource = binding.frame.id, FSourceOfFunds.TAG, false)
    }

    private fun startCrowdfundingProcess() {
        showFragment(fragment = FCrowdfundingQuestionnaire.newInstance(),resource = binding.frame.id, FCrowdfundingQuestionnaire.TAG, false, false)
    }

    /**
     * Gets the cached auth header with analytics and requests the user details. Success goes to
     * onLoadUserInfo. Errors go through onUserNotAcquired, then the extra action.
     */
    private fun updateUserSession(additionalOnErrorAction: () -> Unit = {} ) {
        getCachedAuthenticationHeader(includeAnalytics = true) { auth_header ->
            callAPI(
                context = this,
                call = NetworkManager.USER.userDetails(auth_header),
                onSuccess = ::onLoadUserInfo,
                onError = { error ->
                    onUserNotAcquired(error) { longToast(it) }
                    additionalOnErrorAction()
                }
            )
        }
    }

    private fun updateUserSessionAndFinish() {
        // Closing here covers only the error path; on success, onLoadUserInfo closes the activity.
        updateUserSession {
            finish()
        }
    }

    fun onLoadUserInfo(userData: UserDetailsResponse?) {
        // A null response or null data saves nothing and leaves the activity open.
        userData?.data?.let { user ->

            //save referral code
            val referralCode = user.referralCode
            val referralInfo = user.referralInfo
            // Referral info is saved only together with a code; without a code, any stored
            // referral info is cleared.
            if (referralCode != null) {
                setReferralCodePref(referralCode)
                setReferralInfoPref(referralInfo)
            } else {
                clearReferralInfo()
            }

            // Locale upper-cases the country part, so an addressCountry of "lt" gives countryCode
            // "LT". The document, subdivision and activity lists start empty.
            val country = Country(
                name = user.addressCountry,
                countryCode = Locale("", user.addressCountry).country,
                callingCode = user.phone.callingCode,
                isPersonalProfileAvailable = true,
                arrayListOf<Nationality.Document>(),
                arrayListOf<String>(),
                arrayListOf<CountrySubdivision>(),
                arrayListOf<ProductionActivity>()
            )
            val userSession = UserSession(
                testUser = user.flags.test,
                userID = user.id,
                cvl = user.cvl,
                phone = user.phone,
                email = user.email,
                language = LocaleHelper.getDefaultLanguage(),
                countryOfResidence = country,
                firstName = user.firstName,
                nationality = user.nationality,
                activated = user.flags.activated,
                kycStatus = KYCStatus.fromString(user.kycStatus),
                proofOfAddressStatus = ProofOfAddressStatus.fromString(user.proofOfAddressStatus),
                cardEligible = user.flags.cardEligible,
                hasCard = user.flags.hasCard,
                fullLegalName = user.fullLegalName,
                taxNumber = user.taxNumber,
                isUAB = user.isUAB,
                hasSourceOfFunds = user.hasSourceOfFunds,
                hasCrowdfunding = user.hasCrowdfunding,
                address = "${user.addressLine1} ${user.addressLine2 ?: ""}",
                city = user.city,
                paymentAccountNumber = user.paymentAccountNumber,
                birthDate = user.birthDate,
                useExternalKYC = user.useExternalKYC,
                userEntity = user.userEntity,
                crowdfundingKnowledge = user.crowdfundingKnowledge,
                createdAt = user.createdAt,
                featureTag = user.featureTag,
                isProofOfIdExpiringSoon = user.flags.isProofOfIdExpiringSoon
            )

            // Saved before any navigation, so the next screen reads the refreshed session.
            setUserPref(userSession)
            if (user.isUAB && !user.hasSourceOfFunds) {
                startSourceOfFundsProcess()
            }
            finish()

        }

    }

    /**
     * The user id is whatever is left after removing the marker, so "EMAIL_NOT_VERIFIED123" gives
     * "123". Without a key_email extra nothing happens, and a null error is ignored.
     */
    fun onUserNotAcquired(error: String?, showError: (String) -> Unit) {
        if (error != null) {
            if (error.contains("EMAIL_NOT_VERIFIED")) {
                val userId = error.replace("EMAIL_NOT_VERIFIED", "")
                intent?.getStringExtra("key_email")?.let {
                    goToCheckEmail(it, userId)
                }
            }
            else {
                showError.invoke(error)
            }
        }
    }

    /**
     * The picker opens only after the nationality list loads; if the request fails, no picker is
     * shown.
     */
    override fun getNationalityOptions(current: String?) {
        getNationalities { options ->
            nationalityResults.launch(intentNationalityOptionsActivity(current, options))
        }
    }
    override fun getEmploymentStatusOptions(current: String?) {
        // Every enum value is offered, in declaration order.
        employmentStatusResults.launch(intentEmploymentStatusActivity(current, ArrayList(EmploymentStatus.values().toList())))
    }
    override fun getFieldOfWorkOptions(current: String?) {
        fieldOfWorkResults.launch(intentFieldOfWorkOptionsActivity(current, ArrayList(FieldOfWork.values().toList())))
    }

    //region Take Picture
    override fun takePicture() {
        // Sends the side last set through setCurrentSide.
        pictureResults.launch(intentInstaCamera(BaseKYCFragment.mCurrentSide))
    }
    //endregion

    //region Activity Results
    private val pictureResults = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val side = result.data?.extras?.getSerializable("ImageSide") as DocumentSide
                data.data?.let { pictureUri ->
                    FileUtils.resizeImage(this,pictureUri,side.name)?.let { image ->
                        val placeholderImageSize = image.toFile().length() / 1024
                        if (placeholderImageSize >= 1000) {
                            longToast("File is too large, please lower camera resolution")
                        }
                        else {
                            // An earlier confirm screen is popped first, so retakes replace it
                            // instead of stacking.
                            if (supportFragmentManager.findFragmentByTag(FConfirmImage.TAG) != null) {
                                supportFragmentManager.popBackStackImmediate()
                            }
                            val fragment = FConfirmImage.newInstance(image,side)
                            showFragment(fragment, resource = binding.frame.id,tag = FConfirmImage.TAG)
                        }
                    }
                }
            }
        }
    }

    /**
     * The choice goes to the nationality fragment found by its tag, which must still be attached.
     */
    private val nationalityResults = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                intent.getSerializableExtra("key_option_selected")?.let { nationality ->
                    (supportFragmentManager.findFragmentByTag(FSelectNationality.TAG) as FSelectNationality).onNationalitySelected(nationality as Nationality)
                }
            }
        }
    }
    /**
     * Field-of-work and employment results both go to the source-of-funds fragment found by its
     * tag.
     */
    private val fieldOfWorkResults = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                intent.getSerializableExtra("key_option_selected")?.let { fieldOfWork ->
                    (supportFragmentManager.findFragmentByTag(FSourceOfFunds.TAG) as FSourceOfFunds).onFieldOfWorkSelected(fieldOfWork as FieldOfWork)
                }
            }
        }
    }
    private val employmentStatusResults = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                intent.getSerializableExtra("key_option_selected")?.let { employmentStatus ->
                    (supportFragmentManager.findFragmentByTag(FSourceOfFunds.TAG) as FSourceOfFunds).onEmploymentStatusSelected(employmentStatus as EmploymentStatus)
                }
            }
        }
    }
    //endregion

    //region Permissions
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded only when a helper has been created.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setupPermissionsHelper(view: View, permissions: Array<Permission>){
        val permissionsToRequest = mutableListOf<String>()
        permissions.forEach { permissionsToRequest.add(it.uniqueName) }
        // Permissions are requested under code 9000, matched by the helper in
        // onRequestPermissionsResult.
        permissionHelper = PermissionHelper(this, permissionsToRequest.toTypedArray(), 9000)
        permissionHelper?.denied { alwaysDenied ->
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(false)
            builder.setTitle(getStringCustom(R.string.global_permissions_required))
            builder.setMessage(getStringCustom(R.string.global_permissions_subtitle))

            // If the user has permanently denied, OK opens the app's settings page. Otherwise OK
            // clicks the view again to retry the request.
            if (alwaysDenied){
                builder.setPositiveButton("OK") { dialog, which ->
                    permissionHelper?.openAppDetailsActivity()
                    dialog.dismiss()
                }
            } else {
                builder.setPositiveButton("OK") { dialog, which ->
                    dialog.dismiss()
                    view.performClick()
                }
            }
            builder.show()
        }
    }
    //endregion

    private fun getNationalities(onSucceed: (ArrayList<Nationality>) -> Unit) {
        // onSucceed is never called when the request fails or returns no data; a failure while no
        // screen is shown yet falls back to asking for the nationality.
        getCachedAuthenticationHeader { auth_header ->
            callAPI(
                context = this,
                call = NetworkManager.KYC.getKYCSupportedNationalities(auth_header,LocaleHelper.getDefaultLanguage()),
                onSuccess = { it?.data?.let { nationalities -> onSucceed.invoke(nationalities) } },
                onError = {
                    if (supportFragmentManager.findFragmentById(binding.frame.id) == null) {
                        onNationalityNeeded()
                    }
                }
            )
        }
    }
}
