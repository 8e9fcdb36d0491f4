/*
 * Builds DetectTransferService objects from five dependencies: API service, sync mode service,
 * user service, sync preferences, and the sync preferences service. The factory stores the
 * providers when it is created and resolves them only inside get(). get() then passes the five
 * values, in constructor order, through newInstance(). Each get() creates a new
 * DetectTransferService.
 */
package org.valnoria.areabook.core.domain.sync;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SyncModeService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class DetectTransferService_Factory implements Provider<DetectTransferService> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SyncModeService> syncModeServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Both SyncPreferences and SyncPreferencesService are requested, and each has its own provider.
   * get() calls the two providers independently, so whether they share one SyncPreferences object
   * is up to the binding.
   */
  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  public DetectTransferService_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider, Provider<UserService> userServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.syncModeServiceProvider = syncModeServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
  }

  @Override
  public DetectTransferService get() {
    // The five provider lookups run left to right. A failure in an earlier lookup prevents the
    // later lookups and the constructor call.
    return newInstance(apiServiceProvider.get(), syncModeServiceProvider.get(), userServiceProvider.get(), syncPreferencesProvider.get(), syncPreferencesServiceProvider.get());
  }

  public static DetectTransferService_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<SyncModeService> syncModeServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider in parameter order. The
    // wrapped providers must line up with the constructor's parameters, because the constructor
    // assigns them strictly by position.
    return new DetectTransferService_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(syncModeServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(syncPreferencesProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider));
  }

  /**
   * Overload for dagger.internal providers. They are passed through unchanged, with no adaptation
   * step.
   */
  public static DetectTransferService_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider, Provider<UserService> userServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    return new DetectTransferService_Factory(apiServiceProvider, syncModeServiceProvider, userServiceProvider, syncPreferencesProvider, syncPreferencesServiceProvider);
  }

  /**
   * Direct construction with concrete values, which get() also uses. Callers can invoke it to
   * build a DetectTransferService without a provider graph.
   */
  public static DetectTransferService newInstance(ApiService apiService,
      SyncModeService syncModeService, UserService userService, SyncPreferences syncPreferences,
      SyncPreferencesService syncPreferencesService) {
    return new DetectTransferService(apiService, syncModeService, userService, syncPreferences, syncPreferencesService);
  }
}
