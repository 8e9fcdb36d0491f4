package org.valnoria.ldsaccount.prefs

import androidx.datastore.core.ReadScope
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.emptyPreferences
import androidx.security.crypto.EncryptedFile
import okio.buffer
import okio.source
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class EncryptedFileReadScope(protected val backingFile: File, protected val file: EncryptedFile): ReadScope<Preferences> {
    protected val closed = AtomicBoolean(false)

    override suspend fun readData(): Preferences {
        // Any read after close() fails with IllegalStateException.
        check(!closed.get()) { "This scope has already been closed." }

        try {
            val encryptedFileInputStream = file.openFileInput()
            return encryptedFileInputStream.use { PreferencesSerializer.readFrom(it.source().buffer()) }
        } catch (ex: FileNotFoundException) {
            // With no backing file, a missing input gives empty preferences instead of an error.
            // Otherwise it retries once, and a second failure propagates.
            if (!backingFile.exists()) {
                return emptyPreferences()
            }

            // if the file was created while we were reading
            // retry once, then fail
            return file.openFileInput().use { PreferencesSerializer.readFrom(it.source().buffer()) }
        }
    }

    override fun close() {
        closed.set(true)
    }

}
