/*
 * Boundary reads on any AreaBookEntity table named by its class, loading either the full row or
 * only the id, name and isDisplayed columns. Callers pass the id column name, which is
 * concatenated into the SQL, while the id value is bound as a parameter.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.sqlite.db.SimpleSQLiteQuery
import org.valnoria.areabook.database.entities.AreaBookEntity
import org.valnoria.areabook.database.entities.tableName

@Dao
interface BaseBoundaryDao<T : AreaBookEntity> : BaseAreaBookIdEntityDao<T> {
    /**
     * Rows come back ordered by name.
     */
    suspend fun findAllWithoutGeometry(entityClass: Class<T>, idColumnName: String): List<T> {
        // don't include the "geometry" column
        return findAll(
            SimpleSQLiteQuery(
                "SELECT " + idColumnName + ", name, isDisplayed FROM " + entityClass.tableName + " ORDER BY name"
            )
        )
    }

    suspend fun findById(id: Long, entityClass: Class<T>, idColumnName: String): T {
        return findById(
            SimpleSQLiteQuery(
                "SELECT * FROM " + entityClass.tableName + " WHERE " + idColumnName + " = ?",
                arrayOf(id)
            )
        )
    }

    /**
     * Same row selection as findById, but it loads only the three listed columns.
     */
    suspend fun findByIdWithoutGeometry(id: Long, entityClass: Class<T>, idColumnName: String): T {
        return findById(
            SimpleSQLiteQuery(
                "SELECT " + idColumnName + ", name, isDisplayed FROM " + entityClass.tableName +
                        " WHERE " + idColumnName + " = ?",
                arrayOf(id)
            )
        )
    }
}
