package org.valnoria.ldsaccount.prefs

import androidx.datastore.core.WriteScope
import androidx.datastore.preferences.core.MutablePreferences
import androidx.security.crypto.EncryptedFile
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import kotlin.io.use

internal class EncryptedFileWriteScope<T : Any>(
    file: File,
    result: EncryptedFile
) : EncryptedFileReadScope<T>(file, result), WriteScope<T> {

    override suspend fun writeData(value: T) {
        if (closed.get()) {
            error("This scope has already been closed.")
        }

        // The connection has already moved any old file aside, so an existing file here means the
        // write would overwrite data.
        val file = file.file
        if (file.exists()) {
            throw IOException("output file already exists, please use a new file: ${file.name}")
        }

        FileOutputStream(file).let { fileOutputStream ->
            val aad = file.name.toByteArray(StandardCharsets.UTF_8)
            val cipherStream = this.file.config.newEncryptingStream(
                fileOutputStream,
                aad
            )
            EncryptedFile.EncryptedFileOutputStream(
                fileOutputStream.fd,
                cipherStream
            ).use { encryptedFileOutputStream ->
                FilePreferencesSerializer.writeTo(
                    value as MutablePreferences,
                    UncloseableOutputStream(encryptedFileOutputStream)
                )
                // Flush and sync to disk before the stream is closed
                encryptedFileOutputStream.flush()
                // Forces the bytes to disk so the connection can delete its scratch copy
                // afterwards.
                encryptedFileOutputStream.fd.sync()
            }
        }
    }
}
