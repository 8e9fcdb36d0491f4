/*
 * Stores one nullable boolean flag in shared preferences through BasePreferences, with a property
 * whose getter and setter both use the same key.
 */
package org.valnoria.areabook.core.domain.keyindicator

import android.content.SharedPreferences
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

class KeyIndicatorsPreferences(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil
) : BasePreferences<KeyIndicatorsPreferences>(sharedPreferences, encryptUtil) {

    var baptismFormMessageChecked: Boolean?
        get() = getBoolean(KI_BAPTISM_FORM_MESSAGE_CHECKED)
        set(value) = setBoolean(KI_BAPTISM_FORM_MESSAGE_CHECKED, value)

}

/**
 * Changing this string makes values saved under the old key unreachable.
 */
internal const val KI_BAPTISM_FORM_MESSAGE_CHECKED = "ki_baptism_form_message_checked"
