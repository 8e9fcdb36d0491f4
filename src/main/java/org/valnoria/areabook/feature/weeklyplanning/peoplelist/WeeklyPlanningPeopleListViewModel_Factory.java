/*
 * Supplies WeeklyPlanningPeopleListViewModel instances from twelve providers: a saved-state
 * handle, a task notification scheduler and ten domain services. The constructor only stores the
 * providers. Each get() call asks every provider for a value and hands the results to newInstance,
 * so each call yields a new view model. The two create overloads differ only in whether they first
 * adapt javax.inject providers into Dagger's provider type. newInstance lets a caller that already
 * holds the twelve objects build the view model without providers.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.event.PersonEventService;
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService;
import org.valnoria.areabook.core.domain.group.GroupService;
import org.valnoria.areabook.core.domain.principles.PrincipleService;
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService;
import org.valnoria.areabook.core.domain.task.TaskService;
import org.valnoria.areabook.core.notification.scheduler.TaskNotificationScheduler;

public final class WeeklyPlanningPeopleListViewModel_Factory implements Provider<WeeklyPlanningPeopleListViewModel> {
  /**
   * The twelve provider fields are final and set only by the constructor. They are declared in the
   * same order as the view model's constructor parameters, and get() relies on that order when it
   * passes their values along.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<PrincipleService> principleServiceProvider;

  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  private final Provider<PersonEventService> personEventServiceProvider;

  private final Provider<TaskNotificationScheduler> taskNotificationSchedulerProvider;

  private final Provider<GroupService> groupServiceProvider;

  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider;

  public WeeklyPlanningPeopleListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventService> eventServiceProvider, Provider<TaskService> taskServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<TaskNotificationScheduler> taskNotificationSchedulerProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider) {
    // Stores each provider as given, with no null checks. A null provider would fail only when
    // get() dereferences it, throwing a NullPointerException.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.principleServiceProvider = principleServiceProvider;
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
    this.personEventServiceProvider = personEventServiceProvider;
    this.taskNotificationSchedulerProvider = taskNotificationSchedulerProvider;
    this.groupServiceProvider = groupServiceProvider;
    this.dataPrivacyServiceProvider = dataPrivacyServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.referralRemovedFromListServiceProvider = referralRemovedFromListServiceProvider;
  }

  /**
   * Implements Dagger's Provider contract, so the graph can request a view model on demand, once
   * per call.
   */
  @Override
  public WeeklyPlanningPeopleListViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. If one
    // throws, the later ones are never asked and no view model is built. Whether a provider
    // returns a shared or a fresh object is up to that provider, but the view model itself is
    // always newly constructed.
    return newInstance(savedStateHandleProvider.get(), eventServiceProvider.get(), taskServiceProvider.get(), commitmentServiceProvider.get(), principleServiceProvider.get(), sacramentAttendanceServiceProvider.get(), personEventServiceProvider.get(), taskNotificationSchedulerProvider.get(), groupServiceProvider.get(), dataPrivacyServiceProvider.get(), settingsServiceProvider.get(), referralRemovedFromListServiceProvider.get());
  }

  /**
   * For callers holding javax.inject providers: each of the twelve is wrapped by
   * Providers.asDaggerProvider before reaching the constructor. The stored fields are therefore
   * always of Dagger's provider type, whichever overload was used.
   */
  public static WeeklyPlanningPeopleListViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<TaskService> taskServiceProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider,
      javax.inject.Provider<PrincipleService> principleServiceProvider,
      javax.inject.Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      javax.inject.Provider<PersonEventService> personEventServiceProvider,
      javax.inject.Provider<TaskNotificationScheduler> taskNotificationSchedulerProvider,
      javax.inject.Provider<GroupService> groupServiceProvider,
      javax.inject.Provider<DataPrivacyService> dataPrivacyServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider) {
    // Every parameter has a distinct type, so a mismatched argument order here fails to compile
    // rather than silently mixing services.
    return new WeeklyPlanningPeopleListViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(taskServiceProvider), Providers.asDaggerProvider(commitmentServiceProvider), Providers.asDaggerProvider(principleServiceProvider), Providers.asDaggerProvider(sacramentAttendanceServiceProvider), Providers.asDaggerProvider(personEventServiceProvider), Providers.asDaggerProvider(taskNotificationSchedulerProvider), Providers.asDaggerProvider(groupServiceProvider), Providers.asDaggerProvider(dataPrivacyServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(referralRemovedFromListServiceProvider));
  }

  /**
   * For callers already holding Dagger providers: they go to the constructor unchanged, with no
   * extra wrapper between get() and the underlying provider.
   */
  public static WeeklyPlanningPeopleListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventService> eventServiceProvider, Provider<TaskService> taskServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<TaskNotificationScheduler> taskNotificationSchedulerProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider) {
    return new WeeklyPlanningPeopleListViewModel_Factory(savedStateHandleProvider, eventServiceProvider, taskServiceProvider, commitmentServiceProvider, principleServiceProvider, sacramentAttendanceServiceProvider, personEventServiceProvider, taskNotificationSchedulerProvider, groupServiceProvider, dataPrivacyServiceProvider, settingsServiceProvider, referralRemovedFromListServiceProvider);
  }

  /**
   * The single place the view model is constructed: get() routes through it, and a caller that
   * already has the objects can call it directly. Its parameters must stay in the view model
   * constructor's order. This signature must change whenever that constructor gains or loses a
   * dependency.
   */
  public static WeeklyPlanningPeopleListViewModel newInstance(SavedStateHandle savedStateHandle,
      EventService eventService, TaskService taskService, CommitmentService commitmentService,
      PrincipleService principleService, SacramentAttendanceService sacramentAttendanceService,
      PersonEventService personEventService, TaskNotificationScheduler taskNotificationScheduler,
      GroupService groupService, DataPrivacyService dataPrivacyService,
      SettingsService settingsService, ReferralRemovedFromListService referralRemovedFromListService) {
    return new WeeklyPlanningPeopleListViewModel(savedStateHandle, eventService, taskService, commitmentService, principleService, sacramentAttendanceService, personEventService, taskNotificationScheduler, groupService, dataPrivacyService, settingsService, referralRemovedFromListService);
  }
}
