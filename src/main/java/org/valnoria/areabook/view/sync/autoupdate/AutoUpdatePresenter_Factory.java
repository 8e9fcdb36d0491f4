/*
 * Builds AutoUpdatePresenter objects from a SyncService provider and an AutoUpdateService
 * provider. get() takes one value from each provider and passes them to newInstance, which calls
 * the constructor, so every get() call yields a new presenter. create is a static route to the
 * same factory.
 */
package org.valnoria.areabook.view.sync.autoupdate;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SyncService;
import org.valnoria.areabook.domain.sync.autoupdates.AutoUpdateService;

public final class AutoUpdatePresenter_Factory implements Factory<AutoUpdatePresenter> {
  private final Provider<SyncService> syncServiceProvider;

  private final Provider<AutoUpdateService> autoUpdateServiceProvider;

  public AutoUpdatePresenter_Factory(Provider<SyncService> syncServiceProvider,
      Provider<AutoUpdateService> autoUpdateServiceProvider) {
    this.syncServiceProvider = syncServiceProvider;
    this.autoUpdateServiceProvider = autoUpdateServiceProvider;
  }

  @Override
  public AutoUpdatePresenter get() {
    return newInstance(syncServiceProvider.get(), autoUpdateServiceProvider.get());
  }

  public static AutoUpdatePresenter_Factory create(Provider<SyncService> syncServiceProvider,
      Provider<AutoUpdateService> autoUpdateServiceProvider) {
    return new AutoUpdatePresenter_Factory(syncServiceProvider, autoUpdateServiceProvider);
  }

  /**
   * Argument order must match the presenter constructor: syncService first, then
   * autoUpdateService. It can be called directly when both services are already in hand.
   */
  public static AutoUpdatePresenter newInstance(SyncService syncService,
      AutoUpdateService autoUpdateService) {
    return new AutoUpdatePresenter(syncService, autoUpdateService);
  }
}
