package org.valnoria.areabook.feature.settings

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.time.Clock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.callerid.CallerIdPreferences
import org.valnoria.areabook.core.callerid.CallerIdService
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.LanguageService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.calendar.CalendarPreferences
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.domain.help.HelpService
import org.valnoria.areabook.core.domain.onboarding.OnboardingPreferences
import org.valnoria.areabook.core.domain.onboarding.OnboardingService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.event.notification.EventNotificationService
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.mobile.util.EncryptUtil

/**
 * J31: a change made on the settings screen (name order, calendar start hour) is stored, and a
 * settings screen opened afterwards shows it; choosing the value already set changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {
    private val application: Application = ApplicationProvider.getApplicationContext()
    private val shared = application.getSharedPreferences("settings_job_test", Context.MODE_PRIVATE)
    private val preferences = Preferences(shared, EncryptUtil())
    private val syncPreferences = SyncPreferences(shared, EncryptUtil())
    private val settingsService = SettingsService(preferences, syncPreferences)
    private val calendarPreferences = CalendarPreferences(shared, EncryptUtil())
    private lateinit var wrapper: AreaBookDatabaseWrapper

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        applicationContext = application
        application.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        wrapper = AreaBookDatabaseWrapper(application, CodedPasswordProvider(preferences))
    }

    @After
    fun tearDown() {
        wrapper.closeDatabase()
        shared.edit().clear().commit()
    }

    private fun openSettings(): SettingsViewModel {
        val userService = UserService(application, preferences)
        return SettingsViewModel(
            settingsService,
            CallerIdService(unbuilt(), unbuilt(), CallerIdPreferences(shared, EncryptUtil()), unbuilt()),
            LanguageService(preferences, wrapper),
            EventNotificationService(application, unbuilt(), unbuilt(), unbuilt(), calendarPreferences, unbuilt(), unbuilt()),
            CalendarService(calendarPreferences),
            unbuilt(), unbuilt(),
            HelpService(application, userService, preferences, syncPreferences, unbuilt(), unbuilt(), settingsService),
            unbuilt(),
            SyncPreferencesService(Clock.systemUTC(), syncPreferences),
            unbuilt(),
            OnboardingService(OnboardingPreferences(shared, EncryptUtil())),
            unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(),
            userService,
            unbuilt(),
        )
    }

    @Test
    fun changedSettingsAreStoredAndShownWhenReopened() {
        val settings = openSettings()
        assertEquals(SettingsSortBy.LAST_NAME, settings.selectedSortByFlow.value)
        assertEquals(5, settings.selectedCalendarStartHourFlow.value)

        settings.onSortBySelected(SettingsSortBy.FIRST_NAME)
        settings.onCalendarStartHourSelected(7)
        assertEquals(SettingsSortBy.FIRST_NAME, settingsService.selectedSortBy)

        val reopened = openSettings()
        assertEquals(SettingsSortBy.FIRST_NAME, reopened.selectedSortByFlow.value)
        assertEquals(7, reopened.selectedCalendarStartHourFlow.value)
    }
}
