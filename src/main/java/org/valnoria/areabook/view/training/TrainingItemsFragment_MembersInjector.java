/*
 * Fills a TrainingItemsFragment with its Alerts and its TrainingItemsPresenter from two stored
 * providers. injectMembers takes a value from each provider whenever it is called. It routes
 * Alerts through BaseFragment_MembersInjector and sets the presenter through the static
 * injectTrainingItemsPresenter.
 */
package org.valnoria.areabook.view.training;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class TrainingItemsFragment_MembersInjector implements MembersInjector<TrainingItemsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<TrainingItemsPresenter> trainingItemsPresenterProvider;

  public TrainingItemsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<TrainingItemsPresenter> trainingItemsPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.trainingItemsPresenterProvider = trainingItemsPresenterProvider;
  }

  public static MembersInjector<TrainingItemsFragment> create(Provider<Alerts> alertsProvider,
      Provider<TrainingItemsPresenter> trainingItemsPresenterProvider) {
    return new TrainingItemsFragment_MembersInjector(alertsProvider, trainingItemsPresenterProvider);
  }

  @Override
  public void injectMembers(TrainingItemsFragment instance) {
    // The base-fragment helper runs first, so Alerts is already set when the presenter is
    // assigned.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectTrainingItemsPresenter(instance, trainingItemsPresenterProvider.get());
  }

  /**
   * A plain field assignment with no null check, which requires the field to be visible to this
   * package.
   */
  public static void injectTrainingItemsPresenter(TrainingItemsFragment instance,
      TrainingItemsPresenter trainingItemsPresenter) {
    instance.trainingItemsPresenter = trainingItemsPresenter;
  }
}
