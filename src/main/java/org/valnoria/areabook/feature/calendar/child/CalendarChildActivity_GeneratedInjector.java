/*
 * Declares the single method that injects dependencies into a CalendarChildActivity instance
 * passed to it.
 */
package org.valnoria.areabook.feature.calendar.child;

// Injector defined at org.valnoria.areabook.feature.calendar.child.CalendarChildActivity
public interface CalendarChildActivity_GeneratedInjector {
  void injectCalendarChildActivity(CalendarChildActivity calendarChildActivity);
}
