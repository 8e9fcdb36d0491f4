/*
 * Supplies RegisterDeviceStep objects from a SyncApiService, a UserService and a
 * SyncPreferencesService. Unlike most of the step factories, it needs neither ApiService nor the
 * database wrapper. The providers are stored at construction, and each get() resolves all three
 * again and builds a new step through newInstance.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.api.SyncApiService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class RegisterDeviceStep_Factory implements Provider<RegisterDeviceStep> {
  /**
   * The sync API provider, kept unresolved until get(). Whether each step gets its own
   * SyncApiService depends on this provider, since the factory does no caching.
   */
  private final Provider<SyncApiService> syncApiServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  public RegisterDeviceStep_Factory(Provider<SyncApiService> syncApiServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    this.syncApiServiceProvider = syncApiServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
  }

  @Override
  public RegisterDeviceStep get() {
    // Resolves the sync API, user and preference services in that order, and any provider that
    // throws stops the call before the step is built. Every successful call returns a different
    // RegisterDeviceStep.
    return newInstance(syncApiServiceProvider.get(), userServiceProvider.get(), syncPreferencesServiceProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, since the fields accept only
   * dagger.internal.Provider.
   */
  public static RegisterDeviceStep_Factory create(
      javax.inject.Provider<SyncApiService> syncApiServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    return new RegisterDeviceStep_Factory(Providers.asDaggerProvider(syncApiServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider));
  }

  /**
   * Stores the three providers as they are, with no adaptation.
   */
  public static RegisterDeviceStep_Factory create(Provider<SyncApiService> syncApiServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    return new RegisterDeviceStep_Factory(syncApiServiceProvider, userServiceProvider, syncPreferencesServiceProvider);
  }

  /**
   * Builds the step directly from resolved services, in the same order get() uses.
   */
  public static RegisterDeviceStep newInstance(SyncApiService syncApiService,
      UserService userService, SyncPreferencesService syncPreferencesService) {
    return new RegisterDeviceStep(syncApiService, userService, syncPreferencesService);
  }
}
