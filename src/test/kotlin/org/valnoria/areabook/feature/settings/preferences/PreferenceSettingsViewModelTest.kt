package org.valnoria.areabook.feature.settings.preferences

import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.SettingsRoute
import org.valnoria.areabook.feature.settings.SettingsViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: a stored preference edited on the preferences screen (opened from
 * settings) keeps its stored type and reads back when the screen reopens; blank text clears it.
 */
@RunWith(RobolectricTestRunner::class)
class PreferenceSettingsViewModelTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    /**
     * The screens' last changes are drawn before the test ends: work Compose's main-thread dispatcher
     * has posted and not yet run would be dropped with the main looper's queue, and the screens of
     * the next test in this process would then never recompose.
     */
    @After
    fun drawPendingFrames() = repeat(5) { AppHost.idleUntil { true } }

    @Test
    fun editedPreferenceIsReadBackAfterReopening() {
        AppHost.app.getSharedPreferences("${AppHost.app.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putLong("sync_interval", 15L).putString("lane_name", "prod").putBoolean("hide_debug", false).commit()
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigate(from, SettingsRoute)
        val settings = AppHost.nextActivity(from)

        AppHost.viewModel<SettingsViewModel>(settings).onPreferenceSettingsClicked()
        val screen = AppHost.nextActivity(settings)
        assertEquals(PreferenceSettingsActivity::class.java, screen.javaClass)
        val preferences = AppHost.viewModel<PreferenceSettingsViewModel>(screen)
        preferences.onPreferenceValueSaved("sync_interval", "30")
        preferences.onPreferenceValueSaved("lane_name", " ")
        preferences.onSwitchChanged("hide_debug", true)
        // a key with no stored value is not created
        preferences.onPreferenceValueSaved("unknown_key", "1")
        screen.finish()

        AppHost.viewModel<SettingsViewModel>(settings).onPreferenceSettingsClicked()
        val reopened = AppHost.viewModel<PreferenceSettingsViewModel>(AppHost.nextActivity(settings)).preferencesMapFlow.value
        assertEquals(30L, reopened["sync_interval"])
        assertEquals(true, reopened["hide_debug"])
        assertFalse(reopened.containsKey("lane_name"))
        assertFalse(reopened.containsKey("unknown_key"))
    }

    @Test
    fun nonNumericTextLeavesANumericPreferenceAsItWas() {
        val stored = AppHost.app.getSharedPreferences("${AppHost.app.packageName}_preferences", Context.MODE_PRIVATE)
        stored.edit().putLong("sync_interval", 15L).commit()
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigate(from, SettingsRoute)
        val settings = AppHost.nextActivity(from)
        AppHost.viewModel<SettingsViewModel>(settings).onPreferenceSettingsClicked()
        val preferences = AppHost.viewModel<PreferenceSettingsViewModel>(AppHost.nextActivity(settings))

        preferences.onPreferenceValueSaved("sync_interval", "abc")
        assertEquals(15L, stored.getLong("sync_interval", 0L))
        assertEquals(15L, preferences.preferencesMapFlow.value["sync_interval"])
    }
}
