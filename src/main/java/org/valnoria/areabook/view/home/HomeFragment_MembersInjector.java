/*
 * Fills the three injectable fields of a HomeFragment from providers captured at construction.
 * injectMembers pulls a value from each provider when it runs and assigns it. Alerts goes through
 * BaseFragment_MembersInjector, while PersonViewUtil and HomePresenter go through the static
 * setters below, which can also be called one at a time.
 */
package org.valnoria.areabook.view.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.PersonViewUtil;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<PersonViewUtil> personViewUtilProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  public HomeFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<PersonViewUtil> personViewUtilProvider,
      Provider<HomePresenter> homePresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.personViewUtilProvider = personViewUtilProvider;
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<Alerts> alertsProvider,
      Provider<PersonViewUtil> personViewUtilProvider,
      Provider<HomePresenter> homePresenterProvider) {
    return new HomeFragment_MembersInjector(alertsProvider, personViewUtilProvider, homePresenterProvider);
  }

  /**
   * Order is alerts, then PersonViewUtil, then HomePresenter. Each call asks every provider again,
   * so a second injection overwrites all three fields.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectPersonViewUtil(instance, personViewUtilProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
  }

  /**
   * Assigns HomeFragment.personViewUtil directly, so that field must stay non-private and visible
   * from this package.
   */
  public static void injectPersonViewUtil(HomeFragment instance, PersonViewUtil personViewUtil) {
    instance.personViewUtil = personViewUtil;
  }

  /**
   * Same direct-write rule applies to HomeFragment.homePresenter.
   */
  public static void injectHomePresenter(HomeFragment instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }
}
