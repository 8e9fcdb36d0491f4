/*
 * Creates SyncProgressViewModel instances from nine providers: a SavedStateHandle plus sync,
 * preference, security, network, transfer-detection, request-interceptor, mission and user
 * services. The constructor stores each provider. get() asks all nine for a value and passes them
 * by position to newInstance, which calls the view model's constructor. The create overloads build
 * a factory from Dagger providers as they are, or from javax.inject providers after wrapping them.
 * Every dependency is fetched again on each get(), so whether two view models share dependencies
 * is up to the providers.
 */
package org.valnoria.areabook.feature.sync.syncprogress;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.SecurityProvider;
import org.valnoria.areabook.core.domain.api.AbpRequestInterceptor;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.sync.DetectTransferService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.sync.SyncService;

public final class SyncProgressViewModel_Factory implements Provider<SyncProgressViewModel> {
  /**
   * Supplies the SavedStateHandle that is passed first to the view model. It is read on every
   * get(), so each instance receives whatever handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix because it matches the
   * SecurityProvider parameter. It still holds a Provider of SecurityProvider, not the service
   * itself.
   */
  private final Provider<SecurityProvider> securityProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<DetectTransferService> detectTransferServiceProvider;

  private final Provider<AbpRequestInterceptor> abpRequestInterceptorProvider;

  private final Provider<MissionService> missionServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public SyncProgressViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<SecurityProvider> securityProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<DetectTransferService> detectTransferServiceProvider,
      Provider<AbpRequestInterceptor> abpRequestInterceptorProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<UserService> userServiceProvider) {
    // These are assignments only; no provider is queried here, so building the factory never
    // creates any dependency.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.securityProvider = securityProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.detectTransferServiceProvider = detectTransferServiceProvider;
    this.abpRequestInterceptorProvider = abpRequestInterceptorProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SyncProgressViewModel get() {
    // Evaluates the nine provider get() calls left to right in constructor order, then builds the
    // view model. If any provider throws, the exception propagates, no view model is made, and the
    // providers after it are not called.
    return newInstance(savedStateHandleProvider.get(), syncServiceProvider.get(), syncPreferencesServiceProvider.get(), securityProvider.get(), networkUtilProvider.get(), detectTransferServiceProvider.get(), abpRequestInterceptorProvider.get(), missionServiceProvider.get(), userServiceProvider.get());
  }

  public static SyncProgressViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<SyncService> syncServiceProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<SecurityProvider> securityProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<DetectTransferService> detectTransferServiceProvider,
      javax.inject.Provider<AbpRequestInterceptor> abpRequestInterceptorProvider,
      javax.inject.Provider<MissionService> missionServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider. The positions must stay
    // aligned with the constructor's nine parameters, or values of the wrong type reach it.
    return new SyncProgressViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(syncServiceProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(securityProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(detectTransferServiceProvider), Providers.asDaggerProvider(abpRequestInterceptorProvider), Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(userServiceProvider));
  }

  public static SyncProgressViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<SecurityProvider> securityProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<DetectTransferService> detectTransferServiceProvider,
      Provider<AbpRequestInterceptor> abpRequestInterceptorProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<UserService> userServiceProvider) {
    // Passes the Dagger providers through unchanged; as with the javax overload, argument
    // positions must line up with the constructor's.
    return new SyncProgressViewModel_Factory(savedStateHandleProvider, syncServiceProvider, syncPreferencesServiceProvider, securityProvider, networkUtilProvider, detectTransferServiceProvider, abpRequestInterceptorProvider, missionServiceProvider, userServiceProvider);
  }

  public static SyncProgressViewModel newInstance(SavedStateHandle savedStateHandle,
      SyncService syncService, SyncPreferencesService syncPreferencesService,
      SecurityProvider securityProvider, NetworkUtil networkUtil,
      DetectTransferService detectTransferService,
      AbpRequestInterceptor abpRequestInterceptor, MissionService missionService,
      UserService userService) {
    // A plain constructor call with nine already-resolved values, usable without any provider, for
    // example when building the view model by hand.
    return new SyncProgressViewModel(savedStateHandle, syncService, syncPreferencesService, securityProvider, networkUtil, detectTransferService, abpRequestInterceptor, missionService, userService);
  }
}
