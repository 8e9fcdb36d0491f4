package org.valnoria.ldsaccount.prefs

import android.app.Application
import kotlinx.coroutines.flow.first

/**
 * The app's handle to the stored PIN (kept under the empty user id).
 */
class PinUtil(application: Application) {

    val pinPrefs: PinPrefs = synchronized("PIN_LOCK") {
        PinPrefs.INSTANCE ?: PinPrefsImpl(application).also { PinPrefs.INSTANCE = it }
    }

    suspend fun hasPin(userId: String = ""): Boolean =
        !pinPrefs.getUserPinInfoFlow(userId).first().pin.isNullOrEmpty()

    suspend fun removePin(userId: String = "") = pinPrefs.removePin(userId)
}
