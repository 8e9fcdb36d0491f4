/*
 * Supplies PostPlacesStep instances from four providers: ApiService, SyncService,
 * SyncActionService and the database wrapper. Providers are stored at construction and resolved
 * only inside get(). get() resolves all four providers anew for every step and passes the results
 * to newInstance. Both create overloads feed the public constructor; the javax.inject one adapts
 * each provider first.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.sync.SyncService;

public final class PostPlacesStep_Factory implements Provider<PostPlacesStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  /**
   * Here SyncService comes before SyncActionService, the reverse of the post-key-indicator
   * factories, so code that builds this factory by position must follow this order. Mixing the two
   * would not compile, since the types differ.
   */
  public PostPlacesStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public PostPlacesStep get() {
    // Providers are asked in constructor order, and SyncService is resolved before
    // SyncActionService. An exception from any provider stops the remaining lookups and no step is
    // built.
    return newInstance(apiServiceProvider.get(), syncServiceProvider.get(), syncActionServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * javax.inject overload, in which every provider is adapted with Providers.asDaggerProvider.
   */
  public static PostPlacesStep_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<SyncService> syncServiceProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PostPlacesStep_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(syncServiceProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Same order as the constructor. The providers are kept as given, without adaptation.
   */
  public static PostPlacesStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PostPlacesStep_Factory(apiServiceProvider, syncServiceProvider, syncActionServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Passes the resolved objects straight to PostPlacesStep's constructor in the same order, so a
   * caller with its own instances can build a step without any provider.
   */
  public static PostPlacesStep newInstance(ApiService apiService, SyncService syncService,
      SyncActionService syncActionService, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new PostPlacesStep(apiService, syncService, syncActionService, areaBookDatabaseWrapper);
  }
}
