/*
 * Fills a CalendarSearchFragment's injected fields from four Dagger Providers kept since
 * construction: alerts, the search presenter, the event view helper and the schedule view helper
 * taken from the schedule package. Each injectMembers call asks every provider once and writes
 * alerts first, through BaseFragment_MembersInjector, then the fragment's three own fields. The
 * static inject methods each assign one field directly, so those fields must be visible within
 * this package.
 */
package org.valnoria.areabook.view.calendar.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.calendar.schedule.ScheduleViewUtil;
import org.valnoria.areabook.view.util.EventViewUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarSearchFragment_MembersInjector implements MembersInjector<CalendarSearchFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<CalendarSearchPresenter> calendarSearchPresenterProvider;

  private final Provider<EventViewUtil> eventViewUtilProvider;

  private final Provider<ScheduleViewUtil> scheduleViewUtilProvider;

  // Null providers are accepted here and only fail with a NullPointerException when injectMembers
  // calls get() on them.
  public CalendarSearchFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<CalendarSearchPresenter> calendarSearchPresenterProvider,
      Provider<EventViewUtil> eventViewUtilProvider,
      Provider<ScheduleViewUtil> scheduleViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.calendarSearchPresenterProvider = calendarSearchPresenterProvider;
    this.eventViewUtilProvider = eventViewUtilProvider;
    this.scheduleViewUtilProvider = scheduleViewUtilProvider;
  }

  public static MembersInjector<CalendarSearchFragment> create(Provider<Alerts> alertsProvider,
      Provider<CalendarSearchPresenter> calendarSearchPresenterProvider,
      Provider<EventViewUtil> eventViewUtilProvider,
      Provider<ScheduleViewUtil> scheduleViewUtilProvider) {
    return new CalendarSearchFragment_MembersInjector(alertsProvider, calendarSearchPresenterProvider, eventViewUtilProvider, scheduleViewUtilProvider);
  }

  @Override
  public void injectMembers(CalendarSearchFragment instance) {
    // Alerts are set through BaseFragment_MembersInjector before any field this class sets itself.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectCalendarSearchPresenter(instance, calendarSearchPresenterProvider.get());
    injectEventViewUtil(instance, eventViewUtilProvider.get());
    injectScheduleViewUtil(instance, scheduleViewUtilProvider.get());
  }

  public static void injectCalendarSearchPresenter(CalendarSearchFragment instance,
      CalendarSearchPresenter calendarSearchPresenter) {
    instance.calendarSearchPresenter = calendarSearchPresenter;
  }

  public static void injectEventViewUtil(CalendarSearchFragment instance,
      EventViewUtil eventViewUtil) {
    instance.eventViewUtil = eventViewUtil;
  }

  // Takes ScheduleViewUtil from the schedule package, so this fragment and ScheduleFragment
  // receive the same helper type.
  public static void injectScheduleViewUtil(CalendarSearchFragment instance,
      ScheduleViewUtil scheduleViewUtil) {
    instance.scheduleViewUtil = scheduleViewUtil;
  }
}
