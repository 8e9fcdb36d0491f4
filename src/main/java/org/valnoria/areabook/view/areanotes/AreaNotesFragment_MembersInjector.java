/*
 * Fills an AreaNotesFragment's injected fields. create wraps an Alerts provider and an
 * AreaNotesPresenter provider, and injectMembers takes one value from each and stores it: alerts
 * first, through the base-fragment injector, then the presenter.
 */
package org.valnoria.areabook.view.areanotes;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class AreaNotesFragment_MembersInjector implements MembersInjector<AreaNotesFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<AreaNotesPresenter> areaNotesPresenterProvider;

  public AreaNotesFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<AreaNotesPresenter> areaNotesPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.areaNotesPresenterProvider = areaNotesPresenterProvider;
  }

  public static MembersInjector<AreaNotesFragment> create(Provider<Alerts> alertsProvider,
      Provider<AreaNotesPresenter> areaNotesPresenterProvider) {
    return new AreaNotesFragment_MembersInjector(alertsProvider, areaNotesPresenterProvider);
  }

  @Override
  public void injectMembers(AreaNotesFragment instance) {
    // Alerts belongs to the base fragment, so the base injector sets it. Each injectMembers call
    // asks both providers again, so provider scoping decides whether values are reused.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectAreaNotesPresenter(instance, areaNotesPresenterProvider.get());
  }

  public static void injectAreaNotesPresenter(AreaNotesFragment instance,
      AreaNotesPresenter areaNotesPresenter) {
    // Writes the field directly, so it must stay non-private and in this package.
    instance.areaNotesPresenter = areaNotesPresenter;
  }
}
