/*
 * Fills a KeyIndicatorsFragment's dependencies for Dagger. It stores an alerts provider and a
 * presenter provider. injectMembers pulls one value from each: the alerts go through the
 * base-fragment injector, and the presenter is assigned directly to the fragment.
 */
package org.valnoria.areabook.view.keyindicators;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class KeyIndicatorsFragment_MembersInjector implements MembersInjector<KeyIndicatorsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<KeyIndicatorsPresenter> keyIndicatorsPresenterProvider;

  public KeyIndicatorsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<KeyIndicatorsPresenter> keyIndicatorsPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.keyIndicatorsPresenterProvider = keyIndicatorsPresenterProvider;
  }

  public static MembersInjector<KeyIndicatorsFragment> create(Provider<Alerts> alertsProvider,
      Provider<KeyIndicatorsPresenter> keyIndicatorsPresenterProvider) {
    return new KeyIndicatorsFragment_MembersInjector(alertsProvider, keyIndicatorsPresenterProvider);
  }

  @Override
  public void injectMembers(KeyIndicatorsFragment instance) {
    // The base-class field is set before the subclass presenter. Both values come from their
    // providers at this moment, not when the injector was built.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectKeyIndicatorsPresenter(instance, keyIndicatorsPresenterProvider.get());
  }

  public static void injectKeyIndicatorsPresenter(KeyIndicatorsFragment instance,
      KeyIndicatorsPresenter keyIndicatorsPresenter) {
    // This is a plain assignment from another class, so keyIndicatorsPresenter cannot be private
    // in KeyIndicatorsFragment.
    instance.keyIndicatorsPresenter = keyIndicatorsPresenter;
  }
}
