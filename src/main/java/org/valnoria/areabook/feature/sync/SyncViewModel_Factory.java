/*
 * Builds SyncViewModel instances from thirteen dependency providers. A caller gets the factory
 * through one of the two create overloads, which take javax or Dagger providers. The caller then
 * calls get(), which reads each provider once and hands the thirteen values to newInstance. The
 * factory stores only the providers and keeps no view model between calls, so every get() builds a
 * new one.
 */
package org.valnoria.areabook.feature.sync;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.SecurityProvider;
import org.valnoria.areabook.core.domain.SyncModeService;
import org.valnoria.areabook.core.domain.api.AbpRequestInterceptor;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.cmis.MemberPhotoService;
import org.valnoria.areabook.core.domain.fakeserver.FakeServerService;
import org.valnoria.areabook.core.domain.onboarding.OnboardingService;
import org.valnoria.areabook.core.domain.sync.DetectTransferService;
import org.valnoria.areabook.core.domain.sync.SyncActionMessageService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.sync.SyncService;

public final class SyncViewModel_Factory implements Provider<SyncViewModel> {
  /**
   * Each final field holds the provider for one constructor dependency, so the set of providers
   * cannot change after construction.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<SyncModeService> syncModeServiceProvider;

  private final Provider<SyncActionMessageService> syncActionMessageServiceProvider;

  /**
   * Unlike its siblings, this field is named exactly like the SecurityProvider parameter. It holds
   * a provider of that type, not the service itself.
   */
  private final Provider<SecurityProvider> securityProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  private final Provider<FakeServerService> fakeServerServiceProvider;

  private final Provider<MissionService> missionServiceProvider;

  private final Provider<MemberPhotoService> memberPhotoServiceProvider;

  private final Provider<DetectTransferService> detectTransferServiceProvider;

  private final Provider<AbpRequestInterceptor> abpRequestInterceptorProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  public SyncViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider,
      Provider<SyncActionMessageService> syncActionMessageServiceProvider,
      Provider<SecurityProvider> securityProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<FakeServerService> fakeServerServiceProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<MemberPhotoService> memberPhotoServiceProvider,
      Provider<DetectTransferService> detectTransferServiceProvider,
      Provider<AbpRequestInterceptor> abpRequestInterceptorProvider,
      Provider<OnboardingService> onboardingServiceProvider) {
    // Assigning the providers does not call them, so no dependency is created until get() runs.
    this.userServiceProvider = userServiceProvider;
    this.syncModeServiceProvider = syncModeServiceProvider;
    this.syncActionMessageServiceProvider = syncActionMessageServiceProvider;
    this.securityProvider = securityProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.fakeServerServiceProvider = fakeServerServiceProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.memberPhotoServiceProvider = memberPhotoServiceProvider;
    this.detectTransferServiceProvider = detectTransferServiceProvider;
    this.abpRequestInterceptorProvider = abpRequestInterceptorProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
  }

  @Override
  public SyncViewModel get() {
    // Providers are read left to right in constructor order. If one throws, the providers after it
    // are never asked and no view model is built. Every call reads all thirteen again, so sharing
    // a service across view models depends on how that provider returns values.
    return newInstance(userServiceProvider.get(), syncModeServiceProvider.get(), syncActionMessageServiceProvider.get(), securityProvider.get(), networkUtilProvider.get(), syncServiceProvider.get(), syncPreferencesServiceProvider.get(), fakeServerServiceProvider.get(), missionServiceProvider.get(), memberPhotoServiceProvider.get(), detectTransferServiceProvider.get(), abpRequestInterceptorProvider.get(), onboardingServiceProvider.get());
  }

  // Wraps javax providers as Dagger providers.
  public static SyncViewModel_Factory create(javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<SyncModeService> syncModeServiceProvider,
      javax.inject.Provider<SyncActionMessageService> syncActionMessageServiceProvider,
      javax.inject.Provider<SecurityProvider> securityProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<SyncService> syncServiceProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<FakeServerService> fakeServerServiceProvider,
      javax.inject.Provider<MissionService> missionServiceProvider,
      javax.inject.Provider<MemberPhotoService> memberPhotoServiceProvider,
      javax.inject.Provider<DetectTransferService> detectTransferServiceProvider,
      javax.inject.Provider<AbpRequestInterceptor> abpRequestInterceptorProvider,
      javax.inject.Provider<OnboardingService> onboardingServiceProvider) {
    // Each javax provider is wrapped with Providers.asDaggerProvider and passed positionally. All
    // thirteen parameter types differ, so a misordered argument fails to compile rather than
    // wiring the wrong service.
    return new SyncViewModel_Factory(Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(syncModeServiceProvider), Providers.asDaggerProvider(syncActionMessageServiceProvider), Providers.asDaggerProvider(securityProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(syncServiceProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(fakeServerServiceProvider), Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(memberPhotoServiceProvider), Providers.asDaggerProvider(detectTransferServiceProvider), Providers.asDaggerProvider(abpRequestInterceptorProvider), Providers.asDaggerProvider(onboardingServiceProvider));
  }

  /**
   * This overload is for callers that already hold Dagger providers. It forwards them to the
   * constructor with no wrapping.
   */
  public static SyncViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider,
      Provider<SyncActionMessageService> syncActionMessageServiceProvider,
      Provider<SecurityProvider> securityProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<FakeServerService> fakeServerServiceProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<MemberPhotoService> memberPhotoServiceProvider,
      Provider<DetectTransferService> detectTransferServiceProvider,
      Provider<AbpRequestInterceptor> abpRequestInterceptorProvider,
      Provider<OnboardingService> onboardingServiceProvider) {
    return new SyncViewModel_Factory(userServiceProvider, syncModeServiceProvider, syncActionMessageServiceProvider, securityProvider, networkUtilProvider, syncServiceProvider, syncPreferencesServiceProvider, fakeServerServiceProvider, missionServiceProvider, memberPhotoServiceProvider, detectTransferServiceProvider, abpRequestInterceptorProvider, onboardingServiceProvider);
  }

  public static SyncViewModel newInstance(UserService userService,
      SyncModeService syncModeService, SyncActionMessageService syncActionMessageService,
      SecurityProvider securityProvider, NetworkUtil networkUtil, SyncService syncService,
      SyncPreferencesService syncPreferencesService, FakeServerService fakeServerService,
      MissionService missionService, MemberPhotoService memberPhotoService,
      DetectTransferService detectTransferService, AbpRequestInterceptor abpRequestInterceptor,
      OnboardingService onboardingService) {
    // Builds the view model straight from ready values, bypassing every provider. The argument
    // order matches the SyncViewModel constructor, so a change to that constructor's parameters
    // must be mirrored here and in get().
    return new SyncViewModel(userService, syncModeService, syncActionMessageService, securityProvider, networkUtil, syncService, syncPreferencesService, fakeServerService, missionService, memberPhotoService, detectTransferService, abpRequestInterceptor, onboardingService);
  }
}
