/*
 * Assembles a SendService from thirteen collaborators. Six are services: household, sync-action,
 * removed-person, household-data-load, follow-person and local-info-delete. The other seven are
 * repositories for household referral sending, persons, events, person drops, sync actions,
 * reassignments and online toggling. The constructor and create() only store the providers. get()
 * resolves each provider once per call and passes the values in one fixed order to newInstance,
 * the single place the SendService constructor runs. Nothing is cached, so every get() builds a
 * new SendService, while any sharing of its dependencies is decided by the providers.
 */
package org.valnoria.areabook.domain.referrals;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.EventRepository;
import org.valnoria.areabook.data.repositories.PersonDropRepository;
import org.valnoria.areabook.data.repositories.PersonRepository;
import org.valnoria.areabook.data.repositories.ReassignRepository;
import org.valnoria.areabook.data.repositories.SendHouseholdReferralRepository;
import org.valnoria.areabook.data.repositories.SyncActionRepository;
import org.valnoria.areabook.data.repositories.ToggleOnlineRepository;
import org.valnoria.areabook.domain.HouseholdService;
import org.valnoria.areabook.domain.SyncActionService;
import org.valnoria.areabook.domain.localinfo.LocalInfoDeleteService;
import org.valnoria.areabook.domain.person.FollowPersonService;
import org.valnoria.areabook.domain.person.HouseholdDataLoadService;
import org.valnoria.areabook.domain.person.RemovedPersonService;

public final class SendService_Factory implements Factory<SendService> {
  /**
   * First of thirteen providers. Field order matches the SendService constructor's parameter
   * order, which get() and newInstance both follow.
   */
  private final Provider<HouseholdService> householdServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<RemovedPersonService> removedPersonServiceProvider;

  private final Provider<SendHouseholdReferralRepository> sendHouseholdReferralRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<PersonDropRepository> personDropRepositoryProvider;

  /**
   * Passed eighth, separately from the SyncActionService passed second, so the constructor
   * receives both as distinct arguments.
   */
  private final Provider<SyncActionRepository> syncActionRepositoryProvider;

  private final Provider<ReassignRepository> reassignRepositoryProvider;

  private final Provider<ToggleOnlineRepository> toggleOnlineRepositoryProvider;

  /**
   * These last three providers are resolved after every repository in get(), so a failing
   * repository provider keeps them from being asked.
   */
  private final Provider<HouseholdDataLoadService> householdDataLoadServiceProvider;

  private final Provider<FollowPersonService> followPersonServiceProvider;

  private final Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider;

  public SendService_Factory(Provider<HouseholdService> householdServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<RemovedPersonService> removedPersonServiceProvider,
      Provider<SendHouseholdReferralRepository> sendHouseholdReferralRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<PersonDropRepository> personDropRepositoryProvider,
      Provider<SyncActionRepository> syncActionRepositoryProvider,
      Provider<ReassignRepository> reassignRepositoryProvider,
      Provider<ToggleOnlineRepository> toggleOnlineRepositoryProvider,
      Provider<HouseholdDataLoadService> householdDataLoadServiceProvider,
      Provider<FollowPersonService> followPersonServiceProvider,
      Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider) {
    this.householdServiceProvider = householdServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.removedPersonServiceProvider = removedPersonServiceProvider;
    this.sendHouseholdReferralRepositoryProvider = sendHouseholdReferralRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.personDropRepositoryProvider = personDropRepositoryProvider;
    this.syncActionRepositoryProvider = syncActionRepositoryProvider;
    this.reassignRepositoryProvider = reassignRepositoryProvider;
    this.toggleOnlineRepositoryProvider = toggleOnlineRepositoryProvider;
    this.householdDataLoadServiceProvider = householdDataLoadServiceProvider;
    this.followPersonServiceProvider = followPersonServiceProvider;
    this.localInfoDeleteServiceProvider = localInfoDeleteServiceProvider;
  }

  @Override
  public SendService get() {
    // Evaluation runs left to right: householdServiceProvider is asked first and
    // localInfoDeleteServiceProvider thirteenth. Calling get() twice asks each provider twice,
    // giving 26 provider calls and two distinct SendService objects.
    return newInstance(householdServiceProvider.get(), syncActionServiceProvider.get(), removedPersonServiceProvider.get(), sendHouseholdReferralRepositoryProvider.get(), personRepositoryProvider.get(), eventRepositoryProvider.get(), personDropRepositoryProvider.get(), syncActionRepositoryProvider.get(), reassignRepositoryProvider.get(), toggleOnlineRepositoryProvider.get(), householdDataLoadServiceProvider.get(), followPersonServiceProvider.get(), localInfoDeleteServiceProvider.get());
  }

  /**
   * Only wraps the providers and resolves none of them, so the factory can be created before its
   * dependencies can be built.
   */
  public static SendService_Factory create(Provider<HouseholdService> householdServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<RemovedPersonService> removedPersonServiceProvider,
      Provider<SendHouseholdReferralRepository> sendHouseholdReferralRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<PersonDropRepository> personDropRepositoryProvider,
      Provider<SyncActionRepository> syncActionRepositoryProvider,
      Provider<ReassignRepository> reassignRepositoryProvider,
      Provider<ToggleOnlineRepository> toggleOnlineRepositoryProvider,
      Provider<HouseholdDataLoadService> householdDataLoadServiceProvider,
      Provider<FollowPersonService> followPersonServiceProvider,
      Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider) {
    return new SendService_Factory(householdServiceProvider, syncActionServiceProvider, removedPersonServiceProvider, sendHouseholdReferralRepositoryProvider, personRepositoryProvider, eventRepositoryProvider, personDropRepositoryProvider, syncActionRepositoryProvider, reassignRepositoryProvider, toggleOnlineRepositoryProvider, householdDataLoadServiceProvider, followPersonServiceProvider, localInfoDeleteServiceProvider);
  }

  /**
   * Parameter order here must match the SendService constructor. All thirteen types are distinct,
   * so a mismatch fails at compile time rather than at run time.
   */
  public static SendService newInstance(HouseholdService householdService,
      SyncActionService syncActionService, RemovedPersonService removedPersonService,
      SendHouseholdReferralRepository sendHouseholdReferralRepository,
      PersonRepository personRepository, EventRepository eventRepository,
      PersonDropRepository personDropRepository, SyncActionRepository syncActionRepository,
      ReassignRepository reassignRepository, ToggleOnlineRepository toggleOnlineRepository,
      HouseholdDataLoadService householdDataLoadService, FollowPersonService followPersonService,
      LocalInfoDeleteService localInfoDeleteService) {
    return new SendService(householdService, syncActionService, removedPersonService, sendHouseholdReferralRepository, personRepository, eventRepository, personDropRepository, syncActionRepository, reassignRepository, toggleOnlineRepository, householdDataLoadService, followPersonService, localInfoDeleteService);
  }
}
