/*
 * Builds SyncService instances for Dagger by pairing one javax.inject.Provider with each
 * SyncService constructor parameter, 57 in all: eight services and preferences objects, then 49
 * repositories. The graph hands the providers to create(), and the constructor only stores them.
 * Each call to get() then resolves every provider once, left to right, and passes the results to
 * newInstance(), which calls the SyncService constructor. The same parameter order is kept in the
 * fields, constructor, get(), create() and newInstance(), and it must match SyncService's own
 * constructor. newInstance() can also be called directly with ready-made objects, skipping the
 * providers.
 */
package org.valnoria.areabook.domain;

import android.app.Application;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.AreaNoteRepository;
import org.valnoria.areabook.data.repositories.CDESignatureRepository;
import org.valnoria.areabook.data.repositories.CommitmentFollowupRepository;
import org.valnoria.areabook.data.repositories.ConvertDataEntryChildRepository;
import org.valnoria.areabook.data.repositories.ConvertDataEntryRepository;
import org.valnoria.areabook.data.repositories.DataPrivacyNotificationSentRepository;
import org.valnoria.areabook.data.repositories.EventRepository;
import org.valnoria.areabook.data.repositories.FellowshipperRepository;
import org.valnoria.areabook.data.repositories.FollowPersonRepository;
import org.valnoria.areabook.data.repositories.GoalPersonRepository;
import org.valnoria.areabook.data.repositories.GoalPlanRepository;
import org.valnoria.areabook.data.repositories.GoalRepository;
import org.valnoria.areabook.data.repositories.GroupRepository;
import org.valnoria.areabook.data.repositories.HouseholdRepository;
import org.valnoria.areabook.data.repositories.InsightsUncontactedReferralRepository;
import org.valnoria.areabook.data.repositories.KeyIndicatorGoalRepository;
import org.valnoria.areabook.data.repositories.KeyIndicatorRecordRepository;
import org.valnoria.areabook.data.repositories.KeyIndicatorValueRepository;
import org.valnoria.areabook.data.repositories.MergePeopleRepository;
import org.valnoria.areabook.data.repositories.PersonAvailabilityRepository;
import org.valnoria.areabook.data.repositories.PersonDropRepository;
import org.valnoria.areabook.data.repositories.PersonEventRepository;
import org.valnoria.areabook.data.repositories.PersonEventTeachingItemRepository;
import org.valnoria.areabook.data.repositories.PersonFactorRepository;
import org.valnoria.areabook.data.repositories.PersonGroupRepository;
import org.valnoria.areabook.data.repositories.PersonOfferItemRepository;
import org.valnoria.areabook.data.repositories.PersonPlanNoteRepository;
import org.valnoria.areabook.data.repositories.PersonReferralRepository;
import org.valnoria.areabook.data.repositories.PersonRepository;
import org.valnoria.areabook.data.repositories.PersonResetRepository;
import org.valnoria.areabook.data.repositories.PersonScoreRepository;
import org.valnoria.areabook.data.repositories.PersonSocialMediaRepository;
import org.valnoria.areabook.data.repositories.PersonTagRepository;
import org.valnoria.areabook.data.repositories.PersonTaskRepository;
import org.valnoria.areabook.data.repositories.PlaceRepository;
import org.valnoria.areabook.data.repositories.ReassignRepository;
import org.valnoria.areabook.data.repositories.RemovedKeyIndicatorRecordRepository;
import org.valnoria.areabook.data.repositories.RemovedPersonRepository;
import org.valnoria.areabook.data.repositories.SacramentAttendanceRepository;
import org.valnoria.areabook.data.repositories.SavedFilterRepository;
import org.valnoria.areabook.data.repositories.SendHouseholdReferralRepository;
import org.valnoria.areabook.data.repositories.SendPrivacyNotificationRepository;
import org.valnoria.areabook.data.repositories.StoreCovenantPathRepository;
import org.valnoria.areabook.data.repositories.SyncActionRepository;
import org.valnoria.areabook.data.repositories.TaskRepository;
import org.valnoria.areabook.data.repositories.TeachingItemRepository;
import org.valnoria.areabook.data.repositories.ToggleOnlineRepository;
import org.valnoria.areabook.data.repositories.TrainingItemActionRepository;
import org.valnoria.areabook.data.repositories.UserAnnouncementReadRepository;
import org.valnoria.areabook.domain.person.DeletePersonService;
import org.valnoria.areabook.domain.sync.SyncPreferences;
import org.valnoria.areabook.domain.sync.autoupdates.AutoUpdateService;
import org.valnoria.areabook.util.preferences.Preferences;

