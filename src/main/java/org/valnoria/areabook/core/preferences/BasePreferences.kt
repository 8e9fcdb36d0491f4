/*
 * Gives typed, null-aware reads and writes over one SharedPreferences store, and can encrypt
 * string values through EncryptUtil. Each with* call stages an edit in the calling thread's editor
 * and returns this as T, so calls can be chained. store() then applies that thread's whole batch.
 * Each set* method is its with* call followed by store(). Reads see only applied edits, never a
 * batch that is still staged.
 */
package org.valnoria.areabook.core.preferences

import android.content.SharedPreferences
import org.valnoria.mobile.util.EncryptUtil

/**
 * T must be the subclass itself, as in BasePreferences<Preferences>, because every with* method
 * and remove return this cast unchecked to T.
 */
abstract class BasePreferences<T> {

    private val encryptUtil: EncryptUtil
    protected val sharedPreferences: SharedPreferences

    /**
     * One editor per thread: the sync's steps run in parallel on the same preferences, and a shared
     * editor let one thread's store() apply and drop another's staged edits (its store() then threw).
     */
    private val editor = ThreadLocal<SharedPreferences.Editor?>()

    /**
     * Opens this thread's editor lazily. It collects the thread's staged edits until store() applies them.
     */
    private fun editor(): SharedPreferences.Editor =
        editor.get() ?: sharedPreferences.edit().also { editor.set(it) }

    constructor(sharedPreferences: SharedPreferences, encryptUtil: EncryptUtil){
        this.sharedPreferences = sharedPreferences
        this.encryptUtil = encryptUtil
    }

    /**
     * Applies this thread's staged edits with apply() and drops its editor, so the next edit starts a
     * new batch. Throws if nothing was staged since the last store.
     */
    fun store() {
        val staged = editor.get() ?: throw IllegalStateException("can't call store without calling first an editing method")
        staged.apply()
        editor.remove()
    }

    fun remove(key: String): T {
        // Stages the removal the same way a null with* value does; only a later store() on this
        // thread applies it.
        editor().remove(key)
        return this as T
    }

    fun getString(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    /**
     * The cast gives access to store(), which T does not expose. store() applies every edit this
     * thread has staged, so any pending with* edits are written along with this one. A null value
     * removes the key.
     */
    fun setString(key: String, value: String?) {
        (withString(key, value) as BasePreferences<T>).store()
    }

    fun withString(key: String, value: String?): T {
        editor().putString(key, value)
        return this as T
    }

    fun getSecret(key: String): String? {
        val value = getString(key)
        if (value != null) {
            // Values are kept as ciphertext, so only keys written through withSecret should be
            // read here.
            return encryptUtil.decrypt(value)
        }

        return null
    }

    fun setSecret(key: String, value: String?) {
        (withSecret(key, value) as BasePreferences<T>).store()
    }

    fun withSecret(key: String, value: String?): T {
        return withString(key, encryptUtil.encrypt(value))
    }

    fun getLong(key: String): Long? {
        // contains() lets an absent key read as null instead of the 0 default. After setLong(k,
        // null) removes k, getLong(k) returns null, while a stored 0 returns 0.
        return if (!sharedPreferences.contains(key)) {
            null
        } else sharedPreferences.getLong(key, 0)
    }

    fun setLong(key: String, value: Long?) {
        (withLong(key, value) as BasePreferences<T>).store()
    }

    fun withLong(key: String, value: Long?): T {
        // A null value removes the key, so the getter reads null again; withInteger, withFloat and
        // withBoolean do the same.
        if (value == null) {
            editor().remove(key)
        } else {
            editor().putLong(key, value)
        }
        return this as T
    }

    fun getInteger(key: String): Int? {
        return if (!sharedPreferences.contains(key)) {
            null
        } else sharedPreferences.getInt(key, 0)
    }

    fun setInteger(key: String, value: Int?) {
        (withInteger(key, value) as BasePreferences<T>).store()
    }

    fun withInteger(key: String, value: Int?): T {
        if (value == null) {
            editor().remove(key)
        } else {
            editor().putInt(key, value)
        }
        return this as T
    }

    fun getBoolean(key: String): Boolean? {
        return if (!sharedPreferences.contains(key)) {
            null
        } else sharedPreferences.getBoolean(key, false)
    }

    fun setBoolean(key: String, value: Boolean?) {
        (withBoolean(key, value) as BasePreferences<T>).store()
    }

    fun getFloat(key: String): Float? {
        return if (!sharedPreferences.contains(key)) {
            null
        } else sharedPreferences.getFloat(key, 0f)
    }

    fun setFloat(key: String, value: Float?) {
        (withFloat(key, value) as BasePreferences<T>).store()
    }

    fun withFloat(key: String, value: Float?): T {
        if (value == null) {
            editor().remove(key)
        } else {
            editor().putFloat(key, value)
        }
        return this as T
    }

    fun withBoolean(key: String, value: Boolean?): T {
        if (value == null) {
            editor().remove(key)
        } else {
            editor().putBoolean(key, value)
        }
        return this as T
    }

}
