/*
 * Base repository that gives each entity type save, insert, update, delete, find and count over
 * its DAO; the table name comes from the entity class on each access and is spliced into the raw
 * SQL for deleteAll, findAll and count.
 */
package org.valnoria.areabook.data.repositories

import androidx.sqlite.db.SimpleSQLiteQuery

import org.valnoria.areabook.data.entities.AreaBookEntity
import org.valnoria.areabook.data.entities.getTableName

abstract class BaseRepository<T : AreaBookEntity>(protected val entityClass : Class<T>) {

    val tableName : String
        get() = entityClass.getTableName()

    abstract fun getDao() : BaseDao<T>

    /**
     * Update first, insert only if no row matched: returns true when a row was updated, false when
     * the entity was inserted.
     */
    suspend fun save(entity: T): Boolean {
        return if (update(entity)) true else {
            insert(entity)
            false
        }
    }

    /**
     * Goes through insertAll, so existing rows with the same key are replaced.
     */
    suspend fun saveAll(entities: List<T>) {
        insertAll(entities)
    }

    suspend fun insert(entity: T): Long {
        return getDao().insert(entity)
    }

    suspend fun insertAll(entities: List<T>?) {
        if (!entities.isNullOrEmpty()) getDao().insertAll(entities)
    }

    suspend fun update(entity: T): Boolean {
        return getDao().update(entity) > 0
    }

    suspend fun delete(entity: T) {
        getDao().delete(entity)
    }

    suspend fun deleteAll() {
        val sqlQuery = "DELETE FROM $tableName"
        getDao().deleteAll(SimpleSQLiteQuery(sqlQuery))
    }

    suspend fun find(query: String, args: List<Any?>): T? {
        return getDao().find(SimpleSQLiteQuery(query, args.toTypedArray()))
    }

    suspend fun findAll(): List<T> {
        val sqlQuery = "SELECT * FROM $tableName"
        return getDao().findAll(SimpleSQLiteQuery(sqlQuery))
    }

    suspend fun count(): Int {
        val sqlQuery = "SELECT count(*) FROM $tableName"
        return getDao().count(SimpleSQLiteQuery(sqlQuery))
    }

}
