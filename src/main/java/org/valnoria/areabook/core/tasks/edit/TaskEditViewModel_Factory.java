/*
 * Builds TaskEditViewModel objects for Dagger from eight providers: the androidx SavedStateHandle
 * plus services for people, settings, tasks, task notifications, data privacy, the user and the
 * calendar. The factory only stores the providers; get() resolves all eight in a fixed order and
 * passes them to newInstance, the single call site of the view model constructor. Two create
 * overloads exist, one taking Dagger providers as they are and one that adapts javax.inject
 * providers first, and both end in the same constructor. Adding or reordering a constructor
 * parameter means changing the fields, both create overloads, get() and newInstance together.
 */
package org.valnoria.areabook.core.tasks.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.calendar.CalendarService;
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.task.TaskService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.tasks.notification.TaskNotificationService;

public final class TaskEditViewModel_Factory implements Provider<TaskEditViewModel> {
  /**
   * Supplies the SavedStateHandle, the androidx key-value state store handed to view models; like
   * the other seven providers, it is asked again on each get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<TaskNotificationService> taskNotificationServiceProvider;

  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  public TaskEditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<TaskNotificationService> taskNotificationServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CalendarService> calendarServiceProvider) {
    // Stores each provider in its matching final field without resolving any of them, so building
    // the factory creates no services.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.taskNotificationServiceProvider = taskNotificationServiceProvider;
    this.dataPrivacyServiceProvider = dataPrivacyServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public TaskEditViewModel get() {
    // Resolves the eight dependencies left to right, from the saved state to the calendar service,
    // and builds a new view model on each call. Because every provider is asked on every call, a
    // provider that returns new objects gives each view model its own dependencies.
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), settingsServiceProvider.get(), taskServiceProvider.get(), taskNotificationServiceProvider.get(), dataPrivacyServiceProvider.get(), userServiceProvider.get(), calendarServiceProvider.get());
  }

  public static TaskEditViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<TaskService> taskServiceProvider,
      javax.inject.Provider<TaskNotificationService> taskNotificationServiceProvider,
      javax.inject.Provider<DataPrivacyService> dataPrivacyServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<CalendarService> calendarServiceProvider) {
    // Each of the eight javax.inject providers is wrapped separately by
    // Providers.asDaggerProvider, in the order the constructor expects.
    return new TaskEditViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(taskServiceProvider), Providers.asDaggerProvider(taskNotificationServiceProvider), Providers.asDaggerProvider(dataPrivacyServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(calendarServiceProvider));
  }

  public static TaskEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<TaskNotificationService> taskNotificationServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CalendarService> calendarServiceProvider) {
    return new TaskEditViewModel_Factory(savedStateHandleProvider, personServiceProvider, settingsServiceProvider, taskServiceProvider, taskNotificationServiceProvider, dataPrivacyServiceProvider, userServiceProvider, calendarServiceProvider);
  }

  /**
   * Builds the view model directly from already-resolved values; get() relies on this method, so
   * it is the one place to update if the TaskEditViewModel constructor changes.
   */
  public static TaskEditViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, SettingsService settingsService, TaskService taskService,
      TaskNotificationService taskNotificationService, DataPrivacyService dataPrivacyService,
      UserService userService, CalendarService calendarService) {
    return new TaskEditViewModel(savedStateHandle, personService, settingsService, taskService, taskNotificationService, dataPrivacyService, userService, calendarService);
  }
}
