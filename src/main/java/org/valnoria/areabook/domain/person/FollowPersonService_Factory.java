/*
 * Makes FollowPersonService objects for Dagger from five providers: the follow person repository,
 * the sync action service, the user service, the removed person service and the sync action
 * repository. The constructor and create only keep the providers, and get resolves them on each
 * call. newInstance then calls the constructor with the five values in that order.
 */
package org.valnoria.areabook.domain.person;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.FollowPersonRepository;
import org.valnoria.areabook.data.repositories.SyncActionRepository;
import org.valnoria.areabook.domain.SyncActionService;
import org.valnoria.areabook.domain.user.UserService;

public final class FollowPersonService_Factory implements Factory<FollowPersonService> {
  private final Provider<FollowPersonRepository> followPersonRepositoryProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * RemovedPersonService is the only dependency here that is not imported, so it resolves from
   * this same package.
   */
  private final Provider<RemovedPersonService> removedPersonServiceProvider;

  private final Provider<SyncActionRepository> syncActionRepositoryProvider;

  public FollowPersonService_Factory(
      Provider<FollowPersonRepository> followPersonRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<RemovedPersonService> removedPersonServiceProvider,
      Provider<SyncActionRepository> syncActionRepositoryProvider) {
    this.followPersonRepositoryProvider = followPersonRepositoryProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.removedPersonServiceProvider = removedPersonServiceProvider;
    this.syncActionRepositoryProvider = syncActionRepositoryProvider;
  }

  /**
   * The five providers are asked in argument order, follow repository first and sync action
   * repository last. Each call builds a new FollowPersonService, and a provider that throws stops
   * the later ones from being asked.
   */
  @Override
  public FollowPersonService get() {
    return newInstance(followPersonRepositoryProvider.get(), syncActionServiceProvider.get(), userServiceProvider.get(), removedPersonServiceProvider.get(), syncActionRepositoryProvider.get());
  }

  public static FollowPersonService_Factory create(
      Provider<FollowPersonRepository> followPersonRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<RemovedPersonService> removedPersonServiceProvider,
      Provider<SyncActionRepository> syncActionRepositoryProvider) {
    return new FollowPersonService_Factory(followPersonRepositoryProvider, syncActionServiceProvider, userServiceProvider, removedPersonServiceProvider, syncActionRepositoryProvider);
  }

  /**
   * get calls this too, so changing the constructor order means changing this signature and the
   * call in get together. A caller holding all five objects can also use it without providers.
   */
  public static FollowPersonService newInstance(FollowPersonRepository followPersonRepository,
      SyncActionService syncActionService, UserService userService,
      RemovedPersonService removedPersonService, SyncActionRepository syncActionRepository) {
    return new FollowPersonService(followPersonRepository, syncActionService, userService, removedPersonService, syncActionRepository);
  }
}
