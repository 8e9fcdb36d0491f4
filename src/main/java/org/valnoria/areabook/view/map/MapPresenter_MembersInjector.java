/*
 * Sets MapPresenter's only field-injected dependency, SyncModeService. MapPresenter_Factory.get()
 * calls the static injectSyncModeService right after construction, while injectMembers does the
 * same for an existing presenter, using the stored provider.
 */
package org.valnoria.areabook.view.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SyncModeService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapPresenter_MembersInjector implements MembersInjector<MapPresenter> {
  private final Provider<SyncModeService> syncModeServiceProvider;

  public MapPresenter_MembersInjector(Provider<SyncModeService> syncModeServiceProvider) {
    this.syncModeServiceProvider = syncModeServiceProvider;
  }

  public static MembersInjector<MapPresenter> create(
      Provider<SyncModeService> syncModeServiceProvider) {
    return new MapPresenter_MembersInjector(syncModeServiceProvider);
  }

  @Override
  public void injectMembers(MapPresenter instance) {
    injectSyncModeService(instance, syncModeServiceProvider.get());
  }

  public static void injectSyncModeService(MapPresenter instance,
      SyncModeService syncModeService) {
    // Overwrites any value already set, so a second call leaves the second service in place; the
    // field must be visible from this package.
    instance.syncModeService = syncModeService;
  }
}
