/*
 * Fills a ChurchUnitsFragment's injectable fields through Dagger's MembersInjector contract, using
 * two providers captured at construction. injectMembers first sets the inherited alerts field
 * through the base fragment's injector. It then assigns the presenter through the static
 * injectUnitsPresenter helper.
 */
package org.valnoria.areabook.view.units;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class ChurchUnitsFragment_MembersInjector implements MembersInjector<ChurchUnitsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<ChurchUnitsPresenter> unitsPresenterProvider;

  public ChurchUnitsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<ChurchUnitsPresenter> unitsPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.unitsPresenterProvider = unitsPresenterProvider;
  }

  public static MembersInjector<ChurchUnitsFragment> create(Provider<Alerts> alertsProvider,
      Provider<ChurchUnitsPresenter> unitsPresenterProvider) {
    return new ChurchUnitsFragment_MembersInjector(alertsProvider, unitsPresenterProvider);
  }

  /**
   * Calls get() on both providers every time it runs, so repeated injection re-reads both
   * bindings.
   */
  @Override
  public void injectMembers(ChurchUnitsFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectUnitsPresenter(instance, unitsPresenterProvider.get());
  }

  /**
   * Plain write into unitsPresenter that works on any fragment instance. The field must be visible
   * to this package.
   */
  public static void injectUnitsPresenter(ChurchUnitsFragment instance,
      ChurchUnitsPresenter unitsPresenter) {
    instance.unitsPresenter = unitsPresenter;
  }
}
