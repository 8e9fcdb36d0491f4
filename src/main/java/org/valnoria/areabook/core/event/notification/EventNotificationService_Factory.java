/*
 * Builds EventNotificationService instances by taking one value from each of seven providers and
 * passing them, in a fixed order, to the service's constructor. The providers are stored once at
 * construction and read again on every get(), so each call builds a new service and asks each
 * provider afresh. Whether a provider returns a shared or a new dependency is up to that provider.
 * The two create overloads differ only in the provider type they accept: the javax.inject variant
 * wraps each argument with Providers.asDaggerProvider before storing it.
 */
package org.valnoria.areabook.core.event.notification;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.calendar.CalendarPreferences;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.event.RepeatingEventService;
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.scheduler.NotificationCanceller;
import org.valnoria.areabook.core.notification.scheduler.NotificationScheduler;

public final class EventNotificationService_Factory implements Provider<EventNotificationService> {
  private final Provider<Application> applicationProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<NotificationCanceller> notificationCancellerProvider;

  private final Provider<RepeatingEventService> repeatingEventServiceProvider;

  private final Provider<CalendarPreferences> calendarPreferencesProvider;

  private final Provider<NotificationScheduler> notificationSchedulerProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  /**
   * Stores the seven providers without calling any of them, so no dependency is resolved until
   * get() runs. No argument is checked for null, so a null provider only fails later, when get()
   * calls it.
   */
  public EventNotificationService_Factory(Provider<Application> applicationProvider,
      Provider<EventService> eventServiceProvider,
      Provider<NotificationCanceller> notificationCancellerProvider,
      Provider<RepeatingEventService> repeatingEventServiceProvider,
      Provider<CalendarPreferences> calendarPreferencesProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.notificationCancellerProvider = notificationCancellerProvider;
    this.repeatingEventServiceProvider = repeatingEventServiceProvider;
    this.calendarPreferencesProvider = calendarPreferencesProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
  }

  @Override
  public EventNotificationService get() {
    // Java evaluates the arguments left to right, so the Application provider is asked first and
    // the PendingIntentBuilder provider last. If any provider throws, get() throws too, no service
    // is built, and the providers after it are never called.
    return newInstance(applicationProvider.get(), eventServiceProvider.get(), notificationCancellerProvider.get(), repeatingEventServiceProvider.get(), calendarPreferencesProvider.get(), notificationSchedulerProvider.get(), pendingIntentBuilderProvider.get());
  }

  /**
   * Overload for providers that are already dagger.internal.Provider; they are stored as given,
   * with no wrapping.
   */
  public static EventNotificationService_Factory create(Provider<Application> applicationProvider,
      Provider<EventService> eventServiceProvider,
      Provider<NotificationCanceller> notificationCancellerProvider,
      Provider<RepeatingEventService> repeatingEventServiceProvider,
      Provider<CalendarPreferences> calendarPreferencesProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    return new EventNotificationService_Factory(applicationProvider, eventServiceProvider, notificationCancellerProvider, repeatingEventServiceProvider, calendarPreferencesProvider, notificationSchedulerProvider, pendingIntentBuilderProvider);
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider so the fields keep a single
   * provider type. The seven wrapped providers then reach the same constructor the other overload
   * uses, in the same order.
   */
  public static EventNotificationService_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<NotificationCanceller> notificationCancellerProvider,
      javax.inject.Provider<RepeatingEventService> repeatingEventServiceProvider,
      javax.inject.Provider<CalendarPreferences> calendarPreferencesProvider,
      javax.inject.Provider<NotificationScheduler> notificationSchedulerProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    return new EventNotificationService_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(notificationCancellerProvider), Providers.asDaggerProvider(repeatingEventServiceProvider), Providers.asDaggerProvider(calendarPreferencesProvider), Providers.asDaggerProvider(notificationSchedulerProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider));
  }

  /**
   * Construction step shared by both paths: get() resolves the providers and calls this, and
   * callers that already hold all seven dependencies can call it directly with no provider
   * involved.
   */
  public static EventNotificationService newInstance(Application application,
      EventService eventService, NotificationCanceller notificationCanceller,
      RepeatingEventService repeatingEventService, CalendarPreferences calendarPreferences,
      NotificationScheduler notificationScheduler, PendingIntentBuilder pendingIntentBuilder) {
    return new EventNotificationService(application, eventService, notificationCanceller, repeatingEventService, calendarPreferences, notificationScheduler, pendingIntentBuilder);
  }
}
