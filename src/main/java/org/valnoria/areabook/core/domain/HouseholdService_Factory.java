/*
 * Supplies HouseholdService instances from three providers: a sync action service, a church unit
 * service and the database wrapper. The constructor only records the providers. get() resolves all
 * three and delegates to newInstance, which is the only constructor call.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

/**
 * A new HouseholdService comes out of every get(); the factory holds no instance of its own.
 */
public final class HouseholdService_Factory implements Provider<HouseholdService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public HouseholdService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public HouseholdService get() {
    // Providers are asked in argument order, left to right, so a failure in the church unit
    // provider stops the database wrapper from being resolved.
    return newInstance(syncActionServiceProvider.get(), churchUnitServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static HouseholdService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Adapts javax.inject providers through Providers.asDaggerProvider. The overload below takes
    // dagger.internal providers and stores them unchanged.
    return new HouseholdService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static HouseholdService_Factory create(Provider<SyncActionService> syncActionServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new HouseholdService_Factory(syncActionServiceProvider, churchUnitServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Usable without any provider when the caller already holds the three services.
   */
  public static HouseholdService newInstance(SyncActionService syncActionService,
      ChurchUnitService churchUnitService, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new HouseholdService(syncActionService, churchUnitService, areaBookDatabaseWrapper);
  }
}
