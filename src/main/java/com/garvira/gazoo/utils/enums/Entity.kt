/*
 * Known entities, each with the name that strings are matched against.
 */
package com.garvira.gazoo.utils.enums

enum class Entity(val entityName: String) {

    IBAN_ONLINE_UAB("IBAN_ONLINE_UAB"),
    SUNDAY_MARKETPLACE("SUNDAY_MARKETPLACE"),
    UNKNOWN("")

}
