/*
 * Creates AutoUpdateViewModel instances from three providers: the sync preferences, auto-update
 * and user services. get() asks each provider for a value in constructor order and forwards the
 * values to newInstance, which calls the constructor directly. The create overloads build a
 * factory from either Dagger or javax.inject providers, wrapping the latter, so the stored fields
 * always hold Dagger Provider types.
 */
package org.valnoria.areabook.feature.sync.autoupdate;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.sync.autoupdate.AutoUpdateService;

public final class AutoUpdateViewModel_Factory implements Provider<AutoUpdateViewModel> {
  /**
   * All three fields are final and set only in the constructor; each one is queried anew on every
   * get() call.
   */
  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  private final Provider<AutoUpdateService> autoUpdateServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public AutoUpdateViewModel_Factory(
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.autoUpdateServiceProvider = autoUpdateServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public AutoUpdateViewModel get() {
    // The provider get() calls run left to right, so any side effects of obtaining these services
    // happen in this order.
    return newInstance(syncPreferencesServiceProvider.get(), autoUpdateServiceProvider.get(), userServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each provider is wrapped by Providers.asDaggerProvider in
   * the same order.
   */
  public static AutoUpdateViewModel_Factory create(
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<AutoUpdateService> autoUpdateServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider) {
    return new AutoUpdateViewModel_Factory(Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(autoUpdateServiceProvider), Providers.asDaggerProvider(userServiceProvider));
  }

  public static AutoUpdateViewModel_Factory create(
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<AutoUpdateService> autoUpdateServiceProvider, Provider<UserService> userServiceProvider) {
    // Passes the providers through unchanged; their order must match the constructor's parameter
    // order.
    return new AutoUpdateViewModel_Factory(syncPreferencesServiceProvider, autoUpdateServiceProvider, userServiceProvider);
  }

  public static AutoUpdateViewModel newInstance(
      SyncPreferencesService syncPreferencesService, AutoUpdateService autoUpdateService,
      UserService userService) {
    return new AutoUpdateViewModel(syncPreferencesService, autoUpdateService, userService);
  }
}
