/*
 * Assembles DeletePersonService for Dagger from twenty-eight providers of person-related
 * repositories and services. The constructor and the static create only store the providers, and
 * nothing is resolved until get runs. get resolves every provider once per call and hands the
 * twenty-eight values to newInstance, which is the one place that calls the DeletePersonService
 * constructor. The field list, the constructor, create, get and newInstance all keep the same
 * order. That shared order is what sends each value to the matching constructor parameter.
 */
package org.valnoria.areabook.domain.person;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.CommitmentSummaryRepository;
import org.valnoria.areabook.data.repositories.ConvertDataEntryChildRepository;
import org.valnoria.areabook.data.repositories.ConvertDataEntryRepository;
import org.valnoria.areabook.data.repositories.FollowPersonRepository;
import org.valnoria.areabook.data.repositories.PersonAvailabilityRepository;
import org.valnoria.areabook.data.repositories.PersonOfferItemRepository;
import org.valnoria.areabook.data.repositories.PersonReferralRepository;
import org.valnoria.areabook.data.repositories.PersonRepository;
import org.valnoria.areabook.data.repositories.PersonResetRepository;
import org.valnoria.areabook.data.repositories.PersonSocialMediaRepository;
import org.valnoria.areabook.data.repositories.PrincipleSummaryRepository;
import org.valnoria.areabook.data.repositories.SacramentAttendanceRepository;
import org.valnoria.areabook.data.repositories.StoreCovenantPathRepository;
import org.valnoria.areabook.data.repositories.SyncActionRepository;
import org.valnoria.areabook.domain.FellowshipperService;
import org.valnoria.areabook.domain.PersonDropService;
import org.valnoria.areabook.domain.PersonPlanNoteService;
import org.valnoria.areabook.domain.PersonTaskService;
import org.valnoria.areabook.domain.SocialMediaService;
import org.valnoria.areabook.domain.SyncActionService;
import org.valnoria.areabook.domain.TagService;
import org.valnoria.areabook.domain.commitments.CommitmentService;
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyNotificationService;
import org.valnoria.areabook.domain.event.PersonEventService;
import org.valnoria.areabook.domain.goal.GoalService;
import org.valnoria.areabook.domain.group.GroupService;
import org.valnoria.areabook.domain.localinfo.LocalInfoDeleteService;

/**
 * Implements Factory, so the graph can treat this object as a plain Provider of
 * DeletePersonService and ask it for instances on demand.
 */
public final class DeletePersonService_Factory implements Factory<DeletePersonService> {
  /**
   * The fields hold providers, not the objects themselves. Building this factory therefore creates
   * none of the repositories or services, and they come into being only when get is called.
   */
  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<PersonResetRepository> personResetRepositoryProvider;

  private final Provider<PersonSocialMediaRepository> personSocialMediaRepositoryProvider;

  private final Provider<FollowPersonRepository> followPersonRepositoryProvider;

  /**
   * Both a sync action service and the sync action repository are requested, so the deletion
   * service receives both side by side.
   */
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<SyncActionRepository> syncActionRepositoryProvider;

  private final Provider<FellowshipperService> fellowshipperServiceProvider;

  private final Provider<PersonEventService> personEventServiceProvider;

  private final Provider<PersonTaskService> personTaskServiceProvider;

  /**
   * The person event, task and plan note services are grouped here, and like the rest each is
   * resolved only inside get.
   */
  private final Provider<PersonPlanNoteService> personPlanNoteServiceProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  /**
   * The commitment and principle summary repositories are passed next to CommitmentService, so the
   * deletion service holds the summaries directly as well as the service.
   */
  private final Provider<CommitmentSummaryRepository> commitmentSummaryRepositoryProvider;

  private final Provider<PrincipleSummaryRepository> principleSummaryRepositoryProvider;

  private final Provider<PersonDropService> personDropServiceProvider;

  private final Provider<PersonReferralRepository> personReferralRepositoryProvider;

