/*
 * Declares the one call, injectCalendarSelectActivity, that Hilt_CalendarSelectActivity invokes to
 * hand the activity its dependencies.
 */
package org.valnoria.areabook.feature.calendar.select;

public interface CalendarSelectActivity_GeneratedInjector {
  void injectCalendarSelectActivity(CalendarSelectActivity calendarSelectActivity);
}
