/*
 * Supplies MessagingService to Dagger from eight providers: Preferences, WorkManager, UserService,
 * SyncModeService, ApiService, Clock, NetworkUtil and ReferralsReceivedService. The factory keeps
 * only the providers; get resolves all of them at call time and passes them in constructor order
 * to newInstance, which calls the MessagingService constructor. create offers a static way to
 * build the factory, and newInstance lets code that already holds the eight instances construct
 * the service without going through providers.
 */
package org.valnoria.areabook.domain.messaging;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.domain.SyncModeService;
import org.valnoria.areabook.domain.referrals.ReferralsReceivedService;
import org.valnoria.areabook.domain.user.UserService;
import org.valnoria.areabook.util.NetworkUtil;
import org.valnoria.areabook.util.preferences.Preferences;

public final class MessagingService_Factory implements Factory<MessagingService> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SyncModeService> syncModeServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Clock comes from the graph rather than being read from the system directly, so the time
   * MessagingService sees depends on how Clock is bound.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<ReferralsReceivedService> referralsReceivedServiceProvider;

  /**
   * Stores the providers unresolved, so creating the factory does not touch WorkManager,
   * ApiService or any other dependency.
   */
  public MessagingService_Factory(Provider<Preferences> preferencesProvider,
      Provider<WorkManager> workManagerProvider, Provider<UserService> userServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider, Provider<ApiService> apiServiceProvider,
      Provider<Clock> clockProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<ReferralsReceivedService> referralsReceivedServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.workManagerProvider = workManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.syncModeServiceProvider = syncModeServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.clockProvider = clockProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.referralsReceivedServiceProvider = referralsReceivedServiceProvider;
  }

  @Override
  public MessagingService get() {
    // Resolves the providers left to right in constructor order and builds a new MessagingService
    // per call; if one provider throws, the later ones are never called and no service is
    // returned.
    return newInstance(preferencesProvider.get(), workManagerProvider.get(), userServiceProvider.get(), syncModeServiceProvider.get(), apiServiceProvider.get(), clockProvider.get(), networkUtilProvider.get(), referralsReceivedServiceProvider.get());
  }

  public static MessagingService_Factory create(Provider<Preferences> preferencesProvider,
      Provider<WorkManager> workManagerProvider, Provider<UserService> userServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider, Provider<ApiService> apiServiceProvider,
      Provider<Clock> clockProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<ReferralsReceivedService> referralsReceivedServiceProvider) {
    return new MessagingService_Factory(preferencesProvider, workManagerProvider, userServiceProvider, syncModeServiceProvider, apiServiceProvider, clockProvider, networkUtilProvider, referralsReceivedServiceProvider);
  }

  public static MessagingService newInstance(Preferences preferences, WorkManager workManager,
      UserService userService, SyncModeService syncModeService, ApiService apiService, Clock clock,
      NetworkUtil networkUtil, ReferralsReceivedService referralsReceivedService) {
    return new MessagingService(preferences, workManager, userService, syncModeService, apiService, clock, networkUtil, referralsReceivedService);
  }
}
