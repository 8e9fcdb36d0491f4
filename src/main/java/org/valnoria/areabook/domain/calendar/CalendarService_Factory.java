/*
 * Supplies CalendarService instances, each built around a CalendarPreferences taken from the
 * provider stored by the constructor or create.
 */
package org.valnoria.areabook.domain.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarService_Factory implements Factory<CalendarService> {
  private final Provider<CalendarPreferences> calendarPreferencesProvider;

  public CalendarService_Factory(Provider<CalendarPreferences> calendarPreferencesProvider) {
    this.calendarPreferencesProvider = calendarPreferencesProvider;
  }

  @Override
  public CalendarService get() {
    // Asks the provider once per call, so each CalendarService gets whatever CalendarPreferences
    // the provider returns at that moment.
    return newInstance(calendarPreferencesProvider.get());
  }

  public static CalendarService_Factory create(
      Provider<CalendarPreferences> calendarPreferencesProvider) {
    return new CalendarService_Factory(calendarPreferencesProvider);
  }

  public static CalendarService newInstance(CalendarPreferences calendarPreferences) {
    return new CalendarService(calendarPreferences);
  }
}
