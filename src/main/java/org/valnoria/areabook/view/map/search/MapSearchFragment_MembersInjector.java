/*
 * Fills a MapSearchFragment's three dependencies from Dagger providers. Alerts lives on the base
 * fragment and is set through the base class's injector. mapSearchPresenter and personViewUtil are
 * set here. Each injectMembers call asks every provider again, so reuse of instances depends on
 * the providers' scoping.
 */
package org.valnoria.areabook.view.map.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.PersonViewUtil;

public final class MapSearchFragment_MembersInjector implements MembersInjector<MapSearchFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<MapSearchPresenter> mapSearchPresenterProvider;

  private final Provider<PersonViewUtil> personViewUtilProvider;

  public MapSearchFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<MapSearchPresenter> mapSearchPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.mapSearchPresenterProvider = mapSearchPresenterProvider;
    this.personViewUtilProvider = personViewUtilProvider;
  }

  public static MembersInjector<MapSearchFragment> create(Provider<Alerts> alertsProvider,
      Provider<MapSearchPresenter> mapSearchPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    return new MapSearchFragment_MembersInjector(alertsProvider, mapSearchPresenterProvider, personViewUtilProvider);
  }

  @Override
  public void injectMembers(MapSearchFragment instance) {
    // The inherited field is set first, then the presenter, then the view helper.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectMapSearchPresenter(instance, mapSearchPresenterProvider.get());
    injectPersonViewUtil(instance, personViewUtilProvider.get());
  }

  /**
   * Direct assignment, so mapSearchPresenter cannot be private. It can be called alone to set just
   * the presenter.
   */
  public static void injectMapSearchPresenter(MapSearchFragment instance,
      MapSearchPresenter mapSearchPresenter) {
    instance.mapSearchPresenter = mapSearchPresenter;
  }

  /**
   * Sets only personViewUtil, by direct assignment to a field that must be visible to this
   * package.
   */
  public static void injectPersonViewUtil(MapSearchFragment instance,
      PersonViewUtil personViewUtil) {
    instance.personViewUtil = personViewUtil;
  }
}
