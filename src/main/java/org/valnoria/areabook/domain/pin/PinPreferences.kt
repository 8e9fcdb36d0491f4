/*
 * Typed getters and chained setters for the PIN and the PIN session values, built on
 * BasePreferences. Each with or remove call returns this object, so calls can be chained, and
 * store writes them, as PinEntrySession does. The session values are read back as nullable, so a
 * missing key gives null rather than a default.
 */
package org.valnoria.areabook.domain.pin

import android.content.SharedPreferences
import javax.inject.Inject
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

class PinPreferences @Inject constructor(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil,
): BasePreferences<PinPreferences>(sharedPreferences, encryptUtil) {
    
    /**
     * Holds a PinEntryState ordinal written by PinEntrySession.saveState.
     */
    val pinSessionState: Int?
        get() = getInteger(PIN_SESSION_STATE)

    val pinSessionSet: Int?
        get() = getInteger(PIN_SESSION_SET)

    val pinSessionAttempt: Int?
        get() = getInteger(PIN_SESSION_ATTEMPT)

    /**
     * The clock time in milliseconds when the lockout began; null when no lockout is recorded.
     */
    val pinDisabledTimestamp: Long?
        get() = getLong(PIN_DISABLED_TIMESTAMP_KEY)

    val pinNumber: String?
        get() = getString(PIN_KEY)

    fun withPinDisabledTimestamp(pinDisabledTimestamp: Long?): PinPreferences =
        withLong(PIN_DISABLED_TIMESTAMP_KEY, pinDisabledTimestamp)

    /**
     * Returns the chain; whether the removal is written without a later store depends on
     * BasePreferences.
     */
    fun removePinDisabledTimestamp(): PinPreferences =
        remove(PIN_DISABLED_TIMESTAMP_KEY)

    fun withPinSessionState(stateOrdinal: Int): PinPreferences =
        withInteger(PIN_SESSION_STATE, stateOrdinal)

    fun withPinSessionSet(set: Int): PinPreferences =
        withInteger(PIN_SESSION_SET, set)

    fun withPinSessionAttempt(attempt: Int): PinPreferences =
        withInteger(PIN_SESSION_ATTEMPT, attempt)

    fun withPinNumber(pinNumber: String): PinPreferences =
        withString(PIN_KEY, pinNumber)

    fun removePinNumber() =
        remove(PIN_KEY)

    companion object {
        const val PIN_KEY = "mpn"
        const val PIN_DISABLED_TIMESTAMP_KEY = "pin_disabled_timestamp"
        const val PIN_SESSION_STATE = "pin_session_state"
        const val PIN_SESSION_SET = "pin_session_set"
        const val PIN_SESSION_ATTEMPT = "pin_session_attempt"
    }
}
