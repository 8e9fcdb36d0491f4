/*
 * Declares the single method that injects dependencies into a CalendarSearchActivity.
 */
package org.valnoria.areabook.feature.calendar.search;

public interface CalendarSearchActivity_GeneratedInjector {
  void injectCalendarSearchActivity(CalendarSearchActivity calendarSearchActivity);
}
