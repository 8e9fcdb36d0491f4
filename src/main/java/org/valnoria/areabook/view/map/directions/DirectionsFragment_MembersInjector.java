/*
 * Fills a DirectionsFragment's three dependencies from Dagger providers. Alerts belongs to the
 * base fragment and is set through the base class's injector. The presenter and PersonViewUtil
 * fields are set here. Each injectMembers call asks every provider again, so instance sharing
 * depends on the providers' scoping.
 */
package org.valnoria.areabook.view.map.directions;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.PersonViewUtil;

public final class DirectionsFragment_MembersInjector implements MembersInjector<DirectionsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<DirectionsPresenter> directionsPresenterProvider;

  private final Provider<PersonViewUtil> personViewUtilProvider;

  public DirectionsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<DirectionsPresenter> directionsPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.directionsPresenterProvider = directionsPresenterProvider;
    this.personViewUtilProvider = personViewUtilProvider;
  }

  public static MembersInjector<DirectionsFragment> create(Provider<Alerts> alertsProvider,
      Provider<DirectionsPresenter> directionsPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    return new DirectionsFragment_MembersInjector(alertsProvider, directionsPresenterProvider, personViewUtilProvider);
  }

  @Override
  public void injectMembers(DirectionsFragment instance) {
    // The inherited field is set first, then the two fields DirectionsFragment declares itself.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectDirectionsPresenter(instance, directionsPresenterProvider.get());
    injectPersonViewUtil(instance, personViewUtilProvider.get());
  }

  /**
   * Direct field assignment, so directionsPresenter cannot be private. It can be called alone to
   * replace just the presenter.
   */
  public static void injectDirectionsPresenter(DirectionsFragment instance,
      DirectionsPresenter directionsPresenter) {
    instance.directionsPresenter = directionsPresenter;
  }

  /**
   * Sets only personViewUtil by direct assignment, so that field must also be visible to this
   * package.
   */
  public static void injectPersonViewUtil(DirectionsFragment instance,
      PersonViewUtil personViewUtil) {
    instance.personViewUtil = personViewUtil;
  }
}
