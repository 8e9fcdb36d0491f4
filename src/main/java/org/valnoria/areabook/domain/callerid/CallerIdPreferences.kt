/*
 * Exposes four caller-ID settings as read-write properties stored through BasePreferences under
 * fixed keys. CallerIdService reads them and applies its own defaults with ?: when a read yields
 * null.
 */
package org.valnoria.areabook.domain.callerid

import android.content.SharedPreferences
import javax.inject.Inject
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

/**
 * Renaming any of these keys leaves values already saved under the old key unread.
 */
private const val CALLER_ID_ENABLED = "pref_caller_id_enabled"
private const val CALLER_ID_PREF_DIGITS = "pref_caller_id_digits"
private const val CALLER_ID_WORKING_VERIFIED = "caller_id_working_verified"
private const val CALLER_ID_NO_LONGER_AVAILABLE_MESSAGE_SHOWN = "caller_id_no_longer_available_message_shown"

class CallerIdPreferences @Inject constructor(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil
) : BasePreferences<CallerIdPreferences>(sharedPreferences, encryptUtil) {

    var isCallerIdEnabled
        get() = getBoolean(CALLER_ID_ENABLED)
        set(value) { setBoolean(CALLER_ID_ENABLED, value) }

    /**
     * Stored as a string; CallerIdService writes it from an Int and parses it back with toInt().
     */
    var callerIdDigits
        get() = getString(CALLER_ID_PREF_DIGITS)
        set(value) { setString(CALLER_ID_PREF_DIGITS, value) }

    /**
     * Set once the owner confirms caller ID works, after which incoming calls get a notification
     * but no toast.
     */
    var isCallerIdWorkingVerified
        get() = getBoolean(CALLER_ID_WORKING_VERIFIED)
        set(value) { setBoolean(CALLER_ID_WORKING_VERIFIED, value) }

    var isCallerIdNoLongerAvailableMessageShown
        get() = getBoolean(CALLER_ID_NO_LONGER_AVAILABLE_MESSAGE_SHOWN)
        set(value) { setBoolean(CALLER_ID_NO_LONGER_AVAILABLE_MESSAGE_SHOWN, value) }
}
