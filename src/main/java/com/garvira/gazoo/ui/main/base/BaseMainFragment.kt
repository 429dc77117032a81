package com.garvira.gazoo.ui.main.base

import android.os.Bundle
import com.garvira.gazoo.data.enums.ProofOfAddressStatus
import com.garvira.gazoo.data.models.Funds
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.Product
import com.garvira.gazoo.data.models.ResponseQuestionSurvey
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.models.Withdraw
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.data.net.responses.UserDetailsResponse
import com.garvira.gazoo.data.net.responses.profile.bank.BanksListResponse
import com.garvira.gazoo.data.net.responses.profile.product.DepositResponse
import com.garvira.gazoo.data.net.responses.profile.product.ProductDetailsResponse
import com.garvira.gazoo.data.net.responses.profile.product.ProductsOverviewResponse
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.ui.main.toolbar.settings.edit.AEditUserInfo
import java.math.BigDecimal

/**
 * Base for fragments shown in the main area. It holds shared argument keys and the contract a host
 * activity fulfils so these fragments can drive navigation, the header and network calls without
 * holding a direct reference to the activity.
 */
open class BaseMainFragment : BaseFragment()
{

    // =====================================================================================================================================
    // region 1.   C O M M O N
    // =====================================================================================================================================

    companion object {
        /**
         * Bundle key for a balance passed between screens. It is shared here so that sender and
         * receiver read the same key.
         */
        const val ARG_BALANCE               = "arg_balance"
        /**
         * Bundle key for the amount a withdrawal carries into the next screen.
         */
        const val ARG_WITHDRAW_AMOUNT       = "arg_withdraw_amount"
    }

    /**
     * Sets the fragment's arguments to a new bundle filled by [block].
     */
    fun myArguments(block: Bundle.() -> Unit)
    {
        arguments = Bundle().apply(block)
    }

    // endregion


    // =====================================================================================================================================
    // region 2.   M A I N     I N T E R A C T I O N     L I S T E N E R
    // =====================================================================================================================================

    /**
     * This listener will be used whenever a [BaseMainFragment] needs to interact
     * with its host activity.
     */
    interface OnMainInteractionListener : OnFragmentInteractionListener
    {
        // The isResend flag tells the host that this call repeats an earlier request for the same
        // withdrawal. It is not a new one.
        fun callWithdrawRequest (withdraw: Withdraw,isResend: Boolean,profileProductId: String,responseQuestionSurvey: ResponseQuestionSurvey?)
        // orderCode defaults to empty, so callers without an order can omit it. Only one of
        // onSuccess or onError is expected to be invoked per call.
        fun callAddDepositToIbanAccount (profileProductId: String, targetProductId: String, depositValue: String, promoCode: String, transferType: String, orderCode: String = "", onSuccess: (DepositResponse) -> Unit, onError: () -> Unit)
        fun callBoostRequest (profileProductId: String, amount: BigDecimal)
        fun getBankAccounts (page: Int, pageSize: Int, onSuccess: (BanksListResponse) -> Unit)
        fun getReferralCode(): String
        fun getReferralInfo(): UserDetailsResponse.ReferralInfo
        // Unlike the deposit call, the error callback here receives the ErrorCode so callers can
        // react to the specific failure.
        fun callGetProductById(profileProductId: String,cvl: String, onSuccess: (ProductDetailsResponse) -> Unit, onError: ((ErrorCode) -> Unit))
        /**
         * Adjust the default header to our liking.
         * @param showBackButton -> Whether the header shows a back button.
         * @param title -> Change the header's text title.
         * @param rightButton -> Choose the button that shows on the right side (if
         * any).
         */
        fun configHeader (showBackButton: Boolean, title: String, rightButton: MainHeader.RightButton, headerColor: MainHeader.HeaderColor, rightButtonVisible: Boolean = true)

        fun editUserInfo (toEdit: AEditUserInfo.EditableUserInfo)

