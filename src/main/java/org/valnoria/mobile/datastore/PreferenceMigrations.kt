package org.valnoria.mobile.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences

/**
 * Migrations for preference DataStores. An instance is the store's own format migration; the
 * format has had no change yet, so it has nothing to migrate.
 */
class PreferenceMigrations : DataMigration<Preferences> {

    override suspend fun shouldMigrate(currentData: Preferences): Boolean = false

    override suspend fun migrate(currentData: Preferences): Preferences = currentData

    override suspend fun cleanUp() {}

    companion object {
        /**
         * Moves the given keys of the named SharedPreferences file into the store through migrate;
         * the moved keys are then removed from the old file.
         */
        fun sharedPreferenceMigration(
            context: Context,
            sharedPreferencesName: String,
            keysToMigrate: Set<String>,
            migrate: suspend (SharedPreferencesView, Preferences) -> Preferences,
        ): DataMigration<Preferences> =
            SharedPreferencesMigration(context, sharedPreferencesName, keysToMigrate, migrate = migrate)
    }
}