  /**
   * SocialMediaService sits beside PersonSocialMediaRepository above, which gives the deletion
   * service both a social media service and a person social media repository.
   */
  private final Provider<SocialMediaService> socialMediaServiceProvider;

  private final Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider;

  /**
   * FollowPersonService_Factory, shown alongside, builds a FollowPersonService from a
   * FollowPersonRepository, a SyncActionService and a SyncActionRepository, among others. Whether
   * those are the same objects passed here depends on how their providers are scoped, and this
   * class does not control that.
   */
  private final Provider<FollowPersonService> followPersonServiceProvider;

  private final Provider<SacramentAttendanceRepository> sacramentAttendanceRepositoryProvider;

  private final Provider<GroupService> groupServiceProvider;

  private final Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider;

  private final Provider<TagService> tagServiceProvider;

  /**
   * The offer item, availability, covenant path and convert data entry repositories near the end
   * have no matching service in this list, so they reach DeletePersonService only as repositories.
   */
  private final Provider<PersonOfferItemRepository> personOfferItemRepositoryProvider;

  private final Provider<PersonAvailabilityRepository> personAvailabilityRepositoryProvider;

  private final Provider<StoreCovenantPathRepository> storeCovenantPathRepositoryProvider;

  private final Provider<ConvertDataEntryRepository> convertDataEntryRepositoryProvider;

  private final Provider<ConvertDataEntryChildRepository> convertDataEntryChildRepositoryProvider;

  /**
   * goalServiceProvider comes last in every list. A new constructor dependency must go at its
   * constructor position in the fields, constructor, create, get and newInstance alike.
   */
  private final Provider<GoalService> goalServiceProvider;

  /**
   * Takes the providers in the same order as the DeletePersonService constructor parameters and
   * stores each one unchanged. No provider is called and none is checked for null here, so a null
   * provider only fails with a NullPointerException when get reaches it.
   */
  public DeletePersonService_Factory(Provider<PersonRepository> personRepositoryProvider,
      Provider<PersonResetRepository> personResetRepositoryProvider,
      Provider<PersonSocialMediaRepository> personSocialMediaRepositoryProvider,
      Provider<FollowPersonRepository> followPersonRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SyncActionRepository> syncActionRepositoryProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<PersonTaskService> personTaskServiceProvider,
      Provider<PersonPlanNoteService> personPlanNoteServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<CommitmentSummaryRepository> commitmentSummaryRepositoryProvider,
      Provider<PrincipleSummaryRepository> principleSummaryRepositoryProvider,
      Provider<PersonDropService> personDropServiceProvider,
      Provider<PersonReferralRepository> personReferralRepositoryProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider,
      Provider<FollowPersonService> followPersonServiceProvider,
      Provider<SacramentAttendanceRepository> sacramentAttendanceRepositoryProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider,
      Provider<TagService> tagServiceProvider,
      Provider<PersonOfferItemRepository> personOfferItemRepositoryProvider,
      Provider<PersonAvailabilityRepository> personAvailabilityRepositoryProvider,
      Provider<StoreCovenantPathRepository> storeCovenantPathRepositoryProvider,
      Provider<ConvertDataEntryRepository> convertDataEntryRepositoryProvider,
      Provider<ConvertDataEntryChildRepository> convertDataEntryChildRepositoryProvider,
      Provider<GoalService> goalServiceProvider) {
    // Each assignment matches one parameter by name. Dropping one leaves that final field
    // unassigned, which the compiler rejects, so the list must stay complete.
    this.personRepositoryProvider = personRepositoryProvider;
    this.personResetRepositoryProvider = personResetRepositoryProvider;
    this.personSocialMediaRepositoryProvider = personSocialMediaRepositoryProvider;
    this.followPersonRepositoryProvider = followPersonRepositoryProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.syncActionRepositoryProvider = syncActionRepositoryProvider;
    this.fellowshipperServiceProvider = fellowshipperServiceProvider;
    this.personEventServiceProvider = personEventServiceProvider;
    this.personTaskServiceProvider = personTaskServiceProvider;
    this.personPlanNoteServiceProvider = personPlanNoteServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.commitmentSummaryRepositoryProvider = commitmentSummaryRepositoryProvider;
    this.principleSummaryRepositoryProvider = principleSummaryRepositoryProvider;
    this.personDropServiceProvider = personDropServiceProvider;
    this.personReferralRepositoryProvider = personReferralRepositoryProvider;
    this.socialMediaServiceProvider = socialMediaServiceProvider;
    this.localInfoDeleteServiceProvider = localInfoDeleteServiceProvider;
    this.followPersonServiceProvider = followPersonServiceProvider;
    this.sacramentAttendanceRepositoryProvider = sacramentAttendanceRepositoryProvider;
    this.groupServiceProvider = groupServiceProvider;
    this.dataPrivacyNotificationServiceProvider = dataPrivacyNotificationServiceProvider;
    this.tagServiceProvider = tagServiceProvider;
    this.personOfferItemRepositoryProvider = personOfferItemRepositoryProvider;
    this.personAvailabilityRepositoryProvider = personAvailabilityRepositoryProvider;
    this.storeCovenantPathRepositoryProvider = storeCovenantPathRepositoryProvider;
    this.convertDataEntryRepositoryProvider = convertDataEntryRepositoryProvider;
    this.convertDataEntryChildRepositoryProvider = convertDataEntryChildRepositoryProvider;
    this.goalServiceProvider = goalServiceProvider;
  }

