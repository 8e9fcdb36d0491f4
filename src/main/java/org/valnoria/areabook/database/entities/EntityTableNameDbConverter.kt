/*
 * Converts entity classes to table names and back, passing each direction to
 * DatabaseEntityService.
 */
package org.valnoria.areabook.database.entities

class EntityTableNameDbConverter  {

    fun <T : AreaBookEntity> classToTableName(entity: Class<*>): String? {
        return DatabaseEntityService.getTableName(entity as Class<T>)
    }

    fun fromTableName(tableName: String): Class<*>? {
        return DatabaseEntityService.getEntityClass(tableName)
    }
}
