/*
 * Builds PostKeyIndicatorsStep objects from the API client, the sync action service, the sync
 * service and the area book entity repository. These are the same four dependency types, in the
 * same order, as the potentials step factory in this package. Each dependency sits behind a
 * Provider; get() resolves them together and hands them to newInstance, which constructs the step.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.data.repositories.AreaBookEntityRepository;
import org.valnoria.areabook.domain.SyncActionService;
import org.valnoria.areabook.domain.SyncService;

public final class PostKeyIndicatorsStep_Factory implements Factory<PostKeyIndicatorsStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<AreaBookEntityRepository> areaBookEntityRepositoryProvider;

  /**
   * Keeps the four providers unresolved, so a failing binding surfaces only when get() is called,
   * not when the factory is made.
   */
  public PostKeyIndicatorsStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<AreaBookEntityRepository> areaBookEntityRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.areaBookEntityRepositoryProvider = areaBookEntityRepositoryProvider;
  }

  @Override
  public PostKeyIndicatorsStep get() {
    return newInstance(apiServiceProvider.get(), syncActionServiceProvider.get(), syncServiceProvider.get(), areaBookEntityRepositoryProvider.get());
  }

  public static PostKeyIndicatorsStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<AreaBookEntityRepository> areaBookEntityRepositoryProvider) {
    return new PostKeyIndicatorsStep_Factory(apiServiceProvider, syncActionServiceProvider, syncServiceProvider, areaBookEntityRepositoryProvider);
  }

  /**
   * Direct construction path shared by get(); a caller passing services here bypasses the
   * providers and their scoping.
   */
  public static PostKeyIndicatorsStep newInstance(ApiService apiService,
      SyncActionService syncActionService, SyncService syncService,
      AreaBookEntityRepository areaBookEntityRepository) {
    return new PostKeyIndicatorsStep(apiService, syncActionService, syncService, areaBookEntityRepository);
  }
}
