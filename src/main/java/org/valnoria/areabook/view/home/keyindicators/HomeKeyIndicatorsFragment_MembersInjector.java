/*
 * Fills a HomeKeyIndicatorsFragment's dependencies for Dagger. The two providers are stored at
 * construction. injectMembers takes one value from each provider: it passes the alerts to the
 * base-fragment injector and writes the presenter straight into the fragment. The static presenter
 * setter also lets other code set that field without building this injector.
 */
package org.valnoria.areabook.view.home.keyindicators;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class HomeKeyIndicatorsFragment_MembersInjector implements MembersInjector<HomeKeyIndicatorsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<HomeKeyIndicatorsPresenter> homeKeyIndicatorsPresenterProvider;

  public HomeKeyIndicatorsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<HomeKeyIndicatorsPresenter> homeKeyIndicatorsPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.homeKeyIndicatorsPresenterProvider = homeKeyIndicatorsPresenterProvider;
  }

  public static MembersInjector<HomeKeyIndicatorsFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<HomeKeyIndicatorsPresenter> homeKeyIndicatorsPresenterProvider) {
    return new HomeKeyIndicatorsFragment_MembersInjector(alertsProvider, homeKeyIndicatorsPresenterProvider);
  }

  @Override
  public void injectMembers(HomeKeyIndicatorsFragment instance) {
    // The inherited alerts field is filled before this fragment's own presenter. Values are
    // fetched from the providers here, at injection time, not when the injector was created.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectHomeKeyIndicatorsPresenter(instance, homeKeyIndicatorsPresenterProvider.get());
  }

  public static void injectHomeKeyIndicatorsPresenter(HomeKeyIndicatorsFragment instance,
      HomeKeyIndicatorsPresenter homeKeyIndicatorsPresenter) {
    // This is a plain field assignment from another class, so homeKeyIndicatorsPresenter cannot be
    // private in HomeKeyIndicatorsFragment.
    instance.homeKeyIndicatorsPresenter = homeKeyIndicatorsPresenter;
  }
}
