/*
 * Shared base for fragments that show one account alert banner at a time. A subclass supplies the
 * alert view, user session and listener, then calls buildBanner with a BannerType, which picks one
 * display routine. Each routine fills in the texts, icon and two callbacks through
 * showAlertBanner. The close callbacks come from bannerDismiss, which runs a banner-specific step
 * first (usually recording a dismissal key on the activity), then clears the listener's banner
 * info and hides the view.
 */
package com.garvira.gazoo.ui.main.toolbar.home

import android.util.Log
import androidx.core.content.ContextCompat
import com.garvira.core.showFragment
import com.garvira.core.toMoneyDecimalPartOptional
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.enums.KYCStatus
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.responses.UserDetailsResponse
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.common.BannerType
import com.garvira.gazoo.ui.main.toolbar.settings.FReferralCode
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.setBannerDismissed
import com.garvira.gazoo.widgets.AlertView
import java.math.BigDecimal

abstract class BaseBannerFragment : BaseMainFragment() {

    /**
     * Read only by the referral branch of buildBanner; while it is null, a referral banner shows
     * nothing at all.
     */
    protected var mUser: UserSession? = null

    /**
     * Only subclasses can assign this, and reading it before then throws
     * UninitializedPropertyAccessException. buildBanner's referral branch and every banner
     * callback read it.
     */
    lateinit var listener: BaseMainFragment.OnMainInteractionListener
        protected set

    /**
     * A null result makes showAlertBanner skip the banner entirely and makes bannerDismiss skip
     * hiding it, though the listener's banner info is still cleared.
     */
    protected abstract fun getAlertView(): AlertView?

    protected abstract fun getKYCStatus(): KYCStatus?

    abstract fun getInvestment(): Investment?

    abstract fun hideBanner()

    open fun showAlertBanner(
        bannerTitle: String,
        bannerDescription: String,
        bannerIconId: Int,
        onClick: (() -> Boolean)?,
        onClose: () -> Unit
    ) {
        // Without an alert view nothing is set. Without an attached activity the icon keeps its
        // previous drawable, but the title, description and both listeners are still replaced.
        getAlertView()?.let { alertView ->
            activity?.also { nullCheckedActivity ->
                alertView.icon = ContextCompat.getDrawable(
                    nullCheckedActivity,
                    bannerIconId
                )
            }
            alertView.title = bannerTitle
            alertView.description = bannerDescription
            alertView.setOnCloseListener(onClose)
            // The Boolean each onClick lambda returns is handed to the alert view unchanged; the
            // display routines below differ in returning true or false.
            alertView.setInternalOnClickListener(onClick)
        }
    }

    /**
     * Shows the alert banner matching the given type.
     * For a referral banner, a soon expiring proof of ID takes precedence.
     */
    protected fun buildBanner(type: BannerType) {
        Log.e("typeBanner", "typeBanner :"+type.name)
        // Any BannerType not listed below falls to the else branch and leaves the current banner
        // untouched.
        when (type) {
            BannerType.REFERRAL -> {
               mUser?.let { user ->
                   if(user.isProofOfIdExpiringSoon){
                       displayProofOfExpiringSoon()
                   }
                   else{
                       displayReferralBanner(listener.getReferralInfo())
                   }
               }
            }
            BannerType.TAX_INFO_MISSING -> {
                displayTaxInfoMissingBanner()
            }
            BannerType.KYC_APPROVED -> {
                displayKYCApprovedBanner()
            }
            BannerType.KYC_PENDING ->{
                displayKYCPendingBanner()
            }
            BannerType.KYC_CREATED ->{
                displayKYCCreatedBanner()
            }
            BannerType.PROOF_OF_ADDRESS ->{
                displayProofOfAddressBanner()
            }
            BannerType.KYC_EXPIRING_SOON ->{
                displayProofOfExpiringSoon()
            }
            else -> {
                /** no-op **/
            }
        }
    }

    private fun displayKYCCreatedBanner(){
        // Uses the default empty step in bannerDismiss, so closing records no dismissal key; only
        // the banner info is cleared and the view hidden.
        showAlertBanner(
            bannerTitle = getStringCustom(
                this,
                R.string.account_banner_document_verification_missing_title
            ),
            bannerDescription = getStringCustom(
                this,
                R.string.account_banner_document_verification_missing_description
            ),
            bannerIconId = R.drawable.ic_banner_kyc,
            onClick = {
                // Start the KYC process
                listener.startKYCProcess()
                true
            },
            onClose = bannerDismiss()
        )
    }

    private fun displayKYCPendingBanner(){
        // Clicking only navigates to add funds; nothing is cleared or hidden here, and closing
        // also records no dismissal key.
        showAlertBanner(
            bannerTitle = getStringCustom(
                this,
                R.string.account_banner_document_verification_pending_title
            ),
            bannerDescription = getStringCustom(
                this,
                R.string.account_banner_document_verification_pending_description
            ),
            bannerIconId = R.drawable.ic_banner_kyc,
            onClick = {
                listener.goToAddFunds()
                false
            },
            onClose = bannerDismiss()
        )
    }

