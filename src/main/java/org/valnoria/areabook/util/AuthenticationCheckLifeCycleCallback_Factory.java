/*
 * Creates AuthenticationCheckLifeCycleCallback objects from a PinService, a SecurityService, a
 * SyncService and a SyncPreferencesService. SecurityService carries no import, so it resolves to a
 * type in this same util package. get asks all four providers in constructor order and passes the
 * results to newInstance. The create overloads let callers supply either javax.inject or Dagger
 * providers.
 */
package org.valnoria.areabook.util;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.sync.SyncService;
import org.valnoria.areabook.feature.authentication.pin.PinService;

public final class AuthenticationCheckLifeCycleCallback_Factory implements Provider<AuthenticationCheckLifeCycleCallback> {
  private final Provider<PinService> pinServiceProvider;

  /**
   * Refers to the SecurityService in this package, since no import names it.
   */
  private final Provider<SecurityService> securityServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  public AuthenticationCheckLifeCycleCallback_Factory(Provider<PinService> pinServiceProvider,
      Provider<SecurityService> securityServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    this.pinServiceProvider = pinServiceProvider;
    this.securityServiceProvider = securityServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
  }

  @Override
  public AuthenticationCheckLifeCycleCallback get() {
    // Providers are read left to right: pin, security, sync, then sync preferences. Each call
    // builds a new callback with freshly obtained dependencies.
    return newInstance(pinServiceProvider.get(), securityServiceProvider.get(), syncServiceProvider.get(), syncPreferencesServiceProvider.get());
  }

  public static AuthenticationCheckLifeCycleCallback_Factory create(
      javax.inject.Provider<PinService> pinServiceProvider,
      javax.inject.Provider<SecurityService> securityServiceProvider,
      javax.inject.Provider<SyncService> syncServiceProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    // All four javax.inject providers are converted with Providers.asDaggerProvider, in the same
    // order the constructor expects them.
    return new AuthenticationCheckLifeCycleCallback_Factory(Providers.asDaggerProvider(pinServiceProvider), Providers.asDaggerProvider(securityServiceProvider), Providers.asDaggerProvider(syncServiceProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider));
  }

  public static AuthenticationCheckLifeCycleCallback_Factory create(
      Provider<PinService> pinServiceProvider, Provider<SecurityService> securityServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    // Passes the Dagger providers through unchanged.
    return new AuthenticationCheckLifeCycleCallback_Factory(pinServiceProvider, securityServiceProvider, syncServiceProvider, syncPreferencesServiceProvider);
  }

  public static AuthenticationCheckLifeCycleCallback newInstance(PinService pinService,
      SecurityService securityService, SyncService syncService,
      SyncPreferencesService syncPreferencesService) {
    // Argument order must match the AuthenticationCheckLifeCycleCallback constructor exactly.
    // Swapping the two sync-related arguments would not compile, because their types differ.
    return new AuthenticationCheckLifeCycleCallback(pinService, securityService, syncService, syncPreferencesService);
  }
}
