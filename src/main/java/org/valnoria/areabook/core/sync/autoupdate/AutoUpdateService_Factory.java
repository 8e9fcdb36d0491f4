/*
 * Builds AutoUpdateService objects from six dependency providers: a WorkManager, SyncPreferences,
 * SyncPreferencesService, UserService, NetworkUtil and DetectTransferService. The constructor only
 * stores the providers, and nothing is resolved until get. get takes one value from each provider
 * and hands all six to newInstance, which is the only place in this class that calls the
 * AutoUpdateService constructor. RealTimeSyncService_Factory and
 * RealTimeSyncCommandsWorker_Factory both take a Provider of AutoUpdateService, the interface this
 * class implements.
 */
package org.valnoria.areabook.core.sync.autoupdate;

import androidx.work.WorkManager;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.sync.DetectTransferService;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.user.UserService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AutoUpdateService_Factory implements Provider<AutoUpdateService> {
  // Fields hold providers rather than values, so every get asks them again. Whether that yields
  // fresh or shared objects is decided by the providers, not by this class.
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<DetectTransferService> detectTransferServiceProvider;

  public AutoUpdateService_Factory(Provider<WorkManager> workManagerProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<UserService> userServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<DetectTransferService> detectTransferServiceProvider) {
    this.workManagerProvider = workManagerProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.detectTransferServiceProvider = detectTransferServiceProvider;
  }

  // Providers are resolved in constructor-parameter order, and if one throws, no service is built.
  // Every call returns a new AutoUpdateService, even when the providers hand back the same
  // dependencies.
  @Override
  public AutoUpdateService get() {
    return newInstance(workManagerProvider.get(), syncPreferencesProvider.get(), syncPreferencesServiceProvider.get(), userServiceProvider.get(), networkUtilProvider.get(), detectTransferServiceProvider.get());
  }

  // Overload for javax.inject providers. Each is passed through Providers.asDaggerProvider so it
  // fits the dagger.internal.Provider fields.
  public static AutoUpdateService_Factory create(
      javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<DetectTransferService> detectTransferServiceProvider) {
    return new AutoUpdateService_Factory(Providers.asDaggerProvider(workManagerProvider), Providers.asDaggerProvider(syncPreferencesProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(detectTransferServiceProvider));
  }

  // Overload for callers that already hold dagger.internal providers; they are stored as given,
  // with no adapter around them.
  public static AutoUpdateService_Factory create(Provider<WorkManager> workManagerProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<UserService> userServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<DetectTransferService> detectTransferServiceProvider) {
    return new AutoUpdateService_Factory(workManagerProvider, syncPreferencesProvider, syncPreferencesServiceProvider, userServiceProvider, networkUtilProvider, detectTransferServiceProvider);
  }

  // Being static, it can build a service from ready values without any provider. The argument
  // order must match the AutoUpdateService constructor, and adding a dependency means changing
  // this method, a field, the factory constructor, get and both create overloads together.
  public static AutoUpdateService newInstance(WorkManager workManager,
      SyncPreferences syncPreferences, SyncPreferencesService syncPreferencesService,
      UserService userService, NetworkUtil networkUtil,
      DetectTransferService detectTransferService) {
    return new AutoUpdateService(workManager, syncPreferences, syncPreferencesService, userService, networkUtil, detectTransferService);
  }
}
