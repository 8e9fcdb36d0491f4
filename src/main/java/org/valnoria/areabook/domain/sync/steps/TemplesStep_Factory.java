/*
 * Creates TemplesStep objects that receive the API client, the general preferences store, the sync
 * preferences and the temple repository. Providers for the four are stored at construction. get()
 * resolves each and passes the values to newInstance, which calls the TemplesStep constructor in
 * the order API client, preferences, sync preferences, repository.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.data.repositories.TempleRepository;
import org.valnoria.areabook.domain.sync.SyncPreferences;
import org.valnoria.areabook.util.preferences.Preferences;

public final class TemplesStep_Factory implements Factory<TemplesStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<TempleRepository> templeRepositoryProvider;

  public TemplesStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<TempleRepository> templeRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.templeRepositoryProvider = templeRepositoryProvider;
  }

  @Override
  public TemplesStep get() {
    // All four lookups happen on every call, before the constructor runs; if any provider throws,
    // no step is built.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get(), syncPreferencesProvider.get(), templeRepositoryProvider.get());
  }

  /**
   * Static form of the constructor; it stores the providers without calling them.
   */
  public static TemplesStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<TempleRepository> templeRepositoryProvider) {
    return new TemplesStep_Factory(apiServiceProvider, preferencesProvider, syncPreferencesProvider, templeRepositoryProvider);
  }

  public static TemplesStep newInstance(ApiService apiService, Preferences preferences,
      SyncPreferences syncPreferences, TempleRepository templeRepository) {
    return new TemplesStep(apiService, preferences, syncPreferences, templeRepository);
  }
}
