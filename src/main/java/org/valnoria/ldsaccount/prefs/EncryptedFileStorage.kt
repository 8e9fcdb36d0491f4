/*
 * Supplies DataStore with encrypted connections to preferences files. Each call registers the
 * file's absolute path in a process-wide set and ensures an AES-256 GCM key exists in the Android
 * keystore. It then wraps that key in a MasterKey and passes the file, the key, a single-process
 * coordinator and an unregister callback to EncryptedFileStorageConnection. While a path stays in
 * the set, another connection to it fails.
 */
package org.valnoria.ldsaccount.prefs

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.datastore.core.createSingleProcessCoordinator
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.core.Storage
import androidx.datastore.core.StorageConnection
import androidx.security.crypto.MasterKey
import java.io.File
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Arrays
import javax.crypto.KeyGenerator
import kotlinx.coroutines.Dispatchers

class EncryptedFileStorage(
    private val context: Context,
    private val produceFile: () -> File
): Storage<Preferences> {

    override fun createConnection(): StorageConnection<Preferences> {
        val canonicalFile = produceFile()

        synchronized(activeFilesLock) {
            val canonicalPath = canonicalFile.absolutePath

            // A second call for a path that is still registered throws IllegalStateException here
            // and adds nothing.
            check(!activeFiles.contains(canonicalPath)) {
                "There are multiple DataStores active for the same file: $canonicalPath." +
                        " You should either maintain your DataStore as a singleton or confirm that there " +
                        "is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
            }
            activeFiles.add(canonicalPath)
        }

        context.applicationContext

        // AES-256 GCM master key spec in the Android keystore
        val spec = KeyGenParameterSpec.Builder(
            "_androidx_security_master_key_",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()

        // Each require restates the spec just built, so a builder edit that changes size, mode,
        // purposes or padding fails with IllegalArgumentException before any key exists.
        require(spec.keySize == 256) { "invalid key size, want 256 bits got ${spec.keySize} bits" }
        require(Arrays.equals(spec.blockModes, arrayOf("GCM"))) {
            "invalid block mode, want GCM got ${Arrays.toString(spec.blockModes)}"
        }
        // 3 is PURPOSE_ENCRYPT (1) OR PURPOSE_DECRYPT (2).
        require(spec.purposes == 3) {
            "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${spec.purposes}"
        }
        require(Arrays.equals(spec.encryptionPaddings, arrayOf("NoPadding"))) {
            "invalid padding mode, want NoPadding got ${Arrays.toString(spec.encryptionPaddings)}"
        }
        // The spec sets no user authentication, so this passes unless authentication is added with
        // a validity below one second.
        require(!spec.isUserAuthenticationRequired || spec.userAuthenticationValidityDurationSeconds >= 1) {
            "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)"
        }

        // create the key if it does not exist yet
        synchronized(activeFilesLock) {
            // Holding activeFilesLock stops two threads from both finding the alias missing and
            // generating the key twice.
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // The keystore must be loaded before containsAlias is queried.
            keyStore.load(null)
            if (!keyStore.containsAlias(spec.keystoreAlias)) {
                try {
                    val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                    keyGenerator.init(spec)
                    keyGenerator.generateKey()
                } catch (e: ProviderException) {
                    // Callers see key-generation failures as the checked GeneralSecurityException.
                    throw GeneralSecurityException(e.message, e)
                }
            }
        }

        // Uses the same alias and spec, so this refers to the key ensured above.
        val masterKey = MasterKey.Builder(context, spec.keystoreAlias).setKeyGenParameterSpec(spec).build()

        return EncryptedFileStorageConnection(
            context,
            canonicalFile,
            masterKey,
            // Only the app's own process opens the PIN store.
            createSingleProcessCoordinator(canonicalFile),
            {
                // Unregistering lets a later createConnection for the same file pass the duplicate
                // check.
                synchronized(activeFilesLock) {
                    activeFiles.remove(canonicalFile.absolutePath)
                }
            }
        )
    }

    companion object {
        /* Files that are currently in use */
        val activeFiles = mutableSetOf<String>()
        val activeFilesLock = Any()
    }
}
