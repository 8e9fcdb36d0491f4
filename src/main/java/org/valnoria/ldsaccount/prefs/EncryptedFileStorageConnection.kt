/*
 * Connects DataStore to one encrypted file. Each read or write builds a new EncryptedFile over
 * backingFile, wraps it in a read or write scope, and runs the caller's block under a mutex, so
 * transactions through this connection run one at a time. A write first moves any existing file to
 * a ".tmp" scratch file, because the write scope refuses to write over an existing file. On
 * success the scratch file is deleted; on failure it is moved back. Reads turn security and IO
 * errors into CorruptionException, and after close() both reads and writes fail with
 * IllegalStateException.
 */
package org.valnoria.ldsaccount.prefs

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.ReadScope
import androidx.datastore.core.StorageConnection
import androidx.datastore.core.WriteScope
import androidx.datastore.core.use
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.concurrent.atomic.AtomicBoolean

internal class EncryptedFileStorageConnection(
    private val context: Context,
    private val backingFile: File,
    private val key: MasterKey,
    override val coordinator: InterProcessCoordinator,
    private val onClose: () -> Unit,
) : StorageConnection<Preferences> {
    /**
     * Set by close() and checked only when a scope starts, so a scope that is already running
     * still finishes.
     */
    private val closed = AtomicBoolean(false)
    /**
     * Only serializes transactions made through this connection object.
     */
    private val transactionMutex = Mutex()

    override fun close() {
        closed.set(true)
        // Runs on every call, including repeated ones.
        onClose()
    }

    override suspend fun <R> readScope(block: suspend ReadScope<Preferences>.(locked: Boolean) -> R): R {
        if (closed.get()) {
            error("StorageConnection has already been disposed.")
        }

        return transactionMutex.withLock {
            try {
                val readScope: ReadScope<Preferences> = EncryptedFileReadScope(
                    backingFile,
                    EncryptedFile.Builder(
                        context,
                        backingFile,
                        key,
                        EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
                    ).build()
                )
                readScope.use {
                    // Passes locked as true because the block runs while the mutex is held.
                    block.invoke(it, true)
                }
            } catch (exception: GeneralSecurityException) {
                // Errors thrown by the block itself are also caught here. As CorruptionException
                // they reach DataStore's corruption handling, such as the
                // ReplaceFileCorruptionHandler the delegate can supply.
                throw CorruptionException("Encryption GeneralSecurityException", exception)
            } catch (exception: IOException) {
                throw CorruptionException("Encryption IOException", exception)
            }
        }
    }

    override suspend fun writeScope(block: suspend WriteScope<Preferences>.() -> Unit) {
        if (closed.get()) {
            error("StorageConnection has already been disposed.")
        }

        // Make sure the parent directory exists
        backingFile.parentFile?.mkdirs()

        transactionMutex.withLock {
            // The path is the backing path plus ".tmp", so prefs.preferences_pb becomes
            // prefs.preferences_pb.tmp. A scratch file left by an earlier failed write is removed
            // before it is reused.
            val scratchFile = File(backingFile.absolutePath + ".tmp")
            if (scratchFile.exists()) {
                scratchFile.delete()
            }

            try {
                if (backingFile.exists()) {
                    // Needed because writeData throws if backingFile exists. When there is no old
                    // file, this step is skipped and the catch has nothing to restore.
                    if (backingFile.renameTo(scratchFile).not()) {
                        throw IOException("Failed to rename backing file to scratch file")
                    }
                }

                // We need to commit any changes to disk whilst it's locked
                EncryptedFileWriteScope(
                    backingFile,
                    EncryptedFile.Builder(
                        context,
                        backingFile,
                        key,
                        EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
                    ).build()
                ).use {
                    it.block()
                }

                // Happens when the block returns without calling writeData. The old file is
                // restored first, so the catch block finds no scratch file and simply rethrows.
                if (backingFile.exists().not()) {
                    // Restore the previous contents from the scratch file
                    scratchFile.renameTo(backingFile)
                    throw IOException("Backing file failed to generate a new file. Re-using old file, changes will be lost!")
                }

                // We're done here, we can remove the scratch file now
                scratchFile.delete()
            } catch (e: Throwable) {
                // Move the scratch file back over the backing file if anything went wrong
                if (scratchFile.exists()) {
                    // Removes a partly written new file so that the rename below can succeed.
                    if (backingFile.exists()) {
                        backingFile.delete()
                    }
                    if (!scratchFile.renameTo(backingFile)) {
                        // If we failed in renaming our scratch file back, make sure we clean up
                        // so that we don't get stuck not writing to our backing file should any
                        // later operations work
                        scratchFile.delete()
                        // Keeps the original failure as the cause.
                        throw IOException("Failed to rename old scratch file to backing file, storage lost", e)
                    }
                }

                // Rethrows so DataStore sees the failed write even when the old data was restored.
                throw e
            }
        }
    }
}
