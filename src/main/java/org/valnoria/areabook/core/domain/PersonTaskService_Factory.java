/*
 * Builds PersonTaskService instances for Dagger from two providers, one for a sync action service
 * and one for a database wrapper. get() fetches both and hands them to newInstance, which calls
 * the constructor, and the create overloads accept either provider type.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

public final class PersonTaskService_Factory implements Provider<PersonTaskService> {
  /**
   * Final and assigned only in the constructor. A null provider is not rejected here but fails
   * when get() calls it.
   */
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public PersonTaskService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public PersonTaskService get() {
    // The sync action service is requested before the database wrapper, and each call yields a
    // fresh PersonTaskService.
    return newInstance(syncActionServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static PersonTaskService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PersonTaskService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static PersonTaskService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Stores the providers unchanged, with no conversion.
    return new PersonTaskService_Factory(syncActionServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static PersonTaskService newInstance(SyncActionService syncActionService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new PersonTaskService(syncActionService, areaBookDatabaseWrapper);
  }
}
