/*
 * Resolves an entity's table name through AreaBookDatabaseService, either from an instance's
 * runtime class or from a Class via the extension.
 */
package org.valnoria.areabook.data.entities

import org.valnoria.areabook.data.db.AreaBookDatabaseService

interface AreaBookEntity {
    fun getTableName(): String {
        return AreaBookDatabaseService.getTableName(javaClass)
    }
}

@Suppress("UNUSED")
fun <T: AreaBookEntity> Class<T>.getTableName() =
    AreaBookDatabaseService.getTableName(this)
