/*
 * Extends BaseDao with a raw-query single-row lookup, which repositories fill with a SELECT by id.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import org.valnoria.areabook.data.entities.AreaBookIdEntity

interface BaseAreaBookIdEntityDao<T : AreaBookIdEntity<*>> : BaseDao<T> {

    @RawQuery
    fun findById(query: SupportSQLiteQuery): T?

}
