/*
 * Sets up a GoalTypeChooserFragment's dependencies using two providers held as fields. It sets the
 * Alerts field declared in the base fragment through BaseFragment_MembersInjector, then assigns
 * the GoalTypeChooserPresenter directly. Each injectMembers call asks both providers again.
 * Whether the fragment gets a shared object or a fresh one therefore depends on the providers
 * given to the constructor or create().
 */
package org.valnoria.areabook.view.goal.typechooser;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GoalTypeChooserFragment_MembersInjector implements MembersInjector<GoalTypeChooserFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<GoalTypeChooserPresenter> goalTypeChooserPresenterProvider;

  public GoalTypeChooserFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<GoalTypeChooserPresenter> goalTypeChooserPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.goalTypeChooserPresenterProvider = goalTypeChooserPresenterProvider;
  }

  public static MembersInjector<GoalTypeChooserFragment> create(Provider<Alerts> alertsProvider,
      Provider<GoalTypeChooserPresenter> goalTypeChooserPresenterProvider) {
    return new GoalTypeChooserFragment_MembersInjector(alertsProvider, goalTypeChooserPresenterProvider);
  }

  @Override
  public void injectMembers(GoalTypeChooserFragment instance) {
    // The base-class Alerts field is set before the subclass presenter, and both provider get()
    // calls run on every injection.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectGoalTypeChooserPresenter(instance, goalTypeChooserPresenterProvider.get());
  }

  // This is static, so the presenter can be set without an injector object. It writes the field
  // directly, so goalTypeChooserPresenter must stay non-private and reachable from this package.
  public static void injectGoalTypeChooserPresenter(GoalTypeChooserFragment instance,
      GoalTypeChooserPresenter goalTypeChooserPresenter) {
    instance.goalTypeChooserPresenter = goalTypeChooserPresenter;
  }
}
