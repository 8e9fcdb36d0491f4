/*
 * Builds a GoalListPresenter from a GoalService, and gets the service from its provider only when
 * get is called.
 */
package org.valnoria.areabook.view.goal.list;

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
public final class GoalListPresenter_Factory implements Factory<GoalListPresenter> {
  private final Provider<GoalService> goalServiceProvider;

  public GoalListPresenter_Factory(Provider<GoalService> goalServiceProvider) {
    this.goalServiceProvider = goalServiceProvider;
  }

  @Override
  public GoalListPresenter get() {
    // Each call builds a new presenter, because this factory keeps no instance between calls.
    return newInstance(goalServiceProvider.get());
  }

  public static GoalListPresenter_Factory create(Provider<GoalService> goalServiceProvider) {
    return new GoalListPresenter_Factory(goalServiceProvider);
  }

  // Static path that skips the provider, for callers that already hold a GoalService.
  public static GoalListPresenter newInstance(GoalService goalService) {
    return new GoalListPresenter(goalService);
  }
}
