/*
 * Builds TaskService objects for dependency injection from eight providers, one for each
 * constructor argument. The constructor or create stores the providers without calling them. get
 * then asks each provider for a value, in the order of TaskService's constructor parameters, and
 * passes the eight values to newInstance, which calls the constructor. newInstance can also be
 * called directly with ready objects, skipping the providers. The only state kept between calls is
 * the stored providers, so each get call runs the TaskService constructor once.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.PersonTaskRepository;
import org.valnoria.areabook.data.repositories.TaskRepository;
import org.valnoria.areabook.domain.notification.TaskNotificationService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;
import org.valnoria.areabook.domain.user.UserService;

public final class TaskService_Factory implements Factory<TaskService> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<PersonTaskRepository> personTaskRepositoryProvider;

  /**
   * Typed as java.time.Clock, so the bound clock must be of this type. A java.time.Clock binding
   * would not satisfy it.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<TaskNotificationService> taskNotificationServiceProvider;

  private final Provider<PersonTaskService> personTaskServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Stores each provider as given. None is called or checked here, so a null provider fails with a
   * NullPointerException only when get calls it.
   */
  public TaskService_Factory(Provider<TaskRepository> taskRepositoryProvider,
      Provider<PersonTaskRepository> personTaskRepositoryProvider, Provider<Clock> clockProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<TaskNotificationService> taskNotificationServiceProvider,
      Provider<PersonTaskService> personTaskServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.personTaskRepositoryProvider = personTaskRepositoryProvider;
    this.clockProvider = clockProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.taskNotificationServiceProvider = taskNotificationServiceProvider;
    this.personTaskServiceProvider = personTaskServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public TaskService get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order, the
    // task repository first and the user service last. If one throws, the later ones are not
    // called and no TaskService is built. Calling get twice runs the constructor twice, though the
    // providers themselves may hand back the same dependency objects.
    return newInstance(taskRepositoryProvider.get(), personTaskRepositoryProvider.get(), clockProvider.get(), syncActionServiceProvider.get(), taskNotificationServiceProvider.get(), personTaskServiceProvider.get(), personDataLoadServiceProvider.get(), userServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order. It adds no checks or
   * caching.
   */
  public static TaskService_Factory create(Provider<TaskRepository> taskRepositoryProvider,
      Provider<PersonTaskRepository> personTaskRepositoryProvider, Provider<Clock> clockProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<TaskNotificationService> taskNotificationServiceProvider,
      Provider<PersonTaskService> personTaskServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new TaskService_Factory(taskRepositoryProvider, personTaskRepositoryProvider, clockProvider, syncActionServiceProvider, taskNotificationServiceProvider, personTaskServiceProvider, personDataLoadServiceProvider, userServiceProvider);
  }

  /**
   * Takes dependencies that already exist and passes them unchanged, in the same order, to the
   * TaskService constructor, with no provider involved.
   */
  public static TaskService newInstance(TaskRepository taskRepository,
      PersonTaskRepository personTaskRepository, Clock clock, SyncActionService syncActionService,
      TaskNotificationService taskNotificationService, PersonTaskService personTaskService,
      PersonDataLoadService personDataLoadService, UserService userService) {
    return new TaskService(taskRepository, personTaskRepository, clock, syncActionService, taskNotificationService, personTaskService, personDataLoadService, userService);
  }
}
