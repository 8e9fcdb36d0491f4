/*
 * Generic Room data access for any AreaBookEntity type. Room generates the annotated insert,
 * update, delete and raw-query methods. The default methods build whole-table SQL from the entity
 * class's tableName and pass it to those raw-query methods.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import org.valnoria.areabook.database.entities.AreaBookEntity
import org.valnoria.areabook.database.entities.tableName

@Dao
interface BaseDao<T : AreaBookEntity> {
    @RawQuery
    fun count(query: SupportSQLiteQuery): Int

    /**
     * The table name is spliced into the SQL text rather than bound, because SQLite cannot bind
     * identifiers.
     */
    suspend fun countAll(entityClass: Class<T>): Int {
        return count(SimpleSQLiteQuery("SELECT count(*) FROM ${entityClass.tableName}"))
    }

    @RawQuery
    fun find(query: SupportSQLiteQuery): T

    @RawQuery
    fun findAll(query: SupportSQLiteQuery): List<T>

    suspend fun findAll(entityClass: Class<T>): List<T> {
        return findAll(SimpleSQLiteQuery("SELECT * FROM ${entityClass.tableName}"))
    }

    /**
     * ABORT makes a key clash throw instead of replacing the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(entity: T): Long

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAll(entities: List<T>)

    @Update
    fun update(entity: T): Int

    @RawQuery
    fun update(query: SupportSQLiteQuery): Int

    /**
     * Updates the entity, or inserts it when no row was updated.
     * Returns true when an existing row was updated.
     */
    suspend fun save(entity: T): Boolean {
        // An entity whose key matches no row updates 0 rows, so it is inserted instead. For
        // example, a brand-new entity is inserted once and the call returns false.
        val rowsUpdated = update(entity)
        return if (rowsUpdated > 0) {
            true
        } else {
            insert(entity)
            false
        }
    }

    @Delete
    fun delete(entity: T)

    @RawQuery
    fun deleteAll(query: SupportSQLiteQuery): Int

    suspend fun deleteAll(entityClass: Class<T>) {
        deleteAll(SimpleSQLiteQuery("DELETE FROM ${entityClass.tableName}"))
    }
}
