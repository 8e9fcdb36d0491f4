/*
 * Stores the three principles filter checkboxes (taught, revisit, not taught) as nullable booleans
 * through BasePreferences. Each property reads and writes its own key. A flag that was never
 * written reads as null, and PrinciplesFilterService counts that as checked.
 */
package org.valnoria.areabook.core.domain.principles

import android.content.SharedPreferences
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

class PrinciplesFilterPreferences(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil
) : BasePreferences<PrinciplesFilterPreferences>(sharedPreferences, encryptUtil) {

    var isTaughtChecked: Boolean?
        get() = getBoolean(PRINCIPLES_FILTER_TAUGHT)
        set(checked) { setBoolean(PRINCIPLES_FILTER_TAUGHT, checked) }

    var isRevisitChecked: Boolean?
        get() = getBoolean(PRINCIPLES_FILTER_REVISIT)
        set(checked) { setBoolean(PRINCIPLES_FILTER_REVISIT, checked) }

    var isNotTaughtChecked: Boolean?
        get() = getBoolean(PRINCIPLES_FILTER_NOT_TAUGHT)
        set(checked) { setBoolean(PRINCIPLES_FILTER_NOT_TAUGHT, checked) }

}

/**
 * These keys are private to this file, so only this class reads or writes them.
 */
private const val PRINCIPLES_FILTER_TAUGHT = "principles_filter_taught"
private const val PRINCIPLES_FILTER_REVISIT = "principles_filter_revisit"
private const val PRINCIPLES_FILTER_NOT_TAUGHT = "principles_filter_not_taught"
