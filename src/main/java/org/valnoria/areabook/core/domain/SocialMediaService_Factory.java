/*
 * Builds SocialMediaService instances for Dagger from a sync action service and a database
 * wrapper. The factory holds one provider for each, get() draws a value from both, and newInstance
 * hands them to the constructor in that same order.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

public final class SocialMediaService_Factory implements Provider<SocialMediaService> {
  /**
   * Final fields set only by the constructor, so the providers cannot change after the factory is
   * built.
   */
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public SocialMediaService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public SocialMediaService get() {
    // The sync action service is fetched first, so an exception there means the wrapper provider
    // is never called. Each call creates a new SocialMediaService.
    return newInstance(syncActionServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Converts both javax.inject providers with Providers.asDaggerProvider to the constructor's
   * Provider type.
   */
  public static SocialMediaService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new SocialMediaService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static SocialMediaService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Stores dagger.internal providers directly, with no wrapping.
    return new SocialMediaService_Factory(syncActionServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static SocialMediaService newInstance(SyncActionService syncActionService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    // Builds the service from instances already in hand.
    return new SocialMediaService(syncActionService, areaBookDatabaseWrapper);
  }
}
