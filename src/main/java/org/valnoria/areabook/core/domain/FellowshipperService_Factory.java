/*
 * Builds FellowshipperService objects from a SyncActionService and the area book database wrapper.
 * get() reads both providers, sync service first, and forwards them to newInstance, which calls
 * the constructor. No built service is retained, so each get() returns a fresh object. The same
 * two dependencies, in the same order, appear in every member here.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

public final class FellowshipperService_Factory implements Provider<FellowshipperService> {
  /**
   * The same service type is also an input to AreaNoteService_Factory, so both services can draw
   * on one binding of it.
   */
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public FellowshipperService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  /**
   * Performs two provider reads and one construction per call.
   */
  @Override
  public FellowshipperService get() {
    return newInstance(syncActionServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the stored fields are
   * always dagger.internal providers.
   */
  public static FellowshipperService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new FellowshipperService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Stores dagger.internal providers unchanged.
   */
  public static FellowshipperService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new FellowshipperService_Factory(syncActionServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static FellowshipperService newInstance(SyncActionService syncActionService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new FellowshipperService(syncActionService, areaBookDatabaseWrapper);
  }
}
