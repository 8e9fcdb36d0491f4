/*
 * Supplies CleanUpStep objects built from fourteen providers. Nine are repositories: recent
 * locations, removed persons, person events, last-viewed persons, sync action messages, and four
 * LocalInfo repositories. Five are services: area notes, groups, announcements, quick notes and
 * training items. Like EraseStep_Factory, it takes no ApiService provider. The constructor stores
 * the providers, and get() resolves all fourteen and passes them to newInstance, which calls the
 * CleanUpStep constructor. Each get() therefore yields a new step, while whether the repositories
 * and services behind it are shared depends on each provider's binding.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.LocalInfoAreaOrgRepository;
import org.valnoria.areabook.data.repositories.LocalInfoAreaPhoneRepository;
import org.valnoria.areabook.data.repositories.LocalInfoMissionRepository;
import org.valnoria.areabook.data.repositories.LocalInfoMissionaryRepository;
import org.valnoria.areabook.data.repositories.PersonEventRepository;
import org.valnoria.areabook.data.repositories.PersonLastViewedRepository;
import org.valnoria.areabook.data.repositories.RecentLocationRepository;
import org.valnoria.areabook.data.repositories.RemovedPersonRepository;
import org.valnoria.areabook.data.repositories.SyncActionMessageRepository;
import org.valnoria.areabook.domain.AnnouncementsService;
import org.valnoria.areabook.domain.AreaNoteService;
import org.valnoria.areabook.domain.QuickNoteService;
import org.valnoria.areabook.domain.group.GroupService;
import org.valnoria.areabook.domain.training.TrainingItemService;

public final class CleanUpStep_Factory implements Factory<CleanUpStep> {
  /**
   * Fields appear in constructor order, which is also the order get() resolves them. The compiler
   * rejects a mismatched argument because each type differs, but reordering still changes the
   * order in which providers are queried.
   */
  private final Provider<RecentLocationRepository> recentLocationRepositoryProvider;

  private final Provider<RemovedPersonRepository> removedPersonRepositoryProvider;

  private final Provider<AreaNoteService> areaNoteServiceProvider;

  private final Provider<GroupService> groupServiceProvider;

  private final Provider<AnnouncementsService> announcementsServiceProvider;

  private final Provider<PersonEventRepository> personEventRepositoryProvider;

  private final Provider<QuickNoteService> quickNoteServiceProvider;

  private final Provider<PersonLastViewedRepository> personLastViewedRepositoryProvider;

  private final Provider<LocalInfoAreaPhoneRepository> localInfoAreaPhoneRepositoryProvider;

  private final Provider<LocalInfoAreaOrgRepository> localInfoAreaOrgRepositoryProvider;

  private final Provider<LocalInfoMissionRepository> localInfoMissionRepositoryProvider;

  private final Provider<LocalInfoMissionaryRepository> localInfoMissionaryRepositoryProvider;

  /**
   * Supplies the TrainingItemService argument, the thirteenth of fourteen in resolution order.
   */
  private final Provider<TrainingItemService> trainingItemServiceProvider;

  /**
   * Last provider resolved in get(); it runs only after the other thirteen have succeeded.
   */
  private final Provider<SyncActionMessageRepository> syncActionMessageRepositoryProvider;

  /**
   * Assigns all fourteen fields and calls no provider, so expensive dependencies are not created
   * until a step is requested. A null provider is not caught here and only fails when get()
   * dereferences it.
   */
  public CleanUpStep_Factory(Provider<RecentLocationRepository> recentLocationRepositoryProvider,
      Provider<RemovedPersonRepository> removedPersonRepositoryProvider,
      Provider<AreaNoteService> areaNoteServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<AnnouncementsService> announcementsServiceProvider,
      Provider<PersonEventRepository> personEventRepositoryProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<PersonLastViewedRepository> personLastViewedRepositoryProvider,
      Provider<LocalInfoAreaPhoneRepository> localInfoAreaPhoneRepositoryProvider,
      Provider<LocalInfoAreaOrgRepository> localInfoAreaOrgRepositoryProvider,
      Provider<LocalInfoMissionRepository> localInfoMissionRepositoryProvider,
      Provider<LocalInfoMissionaryRepository> localInfoMissionaryRepositoryProvider,
      Provider<TrainingItemService> trainingItemServiceProvider,
      Provider<SyncActionMessageRepository> syncActionMessageRepositoryProvider) {
    this.recentLocationRepositoryProvider = recentLocationRepositoryProvider;
    this.removedPersonRepositoryProvider = removedPersonRepositoryProvider;
    this.areaNoteServiceProvider = areaNoteServiceProvider;
    this.groupServiceProvider = groupServiceProvider;
    this.announcementsServiceProvider = announcementsServiceProvider;
    this.personEventRepositoryProvider = personEventRepositoryProvider;
    this.quickNoteServiceProvider = quickNoteServiceProvider;
    this.personLastViewedRepositoryProvider = personLastViewedRepositoryProvider;
    this.localInfoAreaPhoneRepositoryProvider = localInfoAreaPhoneRepositoryProvider;
    this.localInfoAreaOrgRepositoryProvider = localInfoAreaOrgRepositoryProvider;
    this.localInfoMissionRepositoryProvider = localInfoMissionRepositoryProvider;
    this.localInfoMissionaryRepositoryProvider = localInfoMissionaryRepositoryProvider;
    this.trainingItemServiceProvider = trainingItemServiceProvider;
    this.syncActionMessageRepositoryProvider = syncActionMessageRepositoryProvider;
  }

  @Override
  public CleanUpStep get() {
    // Resolves fourteen providers left to right, so each get() performs one lookup per dependency.
    // An exception at, say, the ninth (localInfoAreaPhoneRepositoryProvider) skips the remaining
    // five, and no step is returned. Providers already called before the failure are not undone.
    return newInstance(recentLocationRepositoryProvider.get(), removedPersonRepositoryProvider.get(), areaNoteServiceProvider.get(), groupServiceProvider.get(), announcementsServiceProvider.get(), personEventRepositoryProvider.get(), quickNoteServiceProvider.get(), personLastViewedRepositoryProvider.get(), localInfoAreaPhoneRepositoryProvider.get(), localInfoAreaOrgRepositoryProvider.get(), localInfoMissionRepositoryProvider.get(), localInfoMissionaryRepositoryProvider.get(), trainingItemServiceProvider.get(), syncActionMessageRepositoryProvider.get());
  }

  /**
   * Static factory with the same fourteen-parameter order as the constructor. It adds no checks or
   * caching and returns a new factory per call.
   */
  public static CleanUpStep_Factory create(
      Provider<RecentLocationRepository> recentLocationRepositoryProvider,
      Provider<RemovedPersonRepository> removedPersonRepositoryProvider,
      Provider<AreaNoteService> areaNoteServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<AnnouncementsService> announcementsServiceProvider,
      Provider<PersonEventRepository> personEventRepositoryProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<PersonLastViewedRepository> personLastViewedRepositoryProvider,
      Provider<LocalInfoAreaPhoneRepository> localInfoAreaPhoneRepositoryProvider,
      Provider<LocalInfoAreaOrgRepository> localInfoAreaOrgRepositoryProvider,
      Provider<LocalInfoMissionRepository> localInfoMissionRepositoryProvider,
      Provider<LocalInfoMissionaryRepository> localInfoMissionaryRepositoryProvider,
      Provider<TrainingItemService> trainingItemServiceProvider,
      Provider<SyncActionMessageRepository> syncActionMessageRepositoryProvider) {
    return new CleanUpStep_Factory(recentLocationRepositoryProvider, removedPersonRepositoryProvider, areaNoteServiceProvider, groupServiceProvider, announcementsServiceProvider, personEventRepositoryProvider, quickNoteServiceProvider, personLastViewedRepositoryProvider, localInfoAreaPhoneRepositoryProvider, localInfoAreaOrgRepositoryProvider, localInfoMissionRepositoryProvider, localInfoMissionaryRepositoryProvider, trainingItemServiceProvider, syncActionMessageRepositoryProvider);
  }

  /**
   * Takes already-built dependencies, so a caller can construct a CleanUpStep without any
   * providers. get() delegates here to keep one construction path.
   */
  public static CleanUpStep newInstance(RecentLocationRepository recentLocationRepository,
      RemovedPersonRepository removedPersonRepository, AreaNoteService areaNoteService,
      GroupService groupService, AnnouncementsService announcementsService,
      PersonEventRepository personEventRepository, QuickNoteService quickNoteService,
      PersonLastViewedRepository personLastViewedRepository,
      LocalInfoAreaPhoneRepository localInfoAreaPhoneRepository,
      LocalInfoAreaOrgRepository localInfoAreaOrgRepository,
      LocalInfoMissionRepository localInfoMissionRepository,
      LocalInfoMissionaryRepository localInfoMissionaryRepository,
      TrainingItemService trainingItemService,
      SyncActionMessageRepository syncActionMessageRepository) {
    // Arguments follow CleanUpStep's constructor parameter order exactly, which is the same order
    // as the fields and the provider resolution in get().
    return new CleanUpStep(recentLocationRepository, removedPersonRepository, areaNoteService, groupService, announcementsService, personEventRepository, quickNoteService, personLastViewedRepository, localInfoAreaPhoneRepository, localInfoAreaOrgRepository, localInfoMissionRepository, localInfoMissionaryRepository, trainingItemService, syncActionMessageRepository);
  }
}
