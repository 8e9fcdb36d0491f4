/*
 * Registers an in-memory JCA provider named AndroidKeyStore whose KeyStore and AES KeyGenerator
 * services share one alias-to-key map. AesKeyGenerator makes a real AES key through SunJCE and
 * files it under the KeyGenParameterSpec's keystore alias. KeyStoreImpl reads, lists and deletes
 * entries in that same map. install has to run before the code under test asks for either service.
 * Because the map belongs to the object, a key generated once is seen by every KeyStore instance
 * obtained afterwards.
 */
package org.valnoria.areabook.testing

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Robolectric has no "AndroidKeyStore" provider (the device's keystore). This registers one for
 * tests: secret keys generated through KeyGenerator.getInstance("AES", "AndroidKeyStore") with a
 * KeyGenParameterSpec are kept in memory under the spec's alias and handed back by
 * KeyStore.getInstance("AndroidKeyStore").
 */
object FakeAndroidKeyStore {

    /**
     * One concurrent map shared by every KeyStoreImpl and AesKeyGenerator instance, so generation
     * and lookup on different threads see the same table.
     */
    private val keys = ConcurrentHashMap<String, Key>()

    /**
     * java.security.Security is shared by all of Robolectric's sandboxes (one per SDK and graphics
     * mode), while KeyGenParameterSpec is loaded anew in each: a provider registered from another
     * sandbox would cast this sandbox's spec to its own class. Each sandbox registers its own.
     */
    fun install() {
        // The is-check compares against this class loader's KeyStoreProvider. A provider left by
        // another sandbox therefore fails the check and is replaced.
        if (Security.getProvider("AndroidKeyStore") !is KeyStoreProvider) {
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(KeyStoreProvider())
        }
    }

    /**
     * The JCA creates the services reflectively from these class names, so both implementation
     * classes keep public no-argument constructors.
     */
    class KeyStoreProvider : Provider("AndroidKeyStore", "1.0", "In-memory stand-in for the device keystore") {
        init {
            put("KeyStore.AndroidKeyStore", KeyStoreImpl::class.java.name)
            put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
        }
    }

    class KeyStoreImpl : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias yields null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is stored, so a known alias reports the moment of the query.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * The keys are copied to a list first, so the enumeration does not follow later changes to
         * the map.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Nothing is persisted. load still has to succeed, since a KeyStore must be loaded, e.g.
         * with load(null), before any other call.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class AesKeyGenerator : KeyGeneratorSpi() {
        /**
         * Null until engineInit receives a spec; engineGenerateKey reads it.
         */
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        /**
         * Any spec of another type fails this cast with ClassCastException.
         */
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }

        override fun engineGenerateKey(): SecretKey {
            // Generating before an init with a spec throws IllegalStateException.
            val spec = checkNotNull(spec)
            val generator = KeyGenerator.getInstance("AES", "SunJCE")
            // A non-positive key size in the spec falls back to 256 bits; a spec with keySize 128
            // yields a 128-bit key.
            generator.init(if (spec.keySize > 0) spec.keySize else 256)
            // Stored under the spec's alias, replacing any earlier key with that alias.
            return generator.generateKey().also { keys[spec.keystoreAlias] = it }
        }
    }
}
