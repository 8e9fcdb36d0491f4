/*
 * Fills a PlaceFragment's dependencies from two Dagger providers. Alerts is inherited from the
 * base fragment and set through the base class's injector. placePresenter is assigned here. Each
 * injectMembers call requests fresh values from both providers.
 */
package org.valnoria.areabook.view.map.places;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class PlaceFragment_MembersInjector implements MembersInjector<PlaceFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<PlacePresenter> placePresenterProvider;

  public PlaceFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<PlacePresenter> placePresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.placePresenterProvider = placePresenterProvider;
  }

  public static MembersInjector<PlaceFragment> create(Provider<Alerts> alertsProvider,
      Provider<PlacePresenter> placePresenterProvider) {
    return new PlaceFragment_MembersInjector(alertsProvider, placePresenterProvider);
  }

  @Override
  public void injectMembers(PlaceFragment instance) {
    // The base-class field is set before the subclass's own presenter field.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectPlacePresenter(instance, placePresenterProvider.get());
  }

  /**
   * Assigns placePresenter directly, so the field cannot be private. It can be used alone to set
   * only the presenter.
   */
  public static void injectPlacePresenter(PlaceFragment instance, PlacePresenter placePresenter) {
    instance.placePresenter = placePresenter;
  }
}
