/*
 * Fills a DateNavigationFragment's injected fields from two providers, one field for its base
 * fragment and one of its own. The constructor and create only store the providers. injectMembers
 * calls each provider's get at injection time, so whether the same object comes back each time
 * depends on how that provider is scoped.
 */
package org.valnoria.areabook.view.date.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class DateNavigationFragment_MembersInjector implements MembersInjector<DateNavigationFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<DateNavigationPresenter> dateNavigationPresenterProvider;

  public DateNavigationFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<DateNavigationPresenter> dateNavigationPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.dateNavigationPresenterProvider = dateNavigationPresenterProvider;
  }

  public static MembersInjector<DateNavigationFragment> create(Provider<Alerts> alertsProvider,
      Provider<DateNavigationPresenter> dateNavigationPresenterProvider) {
    return new DateNavigationFragment_MembersInjector(alertsProvider, dateNavigationPresenterProvider);
  }

  @Override
  public void injectMembers(DateNavigationFragment instance) {
    // The base fragment's alerts field is set before the fragment's own presenter. If the
    // presenter provider throws, alerts is already assigned.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectDateNavigationPresenter(instance, dateNavigationPresenterProvider.get());
  }

  public static void injectDateNavigationPresenter(DateNavigationFragment instance,
      DateNavigationPresenter dateNavigationPresenter) {
    // This is a plain field write, so the presenter field must be visible from this package.
    instance.dateNavigationPresenter = dateNavigationPresenter;
  }
}
