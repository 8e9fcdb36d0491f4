/*
 * Builds StatusCalculationService objects from five dependencies, including a java.time.Clock,
 * each held behind a provider. The constructor and both create overloads only store the providers;
 * get() resolves all five and passes them to newInstance, which constructs a new service on every
 * call. An instance of this factory is itself a Provider<StatusCalculationService>, so it fits
 * PersonService_Factory's statusCalculationServiceProvider parameter.
 */
package org.valnoria.areabook.core.domain.person;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService;
import org.valnoria.areabook.core.domain.referrals.PersonReferralService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

public final class StatusCalculationService_Factory implements Provider<StatusCalculationService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider;

  /**
   * The Clock is supplied like every other dependency, so which Clock the service receives, for
   * example a system clock or a fixed one, is decided by whoever supplies this provider.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<PersonReferralService> personReferralServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public StatusCalculationService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<Clock> clockProvider, Provider<PersonReferralService> personReferralServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.lastPersonDropResetServiceProvider = lastPersonDropResetServiceProvider;
    this.clockProvider = clockProvider;
    this.personReferralServiceProvider = personReferralServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  /**
   * Providers are queried in the listed order, from syncActionServiceProvider to
   * areaBookDatabaseWrapperProvider, and clockProvider is asked again on each call, so each
   * service built by this factory gets whatever Clock the provider returns at that moment.
   */
  @Override
  public StatusCalculationService get() {
    return newInstance(syncActionServiceProvider.get(), lastPersonDropResetServiceProvider.get(), clockProvider.get(), personReferralServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so it fits the constructor's
   * dagger.internal.Provider parameters.
   */
  public static StatusCalculationService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<PersonReferralService> personReferralServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Wrapping is done here once; the five wrapped providers are then stored and reused by every
    // get().
    return new StatusCalculationService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(lastPersonDropResetServiceProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(personReferralServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static StatusCalculationService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<Clock> clockProvider, Provider<PersonReferralService> personReferralServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Passes dagger.internal.Provider arguments to the constructor as they are.
    return new StatusCalculationService_Factory(syncActionServiceProvider, lastPersonDropResetServiceProvider, clockProvider, personReferralServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Lets a caller build the service from concrete objects, such as a specific Clock, without any
   * providers.
   */
  public static StatusCalculationService newInstance(SyncActionService syncActionService,
      LastPersonDropResetService lastPersonDropResetService, Clock clock,
      PersonReferralService personReferralService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new StatusCalculationService(syncActionService, lastPersonDropResetService, clock, personReferralService, areaBookDatabaseWrapper);
  }
}
