/*
 * Builds the BaptismFormNotifier from the Application, a NotificationManagerService and a
 * PendingIntentBuilder. The factory keeps the AppModule and three providers. get() resolves the
 * three in that order and passes them to the static providesBaptismFormNotifier, which calls the
 * module and null-checks the notifier. The javax.inject create overload wraps each provider and
 * otherwise matches the plain one.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.NotificationManagerService;
import org.valnoria.areabook.core.notification.notifier.BaptismFormNotifier;

public final class AppModule_ProvidesBaptismFormNotifierFactory implements Provider<BaptismFormNotifier> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  /**
   * The constructor only assigns fields. The providers are first called in get().
   */
  public AppModule_ProvidesBaptismFormNotifierFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
  }

  @Override
  public BaptismFormNotifier get() {
    // Each call resolves the Application, the notification manager service and the pending intent
    // builder again, then returns the module's result. This factory keeps no notifier between
    // calls. If the Application provider throws, the other two providers are never asked.
    return providesBaptismFormNotifier(module, applicationProvider.get(), notificationManagerServiceProvider.get(), pendingIntentBuilderProvider.get());
  }

  public static AppModule_ProvidesBaptismFormNotifierFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    // Providers keep their parameter positions in the new factory.
    return new AppModule_ProvidesBaptismFormNotifierFactory(module, applicationProvider, notificationManagerServiceProvider, pendingIntentBuilderProvider);
  }

  /**
   * Overload for javax.inject providers. Each is wrapped by Providers.asDaggerProvider, in
   * constructor order.
   */
  public static AppModule_ProvidesBaptismFormNotifierFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    return new AppModule_ProvidesBaptismFormNotifierFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider));
  }

  /**
   * The result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BaptismFormNotifier providesBaptismFormNotifier(AppModule instance,
      Application application, NotificationManagerService notificationManagerService,
      PendingIntentBuilder pendingIntentBuilder) {
    // The three arguments reach the module unchanged and in this method's parameter order.
    BaptismFormNotifier notifier = instance.providesBaptismFormNotifier(application, notificationManagerService, pendingIntentBuilder);
    // A null notifier raises NullPointerException here instead of being returned.
    Preconditions.checkNotNullFromProvides(notifier);
    return notifier;
  }
}
