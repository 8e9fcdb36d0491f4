/*
 * Declares the one method that fills a CalendarSearchFragment's dependencies.
 */
package org.valnoria.areabook.view.calendar.search;

public interface CalendarSearchFragment_GeneratedInjector {
  void injectCalendarSearchFragment(CalendarSearchFragment calendarSearchFragment);
}
