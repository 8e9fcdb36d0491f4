/*
 * Fills a BoundariesFragment's dependencies from two Dagger providers. The Alerts field belongs to
 * the base fragment, so it is set through the base class's injector. The presenter field is set
 * here. Each injectMembers call asks both providers again, so whether fragments share instances
 * depends on how those providers are scoped.
 */
package org.valnoria.areabook.view.map.boundaries;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class BoundariesFragment_MembersInjector implements MembersInjector<BoundariesFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<BoundariesPresenter> boundariesPresenterProvider;

  public BoundariesFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<BoundariesPresenter> boundariesPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.boundariesPresenterProvider = boundariesPresenterProvider;
  }

  public static MembersInjector<BoundariesFragment> create(Provider<Alerts> alertsProvider,
      Provider<BoundariesPresenter> boundariesPresenterProvider) {
    return new BoundariesFragment_MembersInjector(alertsProvider, boundariesPresenterProvider);
  }

  @Override
  public void injectMembers(BoundariesFragment instance) {
    // The superclass field is set first, then the subclass's own presenter field.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectBoundariesPresenter(instance, boundariesPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so boundariesPresenter cannot be private. A caller may use this
   * alone to set only the presenter.
   */
  public static void injectBoundariesPresenter(BoundariesFragment instance,
      BoundariesPresenter boundariesPresenter) {
    instance.boundariesPresenter = boundariesPresenter;
  }
}
