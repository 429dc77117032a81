/*
 * Callbacks a host supplies to the transfer screens: header buttons, opening the amount screen for
 * a beneficiary, submitting a transfer that reports an ErrorCode, and the user's currency.
 */
package com.garvira.gazoo.ui.transfers

import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.ui.main.toolbar.settings.edit.BeneficiaryViewModel
import java.math.BigDecimal

interface OnTransfersInteractionListener {
    fun configHeader(showCancel: Boolean, showBack: Boolean)
    fun goToAmountScreen(beneficiary: BeneficiaryViewModel)
    fun requestTransfer(
        beneficiary: BeneficiaryViewModel,amountToTransfer: BigDecimal,description:String,
        callback: (errorCode: ErrorCode) -> Unit
    )
    fun getUserCurrency(): String
}
