/*
 * Keeps the current filter settings and the chosen saved or standard filter in shared preferences
 * as nullable strings. Each value has its own fixed key and is read and written through the base
 * class's string accessors.
 */
package org.valnoria.areabook.domain.filter

import android.content.SharedPreferences
import javax.inject.Inject
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

private const val CURRENT_FILTER_SETTINGS = "current_filter_settings"
private const val SELECTED_SAVED_FILTER_ID = "selected_saved_filter_id"
private const val SELECTED_STANDARD_FILTER = "selected_standard_filter"

class FilterPreferences @Inject constructor(
    sharedPreferences: SharedPreferences, encryptUtil: EncryptUtil
) : BasePreferences<FilterPreferences>(sharedPreferences, encryptUtil) {

    /**
     * Holds all the filter settings as one string; a null read means none were stored.
     */
    var currentFilterSettings: String?
        get() {
            return getString(CURRENT_FILTER_SETTINGS)
        }
        set(newFilterSettings) {
            setString(CURRENT_FILTER_SETTINGS, newFilterSettings)
        }

    /**
     * Identifier of the chosen saved filter; the standard filter selection is stored separately
     * under its own key.
     */
    var selectedSavedFilterId: String?
        get() {
            return getString(SELECTED_SAVED_FILTER_ID)
        }
        set(newSelectedSavedFilterId) {
            setString(SELECTED_SAVED_FILTER_ID, newSelectedSavedFilterId)
        }


    var selectedStandardFilter: String?
        get() {
            return getString(SELECTED_STANDARD_FILTER)
        }
        set(newSelectedStandardFilterId) {
            setString(SELECTED_STANDARD_FILTER, newSelectedStandardFilterId)
        }

}
