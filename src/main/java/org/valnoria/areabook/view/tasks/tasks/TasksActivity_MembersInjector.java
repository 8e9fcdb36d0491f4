/*
 * Fills a TasksActivity's injected fields from five providers. injectMembers hands the alerts,
 * email intent, external intent and navigation values to BaseActivity_MembersInjector, which sets
 * the base-class fields. It then sets the activity's own calendarService.
 */
package org.valnoria.areabook.view.tasks.tasks;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.domain.calendar.CalendarService;
import org.valnoria.areabook.domain.navigation.NavigationService;
import org.valnoria.areabook.util.ExternalIntentUtil;
import org.valnoria.areabook.view.BaseActivity_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.EmailIntentUtil;

public final class TasksActivity_MembersInjector implements MembersInjector<TasksActivity> {
  /**
   * Each provider is kept unresolved until injectMembers runs, so values are fetched at injection
   * time and not at construction.
   */
  private final Provider<Alerts> alertsProvider;

  private final Provider<EmailIntentUtil> emailIntentUtilProvider;

  private final Provider<ExternalIntentUtil> externalIntentUtilProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  public TasksActivity_MembersInjector(Provider<Alerts> alertsProvider,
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

  public static MembersInjector<TasksActivity> create(Provider<Alerts> alertsProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CalendarService> calendarServiceProvider) {
    return new TasksActivity_MembersInjector(alertsProvider, emailIntentUtilProvider, externalIntentUtilProvider, navigationServiceProvider, calendarServiceProvider);
  }

  /**
   * Base-class fields are set before the subclass field, in a fixed order, and every provider's
   * get() is called once per injection. If any provider throws, the fields set before it stay set
   * and the later ones stay untouched.
   */
  @Override
  public void injectMembers(TasksActivity instance) {
    BaseActivity_MembersInjector.injectAlerts(instance, alertsProvider.get());
    BaseActivity_MembersInjector.injectEmailIntentUtil(instance, emailIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectExternalIntentUtil(instance, externalIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    injectCalendarService(instance, calendarServiceProvider.get());
  }

  /**
   * Assigns the package-visible field with no null check. It is static, so it can be called
   * without a MembersInjector.
   */
  public static void injectCalendarService(TasksActivity instance,
      CalendarService calendarService) {
    instance.calendarService = calendarService;
  }
}
