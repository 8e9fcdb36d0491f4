/*
 * Supplies AutoUpdateService to the Dagger graph. The static create method wraps providers for a
 * WorkManager, the sync preferences and the user service. Each call to get asks all three
 * providers in that order and passes the results to newInstance, which runs the service's
 * constructor.
 */
package org.valnoria.areabook.domain.sync.autoupdates;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.sync.SyncPreferences;
import org.valnoria.areabook.domain.user.UserService;

public final class AutoUpdateService_Factory implements Factory<AutoUpdateService> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<UserService> userServiceProvider;

  public AutoUpdateService_Factory(Provider<WorkManager> workManagerProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<UserService> userServiceProvider) {
    this.workManagerProvider = workManagerProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public AutoUpdateService get() {
    // A new service is built on every call. Whether it shares its WorkManager, preferences or user
    // service with other objects depends on how those providers are scoped.
    return newInstance(workManagerProvider.get(), syncPreferencesProvider.get(), userServiceProvider.get());
  }

  public static AutoUpdateService_Factory create(Provider<WorkManager> workManagerProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<UserService> userServiceProvider) {
    return new AutoUpdateService_Factory(workManagerProvider, syncPreferencesProvider, userServiceProvider);
  }

  public static AutoUpdateService newInstance(WorkManager workManager,
      SyncPreferences syncPreferences, UserService userService) {
    // The argument order must follow the constructor of AutoUpdateService; the three types differ,
    // so a swap does not compile.
    return new AutoUpdateService(workManager, syncPreferences, userService);
  }
}
