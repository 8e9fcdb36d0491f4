/*
 * Declares one method that fills in a WeekCalendarWeekFragment's injected fields.
 */
package org.valnoria.areabook.view.calendar.week;

public interface WeekCalendarWeekFragment_GeneratedInjector {
  void injectWeekCalendarWeekFragment(WeekCalendarWeekFragment weekCalendarWeekFragment);
}
