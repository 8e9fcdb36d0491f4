/*
 * Fills a ChurchUnitFragment's injectable fields through Dagger's MembersInjector contract, using
 * two providers held from construction. injectMembers sets the inherited alerts field through the
 * base fragment's injector first. It then stores the presenter through the static
 * injectUnitPresenter helper.
 */
package org.valnoria.areabook.view.units.unit;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class ChurchUnitFragment_MembersInjector implements MembersInjector<ChurchUnitFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<ChurchUnitPresenter> unitPresenterProvider;

  public ChurchUnitFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<ChurchUnitPresenter> unitPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.unitPresenterProvider = unitPresenterProvider;
  }

  public static MembersInjector<ChurchUnitFragment> create(Provider<Alerts> alertsProvider,
      Provider<ChurchUnitPresenter> unitPresenterProvider) {
    return new ChurchUnitFragment_MembersInjector(alertsProvider, unitPresenterProvider);
  }

  /**
   * Both providers are queried on every call, so each injection re-reads the current bindings.
   */
  @Override
  public void injectMembers(ChurchUnitFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectUnitPresenter(instance, unitPresenterProvider.get());
  }

  /**
   * Direct field write, usable on any instance. It requires unitPresenter to stay visible to this
   * package.
   */
  public static void injectUnitPresenter(ChurchUnitFragment instance,
      ChurchUnitPresenter unitPresenter) {
    instance.unitPresenter = unitPresenter;
  }
}
