/*
 * Declares one method that fills in a WeekCalendarFragment's injected fields.
 */
package org.valnoria.areabook.view.calendar.week;

public interface WeekCalendarFragment_GeneratedInjector {
  void injectWeekCalendarFragment(WeekCalendarFragment weekCalendarFragment);
}
