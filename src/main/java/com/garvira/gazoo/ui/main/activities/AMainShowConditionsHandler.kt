/*
 * Chooses how to show an investment's conditions: star, starv4, starv5, antares and aura products
 * open a details fragment inside the main activity's frame, and every other product opens a
 * conditions dialog that also gets promotionalBonusAmount.
 */
package com.garvira.gazoo.ui.main.activities

import com.garvira.core.showDialog
import com.garvira.core.showFragment
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.ui.main.components.ConditionsDialog
import com.garvira.gazoo.ui.main.toolbar.home.FProductStarDetails

class AMainShowConditionsHandler(
    private val investment: Investment,
    private val main: AMain
) : (String) -> Unit {

    override fun invoke(promotionalBonusAmount: String) {
        // Any product name not listed here, including a new IbanProduct value, goes to the dialog,
        // and the fragment branch ignores the amount.
        if (investment.productName == Investment.IbanProduct.star
            || investment.productName == Investment.IbanProduct.starv4
            || investment.productName == Investment.IbanProduct.starv5
            || investment.productName == Investment.IbanProduct.antares
            || investment.productName == Investment.IbanProduct.aura
        ) {
            showFragment(
                main,
                FProductStarDetails.newInstance(investment),
                main.binding.frame.id,
                FProductStarDetails.TAG
            )
        } else {
            showDialog(
                main,
                ConditionsDialog.newInstance(investment, promotionalBonusAmount),
                ConditionsDialog.TAG
            )
        }
    }
}
