/*
 * Settings screen that lists the user's identity and compliance documents and can show a monthly
 * statement section. onAttach requires the host to implement OnMainInteractionListener, and that
 * listener then drives the header, loading state, upload flows and the cached user. onViewCreated
 * builds the adapter and reads the monthly-statement feature flag, which shows or hides that
 * section. Each onResume fetches user details from the API and passes them to setData, which fills
 * the adapter. Adapter callbacks either start listener flows or push FMyDocumentView or
 * FStatements into R.id.frame on the back stack.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.data.enums.KYCStatus
import com.garvira.gazoo.data.enums.ProofOfAddressStatus
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.UserDetailsResponse
import com.garvira.gazoo.data.net.responses.toUserSession
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.databinding.FSettingsMyDocumentsBinding
import com.garvira.gazoo.ui.adapters.MyDocumentsAdapter
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.userNeedsCrowdfunding
import com.garvira.gazoo.utils.enums.Entity

class FMyDocuments : BaseMainFragment(), MyDocumentsAdapter.OnMyDocumentsInteractionListener {

    /**
     * Created in onViewCreated; onResume creates one if it is still null, so setData has an
     * adapter to bind.
     */
    private var mMyDocumentsAdapter: MyDocumentsAdapter? = null
    private lateinit var binding: FSettingsMyDocumentsBinding
    /**
     * Read from remote config on each view creation and checked only by monthlyStatmentUIInit.
     */
    private var isFeatureFlagMonthlyStatement = false
    companion object {
        /**
         * Used as the log tag when the user-details request fails.
         */
        val TAG = javaClass.canonicalName as String

        fun newInstance(): FMyDocuments {
            val fragment = FMyDocuments()
            return fragment
        }
    }

    /**
     * Set in onAttach; because it is lateinit, any use before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: BaseMainFragment.OnMainInteractionListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater without attaching to the container; the
        // fragment manager adds the returned root.
        binding = FSettingsMyDocumentsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configure the header through the hosting listener.
        listener.configHeader(
            showBackButton = true,
            title = getStringCustom(R.string.profile_menu_entry_my_documents),
            rightButton = MainHeader.RightButton.NONE,
            headerColor = MainHeader.HeaderColor.WHITE
        )

        mMyDocumentsAdapter = MyDocumentsAdapter(this)

        binding.vDisclaimerView.let {
            it.setDisclaimerText(getStringCustom(R.string.profile_my_documents_disclaimer))
        }
        // The flag must be read before the next call, because monthlyStatmentUIInit branches on
        // it.
        isFeatureFlagMonthlyStatement = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_MONTHLY_STATEMENT)
        monthlyStatmentUIInit()
    }

    /**
     * When the flag is on, shows the section and wires its two rows to the global and
     * global-transaction statement screens; otherwise the section is hidden and no click listeners
     * are set.
     */
    private fun monthlyStatmentUIInit(){
        if (isFeatureFlagMonthlyStatement)
        {
            binding.layoutMonthlyStatement.visibility = View.VISIBLE
            binding.layoutPositionGlobal.setOnClickListener {
                openStatementPositionGlobal()
            }
            binding.layoutPositionGlobalTransaction.setOnClickListener {
                openTransactionStatementList()
            }

        }
        else if(!isFeatureFlagMonthlyStatement){
            binding.layoutMonthlyStatement.visibility = View.GONE
        }


    }

    override fun onUploadKYC() {
        listener.startKYCProcess()
    }

    override fun onUploadProofOfAddress() {
        listener.startProofOfAddressForm()
    }

    override fun onUploadCrowdfundingQuiz() {
        listener.startCrowdfundingQuizForm()
    }

    override fun onUploadSourceOfFundsQuiz() {
        listener.startSourceOfFundsQuizForm()
    }

    /**
     * Opens the document view by integer document type; the KYC overload below does the same but
     * passes a KYCStatus. Both show the host's loading indicator first.
     */
    override fun goToDocumentView(documentType: Int) {
        listener.showLoading()
        showFragment(
            FMyDocumentView.newInstance(documentType),
            R.id.frame,
            addToBackStack = true,
            tag = FMyDocumentView.TAG
        )
    }

    override fun goToDocumentView(kycStatus: KYCStatus) {
        listener.showLoading()
        showFragment(
            FMyDocumentView.newInstance(kycStatus),
            R.id.frame,
            addToBackStack = true,
            tag = FMyDocumentView.TAG
        )
    }

    override fun onResume() {
        super.onResume()

        (context as? BaseActivity)?.showLoading()
        // Keeps the adapter from onViewCreated when it exists, so repeated resumes reuse one
        // instance.
        val myDocumentsAdapter = mMyDocumentsAdapter ?: MyDocumentsAdapter(this)
        this.mMyDocumentsAdapter = myDocumentsAdapter

        // The success path passes it?.data, so a null response body goes to setData as null, the
        // same as the error path.
        getCachedAuthenticationHeader(includeAnalytics = true) { auth_header ->
            callAPI(
                NetworkManager.USER.userDetails(auth_header),
                {
                    setData(it?.data)
                    (context as? BaseActivity)?.hideLoading()
                },
                {
                    Log.e(TAG, "Could not get user details from the API: $it")
                    setData(null)
                    (context as? BaseActivity)?.hideLoading()
                }
            )
        }
    }

    /**
     * Builds the four values the adapter needs from fresh API details, or from
     * listener.getCurrentUser(true) when details are null. API status strings go through
     * fromString, and the details become a session for the crowdfunding check. The crowdfunding
     * value is the negated helper result and is passed only for IBAN_ONLINE_UAB users. For
     * example, a UAB user for whom userNeedsCrowdfunding returns false gives the adapter true,
     * while any other entity gives null.
     */
    internal fun setData(currentUserDetails: UserDetailsResponse.UserDetails?) {
        val kycStatus: KYCStatus?
        val proofOfAddressStatus: ProofOfAddressStatus?
        val hasSourceOfFunds: Boolean?
        val userNeedsCrowdfunding: Boolean?
        val userEntityIsUAB: Boolean

        if (currentUserDetails != null) {
            kycStatus = KYCStatus.fromString(currentUserDetails.kycStatus)
            proofOfAddressStatus =
                ProofOfAddressStatus.fromString(currentUserDetails.proofOfAddressStatus)
            hasSourceOfFunds = currentUserDetails.hasSourceOfFunds
            userNeedsCrowdfunding = !userNeedsCrowdfunding(currentUserDetails.toUserSession())
            userEntityIsUAB = currentUserDetails.userEntity == Entity.IBAN_ONLINE_UAB.entityName
        } else {
            val currentUser = listener.getCurrentUser(true)

            kycStatus = currentUser.kycStatus
            proofOfAddressStatus = currentUser.proofOfAddressStatus
            hasSourceOfFunds = currentUser.hasSourceOfFunds
            userNeedsCrowdfunding = !userNeedsCrowdfunding(currentUser)
            userEntityIsUAB = currentUser.userEntity == Entity.IBAN_ONLINE_UAB.entityName
        }

        // Re-attaches the adapter on every call before adding data, so the RecyclerView shows this
        // adapter even after the view is recreated.
        binding.vMyDocumentsRecyclerView.adapter = mMyDocumentsAdapter
        mMyDocumentsAdapter?.addData(
            kycStatus,
            proofOfAddressStatus,
            hasSourceOfFunds,
            if (userEntityIsUAB) userNeedsCrowdfunding else null
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast with NotImplementedError if the host cannot act as the listener.
        if (context !is BaseMainFragment.OnMainInteractionListener)
            throw NotImplementedError("$context must implement OnMainInteractionListener")

        listener = context
    }

    /**
     * Both statement openers push FStatements under the same tag, differing only in the type
     * constant passed to newInstance.
     */
    fun openStatementPositionGlobal() {
        showFragment(
            FStatements.newInstance(FStatements.TYPE_MONTLY_GLOBAL),
            R.id.frame,
            addToBackStack = true,
            tag = FStatements.TAG
        )
    }
    fun openTransactionStatementList() {
        showFragment(
            FStatements.newInstance(FStatements.TYPE_MONTLY_GLOBAL_TRANSACTION),
            R.id.frame,
            addToBackStack = true,
            tag = FStatements.TAG
        )
    }
}
