/*
 * Builds the AutoUpdateServiceScheduler from WorkManager, SyncPreferences, SyncPreferencesService,
 * UserService, NetworkUtil and DetectTransferService. The factory holds the AppModule and one
 * provider for each. get() resolves all six and passes them to the static
 * providesAutoUpdateServiceScheduler, which calls the module and null-checks the result.
 * SyncPreferences and SyncPreferencesService come from separate providers and reach the module as
 * two distinct arguments.
 */
package org.valnoria.areabook.inject.module;

import androidx.work.WorkManager;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.sync.DetectTransferService;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler;

public final class AppModule_ProvidesAutoUpdateServiceSchedulerFactory implements Provider<AutoUpdateServiceScheduler> {
  /**
   * One module instance serves every get() call.
   */
  private final AppModule module;

  private final Provider<WorkManager> workManagerProvider;

  /**
   * This provider is separate from syncPreferencesServiceProvider. The two supply different types,
   * and both are forwarded to the module.
   */
  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  /**
   * DetectTransferService is the last dependency resolved in get().
   */
  private final Provider<DetectTransferService> detectTransferServiceProvider;

  public AppModule_ProvidesAutoUpdateServiceSchedulerFactory(AppModule module,
      Provider<WorkManager> workManagerProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<UserService> userServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<DetectTransferService> detectTransferServiceProvider) {
    // The constructor only assigns fields, so no provider is called before get().
    this.module = module;
    this.workManagerProvider = workManagerProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.detectTransferServiceProvider = detectTransferServiceProvider;
  }

  @Override
  public AutoUpdateServiceScheduler get() {
    // Resolution order is WorkManager, SyncPreferences, SyncPreferencesService, UserService,
    // NetworkUtil, DetectTransferService. If, say, the NetworkUtil provider throws, the first four
    // have already been resolved, DetectTransferService has not, and the module method is not
    // called. Nothing is cached, so every call repeats all six lookups.
    return providesAutoUpdateServiceScheduler(module, workManagerProvider.get(), syncPreferencesProvider.get(), syncPreferencesServiceProvider.get(), userServiceProvider.get(), networkUtilProvider.get(), detectTransferServiceProvider.get());
  }

  public static AppModule_ProvidesAutoUpdateServiceSchedulerFactory create(AppModule module,
      Provider<WorkManager> workManagerProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<UserService> userServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<DetectTransferService> detectTransferServiceProvider) {
    // Hands the six providers to the constructor, unwrapped and in their parameter positions.
    return new AppModule_ProvidesAutoUpdateServiceSchedulerFactory(module, workManagerProvider, syncPreferencesProvider, syncPreferencesServiceProvider, userServiceProvider, networkUtilProvider, detectTransferServiceProvider);
  }

  /**
   * Overload for javax.inject providers. Each is wrapped by Providers.asDaggerProvider, keeping the
   * constructor's argument order.
   */
  public static AppModule_ProvidesAutoUpdateServiceSchedulerFactory create(AppModule module,
      javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<DetectTransferService> detectTransferServiceProvider) {
    return new AppModule_ProvidesAutoUpdateServiceSchedulerFactory(module, Providers.asDaggerProvider(workManagerProvider), Providers.asDaggerProvider(syncPreferencesProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(detectTransferServiceProvider));
  }

  /**
   * Usable without the factory when the six dependencies are already at hand. The module's result
   * passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static AutoUpdateServiceScheduler providesAutoUpdateServiceScheduler(AppModule instance,
      WorkManager workManager, SyncPreferences syncPreferences,
      SyncPreferencesService syncPreferencesService, UserService userService,
      NetworkUtil networkUtil, DetectTransferService detectTransferService) {
    // Arguments pass through in the same order as this method's parameters.
    AutoUpdateServiceScheduler scheduler = instance.providesAutoUpdateServiceScheduler(workManager, syncPreferences, syncPreferencesService, userService, networkUtil, detectTransferService);
    // A null result throws NullPointerException here instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }
}
