package org.valnoria.areabook.feature.settings.preferences

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.mobile.util.EncryptUtil

/** J31: a preference edited on the settings screen keeps its stored type and reads back when the screen reopens. */
@RunWith(RobolectricTestRunner::class)
class PreferenceSettingsViewModelTest {

    @Test
    fun editedPreferenceIsReadBackAfterReopening() {
        val shared = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("preference_settings_test", Context.MODE_PRIVATE)
        val preferences = Preferences(shared, EncryptUtil())
        shared.edit().putLong("sync_interval", 15L).putString("lane_name", "prod").putBoolean("hide_debug", false).commit()

        val screen = PreferenceSettingsViewModel(shared, preferences)
        screen.onPreferenceValueSaved("sync_interval", "30")
        screen.onPreferenceValueSaved("lane_name", " ")
        screen.onSwitchChanged("hide_debug", true)
        // a key with no stored value is not created
        screen.onPreferenceValueSaved("unknown_key", "1")

        val reopened = PreferenceSettingsViewModel(shared, preferences).preferencesMapFlow.value
        assertEquals(30L, reopened["sync_interval"])
        assertEquals(true, reopened["hide_debug"])
        // blank text clears the value
        assertFalse(reopened.containsKey("lane_name"))
        assertFalse(reopened.containsKey("unknown_key"))
        assertEquals(listOf("hide_debug", "sync_interval"), reopened.keys.toList())
    }
}
