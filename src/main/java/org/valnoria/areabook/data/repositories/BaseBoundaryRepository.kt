package org.valnoria.areabook.data.repositories

import androidx.sqlite.db.SimpleSQLiteQuery

import org.valnoria.areabook.data.entities.BaseBoundaryEntity

abstract class BaseBoundaryRepository<T : BaseBoundaryEntity>(
    boundaryEntityClass: Class<T>,
    private val idColumnName: String) : BaseAreaBookIdEntityRepository<T>(boundaryEntityClass, idColumnName) {

    suspend fun findByIdWithoutGeometry(id: Long): T? {
        // Only the id, name and isDisplayed columns are selected, so geometry is never loaded.
        val sqlQuery = "SELECT $idColumnName, name, isDisplayed FROM $tableName WHERE $idColumnName = ?"
        return getDao().findById(SimpleSQLiteQuery(sqlQuery, arrayOf(id)))
    }

    suspend fun findAllWithoutGeometry(): List<T> {
        val sqlQuery = "SELECT $idColumnName, name, isDisplayed FROM $tableName ORDER BY name"
        return getDao().findAll(SimpleSQLiteQuery(sqlQuery))
    }

    suspend fun updateIsDisplayed(id: Long, isDisplayed: Boolean): Int {
        val sqlQuery = "UPDATE $tableName SET isDisplayed = ? WHERE $idColumnName = ?"
        // Returns the number of rows changed; 0 means no row has that id.
        return getDao().update(SimpleSQLiteQuery(sqlQuery, arrayOf(isDisplayed, id)))
    }

}
