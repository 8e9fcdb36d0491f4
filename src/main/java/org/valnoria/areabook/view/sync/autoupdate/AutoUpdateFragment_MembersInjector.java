/*
 * Fills an AutoUpdateFragment's injected fields from two providers, setting the alerts field first
 * and the presenter field second. The constructor and create only store the providers. They are
 * queried inside injectMembers, so each injection pulls values from them at that moment.
 */
package org.valnoria.areabook.view.sync.autoupdate;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class AutoUpdateFragment_MembersInjector implements MembersInjector<AutoUpdateFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<AutoUpdatePresenter> autoUpdatePresenterProvider;

  public AutoUpdateFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<AutoUpdatePresenter> autoUpdatePresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.autoUpdatePresenterProvider = autoUpdatePresenterProvider;
  }

  public static MembersInjector<AutoUpdateFragment> create(Provider<Alerts> alertsProvider,
      Provider<AutoUpdatePresenter> autoUpdatePresenterProvider) {
    return new AutoUpdateFragment_MembersInjector(alertsProvider, autoUpdatePresenterProvider);
  }

  @Override
  public void injectMembers(AutoUpdateFragment instance) {
    // Alerts goes through the BaseFragment injector helper rather than a setter in this class, so
    // that field is written by shared code.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectAutoUpdatePresenter(instance, autoUpdatePresenterProvider.get());
  }

  /**
   * Assigns the field directly, so autoUpdatePresenter must be accessible from this package and
   * not final. Callers can use it to set a presenter without a provider.
   */
  public static void injectAutoUpdatePresenter(AutoUpdateFragment instance,
      AutoUpdatePresenter autoUpdatePresenter) {
    instance.autoUpdatePresenter = autoUpdatePresenter;
  }
}
