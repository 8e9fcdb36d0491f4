/*
 * Produces CalendarViewUtil objects around a CalendarService taken from a provider. get resolves
 * the service, and newInstance then calls the constructor. The factory holds no instance, so every
 * get builds a new CalendarViewUtil.
 */
package org.valnoria.areabook.view.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.calendar.CalendarService;

public final class CalendarViewUtil_Factory implements Factory<CalendarViewUtil> {
  private final Provider<CalendarService> calendarServiceProvider;

  public CalendarViewUtil_Factory(Provider<CalendarService> calendarServiceProvider) {
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public CalendarViewUtil get() {
    return newInstance(calendarServiceProvider.get());
  }

  public static CalendarViewUtil_Factory create(
      Provider<CalendarService> calendarServiceProvider) {
    return new CalendarViewUtil_Factory(calendarServiceProvider);
  }

  /**
   * Takes a service that has already been resolved.
   */
  public static CalendarViewUtil newInstance(CalendarService calendarService) {
    return new CalendarViewUtil(calendarService);
  }
}