/**
 * Implements Dagger's Factory contract for SyncService, so the graph can use this object wherever
 * a source of SyncService is needed. The factory caches nothing itself: every get() builds a new
 * SyncService. Whether callers share one instance depends on how the graph wraps this factory, not
 * on code here.
 */
public final class SyncService_Factory implements Factory<SyncService> {
  /**
   * Comes first in every argument list, so get() resolves it before any other dependency. If
   * creating it throws, none of the other 56 providers is called for that request.
   */
  private final Provider<EraseService> eraseServiceProvider;

  /**
   * Typed as Preferences from util.preferences, a different type from the SyncPreferences below.
   * Each needs its own binding in the graph, and neither can satisfy the other's parameter.
   */
  private final Provider<Preferences> preferencesProvider;

  /**
   * Third argument in each list, resolved right after Preferences, so by the time it is requested
   * the general preferences object already exists for this build.
   */
  private final Provider<SyncPreferences> syncPreferencesProvider;

  /**
   * A separate type and binding from syncActionRepositoryProvider, which sits at position 39 of
   * 57. Both must be bound, and the service is resolved long before the repository.
   */
  private final Provider<SyncActionService> syncActionServiceProvider;

  /**
   * Supplies the android.app.Application the graph binds. Its get() runs once per SyncService
   * built, and the object it returns goes straight to the fifth constructor argument.
   */
  private final Provider<Application> applicationProvider;

  /**
   * SyncService takes java.time.Clock, not java.time.Clock, so the bound provider must supply that
   * exact type. Because the clock comes from a provider, a fixed or offset clock can be bound
   * instead without changing SyncService. That gives control over any time SyncService reads
   * through this clock.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Seventh argument, from the sync.autoupdates package. It is resolved after the Clock, so any
   * work done while creating it happens after the clock has been obtained for the same build.
   */
  private final Provider<AutoUpdateService> autoUpdateServiceProvider;

  /**
   * Eighth and last of the non-repository dependencies. Every argument from position 9 to 57 is a
   * repository from data.repositories.
   */
  private final Provider<DeletePersonService> deletePersonServiceProvider;

  /**
   * The first repository resolved (position 9). Household data therefore comes before the person,
   * event and every other repository for the same SyncService.
   */
  private final Provider<HouseholdRepository> householdRepositoryProvider;

  /**
   * Distinct from removedPersonRepositoryProvider and mergePeopleRepositoryProvider. Each
   * person-related repository has its own type, so each is bound and passed on its own, in a fixed
   * slot.
   */
  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<PersonEventRepository> personEventRepositoryProvider;

  /**
   * Sits directly after personEventRepositoryProvider in every list. Keeping that pair adjacent in
   * all four lists is what lets the positional arguments line up with SyncService's constructor.
   */
  private final Provider<PersonEventTeachingItemRepository> personEventTeachingItemRepositoryProvider;

  private final Provider<FellowshipperRepository> fellowshipperRepositoryProvider;

  private final Provider<TeachingItemRepository> teachingItemRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<PersonResetRepository> personResetRepositoryProvider;

  private final Provider<PersonDropRepository> personDropRepositoryProvider;

  /**
   * Position 19. Like every parameter here its type appears only once in the list, so handing it
   * to a wrong slot fails to compile rather than wiring the wrong object.
   */
  private final Provider<CommitmentFollowupRepository> commitmentFollowupRepositoryProvider;

  private final Provider<FollowPersonRepository> followPersonRepositoryProvider;

  private final Provider<SendPrivacyNotificationRepository> sendPrivacyNotificationRepositoryProvider;

  private final Provider<PersonPlanNoteRepository> personPlanNoteRepositoryProvider;

  private final Provider<PersonSocialMediaRepository> personSocialMediaRepositoryProvider;

  private final Provider<SacramentAttendanceRepository> sacramentAttendanceRepositoryProvider;

  private final Provider<MergePeopleRepository> mergePeopleRepositoryProvider;

