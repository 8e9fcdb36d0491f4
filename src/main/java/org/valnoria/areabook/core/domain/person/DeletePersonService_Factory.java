/*
 * Builds DeletePersonService objects from thirteen domain services and the AreaBook database
 * wrapper. The factory holds one provider per collaborator. get() asks each provider for a value,
 * in the order the fields are declared, and passes the values to newInstance, which calls the
 * DeletePersonService constructor. Because newInstance always uses new, two get() calls on one
 * factory give two distinct DeletePersonService objects, even when the providers hand back shared
 * collaborators.
 */
package org.valnoria.areabook.core.domain.person;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.FellowshipperService;
import org.valnoria.areabook.core.domain.PersonDropService;
import org.valnoria.areabook.core.domain.PersonPlanNoteService;
import org.valnoria.areabook.core.domain.PersonTaskService;
import org.valnoria.areabook.core.domain.SocialMediaService;
import org.valnoria.areabook.core.domain.TagService;
import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyNotificationService;
import org.valnoria.areabook.core.domain.event.PersonEventService;
import org.valnoria.areabook.core.domain.group.GroupService;
import org.valnoria.areabook.core.domain.localinfo.LocalInfoDeleteService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

public final class DeletePersonService_Factory implements Provider<DeletePersonService> {
  /**
   * All fields are final and set only in the constructor, so the providers a factory uses are
   * fixed once it is built. Only get() reads them.
   */
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<FellowshipperService> fellowshipperServiceProvider;

  private final Provider<PersonEventService> personEventServiceProvider;

  private final Provider<PersonTaskService> personTaskServiceProvider;

  private final Provider<PersonPlanNoteService> personPlanNoteServiceProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<PersonDropService> personDropServiceProvider;

  private final Provider<SocialMediaService> socialMediaServiceProvider;

  private final Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider;

  /**
   * FollowPersonService_Factory in this package implements Provider<FollowPersonService>, so it
   * can fill this slot. When it does, each get() here also builds a new FollowPersonService,
   * because that factory's get() always constructs one.
   */
  private final Provider<FollowPersonService> followPersonServiceProvider;

  private final Provider<GroupService> groupServiceProvider;

  private final Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider;

  private final Provider<TagService> tagServiceProvider;

