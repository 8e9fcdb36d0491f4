/*
 * Shows every entry of a SharedPreferences store as a key-sorted snapshot in a StateFlow and
 * writes edits back through Preferences. After each write the snapshot is rebuilt from
 * sharedPreferences, so the flow shows whatever the store then holds.
 */
package org.valnoria.areabook.feature.settings.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.ui.AppViewModel

class PreferenceSettingsViewModel(
    private val sharedPreferences: SharedPreferences,
    private val preferences: Preferences,
) : AppViewModel() {

    val preferencesMapFlow = MutableStateFlow(sharedPreferences.all.toSortedMap().toMap())

    fun onPreferenceValueSaved(key: String, value: String) {
        // Keys missing from the snapshot are ignored, and the stored value's type picks the
        // setter: an existing Int 5 with input "abc" returns early, so nothing is saved and the
        // flow is not refreshed.
        val defaultValue = preferencesMapFlow.value[key] ?: return
        // Blank clears to null; non-numeric text for a numeric key is not saved.
        val valueToSet = if (value.isBlank()) null else value
        when (defaultValue) {
            is Long -> preferences.setLong(key, valueToSet?.let { it.toLongOrNull() ?: return })
            is Int -> preferences.setInteger(key, valueToSet?.let { it.toIntOrNull() ?: return })
            is Float -> preferences.setFloat(key, valueToSet?.let { it.toFloatOrNull() ?: return })
            else -> preferences.setString(key, valueToSet)
        }

        preferencesMapFlow.value = sharedPreferences.all.toSortedMap().toMap()
    }

    fun onSwitchChanged(key: String, checked: Boolean) {
        preferences.setBoolean(key, checked)
        preferencesMapFlow.value = sharedPreferences.all.toSortedMap().toMap()
    }

}
