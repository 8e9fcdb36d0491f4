/*
 * Fills a GoalPlanFragment's injectable fields: the Alerts value is passed to the base fragment's
 * injector, and the GoalPlanPresenter is written directly onto the fragment.
 */
package org.valnoria.areabook.view.goal.plan;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GoalPlanFragment_MembersInjector implements MembersInjector<GoalPlanFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<GoalPlanPresenter> goalPlanPresenterProvider;

  public GoalPlanFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<GoalPlanPresenter> goalPlanPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.goalPlanPresenterProvider = goalPlanPresenterProvider;
  }

  public static MembersInjector<GoalPlanFragment> create(Provider<Alerts> alertsProvider,
      Provider<GoalPlanPresenter> goalPlanPresenterProvider) {
    return new GoalPlanFragment_MembersInjector(alertsProvider, goalPlanPresenterProvider);
  }

  @Override
  public void injectMembers(GoalPlanFragment instance) {
    // The base-class field is injected before the subclass field. Each provider is read once per
    // call, so repeated injection overwrites both fields with the providers' current values.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectGoalPlanPresenter(instance, goalPlanPresenterProvider.get());
  }

  public static void injectGoalPlanPresenter(GoalPlanFragment instance,
      GoalPlanPresenter goalPlanPresenter) {
    // Assigning the field directly requires goalPlanPresenter to be visible from this package, and
    // a null argument is stored as it is.
    instance.goalPlanPresenter = goalPlanPresenter;
  }
}
