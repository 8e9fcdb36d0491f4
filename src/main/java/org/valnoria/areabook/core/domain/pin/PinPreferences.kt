/*
 * Gives typed, nullable access through BasePreferences to the stored PIN and to the session fields
 * that PinEntrySession saves and restores. The with- and remove- methods return the preferences
 * object so calls can be chained before store(), as PinEntrySession.saveState does with state, set
 * and attempt.
 */
package org.valnoria.areabook.core.domain.pin

import android.content.SharedPreferences
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

class PinPreferences(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil
) : BasePreferences<PinPreferences>(sharedPreferences, encryptUtil) {

    val pinNumber: String?
        get() = getString(PIN_KEY)

    val pinDisabledTimestamp: Long?
        get() = getLong(PIN_DISABLED_TIMESTAMP_KEY)

    /**
     * Holds a PinEntryState ordinal, not the enum itself.
     */
    val pinSessionState: Int?
        get() = getInteger(PIN_SESSION_STATE)

    val pinSessionSet: Int?
        get() = getInteger(PIN_SESSION_SET)

    val pinSessionAttempt: Int?
        get() = getInteger(PIN_SESSION_ATTEMPT)


    fun removePinNumber(): PinPreferences = remove(PIN_KEY)

    /**
     * Used both by PinEntrySession.resetSession and when a lockout expires.
     */
    fun removePinDisabledTimestamp(): PinPreferences =
        remove(PIN_DISABLED_TIMESTAMP_KEY)


    fun withPinNumber(pinNumber: String): PinPreferences =
        withString(PIN_KEY, pinNumber)

    /**
     * PinEntrySession passes the clock millis taken when the lockout starts.
     */
    fun withPinDisabledTimestamp(pinDisabledTimestamp: Long?): PinPreferences =
        withLong(PIN_DISABLED_TIMESTAMP_KEY, pinDisabledTimestamp)

    fun withPinSessionState(stateOrdinal: Int) =
        withInteger(PIN_SESSION_STATE, stateOrdinal)

    fun withPinSessionSet(set: Int) =
        withInteger(PIN_SESSION_SET, set)

    fun withPinSessionAttempt(attempt: Int) =
        withInteger(PIN_SESSION_ATTEMPT, attempt)


    /**
     * Changing a key value leaves data stored under the old key unread.
     */
    companion object {
        const val PIN_KEY = "mpn"
        const val PIN_DISABLED_TIMESTAMP_KEY = "pin_disabled_timestamp"
        const val PIN_SESSION_STATE = "pin_session_state"
        const val PIN_SESSION_SET = "pin_session_set"
        const val PIN_SESSION_ATTEMPT = "pin_session_attempt"
    }
}
