package org.valnoria.ldsaccount.prefs

import java.time.Instant
import kotlinx.coroutines.flow.Flow
import org.valnoria.ldsaccount.model.pin.PinStatus
import org.valnoria.ldsaccount.model.pin.UserPinInfo

/**
 * Per-user PIN storage. The app keeps its PIN under the empty user id.
 */
interface PinPrefs {
    fun getUserPinInfoFlow(userId: String): Flow<UserPinInfo>
    fun getPinStatusFlow(userId: String): Flow<PinStatus>

    /** When the current lock of PIN entry ends, or null while entry is not locked. */
    fun tryLockInstantFlow(userId: String): Flow<Instant?>

    suspend fun incrementFailCount(userId: String): Int
    suspend fun incrementTryCount(userId: String): Int
    suspend fun clearAll(userId: String = "")
    suspend fun removePin(userId: String = "")
    suspend fun setPin(userId: String, pin: String)
    suspend fun setPinData(pin: String?)
    suspend fun setUnlockTime(userId: String, unlockTime: Instant)
    suspend fun resetCounts(userId: String, resetUnlockTime: Boolean = true)
    suspend fun resetTryCount(userId: String, resetUnlockTime: Boolean = true)

    companion object {
        /** The one instance shared by every PIN screen, made by the first that needs it. */
        @Volatile
        var INSTANCE: PinPrefs? = null
    }
}
