/*
 * Base screen for a single investment. It reads the investment and a back-navigation flag from the
 * arguments, works out whether the product is still active, shows the bottom navigation, loads the
 * current user, asks the host to refresh investments and then sets up the header. Subclasses put
 * their content into binding and read currentInvestment after calling super.onViewCreated. The KYC
 * status, investment and alert view it returns serve the banner hooks of BaseBannerFragment.
 */
package com.garvira.gazoo.ui.main.toolbar.home.investment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.enums.KYCStatus
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.databinding.FInvestmentDescriptionBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.ui.main.toolbar.home.BaseBannerFragment
import com.garvira.gazoo.widgets.AlertView

abstract class FInvestmentDescription : BaseBannerFragment() {

    protected lateinit var binding: FInvestmentDescriptionBinding
    /**
     * Stays null when the argument is missing, until the refresh callback may fill it with the
     * first loaded investment.
     */
    protected var currentInvestment: Investment? = null
    private var isProductActive = false
    private var showBackNavigation = false

    companion object {
        const val ARG_INVESTMENT = "arg_investment"
        const val ARG_SHOW_BACK = "arg_show_back"
    }

    override fun getKYCStatus(): KYCStatus? {
        return mUser?.kycStatus
    }

    override fun getInvestment(): Investment? {
        return currentInvestment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FInvestmentDescriptionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            it.getSerializable(ARG_INVESTMENT)?.let { investment ->
                currentInvestment = investment as Investment
            }
        }

        // No investment counts as inactive; otherwise the product is active unless it has matured
        // or been cancelled.
        isProductActive = when {
            currentInvestment != null -> !currentInvestment!!.isProductMaturedOrCancelled()
            else -> false
        }

        arguments?.let {
            showBackNavigation = it.getBoolean(ARG_SHOW_BACK, false)
        }

        listener.showBottomNavigation(true)

        // getKYCStatus reads the user stored here.
        mUser = listener.getCurrentUser(true)

        // The isAdded check drops results that arrive after the fragment has left its activity. An
        // investment that is already set is left as it is, whether or not the list holds an entry
        // with its profileProductId. The callback changes neither isProductActive nor the header,
        // which configureHeader sets from the values it sees when it runs.
        listener.updateInvestments(onSuccess = { investmentsList ->
            if (isAdded) {
                currentInvestment?.let {
                    for (investment in investmentsList.investments) {
                        if (investment.profileProductId == currentInvestment?.profileProductId) {
                            return@updateInvestments
                        }
                    }
                } ?: run {
                    // Without an investment, the first loaded one is taken; an empty list leaves
                    // it unset.
                    currentInvestment = investmentsList.investments.firstOrNull()
                }
            }
        })

        configureHeader()
    }

    /**
     * Both branches use a white header titled with the product name, or null when there is no
     * investment; only an active product gets the INVESTMENT right button.
     */
    private fun configureHeader() {
        if (isProductActive) {
            listener.configHeader(
                showBackNavigation,
                currentInvestment?.getProductName(context),
                MainHeader.RightButton.INVESTMENT,
                MainHeader.HeaderColor.WHITE
            )
        } else {
            listener.configHeader(
                showBackNavigation,
                currentInvestment?.getProductName(context),
                MainHeader.RightButton.NONE,
                MainHeader.HeaderColor.WHITE
            )
        }
    }

    override fun getAlertView(): AlertView {
        return binding.alertView
    }

    override fun hideBanner() {
        if (getAlertView().visibility == View.VISIBLE) {
            getAlertView().setVisibleOrGone(false)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }

}
