/*
 * Fills a TrainingModeInfoFragment's injected fields from two providers. injectMembers takes one
 * Alerts and one TrainingModeInfoPresenter per call. It hands the Alerts to
 * BaseFragment_MembersInjector for the base-class field and assigns the presenter directly. The
 * static injectTrainingModeInfoPresenter lets code that already holds a presenter set it without
 * any provider.
 */
package org.valnoria.areabook.view.leader.trainingmode;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingModeInfoFragment_MembersInjector implements MembersInjector<TrainingModeInfoFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<TrainingModeInfoPresenter> trainingModeInfoPresenterProvider;

  public TrainingModeInfoFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<TrainingModeInfoPresenter> trainingModeInfoPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.trainingModeInfoPresenterProvider = trainingModeInfoPresenterProvider;
  }

  public static MembersInjector<TrainingModeInfoFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<TrainingModeInfoPresenter> trainingModeInfoPresenterProvider) {
    return new TrainingModeInfoFragment_MembersInjector(alertsProvider, trainingModeInfoPresenterProvider);
  }

  @Override
  public void injectMembers(TrainingModeInfoFragment instance) {
    // The base fragment's field is filled before this class's own field, and each provider's get()
    // runs once per injected instance.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectTrainingModeInfoPresenter(instance, trainingModeInfoPresenterProvider.get());
  }

  public static void injectTrainingModeInfoPresenter(TrainingModeInfoFragment instance,
      TrainingModeInfoPresenter trainingModeInfoPresenter) {
    // This direct assignment compiles only because the field is not private and is visible from
    // this package.
    instance.trainingModeInfoPresenter = trainingModeInfoPresenter;
  }
}
