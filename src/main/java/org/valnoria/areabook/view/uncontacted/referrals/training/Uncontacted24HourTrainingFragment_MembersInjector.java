/*
 * Fills an Uncontacted24HourTrainingFragment with Alerts and an Uncontacted24HourTrainingPresenter
 * taken from two providers. The providers are fixed when the injector is built. Each injectMembers
 * call gets one value from each provider. It passes Alerts to BaseFragment_MembersInjector and
 * assigns the presenter through the static setter.
 */
package org.valnoria.areabook.view.uncontacted.referrals.training;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class Uncontacted24HourTrainingFragment_MembersInjector implements MembersInjector<Uncontacted24HourTrainingFragment> {
  private final Provider<Alerts> alertsProvider;

  /**
   * Asked for a presenter on every injectMembers call. Whether the same presenter comes back each
   * time is up to the provider, not this class.
   */
  private final Provider<Uncontacted24HourTrainingPresenter> uncontacted24HourTrainingPresenterProvider;

  public Uncontacted24HourTrainingFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<Uncontacted24HourTrainingPresenter> uncontacted24HourTrainingPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.uncontacted24HourTrainingPresenterProvider = uncontacted24HourTrainingPresenterProvider;
  }

  public static MembersInjector<Uncontacted24HourTrainingFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<Uncontacted24HourTrainingPresenter> uncontacted24HourTrainingPresenterProvider) {
    return new Uncontacted24HourTrainingFragment_MembersInjector(alertsProvider, uncontacted24HourTrainingPresenterProvider);
  }

  @Override
  public void injectMembers(Uncontacted24HourTrainingFragment instance) {
    // Alerts is set first through the base helper, then the presenter, so injecting twice simply
    // overwrites both fields with fresh provider values.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectUncontacted24HourTrainingPresenter(instance, uncontacted24HourTrainingPresenterProvider.get());
  }

  /**
   * A direct field write, so the presenter field cannot be private, and a null presenter is stored
   * without a check.
   */
  public static void injectUncontacted24HourTrainingPresenter(
      Uncontacted24HourTrainingFragment instance,
      Uncontacted24HourTrainingPresenter uncontacted24HourTrainingPresenter) {
    instance.uncontacted24HourTrainingPresenter = uncontacted24HourTrainingPresenter;
  }
}
