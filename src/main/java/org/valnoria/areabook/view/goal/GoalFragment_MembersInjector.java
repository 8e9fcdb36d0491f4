/*
 * Fills a GoalFragment's injectable fields from two providers: the Alerts value is handed to the
 * base fragment's injector, and the GoalPresenter is stored directly on the fragment.
 */
package org.valnoria.areabook.view.goal;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GoalFragment_MembersInjector implements MembersInjector<GoalFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<GoalPresenter> goalPresenterProvider;

  public GoalFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<GoalPresenter> goalPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.goalPresenterProvider = goalPresenterProvider;
  }

  public static MembersInjector<GoalFragment> create(Provider<Alerts> alertsProvider,
      Provider<GoalPresenter> goalPresenterProvider) {
    return new GoalFragment_MembersInjector(alertsProvider, goalPresenterProvider);
  }

  @Override
  public void injectMembers(GoalFragment instance) {
    // The base-class field is set before the subclass field. Each provider is asked once per call,
    // and whether it returns a shared instance depends on how that provider is scoped.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectGoalPresenter(instance, goalPresenterProvider.get());
  }

  public static void injectGoalPresenter(GoalFragment instance, GoalPresenter goalPresenter) {
    // The field is written directly, so goalPresenter must be visible from this package and cannot
    // be private.
    instance.goalPresenter = goalPresenter;
  }
}
