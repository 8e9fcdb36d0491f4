/*
 * Fills a DayCalendarFragment's fields from an Alerts provider and a DayCalendarPresenter
 * provider. Construction only stores the providers. injectMembers fetches one value from each,
 * passing the Alerts to BaseFragment_MembersInjector for the inherited field before assigning the
 * presenter.
 */
package org.valnoria.areabook.view.calendar.day;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class DayCalendarFragment_MembersInjector implements MembersInjector<DayCalendarFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<DayCalendarPresenter> dayCalendarPresenterProvider;

  public DayCalendarFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<DayCalendarPresenter> dayCalendarPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.dayCalendarPresenterProvider = dayCalendarPresenterProvider;
  }

  public static MembersInjector<DayCalendarFragment> create(Provider<Alerts> alertsProvider,
      Provider<DayCalendarPresenter> dayCalendarPresenterProvider) {
    return new DayCalendarFragment_MembersInjector(alertsProvider, dayCalendarPresenterProvider);
  }

  @Override
  public void injectMembers(DayCalendarFragment instance) {
    // Each call asks each provider once, so injecting the same fragment twice replaces both fields
    // with newly fetched values.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectDayCalendarPresenter(instance, dayCalendarPresenterProvider.get());
  }

  public static void injectDayCalendarPresenter(DayCalendarFragment instance,
      DayCalendarPresenter dayCalendarPresenter) {
    instance.dayCalendarPresenter = dayCalendarPresenter;
  }
}
