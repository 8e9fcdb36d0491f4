/*
 * Builds TagService instances for Dagger from a sync action service and a database wrapper. get()
 * obtains both from stored providers, and newInstance passes them in that order to the TagService
 * constructor.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

public final class TagService_Factory implements Provider<TagService> {
  /**
   * Both fields are final and assigned only in the constructor, so the factory always uses the
   * providers it was created with.
   */
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public TagService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public TagService get() {
    // The sync action service is requested first. Each call returns a distinct TagService, and a
    // throwing provider stops construction.
    return newInstance(syncActionServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Converts both javax.inject providers with Providers.asDaggerProvider to match the constructor.
   */
  public static TagService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new TagService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static TagService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Stores dagger.internal providers without converting them.
    return new TagService_Factory(syncActionServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static TagService newInstance(SyncActionService syncActionService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    // Builds a TagService straight from its dependencies, skipping the providers.
    return new TagService(syncActionService, areaBookDatabaseWrapper);
  }
}
