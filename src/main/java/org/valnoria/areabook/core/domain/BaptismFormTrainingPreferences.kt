/*
 * Stores a completion flag for each BaptismFormTrainingType in shared preferences through
 * BasePreferences, with one boolean key per type.
 */
package org.valnoria.areabook.core.domain

import android.content.SharedPreferences
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormTrainingType
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

class BaptismFormTrainingPreferences(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil
) : BasePreferences<BaptismFormTrainingPreferences>(sharedPreferences, encryptUtil) {

    fun isBaptismFormTrainingTrained(baptismFormTrainingType: BaptismFormTrainingType) : Boolean? {
        // The key is the prefix joined to the type's toString() text. The getter and setter must
        // build it the same way to reach the same entry.
        return getBoolean(BAPTISM_FORM_TRAINING_ + baptismFormTrainingType)
    }

    fun setBaptismFormTrainingTrained(baptismFormTrainingType: BaptismFormTrainingType, isTrained: Boolean) {
        setBoolean(BAPTISM_FORM_TRAINING_ + baptismFormTrainingType, isTrained)
    }
}

/**
 * This prefix keeps these keys apart from the other preference keys.
 */
private const val BAPTISM_FORM_TRAINING_ = "BAPTISM_FORM_TRAINING_"
