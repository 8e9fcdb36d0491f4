/*
 * Builds AreaNoteService objects from four dependencies: a sync action service, a user service, a
 * java.time Clock and the area book database wrapper. get() takes one value from each provider in
 * that order and hands them to newInstance, the only place the constructor is called. A change to
 * the service constructor therefore needs matching edits in the fields, both create overloads,
 * get() and newInstance. The factory holds only providers and never a built service.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class AreaNoteService_Factory implements Provider<AreaNoteService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * The bound Clock decides what time the service sees; binding a fixed Clock makes that time
   * repeatable.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public AreaNoteService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Clock> clockProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.clockProvider = clockProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  /**
   * Each call builds a new AreaNoteService after four provider reads.
   */
  @Override
  public AreaNoteService get() {
    return newInstance(syncActionServiceProvider.get(), userServiceProvider.get(), clockProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before storing it; the other
   * overload stores its arguments as they are.
   */
  public static AreaNoteService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new AreaNoteService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static AreaNoteService_Factory create(Provider<SyncActionService> syncActionServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Clock> clockProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new AreaNoteService_Factory(syncActionServiceProvider, userServiceProvider, clockProvider, areaBookDatabaseWrapperProvider);
  }

  public static AreaNoteService newInstance(SyncActionService syncActionService,
      UserService userService, Clock clock, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new AreaNoteService(syncActionService, userService, clock, areaBookDatabaseWrapper);
  }
}
