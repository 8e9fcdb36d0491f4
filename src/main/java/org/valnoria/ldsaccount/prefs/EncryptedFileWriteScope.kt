package org.valnoria.ldsaccount.prefs

import androidx.datastore.core.WriteScope
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.security.crypto.EncryptedFile
import java.io.File
import java.io.FilterOutputStream
import java.io.IOException
import kotlin.io.use
import okio.buffer
import okio.sink

internal class EncryptedFileWriteScope(
    file: File,
    result: EncryptedFile
) : EncryptedFileReadScope(file, result), WriteScope<Preferences> {

    override suspend fun writeData(value: Preferences) {
        if (closed.get()) {
            error("This scope has already been closed.")
        }

        // The connection has already moved any old file aside, so an existing file here means the
        // write would overwrite data.
        val file = backingFile
        if (file.exists()) {
            throw IOException("output file already exists, please use a new file: ${file.name}")
        }

        // The encrypted stream authenticates the file name and finishes its last segment on close.
        this.file.openFileOutput().use { encryptedFileOutputStream ->
            // The sink must not close the encrypted stream; use {} closes it once the data is synced.
            val sink = object : FilterOutputStream(encryptedFileOutputStream) {
                override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)
                override fun close() = flush()
            }.sink().buffer()
            PreferencesSerializer.writeTo(value, sink)
            sink.flush()
            // Flush and sync to disk before the stream is closed
            encryptedFileOutputStream.flush()
            // Forces the bytes to disk so the connection can delete its scratch copy
            // afterwards.
            encryptedFileOutputStream.fd.sync()
        }
    }
}
