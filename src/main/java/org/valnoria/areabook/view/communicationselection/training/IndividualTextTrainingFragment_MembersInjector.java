/*
 * Fills an IndividualTextTrainingFragment's injected fields from two Dagger providers. A component
 * builds the injector through create, then calls injectMembers on each fragment. That call takes
 * one value from each provider and assigns alerts through the base fragment's injector before
 * setting the presenter.
 */
package org.valnoria.areabook.view.communicationselection.training;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IndividualTextTrainingFragment_MembersInjector implements MembersInjector<IndividualTextTrainingFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<IndividualTextTrainingPresenter> individualTextTrainingPresenterProvider;

  public IndividualTextTrainingFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<IndividualTextTrainingPresenter> individualTextTrainingPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.individualTextTrainingPresenterProvider = individualTextTrainingPresenterProvider;
  }

  // Returns a new injector on each call; the providers are stored as given and are queried only
  // inside injectMembers.
  public static MembersInjector<IndividualTextTrainingFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<IndividualTextTrainingPresenter> individualTextTrainingPresenterProvider) {
    return new IndividualTextTrainingFragment_MembersInjector(alertsProvider, individualTextTrainingPresenterProvider);
  }

  @Override
  public void injectMembers(IndividualTextTrainingFragment instance) {
    // Alerts, a base-class field, is set first and the presenter second; each get() runs once per
    // injected fragment.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectIndividualTextTrainingPresenter(instance, individualTextTrainingPresenterProvider.get());
  }

  public static void injectIndividualTextTrainingPresenter(
      IndividualTextTrainingFragment instance,
      IndividualTextTrainingPresenter individualTextTrainingPresenter) {
    // Writes the field directly, so the presenter field must be reachable from this package rather
    // than private.
    instance.individualTextTrainingPresenter = individualTextTrainingPresenter;
  }
}
