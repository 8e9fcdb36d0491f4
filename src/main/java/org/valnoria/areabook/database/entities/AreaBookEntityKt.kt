@file:JvmName("AreaBookEntityKt")

package org.valnoria.areabook.database.entities

/**
 * Gives a class's table name without an instance, using the same lookup.
 */
val <T : AreaBookEntity> Class<T>.tableName: String get() = DatabaseEntityService.getTableName(this)
