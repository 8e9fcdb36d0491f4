/*
 * Builds GetCommandsStep objects from three providers: the API service, sync preferences and the
 * sync commands service. Construction just stores them. get() resolves all three in that order and
 * passes them to newInstance, which constructs a new step on every call.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.sync.SyncCommandsService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCommandsStep_Factory implements Provider<GetCommandsStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  // The third and last dependency get() resolves, after the API service and sync preferences.
  private final Provider<SyncCommandsService> syncCommandsServiceProvider;

  public GetCommandsStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<SyncCommandsService> syncCommandsServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.syncCommandsServiceProvider = syncCommandsServiceProvider;
  }

  @Override
  public GetCommandsStep get() {
    // If syncPreferencesProvider throws, the API service has already been resolved, but the
    // commands service is never requested and no step is returned.
    return newInstance(apiServiceProvider.get(), syncPreferencesProvider.get(), syncCommandsServiceProvider.get());
  }

  public static GetCommandsStep_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider,
      javax.inject.Provider<SyncCommandsService> syncCommandsServiceProvider) {
    // Each javax.inject.Provider is converted with Providers.asDaggerProvider before the
    // constructor stores it.
    return new GetCommandsStep_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(syncPreferencesProvider), Providers.asDaggerProvider(syncCommandsServiceProvider));
  }

  public static GetCommandsStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<SyncCommandsService> syncCommandsServiceProvider) {
    return new GetCommandsStep_Factory(apiServiceProvider, syncPreferencesProvider, syncCommandsServiceProvider);
  }

  public static GetCommandsStep newInstance(ApiService apiService,
      SyncPreferences syncPreferences, SyncCommandsService syncCommandsService) {
    // Direct construction from already-resolved instances; get() delegates here.
    return new GetCommandsStep(apiService, syncPreferences, syncCommandsService);
  }
}