  /**
   * Calls all twenty-eight providers in argument order, from personRepositoryProvider through
   * goalServiceProvider, because Java evaluates arguments left to right. One get makes
   * twenty-eight provider calls and two gets make fifty-six. No instance is cached, so each call
   * returns a new DeletePersonService. If any provider throws, the providers after it are not
   * called and the exception reaches the caller.
   */
  @Override
  public DeletePersonService get() {
    // newInstance receives values that are already resolved, so whatever each provider returns,
    // shared or new, is passed through unchanged.
    return newInstance(personRepositoryProvider.get(), personResetRepositoryProvider.get(), personSocialMediaRepositoryProvider.get(), followPersonRepositoryProvider.get(), syncActionServiceProvider.get(), syncActionRepositoryProvider.get(), fellowshipperServiceProvider.get(), personEventServiceProvider.get(), personTaskServiceProvider.get(), personPlanNoteServiceProvider.get(), commitmentServiceProvider.get(), commitmentSummaryRepositoryProvider.get(), principleSummaryRepositoryProvider.get(), personDropServiceProvider.get(), personReferralRepositoryProvider.get(), socialMediaServiceProvider.get(), localInfoDeleteServiceProvider.get(), followPersonServiceProvider.get(), sacramentAttendanceRepositoryProvider.get(), groupServiceProvider.get(), dataPrivacyNotificationServiceProvider.get(), tagServiceProvider.get(), personOfferItemRepositoryProvider.get(), personAvailabilityRepositoryProvider.get(), storeCovenantPathRepositoryProvider.get(), convertDataEntryRepositoryProvider.get(), convertDataEntryChildRepositoryProvider.get(), goalServiceProvider.get());
  }

