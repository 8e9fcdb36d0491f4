/*
 * Creates DataUpgradeService objects from ten dependencies. These cover general, calendar and sync
 * preferences; person filter settings and its loader factory; group, principle and person
 * services; the notification manager; and PinUtil. get asks each of the ten providers once, in the
 * constructor's parameter order, and passes the results to newInstance. newInstance calls the
 * constructor without null checks. The two create overloads differ only in provider type: the
 * javax.inject overload wraps each of its ten providers with Providers.asDaggerProvider before
 * construction. Because every parameter type is distinct, a misordered argument would fail to
 * compile rather than silently swapping services.
 */
package org.valnoria.areabook.util;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.calendar.CalendarPreferences;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;
import org.valnoria.areabook.core.domain.group.GroupService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.principles.PrincipleService;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.filter.loaders.PersonFilterItemLoaderFactory;
import org.valnoria.areabook.core.preferences.Preferences;
import org.valnoria.ldsaccount.prefs.PinUtil;

public final class DataUpgradeService_Factory implements Provider<DataUpgradeService> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<CalendarPreferences> calendarPreferencesProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  /**
   * The field name uses filterSettings, while its type is PersonFilterSettingsService. It matches
   * the constructor parameter name, not the type name.
   */
  private final Provider<PersonFilterSettingsService> filterSettingsServiceProvider;

  private final Provider<PersonFilterItemLoaderFactory> personFilterItemLoaderFactoryProvider;

  private final Provider<GroupService> groupServiceProvider;

  private final Provider<PrincipleService> principleServiceProvider;

  /**
   * NotificationManagerCompat is the AndroidX helper, obtained through injection rather than
   * created here.
   */
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  /**
   * PinUtil comes from a package outside org.valnoria.areabook, imported for the constructor.
   */
  private final Provider<PinUtil> pinUtilProvider;

  private final Provider<PersonService> personServiceProvider;

  /**
   * Stores the providers only; no dependency is fetched until get is called.
   */
  public DataUpgradeService_Factory(Provider<Preferences> preferencesProvider,
      Provider<CalendarPreferences> calendarPreferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      Provider<PersonFilterItemLoaderFactory> personFilterItemLoaderFactoryProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<PinUtil> pinUtilProvider, Provider<PersonService> personServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.calendarPreferencesProvider = calendarPreferencesProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
    this.personFilterItemLoaderFactoryProvider = personFilterItemLoaderFactoryProvider;
    this.groupServiceProvider = groupServiceProvider;
    this.principleServiceProvider = principleServiceProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.pinUtilProvider = pinUtilProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public DataUpgradeService get() {
    // Ten providers are read left to right in constructor order. Every call fetches all ten and
    // constructs a new DataUpgradeService. Nothing is cached between calls.
    return newInstance(preferencesProvider.get(), calendarPreferencesProvider.get(), syncPreferencesProvider.get(), filterSettingsServiceProvider.get(), personFilterItemLoaderFactoryProvider.get(), groupServiceProvider.get(), principleServiceProvider.get(), notificationManagerCompatProvider.get(), pinUtilProvider.get(), personServiceProvider.get());
  }

  public static DataUpgradeService_Factory create(
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<CalendarPreferences> calendarPreferencesProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider,
      javax.inject.Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      javax.inject.Provider<PersonFilterItemLoaderFactory> personFilterItemLoaderFactoryProvider,
      javax.inject.Provider<GroupService> groupServiceProvider,
      javax.inject.Provider<PrincipleService> principleServiceProvider,
      javax.inject.Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      javax.inject.Provider<PinUtil> pinUtilProvider,
      javax.inject.Provider<PersonService> personServiceProvider) {
    // Each javax.inject provider is adapted separately, keeping the same positional order as the
    // Dagger-provider constructor.
    return new DataUpgradeService_Factory(Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(calendarPreferencesProvider), Providers.asDaggerProvider(syncPreferencesProvider), Providers.asDaggerProvider(filterSettingsServiceProvider), Providers.asDaggerProvider(personFilterItemLoaderFactoryProvider), Providers.asDaggerProvider(groupServiceProvider), Providers.asDaggerProvider(principleServiceProvider), Providers.asDaggerProvider(notificationManagerCompatProvider), Providers.asDaggerProvider(pinUtilProvider), Providers.asDaggerProvider(personServiceProvider));
  }

  public static DataUpgradeService_Factory create(Provider<Preferences> preferencesProvider,
      Provider<CalendarPreferences> calendarPreferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      Provider<PersonFilterItemLoaderFactory> personFilterItemLoaderFactoryProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<PinUtil> pinUtilProvider, Provider<PersonService> personServiceProvider) {
    // Passes the Dagger providers straight through without adapting them.
    return new DataUpgradeService_Factory(preferencesProvider, calendarPreferencesProvider, syncPreferencesProvider, filterSettingsServiceProvider, personFilterItemLoaderFactoryProvider, groupServiceProvider, principleServiceProvider, notificationManagerCompatProvider, pinUtilProvider, personServiceProvider);
  }

  public static DataUpgradeService newInstance(Preferences preferences,
      CalendarPreferences calendarPreferences, SyncPreferences syncPreferences,
      PersonFilterSettingsService filterSettingsService,
      PersonFilterItemLoaderFactory personFilterItemLoaderFactory, GroupService groupService,
      PrincipleService principleService, NotificationManagerCompat notificationManagerCompat,
      PinUtil pinUtil, PersonService personService) {
    // Positional mapping matches the DataUpgradeService constructor: preferences first through
    // personService last. A dependency added to the service has to be added at the same position
    // here and in both create overloads.
    return new DataUpgradeService(preferences, calendarPreferences, syncPreferences, filterSettingsService, personFilterItemLoaderFactory, groupService, principleService, notificationManagerCompat, pinUtil, personService);
  }
}
