/*
 * Success callback that forwards a non-null ProductDetailsResponse to onSuccess or otherwise
 * toasts the INVALID_PARAMETER text; loading is hidden in both cases.
 */
package com.garvira.gazoo.ui.main.activities

import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.data.net.responses.profile.product.ProductDetailsResponse
import org.jetbrains.anko.longToast

internal class ProductByIdSuccessHandler(
    private val onSuccess: (ProductDetailsResponse) -> Unit,
    private val main: AMain
) : (ProductDetailsResponse?) -> Unit {

    override fun invoke(response: ProductDetailsResponse?) {
        // The elvis branch fires only for a null response, because let otherwise returns the
        // non-null Unit from onSuccess.
        response
            ?.let(onSuccess)
            ?: main.longToast(ErrorCode.INVALID_PARAMETER.textForError)
        main.hideLoading()
    }
}
