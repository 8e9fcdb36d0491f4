/*
 * Base repository for entities found by id, building a SELECT on a configurable id column for the
 * DAO's raw-query lookup.
 */
package org.valnoria.areabook.data.repositories

import androidx.sqlite.db.SimpleSQLiteQuery

import org.valnoria.areabook.data.entities.AreaBookIdEntity

abstract class BaseAreaBookIdEntityRepository<T : AreaBookIdEntity<*>>(
    entityClass: Class<T>,
    private val idColumnName: String = "id"
) : BaseRepository<T>(entityClass) {

    abstract override fun getDao(): BaseAreaBookIdEntityDao<T>

    suspend fun findById(id: Any?): T? {
        // A null id returns null with no query run; otherwise the id is bound as a parameter, not
        // spliced into the SQL.
        return if (id != null) getDao().findById(SimpleSQLiteQuery("SELECT * FROM $tableName WHERE $idColumnName = ?", arrayOf(id))) else null
    }

}
