/*
 * Gets the database through its wrapper and loads that database's entities into the map held by
 * DatabaseEntityService.
 */
package org.valnoria.areabook.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.entities.DatabaseEntityService

class DatabaseInitializer : Initializer<Unit> {

    interface Injector {
        fun getAreaBookDatabaseWrapper(): AreaBookDatabaseWrapper
    }

    override fun create(context: Context) = with (EntryPoints.get(applicationContext, Injector::class.java)) {
        // The FilterSettings, LifeCycle and DataUpgrade initializers depend on this one, so the entity
        // map is filled before they run.
        val areaBookDatabase = getAreaBookDatabaseWrapper().database
        DatabaseEntityService.initEntityMap(areaBookDatabase.entities)
    }

    /**
     * ApplicationInitializer must run first so that applicationContext exists for the entry point
     * lookup; LogsInitializer also runs before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return listOf(
            ApplicationInitializer::class.java,
            LogsInitializer::class.java
        )
    }
}
