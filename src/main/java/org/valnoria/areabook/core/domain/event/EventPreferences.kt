/*
 * Keeps a default duration for each event type in a Preferences DataStore named "event", keyed by
 * the type's eventTypeId. Reads block the caller until the first snapshot arrives, while writes
 * are suspending edits.
 */
package org.valnoria.areabook.core.domain.event

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.valnoria.areabook.core.data.dto.event.EventType

class EventPreferences(private val application: Application) {
    private val Context.dataStore by preferencesDataStore(name = "event")

    /**
     * A new key is built on each access, and keys with the same name match. For example, a type
     * whose eventTypeId is 4 reads and writes "event_duration_4".
     */
    private val EventType.eventDurationKey: Preferences.Key<Int> get() = intPreferencesKey("event_duration_$eventTypeId")
    private fun getDefaultEventDurationFlow(eventType: EventType) =
        application.dataStore.data
            .map { preferences ->
                preferences[eventType.eventDurationKey]
            }
    /**
     * Blocks the calling thread until DataStore emits its current snapshot, and returns null when
     * no duration was ever stored for this type.
     */
    fun getDefaultEventDuration(eventType: EventType): Int? =
        runBlocking {
            getDefaultEventDurationFlow(eventType).first()
        }
    /**
     * Overwrites any earlier value for this type inside a single DataStore edit.
     */
    suspend fun setDefaultEventDuration(eventType: EventType, value: Int) {
        application.dataStore.edit { preferences ->
            preferences[eventType.eventDurationKey] = value
        }
    }
}
