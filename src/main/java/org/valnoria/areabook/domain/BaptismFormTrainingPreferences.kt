/*
 * Stores one boolean per baptism form training type in shared preferences, through the base
 * preferences helpers, under a key built from a fixed prefix plus the type's string form.
 */
package org.valnoria.areabook.domain

import android.content.SharedPreferences

import javax.inject.Inject

import org.valnoria.areabook.data.dto.BaptismFormTrainingType
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

private const val BAPTISM_FORM_TRAINING_ = "BAPTISM_FORM_TRAINING_"

class BaptismFormTrainingPreferences @Inject constructor(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil,
) : BasePreferences<BaptismFormTrainingPreferences>(sharedPreferences, encryptUtil) {

    /**
     * Key example: a type whose toString gives X is read from BAPTISM_FORM_TRAINING_X.
     */
    fun isBaptismFormTrainingTrained(baptismFormTrainingType: BaptismFormTrainingType) = getBoolean("$BAPTISM_FORM_TRAINING_${baptismFormTrainingType.toString()}")

    fun setBaptismFormTrainingTrained(baptismFormTrainingType: BaptismFormTrainingType, isTrained: Boolean) = setBoolean("$BAPTISM_FORM_TRAINING_${baptismFormTrainingType.toString()}", isTrained)

}
