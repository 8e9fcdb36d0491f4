/*
 * Fills a ReferralFeedbackFragment's two injected fields from providers held since construction.
 * The Alerts field comes from the base fragment and is written through the base fragment's
 * injector. The presenter field is the fragment's own. A single injector can fill many fragments,
 * and it draws a value from each provider every time it runs.
 */
package org.valnoria.areabook.view.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class ReferralFeedbackFragment_MembersInjector implements MembersInjector<ReferralFeedbackFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<ReferralFeedbackPresenter> referralFeedbackPresenterProvider;

  public ReferralFeedbackFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<ReferralFeedbackPresenter> referralFeedbackPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.referralFeedbackPresenterProvider = referralFeedbackPresenterProvider;
  }

  public static MembersInjector<ReferralFeedbackFragment> create(Provider<Alerts> alertsProvider,
      Provider<ReferralFeedbackPresenter> referralFeedbackPresenterProvider) {
    return new ReferralFeedbackFragment_MembersInjector(alertsProvider, referralFeedbackPresenterProvider);
  }

  @Override
  public void injectMembers(ReferralFeedbackFragment instance) {
    // The base-class field goes first, so a throwing presenter provider still leaves Alerts set
    // but the presenter null.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectReferralFeedbackPresenter(instance, referralFeedbackPresenterProvider.get());
  }

  /**
   * Static so code holding a ready presenter can assign it without providers.
   */
  public static void injectReferralFeedbackPresenter(ReferralFeedbackFragment instance,
      ReferralFeedbackPresenter referralFeedbackPresenter) {
    // Direct field write, so the fragment must not declare this field private.
    instance.referralFeedbackPresenter = referralFeedbackPresenter;
  }
}
