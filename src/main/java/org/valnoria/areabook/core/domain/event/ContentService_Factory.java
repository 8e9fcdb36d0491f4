/*
 * Builds ContentService objects from a SyncActionService and an AreaBookDatabaseWrapper. The
 * constructor and create overloads store the two providers. get() resolves them, sync service
 * first, and passes both to newInstance, the only place here where ContentService is constructed.
 */
package org.valnoria.areabook.core.domain.event;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

public final class ContentService_Factory implements Provider<ContentService> {
  /**
   * The field holds a provider, not a service, so the service is looked up on every get() rather
   * than once.
   */
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public ContentService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public ContentService get() {
    // Resolves syncActionServiceProvider before areaBookDatabaseWrapperProvider; each call returns
    // a new ContentService.
    return newInstance(syncActionServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Both javax.inject providers are adapted by Providers.asDaggerProvider before construction.
   */
  public static ContentService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new ContentService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Selected for dagger.internal.Provider arguments, which are stored without conversion.
   */
  public static ContentService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new ContentService_Factory(syncActionServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static ContentService newInstance(SyncActionService syncActionService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new ContentService(syncActionService, areaBookDatabaseWrapper);
  }
}
