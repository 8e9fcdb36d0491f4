/*
 * Produces PostKeyIndicatorsStep instances from an ApiService, a SyncActionService, a SyncService
 * and the database wrapper, each taken from a stored provider. The factory keeps no step of its
 * own. Every get() resolves all four providers again and builds a fresh step through newInstance.
 * The two create overloads differ only in whether the providers are adapted first, and both end in
 * the public constructor.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.sync.SyncService;

public final class PostKeyIndicatorsStep_Factory implements Provider<PostKeyIndicatorsStep> {
  /**
   * The constructor leaves these four providers unresolved. Reading them is deferred to get(), so
   * building the factory has no cost and cannot fail because of a dependency.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public PostKeyIndicatorsStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public PostKeyIndicatorsStep get() {
    // Each call makes one get() request per provider and then a new step, so two calls give two
    // distinct PostKeyIndicatorsStep objects. If any provider throws, the providers after it in
    // this argument list are not consulted.
    return newInstance(apiServiceProvider.get(), syncActionServiceProvider.get(), syncServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each with Providers.asDaggerProvider before storing
   * it.
   */
  public static PostKeyIndicatorsStep_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<SyncService> syncServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PostKeyIndicatorsStep_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(syncServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Plain overload that passes the four providers straight to the constructor in the same
   * positions.
   */
  public static PostKeyIndicatorsStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PostKeyIndicatorsStep_Factory(apiServiceProvider, syncActionServiceProvider, syncServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * The parameter order matches PostKeyIndicatorsStep's constructor one-for-one. Because all four
   * types differ, a swapped argument would not compile.
   */
  public static PostKeyIndicatorsStep newInstance(ApiService apiService,
      SyncActionService syncActionService, SyncService syncService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new PostKeyIndicatorsStep(apiService, syncActionService, syncService, areaBookDatabaseWrapper);
  }
}
