/*
 * Assembles AutoReadStep for Dagger from six providers covering the API service, preferences, sync
 * service, sync preferences, person filter settings and the database wrapper. get pulls one value
 * from each provider and passes them, in one fixed order, through newInstance to the step's
 * constructor. The public constructor and create take the providers in that same order.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.preferences.Preferences;
import org.valnoria.areabook.core.sync.SyncService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutoReadStep_Factory implements Provider<AutoReadStep> {
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  // This is org.valnoria.areabook.core.preferences.Preferences, a different type from the
  // util.preferences Preferences that NavigationService receives.
  private final javax.inject.Provider<Preferences> preferencesProvider;

  private final javax.inject.Provider<SyncService> syncServiceProvider;

  // Holds SyncPreferences directly, whereas AutoUpdateStep receives SyncPreferencesService
  // instead.
  private final javax.inject.Provider<SyncPreferences> syncPreferencesProvider;

  // The field name drops the Person prefix of its type, PersonFilterSettingsService, and matches
  // the constructor parameter filterSettingsService.
  private final javax.inject.Provider<PersonFilterSettingsService> filterSettingsServiceProvider;

  private final javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public AutoReadStep_Factory(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider, javax.inject.Provider<SyncService> syncServiceProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider,
      javax.inject.Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  // Providers are called left to right, so if one throws, the ones after it are never asked and no
  // step is built; each successful call returns a new AutoReadStep.
  @Override
  public AutoReadStep get() {
    return newInstance(apiServiceProvider.get(), preferencesProvider.get(), syncServiceProvider.get(), syncPreferencesProvider.get(), filterSettingsServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static AutoReadStep_Factory create(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider, javax.inject.Provider<SyncService> syncServiceProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider,
      javax.inject.Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new AutoReadStep_Factory(apiServiceProvider, preferencesProvider, syncServiceProvider, syncPreferencesProvider, filterSettingsServiceProvider, areaBookDatabaseWrapperProvider);
  }

  // Argument order must match the AutoReadStep constructor; all six types differ, so a swapped
  // pair fails to compile rather than mixing up values.
  public static AutoReadStep newInstance(ApiService apiService, Preferences preferences,
      SyncService syncService, SyncPreferences syncPreferences,
      PersonFilterSettingsService filterSettingsService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new AutoReadStep(apiService, preferences, syncService, syncPreferences, filterSettingsService, areaBookDatabaseWrapper);
  }
}