  private final Provider<SendHouseholdReferralRepository> sendHouseholdReferralRepositoryProvider;

  /**
   * The field name keeps the lower-case prefix of the type CDESignatureRepository. get() and
   * create() refer to the field by this name, so a rename has to be applied at each use.
   */
  private final Provider<CDESignatureRepository> cdeSignatureRepositoryProvider;

  private final Provider<ReassignRepository> reassignRepositoryProvider;

  private final Provider<ToggleOnlineRepository> toggleOnlineRepositoryProvider;

  private final Provider<AreaNoteRepository> areaNoteRepositoryProvider;

  /**
   * Resolved immediately before convertDataEntryChildRepositoryProvider in get(). The two always
   * appear together and in this order across all lists.
   */
  private final Provider<ConvertDataEntryRepository> convertDataEntryRepositoryProvider;

  private final Provider<ConvertDataEntryChildRepository> convertDataEntryChildRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<PersonGroupRepository> personGroupRepositoryProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  /**
   * A separate binding from personRepositoryProvider. Even if both wrap the same storage,
   * SyncService receives two distinct parameters in positions 36 and 10.
   */
  private final Provider<RemovedPersonRepository> removedPersonRepositoryProvider;

  /**
   * Resolved before keyIndicatorRecordRepositoryProvider (positions 37 and 38). The goal and value
   * repositories for key indicators come much later, at 48 and 49.
   */
  private final Provider<RemovedKeyIndicatorRecordRepository> removedKeyIndicatorRecordRepositoryProvider;

  private final Provider<KeyIndicatorRecordRepository> keyIndicatorRecordRepositoryProvider;

  /**
   * The repository counterpart of syncActionServiceProvider. At position 39 it is resolved only
   * after all the person, event, group and place repositories have been obtained.
   */
  private final Provider<SyncActionRepository> syncActionRepositoryProvider;

  private final Provider<DataPrivacyNotificationSentRepository> dataPrivacyNotificationSentRepositoryProvider;

  private final Provider<PersonFactorRepository> personFactorRepositoryProvider;

  private final Provider<PersonScoreRepository> personScoreRepositoryProvider;

  private final Provider<PersonReferralRepository> personReferralRepositoryProvider;

  private final Provider<PersonTaskRepository> personTaskRepositoryProvider;

  private final Provider<PersonTagRepository> personTagRepositoryProvider;

  private final Provider<PersonOfferItemRepository> personOfferItemRepositoryProvider;

  private final Provider<PersonAvailabilityRepository> personAvailabilityRepositoryProvider;

  private final Provider<KeyIndicatorGoalRepository> keyIndicatorGoalRepositoryProvider;

  private final Provider<KeyIndicatorValueRepository> keyIndicatorValueRepositoryProvider;

  /**
   * Position 50, part of the final run of repositories. A failure in any earlier provider means
   * this one is never called for that request.
   */
  private final Provider<InsightsUncontactedReferralRepository> insightsUncontactedReferralRepositoryProvider;

  private final Provider<StoreCovenantPathRepository> storeCovenantPathRepositoryProvider;

  private final Provider<TrainingItemActionRepository> trainingItemActionRepositoryProvider;

  private final Provider<UserAnnouncementReadRepository> userAnnouncementReadRepositoryProvider;

  /**
   * Starts the goal trio at positions 54 to 56: goal, goal-person, goal-plan, always in that order
   * in every list.
   */
  private final Provider<GoalRepository> goalRepositoryProvider;

  private final Provider<GoalPersonRepository> goalPersonRepositoryProvider;

  private final Provider<GoalPlanRepository> goalPlanRepositoryProvider;

  /**
   * Last provider in every list, so get() calls it only after all 56 others have returned. If it
   * throws, those earlier objects have already been created for nothing.
   */
  private final Provider<SavedFilterRepository> savedFilterRepositoryProvider;

