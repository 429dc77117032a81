/*
 * Immutable record of an entity's identifiers, display fields, country, accounts and Long
 * timestamps.
 */
package com.garvira.gazoo.data.models

data class Entity(
    val id: String,
    val code: String,
    val name: String,
    val logo: String,
    val color: String,
    val countryCode: String,
    val businessAccount: String,
    val personalAccount: String,
    val createdAt: Long,
    val updatedAt: Long,
)
