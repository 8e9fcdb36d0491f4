/*
 * Builds TrainingModeInfoViewModel instances from a sync mode service provider and a sync service
 * provider. get reads both providers and passes the two values to newInstance, which calls the
 * view model constructor. The create overloads accept Dagger or javax.inject providers.
 */
package org.valnoria.areabook.feature.mission.trainingmode;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SyncModeService;
import org.valnoria.areabook.core.sync.SyncService;

public final class TrainingModeInfoViewModel_Factory implements Provider<TrainingModeInfoViewModel> {
  /**
   * Both fields are set once in the constructor, in the same order as the view model arguments.
   */
  private final Provider<SyncModeService> syncModeServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  public TrainingModeInfoViewModel_Factory(Provider<SyncModeService> syncModeServiceProvider,
      Provider<SyncService> syncServiceProvider) {
    this.syncModeServiceProvider = syncModeServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
  }

  /**
   * Both providers are read on every call, and new runs each time, so each call returns a distinct
   * view model.
   */
  @Override
  public TrainingModeInfoViewModel get() {
    return newInstance(syncModeServiceProvider.get(), syncServiceProvider.get());
  }

  public static TrainingModeInfoViewModel_Factory create(
      javax.inject.Provider<SyncModeService> syncModeServiceProvider,
      javax.inject.Provider<SyncService> syncServiceProvider) {
    // Overload for javax.inject providers: each one goes through Providers.asDaggerProvider before
    // being stored.
    return new TrainingModeInfoViewModel_Factory(Providers.asDaggerProvider(syncModeServiceProvider), Providers.asDaggerProvider(syncServiceProvider));
  }

  public static TrainingModeInfoViewModel_Factory create(
      Provider<SyncModeService> syncModeServiceProvider,
      Provider<SyncService> syncServiceProvider) {
    return new TrainingModeInfoViewModel_Factory(syncModeServiceProvider, syncServiceProvider);
  }

  /**
   * Direct construction for callers that already hold both services, sync mode service first.
   */
  public static TrainingModeInfoViewModel newInstance(SyncModeService syncModeService,
      SyncService syncService) {
    return new TrainingModeInfoViewModel(syncModeService, syncService);
  }
}
