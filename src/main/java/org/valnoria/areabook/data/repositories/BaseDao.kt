/*
 * Generic Room DAO shared by the entity DAOs: annotated insert, update and delete for single
 * entities, a replace-on-conflict batch insert, and raw-query hooks that repositories fill with
 * SQL built from the table name.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

import org.valnoria.areabook.data.entities.AreaBookEntity

interface BaseDao<T : AreaBookEntity> {

    /**
     * With Room's default conflict strategy a duplicate key aborts the insert; returns the new
     * rowid.
     */
    @Insert
    fun insert(entity: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(entities: List<T>)

    @Update
    fun update(entity: T): Int

    @Delete
    fun delete(entity: T)

    @RawQuery
    fun update(query: SupportSQLiteQuery): Int

    @RawQuery
    fun deleteAll(query: SupportSQLiteQuery): Int

    @RawQuery
    fun find(query: SupportSQLiteQuery): T?

    @RawQuery
    fun findAll(query: SupportSQLiteQuery): List<T>

    @RawQuery
    fun count(query: SupportSQLiteQuery): Int

}
