/*
 * Creates DrawerViewModel instances for Dagger from twelve providers, covering user, settings,
 * preferences, sync, erase, network, area-missionary, help and person-filter services. The
 * constructor and the create overloads only keep the providers. get() resolves all twelve in
 * constructor-parameter order and passes them to newInstance, the one place here that calls the
 * DrawerViewModel constructor. Every step is positional, so adding, removing or reordering a
 * DrawerViewModel dependency means updating the fields, constructor, both create overloads, get()
 * and newInstance together.
 */
package org.valnoria.areabook.core.ui.drawer;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.AreaMissionariesService;
import org.valnoria.areabook.core.domain.EraseService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.SyncModeService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;
import org.valnoria.areabook.core.domain.help.HelpService;
import org.valnoria.areabook.core.domain.sync.SyncActionMessageService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.preferences.Preferences;
import org.valnoria.areabook.core.sync.SyncService;

public final class DrawerViewModel_Factory implements Provider {
  /**
   * Each provider field is raw; its value is cast to the matching service type in get().
   */
  private final Provider userServiceProvider;

  private final Provider settingsServiceProvider;

  private final Provider preferencesProvider;

  private final Provider syncActionMessageServiceProvider;

  /**
   * Supplies the EraseService that get() passes fifth to newInstance.
   */
  private final Provider eraseServiceProvider;

  private final Provider syncModeServiceProvider;

  /**
   * One of four sync-related providers, next to syncModeServiceProvider,
   * syncPreferencesServiceProvider and syncActionMessageServiceProvider; this one yields the
   * SyncService.
   */
  private final Provider syncServiceProvider;

  private final Provider syncPreferencesServiceProvider;

  private final Provider networkUtilProvider;

  /**
   * Supplies the AreaMissionariesService, the tenth argument to newInstance.
   */
  private final Provider areaMissionariesServiceProvider;

  private final Provider helpServiceProvider;

  /**
   * Supplies the PersonFilterSettingsService, the last argument to newInstance.
   */
  private final Provider filterSettingsServiceProvider;

  /**
   * Each parameter is stored in the field of the same name. Because all parameters are raw
   * Provider, two swapped arguments still compile; the mistake surfaces only when get() casts the
   * values and throws ClassCastException.
   */
  public DrawerViewModel_Factory(Provider userServiceProvider,
      Provider settingsServiceProvider, Provider preferencesProvider,
      Provider syncActionMessageServiceProvider, Provider eraseServiceProvider,
      Provider syncModeServiceProvider, Provider syncServiceProvider,
      Provider syncPreferencesServiceProvider, Provider networkUtilProvider,
      Provider areaMissionariesServiceProvider, Provider helpServiceProvider,
      Provider filterSettingsServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncActionMessageServiceProvider = syncActionMessageServiceProvider;
    this.eraseServiceProvider = eraseServiceProvider;
    this.syncModeServiceProvider = syncModeServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.areaMissionariesServiceProvider = areaMissionariesServiceProvider;
    this.helpServiceProvider = helpServiceProvider;
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
  }

  @Override
  public DrawerViewModel get() {
    // All twelve provider calls run left to right before the DrawerViewModel constructor. If one
    // throws, creation stops and the later providers are not queried. Each successful call returns
    // a new DrawerViewModel.
    return newInstance((UserService) userServiceProvider.get(), (SettingsService) settingsServiceProvider.get(), (Preferences) preferencesProvider.get(), (SyncActionMessageService) syncActionMessageServiceProvider.get(), (EraseService) eraseServiceProvider.get(), (SyncModeService) syncModeServiceProvider.get(), (SyncService) syncServiceProvider.get(), (SyncPreferencesService) syncPreferencesServiceProvider.get(), (NetworkUtil) networkUtilProvider.get(), (AreaMissionariesService) areaMissionariesServiceProvider.get(), (HelpService) helpServiceProvider.get(), (PersonFilterSettingsService) filterSettingsServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each is adapted through Providers.asDaggerProvider; the
   * plain-Provider overload below skips that step.
   */
  public static DrawerViewModel_Factory create(javax.inject.Provider userServiceProvider,
      javax.inject.Provider settingsServiceProvider,
      javax.inject.Provider preferencesProvider,
      javax.inject.Provider syncActionMessageServiceProvider,
      javax.inject.Provider eraseServiceProvider,
      javax.inject.Provider syncModeServiceProvider,
      javax.inject.Provider syncServiceProvider,
      javax.inject.Provider syncPreferencesServiceProvider,
      javax.inject.Provider networkUtilProvider,
      javax.inject.Provider areaMissionariesServiceProvider,
      javax.inject.Provider helpServiceProvider,
      javax.inject.Provider filterSettingsServiceProvider) {
    return new DrawerViewModel_Factory(Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(syncActionMessageServiceProvider), Providers.asDaggerProvider(eraseServiceProvider), Providers.asDaggerProvider(syncModeServiceProvider), Providers.asDaggerProvider(syncServiceProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(areaMissionariesServiceProvider), Providers.asDaggerProvider(helpServiceProvider), Providers.asDaggerProvider(filterSettingsServiceProvider));
  }

  /**
   * Plain-Provider overload: stores the providers as given, with no adaptation.
   */
  public static DrawerViewModel_Factory create(Provider userServiceProvider,
      Provider settingsServiceProvider, Provider preferencesProvider,
      Provider syncActionMessageServiceProvider, Provider eraseServiceProvider,
      Provider syncModeServiceProvider, Provider syncServiceProvider,
      Provider syncPreferencesServiceProvider, Provider networkUtilProvider,
      Provider areaMissionariesServiceProvider, Provider helpServiceProvider,
      Provider filterSettingsServiceProvider) {
    return new DrawerViewModel_Factory(userServiceProvider, settingsServiceProvider, preferencesProvider, syncActionMessageServiceProvider, eraseServiceProvider, syncModeServiceProvider, syncServiceProvider, syncPreferencesServiceProvider, networkUtilProvider, areaMissionariesServiceProvider, helpServiceProvider, filterSettingsServiceProvider);
  }

  /**
   * Builds a DrawerViewModel from already-resolved services. Arguments map to the constructor by
   * position, so their order must match it.
   */
  public static DrawerViewModel newInstance(UserService userService,
      SettingsService settingsService, Preferences preferences,
      SyncActionMessageService syncActionMessageService, EraseService eraseService,
      SyncModeService syncModeService, SyncService syncService,
      SyncPreferencesService syncPreferencesService, NetworkUtil networkUtil,
      AreaMissionariesService areaMissionariesService, HelpService helpService,
      PersonFilterSettingsService filterSettingsService) {
    return new DrawerViewModel(userService, settingsService, preferences, syncActionMessageService, eraseService, syncModeService, syncService, syncPreferencesService, networkUtil, areaMissionariesService, helpService, filterSettingsService);
  }
}
