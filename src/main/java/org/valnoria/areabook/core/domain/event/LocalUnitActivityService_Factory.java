/*
 * Builds LocalUnitActivityService objects from five dependency providers: Preferences, the
 * AreaBookDatabaseWrapper, EventService, PersonService and ChurchUnitService. A factory is made
 * once, through either create overload or the constructor. Each later get() asks every stored
 * provider for a value and passes the five results to newInstance, the one place that calls the
 * service constructor. newInstance can also be called directly when the dependencies already
 * exist, so no provider is involved.
 */
package org.valnoria.areabook.core.domain.event;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.preferences.Preferences;

/**
 * Implementing Provider lets this factory stand in wherever a Provider<LocalUnitActivityService>
 * is expected. The suppressions quiet unchecked and raw-type warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalUnitActivityService_Factory implements Provider<LocalUnitActivityService> {
  // The providers are kept rather than their values, so each get() asks them again and uses
  // whatever they return at that moment.
  private final Provider<Preferences> preferencesProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  public LocalUnitActivityService_Factory(Provider<Preferences> preferencesProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<EventService> eventServiceProvider, Provider<PersonService> personServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    // Nothing is null-checked here. A null provider is stored as is and only fails, with a
    // NullPointerException, when get() first dereferences it.
    this.preferencesProvider = preferencesProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
  }

  @Override
  public LocalUnitActivityService get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // preferences first. Each call builds a new LocalUnitActivityService, since this class caches
    // nothing.
    return newInstance(preferencesProvider.get(), areaBookDatabaseWrapperProvider.get(), eventServiceProvider.get(), personServiceProvider.get(), churchUnitServiceProvider.get());
  }

  // Overload for javax.inject providers. Each one is passed through Providers.asDaggerProvider so it
  // matches the constructor's Provider type.
  public static LocalUnitActivityService_Factory create(
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider) {
    return new LocalUnitActivityService_Factory(Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider));
  }

  // Hands the providers to the constructor unchanged, with no adaptation step.
  public static LocalUnitActivityService_Factory create(Provider<Preferences> preferencesProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<EventService> eventServiceProvider, Provider<PersonService> personServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    return new LocalUnitActivityService_Factory(preferencesProvider, areaBookDatabaseWrapperProvider, eventServiceProvider, personServiceProvider, churchUnitServiceProvider);
  }

  // The argument order must match the service constructor. All five types differ, so a swapped
  // pair fails to compile instead of wiring the wrong dependency.
  public static LocalUnitActivityService newInstance(Preferences preferences,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper, EventService eventService,
      PersonService personService, ChurchUnitService churchUnitService) {
    return new LocalUnitActivityService(preferences, areaBookDatabaseWrapper, eventService, personService, churchUnitService);
  }
}
