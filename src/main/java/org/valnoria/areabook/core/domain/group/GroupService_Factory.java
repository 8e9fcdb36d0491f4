/*
 * Builds GroupService objects for Dagger's dependency graph from four providers: a sync action
 * service, a user service, the database wrapper and the person filter settings service. The
 * constructor stores the providers once, and each get() call asks every provider for a value and
 * passes the four results to newInstance, which calls the GroupService constructor. The two create
 * overloads differ only in whether they take javax.inject providers, which are adapted first, or
 * Dagger's own provider type.
 */
package org.valnoria.areabook.core.domain.group;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class GroupService_Factory implements Factory<GroupService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  private final Provider<PersonFilterSettingsService> personFilterSettingsServiceProvider;

  public GroupService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<PersonFilterSettingsService> personFilterSettingsServiceProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    this.personFilterSettingsServiceProvider = personFilterSettingsServiceProvider;
  }

  @Override
  public GroupService get() {
    // Each call resolves all four dependencies again, in constructor order, and returns a new
    // GroupService. Whether those dependencies are shared instances depends solely on the
    // providers passed in.
    return newInstance(syncActionServiceProvider.get(), userServiceProvider.get(), areaBookDatabaseWrapperProvider.get(), personFilterSettingsServiceProvider.get());
  }

  public static GroupService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      javax.inject.Provider<PersonFilterSettingsService> personFilterSettingsServiceProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider, so callers holding the
    // standard interface end up with the same kind of factory as the overload below.
    return new GroupService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(personFilterSettingsServiceProvider));
  }

  public static GroupService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<PersonFilterSettingsService> personFilterSettingsServiceProvider) {
    return new GroupService_Factory(syncActionServiceProvider, userServiceProvider, areaBookDatabaseWrapperProvider, personFilterSettingsServiceProvider);
  }

  /**
   * Lets code that already holds all four dependencies build a GroupService directly, without
   * going through providers.
   */
  public static GroupService newInstance(SyncActionService syncActionService,
      UserService userService, AreaBookDatabaseWrapper areaBookDatabaseWrapper,
      PersonFilterSettingsService personFilterSettingsService) {
    return new GroupService(syncActionService, userService, areaBookDatabaseWrapper, personFilterSettingsService);
  }
}
