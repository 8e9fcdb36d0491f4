/*
 * Fills a ChurchUnitOrganizationFragment's injectable fields through Dagger's MembersInjector
 * contract. One provider for Alerts and one for the presenter are captured at construction. Each
 * injectMembers call sets the inherited alerts field through the base fragment's injector, then
 * writes the presenter through the static helper.
 */
package org.valnoria.areabook.view.units.unit.organization;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class ChurchUnitOrganizationFragment_MembersInjector implements MembersInjector<ChurchUnitOrganizationFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<ChurchUnitOrganizationPresenter> churchUnitOrganizationPresenterProvider;

  public ChurchUnitOrganizationFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<ChurchUnitOrganizationPresenter> churchUnitOrganizationPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.churchUnitOrganizationPresenterProvider = churchUnitOrganizationPresenterProvider;
  }

  public static MembersInjector<ChurchUnitOrganizationFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<ChurchUnitOrganizationPresenter> churchUnitOrganizationPresenterProvider) {
    return new ChurchUnitOrganizationFragment_MembersInjector(alertsProvider, churchUnitOrganizationPresenterProvider);
  }

  /**
   * Calls get() on both providers every time, so the fragment always receives what the bindings
   * supply at injection time. The base-class field is filled before the subclass field.
   */
  @Override
  public void injectMembers(ChurchUnitOrganizationFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectChurchUnitOrganizationPresenter(instance, churchUnitOrganizationPresenterProvider.get());
  }

  /**
   * Plain field assignment that needs churchUnitOrganizationPresenter to be visible to this
   * package. Passing null stores null.
   */
  public static void injectChurchUnitOrganizationPresenter(
      ChurchUnitOrganizationFragment instance,
      ChurchUnitOrganizationPresenter churchUnitOrganizationPresenter) {
    instance.churchUnitOrganizationPresenter = churchUnitOrganizationPresenter;
  }
}
