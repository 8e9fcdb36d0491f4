/*
 * Supplies the database password from preferences. The first time no key is present, it generates
 * and stores a random UUID string, so later calls return the same key.
 */
package org.valnoria.areabook.data.db

import java.util.UUID
import org.valnoria.areabook.util.preferences.Preferences

class CodedPasswordProvider(private val preferences: Preferences) {

    fun getPassword(): String {
        var dbKey = preferences.dbKey

        // A blank stored value also counts as missing. The new key is stored before it is
        // returned, so the next call reads it back instead of generating another.
        if (dbKey.isNullOrBlank()) {
            dbKey = UUID.randomUUID().toString()
            preferences.withDbKey(dbKey).store()
        }

        return dbKey
    }

}
