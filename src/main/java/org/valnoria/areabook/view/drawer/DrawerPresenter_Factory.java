/*
 * Supplies DrawerPresenter instances by resolving fourteen dependencies from providers and passing
 * them to the presenter's constructor. The constructor and create only keep the providers and
 * resolve nothing. The work happens in get, which asks every provider for a value and hands the
 * results, in a fixed order, to newInstance. newInstance is the single call site of the
 * DrawerPresenter constructor, so it fixes the argument order that get and any direct caller must
 * follow. The factory holds no other state, so one instance can serve many get calls.
 */
package org.valnoria.areabook.view.drawer;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.AreaMissionariesService;
import org.valnoria.areabook.domain.ChurchUnitService;
import org.valnoria.areabook.domain.EraseService;
import org.valnoria.areabook.domain.HelpService;
import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.SyncModeService;
import org.valnoria.areabook.domain.SyncService;
import org.valnoria.areabook.domain.filter.FilterSettingsService;
import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.domain.sync.SyncActionMessageService;
import org.valnoria.areabook.domain.user.UserService;
import org.valnoria.areabook.util.NetworkUtil;
import org.valnoria.areabook.util.preferences.Preferences;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

/**
 * Implementing Factory, which extends Provider in Dagger, lets this class be passed wherever a
 * Provider of DrawerPresenter is expected.
 */
public final class DrawerPresenter_Factory implements Factory<DrawerPresenter> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SyncActionMessageService> syncActionMessageServiceProvider;

  private final Provider<SyncModeService> syncModeServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<AreaMissionariesService> areaMissionariesServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<EraseService> eraseServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  private final Provider<HelpService> helpServiceProvider;

  private final Provider<FilterSettingsService> filterSettingsServiceProvider;

  /**
   * Each provider is stored as given, with no null check. A null provider therefore fails only
   * later, when get dereferences it, and not at construction.
   */
  public DrawerPresenter_Factory(Provider<UserService> userServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncActionMessageService> syncActionMessageServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider, Provider<Preferences> preferencesProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<EraseService> eraseServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<HelpService> helpServiceProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.syncActionMessageServiceProvider = syncActionMessageServiceProvider;
    this.syncModeServiceProvider = syncModeServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.areaMissionariesServiceProvider = areaMissionariesServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.eraseServiceProvider = eraseServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
    this.helpServiceProvider = helpServiceProvider;
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
  }

  @Override
  public DrawerPresenter get() {
    // Every call resolves all fourteen dependencies again and builds a new presenter. Two get
    // calls share an object only when the provider behind it returns the same instance. Java
    // evaluates arguments left to right, so the providers are called in the listed order, user
    // service first and filter settings last. If one throws, the exception propagates, no
    // presenter is made, and the providers before it have already been called.
    return newInstance(userServiceProvider.get(), syncServiceProvider.get(), syncActionMessageServiceProvider.get(), syncModeServiceProvider.get(), preferencesProvider.get(), settingsServiceProvider.get(), personServiceProvider.get(), areaMissionariesServiceProvider.get(), networkUtilProvider.get(), eraseServiceProvider.get(), churchUnitServiceProvider.get(), loadDataViewUtilProvider.get(), helpServiceProvider.get(), filterSettingsServiceProvider.get());
  }

  /**
   * Behaves the same as calling the constructor with the same fourteen providers, and returns the
   * concrete factory type. Nothing is resolved here. The first dependency lookups happen on the
   * first get.
   */
  public static DrawerPresenter_Factory create(Provider<UserService> userServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncActionMessageService> syncActionMessageServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider, Provider<Preferences> preferencesProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<EraseService> eraseServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<HelpService> helpServiceProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider) {
    return new DrawerPresenter_Factory(userServiceProvider, syncServiceProvider, syncActionMessageServiceProvider, syncModeServiceProvider, preferencesProvider, settingsServiceProvider, personServiceProvider, areaMissionariesServiceProvider, networkUtilProvider, eraseServiceProvider, churchUnitServiceProvider, loadDataViewUtilProvider, helpServiceProvider, filterSettingsServiceProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, skipping the providers
   * entirely. Each argument goes to the constructor unchanged, so a null passed here reaches
   * DrawerPresenter as null. The parameter order mirrors the constructor's, and get relies on that
   * same order.
   */
  public static DrawerPresenter newInstance(UserService userService, SyncService syncService,
      SyncActionMessageService syncActionMessageService, SyncModeService syncModeService,
      Preferences preferences, SettingsService settingsService, PersonService personService,
      AreaMissionariesService areaMissionariesService, NetworkUtil networkUtil,
      EraseService eraseService, ChurchUnitService churchUnitService,
      LoadDataViewUtil loadDataViewUtil, HelpService helpService,
      FilterSettingsService filterSettingsService) {
    return new DrawerPresenter(userService, syncService, syncActionMessageService, syncModeService, preferences, settingsService, personService, areaMissionariesService, networkUtil, eraseService, churchUnitService, loadDataViewUtil, helpService, filterSettingsService);
  }
}
