/*
 * Builds GoalService objects for Dagger. The factory keeps one Provider per dependency, and each
 * get() pulls a value from every provider and passes them to newInstance, which calls the
 * GoalService constructor. Neither create nor the public constructor calls a provider, so nothing
 * is resolved until get() runs. newInstance can also be called directly with instances already in
 * hand, which skips the providers.
 */
package org.valnoria.areabook.domain.goal;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.GoalPersonRepository;
import org.valnoria.areabook.data.repositories.GoalPlanRepository;
import org.valnoria.areabook.data.repositories.GoalRepository;
import org.valnoria.areabook.domain.SyncActionService;
import org.valnoria.areabook.domain.notification.GoalPlanNotificationService;
import org.valnoria.areabook.domain.person.PersonService;

public final class GoalService_Factory implements Factory<GoalService> {
  /**
   * Providers are kept instead of values so that every get() asks again; whether two GoalService
   * objects share a repository depends on how the supplying provider is scoped.
   */
  private final Provider<GoalRepository> goalRepositoryProvider;

  private final Provider<GoalPersonRepository> goalPersonRepositoryProvider;

  private final Provider<GoalPlanRepository> goalPlanRepositoryProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<GoalPlanNotificationService> goalPlanNotificationServiceProvider;

  /**
   * No provider is called or null-checked here; a null provider only shows up as a
   * NullPointerException when get() dereferences it.
   */
  public GoalService_Factory(Provider<GoalRepository> goalRepositoryProvider,
      Provider<GoalPersonRepository> goalPersonRepositoryProvider,
      Provider<GoalPlanRepository> goalPlanRepositoryProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<GoalPlanNotificationService> goalPlanNotificationServiceProvider) {
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.goalPersonRepositoryProvider = goalPersonRepositoryProvider;
    this.goalPlanRepositoryProvider = goalPlanRepositoryProvider;
    this.personServiceProvider = personServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.goalPlanNotificationServiceProvider = goalPlanNotificationServiceProvider;
  }

  @Override
  public GoalService get() {
    // Java evaluates arguments left to right, so goalRepositoryProvider is asked first and
    // goalPlanNotificationServiceProvider last; if one throws, the later ones are not called and
    // no GoalService is built.
    return newInstance(goalRepositoryProvider.get(), goalPersonRepositoryProvider.get(), goalPlanRepositoryProvider.get(), personServiceProvider.get(), syncActionServiceProvider.get(), goalPlanNotificationServiceProvider.get());
  }

  public static GoalService_Factory create(Provider<GoalRepository> goalRepositoryProvider,
      Provider<GoalPersonRepository> goalPersonRepositoryProvider,
      Provider<GoalPlanRepository> goalPlanRepositoryProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<GoalPlanNotificationService> goalPlanNotificationServiceProvider) {
    return new GoalService_Factory(goalRepositoryProvider, goalPersonRepositoryProvider, goalPlanRepositoryProvider, personServiceProvider, syncActionServiceProvider, goalPlanNotificationServiceProvider);
  }

  public static GoalService newInstance(GoalRepository goalRepository,
      GoalPersonRepository goalPersonRepository, GoalPlanRepository goalPlanRepository,
      PersonService personService, SyncActionService syncActionService,
      GoalPlanNotificationService goalPlanNotificationService) {
    // The six parameters all have different types, so passing them in the wrong order fails to
    // compile instead of wiring the wrong dependency.
    return new GoalService(goalRepository, goalPersonRepository, goalPlanRepository, personService, syncActionService, goalPlanNotificationService);
  }
}
