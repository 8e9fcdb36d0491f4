/*
 * Builds QuickNoteNotificationService instances from four providers: the Application, a quick-note
 * service, a notification scheduler and a pending-intent builder. The constructor or either create
 * overload stores the providers, and javax.inject providers are adapted first. Each get() pulls
 * one value from every provider and passes them to newInstance, which calls the service
 * constructor. This factory keeps no instance, so every get() constructs a new service. Any
 * sharing of the service or its dependencies comes from the providers passed in.
 */
package org.valnoria.areabook.feature.quicknotes;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.QuickNoteService;
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.scheduler.NotificationScheduler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QuickNoteNotificationService_Factory implements Provider<QuickNoteNotificationService> {
  // The four provider fields are final and set once in the constructor. Their order matches the
  // QuickNoteNotificationService constructor arguments that newInstance receives.
  private final Provider<Application> applicationProvider;

  private final Provider<QuickNoteService> quickNoteServiceProvider;

  private final Provider<NotificationScheduler> notificationSchedulerProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  public QuickNoteNotificationService_Factory(Provider<Application> applicationProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.quickNoteServiceProvider = quickNoteServiceProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
  }

  @Override
  public QuickNoteNotificationService get() {
    // Providers are read left to right in constructor order. A provider that throws stops the
    // remaining calls, and no service is built.
    return newInstance(applicationProvider.get(), quickNoteServiceProvider.get(), notificationSchedulerProvider.get(), pendingIntentBuilderProvider.get());
  }

  // Overload for javax.inject providers; each is adapted with Providers.asDaggerProvider so that
  // both create paths hold the same provider type.
  public static QuickNoteNotificationService_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<QuickNoteService> quickNoteServiceProvider,
      javax.inject.Provider<NotificationScheduler> notificationSchedulerProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    return new QuickNoteNotificationService_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(quickNoteServiceProvider), Providers.asDaggerProvider(notificationSchedulerProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider));
  }

  // This overload takes dagger providers and keeps them as given. Only the javax.inject overload
  // wraps each argument.
  public static QuickNoteNotificationService_Factory create(
      Provider<Application> applicationProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    return new QuickNoteNotificationService_Factory(applicationProvider, quickNoteServiceProvider, notificationSchedulerProvider, pendingIntentBuilderProvider);
  }

  // Static, so a caller that already has the application and the three collaborators can construct
  // the service without a factory instance or providers.
  public static QuickNoteNotificationService newInstance(Application application,
      QuickNoteService quickNoteService, NotificationScheduler notificationScheduler,
      PendingIntentBuilder pendingIntentBuilder) {
    return new QuickNoteNotificationService(application, quickNoteService, notificationScheduler, pendingIntentBuilder);
  }
}
