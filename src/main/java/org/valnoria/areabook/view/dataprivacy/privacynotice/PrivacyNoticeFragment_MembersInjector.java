/*
 * Fills a PrivacyNoticeFragment's two injected fields: the alerts field from the base fragment and
 * its presenter. A component calls create with both providers, then calls injectMembers on each
 * fragment. That call takes one value from each provider and assigns alerts first, then the
 * presenter. The static setter assigns the presenter alone.
 */
package org.valnoria.areabook.view.dataprivacy.privacynotice;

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
public final class PrivacyNoticeFragment_MembersInjector implements MembersInjector<PrivacyNoticeFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<PrivacyNoticePresenter> privacyNoticePresenterProvider;

  public PrivacyNoticeFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<PrivacyNoticePresenter> privacyNoticePresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.privacyNoticePresenterProvider = privacyNoticePresenterProvider;
  }

  // Returns a new injector on each call; the providers are queried only inside injectMembers.
  public static MembersInjector<PrivacyNoticeFragment> create(Provider<Alerts> alertsProvider,
      Provider<PrivacyNoticePresenter> privacyNoticePresenterProvider) {
    return new PrivacyNoticeFragment_MembersInjector(alertsProvider, privacyNoticePresenterProvider);
  }

  @Override
  public void injectMembers(PrivacyNoticeFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectPrivacyNoticePresenter(instance, privacyNoticePresenterProvider.get());
  }

  public static void injectPrivacyNoticePresenter(PrivacyNoticeFragment instance,
      PrivacyNoticePresenter privacyNoticePresenter) {
    // Direct field write, so the presenter field must be reachable from this package.
    instance.privacyNoticePresenter = privacyNoticePresenter;
  }
}
