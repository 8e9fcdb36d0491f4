/*
 * Sets the one injected field of a BaseFragment, its Alerts. injectMembers resolves it from the
 * stored provider and writes it through the static injectAlerts.
 */
package org.valnoria.areabook.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.alerts.Alerts;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Alerts> alertsProvider;

  public BaseFragment_MembersInjector(Provider<Alerts> alertsProvider) {
    this.alertsProvider = alertsProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Alerts> alertsProvider) {
    return new BaseFragment_MembersInjector(alertsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is asked again for each fragment, so whether fragments share one Alerts depends
    // on how that provider is scoped.
    injectAlerts(instance, alertsProvider.get());
  }

  public static void injectAlerts(BaseFragment instance, Alerts alerts) {
    instance.alerts = alerts;
  }
}
