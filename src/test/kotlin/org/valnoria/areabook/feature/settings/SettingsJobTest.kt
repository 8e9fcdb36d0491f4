package org.valnoria.areabook.feature.settings

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.SettingsRoute
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: a change made on the settings screen (name order, calendar start hour)
 * is stored, and the settings screen opened again shows it.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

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
    fun changedSettingsAreShownWhenTheScreenReopens() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigate(from, SettingsRoute)
        val screen = AppHost.nextActivity(from)
        assertEquals(SettingsActivity::class.java, screen.javaClass)
        val settings = AppHost.viewModel<SettingsViewModel>(screen)
        assertEquals(SettingsSortBy.LAST_NAME, settings.selectedSortByFlow.value)
        assertEquals(5, settings.selectedCalendarStartHourFlow.value)

        settings.onSortBySelected(SettingsSortBy.FIRST_NAME)
        settings.onCalendarStartHourSelected(7)
        assertEquals(SettingsSortBy.FIRST_NAME, AppHost.service<SettingsService>("getSettingsService").selectedSortBy)
        screen.finish()
        AppHost.idle()

        AppNavigator.navigator.navigate(from, SettingsRoute)
        val reopened = AppHost.viewModel<SettingsViewModel>(AppHost.nextActivity(from))
        assertEquals(SettingsSortBy.FIRST_NAME, reopened.selectedSortByFlow.value)
        assertEquals(7, reopened.selectedCalendarStartHourFlow.value)
    }
}