  /**
   * Static entry point for building this factory. It forwards the same twenty-eight providers, in
   * the same order, to the public constructor and adds no caching or checks.
   */
  public static DeletePersonService_Factory create(
      Provider<PersonRepository> personRepositoryProvider,
      Provider<PersonResetRepository> personResetRepositoryProvider,
      Provider<PersonSocialMediaRepository> personSocialMediaRepositoryProvider,
      Provider<FollowPersonRepository> followPersonRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SyncActionRepository> syncActionRepositoryProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<PersonTaskService> personTaskServiceProvider,
      Provider<PersonPlanNoteService> personPlanNoteServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<CommitmentSummaryRepository> commitmentSummaryRepositoryProvider,
      Provider<PrincipleSummaryRepository> principleSummaryRepositoryProvider,
      Provider<PersonDropService> personDropServiceProvider,
      Provider<PersonReferralRepository> personReferralRepositoryProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider,
      Provider<FollowPersonService> followPersonServiceProvider,
      Provider<SacramentAttendanceRepository> sacramentAttendanceRepositoryProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider,
      Provider<TagService> tagServiceProvider,
      Provider<PersonOfferItemRepository> personOfferItemRepositoryProvider,
      Provider<PersonAvailabilityRepository> personAvailabilityRepositoryProvider,
      Provider<StoreCovenantPathRepository> storeCovenantPathRepositoryProvider,
      Provider<ConvertDataEntryRepository> convertDataEntryRepositoryProvider,
      Provider<ConvertDataEntryChildRepository> convertDataEntryChildRepositoryProvider,
      Provider<GoalService> goalServiceProvider) {
    // The arguments are matched to constructor parameters by position, not by name, so this order
    // must follow the constructor signature exactly.
    return new DeletePersonService_Factory(personRepositoryProvider, personResetRepositoryProvider, personSocialMediaRepositoryProvider, followPersonRepositoryProvider, syncActionServiceProvider, syncActionRepositoryProvider, fellowshipperServiceProvider, personEventServiceProvider, personTaskServiceProvider, personPlanNoteServiceProvider, commitmentServiceProvider, commitmentSummaryRepositoryProvider, principleSummaryRepositoryProvider, personDropServiceProvider, personReferralRepositoryProvider, socialMediaServiceProvider, localInfoDeleteServiceProvider, followPersonServiceProvider, sacramentAttendanceRepositoryProvider, groupServiceProvider, dataPrivacyNotificationServiceProvider, tagServiceProvider, personOfferItemRepositoryProvider, personAvailabilityRepositoryProvider, storeCovenantPathRepositoryProvider, convertDataEntryRepositoryProvider, convertDataEntryChildRepositoryProvider, goalServiceProvider);
  }

  /**
   * Builds a DeletePersonService straight from ready objects and bypasses every provider. Any
   * caller that already holds the twenty-eight dependencies can use it.
   */
  public static DeletePersonService newInstance(PersonRepository personRepository,
      PersonResetRepository personResetRepository,
      PersonSocialMediaRepository personSocialMediaRepository,
      FollowPersonRepository followPersonRepository, SyncActionService syncActionService,
      SyncActionRepository syncActionRepository, FellowshipperService fellowshipperService,
      PersonEventService personEventService, PersonTaskService personTaskService,
      PersonPlanNoteService personPlanNoteService, CommitmentService commitmentService,
      CommitmentSummaryRepository commitmentSummaryRepository,
      PrincipleSummaryRepository principleSummaryRepository,
      PersonDropService personDropService, PersonReferralRepository personReferralRepository,
      SocialMediaService socialMediaService, LocalInfoDeleteService localInfoDeleteService,
      FollowPersonService followPersonService,
      SacramentAttendanceRepository sacramentAttendanceRepository, GroupService groupService,
      DataPrivacyNotificationService dataPrivacyNotificationService, TagService tagService,
      PersonOfferItemRepository personOfferItemRepository,
      PersonAvailabilityRepository personAvailabilityRepository,
      StoreCovenantPathRepository storeCovenantPathRepository,
      ConvertDataEntryRepository convertDataEntryRepository,
      ConvertDataEntryChildRepository convertDataEntryChildRepository, GoalService goalService) {
    // This is the only constructor call in the class. A change to the DeletePersonService
    // constructor therefore needs matching edits here, in get, in create, in the public
    // constructor and in the field list.
    return new DeletePersonService(personRepository, personResetRepository, personSocialMediaRepository, followPersonRepository, syncActionService, syncActionRepository, fellowshipperService, personEventService, personTaskService, personPlanNoteService, commitmentService, commitmentSummaryRepository, principleSummaryRepository, personDropService, personReferralRepository, socialMediaService, localInfoDeleteService, followPersonService, sacramentAttendanceRepository, groupService, dataPrivacyNotificationService, tagService, personOfferItemRepository, personAvailabilityRepository, storeCovenantPathRepository, convertDataEntryRepository, convertDataEntryChildRepository, goalService);
  }
}
