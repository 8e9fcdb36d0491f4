/*
 * Builds SacramentAttendanceService objects by holding one Provider for each constructor
 * dependency and resolving them only when an instance is requested. get() asks each of the seven
 * providers for a value in constructor-argument order and hands the results to newInstance, which
 * calls the service constructor directly. create is a static alternative to the constructor.
 * Callers that already hold the seven dependencies can use newInstance on its own. The factory
 * keeps no state beyond its final provider references, so one factory can serve repeated get()
 * calls.
 */
package org.valnoria.areabook.domain.event;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.ListPersonRepository;
import org.valnoria.areabook.data.repositories.PersonProgressSacramentAttendanceRepository;
import org.valnoria.areabook.data.repositories.SacramentAttendanceRepository;
import org.valnoria.areabook.data.repositories.SacramentAttendanceSummaryRepository;
import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.SyncActionService;

public final class SacramentAttendanceService_Factory implements Factory<SacramentAttendanceService> {
  /**
   * The providers are stored unresolved and none is asked for a value until get() runs, so
   * building the factory never builds a repository, clock or service.
   */
  private final Provider<SacramentAttendanceRepository> sacramentAttendanceRepositoryProvider;

  private final Provider<SacramentAttendanceSummaryRepository> sacramentAttendanceSummaryRepositoryProvider;

  private final Provider<ListPersonRepository> listPersonRepositoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<PersonProgressSacramentAttendanceRepository> personProgressSacramentAttendanceRepositoryProvider;

  /**
   * Stores the providers as given, without null checks; a null provider surfaces only as a
   * NullPointerException on the first get().
   */
  public SacramentAttendanceService_Factory(
      Provider<SacramentAttendanceRepository> sacramentAttendanceRepositoryProvider,
      Provider<SacramentAttendanceSummaryRepository> sacramentAttendanceSummaryRepositoryProvider,
      Provider<ListPersonRepository> listPersonRepositoryProvider, Provider<Clock> clockProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PersonProgressSacramentAttendanceRepository> personProgressSacramentAttendanceRepositoryProvider) {
    this.sacramentAttendanceRepositoryProvider = sacramentAttendanceRepositoryProvider;
    this.sacramentAttendanceSummaryRepositoryProvider = sacramentAttendanceSummaryRepositoryProvider;
    this.listPersonRepositoryProvider = listPersonRepositoryProvider;
    this.clockProvider = clockProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.personProgressSacramentAttendanceRepositoryProvider = personProgressSacramentAttendanceRepositoryProvider;
  }

  @Override
  public SacramentAttendanceService get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order; if
    // one throws, the later ones are not called and no service is built. Each successful call
    // constructs a new service object.
    return newInstance(sacramentAttendanceRepositoryProvider.get(), sacramentAttendanceSummaryRepositoryProvider.get(), listPersonRepositoryProvider.get(), clockProvider.get(), syncActionServiceProvider.get(), settingsServiceProvider.get(), personProgressSacramentAttendanceRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these seven providers in the same order.
   */
  public static SacramentAttendanceService_Factory create(
      Provider<SacramentAttendanceRepository> sacramentAttendanceRepositoryProvider,
      Provider<SacramentAttendanceSummaryRepository> sacramentAttendanceSummaryRepositoryProvider,
      Provider<ListPersonRepository> listPersonRepositoryProvider, Provider<Clock> clockProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PersonProgressSacramentAttendanceRepository> personProgressSacramentAttendanceRepositoryProvider) {
    return new SacramentAttendanceService_Factory(sacramentAttendanceRepositoryProvider, sacramentAttendanceSummaryRepositoryProvider, listPersonRepositoryProvider, clockProvider, syncActionServiceProvider, settingsServiceProvider, personProgressSacramentAttendanceRepositoryProvider);
  }

  /**
   * Builds the service straight from already-resolved dependencies, with no provider lookup,
   * passing each one through unchanged.
   */
  public static SacramentAttendanceService newInstance(
      SacramentAttendanceRepository sacramentAttendanceRepository,
      SacramentAttendanceSummaryRepository sacramentAttendanceSummaryRepository,
      ListPersonRepository listPersonRepository, Clock clock,
      SyncActionService syncActionService, SettingsService settingsService,
      PersonProgressSacramentAttendanceRepository personProgressSacramentAttendanceRepository) {
    return new SacramentAttendanceService(sacramentAttendanceRepository, sacramentAttendanceSummaryRepository, listPersonRepository, clock, syncActionService, settingsService, personProgressSacramentAttendanceRepository);
  }
}
