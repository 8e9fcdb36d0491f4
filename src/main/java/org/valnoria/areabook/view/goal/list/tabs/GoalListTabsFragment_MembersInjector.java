/*
 * Fills a GoalListTabsFragment's injectable fields: the base fragment's injector receives Alerts,
 * and the GoalListTabsPresenter is assigned straight onto the fragment.
 */
package org.valnoria.areabook.view.goal.list.tabs;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GoalListTabsFragment_MembersInjector implements MembersInjector<GoalListTabsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<GoalListTabsPresenter> goalListTabsPresenterProvider;

  public GoalListTabsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<GoalListTabsPresenter> goalListTabsPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.goalListTabsPresenterProvider = goalListTabsPresenterProvider;
  }

  public static MembersInjector<GoalListTabsFragment> create(Provider<Alerts> alertsProvider,
      Provider<GoalListTabsPresenter> goalListTabsPresenterProvider) {
    return new GoalListTabsFragment_MembersInjector(alertsProvider, goalListTabsPresenterProvider);
  }

  @Override
  public void injectMembers(GoalListTabsFragment instance) {
    // The base-class field is set first and the subclass field second. Each provider is queried
    // once per injectMembers call, so calling it again replaces both fields with whatever the
    // providers return at that time.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectGoalListTabsPresenter(instance, goalListTabsPresenterProvider.get());
  }

  public static void injectGoalListTabsPresenter(GoalListTabsFragment instance,
      GoalListTabsPresenter goalListTabsPresenter) {
    // A direct field write, so goalListTabsPresenter must be visible to this package. Passing null
    // simply stores null.
    instance.goalListTabsPresenter = goalListTabsPresenter;
  }
}
