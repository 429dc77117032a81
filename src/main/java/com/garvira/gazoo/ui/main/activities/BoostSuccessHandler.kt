/*
 * Success callback that stores the returned product details on main, hides loading, pops the top
 * back-stack entry and shows FSuccessBoost built from the stored investment.
 */
package com.garvira.gazoo.ui.main.activities

import com.garvira.core.showFragment
import com.garvira.gazoo.data.net.responses.profile.product.ProductDetailsResponse
import com.garvira.gazoo.ui.main.toolbar.home.FSuccessBoost

internal class BoostSuccessHandler(
    private val main: AMain
) : (ProductDetailsResponse?) -> Unit {

    override fun invoke(response: ProductDetailsResponse?) {
        // Assigned before the fragment is created so newInstance reads the same value; a null
        // response or null data stores null here.
        main.currentInvestment = response?.data
        main.hideLoading()
        main.supportFragmentManager.popBackStack()
        main.showFragment(
            FSuccessBoost.newInstance(main.currentInvestment),
            main.binding.frame.id,
            FSuccessBoost.TAG,
            true
        )
    }
}
