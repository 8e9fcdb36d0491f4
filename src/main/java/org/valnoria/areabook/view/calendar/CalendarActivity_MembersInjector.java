/*
 * Fills a CalendarActivity's fields from five providers. Four of the values are handed to
 * BaseActivity_MembersInjector for fields the activity inherits. The CalendarService is written
 * into the activity's own field. The constructor and create only store providers, so no dependency
 * is resolved until injectMembers runs.
 */
package org.valnoria.areabook.view.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.domain.calendar.CalendarService;
import org.valnoria.areabook.domain.navigation.NavigationService;
import org.valnoria.areabook.util.ExternalIntentUtil;
import org.valnoria.areabook.view.BaseActivity_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.EmailIntentUtil;

public final class CalendarActivity_MembersInjector implements MembersInjector<CalendarActivity> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<EmailIntentUtil> emailIntentUtilProvider;

  private final Provider<ExternalIntentUtil> externalIntentUtilProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  public CalendarActivity_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CalendarService> calendarServiceProvider) {
    this.alertsProvider = alertsProvider;
    this.emailIntentUtilProvider = emailIntentUtilProvider;
    this.externalIntentUtilProvider = externalIntentUtilProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.calendarServiceProvider = calendarServiceProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector<CalendarActivity>, so
   * callers never name the concrete class.
   */
  public static MembersInjector<CalendarActivity> create(Provider<Alerts> alertsProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CalendarService> calendarServiceProvider) {
    return new CalendarActivity_MembersInjector(alertsProvider, emailIntentUtilProvider, externalIntentUtilProvider, navigationServiceProvider, calendarServiceProvider);
  }

  @Override
  public void injectMembers(CalendarActivity instance) {
    // Inherited fields come first, in the order shown, and CalendarService comes last. Each
    // provider's get runs once per injectMembers call. Whether repeated calls receive the same
    // object is up to that provider.
    BaseActivity_MembersInjector.injectAlerts(instance, alertsProvider.get());
    BaseActivity_MembersInjector.injectEmailIntentUtil(instance, emailIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectExternalIntentUtil(instance, externalIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    injectCalendarService(instance, calendarServiceProvider.get());
  }

  /**
   * Static, so a caller holding a CalendarService can set the field without any providers. A
   * repeated call replaces the earlier value.
   */
  public static void injectCalendarService(CalendarActivity instance,
      CalendarService calendarService) {
    instance.calendarService = calendarService;
  }
}
