/*
 * Declares one method that receives a CalendarMembersActivity and injects its dependencies into
 * that instance.
 */
package org.valnoria.areabook.feature.calendar.members;

// Injector defined at org.valnoria.areabook.feature.calendar.members.CalendarMembersActivity
public interface CalendarMembersActivity_GeneratedInjector {
  void injectCalendarMembersActivity(CalendarMembersActivity calendarMembersActivity);
}
