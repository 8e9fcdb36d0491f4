/*
 * Fills a BaptismFormTrainingFragment's injected fields from two providers. The Alerts value goes
 * through BaseFragment_MembersInjector into the field the fragment inherits, then the presenter is
 * written straight into the fragment's own field. The constructor and create only store the
 * providers, so nothing is fetched until injectMembers runs, and each run calls get once on each
 * provider.
 */
package org.valnoria.areabook.view.baptismformtraining;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class BaptismFormTrainingFragment_MembersInjector implements MembersInjector<BaptismFormTrainingFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<BaptismFormTrainingPresenter> baptismFormTrainingPresenterProvider;

  public BaptismFormTrainingFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<BaptismFormTrainingPresenter> baptismFormTrainingPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.baptismFormTrainingPresenterProvider = baptismFormTrainingPresenterProvider;
  }

  public static MembersInjector<BaptismFormTrainingFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<BaptismFormTrainingPresenter> baptismFormTrainingPresenterProvider) {
    return new BaptismFormTrainingFragment_MembersInjector(alertsProvider, baptismFormTrainingPresenterProvider);
  }

  @Override
  public void injectMembers(BaptismFormTrainingFragment instance) {
    // The inherited field is filled before the fragment's own field. Whether get returns a new
    // object or a shared one is decided by the provider, not here.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectBaptismFormTrainingPresenter(instance, baptismFormTrainingPresenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set the field without building an
   * injector. A later call overwrites the earlier value.
   */
  public static void injectBaptismFormTrainingPresenter(BaptismFormTrainingFragment instance,
      BaptismFormTrainingPresenter baptismFormTrainingPresenter) {
    instance.baptismFormTrainingPresenter = baptismFormTrainingPresenter;
  }
}
