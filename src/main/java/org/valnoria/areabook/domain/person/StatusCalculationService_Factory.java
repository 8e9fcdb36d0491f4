/*
 * Builds StatusCalculationService instances for Dagger by holding one Provider per constructor
 * dependency and resolving all nine only when an instance is requested. An instance comes either
 * from get(), which pulls each dependency from its provider, or straight from the static
 * newInstance when the caller already holds the objects. The static create yields the same factory
 * as the constructor and takes the same arguments.
 */
package org.valnoria.areabook.domain.person;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.EventRepository;
import org.valnoria.areabook.data.repositories.PersonDropRepository;
import org.valnoria.areabook.data.repositories.PersonEventRepository;
import org.valnoria.areabook.data.repositories.PersonReferralRepository;
import org.valnoria.areabook.data.repositories.PersonRepository;
import org.valnoria.areabook.domain.PersonReferralService;
import org.valnoria.areabook.domain.SyncActionService;
import org.valnoria.areabook.domain.persondropreset.LastPersonDropResetService;

/**
 * Dagger's Factory extends Provider, so this object can be passed wherever a
 * Provider<StatusCalculationService> is expected.
 */
public final class StatusCalculationService_Factory implements Factory<StatusCalculationService> {
  /**
   * The nine provider fields are set once in the constructor and never reassigned. They are stored
   * without null checks, so a null provider only fails, with a NullPointerException, when get()
   * calls it.
   */
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<PersonDropRepository> personDropRepositoryProvider;

  private final Provider<PersonReferralService> personReferralServiceProvider;

  private final Provider<PersonReferralRepository> personReferralRepositoryProvider;

  private final Provider<PersonEventRepository> personEventRepositoryProvider;

  /**
   * Only stores the providers and resolves nothing, so building the factory does not yet construct
   * any repository or service.
   */
  public StatusCalculationService_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<Clock> clockProvider, Provider<PersonDropRepository> personDropRepositoryProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<PersonReferralRepository> personReferralRepositoryProvider,
      Provider<PersonEventRepository> personEventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.lastPersonDropResetServiceProvider = lastPersonDropResetServiceProvider;
    this.clockProvider = clockProvider;
    this.personDropRepositoryProvider = personDropRepositoryProvider;
    this.personReferralServiceProvider = personReferralServiceProvider;
    this.personReferralRepositoryProvider = personReferralRepositoryProvider;
    this.personEventRepositoryProvider = personEventRepositoryProvider;
  }

  /**
   * Each call asks every provider for a value, left to right in newInstance's parameter order, and
   * constructs a new StatusCalculationService. Whether the dependencies themselves are shared
   * between calls is decided by each provider, not here. If a provider throws, the service is not
   * built.
   */
  @Override
  public StatusCalculationService get() {
    return newInstance(eventRepositoryProvider.get(), personRepositoryProvider.get(), syncActionServiceProvider.get(), lastPersonDropResetServiceProvider.get(), clockProvider.get(), personDropRepositoryProvider.get(), personReferralServiceProvider.get(), personReferralRepositoryProvider.get(), personEventRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, with the providers in the same order.
   */
  public static StatusCalculationService_Factory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<Clock> clockProvider, Provider<PersonDropRepository> personDropRepositoryProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<PersonReferralRepository> personReferralRepositoryProvider,
      Provider<PersonEventRepository> personEventRepositoryProvider) {
    return new StatusCalculationService_Factory(eventRepositoryProvider, personRepositoryProvider, syncActionServiceProvider, lastPersonDropResetServiceProvider, clockProvider, personDropRepositoryProvider, personReferralServiceProvider, personReferralRepositoryProvider, personEventRepositoryProvider);
  }

  /**
   * Lets a caller that already holds every dependency, such as a test, build the service without
   * providers. The arguments reach the constructor unchanged and in the same order.
   */
  public static StatusCalculationService newInstance(EventRepository eventRepository,
      PersonRepository personRepository, SyncActionService syncActionService,
      LastPersonDropResetService lastPersonDropResetService, Clock clock,
      PersonDropRepository personDropRepository, PersonReferralService personReferralService,
      PersonReferralRepository personReferralRepository,
      PersonEventRepository personEventRepository) {
    return new StatusCalculationService(eventRepository, personRepository, syncActionService, lastPersonDropResetService, clock, personDropRepository, personReferralService, personReferralRepository, personEventRepository);
  }
}
