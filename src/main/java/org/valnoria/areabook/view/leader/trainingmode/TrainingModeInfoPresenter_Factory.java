/*
 * Builds TrainingModeInfoPresenter instances by constructor injection. get() asks the
 * SyncModeService provider and then the SyncService provider for a value, and passes both through
 * newInstance to the presenter's constructor. Each get() call constructs a new presenter. Whether
 * the two services are shared between presenters depends on the providers given to create or the
 * constructor.
 */
package org.valnoria.areabook.view.leader.trainingmode;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SyncModeService;
import org.valnoria.areabook.domain.SyncService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TrainingModeInfoPresenter_Factory implements Factory<TrainingModeInfoPresenter> {
  private final Provider<SyncModeService> syncModeServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  public TrainingModeInfoPresenter_Factory(Provider<SyncModeService> syncModeServiceProvider,
      Provider<SyncService> syncServiceProvider) {
    this.syncModeServiceProvider = syncModeServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
  }

  @Override
  public TrainingModeInfoPresenter get() {
    return newInstance(syncModeServiceProvider.get(), syncServiceProvider.get());
  }

  public static TrainingModeInfoPresenter_Factory create(
      Provider<SyncModeService> syncModeServiceProvider,
      Provider<SyncService> syncServiceProvider) {
    return new TrainingModeInfoPresenter_Factory(syncModeServiceProvider, syncServiceProvider);
  }

  // Static, so a caller that already holds both services can build a presenter directly without
  // providers; the argument order follows the presenter's constructor.
  public static TrainingModeInfoPresenter newInstance(SyncModeService syncModeService,
      SyncService syncService) {
    return new TrainingModeInfoPresenter(syncModeService, syncService);
  }
}
