/*
 * Builds HomePresenter objects from sixteen service providers, one per constructor dependency of
 * HomePresenter. The providers are stored once, by the constructor or by create, in final fields.
 * Each call to get then resolves all sixteen and forwards them to newInstance, which always
 * constructs a new presenter. Adding, removing or reordering a HomePresenter constructor parameter
 * means changing the fields, the constructor, create, get and newInstance together, because the
 * argument lists in all of them are positional.
 */
package org.valnoria.areabook.view.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.AnnouncementsService;
import org.valnoria.areabook.domain.ChurchUnitService;
import org.valnoria.areabook.domain.QuickNoteService;
import org.valnoria.areabook.domain.SyncModeService;
import org.valnoria.areabook.domain.SyncService;
import org.valnoria.areabook.domain.TaskService;
import org.valnoria.areabook.domain.callerid.CallerIdService;
import org.valnoria.areabook.domain.commitments.CommitmentService;
import org.valnoria.areabook.domain.event.EventService;
import org.valnoria.areabook.domain.filter.FilterSettingsService;
import org.valnoria.areabook.domain.goal.GoalService;
import org.valnoria.areabook.domain.group.GroupService;
import org.valnoria.areabook.domain.nurture.NurtureService;
import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.domain.training.TrainingItemService;
import org.valnoria.areabook.domain.user.UserService;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Each field holds a provider rather than a service, so the service is looked up only when get
   * runs, not when the factory is built.
   */
  private final Provider<GroupService> groupServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<CallerIdService> callerIdServiceProvider;

  private final Provider<QuickNoteService> quickNoteServiceProvider;

  private final Provider<AnnouncementsService> announcementsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SyncModeService> syncModeServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<TrainingItemService> trainingItemServiceProvider;

  private final Provider<FilterSettingsService> filterSettingsServiceProvider;

  private final Provider<GoalService> goalServiceProvider;

  private final Provider<NurtureService> nurtureServiceProvider;

  /**
   * Parameter order here matches field order and the order get passes values on. Each parameter
   * has a distinct type, so a swap in the assignments below fails to compile instead of silently
   * mixing services.
   */
  public HomePresenter_Factory(Provider<GroupService> groupServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<CallerIdService> callerIdServiceProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<AnnouncementsService> announcementsServiceProvider,
      Provider<UserService> userServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<TrainingItemService> trainingItemServiceProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider,
      Provider<GoalService> goalServiceProvider, Provider<NurtureService> nurtureServiceProvider) {
    this.groupServiceProvider = groupServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.callerIdServiceProvider = callerIdServiceProvider;
    this.quickNoteServiceProvider = quickNoteServiceProvider;
    this.announcementsServiceProvider = announcementsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.syncModeServiceProvider = syncModeServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.trainingItemServiceProvider = trainingItemServiceProvider;
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
    this.goalServiceProvider = goalServiceProvider;
    this.nurtureServiceProvider = nurtureServiceProvider;
  }

  /**
   * Calls every provider once per invocation, from groupService through nurtureService. A provider
   * that throws stops construction, and no HomePresenter is returned.
   */
  @Override
  public HomePresenter get() {
    // Argument positions must line up with newInstance's parameters, which in turn line up with
    // the HomePresenter constructor.
    return newInstance(groupServiceProvider.get(), eventServiceProvider.get(), personServiceProvider.get(), taskServiceProvider.get(), commitmentServiceProvider.get(), callerIdServiceProvider.get(), quickNoteServiceProvider.get(), announcementsServiceProvider.get(), userServiceProvider.get(), syncServiceProvider.get(), syncModeServiceProvider.get(), churchUnitServiceProvider.get(), trainingItemServiceProvider.get(), filterSettingsServiceProvider.get(), goalServiceProvider.get(), nurtureServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same sixteen providers in the same order.
   */
  public static HomePresenter_Factory create(Provider<GroupService> groupServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<CallerIdService> callerIdServiceProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<AnnouncementsService> announcementsServiceProvider,
      Provider<UserService> userServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<TrainingItemService> trainingItemServiceProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider,
      Provider<GoalService> goalServiceProvider, Provider<NurtureService> nurtureServiceProvider) {
    return new HomePresenter_Factory(groupServiceProvider, eventServiceProvider, personServiceProvider, taskServiceProvider, commitmentServiceProvider, callerIdServiceProvider, quickNoteServiceProvider, announcementsServiceProvider, userServiceProvider, syncServiceProvider, syncModeServiceProvider, churchUnitServiceProvider, trainingItemServiceProvider, filterSettingsServiceProvider, goalServiceProvider, nurtureServiceProvider);
  }

  /**
   * Takes already resolved services and skips the providers, so a caller can build a HomePresenter
   * with services it supplies itself.
   */
  public static HomePresenter newInstance(GroupService groupService, EventService eventService,
      PersonService personService, TaskService taskService, CommitmentService commitmentService,
      CallerIdService callerIdService, QuickNoteService quickNoteService,
      AnnouncementsService announcementsService, UserService userService, SyncService syncService,
      SyncModeService syncModeService, ChurchUnitService churchUnitService,
      TrainingItemService trainingItemService, FilterSettingsService filterSettingsService,
      GoalService goalService, NurtureService nurtureService) {
    // Constructs a new presenter on every call.
    return new HomePresenter(groupService, eventService, personService, taskService, commitmentService, callerIdService, quickNoteService, announcementsService, userService, syncService, syncModeService, churchUnitService, trainingItemService, filterSettingsService, goalService, nurtureService);
  }
}
