/*
 * Supplies TrainingItemService objects to Dagger from four dependencies: a sync action service, a
 * training item action repository, a user service and a person service. The providers are kept
 * unresolved in final fields and are read only when get() is called. Both get() and the static
 * newInstance end in the same constructor call, so the argument order there is the one place that
 * has to line up with TrainingItemService's constructor.
 */
package org.valnoria.areabook.domain.training;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.TrainingItemActionRepository;
import org.valnoria.areabook.domain.SyncActionService;
import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.domain.user.UserService;

public final class TrainingItemService_Factory implements Factory<TrainingItemService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<TrainingItemActionRepository> trainingItemActionRepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  public TrainingItemService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<TrainingItemActionRepository> trainingItemActionRepositoryProvider,
      Provider<UserService> userServiceProvider, Provider<PersonService> personServiceProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.trainingItemActionRepositoryProvider = trainingItemActionRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public TrainingItemService get() {
    // Java evaluates these arguments left to right, so the providers are resolved in declaration
    // order. Every call yields a fresh TrainingItemService.
    return newInstance(syncActionServiceProvider.get(), trainingItemActionRepositoryProvider.get(), userServiceProvider.get(), personServiceProvider.get());
  }

  public static TrainingItemService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<TrainingItemActionRepository> trainingItemActionRepositoryProvider,
      Provider<UserService> userServiceProvider, Provider<PersonService> personServiceProvider) {
    // Static entry point that does the same as calling the constructor with these four providers.
    return new TrainingItemService_Factory(syncActionServiceProvider, trainingItemActionRepositoryProvider, userServiceProvider, personServiceProvider);
  }

  public static TrainingItemService newInstance(SyncActionService syncActionService,
      TrainingItemActionRepository trainingItemActionRepository, UserService userService,
      PersonService personService) {
    return new TrainingItemService(syncActionService, trainingItemActionRepository, userService, personService);
  }
}
