/*
 * Supplies a QuickNoteNotificationScheduler that depends on a NotificationScheduler. Its
 * notificationSchedulerProvider can be AppModule_ProvidesNotificationSchedulerFactory, since that
 * class implements Provider<NotificationScheduler>. get() resolves the four dependencies in order
 * and hands them, with the module, to the static builder, which null-checks the module's result
 * before returning it. Nothing is cached here, so when this factory is wired to that one, each
 * get() here also runs that factory's get() and its six provider calls.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.QuickNoteService;
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.scheduler.NotificationScheduler;
import org.valnoria.areabook.core.notification.scheduler.QuickNoteNotificationScheduler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidesQuickNoteNotificationSchedulerFactory implements Provider<QuickNoteNotificationScheduler> {
  // Receiver for every build. A null module is stored without error and fails with
  // NullPointerException at get().
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<QuickNoteService> quickNoteServiceProvider;

  // Resolved afresh on each get(). Whether the same NotificationScheduler object is reused depends
  // on the provider passed in, not on this class.
  private final Provider<NotificationScheduler> notificationSchedulerProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  // Stores the four providers without calling any of them.
  public AppModule_ProvidesQuickNoteNotificationSchedulerFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.quickNoteServiceProvider = quickNoteServiceProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
  }

  @Override
  public QuickNoteNotificationScheduler get() {
    // Resolution order is Application, QuickNoteService, NotificationScheduler, then
    // PendingIntentBuilder. A throw from one stops the rest and skips the module call.
    return providesQuickNoteNotificationScheduler(module, applicationProvider.get(), quickNoteServiceProvider.get(), notificationSchedulerProvider.get(), pendingIntentBuilderProvider.get());
  }

  public static AppModule_ProvidesQuickNoteNotificationSchedulerFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<QuickNoteService> quickNoteServiceProvider,
      javax.inject.Provider<NotificationScheduler> notificationSchedulerProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    // javax.inject overload: each of the four providers is wrapped by Providers.asDaggerProvider to
    // match the fields.
    return new AppModule_ProvidesQuickNoteNotificationSchedulerFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(quickNoteServiceProvider), Providers.asDaggerProvider(notificationSchedulerProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider));
  }

  // Overload taking dagger.internal.Provider arguments directly, with no wrapping.
  public static AppModule_ProvidesQuickNoteNotificationSchedulerFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    return new AppModule_ProvidesQuickNoteNotificationSchedulerFactory(module, applicationProvider, quickNoteServiceProvider, notificationSchedulerProvider, pendingIntentBuilderProvider);
  }

  // Static path with resolved values. All four parameters have distinct types, so a swapped
  // argument fails to compile. A null instance throws NullPointerException. The result passes
  // through Preconditions.checkNotNullFromProvides before return.
  public static QuickNoteNotificationScheduler providesQuickNoteNotificationScheduler(
      AppModule instance, Application application, QuickNoteService quickNoteService,
      NotificationScheduler notificationScheduler, PendingIntentBuilder pendingIntentBuilder) {
    // Exceptions from the module method propagate unchanged to the caller of get().
    QuickNoteNotificationScheduler scheduler = instance.providesQuickNoteNotificationScheduler(application, quickNoteService, notificationScheduler, pendingIntentBuilder);
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }
}
