/*
 * Fills a ShareLinkFragment's injected fields from two Dagger providers. injectMembers sets Alerts
 * through the shared BaseFragment injector first and the ShareLinkPresenter second. Each provider
 * is asked once per call. What it returns is written straight into the fragment, so the
 * component's scoping decides whether instances are shared.
 */
package org.valnoria.areabook.view.sharecontent;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class ShareLinkFragment_MembersInjector implements MembersInjector<ShareLinkFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<ShareLinkPresenter> shareLinkPresenterProvider;

  public ShareLinkFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<ShareLinkPresenter> shareLinkPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.shareLinkPresenterProvider = shareLinkPresenterProvider;
  }

  public static MembersInjector<ShareLinkFragment> create(Provider<Alerts> alertsProvider,
      Provider<ShareLinkPresenter> shareLinkPresenterProvider) {
    return new ShareLinkFragment_MembersInjector(alertsProvider, shareLinkPresenterProvider);
  }

  @Override
  public void injectMembers(ShareLinkFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectShareLinkPresenter(instance, shareLinkPresenterProvider.get());
  }

  public static void injectShareLinkPresenter(ShareLinkFragment instance,
      ShareLinkPresenter shareLinkPresenter) {
    // Plain field assignment, so the field must be visible from this package. It can also be
    // called on its own with a presenter the caller already holds.
    instance.shareLinkPresenter = shareLinkPresenter;
  }
}
