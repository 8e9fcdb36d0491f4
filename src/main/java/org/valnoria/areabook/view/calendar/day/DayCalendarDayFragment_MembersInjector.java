/*
 * Fills a DayCalendarDayFragment's fields from four providers. The Alerts value goes through
 * BaseFragment_MembersInjector into the inherited field. The presenter, EventViewUtil and
 * CalendarViewUtil are written straight into the fragment's own fields by the static setters
 * below. Providers are stored at construction and are queried only inside injectMembers.
 */
package org.valnoria.areabook.view.calendar.day;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.calendar.CalendarViewUtil;
import org.valnoria.areabook.view.util.EventViewUtil;

public final class DayCalendarDayFragment_MembersInjector implements MembersInjector<DayCalendarDayFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<DayCalendarDayPresenter> dayCalendarDayPresenterProvider;

  private final Provider<EventViewUtil> eventViewUtilProvider;

  private final Provider<CalendarViewUtil> calendarViewUtilProvider;

  public DayCalendarDayFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<DayCalendarDayPresenter> dayCalendarDayPresenterProvider,
      Provider<EventViewUtil> eventViewUtilProvider,
      Provider<CalendarViewUtil> calendarViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.dayCalendarDayPresenterProvider = dayCalendarDayPresenterProvider;
    this.eventViewUtilProvider = eventViewUtilProvider;
    this.calendarViewUtilProvider = calendarViewUtilProvider;
  }

  public static MembersInjector<DayCalendarDayFragment> create(Provider<Alerts> alertsProvider,
      Provider<DayCalendarDayPresenter> dayCalendarDayPresenterProvider,
      Provider<EventViewUtil> eventViewUtilProvider,
      Provider<CalendarViewUtil> calendarViewUtilProvider) {
    return new DayCalendarDayFragment_MembersInjector(alertsProvider, dayCalendarDayPresenterProvider, eventViewUtilProvider, calendarViewUtilProvider);
  }

  @Override
  public void injectMembers(DayCalendarDayFragment instance) {
    // The inherited field is set first, then the fragment's own fields in the order shown. The
    // CalendarViewUtil here comes from its own get call, separate from any the presenter holds.
    // The two are the same object only if the provider hands out a shared instance.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectDayCalendarDayPresenter(instance, dayCalendarDayPresenterProvider.get());
    injectEventViewUtil(instance, eventViewUtilProvider.get());
    injectCalendarViewUtil(instance, calendarViewUtilProvider.get());
  }

  /**
   * Each of the three static setters assigns one field and can be called alone with a ready value.
   * Calling one again overwrites that field.
   */
  public static void injectDayCalendarDayPresenter(DayCalendarDayFragment instance,
      DayCalendarDayPresenter dayCalendarDayPresenter) {
    instance.dayCalendarDayPresenter = dayCalendarDayPresenter;
  }

  public static void injectEventViewUtil(DayCalendarDayFragment instance,
      EventViewUtil eventViewUtil) {
    instance.eventViewUtil = eventViewUtil;
  }

  public static void injectCalendarViewUtil(DayCalendarDayFragment instance,
      CalendarViewUtil calendarViewUtil) {
    instance.calendarViewUtil = calendarViewUtil;
  }
}
