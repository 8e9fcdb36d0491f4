/*
 * Produces PersonFilterSettingsService objects from four providers: person filter preferences, the
 * sync action service, a StandardFilterSettingsServiceFactory and the database wrapper.
 * Construction only records the providers. get resolves all four in that order and passes them to
 * newInstance, which calls the PersonFilterSettingsService constructor. The static create methods
 * build the factory from either dagger.internal or javax.inject providers, so callers can wire it
 * with whichever kind they hold.
 */
package org.valnoria.areabook.core.domain.filter.person;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.filter.person.standard.StandardFilterSettingsServiceFactory;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

public final class PersonFilterSettingsService_Factory implements Provider<PersonFilterSettingsService> {
  private final Provider<PersonFilterPreferences> personFilterPreferencesProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  /**
   * Provides the factory object itself, not individual standard filter settings services. The
   * built service receives that factory as one of its arguments.
   */
  private final Provider<StandardFilterSettingsServiceFactory> standardFilterSettingsServiceFactoryProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public PersonFilterSettingsService_Factory(
      Provider<PersonFilterPreferences> personFilterPreferencesProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<StandardFilterSettingsServiceFactory> standardFilterSettingsServiceFactoryProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.personFilterPreferencesProvider = personFilterPreferencesProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.standardFilterSettingsServiceFactoryProvider = standardFilterSettingsServiceFactoryProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public PersonFilterSettingsService get() {
    // A new PersonFilterSettingsService is built per call, and each provider is asked again, so
    // reuse depends on how the providers themselves behave.
    return newInstance(personFilterPreferencesProvider.get(), syncActionServiceProvider.get(), standardFilterSettingsServiceFactoryProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static PersonFilterSettingsService_Factory create(
      Provider<PersonFilterPreferences> personFilterPreferencesProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<StandardFilterSettingsServiceFactory> standardFilterSettingsServiceFactoryProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Adds nothing beyond calling the constructor with the same four providers.
    return new PersonFilterSettingsService_Factory(personFilterPreferencesProvider, syncActionServiceProvider, standardFilterSettingsServiceFactoryProvider, areaBookDatabaseWrapperProvider);
  }

  public static PersonFilterSettingsService_Factory create(
      javax.inject.Provider<PersonFilterPreferences> personFilterPreferencesProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<StandardFilterSettingsServiceFactory> standardFilterSettingsServiceFactoryProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // In the javax.inject overload, each provider goes through Providers.asDaggerProvider before
    // reaching the constructor.
    return new PersonFilterSettingsService_Factory(Providers.asDaggerProvider(personFilterPreferencesProvider),
        Providers.asDaggerProvider(syncActionServiceProvider),
        Providers.asDaggerProvider(standardFilterSettingsServiceFactoryProvider),
        Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Callable without a factory instance. Arguments reach the constructor unchanged and in the same
   * order as the fields above.
   */
  public static PersonFilterSettingsService newInstance(
      PersonFilterPreferences personFilterPreferences, SyncActionService syncActionService,
      StandardFilterSettingsServiceFactory standardFilterSettingsServiceFactory,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new PersonFilterSettingsService(personFilterPreferences, syncActionService, standardFilterSettingsServiceFactory, areaBookDatabaseWrapper);
  }
}