        // When update is false the cached session may be returned. Pass true when fresh user data
        // is needed, for example after an edit.
        fun getCurrentUser(update: Boolean = false): UserSession
        fun getUserCurrency(): String

        fun hideHeader()

        fun hideShowMainHeader (show: Boolean)

        fun clearBannerInfo()

        fun makePhoneCall (phoneNumber: String)

        /**
         * Whenever you want to check the user's current investments you can call
         * this function.
         */
        fun updateInvestments (registerFirebaseToken: Boolean = true, onSuccess: (ProductsOverviewResponse.InvestmentsList) -> Unit, onError: (() -> Unit)? = null)

        /** Have the bottom navigation show or hide itself. */
        fun showBottomNavigation (isVisible: Boolean)

        fun showInformationNeededDialog()

        /**
         * Show the investment's transfer details.
         * @param showBackButton -> Whether the header shows a back button.
         * @param isBackStacked -> Decide whether the new [BaseFragment] should be
         * added to the fragment stack or not.
         * @param investment -> Pass the investment that should be paid.
         */
        fun showInvestment (showBackButton: Boolean, isBackStacked: Boolean, cleanBackStack: Boolean, investment: Investment, openSuccessModel: Boolean)

        // Overload of the investment-based variant for screens that work with Funds instead.
        fun showInvestment (showBackButton: Boolean, isBackStacked: Boolean, cleanBackStack: Boolean, funds: Funds, openSuccessModel: Boolean)

        /**
         * Update the proof of address status of the user.
         * @param newStatus -> The current status of the user.
         */
        fun updateProofOfAddressStatus (newStatus: ProofOfAddressStatus)

        /** Ask the host activity to show the communications management. */
        fun showCommunicationsManagement()
        fun showScheduledTopUps()

        fun goToProducts()

        fun goToProfileTab()

        fun showMyDocuments()
        fun showSafeDevices()
        fun changeStatusBarColor (colorID: Int)
        fun showFinancialAdvisor(advisorId: String)

        fun goToLinkedAccounts()

        fun changePasscode()
        fun showMyAccount()

        fun showBankAccounts(profileProductId: String)

        fun startCardOrder()
        fun startCardActivation()
        fun startCardBlock()
        fun startCardResetPin()
        fun blockedCardMainHeader()

        fun showUserInfo()

        fun onStarInvestment(product: Product)
        // onStarInvestment takes only the product. This variant also carries the balance and the
        // source product, so the investment can be funded from an existing holding.
        fun onStartInvestment(product: Product, balance: BigDecimal, sourceProfileProductId: String)
        fun onStartWithdraw(balance: BigDecimal, sourceProfileProductId: String)

        fun goToAddBoost (investment: Investment)
        // Both defaults mean no specific target and a zero amount, so the add-funds flow opens
        // without preselection.
        fun goToAddFunds (targetProductId: String = "", amountToPay: BigDecimal = BigDecimal.ZERO)

        fun showAccountDetails (investment: Investment)

        fun showTaxDetailsForm()

        fun startProofOfAddressForm()

        fun startCrowdfundingQuizForm()

        fun showSatisfactionSurvey(mWithdraw: Withdraw, profileProductId: String)

        // A null investmentToShow refreshes accounts without asking the host to focus on any
        // particular investment.
        fun requestAccountsUpdate (investmentToShow: Investment?)

        fun showConditions (investment: Investment)

        fun showConditions (product: Product)

        fun showInstallmentPaidSuccess (investment: Investment)
        // Funds-based overload of the Investment variant above.
        fun showInstallmentPaidSuccess (funds: Funds)

        fun startCancellationRequest (investment: Investment)

        fun startSourceOfFundsQuizForm()

        fun startChat()
        fun startKYCProcess()

        fun showToastWithMessage(message: String?)

    }

    // endregion

}

val BaseMainFragment.OnMainInteractionListener.userCurrency get() = getUserCurrency()

val BaseMainFragment.OnMainInteractionListener.referralCode get() = getReferralCode()

val BaseMainFragment.OnMainInteractionListener.referralInfo get() = getReferralInfo()
