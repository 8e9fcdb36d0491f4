/*
 * Fills a BaptismFormTrainingDetailFragment's fields from an Alerts provider and a
 * detail-presenter provider. The constructor and create only keep the providers. injectMembers
 * fetches one value from each provider, assigns the Alerts through BaseFragment_MembersInjector,
 * and then sets the presenter field directly.
 */
package org.valnoria.areabook.view.baptismformtraining.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class BaptismFormTrainingDetailFragment_MembersInjector implements MembersInjector<BaptismFormTrainingDetailFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<BaptismFormTrainingDetailPresenter> baptismFormTrainingDetailPresenterProvider;

  public BaptismFormTrainingDetailFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<BaptismFormTrainingDetailPresenter> baptismFormTrainingDetailPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.baptismFormTrainingDetailPresenterProvider = baptismFormTrainingDetailPresenterProvider;
  }

  public static MembersInjector<BaptismFormTrainingDetailFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<BaptismFormTrainingDetailPresenter> baptismFormTrainingDetailPresenterProvider) {
    return new BaptismFormTrainingDetailFragment_MembersInjector(alertsProvider, baptismFormTrainingDetailPresenterProvider);
  }

  @Override
  public void injectMembers(BaptismFormTrainingDetailFragment instance) {
    // The inherited field is set before this fragment's own field. Each provider is queried
    // exactly once per injectMembers call, so injecting the same fragment twice replaces both
    // fields.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectBaptismFormTrainingDetailPresenter(instance, baptismFormTrainingDetailPresenterProvider.get());
  }

  /**
   * Public and static, so the assignment can be made with a ready presenter and no providers. It
   * does no null check, and a repeated call overwrites the field.
   */
  public static void injectBaptismFormTrainingDetailPresenter(
      BaptismFormTrainingDetailFragment instance,
      BaptismFormTrainingDetailPresenter baptismFormTrainingDetailPresenter) {
    instance.baptismFormTrainingDetailPresenter = baptismFormTrainingDetailPresenter;
  }
}
