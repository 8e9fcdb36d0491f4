/*
 * Supplies a LessonNeedsMemberParticipatingScheduler by gathering six dependencies from their
 * providers and passing them to the AppModule's method of the same name. The six are the
 * Application, a NotificationScheduler, a PendingIntentBuilder, an EventSnoozeService, an
 * EventService and a NotificationManagerService. get() reads all six providers and hands the
 * values, with the module, to the static helper, which checks the module's result for null. The
 * create overloads differ only in provider type, with the javax.inject form wrapping each
 * provider. The factory caches nothing, so every get() reaches the module again.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.eventsnooze.EventSnoozeService;
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.NotificationManagerService;
import org.valnoria.areabook.core.notification.scheduler.LessonNeedsMemberParticipatingScheduler;
import org.valnoria.areabook.core.notification.scheduler.NotificationScheduler;

public final class AppModule_ProvidesLessonNeedsMemberParticipatingNotificationSchedulerFactory implements Provider<LessonNeedsMemberParticipatingScheduler> {
  /**
   * The receiver of providesLessonNeedsMemberParticipatingNotificationScheduler on every call; it
   * is set once in the constructor.
   */
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NotificationScheduler> notificationSchedulerProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  private final Provider<EventSnoozeService> eventSnoozeServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  /**
   * Keeps the module and the six providers exactly as passed. None is checked for null here, so a
   * null provider fails only once get() dereferences it.
   */
  public AppModule_ProvidesLessonNeedsMemberParticipatingNotificationSchedulerFactory(
      AppModule module, Provider<Application> applicationProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      Provider<EventSnoozeService> eventSnoozeServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
    this.eventSnoozeServiceProvider = eventSnoozeServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
  }

  @Override
  public LessonNeedsMemberParticipatingScheduler get() {
    // Providers are asked in argument order, the Application first and the
    // NotificationManagerService last. If one throws, those after it are skipped and no scheduler
    // is built.
    return providesLessonNeedsMemberParticipatingNotificationScheduler(module, applicationProvider.get(), notificationSchedulerProvider.get(), pendingIntentBuilderProvider.get(), eventSnoozeServiceProvider.get(), eventServiceProvider.get(), notificationManagerServiceProvider.get());
  }

  public static AppModule_ProvidesLessonNeedsMemberParticipatingNotificationSchedulerFactory create(
      AppModule module, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NotificationScheduler> notificationSchedulerProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      javax.inject.Provider<EventSnoozeService> eventSnoozeServiceProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider) {
    // Every javax.inject provider goes through Providers.asDaggerProvider to match the constructor's
    // dagger.internal.Provider parameters.
    return new AppModule_ProvidesLessonNeedsMemberParticipatingNotificationSchedulerFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(notificationSchedulerProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider), Providers.asDaggerProvider(eventSnoozeServiceProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(notificationManagerServiceProvider));
  }

  /**
   * Picked by callers already holding dagger.internal.Provider values, which are stored unwrapped.
   */
  public static AppModule_ProvidesLessonNeedsMemberParticipatingNotificationSchedulerFactory create(
      AppModule module, Provider<Application> applicationProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      Provider<EventSnoozeService> eventSnoozeServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider) {
    return new AppModule_ProvidesLessonNeedsMemberParticipatingNotificationSchedulerFactory(module, applicationProvider, notificationSchedulerProvider, pendingIntentBuilderProvider, eventSnoozeServiceProvider, eventServiceProvider, notificationManagerServiceProvider);
  }

  /**
   * Static, so a caller with the six values already resolved can build the scheduler without a
   * factory or any providers.
   */
  public static LessonNeedsMemberParticipatingScheduler providesLessonNeedsMemberParticipatingNotificationScheduler(
      AppModule instance, Application application, NotificationScheduler notificationScheduler,
      PendingIntentBuilder pendingIntentBuilder, EventSnoozeService eventSnoozeService,
      EventService eventService, NotificationManagerService notificationManagerService) {
    // The module receives the six values in the same order the provider fields are declared in.
    LessonNeedsMemberParticipatingScheduler scheduler = instance.providesLessonNeedsMemberParticipatingNotificationScheduler(application, notificationScheduler, pendingIntentBuilder, eventSnoozeService, eventService, notificationManagerService);
    // Throws NullPointerException when the module returns null, so no null scheduler is handed
    // out.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }
}
