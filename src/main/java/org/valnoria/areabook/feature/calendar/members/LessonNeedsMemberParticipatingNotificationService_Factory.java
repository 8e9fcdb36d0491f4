/*
 * Builds LessonNeedsMemberParticipatingNotificationService instances from six dependencies: the
 * Application, a notification scheduler, a pending-intent builder, the snooze and event services,
 * and a notification manager service. Providers are stored at construction and read only in get(),
 * which resolves each one and passes the values to newInstance, the single caller of the service
 * constructor. Both create overloads yield the same kind of factory, but the javax.inject one
 * first wraps every provider. CalendarMembersViewModel_Factory takes a provider of this service as
 * one of its own dependencies.
 */
package org.valnoria.areabook.feature.calendar.members;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.eventsnooze.EventSnoozeService;
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.NotificationManagerService;
import org.valnoria.areabook.core.notification.scheduler.NotificationScheduler;

/**
 * Keeps only providers and never a built service, so every get() call constructs a new service
 * object.
 */
public final class LessonNeedsMemberParticipatingNotificationService_Factory implements Provider<LessonNeedsMemberParticipatingNotificationService> {
  /**
   * Supplies the Application, which is passed first to the service constructor and read afresh on
   * each get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<NotificationScheduler> notificationSchedulerProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  private final Provider<EventSnoozeService> eventSnoozeServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  /**
   * Stores the six providers without calling any, so building the factory creates none of the
   * dependencies. A null provider surfaces only when get() dereferences it.
   */
  public LessonNeedsMemberParticipatingNotificationService_Factory(
      Provider<Application> applicationProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      Provider<EventSnoozeService> eventSnoozeServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
    this.eventSnoozeServiceProvider = eventSnoozeServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
  }

  @Override
  public LessonNeedsMemberParticipatingNotificationService get() {
    // Resolves the providers left to right, in constructor-parameter order, and then delegates. An
    // exception from any provider stops construction and propagates to the caller.
    return newInstance(applicationProvider.get(), notificationSchedulerProvider.get(), pendingIntentBuilderProvider.get(), eventSnoozeServiceProvider.get(), eventServiceProvider.get(), notificationManagerServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one goes through Providers.asDaggerProvider so the
   * constructor receives dagger.internal.Provider values. It must stay in step with the other
   * overload and the constructor when dependencies change.
   */
  public static LessonNeedsMemberParticipatingNotificationService_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NotificationScheduler> notificationSchedulerProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      javax.inject.Provider<EventSnoozeService> eventSnoozeServiceProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider) {
    return new LessonNeedsMemberParticipatingNotificationService_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(notificationSchedulerProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider), Providers.asDaggerProvider(eventSnoozeServiceProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(notificationManagerServiceProvider));
  }

  /**
   * Takes dagger.internal.Provider values as they are and forwards them unchanged, in the
   * constructor's parameter order.
   */
  public static LessonNeedsMemberParticipatingNotificationService_Factory create(
      Provider<Application> applicationProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      Provider<EventSnoozeService> eventSnoozeServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider) {
    return new LessonNeedsMemberParticipatingNotificationService_Factory(applicationProvider, notificationSchedulerProvider, pendingIntentBuilderProvider, eventSnoozeServiceProvider, eventServiceProvider, notificationManagerServiceProvider);
  }

  /**
   * Constructs the service directly from resolved values and bypasses providers entirely, so
   * callers holding ready dependencies can use it without a factory instance.
   */
  public static LessonNeedsMemberParticipatingNotificationService newInstance(
      Application application, NotificationScheduler notificationScheduler,
      PendingIntentBuilder pendingIntentBuilder, EventSnoozeService eventSnoozeService,
      EventService eventService,
      NotificationManagerService notificationManagerService) {
    // This argument order alone decides which value reaches which constructor parameter, so it
    // must track any reordering of that constructor.
    return new LessonNeedsMemberParticipatingNotificationService(application, notificationScheduler, pendingIntentBuilder, eventSnoozeService, eventService, notificationManagerService);
  }
}
