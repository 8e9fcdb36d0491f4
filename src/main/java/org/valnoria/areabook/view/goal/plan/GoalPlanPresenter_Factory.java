/*
 * Builds a GoalPlanPresenter from a GoalService, and resolves the service from its provider only
 * at the moment get is called.
 */
package org.valnoria.areabook.view.goal.plan;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.goal.GoalService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GoalPlanPresenter_Factory implements Factory<GoalPlanPresenter> {
  private final Provider<GoalService> goalServiceProvider;

  public GoalPlanPresenter_Factory(Provider<GoalService> goalServiceProvider) {
    this.goalServiceProvider = goalServiceProvider;
  }

  @Override
  public GoalPlanPresenter get() {
    // Every call constructs a new presenter, because this factory holds no instance between calls.
    return newInstance(goalServiceProvider.get());
  }

  public static GoalPlanPresenter_Factory create(Provider<GoalService> goalServiceProvider) {
    return new GoalPlanPresenter_Factory(goalServiceProvider);
  }

  // Static path that needs no provider, for callers that already have a GoalService.
  public static GoalPlanPresenter newInstance(GoalService goalService) {
    return new GoalPlanPresenter(goalService);
  }
}
