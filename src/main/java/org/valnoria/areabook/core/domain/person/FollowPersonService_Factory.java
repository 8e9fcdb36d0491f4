/*
 * Produces FollowPersonService objects from providers of SyncActionService, RemovedPersonService
 * and AreaBookDatabaseWrapper. get() draws one value from each provider in that order and passes
 * them to newInstance, which always constructs a fresh FollowPersonService. The two create
 * overloads differ only in whether the providers are first wrapped with
 * Providers.asDaggerProvider.
 */
package org.valnoria.areabook.core.domain.person;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

public final class FollowPersonService_Factory implements Provider<FollowPersonService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<RemovedPersonService> removedPersonServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public FollowPersonService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<RemovedPersonService> removedPersonServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.removedPersonServiceProvider = removedPersonServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  /**
   * A provider that throws stops the call before the later providers are asked, and no
   * FollowPersonService is created. A null provider field fails here with NullPointerException,
   * since the constructor accepts it without a check.
   */
  @Override
  public FollowPersonService get() {
    return newInstance(syncActionServiceProvider.get(), removedPersonServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static FollowPersonService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<RemovedPersonService> removedPersonServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new FollowPersonService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(removedPersonServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static FollowPersonService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<RemovedPersonService> removedPersonServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new FollowPersonService_Factory(syncActionServiceProvider, removedPersonServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * The three parameter types differ, so a call that reorders the arguments does not compile. The
   * result is always a new object.
   */
  public static FollowPersonService newInstance(SyncActionService syncActionService,
      RemovedPersonService removedPersonService, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new FollowPersonService(syncActionService, removedPersonService, areaBookDatabaseWrapper);
  }
}