  /**
   * Only stores the providers and calls none of them. Building the factory therefore creates no
   * dependency, and a problem with any binding only shows up when get() is first called. Null
   * providers are not rejected here; a null one fails with a NullPointerException at its get()
   * call.
   */
  public SyncService_Factory(Provider<EraseService> eraseServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<Application> applicationProvider, Provider<Clock> clockProvider,
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<DeletePersonService> deletePersonServiceProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<PersonEventRepository> personEventRepositoryProvider,
      Provider<PersonEventTeachingItemRepository> personEventTeachingItemRepositoryProvider,
      Provider<FellowshipperRepository> fellowshipperRepositoryProvider,
      Provider<TeachingItemRepository> teachingItemRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<PersonResetRepository> personResetRepositoryProvider,
      Provider<PersonDropRepository> personDropRepositoryProvider,
      Provider<CommitmentFollowupRepository> commitmentFollowupRepositoryProvider,
      Provider<FollowPersonRepository> followPersonRepositoryProvider,
      Provider<SendPrivacyNotificationRepository> sendPrivacyNotificationRepositoryProvider,
      Provider<PersonPlanNoteRepository> personPlanNoteRepositoryProvider,
      Provider<PersonSocialMediaRepository> personSocialMediaRepositoryProvider,
      Provider<SacramentAttendanceRepository> sacramentAttendanceRepositoryProvider,
      Provider<MergePeopleRepository> mergePeopleRepositoryProvider,
      Provider<SendHouseholdReferralRepository> sendHouseholdReferralRepositoryProvider,
      Provider<CDESignatureRepository> cdeSignatureRepositoryProvider,
      Provider<ReassignRepository> reassignRepositoryProvider,
      Provider<ToggleOnlineRepository> toggleOnlineRepositoryProvider,
      Provider<AreaNoteRepository> areaNoteRepositoryProvider,
      Provider<ConvertDataEntryRepository> convertDataEntryRepositoryProvider,
      Provider<ConvertDataEntryChildRepository> convertDataEntryChildRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PersonGroupRepository> personGroupRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<RemovedPersonRepository> removedPersonRepositoryProvider,
      Provider<RemovedKeyIndicatorRecordRepository> removedKeyIndicatorRecordRepositoryProvider,
      Provider<KeyIndicatorRecordRepository> keyIndicatorRecordRepositoryProvider,
      Provider<SyncActionRepository> syncActionRepositoryProvider,
      Provider<DataPrivacyNotificationSentRepository> dataPrivacyNotificationSentRepositoryProvider,
      Provider<PersonFactorRepository> personFactorRepositoryProvider,
      Provider<PersonScoreRepository> personScoreRepositoryProvider,
      Provider<PersonReferralRepository> personReferralRepositoryProvider,
      Provider<PersonTaskRepository> personTaskRepositoryProvider,
      Provider<PersonTagRepository> personTagRepositoryProvider,
      Provider<PersonOfferItemRepository> personOfferItemRepositoryProvider,
      Provider<PersonAvailabilityRepository> personAvailabilityRepositoryProvider,
      Provider<KeyIndicatorGoalRepository> keyIndicatorGoalRepositoryProvider,
      Provider<KeyIndicatorValueRepository> keyIndicatorValueRepositoryProvider,
      Provider<InsightsUncontactedReferralRepository> insightsUncontactedReferralRepositoryProvider,
      Provider<StoreCovenantPathRepository> storeCovenantPathRepositoryProvider,
      Provider<TrainingItemActionRepository> trainingItemActionRepositoryProvider,
      Provider<UserAnnouncementReadRepository> userAnnouncementReadRepositoryProvider,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<GoalPersonRepository> goalPersonRepositoryProvider,
      Provider<GoalPlanRepository> goalPlanRepositoryProvider,
      Provider<SavedFilterRepository> savedFilterRepositoryProvider) {
    // Each field is final and assigned exactly once in this block. The factory's wiring is fixed
    // when the constructor returns, and the assignment order mirrors the parameter order only for
    // readability.
    this.eraseServiceProvider = eraseServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.applicationProvider = applicationProvider;
    this.clockProvider = clockProvider;
    this.autoUpdateServiceProvider = autoUpdateServiceProvider;
    this.deletePersonServiceProvider = deletePersonServiceProvider;
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.personEventRepositoryProvider = personEventRepositoryProvider;
    this.personEventTeachingItemRepositoryProvider = personEventTeachingItemRepositoryProvider;
    this.fellowshipperRepositoryProvider = fellowshipperRepositoryProvider;
    this.teachingItemRepositoryProvider = teachingItemRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.personResetRepositoryProvider = personResetRepositoryProvider;
    this.personDropRepositoryProvider = personDropRepositoryProvider;
    this.commitmentFollowupRepositoryProvider = commitmentFollowupRepositoryProvider;
    this.followPersonRepositoryProvider = followPersonRepositoryProvider;
    this.sendPrivacyNotificationRepositoryProvider = sendPrivacyNotificationRepositoryProvider;
    this.personPlanNoteRepositoryProvider = personPlanNoteRepositoryProvider;
    this.personSocialMediaRepositoryProvider = personSocialMediaRepositoryProvider;
    this.sacramentAttendanceRepositoryProvider = sacramentAttendanceRepositoryProvider;
    this.mergePeopleRepositoryProvider = mergePeopleRepositoryProvider;
    this.sendHouseholdReferralRepositoryProvider = sendHouseholdReferralRepositoryProvider;
    this.cdeSignatureRepositoryProvider = cdeSignatureRepositoryProvider;
    this.reassignRepositoryProvider = reassignRepositoryProvider;
    this.toggleOnlineRepositoryProvider = toggleOnlineRepositoryProvider;
    this.areaNoteRepositoryProvider = areaNoteRepositoryProvider;
    this.convertDataEntryRepositoryProvider = convertDataEntryRepositoryProvider;
    this.convertDataEntryChildRepositoryProvider = convertDataEntryChildRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.personGroupRepositoryProvider = personGroupRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.removedPersonRepositoryProvider = removedPersonRepositoryProvider;
    this.removedKeyIndicatorRecordRepositoryProvider = removedKeyIndicatorRecordRepositoryProvider;
    this.keyIndicatorRecordRepositoryProvider = keyIndicatorRecordRepositoryProvider;
    this.syncActionRepositoryProvider = syncActionRepositoryProvider;
    this.dataPrivacyNotificationSentRepositoryProvider = dataPrivacyNotificationSentRepositoryProvider;
    this.personFactorRepositoryProvider = personFactorRepositoryProvider;
    this.personScoreRepositoryProvider = personScoreRepositoryProvider;
    this.personReferralRepositoryProvider = personReferralRepositoryProvider;
    this.personTaskRepositoryProvider = personTaskRepositoryProvider;
    this.personTagRepositoryProvider = personTagRepositoryProvider;
    this.personOfferItemRepositoryProvider = personOfferItemRepositoryProvider;
    this.personAvailabilityRepositoryProvider = personAvailabilityRepositoryProvider;
    this.keyIndicatorGoalRepositoryProvider = keyIndicatorGoalRepositoryProvider;
    this.keyIndicatorValueRepositoryProvider = keyIndicatorValueRepositoryProvider;
    this.insightsUncontactedReferralRepositoryProvider = insightsUncontactedReferralRepositoryProvider;
    this.storeCovenantPathRepositoryProvider = storeCovenantPathRepositoryProvider;
    this.trainingItemActionRepositoryProvider = trainingItemActionRepositoryProvider;
    this.userAnnouncementReadRepositoryProvider = userAnnouncementReadRepositoryProvider;
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.goalPersonRepositoryProvider = goalPersonRepositoryProvider;
    this.goalPlanRepositoryProvider = goalPlanRepositoryProvider;
    // After this final assignment the factory holds nothing but these 57 references. Repeated
    // get() calls all read the same providers and differ only in what those providers return.
    this.savedFilterRepositoryProvider = savedFilterRepositoryProvider;
  }

