@file:JvmName("AreaBookEntityKt")

package org.valnoria.areabook.data.entities

import org.valnoria.areabook.data.db.AreaBookDatabaseService

/**
 * Looks up a table name from the class alone, with no instance.
 */
@Suppress("UNUSED")
fun <T: AreaBookEntity> Class<T>.getTableName() =
    AreaBookDatabaseService.getTableName(this)
