/*
 * Creates LaneSelectPresenter instances from providers of the settings service and the sync
 * preferences. get resolves both providers on every call and passes them to newInstance, which
 * calls the constructor. create builds a new, unshared factory each time.
 */
package org.valnoria.areabook.view.laneselect;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.sync.SyncPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LaneSelectPresenter_Factory implements Factory<LaneSelectPresenter> {
  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  public LaneSelectPresenter_Factory(Provider<SettingsService> settingsServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
  }

  @Override
  public LaneSelectPresenter get() {
    // Each call yields a new presenter. The settings service is resolved before the sync
    // preferences.
    return newInstance(settingsServiceProvider.get(), syncPreferencesProvider.get());
  }

  public static LaneSelectPresenter_Factory create(
      Provider<SettingsService> settingsServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider) {
    return new LaneSelectPresenter_Factory(settingsServiceProvider, syncPreferencesProvider);
  }

  // Constructs the presenter directly from already resolved dependencies, passing them in
  // constructor order.
  public static LaneSelectPresenter newInstance(SettingsService settingsService,
      SyncPreferences syncPreferences) {
    return new LaneSelectPresenter(settingsService, syncPreferences);
  }
}