  /**
   * Fulfils the Factory contract. Anything in the graph that needs a SyncService calls this
   * method, and every call yields a fresh instance through newInstance().
   */
  @Override
  public SyncService get() {
    // Java evaluates arguments left to right, so the providers run in exactly this order, each
    // once per call. For example, eraseServiceProvider runs first, clockProvider sixth and
    // savedFilterRepositoryProvider fifty-seventh. If provider number 12 throws, providers 13 to
    // 57 are never called, and newInstance() is never reached for that request.
    return newInstance(eraseServiceProvider.get(), preferencesProvider.get(), syncPreferencesProvider.get(), syncActionServiceProvider.get(), applicationProvider.get(), clockProvider.get(), autoUpdateServiceProvider.get(), deletePersonServiceProvider.get(), householdRepositoryProvider.get(), personRepositoryProvider.get(), eventRepositoryProvider.get(), personEventRepositoryProvider.get(), personEventTeachingItemRepositoryProvider.get(), fellowshipperRepositoryProvider.get(), teachingItemRepositoryProvider.get(), taskRepositoryProvider.get(), personResetRepositoryProvider.get(), personDropRepositoryProvider.get(), commitmentFollowupRepositoryProvider.get(), followPersonRepositoryProvider.get(), sendPrivacyNotificationRepositoryProvider.get(), personPlanNoteRepositoryProvider.get(), personSocialMediaRepositoryProvider.get(), sacramentAttendanceRepositoryProvider.get(), mergePeopleRepositoryProvider.get(), sendHouseholdReferralRepositoryProvider.get(), cdeSignatureRepositoryProvider.get(), reassignRepositoryProvider.get(), toggleOnlineRepositoryProvider.get(), areaNoteRepositoryProvider.get(), convertDataEntryRepositoryProvider.get(), convertDataEntryChildRepositoryProvider.get(), groupRepositoryProvider.get(), personGroupRepositoryProvider.get(), placeRepositoryProvider.get(), removedPersonRepositoryProvider.get(), removedKeyIndicatorRecordRepositoryProvider.get(), keyIndicatorRecordRepositoryProvider.get(), syncActionRepositoryProvider.get(), dataPrivacyNotificationSentRepositoryProvider.get(), personFactorRepositoryProvider.get(), personScoreRepositoryProvider.get(), personReferralRepositoryProvider.get(), personTaskRepositoryProvider.get(), personTagRepositoryProvider.get(), personOfferItemRepositoryProvider.get(), personAvailabilityRepositoryProvider.get(), keyIndicatorGoalRepositoryProvider.get(), keyIndicatorValueRepositoryProvider.get(), insightsUncontactedReferralRepositoryProvider.get(), storeCovenantPathRepositoryProvider.get(), trainingItemActionRepositoryProvider.get(), userAnnouncementReadRepositoryProvider.get(), goalRepositoryProvider.get(), goalPersonRepositoryProvider.get(), goalPlanRepositoryProvider.get(), savedFilterRepositoryProvider.get());
  }

