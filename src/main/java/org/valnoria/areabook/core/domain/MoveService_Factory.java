/*
 * Supplies MoveService objects built from a user service, a sync action service, a local info
 * household service and the database wrapper. The four providers are captured at construction and
 * only queried when get() runs, which then defers to newInstance for the constructor call. The
 * static create methods return the factory, adapting javax.inject providers where needed.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.localinfo.LocalInfoHouseholdService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.domain.user.UserService;

/**
 * Every get() returns a newly constructed MoveService; the factory holds no state beyond its
 * providers.
 */
public final class MoveService_Factory implements Provider<MoveService> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<LocalInfoHouseholdService> localInfoHouseholdServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  /**
   * Assignments take the providers as they are, without null checks or calls to get().
   */
  public MoveService_Factory(Provider<UserService> userServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<LocalInfoHouseholdService> localInfoHouseholdServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.userServiceProvider = userServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.localInfoHouseholdServiceProvider = localInfoHouseholdServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public MoveService get() {
    // The four dependencies are resolved left to right, user service first and database wrapper
    // last. An exception from any provider prevents the MoveService from being created.
    return newInstance(userServiceProvider.get(), syncActionServiceProvider.get(), localInfoHouseholdServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static MoveService_Factory create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<LocalInfoHouseholdService> localInfoHouseholdServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new MoveService_Factory(Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(localInfoHouseholdServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static MoveService_Factory create(Provider<UserService> userServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<LocalInfoHouseholdService> localInfoHouseholdServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Stores dagger.internal providers unchanged, with no wrapping.
    return new MoveService_Factory(userServiceProvider, syncActionServiceProvider, localInfoHouseholdServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Callers holding all four dependencies can construct the service here without providers.
   */
  public static MoveService newInstance(UserService userService,
      SyncActionService syncActionService,
      LocalInfoHouseholdService localInfoHouseholdService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new MoveService(userService, syncActionService, localInfoHouseholdService, areaBookDatabaseWrapper);
  }
}
