/*
 * Sets four dependencies on a WeekCalendarWeekFragment: the alerts field owned by the base
 * fragment, then the week presenter, an event view helper and a calendar view helper. An injector
 * made by create keeps the four providers it is given. On every injectMembers call it reads each
 * provider once and writes each value straight into the matching fragment field.
 */
package org.valnoria.areabook.view.calendar.week;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.calendar.CalendarViewUtil;
import org.valnoria.areabook.view.util.EventViewUtil;

public final class WeekCalendarWeekFragment_MembersInjector implements MembersInjector<WeekCalendarWeekFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<WeekCalendarWeekPresenter> weekCalendarWeekPresenterProvider;

  private final Provider<EventViewUtil> eventViewUtilProvider;

  private final Provider<CalendarViewUtil> calendarViewUtilProvider;

  public WeekCalendarWeekFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<WeekCalendarWeekPresenter> weekCalendarWeekPresenterProvider,
      Provider<EventViewUtil> eventViewUtilProvider,
      Provider<CalendarViewUtil> calendarViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.weekCalendarWeekPresenterProvider = weekCalendarWeekPresenterProvider;
    this.eventViewUtilProvider = eventViewUtilProvider;
    this.calendarViewUtilProvider = calendarViewUtilProvider;
  }

  public static MembersInjector<WeekCalendarWeekFragment> create(Provider<Alerts> alertsProvider,
      Provider<WeekCalendarWeekPresenter> weekCalendarWeekPresenterProvider,
      Provider<EventViewUtil> eventViewUtilProvider,
      Provider<CalendarViewUtil> calendarViewUtilProvider) {
    return new WeekCalendarWeekFragment_MembersInjector(alertsProvider, weekCalendarWeekPresenterProvider, eventViewUtilProvider, calendarViewUtilProvider);
  }

  @Override
  public void injectMembers(WeekCalendarWeekFragment instance) {
    // The inherited alerts field is set through the base fragment's injector; the three fields
    // below follow in the same order their providers are passed to create.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectWeekCalendarWeekPresenter(instance, weekCalendarWeekPresenterProvider.get());
    injectEventViewUtil(instance, eventViewUtilProvider.get());
    injectCalendarViewUtil(instance, calendarViewUtilProvider.get());
  }

  /**
   * Each static setter assigns one field and can be called on its own, for example to replace only
   * the presenter; the fields must be reachable from this package.
   */
  public static void injectWeekCalendarWeekPresenter(WeekCalendarWeekFragment instance,
      WeekCalendarWeekPresenter weekCalendarWeekPresenter) {
    instance.weekCalendarWeekPresenter = weekCalendarWeekPresenter;
  }

  public static void injectEventViewUtil(WeekCalendarWeekFragment instance,
      EventViewUtil eventViewUtil) {
    instance.eventViewUtil = eventViewUtil;
  }

  /**
   * The presenter's factory also takes a CalendarViewUtil provider, so whether fragment and
   * presenter share one helper depends on how that binding is scoped.
   */
  public static void injectCalendarViewUtil(WeekCalendarWeekFragment instance,
      CalendarViewUtil calendarViewUtil) {
    instance.calendarViewUtil = calendarViewUtil;
  }
}
