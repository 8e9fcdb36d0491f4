/*
 * Builds DetectTransferService objects for Dagger from four provided dependencies: the API
 * service, the sync-mode service, the user service and SyncPreferences. get() resolves the four
 * providers and passes them, in constructor order, to newInstance, which does the only
 * construction. The static create method builds the factory the same way the constructor does.
 */
package org.valnoria.areabook.domain.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.domain.SyncModeService;
import org.valnoria.areabook.domain.user.UserService;

/**
 * Keeps no built instance, so each get() yields a new DetectTransferService.
 */
public final class DetectTransferService_Factory implements Factory<DetectTransferService> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SyncModeService> syncModeServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  public DetectTransferService_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider, Provider<UserService> userServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.syncModeServiceProvider = syncModeServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
  }

  /**
   * Providers are queried left to right, starting with the API service; a failure in one stops the
   * rest and leaves nothing built.
   */
  @Override
  public DetectTransferService get() {
    return newInstance(apiServiceProvider.get(), syncModeServiceProvider.get(), userServiceProvider.get(), syncPreferencesProvider.get());
  }

  public static DetectTransferService_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider, Provider<UserService> userServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider) {
    return new DetectTransferService_Factory(apiServiceProvider, syncModeServiceProvider, userServiceProvider, syncPreferencesProvider);
  }

  /**
   * Constructs directly from already resolved dependencies, bypassing the providers.
   */
  public static DetectTransferService newInstance(ApiService apiService,
      SyncModeService syncModeService, UserService userService, SyncPreferences syncPreferences) {
    return new DetectTransferService(apiService, syncModeService, userService, syncPreferences);
  }
}
