/*
 * Declares the method through which an injector fills a DayCalendarFragment's fields.
 */
package org.valnoria.areabook.view.calendar.day;

public interface DayCalendarFragment_GeneratedInjector {
  void injectDayCalendarFragment(DayCalendarFragment dayCalendarFragment);
}
