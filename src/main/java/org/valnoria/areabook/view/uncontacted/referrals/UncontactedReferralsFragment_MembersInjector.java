/*
 * Supplies an UncontactedReferralsFragment with Alerts and its UncontactedReferralsPresenter. The
 * constructor and create only store the two providers, and no value is fetched until injectMembers
 * runs. injectMembers then asks each provider once and writes the results into the fragment.
 */
package org.valnoria.areabook.view.uncontacted.referrals;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class UncontactedReferralsFragment_MembersInjector implements MembersInjector<UncontactedReferralsFragment> {
  /**
   * Read once per injectMembers call, and the value is passed on to the shared base-fragment
   * helper.
   */
  private final Provider<Alerts> alertsProvider;

  private final Provider<UncontactedReferralsPresenter> uncontactedReferralsPresenterProvider;

  public UncontactedReferralsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<UncontactedReferralsPresenter> uncontactedReferralsPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.uncontactedReferralsPresenterProvider = uncontactedReferralsPresenterProvider;
  }

  public static MembersInjector<UncontactedReferralsFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<UncontactedReferralsPresenter> uncontactedReferralsPresenterProvider) {
    return new UncontactedReferralsFragment_MembersInjector(alertsProvider, uncontactedReferralsPresenterProvider);
  }

  @Override
  public void injectMembers(UncontactedReferralsFragment instance) {
    // Alerts is set before the presenter, the same order the other fragment injectors use.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectUncontactedReferralsPresenter(instance, uncontactedReferralsPresenterProvider.get());
  }

  /**
   * Static, so it can set the presenter on its own without a provider. The target field must be
   * reachable from this package.
   */
  public static void injectUncontactedReferralsPresenter(UncontactedReferralsFragment instance,
      UncontactedReferralsPresenter uncontactedReferralsPresenter) {
    instance.uncontactedReferralsPresenter = uncontactedReferralsPresenter;
  }
}
