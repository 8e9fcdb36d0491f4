/*
 * Populates a NurtureFragment's alerts and presenter from two providers that are kept for the
 * injector's lifetime. injectMembers routes alerts through the base-fragment injector and assigns
 * the presenter itself. Both values are fetched anew on each call.
 */
package org.valnoria.areabook.view.nurture;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class NurtureFragment_MembersInjector implements MembersInjector<NurtureFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<NurturePresenter> nurturePresenterProvider;

  public NurtureFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<NurturePresenter> nurturePresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.nurturePresenterProvider = nurturePresenterProvider;
  }

  public static MembersInjector<NurtureFragment> create(Provider<Alerts> alertsProvider,
      Provider<NurturePresenter> nurturePresenterProvider) {
    return new NurtureFragment_MembersInjector(alertsProvider, nurturePresenterProvider);
  }

  @Override
  public void injectMembers(NurtureFragment instance) {
    // Alerts is assigned first, then the presenter. Reusing objects across fragments depends on
    // each provider's scope, not on this class.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectNurturePresenter(instance, nurturePresenterProvider.get());
  }

  public static void injectNurturePresenter(NurtureFragment instance,
      NurturePresenter nurturePresenter) {
    instance.nurturePresenter = nurturePresenter;
  }
}
