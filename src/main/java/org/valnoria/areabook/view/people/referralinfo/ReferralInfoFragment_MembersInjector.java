/*
 * Fills a ReferralInfoFragment's injected fields from three Dagger providers. The constructor, or
 * create, only stores the providers. injectMembers then takes one value from each and assigns
 * alerts through BaseFragment_MembersInjector before setting the presenter and the view helper.
 * The static inject methods write the fields directly, so those fields must be visible in this
 * package and cannot be private.
 */
package org.valnoria.areabook.view.people.referralinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.OfferDetailsViewUtil;

public final class ReferralInfoFragment_MembersInjector implements MembersInjector<ReferralInfoFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<ReferralInfoPresenter> referralInfoPresenterProvider;

  private final Provider<OfferDetailsViewUtil> offerDetailsViewUtilProvider;

  public ReferralInfoFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<ReferralInfoPresenter> referralInfoPresenterProvider,
      Provider<OfferDetailsViewUtil> offerDetailsViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.referralInfoPresenterProvider = referralInfoPresenterProvider;
    this.offerDetailsViewUtilProvider = offerDetailsViewUtilProvider;
  }

  public static MembersInjector<ReferralInfoFragment> create(
      Provider<Alerts> alertsProvider, Provider<ReferralInfoPresenter> referralInfoPresenterProvider,
      Provider<OfferDetailsViewUtil> offerDetailsViewUtilProvider) {
    return new ReferralInfoFragment_MembersInjector(alertsProvider, referralInfoPresenterProvider, offerDetailsViewUtilProvider);
  }

  /**
   * The providers are first queried here, not in the constructor, so a null provider or a failing
   * binding shows up only when a fragment is injected. The base-class alerts field is set before
   * the two fields declared on ReferralInfoFragment.
   */
  @Override
  public void injectMembers(ReferralInfoFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectReferralInfoPresenter(instance, referralInfoPresenterProvider.get());
    injectOfferDetailsViewUtil(instance, offerDetailsViewUtilProvider.get());
  }

  public static void injectReferralInfoPresenter(ReferralInfoFragment instance,
      ReferralInfoPresenter referralInfoPresenter) {
    instance.referralInfoPresenter = referralInfoPresenter;
  }

  public static void injectOfferDetailsViewUtil(ReferralInfoFragment instance,
      OfferDetailsViewUtil offerDetailsViewUtil) {
    instance.offerDetailsViewUtil = offerDetailsViewUtil;
  }
}
