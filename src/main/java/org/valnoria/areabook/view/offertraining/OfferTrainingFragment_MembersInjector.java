/*
 * Fills an OfferTrainingFragment's injectable fields from two providers stored at construction.
 * injectMembers first sets the alerts field through BaseFragment_MembersInjector, then the
 * presenter field, with one get per provider per call.
 */
package org.valnoria.areabook.view.offertraining;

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
public final class OfferTrainingFragment_MembersInjector implements MembersInjector<OfferTrainingFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<OfferTrainingPresenter> offerTrainingPresenterProvider;

  // Only stores the providers; a null one fails later, when injectMembers calls get on it.
  public OfferTrainingFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<OfferTrainingPresenter> offerTrainingPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.offerTrainingPresenterProvider = offerTrainingPresenterProvider;
  }

  public static MembersInjector<OfferTrainingFragment> create(Provider<Alerts> alertsProvider,
      Provider<OfferTrainingPresenter> offerTrainingPresenterProvider) {
    return new OfferTrainingFragment_MembersInjector(alertsProvider, offerTrainingPresenterProvider);
  }

  @Override
  public void injectMembers(OfferTrainingFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    // The presenter comes second, so it is assigned only after alerts has been resolved and set.
    injectOfferTrainingPresenter(instance, offerTrainingPresenterProvider.get());
  }

  public static void injectOfferTrainingPresenter(OfferTrainingFragment instance,
      OfferTrainingPresenter offerTrainingPresenter) {
    // Direct field write; the field must not be private, and the value is stored unchanged, null
    // included.
    instance.offerTrainingPresenter = offerTrainingPresenter;
  }
}
