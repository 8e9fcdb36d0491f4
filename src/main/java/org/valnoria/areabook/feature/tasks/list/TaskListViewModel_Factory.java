/*
 * Builds TaskListViewModel instances from five service providers. A factory comes from one of the
 * create overloads, and the first overload adapts javax.inject providers with
 * Providers.asDaggerProvider. get then pulls one instance from each provider and passes them to
 * newInstance, which calls the view model constructor. The factory only keeps the providers in
 * final fields, so it does no work until get is called.
 */
package org.valnoria.areabook.feature.tasks.list;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.calendar.CalendarService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.task.TaskService;
import org.valnoria.areabook.core.tasks.notification.TaskNotificationService;

public final class TaskListViewModel_Factory implements Provider<TaskListViewModel> {
  private final Provider<TaskService> taskServiceProvider;

  private final Provider<TaskNotificationService> taskNotificationServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  /**
   * Only stores the providers and calls none of them, so a failing provider shows up only when get
   * is called.
   */
  public TaskListViewModel_Factory(Provider<TaskService> taskServiceProvider,
      Provider<TaskNotificationService> taskNotificationServiceProvider,
      Provider<PersonService> personServiceProvider, Provider<SettingsService> settingsServiceProvider,
      Provider<CalendarService> calendarServiceProvider) {
    this.taskServiceProvider = taskServiceProvider;
    this.taskNotificationServiceProvider = taskNotificationServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public TaskListViewModel get() {
    // Asks every provider on each call and builds a new view model each time. Whether two view
    // models share a service therefore depends only on what the providers return.
    return newInstance(taskServiceProvider.get(), taskNotificationServiceProvider.get(), personServiceProvider.get(), settingsServiceProvider.get(), calendarServiceProvider.get());
  }

  // Wraps javax providers as Dagger providers.
  public static TaskListViewModel_Factory create(javax.inject.Provider<TaskService> taskServiceProvider,
      javax.inject.Provider<TaskNotificationService> taskNotificationServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<CalendarService> calendarServiceProvider) {
    // Wraps each javax provider on its own and passes them in constructor order: task,
    // notification, person, settings, calendar.
    return new TaskListViewModel_Factory(Providers.asDaggerProvider(taskServiceProvider), Providers.asDaggerProvider(taskNotificationServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(calendarServiceProvider));
  }

  /**
   * Passes Dagger providers straight through without wrapping them.
   */
  public static TaskListViewModel_Factory create(Provider<TaskService> taskServiceProvider,
      Provider<TaskNotificationService> taskNotificationServiceProvider,
      Provider<PersonService> personServiceProvider, Provider<SettingsService> settingsServiceProvider,
      Provider<CalendarService> calendarServiceProvider) {
    return new TaskListViewModel_Factory(taskServiceProvider, taskNotificationServiceProvider, personServiceProvider, settingsServiceProvider, calendarServiceProvider);
  }

  /**
   * Lets callers that already hold the five services skip the providers. The arguments reach the
   * TaskListViewModel constructor in the same order.
   */
  public static TaskListViewModel newInstance(TaskService taskService,
      TaskNotificationService taskNotificationService, PersonService personService,
      SettingsService settingsService, CalendarService calendarService) {
    return new TaskListViewModel(taskService, taskNotificationService, personService, settingsService, calendarService);
  }
}
