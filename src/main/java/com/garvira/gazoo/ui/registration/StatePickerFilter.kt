/*
 * Keeps every subdivision except the one whose code is exactly "MX_NEE".
 */
package com.garvira.gazoo.ui.registration

import com.garvira.gazoo.data.models.CountrySubdivision

internal object StatePickerFilter : (CountrySubdivision) -> Boolean {
    override fun invoke(option: CountrySubdivision) = option.code != "MX_NEE"
}
