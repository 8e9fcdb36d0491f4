/*
 * Declares the one method that fills a ScheduleFragment's dependencies.
 */
package org.valnoria.areabook.view.calendar.schedule;

public interface ScheduleFragment_GeneratedInjector {
  void injectScheduleFragment(ScheduleFragment scheduleFragment);
}
