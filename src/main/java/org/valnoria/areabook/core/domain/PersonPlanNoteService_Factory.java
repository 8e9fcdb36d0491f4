/*
 * Builds PersonPlanNoteService instances for Dagger: get() asks the three stored providers for a
 * sync action service, a user service and a database wrapper, and passes them to newInstance,
 * which calls the service constructor. Either create overload yields a factory, and newInstance
 * also serves callers that already hold the dependencies.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class PersonPlanNoteService_Factory implements Provider<PersonPlanNoteService> {
  /**
   * Set once in the constructor and never reassigned. No null check is made, so a null provider
   * fails with a NullPointerException only when get() runs.
   */
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public PersonPlanNoteService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public PersonPlanNoteService get() {
    // Arguments are evaluated left to right, so the providers are asked in constructor order, and
    // if one throws, the later ones are skipped. Every call returns a new service object.
    return newInstance(syncActionServiceProvider.get(), userServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static PersonPlanNoteService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Providers.asDaggerProvider converts each javax.inject.Provider to the Provider type the
    // constructor takes.
    return new PersonPlanNoteService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Passing dagger.internal.Provider arguments selects this overload, which stores them as given.
   */
  public static PersonPlanNoteService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PersonPlanNoteService_Factory(syncActionServiceProvider, userServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static PersonPlanNoteService newInstance(SyncActionService syncActionService,
      UserService userService, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new PersonPlanNoteService(syncActionService, userService, areaBookDatabaseWrapper);
  }
}
