/*
 * Builds RepeatingTaskService instances from two providers, one for SyncActionService and one for
 * AreaBookDatabaseWrapper. Either create overload wraps the providers in a factory. Each get()
 * then pulls one value from each provider and passes them to newInstance, which calls the
 * constructor directly.
 */
package org.valnoria.areabook.core.domain.task;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

public final class RepeatingTaskService_Factory implements Provider<RepeatingTaskService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public RepeatingTaskService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public RepeatingTaskService get() {
    // Each call asks both providers again, in this argument order. Whether two services share a
    // SyncActionService or database wrapper therefore depends only on those providers; this
    // factory caches nothing.
    return newInstance(syncActionServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one goes through Providers.asDaggerProvider because
   * the constructor only accepts dagger.internal.Provider.
   */
  public static RepeatingTaskService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new RepeatingTaskService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static RepeatingTaskService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new RepeatingTaskService_Factory(syncActionServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the service without any provider.
   * get() delegates here, so construction happens in one place.
   */
  public static RepeatingTaskService newInstance(SyncActionService syncActionService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new RepeatingTaskService(syncActionService, areaBookDatabaseWrapper);
  }
}
