/*
 * Extends the id-based DAO for sync entities with a raw-query count whose SQL the caller builds.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import org.valnoria.areabook.data.entities.SyncEntity

interface BaseSyncEntityDao<T : SyncEntity> : BaseAreaBookIdEntityDao<T> {

    @RawQuery
    fun countById(query: SupportSQLiteQuery): Int

}
