/*
 * Stores the caller ID settings through BasePreferences under three fixed keys: the digit count as
 * a string, the enabled flag and the verified-working flag. All three getters are nullable, and
 * CallerIdService replaces a null with its own default.
 */
package org.valnoria.areabook.core.callerid

import android.content.SharedPreferences
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

class CallerIdPreferences(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil
) : BasePreferences<CallerIdPreferences>(sharedPreferences, encryptUtil) {

    /**
     * Kept as text; CallerIdService turns it into a number with toInt.
     */
    var callerIdDigits: String?
        get() = getString(CALLER_ID_PREF_DIGITS)
        set(value) = setString(CALLER_ID_PREF_DIGITS, value)
    var isCallerIdEnabled: Boolean?
        get() = getBoolean(CALLER_ID_ENABLED)
        set(value) = setBoolean(CALLER_ID_ENABLED, value)
    var isCallerIdWorkingVerified: Boolean?
        get() = getBoolean(CALLER_ID_WORKING_VERIFIED)
        set(value) = setBoolean(CALLER_ID_WORKING_VERIFIED, value)

}

private const val CALLER_ID_PREF_DIGITS = "pref_caller_id_digits"

private const val CALLER_ID_ENABLED = "pref_caller_id_enabled"

private const val CALLER_ID_WORKING_VERIFIED = "caller_id_working_verified"
