/*
 * Creates PreferenceUtil objects from the Application and five preference or settings
 * collaborators: onboarding preferences, general preferences, settings service, calendar
 * preferences and sync preferences service. get fetches each from its provider in constructor
 * order and passes them to newInstance, which calls the constructor without checks. The
 * javax.inject create overload adapts all six providers with Providers.asDaggerProvider; the other
 * passes Dagger providers through. No instance is cached, so every get call yields a new
 * PreferenceUtil.
 */
package org.valnoria.areabook.util;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.calendar.CalendarPreferences;
import org.valnoria.areabook.core.domain.onboarding.OnboardingPreferences;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.preferences.Preferences;

public final class PreferenceUtil_Factory implements Provider<PreferenceUtil> {
  /**
   * The Application is injected through a provider like the other dependencies, so this factory
   * never obtains it on its own.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<OnboardingPreferences> onboardingPreferencesProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<CalendarPreferences> calendarPreferencesProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  public PreferenceUtil_Factory(Provider<Application> applicationProvider,
      Provider<OnboardingPreferences> onboardingPreferencesProvider,
      Provider<Preferences> preferencesProvider, Provider<SettingsService> settingsServiceProvider,
      Provider<CalendarPreferences> calendarPreferencesProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.onboardingPreferencesProvider = onboardingPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.calendarPreferencesProvider = calendarPreferencesProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
  }

  @Override
  public PreferenceUtil get() {
    // Six providers are read left to right: application, onboarding, preferences, settings,
    // calendar, then sync preferences service. Each call constructs a fresh PreferenceUtil.
    return newInstance(applicationProvider.get(), onboardingPreferencesProvider.get(), preferencesProvider.get(), settingsServiceProvider.get(), calendarPreferencesProvider.get(), syncPreferencesServiceProvider.get());
  }

  public static PreferenceUtil_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<OnboardingPreferences> onboardingPreferencesProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<CalendarPreferences> calendarPreferencesProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    // Each of the six javax.inject providers is wrapped individually, preserving the constructor's
    // positional order.
    return new PreferenceUtil_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(onboardingPreferencesProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(calendarPreferencesProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider));
  }

  public static PreferenceUtil_Factory create(Provider<Application> applicationProvider,
      Provider<OnboardingPreferences> onboardingPreferencesProvider,
      Provider<Preferences> preferencesProvider, Provider<SettingsService> settingsServiceProvider,
      Provider<CalendarPreferences> calendarPreferencesProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    // Used when the caller already holds Dagger providers, so no wrapping is needed.
    return new PreferenceUtil_Factory(applicationProvider, onboardingPreferencesProvider, preferencesProvider, settingsServiceProvider, calendarPreferencesProvider, syncPreferencesServiceProvider);
  }

  public static PreferenceUtil newInstance(Application application,
      OnboardingPreferences onboardingPreferences, Preferences preferences,
      SettingsService settingsService, CalendarPreferences calendarPreferences,
      SyncPreferencesService syncPreferencesService) {
    // All six parameter types differ, so an argument placed in the wrong position fails to
    // compile. Any constructor change must be mirrored here, in get and in both create overloads.
    return new PreferenceUtil(application, onboardingPreferences, preferences, settingsService, calendarPreferences, syncPreferencesService);
  }
}
