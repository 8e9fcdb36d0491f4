/*
 * Supplies the database password. On the first read with no saved key, it creates and stores a
 * random UUID, so later reads return that same key.
 */
package org.valnoria.areabook.core.database

import org.valnoria.areabook.core.preferences.Preferences
import java.util.UUID

class CodedPasswordProvider(private val preferences: Preferences) {

    val password: String get() {
        var databaseKey = preferences.dbKey
        if (databaseKey.isNullOrBlank()) {
            databaseKey = UUID.randomUUID().toString()
            preferences.withDbKey(databaseKey).store()
        }
        return databaseKey
    }
}
