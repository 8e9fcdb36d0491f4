/*
 * Keeps the person filter state as three nullable strings in shared preferences through
 * BasePreferences. They sit under fixed keys for the current settings, the selected saved filter
 * id and the selected standard filter.
 */
package org.valnoria.areabook.core.domain.filter.person

import android.content.SharedPreferences

import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

private const val CURRENT_FILTER_SETTINGS = "current_filter_settings"

private const val SELECTED_SAVED_FILTER_ID = "selected_saved_filter_id"

private const val SELECTED_STANDARD_FILTER = "selected_standard_filter"

class PersonFilterPreferences(sharedPreferences: SharedPreferences, encryptUtil: EncryptUtil) :
    BasePreferences<PersonFilterPreferences>(sharedPreferences, encryptUtil) {
    /**
     * The value is kept as a plain string, so callers choose how filter settings are encoded into
     * it.
     */
    var currentFilterSettings: String?
        get() = getString(CURRENT_FILTER_SETTINGS)
        set(value) = setString(CURRENT_FILTER_SETTINGS, value)

    var selectedSavedFilterId: String?
        get() = getString(SELECTED_SAVED_FILTER_ID)
        set(value) = setString(SELECTED_SAVED_FILTER_ID, value)

    var selectedStandardFilter: String?
        get() = getString(SELECTED_STANDARD_FILTER)
        set(value) = setString(SELECTED_STANDARD_FILTER, value)
}
