/*
 * Property delegate that creates a DataStore on first access and returns that same instance
 * afterwards, using double-checked locking on a volatile field. The store is built from the
 * application context, stores its data in an EncryptedFileStorage file, and gets its migrations
 * from produceMigrations once, at creation.
 */
package org.valnoria.ldsaccount.prefs

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class EncryptedPreferenceDataStoreSingletonDelegate(
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    /**
     * Private monitor used only for creation, so callers cannot lock on it.
     */
    private val lock = Any()

    @Volatile
    private var instance: DataStore<Preferences>? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        // The fast path reads the volatile field without locking. Only the first callers take the
        // lock, and the inner check stops a second store from being created.
        return instance ?: synchronized(lock) {
            if (instance == null) {
                // Using the application context keeps the long-lived store from holding an
                // Activity or other short-lived Context.
                val applicationContext = thisRef.applicationContext

                instance = (
                    DataStoreFactory.create(
                        storage = EncryptedFileStorage(
                            applicationContext
                        ) {
                            // preferencesDataStoreFile adds ".preferences_pb", giving
                            // preference_pb.preferences_pb in the app's datastore directory.
                            applicationContext.preferencesDataStoreFile("preference_pb")
                        },
                        corruptionHandler = corruptionHandler,
                        migrations = produceMigrations(applicationContext),
                        scope = scope
                    )
                )
            }

            // This return exits getValue itself from inside the synchronized block.
            return checkNotNull(instance)
        }
    }
}
