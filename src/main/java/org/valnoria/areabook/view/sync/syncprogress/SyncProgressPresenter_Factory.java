/*
 * Creates SyncProgressPresenter objects from seven providers: SyncService, SecurityService,
 * NetworkUtil, DetectTransferService, AbpRequestInterceptor, MissionService and UserService. The
 * constructor only stores the providers. get() reads each one once and hands the results to
 * newInstance, which calls the presenter constructor, so every get() produces a new presenter.
 * create and newInstance are the static entry points for building the factory or the presenter.
 */
package org.valnoria.areabook.view.sync.syncprogress;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.AbpRequestInterceptor;
import org.valnoria.areabook.domain.MissionService;
import org.valnoria.areabook.domain.SecurityService;
import org.valnoria.areabook.domain.SyncService;
import org.valnoria.areabook.domain.sync.DetectTransferService;
import org.valnoria.areabook.domain.user.UserService;
import org.valnoria.areabook.util.NetworkUtil;

public final class SyncProgressPresenter_Factory implements Factory<SyncProgressPresenter> {
  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SecurityService> securityServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<DetectTransferService> detectTransferServiceProvider;

  private final Provider<AbpRequestInterceptor> abpRequestInterceptorProvider;

  private final Provider<MissionService> missionServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Only stores references. No provider is queried until get(), so building the factory creates
   * none of the seven dependencies.
   */
  public SyncProgressPresenter_Factory(Provider<SyncService> syncServiceProvider,
      Provider<SecurityService> securityServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<DetectTransferService> detectTransferServiceProvider,
      Provider<AbpRequestInterceptor> abpRequestInterceptorProvider,
      Provider<MissionService> missionServiceProvider, Provider<UserService> userServiceProvider) {
    this.syncServiceProvider = syncServiceProvider;
    this.securityServiceProvider = securityServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.detectTransferServiceProvider = detectTransferServiceProvider;
    this.abpRequestInterceptorProvider = abpRequestInterceptorProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SyncProgressPresenter get() {
    // Java evaluates these arguments left to right, so the SyncService is fetched first and the
    // UserService last. An exception from any provider aborts the build, and providers not yet
    // reached are never asked.
    return newInstance(syncServiceProvider.get(), securityServiceProvider.get(), networkUtilProvider.get(), detectTransferServiceProvider.get(), abpRequestInterceptorProvider.get(), missionServiceProvider.get(), userServiceProvider.get());
  }

  /**
   * Parameters follow the constructor's order exactly and are passed straight through. Since all
   * seven types differ, a misordered argument fails to compile rather than silently miswiring.
   */
  public static SyncProgressPresenter_Factory create(
      Provider<SyncService> syncServiceProvider,
      Provider<SecurityService> securityServiceProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<DetectTransferService> detectTransferServiceProvider,
      Provider<AbpRequestInterceptor> abpRequestInterceptorProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new SyncProgressPresenter_Factory(syncServiceProvider, securityServiceProvider, networkUtilProvider, detectTransferServiceProvider, abpRequestInterceptorProvider, missionServiceProvider, userServiceProvider);
  }

  /**
   * Maps positionally onto the presenter constructor, so the order from syncService through
   * userService must track that constructor's parameter list. Callers holding all seven services
   * can skip the providers entirely.
   */
  public static SyncProgressPresenter newInstance(SyncService syncService,
      SecurityService securityService, NetworkUtil networkUtil,
      DetectTransferService detectTransferService,
      AbpRequestInterceptor abpRequestInterceptor, MissionService missionService,
      UserService userService) {
    return new SyncProgressPresenter(syncService, securityService, networkUtil, detectTransferService, abpRequestInterceptor, missionService, userService);
  }
}
