/*
 * Keeps per-user PIN state (current PIN, previous PIN, unlock time, try count and fail count) in a
 * Preferences DataStore, with each value stored under a key suffixed by the user id. Reads go
 * through userPinDataFlow, which turns every DataStore snapshot into a UserPinData and then into
 * the public shapes. Writes run inside dataStore.edit and go through updateUserPinData, which
 * reads the current record, applies a transform and writes back or removes all six keys. A stored
 * ID key equal to the user id marks a record as present. On first access, legacy shared-preference
 * PIN values are copied into the record whose user id is empty.
 */
package org.valnoria.ldsaccount.prefs

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.valnoria.ldsaccount.model.pin.PinStatus
import org.valnoria.ldsaccount.model.pin.UserPinInfo
import org.valnoria.mobile.datastore.PreferenceMigrations
import org.valnoria.mobile.util.EncryptUtil

internal class PinPrefsImpl(
    private val application: Application,
) : PinPrefs {

    /**
     * Corrupt data is replaced by empty preferences instead of failing reads. The legacy PIN
     * migration is listed before the generic PreferenceMigrations. The SupervisorJob keeps one
     * failed child from cancelling the IO scope.
     */
    private val Context.dataStore: DataStore<Preferences> by EncryptedPreferenceDataStoreSingletonDelegate(
        ReplaceFileCorruptionHandler { emptyPreferences() },
        { context ->
            listOf(
                PreferenceMigrations.sharedPreferenceMigration(
                    context,
                    "Pin",
                    keysToMigrate = PinSharedPreferencesMigration.KEYS,
                ) { sharedPrefsView, preferences ->
                    migratePinPrefs(sharedPrefsView, preferences)
                },
                PreferenceMigrations(),
            )
        },
        CoroutineScope(Dispatchers.IO + SupervisorJob())
    )

    /**
     * Decrypts each legacy value and copies it into the slot for user id "", leaving the
     * preferences unchanged when no legacy PIN exists.
     */
    private suspend fun migratePinPrefs(
        sharedPrefsView: SharedPreferencesView,
        preferences: Preferences
    ): Preferences {

        val mutablePrefs = preferences.toMutablePreferences()

        // Legacy PIN data is stored under an empty user id
        val idKey = stringPreferencesKey("ID-")
        val pinKey = stringPreferencesKey("PIN-")
        val oldPinKey = stringPreferencesKey("OLD-PIN-")
        val unlockTimeKey = longPreferencesKey("UNLOCK-TIME-")
        val tryCountKey = intPreferencesKey("TRY-COUNT-")
        val failCountKey = intPreferencesKey("FAIL-COUNT-")

        // Do nothing if pin is empty
        val pin = EncryptUtil.decrypt(sharedPrefsView.getString("appPin")).orEmpty()
        if (pin.isEmpty()) {
            return mutablePrefs.toPreferences()
        }

        // Writing "" under "ID-" lets getUserPinData("") match this record, because its check
        // compares the stored ID with the requested user id.
        mutablePrefs[idKey] = ""
        mutablePrefs[pinKey] = pin

        EncryptUtil.decrypt(sharedPrefsView.getString("oldPin")).orEmpty().takeIf { it.isNotEmpty() }?.let {
            mutablePrefs[oldPinKey] = it
        }

        (EncryptUtil.decrypt(sharedPrefsView.getString("unlockTime")).orEmpty().toLongOrNull() ?: 0L).takeIf { it != 0L }?.let {
            mutablePrefs[unlockTimeKey] = it
        }

        (EncryptUtil.decrypt(sharedPrefsView.getString("pinTryCount")).orEmpty().toIntOrNull() ?: 0).takeIf { it != 0 }?.let {
            mutablePrefs[tryCountKey] = it
        }

        (EncryptUtil.decrypt(sharedPrefsView.getString("failCount")).orEmpty().toIntOrNull() ?: 0).takeIf { it != 0 }?.let {
            mutablePrefs[failCountKey] = it
        }

        return mutablePrefs.toPreferences()
    }

    private data class UserPinData(
        val userId: String,
        val pin: String?,
        val oldPin: String?,
        val unlockTime: Instant?,
        val tryCount: Int,
        val failCount: Int
    )

    /**
     * The defaults derive every key from userId, so UserKeys("42") yields "PIN-42",
     * "FAIL-COUNT-42" and so on.
     */
    private data class UserKeys(
        val userId: String,
        val idKey: Preferences.Key<String> = stringPreferencesKey("ID-$userId"),
        val pinKey: Preferences.Key<String> = stringPreferencesKey("PIN-$userId"),
        val oldPinKey: Preferences.Key<String> = stringPreferencesKey("OLD-PIN-$userId"),
        val unlockTimeKey: Preferences.Key<Long> = longPreferencesKey("UNLOCK-TIME-$userId"),
        val tryCountKey: Preferences.Key<Int> = intPreferencesKey("TRY-COUNT-$userId"),
        val failCountKey: Preferences.Key<Int> = intPreferencesKey("FAIL-COUNT-$userId")
    )

    /**
     * Returns stored values only when the ID key matches userId. Otherwise it returns a blank
     * record with null fields and zero counts, so transforms start from a clean state.
     */
    private fun Preferences.getUserPinData(userId: String, keys: UserKeys): UserPinData {
        return if (this[keys.idKey] == userId) {
            UserPinData(
                userId = userId,
                pin = this[keys.pinKey],
                oldPin = this[keys.oldPinKey],
                unlockTime = this[keys.unlockTimeKey]?.let { Instant.ofEpochMilli(it) },
                tryCount = this[keys.tryCountKey] ?: 0,
                failCount = this[keys.failCountKey] ?: 0
            )
        } else {
            UserPinData(
                userId = userId,
                pin = null,
                oldPin = null,
                unlockTime = null,
                tryCount = 0,
                failCount = 0
            )
        }
    }

    /**
     * A null result from transform deletes the whole record. A non-null result always writes the
     * ID and both counts and removes each nullable field that is null. A transform applied to a
     * user with no record therefore creates one.
     */
    private fun MutablePreferences.updateUserPinData(
        userId: String,
        transform: UserPinData.() -> UserPinData?
    ) {
        val keys = UserKeys(userId)

        val currentData = getUserPinData(userId, keys)
        val newData = currentData.transform()
        if (newData == null) {
            remove(keys.idKey)
            remove(keys.pinKey)
            remove(keys.oldPinKey)
            remove(keys.unlockTimeKey)
            remove(keys.tryCountKey)
            remove(keys.failCountKey)
        } else {
            this[keys.idKey] = newData.userId
            newData.pin?.let { this[keys.pinKey] = it } ?: remove(keys.pinKey)
            newData.oldPin?.let { this[keys.oldPinKey] = it } ?: remove(keys.oldPinKey)
            newData.unlockTime?.let { this[keys.unlockTimeKey] = it.toEpochMilli() } ?: remove(keys.unlockTimeKey)
            this[keys.tryCountKey] = newData.tryCount
            this[keys.failCountKey] = newData.failCount
        }
    }

    /**
     * Each DataStore emission is mapped afresh, so collectors see every later edit for this user.
     */
    private fun userPinDataFlow(userId: String): Flow<UserPinData> =
        application.dataStore.data.map { preferences -> preferences.getUserPinData(userId, UserKeys(userId)) }

    override fun getUserPinInfoFlow(userId: String): Flow<UserPinInfo> =
        userPinDataFlow(userId).map { UserPinInfo(it.userId, it.pin) }

    override fun getPinStatusFlow(userId: String): Flow<PinStatus> =
        userPinDataFlow(userId).map { PinStatus(it.tryCount, it.failCount, it.unlockTime) }

    override fun tryLockInstantFlow(userId: String): Flow<Instant?> =
        userPinDataFlow(userId).map { it.unlockTime }

    /**
     * The new count is captured inside the edit block and returned only after edit has finished. A
     * stored failCount of 2 returns 3.
     */
    override suspend fun incrementFailCount(userId: String): Int {
        var newFailCount = 0
        application.dataStore.edit { preferences ->
            preferences.updateUserPinData(userId) {
                copy(failCount = failCount + 1).also { newFailCount = it.failCount }
            }
        }
        return newFailCount
    }

    /**
     * Works like incrementFailCount but on the try count, leaving the fail count untouched.
     */
    override suspend fun incrementTryCount(userId: String): Int {
        var newTryCount = 0
        application.dataStore.edit { preferences ->
            preferences.updateUserPinData(userId) {
                copy(tryCount = tryCount + 1).also { newTryCount = it.tryCount }
            }
        }
        return newTryCount
    }

    /**
     * Returning null from the transform removes all six keys, including the ID marker.
     */
    override suspend fun clearAll(userId: String) {
        application.dataStore.edit { preferences ->
            preferences.updateUserPinData(userId) {
                null
            }
        }
    }

    /**
     * Only the PIN key is removed. The ID, old PIN, unlock time and counts stay, so the record
     * still matches later reads.
     */
    override suspend fun removePin(userId: String) {
        application.dataStore.edit { preferences ->
            preferences.updateUserPinData(userId) {
                copy(pin = null)
            }
        }
    }

    /**
     * The old PIN is replaced only when a non-empty PIN is currently set. With pin "1111",
     * setPin("2222") stores oldPin "1111". With no current PIN, the existing oldPin is kept.
     */
    override suspend fun setPin(userId: String, pin: String) {
        application.dataStore.edit { preferences ->
            preferences.updateUserPinData(userId) {
                copy(oldPin = if (this.pin.isNullOrEmpty()) {
                    this.oldPin
                } else {
                    this.pin
                }, pin = pin)
            }
        }
    }

    /**
     * Writes to the empty user id, which is the same slot that migratePinPrefs fills. A null pin
     * removes only the PIN key.
     */
    override suspend fun setPinData(pin: String?) {
        application.dataStore.edit { preferences ->
            preferences.updateUserPinData(
                userId = "",
            ) {
                copy(pin = pin)
            }
        }
    }

    /**
     * The instant is stored as epoch milliseconds and read back through Instant.ofEpochMilli.
     */
    override suspend fun setUnlockTime(userId: String, unlockTime: Instant) {
        application.dataStore.edit { preferences ->
            preferences.updateUserPinData(userId) {
                copy(unlockTime = unlockTime)
            }
        }
    }

    /**
     * Zeroes both counters and clears the unlock time only when resetUnlockTime is true.
     */
    override suspend fun resetCounts(userId: String, resetUnlockTime: Boolean) {
        application.dataStore.edit { preferences ->
            preferences.updateUserPinData(userId) {
                copy(
                    unlockTime = if (resetUnlockTime) null else this.unlockTime,
                    tryCount = 0,
                    failCount = 0
                )
            }
        }
    }

    /**
     * Unlike resetCounts, this keeps the fail count and zeroes only the try count.
     */
    override suspend fun resetTryCount(userId: String, resetUnlockTime: Boolean) {
        application.dataStore.edit { preferences ->
            preferences.updateUserPinData(userId) {
                copy(
                    unlockTime = if (resetUnlockTime) null else this.unlockTime,
                    tryCount = 0
                )
            }
        }
    }
}
