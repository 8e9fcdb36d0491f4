/*
 * Maps table names to entity classes; initEntityMap must run before getEntityClass, or the
 * lateinit map throws.
 */
package org.valnoria.areabook.database.entities

import kotlin.reflect.KClass

object DatabaseEntityService {

    private lateinit var tableNameToEntityClassMap: Map<String, Class<*>>

    fun getEntityClass(tableName: String) =
        tableNameToEntityClassMap[tableName]

    fun <T : AreaBookEntity> getTableName(entityClass: Class<T>): String {
        return when (entityClass) {
            // ChurchUnit maps to "Unit"; other classes use their simple name.
            ChurchUnit::class.java -> "Unit"
            else -> entityClass.simpleName
        }
    }

    fun initEntityMap(entities: List<KClass<out AreaBookEntity>>) {
        // When two classes share a table name, the later one wins.
        tableNameToEntityClassMap = entities.associate { getTableName(it.java) to it.java }
    }

}
