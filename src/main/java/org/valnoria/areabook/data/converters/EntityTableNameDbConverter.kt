/*
 * Room converter that turns an AreaBookEntity class into its table name with getTableName and
 * resolves a table name back to a class through AreaBookDatabaseService.getEntityClass.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.AreaBookEntity
import org.valnoria.areabook.data.entities.getTableName

class EntityTableNameDbConverter {

    @TypeConverter
    fun <T: AreaBookEntity> classToTableName(entity: Class<*>): String {
        // The cast only satisfies the type bound of getTableName and is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        return (entity as Class<T>).getTableName()
    }

    @TypeConverter
    fun fromTableName(tableName: String): Class<*>? {
        return AreaBookDatabaseService.getEntityClass(tableName)
    }

}
