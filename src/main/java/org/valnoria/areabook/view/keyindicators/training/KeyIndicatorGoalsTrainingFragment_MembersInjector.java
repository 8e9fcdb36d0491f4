/*
 * Fills the two injectable fields of a KeyIndicatorGoalsTrainingFragment from providers stored at
 * construction. injectMembers passes the Alerts instance to the base-fragment injector and then
 * sets the presenter field itself. Both providers are asked again on every call. Fragments share a
 * presenter only if its provider returns the same object.
 */
package org.valnoria.areabook.view.keyindicators.training;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KeyIndicatorGoalsTrainingFragment_MembersInjector implements MembersInjector<KeyIndicatorGoalsTrainingFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<KeyIndicatorGoalsTrainingPresenter> keyIndicatorGoalsTrainingPresenterProvider;

  public KeyIndicatorGoalsTrainingFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<KeyIndicatorGoalsTrainingPresenter> keyIndicatorGoalsTrainingPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.keyIndicatorGoalsTrainingPresenterProvider = keyIndicatorGoalsTrainingPresenterProvider;
  }

  public static MembersInjector<KeyIndicatorGoalsTrainingFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<KeyIndicatorGoalsTrainingPresenter> keyIndicatorGoalsTrainingPresenterProvider) {
    return new KeyIndicatorGoalsTrainingFragment_MembersInjector(alertsProvider, keyIndicatorGoalsTrainingPresenterProvider);
  }

  @Override
  public void injectMembers(KeyIndicatorGoalsTrainingFragment instance) {
    // The inherited Alerts member is set first, then this class's field; neither value is checked
    // for null.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectKeyIndicatorGoalsTrainingPresenter(instance, keyIndicatorGoalsTrainingPresenterProvider.get());
  }

  public static void injectKeyIndicatorGoalsTrainingPresenter(
      KeyIndicatorGoalsTrainingFragment instance,
      KeyIndicatorGoalsTrainingPresenter keyIndicatorGoalsTrainingPresenter) {
    // A direct field write, so the presenter field must be visible from this package. Being
    // static, it can be called without an injector instance.
    instance.keyIndicatorGoalsTrainingPresenter = keyIndicatorGoalsTrainingPresenter;
  }
}