  /**
   * A static entry point that just wraps the constructor. The graph builds the factory through it,
   * so its parameter list must stay identical in order and type to the constructor's. Otherwise
   * the call at its end fails to compile.
   */
  public static SyncService_Factory create(Provider<EraseService> eraseServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<Application> applicationProvider, Provider<Clock> clockProvider,
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<DeletePersonService> deletePersonServiceProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<PersonEventRepository> personEventRepositoryProvider,
      Provider<PersonEventTeachingItemRepository> personEventTeachingItemRepositoryProvider,
      Provider<FellowshipperRepository> fellowshipperRepositoryProvider,
      Provider<TeachingItemRepository> teachingItemRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<PersonResetRepository> personResetRepositoryProvider,
      Provider<PersonDropRepository> personDropRepositoryProvider,
      Provider<CommitmentFollowupRepository> commitmentFollowupRepositoryProvider,
      Provider<FollowPersonRepository> followPersonRepositoryProvider,
      Provider<SendPrivacyNotificationRepository> sendPrivacyNotificationRepositoryProvider,
      Provider<PersonPlanNoteRepository> personPlanNoteRepositoryProvider,
      Provider<PersonSocialMediaRepository> personSocialMediaRepositoryProvider,
      Provider<SacramentAttendanceRepository> sacramentAttendanceRepositoryProvider,
      Provider<MergePeopleRepository> mergePeopleRepositoryProvider,
      Provider<SendHouseholdReferralRepository> sendHouseholdReferralRepositoryProvider,
      Provider<CDESignatureRepository> cdeSignatureRepositoryProvider,
      Provider<ReassignRepository> reassignRepositoryProvider,
      Provider<ToggleOnlineRepository> toggleOnlineRepositoryProvider,
      Provider<AreaNoteRepository> areaNoteRepositoryProvider,
      Provider<ConvertDataEntryRepository> convertDataEntryRepositoryProvider,
      Provider<ConvertDataEntryChildRepository> convertDataEntryChildRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PersonGroupRepository> personGroupRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<RemovedPersonRepository> removedPersonRepositoryProvider,
      Provider<RemovedKeyIndicatorRecordRepository> removedKeyIndicatorRecordRepositoryProvider,
      Provider<KeyIndicatorRecordRepository> keyIndicatorRecordRepositoryProvider,
      Provider<SyncActionRepository> syncActionRepositoryProvider,
      Provider<DataPrivacyNotificationSentRepository> dataPrivacyNotificationSentRepositoryProvider,
      Provider<PersonFactorRepository> personFactorRepositoryProvider,
      Provider<PersonScoreRepository> personScoreRepositoryProvider,
      Provider<PersonReferralRepository> personReferralRepositoryProvider,
      Provider<PersonTaskRepository> personTaskRepositoryProvider,
      Provider<PersonTagRepository> personTagRepositoryProvider,
      Provider<PersonOfferItemRepository> personOfferItemRepositoryProvider,
      Provider<PersonAvailabilityRepository> personAvailabilityRepositoryProvider,
      Provider<KeyIndicatorGoalRepository> keyIndicatorGoalRepositoryProvider,
      Provider<KeyIndicatorValueRepository> keyIndicatorValueRepositoryProvider,
      Provider<InsightsUncontactedReferralRepository> insightsUncontactedReferralRepositoryProvider,
      Provider<StoreCovenantPathRepository> storeCovenantPathRepositoryProvider,
      Provider<TrainingItemActionRepository> trainingItemActionRepositoryProvider,
      Provider<UserAnnouncementReadRepository> userAnnouncementReadRepositoryProvider,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<GoalPersonRepository> goalPersonRepositoryProvider,
      Provider<GoalPlanRepository> goalPlanRepositoryProvider,
      Provider<SavedFilterRepository> savedFilterRepositoryProvider) {
    // Passes the 57 providers in the same order they were received. Because every parameter has
    // its own type, a swapped pair here is a compile error, not a silent mis-wiring.
    return new SyncService_Factory(eraseServiceProvider, preferencesProvider, syncPreferencesProvider, syncActionServiceProvider, applicationProvider, clockProvider, autoUpdateServiceProvider, deletePersonServiceProvider, householdRepositoryProvider, personRepositoryProvider, eventRepositoryProvider, personEventRepositoryProvider, personEventTeachingItemRepositoryProvider, fellowshipperRepositoryProvider, teachingItemRepositoryProvider, taskRepositoryProvider, personResetRepositoryProvider, personDropRepositoryProvider, commitmentFollowupRepositoryProvider, followPersonRepositoryProvider, sendPrivacyNotificationRepositoryProvider, personPlanNoteRepositoryProvider, personSocialMediaRepositoryProvider, sacramentAttendanceRepositoryProvider, mergePeopleRepositoryProvider, sendHouseholdReferralRepositoryProvider, cdeSignatureRepositoryProvider, reassignRepositoryProvider, toggleOnlineRepositoryProvider, areaNoteRepositoryProvider, convertDataEntryRepositoryProvider, convertDataEntryChildRepositoryProvider, groupRepositoryProvider, personGroupRepositoryProvider, placeRepositoryProvider, removedPersonRepositoryProvider, removedKeyIndicatorRecordRepositoryProvider, keyIndicatorRecordRepositoryProvider, syncActionRepositoryProvider, dataPrivacyNotificationSentRepositoryProvider, personFactorRepositoryProvider, personScoreRepositoryProvider, personReferralRepositoryProvider, personTaskRepositoryProvider, personTagRepositoryProvider, personOfferItemRepositoryProvider, personAvailabilityRepositoryProvider, keyIndicatorGoalRepositoryProvider, keyIndicatorValueRepositoryProvider, insightsUncontactedReferralRepositoryProvider, storeCovenantPathRepositoryProvider, trainingItemActionRepositoryProvider, userAnnouncementReadRepositoryProvider, goalRepositoryProvider, goalPersonRepositoryProvider, goalPlanRepositoryProvider, savedFilterRepositoryProvider);
  }

