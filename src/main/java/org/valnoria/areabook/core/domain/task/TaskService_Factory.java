/*
 * Builds TaskService from seven dependencies: a java.time.Clock, the sync action, person task,
 * person data load, user and repeating task services, and the database wrapper. The factory only
 * stores providers. Each get() call resolves all seven in constructor order and hands them to
 * newInstance, which calls the TaskService constructor.
 */
package org.valnoria.areabook.core.domain.task;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.PersonTaskService;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class TaskService_Factory implements Provider<TaskService> {
  /**
   * The Clock arrives through a provider, so any Clock, including one from Clock.fixed, reaches
   * TaskService the same way as the system clock.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<PersonTaskService> personTaskServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  /**
   * TaskService receives a RepeatingTaskService as its last constructor argument. Building a
   * TaskService through get() therefore also triggers whatever this provider does to obtain one;
   * when it is a RepeatingTaskService_Factory, that means a new RepeatingTaskService on every
   * call.
   */
  private final Provider<RepeatingTaskService> repeatingTaskServiceProvider;

  public TaskService_Factory(Provider<Clock> clockProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<PersonTaskService> personTaskServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<RepeatingTaskService> repeatingTaskServiceProvider) {
    this.clockProvider = clockProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.personTaskServiceProvider = personTaskServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    this.repeatingTaskServiceProvider = repeatingTaskServiceProvider;
  }

  @Override
  public TaskService get() {
    // Java evaluates these arguments left to right, so the providers are called in field order,
    // the clock first and the repeating task service last. A provider that throws ends the call
    // before later providers are touched, and no TaskService is built.
    return newInstance(clockProvider.get(), syncActionServiceProvider.get(), personTaskServiceProvider.get(), personDataLoadServiceProvider.get(), userServiceProvider.get(), areaBookDatabaseWrapperProvider.get(), repeatingTaskServiceProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider and then takes the same path as
   * the dagger.internal overload below.
   */
  public static TaskService_Factory create(javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<PersonTaskService> personTaskServiceProvider,
      javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      javax.inject.Provider<RepeatingTaskService> repeatingTaskServiceProvider) {
    return new TaskService_Factory(Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(personTaskServiceProvider), Providers.asDaggerProvider(personDataLoadServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(repeatingTaskServiceProvider));
  }

  /**
   * Takes dagger.internal providers as they are, with no wrapping. The constructor stores them
   * unchanged, and nothing is resolved until get().
   */
  public static TaskService_Factory create(Provider<Clock> clockProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<PersonTaskService> personTaskServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<RepeatingTaskService> repeatingTaskServiceProvider) {
    return new TaskService_Factory(clockProvider, syncActionServiceProvider, personTaskServiceProvider, personDataLoadServiceProvider, userServiceProvider, areaBookDatabaseWrapperProvider, repeatingTaskServiceProvider);
  }

  /**
   * The parameter order here must match TaskService's constructor, since get() and any direct
   * caller pass the values by position.
   */
  public static TaskService newInstance(Clock clock, SyncActionService syncActionService,
      PersonTaskService personTaskService, PersonDataLoadService personDataLoadService,
      UserService userService, AreaBookDatabaseWrapper areaBookDatabaseWrapper,
      RepeatingTaskService repeatingTaskService) {
    return new TaskService(clock, syncActionService, personTaskService, personDataLoadService, userService, areaBookDatabaseWrapper, repeatingTaskService);
  }
}
