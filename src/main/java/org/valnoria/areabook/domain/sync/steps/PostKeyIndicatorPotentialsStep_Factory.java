/*
 * Produces PostKeyIndicatorPotentialsStep objects wired to the API client, the sync action
 * service, the sync service and the area book entity repository. The factory keeps a Provider for
 * each and defers every lookup to get(). get() resolves the four in that order and passes them to
 * newInstance, the single place that calls the step's constructor.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.data.repositories.AreaBookEntityRepository;
import org.valnoria.areabook.domain.SyncActionService;
import org.valnoria.areabook.domain.SyncService;

public final class PostKeyIndicatorPotentialsStep_Factory implements Factory<PostKeyIndicatorPotentialsStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<AreaBookEntityRepository> areaBookEntityRepositoryProvider;

  public PostKeyIndicatorPotentialsStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<AreaBookEntityRepository> areaBookEntityRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.areaBookEntityRepositoryProvider = areaBookEntityRepositoryProvider;
  }

  @Override
  public PostKeyIndicatorPotentialsStep get() {
    // Calling get() twice runs all four providers twice; the step receives whatever instances
    // those bindings supply, shared or new.
    return newInstance(apiServiceProvider.get(), syncActionServiceProvider.get(), syncServiceProvider.get(), areaBookEntityRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it only wraps the
   * providers.
   */
  public static PostKeyIndicatorPotentialsStep_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<SyncActionService> syncActionServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<AreaBookEntityRepository> areaBookEntityRepositoryProvider) {
    return new PostKeyIndicatorPotentialsStep_Factory(apiServiceProvider, syncActionServiceProvider, syncServiceProvider, areaBookEntityRepositoryProvider);
  }

  /**
   * Used by get(), and usable directly when the four services are already at hand.
   */
  public static PostKeyIndicatorPotentialsStep newInstance(ApiService apiService,
      SyncActionService syncActionService, SyncService syncService,
      AreaBookEntityRepository areaBookEntityRepository) {
    return new PostKeyIndicatorPotentialsStep(apiService, syncActionService, syncService, areaBookEntityRepository);
  }
}
