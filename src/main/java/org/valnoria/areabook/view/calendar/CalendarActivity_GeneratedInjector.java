/*
 * Hilt_CalendarActivity casts its component to this type to inject a CalendarActivity.
 */
package org.valnoria.areabook.view.calendar;

public interface CalendarActivity_GeneratedInjector {
  void injectCalendarActivity(CalendarActivity calendarActivity);
}
