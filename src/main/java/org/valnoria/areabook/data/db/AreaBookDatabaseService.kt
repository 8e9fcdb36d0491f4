/*
 * Holds the app-wide database wrapper and a map from table name to entity class, and routes
 * transactions through the wrapper. One of the two init functions must run first. Both lateinit
 * fields are unset until then, so reading database, calling getEntityClass or using the
 * transaction helpers earlier throws UninitializedPropertyAccessException. Building the map reads
 * database, so initialisation also asks the wrapper for its database instance.
 */
package org.valnoria.areabook.data.db

import android.app.Application
import org.valnoria.areabook.data.entities.AreaBookEntity
import org.valnoria.areabook.data.entities.ChurchUnit
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.preferences.Preferences

object AreaBookDatabaseService {

    private lateinit var areaBookDatabaseWrapper: AreaBookDatabaseWrapper

    val database: AreaBookDatabase
        get() = areaBookDatabaseWrapper.getDatabase()

    private lateinit var tableNameToEntityClassMap: Map<String, Class<*>>

    /**
     * A CodedPasswordProvider backed by preferences supplies the key, and the wrapper built from
     * it is then installed.
     */
    fun initDatabase(application: Application, preferences: Preferences) {
        val codedPasswordProvider = CodedPasswordProvider(preferences)
        val areaBookDatabaseWrapper = AreaBookDatabaseWrapper(application, codedPasswordProvider)
        initDatabaseWrapperAndEntityMap(areaBookDatabaseWrapper)
    }

    /**
     * Accepts any wrapper, including a subclass that overrides runInTransaction, and installs it
     * before building the map that depends on it. Calling this again replaces both the wrapper and
     * the map.
     */
    fun initDatabaseWrapperAndEntityMap(
        areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    ) {
        this.areaBookDatabaseWrapper = areaBookDatabaseWrapper
        initTableNameEntityMap()
    }

    private fun initTableNameEntityMap() {
        // For example, ChurchUnit maps to "Unit" and Person to "Person". Lookups are exact and
        // case-sensitive, and toMap keeps the later class if two share a name.
        tableNameToEntityClassMap = database.entities
            .map { entityClass ->
                getTableName(entityClass.java) to entityClass.java
            }
            .toMap()
    }

    /**
     * Returns null for any name that getTableName does not produce for a class in entities.
     */
    fun getEntityClass(tableName: String): Class<*>? =
        tableNameToEntityClassMap[tableName]

    // ChurchUnit is stored in the "Unit" table; other entities use their class name
    fun <T : AreaBookEntity> getTableName(entityClass: Class<T>): String =
        if (entityClass == ChurchUnit::class.java) {
            "Unit"
        } else {
            // simpleName drops the package, so org.valnoria.areabook.data.entities.Person gives
            // "Person". This matches Room's default table name for an entity that sets none.
            entityClass.simpleName
        }

    suspend fun runInTransaction(block: suspend () -> Unit) {
        areaBookDatabaseWrapper.runInTransaction(block)
    }

    /**
     * Anything thrown by the block or the transaction, Errors included, is logged and swallowed,
     * so the caller carries on. By then withTransaction has already rolled the transaction back.
     */
    suspend fun doNonCriticalTransaction(block: suspend () -> Unit) {
        try {
            runInTransaction { block() }
        } catch (e: Throwable) {
            Logs.e("Problem doing non-critical transaction", e)
        }
    }

}
