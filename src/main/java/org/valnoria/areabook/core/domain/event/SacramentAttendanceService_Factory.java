/*
 * Builds SacramentAttendanceService objects from seven dependency providers: ListPersonRepository,
 * java.time.Clock, SyncActionService, SettingsService, the AreaBookDatabaseWrapper,
 * PersonDropService and PersonService. The factory is set up once through a create overload or the
 * constructor. Each get() then asks all seven providers for values, in that order, and passes them
 * to newInstance. The Clock arrives through a provider like every other dependency, so the service
 * reads time from whatever Clock is supplied rather than from a fixed source.
 */
package org.valnoria.areabook.core.domain.event;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.PersonDropService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.database.repositories.ListPersonRepository;

/**
 * Acts as a Provider<SacramentAttendanceService> in its own right. The annotation suppresses
 * unchecked and raw-type warnings throughout the class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SacramentAttendanceService_Factory implements Provider<SacramentAttendanceService> {
  private final Provider<ListPersonRepository> listPersonRepositoryProvider;

  // Because the clock is injected, a provider of Clock.fixed(...) can be passed to give the
  // service a fixed instant, for example in tests.
  private final Provider<Clock> clockProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  private final Provider<PersonDropService> personDropServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  // Parameter order here fixes the order used by get() and newInstance. Adding a dependency means
  // updating all three, plus both create overloads, together.
  public SacramentAttendanceService_Factory(
      Provider<ListPersonRepository> listPersonRepositoryProvider, Provider<Clock> clockProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<PersonDropService> personDropServiceProvider,
      Provider<PersonService> personServiceProvider) {
    // No argument is validated. A null provider is stored and only throws a NullPointerException
    // when get() dereferences it.
    this.listPersonRepositoryProvider = listPersonRepositoryProvider;
    this.clockProvider = clockProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    this.personDropServiceProvider = personDropServiceProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public SacramentAttendanceService get() {
    // With left-to-right argument evaluation, the list person repository is fetched first and the
    // person service last. Every call constructs a new SacramentAttendanceService, because nothing
    // is cached here.
    return newInstance(listPersonRepositoryProvider.get(), clockProvider.get(), syncActionServiceProvider.get(), settingsServiceProvider.get(), areaBookDatabaseWrapperProvider.get(), personDropServiceProvider.get(), personServiceProvider.get());
  }

  // javax.inject overload. Every provider, the Clock one included, is adapted with
  // Providers.asDaggerProvider before it reaches the constructor.
  public static SacramentAttendanceService_Factory create(
      javax.inject.Provider<ListPersonRepository> listPersonRepositoryProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      javax.inject.Provider<PersonDropService> personDropServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider) {
    return new SacramentAttendanceService_Factory(Providers.asDaggerProvider(listPersonRepositoryProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(personDropServiceProvider), Providers.asDaggerProvider(personServiceProvider));
  }

  // Hands the seven providers to the constructor as they are, with no asDaggerProvider wrapping.
  public static SacramentAttendanceService_Factory create(
      Provider<ListPersonRepository> listPersonRepositoryProvider, Provider<Clock> clockProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<PersonDropService> personDropServiceProvider,
      Provider<PersonService> personServiceProvider) {
    return new SacramentAttendanceService_Factory(listPersonRepositoryProvider, clockProvider, syncActionServiceProvider, settingsServiceProvider, areaBookDatabaseWrapperProvider, personDropServiceProvider, personServiceProvider);
  }

  // Builds the service from ready dependencies and bypasses the providers. All seven parameter
  // types differ, so a misordered call fails to compile instead of passing, say, the settings
  // service where the sync action service belongs.
  public static SacramentAttendanceService newInstance(ListPersonRepository listPersonRepository,
      Clock clock, SyncActionService syncActionService, SettingsService settingsService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper, PersonDropService personDropService,
      PersonService personService) {
    return new SacramentAttendanceService(listPersonRepository, clock, syncActionService, settingsService, areaBookDatabaseWrapper, personDropService, personService);
  }
}
