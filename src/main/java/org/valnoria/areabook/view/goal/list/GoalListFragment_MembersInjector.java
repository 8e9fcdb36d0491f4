/*
 * Fills a GoalListFragment's injectable fields: Alerts goes through the base fragment's injector,
 * and the GoalListPresenter is assigned directly onto the fragment.
 */
package org.valnoria.areabook.view.goal.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GoalListFragment_MembersInjector implements MembersInjector<GoalListFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<GoalListPresenter> goalListPresenterProvider;

  public GoalListFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<GoalListPresenter> goalListPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.goalListPresenterProvider = goalListPresenterProvider;
  }

  public static MembersInjector<GoalListFragment> create(Provider<Alerts> alertsProvider,
      Provider<GoalListPresenter> goalListPresenterProvider) {
    return new GoalListFragment_MembersInjector(alertsProvider, goalListPresenterProvider);
  }

  @Override
  public void injectMembers(GoalListFragment instance) {
    // The base-class field is set before the subclass one. Each provider is asked once per
    // injection, and whether that yields a shared instance depends on the provider's scope.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectGoalListPresenter(instance, goalListPresenterProvider.get());
  }

  public static void injectGoalListPresenter(GoalListFragment instance,
      GoalListPresenter goalListPresenter) {
    // Direct assignment requires goalListPresenter to be visible from this package, and a null
    // argument is stored as it is.
    instance.goalListPresenter = goalListPresenter;
  }
}
