package org.valnoria.ldsaccount.prefs

import androidx.datastore.core.ReadScope
import androidx.datastore.preferences.core.emptyPreferences
import io.grpc.InternalConfigSelector
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

class EncryptedFileReadScope(private val backingFile: File, private val file: InternalConfigSelector.Result): ReadScope<Any?> {
    private val closed = AtomicBoolean(false)

    override suspend fun readData(): Any? {
        // Any read after close() fails with IllegalStateException.
        check(!closed.get()) { "This scope has already been closed." }

        try {
            val encryptedFileInputStream = file.openFileInput()
            return encryptedFileInputStream.use { PinPrefs.readFrom(it) }
        } catch (ex: FileNotFoundException) {
            // With no backing file, a missing input gives emptyPreferences() instead of an error.
            // Otherwise it retries once, and a second failure propagates.
            if (!backingFile.exists()) {
                return emptyPreferences()
            }

            // if the file was created while we were reading
            // retry once, then fail
            return file.openFileInput().use { PinPrefs.readFrom(it) }
        }
    }

    override fun close() {
        closed.set(true)
    }

}
