/*
 * Declares the method through which an injector fills a DayCalendarDayFragment's fields.
 */
package org.valnoria.areabook.view.calendar.day;

public interface DayCalendarDayFragment_GeneratedInjector {
  void injectDayCalendarDayFragment(DayCalendarDayFragment dayCalendarDayFragment);
}
