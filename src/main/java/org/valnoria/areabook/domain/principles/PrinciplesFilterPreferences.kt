/*
 * Persists three principle-filter flags, each property reading and writing one fixed key through
 * BasePreferences. The values are nullable; PrinciplesFilterService turns a null into true.
 */
package org.valnoria.areabook.domain.principles

import android.content.SharedPreferences

import javax.inject.Inject

import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

/**
 * These key strings locate the stored values, so renaming one makes previously saved flags
 * unreadable under the new name.
 */
private const val PRINCIPLES_FILTER_TAUGHT = "principles_filter_taught"
private const val PRINCIPLES_FILTER_REVISIT = "principles_filter_revisit"
private const val PRINCIPLES_FILTER_NOT_TAUGHT = "principles_filter_not_taught"

class PrinciplesFilterPreferences @Inject constructor(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil,
) : BasePreferences<PrinciplesFilterPreferences>(sharedPreferences, encryptUtil) {

    var isTaughtChecked: Boolean?
        get() = getBoolean(PRINCIPLES_FILTER_TAUGHT)
        set(value) {
            setBoolean(PRINCIPLES_FILTER_TAUGHT, value)
        }

    var isRevisitChecked: Boolean?
        get() = getBoolean(PRINCIPLES_FILTER_REVISIT)
        set(value) {
            setBoolean(PRINCIPLES_FILTER_REVISIT, value)
        }

    var isNotTaughtChecked: Boolean?
        get() = getBoolean(PRINCIPLES_FILTER_NOT_TAUGHT)
        set(value) {
            setBoolean(PRINCIPLES_FILTER_NOT_TAUGHT, value)
        }

}
