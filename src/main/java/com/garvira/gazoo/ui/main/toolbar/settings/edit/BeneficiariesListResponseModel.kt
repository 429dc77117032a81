/*
 * Holds one page of beneficiaries, whether more pages follow, and an optional error code.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import com.garvira.gazoo.data.net.responses.ErrorCode
import java.io.Serializable

data class BeneficiariesListResponseModel(
    val list: List<BeneficiaryViewModel>,
    val hasNextPage: Boolean,
    val errorCode: ErrorCode? = null
) : Serializable
