/*
 * Creates PersonAvailabilityService instances from a sync action service provider and a database
 * wrapper provider. Providers are stored by the constructor and resolved only in get(), sync
 * action service first, before newInstance runs the constructor.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

/**
 * No instance is cached; each get() call produces a separate PersonAvailabilityService.
 */
public final class PersonAvailabilityService_Factory implements Provider<PersonAvailabilityService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  /**
   * The providers are not checked for null, so a null one surfaces as a NullPointerException
   * inside get().
   */
  public PersonAvailabilityService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public PersonAvailabilityService get() {
    return newInstance(syncActionServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static PersonAvailabilityService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Adapts both javax.inject providers with Providers.asDaggerProvider so they match the field
    // types.
    return new PersonAvailabilityService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static PersonAvailabilityService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PersonAvailabilityService_Factory(syncActionServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Direct construction without providers, taking the two dependencies in constructor order.
   */
  public static PersonAvailabilityService newInstance(SyncActionService syncActionService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new PersonAvailabilityService(syncActionService, areaBookDatabaseWrapper);
  }
}
