/*
 * Builds PlanningSuggestionService instances for Dagger from six dependencies: a calendar service,
 * a list-person repository, a database wrapper, a settings service, a sync action service and a
 * PlanningSuggestionCache. The constructor stores six providers, and get() asks each for one value
 * and forwards them to newInstance, which calls the service constructor with the same argument
 * order. Both create overloads produce a factory: one converts javax.inject providers and the
 * other takes dagger.internal providers as they are.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.calendar.CalendarService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.database.repositories.ListPersonRepository;

public final class PlanningSuggestionService_Factory implements Provider<PlanningSuggestionService> {
  /**
   * Final and set only in the constructor, like the five fields below. None is null-checked, so a
   * null provider surfaces as a NullPointerException from get().
   */
  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<ListPersonRepository> listPersonRepositoryProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  /**
   * Yields the cache passed as the last argument. Whether successive services share one cache
   * depends on how this provider is bound, not on this factory.
   */
  private final Provider<PlanningSuggestionCache> planningSuggestionCacheProvider;

  public PlanningSuggestionService_Factory(Provider<CalendarService> calendarServiceProvider,
      Provider<ListPersonRepository> listPersonRepositoryProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<PlanningSuggestionCache> planningSuggestionCacheProvider) {
    this.calendarServiceProvider = calendarServiceProvider;
    this.listPersonRepositoryProvider = listPersonRepositoryProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.planningSuggestionCacheProvider = planningSuggestionCacheProvider;
  }

  @Override
  public PlanningSuggestionService get() {
    // Providers are queried left to right, from the calendar service to the cache, and an
    // exception from one stops the rest. Since all six types differ, a wrong argument order in
    // newInstance fails to compile rather than mixing up dependencies. Each call returns a new
    // service.
    return newInstance(calendarServiceProvider.get(), listPersonRepositoryProvider.get(), areaBookDatabaseWrapperProvider.get(), settingsServiceProvider.get(), syncActionServiceProvider.get(), planningSuggestionCacheProvider.get());
  }

  public static PlanningSuggestionService_Factory create(
      javax.inject.Provider<CalendarService> calendarServiceProvider,
      javax.inject.Provider<ListPersonRepository> listPersonRepositoryProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<PlanningSuggestionCache> planningSuggestionCacheProvider) {
    // Each javax.inject.Provider is converted with Providers.asDaggerProvider so it fits the
    // constructor's Provider parameters.
    return new PlanningSuggestionService_Factory(Providers.asDaggerProvider(calendarServiceProvider), Providers.asDaggerProvider(listPersonRepositoryProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(planningSuggestionCacheProvider));
  }

  public static PlanningSuggestionService_Factory create(
      Provider<CalendarService> calendarServiceProvider,
      Provider<ListPersonRepository> listPersonRepositoryProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<PlanningSuggestionCache> planningSuggestionCacheProvider) {
    // Stores the six providers unchanged, in the order received.
    return new PlanningSuggestionService_Factory(calendarServiceProvider, listPersonRepositoryProvider, areaBookDatabaseWrapperProvider, settingsServiceProvider, syncActionServiceProvider, planningSuggestionCacheProvider);
  }

  public static PlanningSuggestionService newInstance(CalendarService calendarService,
      ListPersonRepository listPersonRepository,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper, SettingsService settingsService,
      SyncActionService syncActionService, PlanningSuggestionCache planningSuggestionCache) {
    // The order here is calendar service, repository, database wrapper, settings, sync action
    // service, cache, matching the PlanningSuggestionService constructor.
    return new PlanningSuggestionService(calendarService, listPersonRepository, areaBookDatabaseWrapper, settingsService, syncActionService, planningSuggestionCache);
  }
}
