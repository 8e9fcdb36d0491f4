/*
 * Builds CalendarService for Dagger from one CalendarPreferences provider. That provider can be
 * CalendarPreferences_Factory in the same package.
 */
package org.valnoria.areabook.core.domain.calendar;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class CalendarService_Factory implements Provider<CalendarService> {
  private final Provider<CalendarPreferences> calendarPreferencesProvider;

  public CalendarService_Factory(Provider<CalendarPreferences> calendarPreferencesProvider) {
    this.calendarPreferencesProvider = calendarPreferencesProvider;
  }

  @Override
  public CalendarService get() {
    // Asks the provider for CalendarPreferences on every call. The factory itself keeps no
    // CalendarService between calls.
    return newInstance(calendarPreferencesProvider.get());
  }

  public static CalendarService_Factory create(
      javax.inject.Provider<CalendarPreferences> calendarPreferencesProvider) {
    // Wraps the javax.inject provider so it fits the dagger.internal type the constructor stores.
    return new CalendarService_Factory(Providers.asDaggerProvider(calendarPreferencesProvider));
  }

  public static CalendarService_Factory create(
      Provider<CalendarPreferences> calendarPreferencesProvider) {
    return new CalendarService_Factory(calendarPreferencesProvider);
  }

  public static CalendarService newInstance(CalendarPreferences calendarPreferences) {
    return new CalendarService(calendarPreferences);
  }
}
