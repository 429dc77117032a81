/*
 * Turns a nullable list of country subdivisions into list options, with an optional filter.
 */
package com.garvira.gazoo.utils

import com.garvira.gazoo.data.models.CountrySubdivision
import com.garvira.gazoo.data.models.ListOption

object CollectionsUtils {
    /**
     * A null input yields null, and the default filter keeps every item.
     */
    fun convertSubdivisionsToListItemArray(items: ArrayList<CountrySubdivision>?, filter: (item: CountrySubdivision) -> Boolean = { true }): ArrayList<ListOption>? {
        return items?.filter(filter)?.map {
            ListOption(
                it.code,
                it.name
            )

        }?.toCollection(ArrayList())
    }
}