  /**
   * Last in every parameter list of this class. The wrapper is requested after the thirteen
   * services, so if any earlier provider fails, this provider is never consulted for that call.
   */
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public DeletePersonService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<PersonTaskService> personTaskServiceProvider,
      Provider<PersonPlanNoteService> personPlanNoteServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<PersonDropService> personDropServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider,
      Provider<FollowPersonService> followPersonServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider,
      Provider<TagService> tagServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Each provider is stored as given, with no null check. A null argument is only noticed when
    // get() reaches that field and throws NullPointerException, after the providers before it have
    // already been called.
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.fellowshipperServiceProvider = fellowshipperServiceProvider;
    this.personEventServiceProvider = personEventServiceProvider;
    this.personTaskServiceProvider = personTaskServiceProvider;
    this.personPlanNoteServiceProvider = personPlanNoteServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.personDropServiceProvider = personDropServiceProvider;
    this.socialMediaServiceProvider = socialMediaServiceProvider;
    this.localInfoDeleteServiceProvider = localInfoDeleteServiceProvider;
    this.followPersonServiceProvider = followPersonServiceProvider;
    this.groupServiceProvider = groupServiceProvider;
    this.dataPrivacyNotificationServiceProvider = dataPrivacyNotificationServiceProvider;
    this.tagServiceProvider = tagServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  /**
   * The fourteen arguments are evaluated left to right, so the provider calls run in field order,
   * from syncActionServiceProvider to areaBookDatabaseWrapperProvider. An exception from any
   * provider aborts the call before newInstance runs, and the values already obtained from earlier
   * providers are dropped.
   */
  @Override
  public DeletePersonService get() {
    return newInstance(syncActionServiceProvider.get(), fellowshipperServiceProvider.get(), personEventServiceProvider.get(), personTaskServiceProvider.get(), personPlanNoteServiceProvider.get(), commitmentServiceProvider.get(), personDropServiceProvider.get(), socialMediaServiceProvider.get(), localInfoDeleteServiceProvider.get(), followPersonServiceProvider.get(), groupServiceProvider.get(), dataPrivacyNotificationServiceProvider.get(), tagServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers. Each one is wrapped by
   * Providers.asDaggerProvider before it is stored.
   */
  public static DeletePersonService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<FellowshipperService> fellowshipperServiceProvider,
      javax.inject.Provider<PersonEventService> personEventServiceProvider,
      javax.inject.Provider<PersonTaskService> personTaskServiceProvider,
      javax.inject.Provider<PersonPlanNoteService> personPlanNoteServiceProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider,
      javax.inject.Provider<PersonDropService> personDropServiceProvider,
      javax.inject.Provider<SocialMediaService> socialMediaServiceProvider,
      javax.inject.Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider,
      javax.inject.Provider<FollowPersonService> followPersonServiceProvider,
      javax.inject.Provider<GroupService> groupServiceProvider,
      javax.inject.Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider,
      javax.inject.Provider<TagService> tagServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Every wrapper is made before the constructor runs, and the wrapped providers keep the
    // constructor's parameter order. Since each of the fourteen Provider types differs, a
    // misplaced argument here is a compile error rather than a silent mix-up.
    return new DeletePersonService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(fellowshipperServiceProvider), Providers.asDaggerProvider(personEventServiceProvider), Providers.asDaggerProvider(personTaskServiceProvider), Providers.asDaggerProvider(personPlanNoteServiceProvider), Providers.asDaggerProvider(commitmentServiceProvider), Providers.asDaggerProvider(personDropServiceProvider), Providers.asDaggerProvider(socialMediaServiceProvider), Providers.asDaggerProvider(localInfoDeleteServiceProvider), Providers.asDaggerProvider(followPersonServiceProvider), Providers.asDaggerProvider(groupServiceProvider), Providers.asDaggerProvider(dataPrivacyNotificationServiceProvider), Providers.asDaggerProvider(tagServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Reached when the caller already holds dagger.internal.Provider values. It passes them straight
   * to the constructor, so the stored fields are the very objects given.
   */
  public static DeletePersonService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<PersonTaskService> personTaskServiceProvider,
      Provider<PersonPlanNoteService> personPlanNoteServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<PersonDropService> personDropServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider,
      Provider<FollowPersonService> followPersonServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider,
      Provider<TagService> tagServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new DeletePersonService_Factory(syncActionServiceProvider, fellowshipperServiceProvider, personEventServiceProvider, personTaskServiceProvider, personPlanNoteServiceProvider, commitmentServiceProvider, personDropServiceProvider, socialMediaServiceProvider, localInfoDeleteServiceProvider, followPersonServiceProvider, groupServiceProvider, dataPrivacyNotificationServiceProvider, tagServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Constructs a DeletePersonService from ready instances without touching any provider. A caller
   * that already holds all fourteen collaborators can use it to build the service without creating
   * a factory.
   */
  public static DeletePersonService newInstance(SyncActionService syncActionService,
      FellowshipperService fellowshipperService, PersonEventService personEventService,
      PersonTaskService personTaskService, PersonPlanNoteService personPlanNoteService,
      CommitmentService commitmentService, PersonDropService personDropService,
      SocialMediaService socialMediaService, LocalInfoDeleteService localInfoDeleteService,
      FollowPersonService followPersonService, GroupService groupService,
      DataPrivacyNotificationService dataPrivacyNotificationService, TagService tagService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    // The arguments reach the DeletePersonService constructor in the order declared here. Each
    // call yields a new object, and the factory caches nothing.
    return new DeletePersonService(syncActionService, fellowshipperService, personEventService, personTaskService, personPlanNoteService, commitmentService, personDropService, socialMediaService, localInfoDeleteService, followPersonService, groupService, dataPrivacyNotificationService, tagService, areaBookDatabaseWrapper);
  }
}
