/*
 * Produces TaskPresenter objects from six providers: TaskService, PersonService,
 * PersonDataLoadService, DataPrivacyService, UserService and SettingsService. The constructor and
 * create only store the providers. get() pulls one value from each and delegates to newInstance,
 * which invokes the TaskPresenter constructor, so each get() call builds a separate presenter.
 */
package org.valnoria.areabook.view.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.TaskService;
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;
import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.domain.user.UserService;

public final class TaskPresenter_Factory implements Factory<TaskPresenter> {
  private final Provider<TaskService> taskServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  /**
   * Holding providers rather than values defers every lookup to get(), so constructing the factory
   * creates none of the six services.
   */
  public TaskPresenter_Factory(Provider<TaskService> taskServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.taskServiceProvider = taskServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.dataPrivacyServiceProvider = dataPrivacyServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public TaskPresenter get() {
    // Arguments are evaluated left to right, so the task service is obtained first and the
    // settings service last. An exception from any provider stops construction and propagates to
    // the caller.
    return newInstance(taskServiceProvider.get(), personServiceProvider.get(), personDataLoadServiceProvider.get(), dataPrivacyServiceProvider.get(), userServiceProvider.get(), settingsServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static TaskPresenter_Factory create(Provider<TaskService> taskServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new TaskPresenter_Factory(taskServiceProvider, personServiceProvider, personDataLoadServiceProvider, dataPrivacyServiceProvider, userServiceProvider, settingsServiceProvider);
  }

  /**
   * A static constructor wrapper that works without providers, for callers that already hold the
   * six services. Its parameter order mirrors the TaskPresenter constructor and must change with
   * it.
   */
  public static TaskPresenter newInstance(TaskService taskService, PersonService personService,
      PersonDataLoadService personDataLoadService, DataPrivacyService dataPrivacyService,
      UserService userService, SettingsService settingsService) {
    return new TaskPresenter(taskService, personService, personDataLoadService, dataPrivacyService, userService, settingsService);
  }
}
