/*
 * Fills the injectable fields of a UnitRequestListFragment through Dagger's MembersInjector
 * contract. Three javax.inject providers are captured at construction. Each injectMembers call
 * asks every provider for one value and writes it into the fragment: first the alerts field, set
 * through the base fragment's injector, then the presenter, then the person view util. The static
 * inject helpers do the plain field writes and can be called without an injector instance.
 */
package org.valnoria.areabook.view.unitrequests;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.PersonViewUtil;

public final class UnitRequestListFragment_MembersInjector implements MembersInjector<UnitRequestListFragment> {
  /**
   * Supplies the Alerts that the base fragment's injection step stores.
   */
  private final Provider<Alerts> alertsProvider;

  private final Provider<UnitRequestListPresenter> unitRequestListPresenterProvider;

  private final Provider<PersonViewUtil> personViewUtilProvider;

  public UnitRequestListFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<UnitRequestListPresenter> unitRequestListPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.unitRequestListPresenterProvider = unitRequestListPresenterProvider;
    this.personViewUtilProvider = personViewUtilProvider;
  }

  public static MembersInjector<UnitRequestListFragment> create(
      Provider<Alerts> alertsProvider, Provider<UnitRequestListPresenter> unitRequestListPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    return new UnitRequestListFragment_MembersInjector(alertsProvider, unitRequestListPresenterProvider, personViewUtilProvider);
  }

  /**
   * Calls get() on all three providers each time it runs, so the fragment receives whatever each
   * binding returns at that moment. The base-class field is set before the subclass fields.
   */
  @Override
  public void injectMembers(UnitRequestListFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectUnitRequestListPresenter(instance, unitRequestListPresenterProvider.get());
    injectPersonViewUtil(instance, personViewUtilProvider.get());
  }

  /**
   * Writes the field directly, which works only while the fragment's field stays visible to this
   * package. Passing null stores null.
   */
  public static void injectUnitRequestListPresenter(UnitRequestListFragment instance,
      UnitRequestListPresenter unitRequestListPresenter) {
    instance.unitRequestListPresenter = unitRequestListPresenter;
  }

  /**
   * Same direct field write as above, for the person view util.
   */
  public static void injectPersonViewUtil(UnitRequestListFragment instance,
      PersonViewUtil personViewUtil) {
    instance.personViewUtil = personViewUtil;
  }
}
