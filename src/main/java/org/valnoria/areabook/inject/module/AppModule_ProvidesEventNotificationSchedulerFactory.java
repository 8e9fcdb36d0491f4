/*
 * Supplies an EventNotificationScheduler to the dependency graph by holding an AppModule and one
 * provider for each of the scheduler's seven dependencies. A call to get() pulls a value from
 * every provider and hands them to the static providesEventNotificationScheduler. That helper
 * delegates to the module's method of the same name and rejects a null result. The two create
 * overloads differ only in the provider type they accept. No result is kept between calls, so each
 * get() builds through the module again.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.calendar.CalendarPreferences;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.event.RepeatingEventService;
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.scheduler.EventNotificationScheduler;
import org.valnoria.areabook.core.notification.scheduler.NotificationCanceller;
import org.valnoria.areabook.core.notification.scheduler.NotificationScheduler;

public final class AppModule_ProvidesEventNotificationSchedulerFactory implements Provider<EventNotificationScheduler> {
  /**
   * The module whose providesEventNotificationScheduler method does the actual construction; it is
   * the receiver on every call and never changes after construction.
   */
  private final AppModule module;

  /**
   * Each provider field is read only inside get(), once per call, in the same order the fields are
   * declared.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<NotificationCanceller> notificationCancellerProvider;

  private final Provider<RepeatingEventService> repeatingEventServiceProvider;

  private final Provider<CalendarPreferences> calendarPreferencesProvider;

  private final Provider<NotificationScheduler> notificationSchedulerProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  /**
   * Stores the module and providers exactly as given, with no null checks, so a null provider
   * surfaces only as a NullPointerException when get() dereferences it.
   */
  public AppModule_ProvidesEventNotificationSchedulerFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<EventService> eventServiceProvider,
      Provider<NotificationCanceller> notificationCancellerProvider,
      Provider<RepeatingEventService> repeatingEventServiceProvider,
      Provider<CalendarPreferences> calendarPreferencesProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.notificationCancellerProvider = notificationCancellerProvider;
    this.repeatingEventServiceProvider = repeatingEventServiceProvider;
    this.calendarPreferencesProvider = calendarPreferencesProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
  }

  @Override
  public EventNotificationScheduler get() {
    // Java evaluates arguments left to right, so the Application is fetched first and the
    // PendingIntentBuilder last. If any provider throws, the providers after it are not asked and
    // the module method is never called.
    return providesEventNotificationScheduler(module, applicationProvider.get(), eventServiceProvider.get(), notificationCancellerProvider.get(), repeatingEventServiceProvider.get(), calendarPreferencesProvider.get(), notificationSchedulerProvider.get(), pendingIntentBuilderProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one goes through Providers.asDaggerProvider so the
   * constructor gets the dagger.internal.Provider type it declares.
   */
  public static AppModule_ProvidesEventNotificationSchedulerFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<NotificationCanceller> notificationCancellerProvider,
      javax.inject.Provider<RepeatingEventService> repeatingEventServiceProvider,
      javax.inject.Provider<CalendarPreferences> calendarPreferencesProvider,
      javax.inject.Provider<NotificationScheduler> notificationSchedulerProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    return new AppModule_ProvidesEventNotificationSchedulerFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(notificationCancellerProvider), Providers.asDaggerProvider(repeatingEventServiceProvider), Providers.asDaggerProvider(calendarPreferencesProvider), Providers.asDaggerProvider(notificationSchedulerProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider));
  }

  /**
   * Overload for callers that already hold dagger.internal.Provider instances; they are stored
   * unchanged, with no wrapping.
   */
  public static AppModule_ProvidesEventNotificationSchedulerFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<EventService> eventServiceProvider,
      Provider<NotificationCanceller> notificationCancellerProvider,
      Provider<RepeatingEventService> repeatingEventServiceProvider,
      Provider<CalendarPreferences> calendarPreferencesProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    return new AppModule_ProvidesEventNotificationSchedulerFactory(module, applicationProvider, eventServiceProvider, notificationCancellerProvider, repeatingEventServiceProvider, calendarPreferencesProvider, notificationSchedulerProvider, pendingIntentBuilderProvider);
  }

  /**
   * Static, so a caller with all seven values already resolved can build the scheduler without a
   * factory instance or any providers.
   */
  public static EventNotificationScheduler providesEventNotificationScheduler(AppModule instance,
      Application application, EventService eventService,
      NotificationCanceller notificationCanceller,
      RepeatingEventService repeatingEventService, CalendarPreferences calendarPreferences,
      NotificationScheduler notificationScheduler, PendingIntentBuilder pendingIntentBuilder) {
    EventNotificationScheduler scheduler = instance.providesEventNotificationScheduler(application, eventService, notificationCanceller, repeatingEventService, calendarPreferences, notificationScheduler, pendingIntentBuilder);
    // Throws a NullPointerException if the module method returned null, so a null scheduler is
    // never handed to code that injects one.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }
}
