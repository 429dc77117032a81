/*
 * Returns the Entity whose entityName equals the string exactly, else UNKNOWN.
 */
package com.garvira.gazoo.utils.enums

fun String.mapToEntityName(): Entity {
    for (entity in Entity.values()) {
        if (entity.entityName == this) return entity
    }
    return Entity.UNKNOWN
}
