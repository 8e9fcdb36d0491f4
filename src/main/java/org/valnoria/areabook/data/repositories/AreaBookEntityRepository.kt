package org.valnoria.areabook.data.repositories

import androidx.sqlite.db.SimpleSQLiteQuery

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.IdOverridePair
import org.valnoria.areabook.data.entities.AreaBookEntity
import org.valnoria.areabook.data.entities.getTableName

class AreaBookEntityRepository @Inject constructor() {

    private fun getDao() = AreaBookDatabaseService.database.areaBookEntityDao

    /**
     * Executes a delete query on given entity class to delete all rows
     *
     * @param entityClass The entity class for the table to delete data from
     */
    suspend fun <T : AreaBookEntity> deleteAll(entityClass: Class<T>) {
        // A table name cannot be a bound parameter, so it is put into the SQL text.
        val query = "DELETE FROM ${entityClass.getTableName()}"
        getDao().deleteAll(SimpleSQLiteQuery(query))
    }

    /**
     * Executes an update query on given entity class to overwrite the values in the id column as specified
     *
     * @param entityClass the entityClass for the table to overwrite the values in
     * @param idOverridePairs the list of pairs where the id originalId is replaced with overridingId
     * */
    suspend fun <T : AreaBookEntity> overwriteIds(entityClass: Class<T>, idOverridePairs: List<IdOverridePair>) {
        overwriteIds(entityClass, "id", idOverridePairs)
    }

    /**
     * Executes an update query on given entity class to overwrite the values in the id column as specified
     *
     * @param entityClass the entityClass for the table to overwrite the values in
     * @param idColumnName the name of the id column name for the table specified
     * @param idOverridePairs the list of pairs where the id originalId is replaced with overridingId
     * */
    suspend fun <T : AreaBookEntity> overwriteIds(entityClass: Class<T>, idColumnName: String, idOverridePairs: List<IdOverridePair>) {
        // An empty list runs no statements.
        if (idOverridePairs.isEmpty()) return
        val tableName = entityClass.getTableName()
        // Table and column names are interpolated because they cannot be bound; only the two id
        // values are bound.
        val query = "UPDATE $tableName SET $idColumnName = ? WHERE $idColumnName = ?"
        // Pairs run one at a time in list order, so chains compound: with (1→2) then (2→3), a row
        // starting at 1 ends at 3.
        for (overridePair in idOverridePairs) {
            // The argument order matches the placeholders: new value first, then the id to match.
            getDao().overwriteIds(SimpleSQLiteQuery(query, arrayOf<Any?>(overridePair.overridingId, overridePair.originalId)))
        }
    }

}
