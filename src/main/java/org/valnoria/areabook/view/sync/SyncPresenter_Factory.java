/*
 * Builds SyncPresenter instances for Dagger from eight providers: security, user, sync mode,
 * network, sync, sync action message, fake server and mission services. The constructor and
 * create() only store the providers. Nothing is resolved until get(), which asks each provider
 * once and hands the results to newInstance. newInstance is the single place that calls the
 * SyncPresenter constructor, so both paths build the presenter the same way.
 */
package org.valnoria.areabook.view.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.MissionService;
import org.valnoria.areabook.domain.SecurityService;
import org.valnoria.areabook.domain.SyncModeService;
import org.valnoria.areabook.domain.SyncService;
import org.valnoria.areabook.domain.fakeserver.FakeServerService;
import org.valnoria.areabook.domain.sync.SyncActionMessageService;
import org.valnoria.areabook.domain.user.UserService;
import org.valnoria.areabook.util.NetworkUtil;

public final class SyncPresenter_Factory implements Factory<SyncPresenter> {
  private final Provider<SecurityService> securityServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SyncModeService> syncModeServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SyncActionMessageService> syncActionMessageServiceProvider;

  private final Provider<FakeServerService> fakeServerServiceProvider;

  private final Provider<MissionService> missionServiceProvider;

  /**
   * Keeps providers rather than values, so each get() resolves its dependencies at that moment,
   * according to how the component binds them.
   */
  public SyncPresenter_Factory(Provider<SecurityService> securityServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncActionMessageService> syncActionMessageServiceProvider,
      Provider<FakeServerService> fakeServerServiceProvider,
      Provider<MissionService> missionServiceProvider) {
    this.securityServiceProvider = securityServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.syncModeServiceProvider = syncModeServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.syncActionMessageServiceProvider = syncActionMessageServiceProvider;
    this.fakeServerServiceProvider = fakeServerServiceProvider;
    this.missionServiceProvider = missionServiceProvider;
  }

  @Override
  public SyncPresenter get() {
    // Arguments are evaluated left to right in constructor order. If one provider throws, the
    // later providers are not called and no presenter is built.
    return newInstance(securityServiceProvider.get(), userServiceProvider.get(), syncModeServiceProvider.get(), networkUtilProvider.get(), syncServiceProvider.get(), syncActionMessageServiceProvider.get(), fakeServerServiceProvider.get(), missionServiceProvider.get());
  }

  public static SyncPresenter_Factory create(Provider<SecurityService> securityServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncActionMessageService> syncActionMessageServiceProvider,
      Provider<FakeServerService> fakeServerServiceProvider,
      Provider<MissionService> missionServiceProvider) {
    // Equivalent to the public constructor. Both keep the eight providers in the same order.
    return new SyncPresenter_Factory(securityServiceProvider, userServiceProvider, syncModeServiceProvider, networkUtilProvider, syncServiceProvider, syncActionMessageServiceProvider, fakeServerServiceProvider, missionServiceProvider);
  }

  /**
   * Parameters follow the SyncPresenter constructor's order. Because all eight types differ,
   * passing them in the wrong order fails to compile instead of handing the presenter the wrong
   * service.
   */
  public static SyncPresenter newInstance(SecurityService securityService, UserService userService,
      SyncModeService syncModeService, NetworkUtil networkUtil, SyncService syncService,
      SyncActionMessageService syncActionMessageService, FakeServerService fakeServerService,
      MissionService missionService) {
    return new SyncPresenter(securityService, userService, syncModeService, networkUtil, syncService, syncActionMessageService, fakeServerService, missionService);
  }
}
