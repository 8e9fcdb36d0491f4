/*
 * Builds TaskReadOnlyViewModel instances from eight providers: a SavedStateHandle and seven
 * services. A factory comes from a create overload, and the javax.inject overload wraps each
 * provider with Providers.asDaggerProvider first. get reads all eight providers and passes the
 * results to newInstance, which calls the view model constructor. The providers stay in final
 * fields and are read only on get, so nothing is resolved when the factory is built. A view model
 * that needs only services can be made directly through newInstance.
 */
package org.valnoria.areabook.feature.tasks.readonly;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.task.TaskService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.tasks.notification.TaskNotificationService;

public final class TaskReadOnlyViewModel_Factory implements Provider<TaskReadOnlyViewModel> {
  /**
   * Read on every get like the service providers, so each view model receives whatever
   * SavedStateHandle this provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<TaskNotificationService> taskNotificationServiceProvider;

  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MissionService> missionServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  public TaskReadOnlyViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<TaskNotificationService> taskNotificationServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<SettingsService> settingsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<PersonService> personServiceProvider) {
    // Only stores the providers and calls none of them, so a failing provider surfaces only when
    // get is called.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.taskNotificationServiceProvider = taskNotificationServiceProvider;
    this.dataPrivacyServiceProvider = dataPrivacyServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public TaskReadOnlyViewModel get() {
    // Asks all eight providers on every call in field order, from the handle first to the person
    // service last, and returns a new view model each time.
    return newInstance(savedStateHandleProvider.get(), taskServiceProvider.get(), taskNotificationServiceProvider.get(), dataPrivacyServiceProvider.get(), settingsServiceProvider.get(), userServiceProvider.get(), missionServiceProvider.get(), personServiceProvider.get());
  }

  // Wraps javax providers as Dagger providers.
  public static TaskReadOnlyViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<TaskService> taskServiceProvider,
      javax.inject.Provider<TaskNotificationService> taskNotificationServiceProvider,
      javax.inject.Provider<DataPrivacyService> dataPrivacyServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<MissionService> missionServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider) {
    // Wraps each javax provider on its own and keeps the constructor order: handle, task,
    // notification, data privacy, settings, user, mission, person.
    return new TaskReadOnlyViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(taskServiceProvider), Providers.asDaggerProvider(taskNotificationServiceProvider), Providers.asDaggerProvider(dataPrivacyServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(personServiceProvider));
  }

  public static TaskReadOnlyViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<TaskNotificationService> taskNotificationServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<SettingsService> settingsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<PersonService> personServiceProvider) {
    // Passes Dagger providers straight through without wrapping them.
    return new TaskReadOnlyViewModel_Factory(savedStateHandleProvider, taskServiceProvider, taskNotificationServiceProvider, dataPrivacyServiceProvider, settingsServiceProvider, userServiceProvider, missionServiceProvider, personServiceProvider);
  }

  /**
   * Builds the view model directly from objects the caller already holds, skipping all providers.
   */
  public static TaskReadOnlyViewModel newInstance(SavedStateHandle savedStateHandle,
      TaskService taskService, TaskNotificationService taskNotificationService,
      DataPrivacyService dataPrivacyService, SettingsService settingsService,
      UserService userService, MissionService missionService, PersonService personService) {
    // The arguments reach the TaskReadOnlyViewModel constructor in the same order they are
    // received.
    return new TaskReadOnlyViewModel(savedStateHandle, taskService, taskNotificationService, dataPrivacyService, settingsService, userService, missionService, personService);
  }
}
