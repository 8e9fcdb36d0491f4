/*
 * Fills a WeekCalendarFragment's injected fields from two Dagger providers: the alerts field it
 * inherits from the base fragment, and its week presenter. The object built by create keeps both
 * providers, and each injectMembers call asks each provider once and writes the results into the
 * fragment.
 */
package org.valnoria.areabook.view.calendar.week;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class WeekCalendarFragment_MembersInjector implements MembersInjector<WeekCalendarFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<WeekCalendarPresenter> weekCalendarPresenterProvider;

  public WeekCalendarFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<WeekCalendarPresenter> weekCalendarPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.weekCalendarPresenterProvider = weekCalendarPresenterProvider;
  }

  public static MembersInjector<WeekCalendarFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<WeekCalendarPresenter> weekCalendarPresenterProvider) {
    return new WeekCalendarFragment_MembersInjector(alertsProvider, weekCalendarPresenterProvider);
  }

  @Override
  public void injectMembers(WeekCalendarFragment instance) {
    // The inherited alerts field is set through the base fragment's own injector, then the
    // presenter is set through the static setter below.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectWeekCalendarPresenter(instance, weekCalendarPresenterProvider.get());
  }

  public static void injectWeekCalendarPresenter(WeekCalendarFragment instance,
      WeekCalendarPresenter weekCalendarPresenter) {
    // Assigns the field directly, so the field must not be private and must stay reachable from
    // this package.
    instance.weekCalendarPresenter = weekCalendarPresenter;
  }
}
