/*
 * Passes the deposit methods from a response to onSuccess. The call is skipped when either the
 * response or its data is null.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import com.garvira.gazoo.data.net.responses.profile.product.DepositMethods
import com.garvira.gazoo.data.net.responses.profile.product.DepositMethodsResponse

internal class PaymentTypesSuccessCallback(
    private val onSuccess: (DepositMethods) -> Unit
) : (DepositMethodsResponse?) -> Unit {

    override fun invoke(response: DepositMethodsResponse?) {
        response?.data?.let { onSuccess(it) }
    }

}
