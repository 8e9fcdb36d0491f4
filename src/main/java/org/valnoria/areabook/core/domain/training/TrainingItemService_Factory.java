/*
 * Builds TrainingItemService from three dependencies: SyncActionService, UserService and
 * AreaBookDatabaseWrapper. Both create overloads end in the constructor that stores the three
 * providers. get() resolves them in that order and passes them to newInstance, which calls the
 * TrainingItemService constructor. Nothing is cached here, so each get() yields a new service.
 */
package org.valnoria.areabook.core.domain.training;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class TrainingItemService_Factory implements Provider<TrainingItemService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  /**
   * The UserService arrives through this provider. When it is a UserService_Factory, each get() on
   * this factory also builds a new UserService from an Application and a Preferences object.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public TrainingItemService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public TrainingItemService get() {
    // Providers are called left to right, the sync action service first and the database wrapper
    // last. An exception from any of them propagates out of get() before the constructor runs.
    return newInstance(syncActionServiceProvider.get(), userServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each of the three is converted with
   * Providers.asDaggerProvider before construction.
   */
  public static TrainingItemService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new TrainingItemService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static TrainingItemService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new TrainingItemService_Factory(syncActionServiceProvider, userServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * The argument order matches the TrainingItemService constructor position by position.
   */
  public static TrainingItemService newInstance(SyncActionService syncActionService,
      UserService userService, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new TrainingItemService(syncActionService, userService, areaBookDatabaseWrapper);
  }
}
