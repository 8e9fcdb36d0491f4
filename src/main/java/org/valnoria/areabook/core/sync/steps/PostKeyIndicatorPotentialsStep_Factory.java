/*
 * Builds PostKeyIndicatorPotentialsStep objects from four dependency providers. The constructor
 * only stores the providers, so no dependency is resolved until get() runs. The javax.inject
 * overload of create adapts its providers before storing them, and the other overload stores them
 * as given. Each get() call asks every provider for one value, in the order apiService,
 * syncActionService, syncService, database wrapper. It then hands them to newInstance, which
 * builds a new step with the same argument order.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.sync.SyncService;

public final class PostKeyIndicatorPotentialsStep_Factory implements Provider<PostKeyIndicatorPotentialsStep> {
  /**
   * Held unresolved. get() calls this once per step it builds, so whether steps share one
   * ApiService depends on this provider and not on this factory.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public PostKeyIndicatorPotentialsStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public PostKeyIndicatorPotentialsStep get() {
    // Java evaluates arguments left to right. If syncActionServiceProvider.get() throws, the
    // syncService and database providers are never called and no step is built. A null provider
    // passed to the constructor is not checked there; it shows up here as a NullPointerException
    // on the first get().
    return newInstance(apiServiceProvider.get(), syncActionServiceProvider.get(), syncServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider because
   * the fields accept only dagger.internal.Provider.
   */
  public static PostKeyIndicatorPotentialsStep_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<SyncService> syncServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PostKeyIndicatorPotentialsStep_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(syncServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Stores the providers exactly as passed, with no adaptation, so this fits callers that already
   * hold dagger.internal.Provider instances.
   */
  public static PostKeyIndicatorPotentialsStep_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PostKeyIndicatorPotentialsStep_Factory(apiServiceProvider, syncActionServiceProvider, syncServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Skips the providers, so a caller that already has resolved services can build a step directly.
   * get() also reaches the step's constructor only through this method.
   */
  public static PostKeyIndicatorPotentialsStep newInstance(ApiService apiService,
      SyncActionService syncActionService, SyncService syncService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new PostKeyIndicatorPotentialsStep(apiService, syncActionService, syncService, areaBookDatabaseWrapper);
  }
}
