/*
 * Marks database entity types and resolves their table name through DatabaseEntityService, from
 * either an instance or its Class.
 */
package org.valnoria.areabook.database.entities

interface AreaBookEntity {
    val tableName: String get() = DatabaseEntityService.getTableName(this::class.java)
}

val <T : AreaBookEntity> Class<T>.tableName: String get() = DatabaseEntityService.getTableName(this)
