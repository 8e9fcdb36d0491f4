/*
 * Fills the fields of an existing OfferDetailsFragment from three providers stored at
 * construction. injectMembers reads each provider once per call and assigns the results in order:
 * the base-class Alerts field through BaseFragment_MembersInjector, then the presenter, then the
 * OfferDetailsViewUtil. Calling it twice on the same fragment replaces all three fields with
 * whatever the providers return the second time.
 */
package org.valnoria.areabook.view.people.offerdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.OfferDetailsViewUtil;

public final class OfferDetailsFragment_MembersInjector implements MembersInjector<OfferDetailsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<OfferDetailsPresenter> offerDetailsPresenterProvider;

  private final Provider<OfferDetailsViewUtil> offerDetailsViewUtilProvider;

  public OfferDetailsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<OfferDetailsPresenter> offerDetailsPresenterProvider,
      Provider<OfferDetailsViewUtil> offerDetailsViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.offerDetailsPresenterProvider = offerDetailsPresenterProvider;
    this.offerDetailsViewUtilProvider = offerDetailsViewUtilProvider;
  }

  public static MembersInjector<OfferDetailsFragment> create(Provider<Alerts> alertsProvider,
      Provider<OfferDetailsPresenter> offerDetailsPresenterProvider,
      Provider<OfferDetailsViewUtil> offerDetailsViewUtilProvider) {
    return new OfferDetailsFragment_MembersInjector(alertsProvider, offerDetailsPresenterProvider, offerDetailsViewUtilProvider);
  }

  @Override
  public void injectMembers(OfferDetailsFragment instance) {
    // Alerts lives on the base fragment, so its assignment is left to the base class's injector.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectOfferDetailsPresenter(instance, offerDetailsPresenterProvider.get());
    injectOfferDetailsViewUtil(instance, offerDetailsViewUtilProvider.get());
  }

  /**
   * Writes the field directly, so it must be reachable from this package. Being static, it can be
   * called without an injector instance.
   */
  public static void injectOfferDetailsPresenter(OfferDetailsFragment instance,
      OfferDetailsPresenter offerDetailsPresenter) {
    instance.offerDetailsPresenter = offerDetailsPresenter;
  }

  public static void injectOfferDetailsViewUtil(OfferDetailsFragment instance,
      OfferDetailsViewUtil offerDetailsViewUtil) {
    instance.offerDetailsViewUtil = offerDetailsViewUtil;
  }
}