  /**
   * Builds a SyncService from objects that already exist, with no provider involved. get() funnels
   * through here, and a caller holding concrete instances can use it directly. Nothing is checked
   * or copied: each argument goes straight to the SyncService constructor in the same position.
   */
  public static SyncService newInstance(EraseService eraseService, Preferences preferences,
      SyncPreferences syncPreferences, SyncActionService syncActionService,
      Application application, Clock clock, AutoUpdateService autoUpdateService,
      DeletePersonService deletePersonService, HouseholdRepository householdRepository,
      PersonRepository personRepository, EventRepository eventRepository,
      PersonEventRepository personEventRepository,
      PersonEventTeachingItemRepository personEventTeachingItemRepository,
      FellowshipperRepository fellowshipperRepository,
      TeachingItemRepository teachingItemRepository, TaskRepository taskRepository,
      PersonResetRepository personResetRepository, PersonDropRepository personDropRepository,
      CommitmentFollowupRepository commitmentFollowupRepository,
      FollowPersonRepository followPersonRepository,
      SendPrivacyNotificationRepository sendPrivacyNotificationRepository,
      PersonPlanNoteRepository personPlanNoteRepository,
      PersonSocialMediaRepository personSocialMediaRepository,
      SacramentAttendanceRepository sacramentAttendanceRepository,
      MergePeopleRepository mergePeopleRepository,
      SendHouseholdReferralRepository sendHouseholdReferralRepository,
      CDESignatureRepository cdeSignatureRepository, ReassignRepository reassignRepository,
      ToggleOnlineRepository toggleOnlineRepository, AreaNoteRepository areaNoteRepository,
      ConvertDataEntryRepository convertDataEntryRepository,
      ConvertDataEntryChildRepository convertDataEntryChildRepository,
      GroupRepository groupRepository, PersonGroupRepository personGroupRepository,
      PlaceRepository placeRepository, RemovedPersonRepository removedPersonRepository,
      RemovedKeyIndicatorRecordRepository removedKeyIndicatorRecordRepository,
      KeyIndicatorRecordRepository keyIndicatorRecordRepository,
      SyncActionRepository syncActionRepository,
      DataPrivacyNotificationSentRepository dataPrivacyNotificationSentRepository,
      PersonFactorRepository personFactorRepository,
      PersonScoreRepository personScoreRepository, PersonReferralRepository personReferralRepository,
      PersonTaskRepository personTaskRepository, PersonTagRepository personTagRepository,
      PersonOfferItemRepository personOfferItemRepository,
      PersonAvailabilityRepository personAvailabilityRepository,
      KeyIndicatorGoalRepository keyIndicatorGoalRepository,
      KeyIndicatorValueRepository keyIndicatorValueRepository,
      InsightsUncontactedReferralRepository insightsUncontactedReferralRepository,
      StoreCovenantPathRepository storeCovenantPathRepository,
      TrainingItemActionRepository trainingItemActionRepository,
      UserAnnouncementReadRepository userAnnouncementReadRepository, GoalRepository goalRepository,
      GoalPersonRepository goalPersonRepository, GoalPlanRepository goalPlanRepository,
      SavedFilterRepository savedFilterRepository) {
    // The single place a SyncService is constructed in this class. A change to SyncService's
    // constructor must be carried into this call and then into newInstance(), get(), create(), the
    // constructor and the fields, in matching order.
    return new SyncService(eraseService, preferences, syncPreferences, syncActionService, application, clock, autoUpdateService, deletePersonService, householdRepository, personRepository, eventRepository, personEventRepository, personEventTeachingItemRepository, fellowshipperRepository, teachingItemRepository, taskRepository, personResetRepository, personDropRepository, commitmentFollowupRepository, followPersonRepository, sendPrivacyNotificationRepository, personPlanNoteRepository, personSocialMediaRepository, sacramentAttendanceRepository, mergePeopleRepository, sendHouseholdReferralRepository, cdeSignatureRepository, reassignRepository, toggleOnlineRepository, areaNoteRepository, convertDataEntryRepository, convertDataEntryChildRepository, groupRepository, personGroupRepository, placeRepository, removedPersonRepository, removedKeyIndicatorRecordRepository, keyIndicatorRecordRepository, syncActionRepository, dataPrivacyNotificationSentRepository, personFactorRepository, personScoreRepository, personReferralRepository, personTaskRepository, personTagRepository, personOfferItemRepository, personAvailabilityRepository, keyIndicatorGoalRepository, keyIndicatorValueRepository, insightsUncontactedReferralRepository, storeCovenantPathRepository, trainingItemActionRepository, userAnnouncementReadRepository, goalRepository, goalPersonRepository, goalPlanRepository, savedFilterRepository);
  }
}
