/*
 * Creates DataUpgradeService from the Android Application plus four settings holders: general
 * preferences, calendar preferences, sync preferences and the filter settings service. get
 * resolves the five providers in that order and passes the values to newInstance. The constructor
 * and create do no more than store the providers, and newInstance is the direct path that needs no
 * providers.
 */
package org.valnoria.areabook.domain;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.calendar.CalendarPreferences;
import org.valnoria.areabook.domain.filter.FilterSettingsService;
import org.valnoria.areabook.domain.sync.SyncPreferences;
import org.valnoria.areabook.util.preferences.Preferences;

public final class DataUpgradeService_Factory implements Factory<DataUpgradeService> {
  /**
   * The Application provider gives the service an application-wide Context rather than one tied to
   * a single component.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CalendarPreferences> calendarPreferencesProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<FilterSettingsService> filterSettingsServiceProvider;

  public DataUpgradeService_Factory(Provider<Application> applicationProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CalendarPreferences> calendarPreferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.calendarPreferencesProvider = calendarPreferencesProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
  }

  /**
   * Each call constructs a new DataUpgradeService; because every provider is resolved first, a
   * failing provider stops the call before the constructor runs.
   */
  @Override
  public DataUpgradeService get() {
    return newInstance(applicationProvider.get(), preferencesProvider.get(), calendarPreferencesProvider.get(), syncPreferencesProvider.get(), filterSettingsServiceProvider.get());
  }

  public static DataUpgradeService_Factory create(Provider<Application> applicationProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CalendarPreferences> calendarPreferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider) {
    return new DataUpgradeService_Factory(applicationProvider, preferencesProvider, calendarPreferencesProvider, syncPreferencesProvider, filterSettingsServiceProvider);
  }

  /**
   * Argument order follows the five fields: application, preferences, calendar, sync, filter
   * settings.
   */
  public static DataUpgradeService newInstance(Application application, Preferences preferences,
      CalendarPreferences calendarPreferences, SyncPreferences syncPreferences,
      FilterSettingsService filterSettingsService) {
    return new DataUpgradeService(application, preferences, calendarPreferences, syncPreferences, filterSettingsService);
  }
}
