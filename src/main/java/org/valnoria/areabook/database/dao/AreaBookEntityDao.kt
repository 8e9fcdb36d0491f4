/*
 * Runs raw SQL deletes and id rewrites on any AreaBookEntity table. The suspend helpers take the
 * table name from the entity class via tableName, build a SimpleSQLiteQuery and hand it to the
 * @RawQuery methods that Room implements.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import org.valnoria.areabook.core.data.dto.IdOverridePair
import org.valnoria.areabook.database.entities.AreaBookEntity
import org.valnoria.areabook.database.entities.tableName

@Dao
interface AreaBookEntityDao {

    @RawQuery
    fun deleteAll(query: SupportSQLiteQuery): Int

    suspend fun <T : AreaBookEntity> deleteAllByEntity(entityClass: Class<T>) {
        deleteAll(SimpleSQLiteQuery("DELETE FROM " + entityClass.tableName))
    }

    @RawQuery
    fun overwriteIds(query: SupportSQLiteQuery): Int

    suspend fun <T : AreaBookEntity> overwriteIds(entityClass: Class<T>, idColumnName: String, idOverridePairs: List<IdOverridePair>) {
        if (idOverridePairs.isEmpty()) {
            return
        }

        // Table and column names are spliced into the text because SQLite cannot bind identifiers;
        // only the two ids are bound. Pairs run in list order, so A→B followed by B→C leaves the
        // former A rows as C too.
        val sqlString = "UPDATE ${entityClass.tableName} SET $idColumnName = ? WHERE $idColumnName = ?"

        idOverridePairs.forEach {
            overwriteIds(SimpleSQLiteQuery(sqlString, arrayOf<Any?>(it.overridingId, it.originalId)))
        }
    }

    suspend fun <T : AreaBookEntity> overwriteIds(entityClass: Class<T>, idOverridePairs: List<IdOverridePair>) {
        overwriteIds(entityClass, "id", idOverridePairs)
    }
}
