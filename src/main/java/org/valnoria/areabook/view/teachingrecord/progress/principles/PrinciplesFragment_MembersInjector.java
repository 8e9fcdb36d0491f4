/*
 * Fills a PrinciplesFragment's Alerts and presenter fields from two Providers. The base-class
 * injector sets Alerts, then the presenter is assigned directly. create wraps the providers, and
 * injectMembers queries each of them once per call.
 */
package org.valnoria.areabook.view.teachingrecord.progress.principles;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class PrinciplesFragment_MembersInjector implements MembersInjector<PrinciplesFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<PrinciplesPresenter> principlesPresenterProvider;

  public PrinciplesFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<PrinciplesPresenter> principlesPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.principlesPresenterProvider = principlesPresenterProvider;
  }

  public static MembersInjector<PrinciplesFragment> create(Provider<Alerts> alertsProvider,
      Provider<PrinciplesPresenter> principlesPresenterProvider) {
    return new PrinciplesFragment_MembersInjector(alertsProvider, principlesPresenterProvider);
  }

  @Override
  public void injectMembers(PrinciplesFragment instance) {
    // Alerts goes in first through the shared base injector. A failure there stops the presenter
    // from being fetched or set.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectPrinciplesPresenter(instance, principlesPresenterProvider.get());
  }

  public static void injectPrinciplesPresenter(PrinciplesFragment instance,
      PrinciplesPresenter principlesPresenter) {
    // Plain field assignment, so the field must be reachable from this package. No null check is
    // made.
    instance.principlesPresenter = principlesPresenter;
  }
}
