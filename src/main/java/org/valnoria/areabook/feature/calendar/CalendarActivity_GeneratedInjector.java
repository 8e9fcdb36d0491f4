/*
 * Declares the method through which a component injects a CalendarActivity.
 */
package org.valnoria.areabook.feature.calendar;

public interface CalendarActivity_GeneratedInjector {
  void injectCalendarActivity(CalendarActivity calendarActivity);
}
