/*
 * Base repository for boundary tables that reads rows without their geometry and toggles their
 * display flag. The two reads select only the id column, name and isDisplayed and hand that
 * narrowed SELECT to the DAO's raw-query methods, so other fields of the returned entities are not
 * read from the table. The update bypasses the DAO and runs a compiled statement inside a database
 * transaction.
 */
package org.valnoria.areabook.data.repositories

import androidx.sqlite.db.SimpleSQLiteQuery

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.BaseBoundaryEntity

abstract class BaseBoundaryRepository<T : BaseBoundaryEntity>(
    boundaryEntityClass: Class<T>,
    private val idColumnName: String) : BaseAreaBookIdEntityRepository<T>(boundaryEntityClass, idColumnName) {

    suspend fun findByIdWithoutGeometry(id: Long): T? {
        val sqlQuery = "SELECT $idColumnName, name, isDisplayed FROM $tableName WHERE $idColumnName = ?"
        return getDao().findById(SimpleSQLiteQuery(sqlQuery, arrayOf(id)))
    }

    suspend fun findAllWithoutGeometry(): List<T> {
        // Sorted by name; with no rows the list is empty.
        val sqlQuery = "SELECT $idColumnName, name, isDisplayed FROM $tableName ORDER BY name"
        return getDao().findAll(SimpleSQLiteQuery(sqlQuery))
    }

    suspend fun updateIsDisplayed(id: Long, isDisplayed: Boolean): Int {
        val sqlQuery = "UPDATE $tableName SET isDisplayed = ? WHERE $idColumnName = ?"
        // Returns the number of rows changed; 0 means no row has that id. Runs as a write in a
        // Room transaction, so observers of the table are notified.
        val database = AreaBookDatabaseService.database
        return database.runInTransaction<Int> {
            database.compileStatement(sqlQuery).use {
                // SQLite has no boolean type, so the flag is bound as 1 or 0.
                it.bindLong(1, if (isDisplayed) 1L else 0L)
                it.bindLong(2, id)
                it.executeUpdateDelete()
            }
        }
    }

}
