/*
 * Creates SyncCommandsService from nine collaborators: general and sync preferences, the sync
 * service, person filter settings, the database wrapper, planning suggestions, the calendar,
 * referral lists and households. The constructor only stores one provider per collaborator; get()
 * resolves all nine and forwards them to newInstance, which calls the service constructor. Its
 * Preferences provider can be a Preferences_Factory, which ties this factory to the one in the
 * preferences package. Nothing is cached here, so each get() returns a distinct
 * SyncCommandsService.
 */
package org.valnoria.areabook.core.sync;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.HouseholdService;
import org.valnoria.areabook.core.domain.PlanningSuggestionService;
import org.valnoria.areabook.core.domain.calendar.CalendarService;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;
import org.valnoria.areabook.core.domain.referrals.ReferralListService;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.preferences.Preferences;

public final class SyncCommandsService_Factory implements Provider<SyncCommandsService> {
  /**
   * The general Preferences and the SyncPreferences are injected through separate providers.
   */
  private final Provider<Preferences> preferencesProvider;

  /**
   * SyncService comes from this same package and is also a dependency of PostSyncCommandsService.
   */
  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  /**
   * This field provides PersonFilterSettingsService under a shorter name than its type, so match
   * by type when editing the parameter lists.
   */
  private final Provider<PersonFilterSettingsService> filterSettingsServiceProvider;

  /**
   * The database wrapper provider sits between the filter settings and planning-suggestion
   * providers, and get() reads it in that position.
   */
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  private final Provider<PlanningSuggestionService> planningSuggestionServiceProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  /**
   * Referral lists and households are the last two dependencies resolved in get().
   */
  private final Provider<ReferralListService> referralListServiceProvider;

  private final Provider<HouseholdService> householdServiceProvider;

  /**
   * Assigns each provider to its field without calling get(), so nothing is created until this
   * factory's own get() runs.
   */
  public SyncCommandsService_Factory(Provider<Preferences> preferencesProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<PlanningSuggestionService> planningSuggestionServiceProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<ReferralListService> referralListServiceProvider,
      Provider<HouseholdService> householdServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    this.planningSuggestionServiceProvider = planningSuggestionServiceProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.referralListServiceProvider = referralListServiceProvider;
    this.householdServiceProvider = householdServiceProvider;
  }

  @Override
  public SyncCommandsService get() {
    // Providers are resolved left to right in field order. If any one throws, the later ones are
    // never queried and no service is built.
    return newInstance(preferencesProvider.get(), syncServiceProvider.get(), syncPreferencesProvider.get(), filterSettingsServiceProvider.get(), areaBookDatabaseWrapperProvider.get(), planningSuggestionServiceProvider.get(), calendarServiceProvider.get(), referralListServiceProvider.get(), householdServiceProvider.get());
  }

  public static SyncCommandsService_Factory create(
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<SyncService> syncServiceProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider,
      javax.inject.Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      javax.inject.Provider<PlanningSuggestionService> planningSuggestionServiceProvider,
      javax.inject.Provider<CalendarService> calendarServiceProvider,
      javax.inject.Provider<ReferralListService> referralListServiceProvider,
      javax.inject.Provider<HouseholdService> householdServiceProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider in place, which keeps
    // every argument in the same position as in the constructor.
    return new SyncCommandsService_Factory(Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(syncServiceProvider), Providers.asDaggerProvider(syncPreferencesProvider), Providers.asDaggerProvider(filterSettingsServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(planningSuggestionServiceProvider), Providers.asDaggerProvider(calendarServiceProvider), Providers.asDaggerProvider(referralListServiceProvider), Providers.asDaggerProvider(householdServiceProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers, which are stored as given.
   */
  public static SyncCommandsService_Factory create(Provider<Preferences> preferencesProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<PlanningSuggestionService> planningSuggestionServiceProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<ReferralListService> referralListServiceProvider,
      Provider<HouseholdService> householdServiceProvider) {
    return new SyncCommandsService_Factory(preferencesProvider, syncServiceProvider, syncPreferencesProvider, filterSettingsServiceProvider, areaBookDatabaseWrapperProvider, planningSuggestionServiceProvider, calendarServiceProvider, referralListServiceProvider, householdServiceProvider);
  }

  /**
   * Every path to a new SyncCommandsService in this class runs through here, so a change to the
   * service constructor is made in this method and the calls that reach it.
   */
  public static SyncCommandsService newInstance(Preferences preferences, SyncService syncService,
      SyncPreferences syncPreferences, PersonFilterSettingsService filterSettingsService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper,
      PlanningSuggestionService planningSuggestionService, CalendarService calendarService,
      ReferralListService referralListService, HouseholdService householdService) {
    // No argument is checked for null before it reaches the SyncCommandsService constructor.
    return new SyncCommandsService(preferences, syncService, syncPreferences, filterSettingsService, areaBookDatabaseWrapper, planningSuggestionService, calendarService, referralListService, householdService);
  }
}
