/*
 * Produces AreaNoteService objects from five providers: note storage, note sort order, sync
 * actions, the user service and a clock. Construction is deferred, because the constructor and
 * create only store providers and get resolves all five at call time before handing them to
 * newInstance. Since resolution happens on each get, a provider that builds objects can yield new
 * dependencies for each service.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.AreaNoteRepository;
import org.valnoria.areabook.data.repositories.AreaNoteSortOrderRepository;
import org.valnoria.areabook.domain.user.UserService;

public final class AreaNoteService_Factory implements Factory<AreaNoteService> {
  private final Provider<AreaNoteRepository> areaNoteRepositoryProvider;

  /**
   * Sort order has its own repository, separate from the notes repository, and its argument
   * follows the notes repository in every signature in this class.
   */
  private final Provider<AreaNoteSortOrderRepository> areaNoteSortOrderRepositoryProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Clock> clockProvider;

  public AreaNoteService_Factory(Provider<AreaNoteRepository> areaNoteRepositoryProvider,
      Provider<AreaNoteSortOrderRepository> areaNoteSortOrderRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Clock> clockProvider) {
    this.areaNoteRepositoryProvider = areaNoteRepositoryProvider;
    this.areaNoteSortOrderRepositoryProvider = areaNoteSortOrderRepositoryProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Providers are resolved in declared order before construction; a provider that throws stops the
   * call before any AreaNoteService exists.
   */
  @Override
  public AreaNoteService get() {
    return newInstance(areaNoteRepositoryProvider.get(), areaNoteSortOrderRepositoryProvider.get(), syncActionServiceProvider.get(), userServiceProvider.get(), clockProvider.get());
  }

  public static AreaNoteService_Factory create(
      Provider<AreaNoteRepository> areaNoteRepositoryProvider,
      Provider<AreaNoteSortOrderRepository> areaNoteSortOrderRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Clock> clockProvider) {
    return new AreaNoteService_Factory(areaNoteRepositoryProvider, areaNoteSortOrderRepositoryProvider, syncActionServiceProvider, userServiceProvider, clockProvider);
  }

  public static AreaNoteService newInstance(AreaNoteRepository areaNoteRepository,
      AreaNoteSortOrderRepository areaNoteSortOrderRepository,
      SyncActionService syncActionService, UserService userService, Clock clock) {
    return new AreaNoteService(areaNoteRepository, areaNoteSortOrderRepository, syncActionService, userService, clock);
  }
}