    private fun displayKYCApprovedBanner(){

        // Both click and close record the KYC_APPROVED key. The click clears the banner info
        // before navigating to add funds, without calling getAlertView.
        showAlertBanner(
            bannerTitle = getStringCustom(
                this,
                R.string.account_banner_document_verification_verified_title
            ),
            bannerDescription = getStringCustom(
                this,
                R.string.account_banner_document_verification_verified_description
            ),
            bannerIconId = R.drawable.ic_banner_kyc,
            onClick = {
                // Redirect to add funds
                activity?.also { it.setBannerDismissed("KYC_APPROVED", true) }
                listener.clearBannerInfo()
                listener.goToAddFunds()
                true
            },
            onClose = bannerDismiss {
                activity?.also { it.setBannerDismissed("KYC_APPROVED", true) }
            }
        )
    }

    private fun displayTaxInfoMissingBanner(){
        // Clicking clears the banner info and opens the tax form without recording a key; only
        // closing records TAX_INFO_MISSING.
        showAlertBanner(
            bannerTitle = getStringCustom(this,R.string.account_banner_tax_statement_title),
            bannerDescription = getStringCustom(this,R.string.account_banner_tax_statement_description),
            bannerIconId = R.drawable.ic_report_alert,
            onClick = {
                listener.clearBannerInfo()
                listener.showTaxDetailsForm()
                true
            },
            onClose = bannerDismiss {
                activity?.also { it.setBannerDismissed("TAX_INFO_MISSING", true) }
            }
        )
    }

    /**
     * The title formats both bonus amounts as money in the listener's user currency, referrer
     * amount first and referred amount second, as the two format arguments of
     * referral_banner_title.
     */
    private fun displayReferralBanner(referralInfo: UserDetailsResponse.ReferralInfo?){
        // A null referral info shows nothing. Clicking pushes FReferralCode into R.id.frame under
        // its TAG without clearing or hiding anything; only closing records REFERRAL.
        referralInfo?.also { info->
            showAlertBanner(
                bannerTitle = getStringCustom(
                    this,
                    R.string.referral_banner_title,
                    BigDecimal(info.referrerBonusAmount).toMoneyDecimalPartOptional(
                        listener.getUserCurrency()),
                    BigDecimal(info.referredBonusAmount).toMoneyDecimalPartOptional(
                        listener.getUserCurrency())
                ),
                bannerDescription = getStringCustom(this, R.string.referral_banner_description_tsc),
                bannerIconId = R.drawable.ic_referral_alert,
                onClick = {
                    showFragment(
                        this@BaseBannerFragment,
                        FReferralCode.newInstance(),
                        R.id.frame,
                        FReferralCode.TAG,
                        true
                    )
                    false
                },
                onClose = bannerDismiss {
                    activity?.also { it.setBannerDismissed("REFERRAL", true) }
                }
            )
        }
    }

    private fun displayProofOfAddressBanner() {
        // After starting the form, clicking repeats the closing steps by hand: it records
        // PROOF_OF_ADDRESS, clears the banner info and hides the view.
        showAlertBanner(
            bannerTitle = getStringCustom(
                this,
                R.string.account_banner_proof_of_address_missing_title
            ),
            bannerDescription = getStringCustom(
                this,
                R.string.account_banner_proof_of_address_missing_description
            ),
            bannerIconId = R.drawable.ic_report_alert,
            onClick = {
                listener.startProofOfAddressForm()
                activity?.also { it.setBannerDismissed("PROOF_OF_ADDRESS", true) }
                listener.clearBannerInfo()
                getAlertView()?.setVisibleOrGone(false)
                false
            },
            onClose = bannerDismiss {
                // This banner records its dismissal under "PROOF_OF_ADDRESS", matching
                // BannerType.PROOF_OF_ADDRESS's name.
                activity?.also {
                    it.setBannerDismissed(
                        "PROOF_OF_ADDRESS", true
                    )
                }
            }
        )
    }

    private fun displayProofOfExpiringSoon(){
        // Reached from KYC_EXPIRING_SOON, and from REFERRAL when the user's proof of ID is
        // expiring soon. Either a click or a close records KYC_EXPIRING_SOON, never REFERRAL.
        showAlertBanner(
            bannerTitle = getStringCustom(
                this,
                R.string.account_banner_proof_of_id_expiring_soon_title
            ),
            bannerDescription = getStringCustom(
                this,
                R.string.account_banner_proof_of_id_expiring_soon_description
            ),
            bannerIconId = R.drawable.ic_report_alert,
            onClick = {
                // Start the KYC process
                activity?.also { it.setBannerDismissed("KYC_EXPIRING_SOON", true) }
                listener.startKYCProcess()
                true
            },
            onClose = bannerDismiss {
                activity?.also { it.setBannerDismissed("KYC_EXPIRING_SOON", true) }
            }
        )
    }


    /**
     * Returns a new function instead of running anything. Display routines call bannerDismiss when
     * the banner is built and store the result as onClose, so these steps run only when the banner
     * is closed. The banner-specific step runs first, then the banner info is cleared, then the
     * view is hidden.
     */
    private fun bannerDismiss(function: () -> Unit = {}) = fun() {
        function()
        listener.clearBannerInfo()
        getAlertView()?.setVisibleOrGone(false)
    }
}
